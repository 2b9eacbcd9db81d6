/*
 * Dagger factory that builds a new PendingTransactionPreferences on each get call, pulling the
 * Application from the injected provider at that moment.
 */
package com.sellerix.sharedpreference.pendingtransaction;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PendingTransactionPreferencesFactory implements Factory {
    private final Provider<Application> provider;

    public PendingTransactionPreferencesFactory(Provider<Application> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return new PendingTransactionPreferences(provider.get());
    }
}
