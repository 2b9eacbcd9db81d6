/*
 * Sends a card to the wallet API and exposes the outcome of the call as LiveData of Resource. Each
 * addCard call gets the service from the ApiProvider's ApiClientProvider and converts the call
 * with the mapResource method inherited from NetworkLiveData.
 */
package com.sellerix.imps.repository;

import androidx.lifecycle.LiveData;

import com.sellerix.imps.api.ApiProvider;
import com.sellerix.network.ApiUrls;
import com.sellerix.network.NetworkLiveData;
import com.sellerix.network.api.WalletApi;
import com.sellerix.network.model.Resource;
import com.sellerix.network.model.response.imps.ImpsSaveCardResponse;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class SaveCardRepository extends NetworkLiveData {

    /**
     * The API service is fetched through this on every call rather than kept.
     */
    private final ApiProvider dataSource;

    public SaveCardRepository(ApiProvider dataSource) {
        super();
        Intrinsics.checkParameterIsNotNull(dataSource, "dataSource");
        this.dataSource = dataSource;
    }

    /**
     * adds a card for add money
     * @param request hashmap containing card information
     * @return live data with the resource of the api call
     */
    public final LiveData<Resource<ImpsSaveCardResponse>> addCard(HashMap<String, String> request) {
        Intrinsics.checkParameterIsNotNull(request, "request");
        WalletApi api = dataSource.apiFactory.getApiService();
        // The URL is the client id from ApiUrls with the add-card path appended, passed with the
        // request map to saveImpsCard.
        return this.mapResource(api
                .saveImpsCard(
                        ApiUrls.getClientId() + "api/p/account/add-money/addcard", request
                ));
    }

}
