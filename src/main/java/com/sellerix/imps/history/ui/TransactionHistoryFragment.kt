/*
 * Shows a paged list of transactions with pull-to-refresh and passes row taps to the parent
 * fragment. The view model supplies a paged list and a network state as LiveData, observed against
 * the view lifecycle. The list goes to the adapter, and the state drives both the refresh spinner
 * and the adapter. Retry and refresh call lambdas held on the view model's current result, so they
 * do nothing until that result exists.
 */
package com.sellerix.imps.history.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.sellerix.androidbase.fragment.BaseFragment
import com.sellerix.commonui.ResourceIds
import com.sellerix.imps.ImpsResources
import com.sellerix.imps.databinding.TransactionHistoryBinding
import com.sellerix.imps.history.ui.HistoryListener as IImpsTransactionHistory
import com.sellerix.imps.history.ui.adapter.ImpsHistoryAdapter
import com.sellerix.imps.invoice.viewmodel.HistoryViewModel
import com.sellerix.network.state.NetworkState
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class TransactionHistoryFragment : BaseFragment() {

  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory

  /**
   * Lazy, so the factory set by injection in onAttach is first read in onViewCreated, after
   * injection has run.
   */
  private val viewModel: HistoryViewModel by lazy {
    ViewModelProvider(this, viewModelFactory).get(HistoryViewModel::class.java)
  }
  private val adapter: ImpsHistoryAdapter by lazy {
    // The first lambda retries a failed load and the second reports a tapped item; each does
    // nothing when the result or the listener is null.
    ImpsHistoryAdapter(
      { viewModel.result?.value?.retry?.invoke() },
      { history -> historyListener?.onHistorySelected(history) }
    )
  }
  /**
   * Set only when the parent fragment implements the listener; otherwise it stays null and taps
   * are ignored.
   */
  private var historyListener: IImpsTransactionHistory? = null

  private var _binding: TransactionHistoryBinding? = null
  // This property is only valid between onCreateView and
  // onDestroyView.
  private val binding get() = _binding!!

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    val layoutId = ImpsResources.Layout.transaction_history
    val root = inflater.inflate(layoutId, null, false)
    _binding = TransactionHistoryBinding.bind(root)
    return binding.root
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Must run before anything reads viewModel, which needs the injected factory.
    AndroidSupportInjection.inject(this)
    if (parentFragment is IImpsTransactionHistory) {
      historyListener = parentFragment as IImpsTransactionHistory
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val recyclerView = binding.transactionsRecyclerView
    recyclerView.adapter = adapter
    binding.swipeRefresh.setOnRefreshListener {
      viewModel.result?.value?.refresh?.invoke()
    }
    val actionBarLayout = binding.rootLayout
    val actionBar = actionBarLayout.actionBar
    val title = getString(ImpsResources.StringRes.transaction_history)
    actionBar.setTitle(title)
    val backIconResId = ResourceIds.DrawableIds.ic_back
    actionBar.setBackNavigationIcon(backIconResId)
    val color = ImpsResources.ColorRes.history_title
    actionBar.setTitleColor(color)
    actionBar.setNavigationOnClickListener {
      activity?.onBackPressed()
    }

    // Observing with viewLifecycleOwner stops updates at onDestroyView, before the binding is
    // cleared.
    viewModel.pagedList.observe(viewLifecycleOwner, { flow ->
      adapter.submitList(flow)
    })
    viewModel.networkState.observe(viewLifecycleOwner, { state ->
      if (state == NetworkState.getInitialLoading()) {
        binding.swipeRefresh.isRefreshing = true
      } else {
        binding.swipeRefresh.isRefreshing = false
      }
      adapter.setNetworkState(state)
    })
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Releases the view hierarchy while the fragment instance may live on.
    _binding = null
  }
}
