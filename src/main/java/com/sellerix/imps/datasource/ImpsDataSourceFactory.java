/*
 * Dagger factory that builds a new ImpsDataSource from the provider's ApiClientProvider on each
 * get(). It keeps no instance, so two calls give two data sources.
 */
package com.sellerix.imps.datasource;

import com.sellerix.network.api.ApiClientProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ImpsDataSourceFactory implements Factory {
    private final Provider<ApiClientProvider> apiFactoryProvider;

    @Override
    public final Object get() {
        return new ImpsDataSource(apiFactoryProvider.get());
    }

    public ImpsDataSourceFactory(Provider<ApiClientProvider> apiFactoryProvider) {
        this.apiFactoryProvider = apiFactoryProvider;
    }
}
