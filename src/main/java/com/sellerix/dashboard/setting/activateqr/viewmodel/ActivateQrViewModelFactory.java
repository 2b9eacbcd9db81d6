/*
 * Dagger factory whose get builds a new ActivateQrViewModel from the QrDataSource provider on
 * every call. Nothing is cached.
 */
package com.sellerix.dashboard.setting.activateqr.viewmodel;

import com.sellerix.dashboard.setting.activateqr.data.QrDataSource;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ActivateQrViewModelFactory implements Factory {
    private final Provider<QrDataSource> provider;

    public ActivateQrViewModelFactory(Provider<QrDataSource> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return new ActivateQrViewModel(provider.get());
    }
}
