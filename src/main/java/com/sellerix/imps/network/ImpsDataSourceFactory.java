/*
 * Each get() call builds a new ImpsDataSource. The ApiClientProvider is read from the Provider at
 * that moment, not when this factory is constructed.
 */
package com.sellerix.imps.network;

import com.sellerix.network.api.ApiClientProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that creates an ImpsDataSource from the provided ApiClientProvider.
 */
public final class ImpsDataSourceFactory implements Factory {

    private final Provider<ApiClientProvider> apiFactoryProvider;

    public ImpsDataSourceFactory(Provider<ApiClientProvider> apiFactoryProvider) {
        this.apiFactoryProvider = apiFactoryProvider;
    }

    @Override
    public final Object get() {
        return new ImpsDataSource(apiFactoryProvider.get());
    }
}
