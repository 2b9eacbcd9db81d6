/*
 * Looks up refunds on top of ApiResource. The three-argument load stores orderid, amount and mid
 * in queryParams and then calls load2, and load() passes that same map to the repository's
 * fetchRefunds.
 */
package com.sellerix.dashboard.home.resource;

import androidx.lifecycle.LiveData;

import com.sellerix.dashboard.home.datasource.RefundRepository;
import com.sellerix.network.ApiResource;
import com.sellerix.network.model.Resource;
import com.sellerix.network.model.response.dashboard.MerchantTransactionRefund;

import java.util.HashMap;

public final class SummaryService
        extends ApiResource<MerchantTransactionRefund.MerchantTransactionData, MerchantTransactionRefund> {
    /**
     * The map is reused across calls: each load overwrites the three keys, and any other key a
     * caller puts here is also passed to fetchRefunds.
     */
    public final HashMap<String, String> queryParams;
    private final RefundRepository repository;

    public SummaryService(RefundRepository dataSource) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dataSource, "repository");
        this.repository = dataSource;
        this.queryParams = new HashMap<>();
    }

    @Override
    public final LiveData<Resource<MerchantTransactionRefund>> load() {
        return this.repository.fetchRefunds(this.queryParams);
    }

    /**
     * Fills the refund request and sends it; the answer arrives on data, error and loading.
     */
    public final void load(String orderId, String amount, String mid) {
        this.queryParams.put("orderid", orderId);
        this.queryParams.put("amount", amount);
        this.queryParams.put("mid", mid);
        load2();
    }
}
