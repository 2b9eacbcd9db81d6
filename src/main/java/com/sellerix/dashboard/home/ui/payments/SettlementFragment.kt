/*
 * Shows a paged, pull-to-refresh list of settlements and passes the pending and settled totals up
 * to the parent fragment. Dagger fills the injected fields in onAttach, and the lazy viewModel and
 * adapter must not be read before then. The view model's LiveData values reach four nested
 * observers. The paged list goes to the adapter, the network state drives the refresh spinner and
 * the adapter, and both totals go to the parent when it is a BalanceListener. The adapter's two
 * callbacks either retry the current load or build a settlement e-mail from a remote-config
 * template.
 */
package com.sellerix.dashboard.home.ui.payments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedList
import com.sellerix.androidbase.fragment.BaseFragment
import com.sellerix.commonutil.display.email
import com.sellerix.dashboard.databinding.SwipeRefreshBinding as FragmentSettlementBinding
import com.sellerix.dashboard.home.BalanceListener as IDashboardHome
import com.sellerix.dashboard.home.model.EmailTemplate
import com.sellerix.dashboard.home.ui.adapter.SettlementAdapter
import com.sellerix.dashboard.home.viewmodel.SettlementViewModel
import com.sellerix.firebase.ConfigManager
import com.sellerix.network.model.response.dashboard.SettlementResponse
import com.sellerix.network.state.NetworkState
import com.sellerix.sharedpreference.profile.ProfileStore
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class SettlementFragment : BaseFragment() {

    /**
     * Lazy, so the factory injected in onAttach is set before first use; the view model is scoped
     * to this fragment.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)
            .get(SettlementViewModel::class.java)
    }

    private val adapter by lazy {
        // This retry callback does nothing when result or its current value is null.
        SettlementAdapter({
            viewModel.result?.value?.retry?.invoke()
        }, { settlement ->
            // Fill the settlement e-mail template with profile and payout details
            val emailTemplate = ConfigManager.getEmailTemplate(EmailTemplate::class.java)
            // Without a template or a settlement section in config, tapping a settlement sends no
            // e-mail.
            emailTemplate?.settlement?.let {
                // Placeholders are matched ignoring case, so "@mid@" also matches; a null profile
                // value replaces the placeholder with an empty string.
                val subject = it.subject?.replace("@MID@", iProfileSharedPreference.mid ?: "", true)

                val body = it.body
                    ?.replace("@MID@", iProfileSharedPreference.mid ?: "", true)
                    ?.replace("@qrcode@", iProfileSharedPreference.qrUrl ?: "", true)
                    ?.replace("@primarycell@", iProfileSharedPreference.cellNumber ?: "", true)
                    ?.replace("@ownername@", iProfileSharedPreference.name ?: "", true)
                    ?.replace("@shopname@", iProfileSharedPreference.businessName ?: "", true)
                    ?.replace("@payoutdate@", settlement.settlementDate ?: "", true)
                    ?.replace("@payoutamount@", settlement.settlementAmount.toString(), true)
                // A missing recipient, subject or body falls back to an empty string rather than
                // aborting the e-mail.
                requireActivity().email(it.to ?: "", subject ?: "", body ?: "")
            }
        })
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var iProfileSharedPreference: ProfileStore

    /**
     * This stays null when the parent is not a BalanceListener, and then both amount observers
     * drop their values.
     */
    private var dashboardHome: IDashboardHome? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs before anything reads viewModelFactory or iProfileSharedPreference.
        AndroidSupportInjection.inject(this)
        val parentFragment = parentFragment
        if (parentFragment is IDashboardHome) {
            dashboardHome = parentFragment
        }
    }

    private lateinit var binding:FragmentSettlementBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is replaced each time the view is created, and the observers read it through
        // fragment.binding.
        binding = FragmentSettlementBinding.inflate(inflater, container)
        binding.recyclerView.adapter = adapter
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner detaches every observer when the view is destroyed, so
        // none writes to an old binding.
        viewModel.pagedList.observe(viewLifecycleOwner, ListObserver(this))

        viewModel.networkState.observe(viewLifecycleOwner, LoadingStateObserver(this))

        viewModel.pendingAmount.observe(viewLifecycleOwner, SettlementAmountObserver(this))

        viewModel.settledAmount.observe(viewLifecycleOwner, PayoutAmountObserver(this))

        // The spinner started by the swipe is turned off by LoadingStateObserver once the state is
        // no longer initial loading.
        binding.refreshLayout.setOnRefreshListener {
            viewModel.result?.value?.refresh?.invoke()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private class ListObserver(private val fragment: SettlementFragment) : Observer<PagedList<SettlementResponse.SettlementViewData>> {
        override fun onChanged(value: PagedList<SettlementResponse.SettlementViewData>?) {
            fragment.adapter.submitList(value)
        }
    }

    private class LoadingStateObserver(private val fragment: SettlementFragment) : Observer<NetworkState> {
        override fun onChanged(value: NetworkState) {
            // The spinner shows only for the initial-loading state, while every state is still
            // forwarded to the adapter.
            if(value == NetworkState.getInitialLoading()){
                fragment.binding.refreshLayout.isRefreshing = true
            }
            else{
                fragment.binding.refreshLayout.isRefreshing = false
            }
            fragment.adapter.setNetworkState(value)
        }
    }

    private class SettlementAmountObserver(private val fragment: SettlementFragment) : Observer<Double> {
        override fun onChanged(value: Double?) {
            // Null totals are ignored.
            value?.let { fragment.dashboardHome?.setUnsettledAmount(it) }
        }
    }

    private class PayoutAmountObserver(private val fragment: SettlementFragment) : Observer<Double> {
        override fun onChanged(value: Double?) {
            value?.let { fragment.dashboardHome?.setAvailableLimit(it) }
        }
    }

    companion object {

    }
}
