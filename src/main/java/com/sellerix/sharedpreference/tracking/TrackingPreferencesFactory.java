/*
 * Dagger factory that constructs a new TrackingPreferences on each get call from the Application
 * its provider returns at that time.
 */
package com.sellerix.sharedpreference.tracking;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackingPreferencesFactory implements Factory {
    private final Provider<Application> provider;

    public TrackingPreferencesFactory(Provider<Application> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return new TrackingPreferences(provider.get());
    }
}
