/*
 * Dagger factory that makes a new ApiService on every get, reading the network client from its
 * provider at that moment.
 */
package com.sellerix.androidbase.service;

import com.sellerix.network.api.ApiClientProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ApiServiceFactory implements Factory {
    private final Provider<ApiClientProvider> apiFactoryProvider;

    public ApiServiceFactory(Provider<ApiClientProvider> apiFactoryProvider) {
        this.apiFactoryProvider = apiFactoryProvider;
    }

    @Override
    public final Object get() {
        return new ApiService(apiFactoryProvider.get());
    }
}
