/*
 * Dagger factory that wires RefundApiHolder to an injected provider of ApiClientProvider.
 */
package com.sellerix.dashboard.home.datasource;

import com.sellerix.network.api.ApiClientProvider;

/**
 * Builds a new RefundApiHolder on every call from whatever apiFactoryProvider.get() returns.
 */
public final class RefundApiHolderFactory implements dagger.internal.Factory {
    private final javax.inject.Provider<ApiClientProvider> apiFactoryProvider;

    public RefundApiHolderFactory(javax.inject.Provider<ApiClientProvider> provider) {
        this.apiFactoryProvider = provider;
    }

    @Override
    public final Object get() {
        // The provider is asked again on each call, so whether holders share one ApiClientProvider
        // depends on how it is bound.
        return new RefundApiHolder(this.apiFactoryProvider.get());
    }
}
