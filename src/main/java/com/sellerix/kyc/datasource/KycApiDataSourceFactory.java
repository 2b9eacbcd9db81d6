/*
 * Dagger factory that builds a KycApiDataSource from an injected provider of the API client
 * provider.
 */
package com.sellerix.kyc.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.sellerix.network.api.ApiClientProvider;

public final class KycApiDataSourceFactory implements Factory {
    private final Provider<ApiClientProvider> apiFactoryProvider;

    @Override
    public final Object get() {
        return new KycApiDataSource((ApiClientProvider)this.apiFactoryProvider.get());
    }

    public KycApiDataSourceFactory(final Provider<ApiClientProvider> apiFactoryProvider) {
        super();
        this.apiFactoryProvider = apiFactoryProvider;
    }
}
