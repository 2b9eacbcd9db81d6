/*
 * Dagger factory whose get wraps the ApiClientProvider from its provider in a new
 * TransactionStatusModule on every call, so each caller gets its own module.
 */
package com.sellerix.dashboard.transactionstatus.api;

import com.sellerix.dashboard.transactionstatus.module.TransactionStatusModule;
import com.sellerix.network.api.ApiClientProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TransactionStatusApiFactory implements Factory {
    private final Provider<ApiClientProvider> provider;

    public TransactionStatusApiFactory(Provider<ApiClientProvider> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return new TransactionStatusModule(provider.get());
    }
}
