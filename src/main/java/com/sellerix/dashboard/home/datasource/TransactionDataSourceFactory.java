package com.sellerix.dashboard.home.datasource;

import androidx.lifecycle.t;

import com.sellerix.network.api.ApiClientProvider;
import com.sellerix.network.model.response.dashboard.TransactionDetailsResponse;

/**
 * Each call to a() builds a new TransactionDataSource from the current start date, end date and
 * status. Changing them afterwards affects only sources created later, not one already in use.
 */
public final class TransactionDataSourceFactory extends androidx.k.d.a_2<Integer, TransactionDetailsResponse.TransactionViewData> {

    private final ApiClientProvider apiFactory;
    private String startDate = "";
    private String endDate = "";
    public String status;

    public TransactionDataSourceFactory(ApiClientProvider apiFactory) {
        super();
        kotlin.d.b.g.c(apiFactory, "apiFactory");
        this.apiFactory = apiFactory;
    }

    // Publishes every data source this factory creates.
    public final t<TransactionDataSource> sourceLiveData = new t<>();

    public final void setStartDate(String str) {
        kotlin.d.b.g.c(str, "<set-?>");
        this.startDate = str;
    }

    public final void setEndDate(String str) {
        kotlin.d.b.g.c(str, "<set-?>");
        this.endDate = str;
    }

    @Override
    public final androidx.k.d<Integer, TransactionDetailsResponse.TransactionViewData> a() {
        // The values are copied in at this point, and status may still be null here.
        TransactionDataSource userDataSource = new TransactionDataSource(this.apiFactory, this.startDate, this.endDate, this.status);
        // Published before returning so observers of sourceLiveData always see the source just
        // handed out.
        sourceLiveData.a(userDataSource);
        return userDataSource;
    }
}
