package com.sellerix.sharedpreference.security;

import android.app.Application;

import dagger.a.d;

import javax.a.Provider;

/**
 * Dagger factory; each a() call returns a new SecurityPreferences over the same file.
 */
public final class SecurityPreferencesFactory implements d {
    private final Provider<Application> provider;

    public SecurityPreferencesFactory(Provider<Application> provider) {
        this.provider = provider;
    }

    @Override
    public final Object a() {
        return new SecurityPreferences(provider.a());
    }
}
