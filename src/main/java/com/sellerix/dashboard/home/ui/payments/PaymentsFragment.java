/*
 * Shows a paged, pull-to-refresh list of transactions backed by TransactionViewModel, and opens a
 * dialog for a tapped row or a refund. onAttach injects the view-model factory and registers the
 * fragment with a parent PaymentsHost, so the factory is set before onCreateView builds the view
 * model and adapter. onViewCreated then feeds the view model's pagedList into the adapter, and its
 * networkState into both the refresh spinner and the adapter's load state. A newly picked period
 * and a pull to refresh both reload the list through viewModel.refresh().
 */
package com.sellerix.dashboard.home.ui.payments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sellerix.androidbase.fragment.BaseFragment;
import com.sellerix.dashboard.databinding.SwipeListBinding;
import com.sellerix.dashboard.home.DashboardTab;
import com.sellerix.dashboard.home.DateSelectionListener;
import com.sellerix.dashboard.home.PaymentsHost;
import com.sellerix.dashboard.home.filter.Period;
import com.sellerix.dashboard.home.ui.adapter.PaymentsAdapter;
import com.sellerix.dashboard.home.ui.filter.RefundDialog;
import com.sellerix.dashboard.home.ui.filter.TransactionDetailDialog;
import com.sellerix.dashboard.home.viewmodel.TransactionViewModel;
import com.sellerix.network.model.response.dashboard.MerchantTransactionRefund;
import com.sellerix.network.model.response.dashboard.TransactionDetailsResponse;
import com.sellerix.network.state.LoadState;
import com.sellerix.network.state.NetworkState;

import javax.inject.Inject;

import dagger.android.support.AndroidSupportInjection;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The payments tab: the paged transaction history of the chosen period, with refunds of a row.
 */
public final class PaymentsFragment extends BaseFragment implements DateSelectionListener, DashboardTab {
    public static final Companion Companion = new Companion();

    /**
     * Filled by AndroidSupportInjection in onAttach; Dagger field injection needs a non-private
     * field.
     */
    @Inject public ViewModelProvider.Factory viewModelFactory;

    private SwipeListBinding binding;
    private TransactionViewModel viewModel;
    private PaymentsAdapter adapter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection runs before anything reads viewModelFactory; onCreateView would otherwise pass
        // a null factory.
        AndroidSupportInjection.inject(this);
        Fragment parent = getParentFragment();
        // Only a PaymentsHost parent registers this fragment as its filter listener; under any
        // other parent no period picks arrive from the host.
        if (parent instanceof PaymentsHost) {
            ((PaymentsHost) parent).setFilterListener(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = SwipeListBinding.inflate(inflater, container);
        // Scoped to the fragment, so the same view model, with its period and loaded pages,
        // outlives a recreated view such as after rotation.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(TransactionViewModel.class);
        adapter = new PaymentsAdapter(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                // Retry runs the callback carried by the latest result; with no result yet, or no
                // retry callback on it, the tap does nothing.
                if (viewModel.result.getValue() != null && viewModel.result.getValue().retry != null) {
                    viewModel.result.getValue().retry.invoke();
                }
                return Unit.INSTANCE;
            }
        }, new Function1<TransactionDetailsResponse.TransactionViewData, Unit>() {
            @Override
            public Unit invoke(TransactionDetailsResponse.TransactionViewData transaction) {
                // A tapped row is passed to refundTransaction, which opens its detail dialog.
                refundTransaction(transaction);
                return Unit.INSTANCE;
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                viewModel.refresh();
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Tied to the view's lifecycle owner, so the observers go away with the view and are not
        // stacked when the view is recreated while the fragment lives on.
        viewModel.pagedList.observe(getViewLifecycleOwner(), new Observer<PagedList<TransactionDetailsResponse.TransactionViewData>>() {
            @Override
            public void onChanged(PagedList<TransactionDetailsResponse.TransactionViewData> list) {
                adapter.submitList(list);
            }
        });
        viewModel.networkState.observe(getViewLifecycleOwner(), new Observer<NetworkState>() {
            @Override
            public void onChanged(NetworkState state) {
                // The spinner shows only while the status is INITIAL_LOADING; a null state or any
                // other status hides it, so loading later pages never shows the pull-to-refresh
                // spinner.
                binding.refreshLayout.setRefreshing(state != null && state.status == LoadState.INITIAL_LOADING);
                adapter.setLoadState(state);
            }
        });
    }

    /** A period picked in the filter sheet: the list reloads for its dates. */
    @Override
    public void accessViewModel(Period period) {
        // The period is stored first so it is already on the view model when refresh runs.
        viewModel.period = period;
        viewModel.refresh();
    }

    @Override
    public void showRefund(TransactionDetailsResponse.TransactionViewData txnViewData,
                           MerchantTransactionRefund.MerchantTransactionData merchantTransaction) {
        RefundDialog dialog = new RefundDialog();
        Bundle args = new Bundle();
        // The dialog receives both objects only through these two argument keys, "data" and
        // "refundResponse".
        args.putParcelable("data", txnViewData);
        args.putParcelable("refundResponse", merchantTransaction);
        dialog.setArguments(args);
        // The canonical class name serves as the fragment tag in the child manager.
        dialog.show(getChildFragmentManager(), RefundDialog.class.getCanonicalName());
        // Refresh runs right after show() queues the dialog, whatever the user then does in it.
        viewModel.refresh();
    }

    /**
     * Opens TransactionDetailDialog with the row under the "data" key, tagged with the dialog's
     * canonical class name.
     */
    private void refundTransaction(TransactionDetailsResponse.TransactionViewData transaction) {
        TransactionDetailDialog dialog = new TransactionDetailDialog();
        Bundle args = new Bundle();
        args.putParcelable("data", transaction);
        dialog.setArguments(args);
        dialog.show(getChildFragmentManager(), TransactionDetailDialog.class.getCanonicalName());
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
