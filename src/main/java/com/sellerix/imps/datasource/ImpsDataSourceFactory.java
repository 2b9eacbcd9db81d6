package com.sellerix.imps.datasource;

import com.sellerix.network.api.ApiClientProvider;

import dagger.a.d;

/**
 * Each a() call builds a new ImpsDataSource from whatever apiFactoryProvider returns at that
 * moment.
 */
public final class ImpsDataSourceFactory implements d {
    private final javax.a.a_2<ApiClientProvider> apiFactoryProvider;

    @Override
    public final Object a() {
        return new ImpsDataSource(apiFactoryProvider.a());
    }

    public ImpsDataSourceFactory(javax.a.a_2<ApiClientProvider> apiFactoryProvider) {
        this.apiFactoryProvider = apiFactoryProvider;
    }
}
