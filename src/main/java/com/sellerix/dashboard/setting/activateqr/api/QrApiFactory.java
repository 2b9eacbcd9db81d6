package com.sellerix.dashboard.setting.activateqr.api;

import com.sellerix.network.api.ApiClientProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new QrApi on each get(), taking its ApiClientProvider from the
 * injected provider at that moment.
 */
public final class QrApiFactory implements Factory {
    private final Provider<ApiClientProvider> provider;

    public QrApiFactory(Provider<ApiClientProvider> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return new QrApi(provider.get());
    }
}
