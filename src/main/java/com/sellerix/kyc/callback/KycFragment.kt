/*
 * Swaps the PAN and DigiLocker screens in one child container. The back stack is used so that
 * leaving DigiLocker through navigateNext pops back to the PAN screen as it was.
 */
package com.sellerix.kyc.callback

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sellerix.androidbase.fragment.BaseFragment
import com.sellerix.kyc.IKycNavigation
import com.sellerix.kyc.KycAnalytics
import com.sellerix.kyc.R
import com.sellerix.kyc.navigation.DigiLockerKycFragment
import com.sellerix.kyc.navigation.KycNavigator
import com.sellerix.kyc.navigation.PanFragment
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * Hosts the KYC steps: the PAN screen, then DigiLocker with that PAN. A DigiLocker success
 * completes the KYC through the activity's KycCallback; a failure goes back to the PAN screen.
 * Takes the stored PAN, if any, as "panNumber".
 */
class KycFragment : BaseFragment(), IKycNavigation, KycNavigator {

    @Inject
    lateinit var kycAnalytics: KycAnalytics

    private var callback: KycCallback? = null

    /**
     * Injection runs before anything reads kycAnalytics. A host that is not a KycCallback leaves
     * callback null, and navigateBack then does nothing.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        AndroidSupportInjection.inject(this)
        callback = context as? KycCallback
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.kyc_fragment, container, false)
        // Runs only on first creation, since the child fragment manager restores its fragments
        // after recreation. requireArguments throws when this fragment was started without
        // arguments. The copy keeps PanFragment's arguments separate from this fragment's.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.kyc_container, PanFragment().apply { arguments = Bundle(this@KycFragment.requireArguments()) })
                .commit()
        }
        return view
    }

    /**
     * Added to the back stack so that a pop brings the PAN screen back. The DigiLocker screen
     * receives only the PAN, not this fragment's other arguments.
     */
    override fun onResult(panNumber: String) {
        childFragmentManager.beginTransaction()
            .replace(R.id.kyc_container, DigiLockerKycFragment().apply {
                arguments = Bundle().apply { putString("panNumber", panNumber) }
            })
            .addToBackStack(null)
            .commit()
    }

    override fun navigateNext() {
        childFragmentManager.popBackStack()
    }

    override fun navigateBack() {
        callback?.onComplete()
    }

    companion object
}
