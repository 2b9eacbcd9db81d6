/*
 * Turns a refund request, given as string key/value pairs, into LiveData of a Resource wrapping
 * MerchantTransactionRefund. fetchRefunds gets the API service from the holder's ApiClientProvider
 * on each call and passes the service's result to mapResource, which is inherited from
 * NetworkLiveData.
 */
package com.sellerix.dashboard.home.datasource;

import androidx.lifecycle.LiveData;

import com.sellerix.network.NetworkLiveData;
import com.sellerix.network.model.Resource;
import com.sellerix.network.model.response.dashboard.MerchantTransactionRefund;

import java.util.HashMap;

public final class RefundRepository extends NetworkLiveData {
    private final RefundApiHolder refundSource;

    public RefundRepository(RefundApiHolder refundApiHolder) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(refundApiHolder, "refundDataSource");
        this.refundSource = refundApiHolder;
    }

    /**
     * A null map is rejected before any request is made, and refundMerchantTransaction is called
     * anew on every call.
     */
    public final LiveData<Resource<MerchantTransactionRefund>> fetchRefunds(HashMap<String, String> hashMap) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(hashMap, "request");
        return mapResource(refundSource.apiFactory.getApiService().refundMerchantTransaction(hashMap));
    }
}
