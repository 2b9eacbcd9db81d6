package com.sellerix.imps.network;

import com.sellerix.network.api.ApiClientProvider;

/**
 * Holds the ApiClientProvider used by the IMPS repository.
 */
public final class ImpsDataSource {

    /**
     * Repositories call getApiService() on this to reach WalletApi.
     */
    public final ApiClientProvider apiFactory;

    public ImpsDataSource(ApiClientProvider apiFactory) {
        this.apiFactory = apiFactory;
    }
}
