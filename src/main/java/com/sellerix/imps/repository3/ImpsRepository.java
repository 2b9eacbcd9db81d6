/*
 * Fetches the beneficiary list by calling WalletApi.fetchImpsBeneficiary at the client id plus the
 * v2 beneficiary path, then wraps the call with the inherited mapResource into LiveData of
 * Resource. The API service is taken from the data source's provider on every call and is not
 * cached here.
 */
package com.sellerix.imps.repository3;

import androidx.lifecycle.LiveData;

import com.sellerix.imps.network.ImpsDataSource;
import com.sellerix.network.ApiUrls;
import com.sellerix.network.NetworkLiveData;
import com.sellerix.network.api.WalletApi;
import com.sellerix.network.model.Resource;
import com.sellerix.network.model.response.imps.ImpsBeneficiaryResponse;

/**
 * Repository for the IMPS beneficiary API call.
 */
public final class ImpsRepository extends NetworkLiveData {

    private ImpsDataSource dataSource;

    public ImpsRepository(ImpsDataSource dataSource) {
        this.dataSource = dataSource;
    }

    /**
     * Fetches the IMPS beneficiary list.
     * @return LiveData<Resource<ImpsBeneficiaryResponse>>
     */
    public final LiveData<Resource<ImpsBeneficiaryResponse>> getBeneficiaries() {
        WalletApi walletApi = this.dataSource.apiFactory.getApiService();
        ApiUrls.ApiUrlsCompanion companion = ApiUrls.INSTANCE;
        // This request has no body. The path is appended directly to getClientId().
        LiveData<Resource<ImpsBeneficiaryResponse>> mapResource = mapResource(walletApi.fetchImpsBeneficiary(ApiUrls.getClientId() + "p/imps/v2/beneficiary"));
        return mapResource;
    }
}
