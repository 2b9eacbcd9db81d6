/*
 * Holds the API client provider the repository uses to get its API service.
 */
package com.sellerix.kyc.datasource;

import com.sellerix.network.api.ApiClientProvider;

public final class KycApiDataSource {
    public final ApiClientProvider apiFactory;

    public KycApiDataSource(final ApiClientProvider apiFactory) {
        super();
        this.apiFactory = apiFactory;
    }
}
