/*
 * Turns each IMPS wallet request into a LiveData of Resource by calling one WalletApi method with
 * a full URL and, where needed, a request map or an email. Each URL is ApiUrls.getClientId()
 * followed by a relative path, with no separator added between them, so the prefix decides the
 * host and base path. The ImpsDataSource passed in is the only state.
 */
package com.sellerix.imps.repository2;

import androidx.lifecycle.LiveData;

import com.sellerix.imps.datasource.ImpsDataSource;
import com.sellerix.network.ApiUrls;
import com.sellerix.network.NetworkLiveData;
import com.sellerix.network.api.WalletApi;
import com.sellerix.network.model.Resource;
import com.sellerix.network.model.response.imps.ImpsFeeResponse;
import com.sellerix.network.model.response.imps.ImpsLimitResponse;
import com.sellerix.network.model.response.imps.ImpsPaymentTransferResponse;
import com.sellerix.network.model.response.imps.ImpsSavedCardsResponse;
import com.sellerix.network.model.response.imps.ImpsTransferLimitResponse;
import com.sellerix.network.model.response.imps.ImpsUpdateTransferLimitResponse;
import com.sellerix.network.model.response.otp.RecoverPasswordResponse;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps no WalletApi of its own: every method calls getApiService() again and passes the API
 * result through mapResource.
 */
public final class ImpsRepository extends NetworkLiveData {
    private final ImpsDataSource dataSource;

    public ImpsRepository(ImpsDataSource dataSource) {
        super();
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        this.dataSource = dataSource;
    }

    /**
     * Takes no input; with prefix P the URL is P + "api/p/account/add-money/cards/v2".
     */
    public final LiveData<Resource<ImpsSavedCardsResponse>> fetchSavedCards() {
        String url;
        WalletApi api;
        api = dataSource.apiFactory.getApiService();
        ApiUrls.ApiUrlsCompanion companion = ApiUrls.INSTANCE;
        url = ApiUrls.getClientId() + "api/p/account/add-money/cards/v2";
        return mapResource(api.fetchImpsSavedCards(url));
    }

    public final LiveData<Resource<ImpsFeeResponse>> fetchFees(HashMap<String, Object> request) {
        // A null map throws here, before getApiService() runs. Otherwise the map goes to
        // fetchImpsFee with no keys added by this class.
        Intrinsics.checkNotNullParameter(request, "request");
        WalletApi api = dataSource.apiFactory.getApiService();
        ApiUrls.ApiUrlsCompanion companion = ApiUrls.INSTANCE;
        return mapResource(api.fetchImpsFee(ApiUrls.getClientId() + "p/imps/v2/fee", request));
    }

    /**
     * No request body; only the URL is passed.
     */
    public final LiveData<Resource<ImpsLimitResponse>> fetchLimits() {
        WalletApi api = dataSource.apiFactory.getApiService();
        ApiUrls.ApiUrlsCompanion companion = ApiUrls.INSTANCE;
        return mapResource(api.fetchImpsLimit(ApiUrls.getClientId() + "api/p/imps/v2/limits"));
    }

    /**
     * Same shape as fetchFees, but it calls fetchImpsTransferLimit.
     */
    public final LiveData<Resource<ImpsTransferLimitResponse>> fetchTransferLimit(HashMap<String, Object> request) {
        Intrinsics.checkNotNullParameter(request, "request");
        WalletApi api = dataSource.apiFactory.getApiService();
        ApiUrls.ApiUrlsCompanion companion = ApiUrls.INSTANCE;
        return mapResource(api.fetchImpsTransferLimit(ApiUrls.getClientId() + "p/imps/beneficiary/limit", request));
    }

    /**
     * Same shape again, calling updateImpsTransferLimit with the caller's map.
     */
    public final LiveData<Resource<ImpsUpdateTransferLimitResponse>> updateTransferLimit(HashMap<String, Object> request) {
        Intrinsics.checkNotNullParameter(request, "request");
        WalletApi api = dataSource.apiFactory.getApiService();
        ApiUrls.ApiUrlsCompanion companion = ApiUrls.INSTANCE;
        return mapResource(api.updateImpsTransferLimit(ApiUrls.getClientId() + "p/imps/beneficiary/new/limit", request));
    }

    public final LiveData<Resource<RecoverPasswordResponse>> recoverPassword(String email) {
        // Sends the email string itself rather than a map. An empty string passes the null check.
        Intrinsics.checkNotNullParameter(email, "email");
        WalletApi api = dataSource.apiFactory.getApiService();
        ApiUrls.ApiUrlsCompanion companion = ApiUrls.INSTANCE;
        return mapResource(api.recoverPassword(ApiUrls.getClientId() + "recoverPasswordApi.do", email));
    }

    public final LiveData<Resource<ImpsPaymentTransferResponse>> transferFunds(HashMap<String, Object> request) {
        // The transfer map is passed on as given; with prefix P the URL is P +
        // "p/imps/v2/transfer".
        Intrinsics.checkNotNullParameter(request, "request");
        WalletApi api = dataSource.apiFactory.getApiService();
        ApiUrls.ApiUrlsCompanion companion = ApiUrls.INSTANCE;
        return mapResource(api.transferImpsPayment(ApiUrls.getClientId() + "p/imps/v2/transfer", request));
    }
}
