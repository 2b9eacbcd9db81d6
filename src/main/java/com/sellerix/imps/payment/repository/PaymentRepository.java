/*
 * Turns payment requests into LiveData of Resource. Each method calls WalletApi through the data
 * source's ApiClientProvider and passes the call to the inherited mapResource. Both methods build
 * the URL by appending a relative path to ApiUrls.getClientId(), and both send the caller's map as
 * the request body unchanged.
 */
package com.sellerix.imps.payment.repository;

import androidx.lifecycle.LiveData;

import com.sellerix.imps.payment.network.PaymentDataSource;
import com.sellerix.network.ApiUrls;
import com.sellerix.network.NetworkLiveData;
import com.sellerix.network.api.WalletApi;
import com.sellerix.network.model.Resource;
import com.sellerix.network.model.response.PaymentResponse;

import java.util.HashMap;

/**
 * Repository for the payment API calls.
 *
 * @param dataSource the source from where our data is coming
 */
public final class PaymentRepository extends NetworkLiveData {

    private final PaymentDataSource dataSource;

    public PaymentRepository(PaymentDataSource dataSource) {
        this.dataSource = dataSource;
    }

    /**
     * Initiates the payment with the given request body.
     */
    public final LiveData<Resource<PaymentResponse>> initiatePayment(HashMap<String, Object> request) {
        PaymentDataSource dataSource = this.dataSource;
        WalletApi walletApi = dataSource.apiFactory.getApiService();
        ApiUrls.ApiUrlsCompanion companion = ApiUrls.INSTANCE;
        // The path is joined directly to the client id with no separator added, so any separator
        // has to come from getClientId().
        LiveData<Resource<PaymentResponse>> mapResource = mapResource(walletApi.makePayment(ApiUrls.getClientId() + "p/pg/v1/initiate2", request));
        return mapResource;
    }

    /**
     * To validate amex card on server side
     */
    public final LiveData<Resource<PaymentResponse>> validateAmex(HashMap<String, Object> request) {
        PaymentDataSource dataSource = this.dataSource;
        WalletApi walletApi = dataSource.apiFactory.getApiService();
        ApiUrls.ApiUrlsCompanion companion = ApiUrls.INSTANCE;
        // Unlike initiatePayment, this calls submitPayment on the Amex validation path, but the
        // result is mapped to the same PaymentResponse type.
        LiveData<Resource<PaymentResponse>> mapResource = mapResource(walletApi.submitPayment(ApiUrls.getClientId() + "p/imps/amex/validate", request));
        return mapResource;
    }
}
