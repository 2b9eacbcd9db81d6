package com.sellerix.dashboard.home.resource;

import androidx.lifecycle.LiveData;

import com.sellerix.dashboard.home.datasource.SettlementDataSource;
import com.sellerix.network.ApiResource;
import com.sellerix.network.model.Resource;
import com.sellerix.network.model.response.dashboard.MerchantTransactionRefund;

import java.util.HashMap;

public final class SummaryService
        extends ApiResource<MerchantTransactionRefund.MerchantTransactionData, MerchantTransactionRefund> {
    /**
     * Public and mutable: the same map instance goes to fetchRefunds on every load, so entries
     * must be put in before load is called. It starts empty.
     */
    public final HashMap<String, String> queryParams;
    private final SettlementDataSource repository;

    public SummaryService(SettlementDataSource dataSource) {
        super();
        kotlin.d.b.g.c(dataSource, "repository");
        this.repository = dataSource;
        this.queryParams = new HashMap<>();
    }

    @Override
    public final LiveData<Resource<MerchantTransactionRefund>> load() {
        return this.repository.fetchRefunds(this.queryParams);
    }
}
