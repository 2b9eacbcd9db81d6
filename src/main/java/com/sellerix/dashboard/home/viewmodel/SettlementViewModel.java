/*
 * Builds the settlement list and its totals for observers. The constructor sets a trigger LiveData
 * once and maps it into a ReportResult. That result holds a paged list, the network state, the
 * pending and settled amounts, and refresh and retry actions. Four switchMaps then expose those
 * parts as separate LiveData, so each new ReportResult replaces what observers see. Nothing is
 * computed until something observes result or one of the streams derived from it.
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
import com.sellerix.dashboard.home.datasource.ReportResult;
import com.sellerix.network.model.response.dashboard.SettlementResponse;
import com.sellerix.network.state.NetworkState;

import kotlin.jvm.functions.Function0;

public final class SettlementViewModel extends ViewModel {
    public final LiveData<ReportResult<SettlementResponse.SettlementViewData, SettlementResponse>> result;

    private final ReportRepository repository;

    public static final ReportRepository getRepository(SettlementViewModel viewModel) {
        return viewModel.repository;
    }

    private MutableLiveData<Boolean> refreshTrigger;

    public SettlementViewModel(ReportRepository repository) {
        this.repository = repository;
        refreshTrigger = new MutableLiveData<>();
        // Seeding TRUE before the map is set up gives result a value to compute as soon as it is
        // first observed.
        refreshTrigger.setValue(Boolean.TRUE);
        result = Transformations.map((LiveData)refreshTrigger, (Function)(new Function() {
            public final Object apply(Object trigger) {
                ReportRepository reportRepository = SettlementViewModel.getRepository(SettlementViewModel.this);
                PagedList.Config.Builder configBuilder = new PagedList.Config.Builder();
                // Pages hold 10 items, and the builder's default initial load is three pages, so
                // the first request asks for 30 items. With a prefetch distance of 10, reaching
                // position 20 requests the next 10.
                configBuilder.setPageSize(10);
                configBuilder.setPrefetchDistance(10);
                PagedList.Config config = configBuilder.build();
                DataSource.Factory dataSourceFactory = (DataSource.Factory)reportRepository.settlementDataSourceFactory;
                LivePagedListBuilder pagedListBuilder = new LivePagedListBuilder(dataSourceFactory, config);
                // Page loads run on the repository's network executor instead of the paging
                // default.
                pagedListBuilder.setFetchExecutor(reportRepository.networkExecutor);
                LiveData data = pagedListBuilder.build();
                // sourceLiveData holds the factory's latest data source, so after each
                // invalidation switchMap moves these three streams to the new source.
                LiveData sourceNetworkState = Transformations.switchMap((LiveData)reportRepository.settlementDataSourceFactory.sourceLiveData, (Function)ReportRepository.SettlementNetworkStateMapper.instance);
                LiveData sourcePendingAmount = Transformations.switchMap((LiveData)reportRepository.settlementDataSourceFactory.sourceLiveData, (Function)ReportRepository.UnsettledAmountMapper.instance);
                LiveData sourceSettledAmount = Transformations.switchMap((LiveData)reportRepository.settlementDataSourceFactory.sourceLiveData, (Function)ReportRepository.AvailableLimitMapper.instance);
                // Refresh and retry are handed to the repository through these actions.
                Function0 invalidateAction = (Function0)(new ReportRepository.SettlementRefreshAction(reportRepository));
                Function0 retryAction = (Function0)(new ReportRepository.SettlementRetryAction(reportRepository));
                return new ReportResult(data, sourceNetworkState, sourcePendingAmount, sourceSettledAmount, invalidateAction, retryAction);
            }
        }));
        // Each of these four streams moves over whenever result emits a new ReportResult.
        pagedList = Transformations.switchMap(result, (Function)SettlementPagedListMapper.INSTANCE);
        networkState = Transformations.switchMap(result, (Function)SettlementNetworkStateMapper.INSTANCE);
        pendingAmount = Transformations.switchMap(result, (Function)SettlementPendingAmountMapper.INSTANCE);
        settledAmount = Transformations.switchMap(result, (Function)SettlementSettledAmountMapper.INSTANCE);
    }

    public final LiveData<PagedList<SettlementResponse.SettlementViewData>> pagedList;
    public final LiveData<NetworkState> networkState;
    public final LiveData<Double> pendingAmount;
    public final LiveData<Double> settledAmount;
}
