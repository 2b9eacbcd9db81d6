/*
 * Each get() call asks the Provider for an ApiClientProvider and wraps it in a new
 * PaymentDataSource. The Provider is read only then, never in the constructor.
 */
package com.sellerix.imps.payment.network;

import com.sellerix.network.api.ApiClientProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that creates a PaymentDataSource from the provided ApiClientProvider.
 */
public final class PaymentDataSourceFactory implements Factory {

    private final Provider<ApiClientProvider> apiFactoryProvider;

    public PaymentDataSourceFactory(Provider<ApiClientProvider> apiFactoryProvider) {
        this.apiFactoryProvider = apiFactoryProvider;
    }

    @Override
    public final Object get() {
        return new PaymentDataSource(apiFactoryProvider.get());
    }
}
