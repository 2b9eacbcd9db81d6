package com.sellerix.imps.payment.network;

import com.sellerix.network.api.ApiClientProvider;

/**
 * Holds the ApiClientProvider used by the payment repository.
 */
public final class PaymentDataSource {

    /**
     * PaymentRepository calls getApiService() on this to reach WalletApi.
     */
    public final ApiClientProvider apiFactory;

    public PaymentDataSource(ApiClientProvider apiFactory) {
        this.apiFactory = apiFactory;
    }
}
