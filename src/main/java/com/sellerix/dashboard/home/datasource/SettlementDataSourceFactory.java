package com.sellerix.dashboard.home.datasource;

import androidx.lifecycle.t;

import com.sellerix.network.api.ApiClientProvider;
import com.sellerix.network.model.response.dashboard.SettlementResponse;

/**
 * Each call creates a fresh SettlementDataSource starting at page 1. It is published on
 * sourceLiveData so observers can reach that source's load state, totals and retry action.
 */
public final class SettlementDataSourceFactory extends androidx.k.d.a_2<Integer, SettlementResponse.SettlementViewData> {

    private final ApiClientProvider apiFactory;
    public final t<SettlementDataSource> sourceLiveData = new t<>();

    public SettlementDataSourceFactory(ApiClientProvider apiFactory) {
        super();
        kotlin.d.b.g.c(apiFactory, "apiFactory");
        this.apiFactory = apiFactory;
    }

    @Override
    public final androidx.k.d<Integer, SettlementResponse.SettlementViewData> a() {
        SettlementDataSource settlementDataSource = new SettlementDataSource(this.apiFactory);
        sourceLiveData.a(settlementDataSource);
        return settlementDataSource;
    }
}
