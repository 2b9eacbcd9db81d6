/*
 * Creates settlement data sources for the Paging library and publishes each new one, so callers
 * can reach its loadState, amounts and retryAction. Paging calls create again after a source is
 * invalidated, so sourceLiveData ends up pointing at the most recently created source.
 */
package com.sellerix.dashboard.home.datasource;

import androidx.lifecycle.MutableLiveData;

import com.sellerix.network.api.ApiClientProvider;
import com.sellerix.network.model.response.dashboard.SettlementResponse;

public final class SettlementDataSourceFactory extends androidx.paging.DataSource.Factory<Integer, SettlementResponse.SettlementViewData> {

    private final ApiClientProvider apiFactory;
    public final MutableLiveData<SettlementDataSource> sourceLiveData = new MutableLiveData<>();

    public SettlementDataSourceFactory(ApiClientProvider apiFactory) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiFactory, "apiFactory");
        this.apiFactory = apiFactory;
    }

    @Override
    public final androidx.paging.DataSource<Integer, SettlementResponse.SettlementViewData> create() {
        SettlementDataSource settlementDataSource = new SettlementDataSource(this.apiFactory);
        // postValue lets create run off the main thread, and observers receive the source later on
        // the main thread.
        sourceLiveData.postValue(settlementDataSource);
        return settlementDataSource;
    }
}
