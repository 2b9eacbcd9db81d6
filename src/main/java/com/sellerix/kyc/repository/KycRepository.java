/*
 * Sends DigiLocker KYC requests through the API service and returns the result as LiveData,
 * wrapped by the inherited mapResource.
 */
package com.sellerix.kyc.repository;

import androidx.lifecycle.LiveData;

import com.sellerix.kyc.datasource.KycApiDataSource;
import com.sellerix.network.ApiUrls;
import com.sellerix.network.NetworkLiveData;
import com.sellerix.network.api.WalletApi;
import com.sellerix.network.model.Resource;
import com.sellerix.network.model.response.kyc.DigiLockerKycResponse;

import java.util.HashMap;

public final class KycRepository extends NetworkLiveData {
    private final KycApiDataSource dataSource;

    public final LiveData<Resource<DigiLockerKycResponse>> requestDigiLocker(HashMap<String, String> request) {
        // The service is fetched from the data source's provider on each call.
        WalletApi apiService = this.dataSource.apiFactory.getApiService();
        // The endpoint is the client id string with the fixed path appended; the request map is
        // sent as given.
        return this.mapResource(apiService.submitDigiLockerKyc(ApiUrls.getClientId() + "p/upgradewallet/v3/digilocker", request));
    }

    public KycRepository(final KycApiDataSource dataSource) {
        super();
        this.dataSource = dataSource;
    }
}
