/*
 * Dagger factory returning a fresh SecurityPreferences on every get call, built from the
 * Application the provider supplies at that moment.
 */
package com.sellerix.sharedpreference.security;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SecurityPreferencesFactory implements Factory {
    private final Provider<Application> provider;

    public SecurityPreferencesFactory(Provider<Application> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return new SecurityPreferences(provider.get());
    }
}
