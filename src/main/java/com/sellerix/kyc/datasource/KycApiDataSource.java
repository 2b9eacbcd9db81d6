package com.sellerix.kyc.datasource;

import com.sellerix.network.api.ApiFactory;

/**
 * Exposes the ApiFactory so the repository can get an ApiService from it.
 */
public final class KycApiDataSource {
    public final ApiFactory apiFactory;

    public KycApiDataSource(final ApiFactory apiFactory) {
        super();
        this.apiFactory = apiFactory;
    }
}
