package com.sellerix.sharedpreference.pendingtransaction;

import android.app.Application;

import dagger.a.d;

import javax.a.Provider;

/**
 * Dagger factory; a() returns a new PendingTransactionPreferences over the same file each call.
 */
public final class PendingTransactionPreferencesFactory implements d {
    private final Provider<Application> provider;

    public PendingTransactionPreferencesFactory(Provider<Application> provider) {
        this.provider = provider;
    }

    @Override
    public final Object a() {
        return new PendingTransactionPreferences(provider.a());
    }
}
