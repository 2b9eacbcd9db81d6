/*
 * Dagger factory that builds a new ApiProvider on each get(), taking the ApiClientProvider its
 * provider returns at that moment.
 */
package com.sellerix.imps.api;

import com.sellerix.network.api.ApiClientProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiProvider_Factory implements Factory {
    private final Provider<ApiClientProvider> apiFactoryProvider;

    public ApiProvider_Factory(Provider<ApiClientProvider> provider) {
        this.apiFactoryProvider = provider;
    }

    @Override
    public final Object get() {
        return new ApiProvider(this.apiFactoryProvider.get());
    }
}
