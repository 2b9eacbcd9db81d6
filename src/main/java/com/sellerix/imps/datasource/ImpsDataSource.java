package com.sellerix.imps.datasource;

import com.sellerix.network.api.ApiClientProvider;

import kotlin.d.b.g;

/**
 * Holds the ApiClientProvider that ImpsRepository asks for a WalletApi on every call.
 */
public final class ImpsDataSource {
    public final ApiClientProvider apiFactory;

    public ImpsDataSource(ApiClientProvider apiFactory) {
        g.c(apiFactory, "apiFactory");
        this.apiFactory = apiFactory;
    }
}
