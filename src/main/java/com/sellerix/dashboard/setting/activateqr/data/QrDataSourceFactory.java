package com.sellerix.dashboard.setting.activateqr.data;

import com.sellerix.dashboard.setting.activateqr.api.QrApi;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that creates a fresh QrDataSource on each get(), using the QrApi its provider
 * returns at that moment.
 */
public final class QrDataSourceFactory implements Factory {
    private final Provider<QrApi> provider;

    public QrDataSourceFactory(Provider<QrApi> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return new QrDataSource(provider.get());
    }
}
