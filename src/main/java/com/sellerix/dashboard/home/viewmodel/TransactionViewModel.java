/*
 * Serves a paged list of transactions for a chosen period. The constructor writes TODAY's range
 * and the current time into the repository's transaction data-source factory. It then maps a
 * trigger LiveData into a ReportResult holding the paged list, the network state, and refresh and
 * retry actions, and two switchMaps expose the list and the state. Callers change the period by
 * assigning the public field and then calling refresh. refresh rewrites the factory's dates before
 * it invalidates through the current result.
 */
package com.sellerix.dashboard.home.viewmodel;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.sellerix.dashboard.home.datasource.ReportRepository;
import com.sellerix.dashboard.home.datasource.ReportRepository.ReportNetworkStateMapper;
import com.sellerix.dashboard.home.datasource.ReportRepository.ReportRetryAction;
import com.sellerix.dashboard.home.datasource.ReportResult;
import com.sellerix.dashboard.home.filter.Period;
import com.sellerix.network.model.response.dashboard.TransactionDetailsResponse;
import com.sellerix.network.state.NetworkState;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class TransactionViewModel extends ViewModel {
    public final LiveData<ReportResult<TransactionDetailsResponse.TransactionViewData, TransactionDetailsResponse>> result;

    private final ReportRepository repository;

    private MutableLiveData<Boolean> refreshTrigger;

    public static final ReportRepository getRepository(TransactionViewModel viewModel) {
        return viewModel.repository;
    }

    public TransactionViewModel(final ReportRepository repository) {
        this.repository = repository;
        refreshTrigger = new MutableLiveData<>();
        final Period period = Period.TODAY;
        this.period = period;
        final Pair<String, String> duration = period.getRange();
        this.repository.transactionDataSourceFactory.setStartDate((String)duration.getFirst());
        this.repository.transactionDataSourceFactory.setEndDate((String)duration.getSecond());
        // The view model starts on TODAY, so the current time in milliseconds is stamped here,
        // matching what refresh does for TODAY.
        repository.transactionDataSourceFactory.currentTime = String.valueOf(System.currentTimeMillis());
        refreshTrigger.setValue(Boolean.TRUE);
        result = Transformations.map((LiveData)refreshTrigger, (Function)(new Function() {
            public final Object apply(Object trigger) {
                ReportRepository reportRepository = TransactionViewModel.getRepository(TransactionViewModel.this);
                PagedList.Config.Builder configBuilder = new PagedList.Config.Builder();
                // Ten-item pages and a prefetch distance of ten, as in the settlement list; by the
                // builder's default the first load asks for 30 items.
                configBuilder.setPageSize(10);
                configBuilder.setPrefetchDistance(10);
                PagedList.Config config = configBuilder.build();
                DataSource.Factory dataSourceFactory = (DataSource.Factory)reportRepository.transactionDataSourceFactory;
                LivePagedListBuilder pagedListBuilder = new LivePagedListBuilder(dataSourceFactory, config);
                pagedListBuilder.setFetchExecutor(reportRepository.networkExecutor);
                LiveData data = pagedListBuilder.build();
                // sourceLiveData follows the factory's newest data source, so the network state
                // keeps tracking loads after each invalidation.
                LiveData sourceNetworkState = Transformations.switchMap((LiveData)reportRepository.transactionDataSourceFactory.sourceLiveData, (Function)ReportNetworkStateMapper.instance);
                Function0 invalidateAction = (Function0)(new ReportRepository.ReportRefreshAction(reportRepository));
                Function0 retryAction = (Function0)(new ReportRetryAction(reportRepository));
                // Uses the four-argument ReportResult constructor, which carries no amount
                // streams.
                return new ReportResult(data, sourceNetworkState, invalidateAction, retryAction);
            }
        }));
        pagedList = Transformations.switchMap(result, (Function)TransactionPagedListMapper.INSTANCE);
        networkState = Transformations.switchMap(result, (Function)TransactionNetworkStateMapper.INSTANCE);
    }

    public final void refresh() {
        // The range is taken again on each call, so the bounds reflect the period's value at
        // refresh time.
        Pair<String, String> duration = period.getRange();
        repository.transactionDataSourceFactory.setStartDate((String)duration.getFirst());
        repository.transactionDataSourceFactory.setEndDate((String)duration.getSecond());
        // Open-ended periods are queried up to the current time.
        if (period == Period.TODAY || period == Period.TOTAL) {
            repository.transactionDataSourceFactory.setEndDate((String)duration.getSecond());
            repository.transactionDataSourceFactory.currentTime = String.valueOf(System.currentTimeMillis());
        } else {
            repository.transactionDataSourceFactory.setEndDate((String)duration.getSecond());
            // For every other period currentTime is cleared, so a time stamped by an earlier TODAY
            // or TOTAL refresh does not carry over.
            repository.transactionDataSourceFactory.currentTime = null;
        }
        Function0 function0;
        ReportResult<TransactionDetailsResponse.TransactionViewData, TransactionDetailsResponse> value = result.getValue();
        // If result has no value yet because nothing has observed it, only the factory's fields
        // change and no reload is requested here.
        if (value != null && (function0 = value.refresh) != null) {
            function0.invoke();
        }
    }

    /**
     * Public and mutable; set it before calling refresh, since the constructor itself only uses
     * TODAY.
     */
    public Period period;
    public final LiveData<PagedList<TransactionDetailsResponse.TransactionViewData>> pagedList;
    public final LiveData<NetworkState> networkState;
}
