package com.sellerix.kyc.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.sellerix.network.api.ApiFactory;

/**
 * Dagger factory; each get() builds a new data source from the provider's current ApiFactory.
 */
public final class KycApiDataSourceFactory implements Factory {
    private final Provider<ApiFactory> apiFactoryProvider;

    @Override
    public final Object get() {
        return new KycApiDataSource((ApiFactory)this.apiFactoryProvider.get());
    }

    public KycApiDataSourceFactory(final Provider<ApiFactory> apiFactoryProvider) {
        super();
        this.apiFactoryProvider = apiFactoryProvider;
    }
}
