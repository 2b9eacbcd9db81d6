package com.sellerix.dashboard.home.datasource;

import androidx.lifecycle.MutableLiveData;

import com.sellerix.network.api.ApiClientProvider;
import com.sellerix.network.model.response.dashboard.TransactionDetailsResponse;

/**
 * Each call to a() builds a new TransactionDataSource from the current start date, end date and
 * currentTime. Changing them afterwards affects only sources created later, not one already in use.
 */
public final class TransactionDataSourceFactory extends androidx.paging.DataSource.Factory<Integer, TransactionDetailsResponse.TransactionViewData> {

    private final ApiClientProvider apiFactory;
    private String startDate = "";
    private String endDate = "";
    public String currentTime;

    public TransactionDataSourceFactory(ApiClientProvider apiFactory) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiFactory, "apiFactory");
        this.apiFactory = apiFactory;
    }

    // Publishes every data source this factory creates.
    public final MutableLiveData<TransactionDataSource> sourceLiveData = new MutableLiveData<>();

    public final void setStartDate(String str) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.startDate = str;
    }

    public final void setEndDate(String str) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.endDate = str;
    }

    @Override
    public final androidx.paging.DataSource<Integer, TransactionDetailsResponse.TransactionViewData> create() {
        // The values are copied in at this point, and currentTime may still be null here.
        TransactionDataSource userDataSource = new TransactionDataSource(this.apiFactory, this.startDate, this.endDate, this.currentTime);
        // Published before returning so observers of sourceLiveData always see the source just
        // handed out.
        sourceLiveData.postValue(userDataSource);
        return userDataSource;
    }
}
