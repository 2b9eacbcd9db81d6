/*
 * Runs the OTP step of login in a bottom sheet. It shows a 30-second countdown before offering a
 * resend, takes a code that is either typed or delivered through SmsRetrieverReceiver, and sends
 * it for checking through LoginViewModel's verifyOtp. The submit click builds the request, and
 * verifyOtp's error, loading and data LiveData then drive the analytics events, the dialogs and,
 * on success, storing the number and calling the parent's LoginFlowListener. The SMS receiver
 * lives from onStart to onStop, while the countdown lives until onDestroyView. Arguments must come
 * from getInstance, and the injection in onAttach must happen before any injected field is read.
 */
package com.sellerix.login.otp

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import com.sellerix.analytics.EventName
import com.sellerix.analytics.EventTracker
import com.sellerix.androidbase.fragment.KeyboardAwareBottomSheet
import com.sellerix.androidbase.consent.SmsConsentStarter
import com.sellerix.androidbase.otp.SmsRetrieverReceiver
import com.sellerix.commonui.widget.CommonDialog
import com.sellerix.commonutil.display.gone
import com.sellerix.commonutil.display.invisible
import com.sellerix.commonutil.display.visible
import com.sellerix.firebase.Analytics
import com.sellerix.login.R
import com.sellerix.login.databinding.OtpBottomSheetBinding
import com.sellerix.login.listener.LoginFlowListener
import com.sellerix.login.viewmodel2.LoginViewModel
import com.sellerix.network.state.DeviceIds
import com.sellerix.sharedpreference.login.LoginStore
import dagger.android.support.AndroidSupportInjection
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class OtpBottomSheetFragment : KeyboardAwareBottomSheet(), SmsRetrieverReceiver.OtpListener {
    companion object {
        private const val KEY_PHONE = "KEY_PHONE"
        private const val KEY_REQUEST_ID = "KEY_REQUEST_ID"
        private const val OTP_ATTEMPT_COUNT = "OTP_ATTEMPT_COUNT"

        private const val MAX_TIME = 30L
        private const val OTP_LENGTH = 6

        /**
         * Packs the arguments that the lazy properties below read. phone must be non-null,
         * requestId may be null and is sent as it is in the verify request, and attemptCount is
         * used only for analytics.
         */
        fun getInstance(phone: String, requestId: String?, attemptCount: Int): OtpBottomSheetFragment {
            return OtpBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_PHONE, phone)
                    putString(KEY_REQUEST_ID, requestId)
                    putInt(OTP_ATTEMPT_COUNT, attemptCount)
                }
            }
        }
    }

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var iLoginSharedPreference: LoginStore
    @Inject lateinit var analytics: EventTracker

    private lateinit var binding: OtpBottomSheetBinding

    /**
     * Lazy so that the factory, injected in onAttach, already exists at first use; reading this
     * earlier would throw UninitializedPropertyAccessException.
     */
    private val viewModel: LoginViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(LoginViewModel::class.java)
    }

    /**
     * Throws if the sheet was built without the phone argument, which getInstance always sets.
     */
    private val phoneNumber: String by lazy { arguments?.getString(KEY_PHONE)!! }
    private val requestId: String? by lazy { arguments?.getString(KEY_REQUEST_ID) }
    /**
     * The fallback of 1 applies only when arguments are null; a bundle without the key yields
     * getInt's default of 0.
     */
    private val attemptCount: Int by lazy { arguments?.getInt(OTP_ATTEMPT_COUNT) ?: 1 }
    /**
     * A single instance is reused, so the object registered in onStart is the same one
     * unregistered in onStop.
     */
    private val receiver: SmsRetrieverReceiver by lazy { SmsRetrieverReceiver() }

    private val disposables: CompositeDisposable by lazy { CompositeDisposable() }

    private var parentListener: LoginFlowListener? = null
    private var otpRetryListener: IOtpRetry? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        AndroidSupportInjection.inject(this)

        // Both listeners are taken only from the parent fragment; if the sheet has no such parent,
        // both stay null and the retry and success calls do nothing.
        if (parentFragment is IOtpRetry) {
            otpRetryListener = parentFragment as IOtpRetry
        }

        if (parentFragment is LoginFlowListener) {
            parentListener = parentFragment as? LoginFlowListener
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = OtpBottomSheetBinding.inflate(inflater, container)

        // These run after inflate because they touch binding's views.
        initDialog()
        initComponents()
        initListeners()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Resets visibility each time a view is created, so the sheet always starts with the timer
        // showing and the resend button hidden.
        binding.otpContainer.visible()
        binding.resendButton.invisible()
        // Counts down the seconds left before a new OTP may be requested
        Observable
                .interval(1, TimeUnit.SECONDS, Schedulers.computation())
                .take(MAX_TIME)
                .map { MAX_TIME - 1 - it }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { time ->
                    if (time > 0) {
                        // take(30) emits ticks 0..29, which the map turns into 29..0. So 29 shows
                        // after 1 s and 1 shows after 29 s, and the tick that maps to 0, at 30 s,
                        // swaps the timer for the resend button.
                        binding.timerText.text = time.toString()
                    } else {
                        binding.otpContainer.gone()
                        binding.resendButton.visible()
                    }
                }.addTo(disposables)

        viewModel.verifyOtp.run {
            // On a failed verification the message is logged, the sheet's shown state is cleared
            // and a dialog shows the same text; the sheet stays open for another try.
            error.observe(this@OtpBottomSheetFragment) {
                it?.run {
                    logFailure(text)

                    notifySheetHidden()

                    CommonDialog.CommonDialogBuilder(requireContext())
                        .setCancelable(true)
                        .setTitle(getString(R.string.error_title))
                        .setMessage(text)
                        .setSingleButton(getString(R.string.error_button))
                        .show()
                }
            }

            // Only a true value marks the sheet shown; the error and data observers are the ones
            // that mark it hidden.
            loading.observe(this@OtpBottomSheetFragment) { loading ->
                if (loading == true) notifySheetShown()
            }

            data.observe(this@OtpBottomSheetFragment) {
                it?.let {
                    // A null signUp counts as a login in logSuccess.
                    logSuccess(it.signUp)

                    notifySheetHidden()

                    // The number is stored only after a successful verification, just before the
                    // parent is told about the login.
                    iLoginSharedPreference.setMobileNumber(phoneNumber)

                    parentListener?.onLoginSuccess()
                }
            }
        }

        dialog?.setOnKeyListener { dialog, keyCode, event ->
            when (keyCode) {
                // Back closes the sheet and also finishes the host activity. Returning true
                // consumes the key, so the default handling does not run as well.
                KeyEvent.KEYCODE_BACK -> {
                    dismissAllowingStateLoss()
                    activity?.finish()
                    true
                }

                else -> false
            }
        }
    }

    override fun onStart() {
        super.onStart()

        // The receiver is registered only inside this callback, with the filter it receives; if
        // the callback never runs, nothing is registered.
        SmsConsentStarter.startSmsRetriever(requireActivity()) {
            activity?.registerReceiver(receiver, it)
            receiver.setOtpListener(this)
        }
    }

    override fun onStop() {
        super.onStop()
        // Guarded because onStop also runs when onStart never registered the receiver, and
        // unregisterReceiver throws for a receiver that is not registered.
        try {
            activity?.unregisterReceiver(receiver)
        } catch (ignore: Exception) { }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The countdown, subscribed once in onViewCreated, runs on while the sheet is paused (e.g.
        // while the user reads the SMS) and stops with the sheet's views.
        disposables.clear()
    }

    override fun onOtpReceived(otp: String?) {
        if (!otp.isNullOrEmpty()) {
            // Setting the text runs the TextWatcher, and the click then sends the same request as
            // a manual submit.
            binding.otpInput.setText(otp)
            binding.submitButton.performClick()
        }
    }

    private fun initListeners() {
        binding.submitButton.setOnClickListener {
            val otp = binding.otpInput.text.toString()
            viewModel.verifyOtp.run {
                // A fresh map is built for each click, so no field from an earlier attempt
                // survives. otpTime is the click time in epoch milliseconds, and requestId may be
                // null.
                map = HashMap()
                map["cell"] = phoneNumber
                map["v"] = "2"
                map["av"] = 266
                map["module"] = "LOGIN"
                map["otpTime"] = Date().time
                map["deviceId"] = DeviceIds.getDeviceId(application)
                map["generateOtpRequestTimeId"] = requestId
                map["otp"] = otp
                load2()
            }
        }

        binding.resendButton.setOnClickListener {
            // Asks the parent for a new OTP and then closes this sheet; with no IOtpRetry parent
            // it only closes.
            otpRetryListener?.retryOtp()
            dismissAllowingStateLoss()
        }

        binding.helperText.setOnClickListener {
            dismissAllowingStateLoss()
        }

        binding.backIcon.setOnClickListener {
            dismissAllowingStateLoss()
        }

        binding.otpInput.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Enabled only at exactly six characters, so input of 5 or 7 characters leaves
                // submit disabled.
                binding.submitButton.isEnabled = s != null && s.length == OTP_LENGTH
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

            override fun afterTextChanged(s: Editable?) { }
        })
    }

    /**
     * The window resizes for the keyboard, so the OTP field and the buttons stay above it.
     */
    private fun initDialog() {
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    private fun initComponents() {
        // The number shown here is the same value sent as cell and stored on success.
        binding.helperText.text = phoneNumber
    }

    private fun logFailure(reason: String?) {
        val properties = hashMapOf<String, Any?>(
                "Status" to "Failure",
                "Failure reason" to reason
        )

        logLoginStatus(properties)
    }

    private fun logSuccess(isSignup: Boolean?) {
        val properties = hashMapOf<String, Any?>("Status" to "Success")
        logLoginStatus(properties)

        Analytics.setUserId(phoneNumber)
        // SIGNUP_SUCCESS is tracked only when isSignup is exactly true; false or null report
        // LOGIN_SUCCESS. The LOGIN_STATUS event above is always tracked first.
        analytics.trackEvent(if (isSignup == true) EventName.SIGNUP_SUCCESS else EventName.LOGIN_SUCCESS, hashMapOf<String, Any?>(
                "Cell" to phoneNumber,
                "OTP Attempt Count" to attemptCount
        ))
    }

    private fun logLoginStatus(properties: HashMap<String, Any?>) {
        // Mutates the caller's map, adding or overwriting these two keys, so every LOGIN_STATUS
        // event carries the cell and the attempt count.
        properties["Cell"] = phoneNumber
        properties["OTP Attempt Count"] = attemptCount

        analytics.trackEvent(EventName.LOGIN_STATUS, properties)
    }

}
