package com.sellerix.sharedpreference.tracking;

import android.app.Application;

import dagger.a.d;

import javax.a.Provider;

/**
 * Dagger factory; a() builds a new TrackingPreferences each call.
 */
public final class TrackingPreferencesFactory implements d {
    private final Provider<Application> provider;

    public TrackingPreferencesFactory(Provider<Application> provider) {
        this.provider = provider;
    }

    @Override
    public final Object a() {
        return new TrackingPreferences(provider.a());
    }
}
