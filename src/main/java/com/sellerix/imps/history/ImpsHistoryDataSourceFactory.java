/*
 * Paging DataSource factory that builds a new ImpsHistoryDataSource on each create call and
 * publishes it through sourceLiveData. Observers of sourceLiveData can then reach the current
 * source's networkState and retryFunction.
 */
package com.sellerix.imps.history;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import com.sellerix.network.api.ApiClientProvider;
import com.sellerix.network.model.response.imps.ImpsTransactionHistoryResponse;

public final class ImpsHistoryDataSourceFactory extends DataSource.Factory<Integer, ImpsTransactionHistoryResponse.History> {


    public final MutableLiveData<ImpsHistoryDataSource> sourceLiveData;
    private final ApiClientProvider apiFactory;

    @Override
    public final DataSource<Integer, ImpsTransactionHistoryResponse.History> create() {
        ImpsHistoryDataSource apiHistoryDataSource = new ImpsHistoryDataSource(apiFactory);
        // postValue delivers later on the main thread; if several sources are posted before then,
        // only the newest is delivered.
        this.sourceLiveData.postValue(apiHistoryDataSource);
        return apiHistoryDataSource;
    }

    public ImpsHistoryDataSourceFactory(ApiClientProvider apiFactory) {
        this.apiFactory = apiFactory;
        this.sourceLiveData = new MutableLiveData<>();
    }
}
