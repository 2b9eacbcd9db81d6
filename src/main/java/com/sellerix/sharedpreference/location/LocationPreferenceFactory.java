/*
 * Dagger factory that builds a new LocationPreference on every get(), asking the injected provider
 * for the Application each time instead of caching either one.
 */
package com.sellerix.sharedpreference.location;

import android.app.Application;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LocationPreferenceFactory implements Factory<LocationPreference> {
    private final Provider<Application> applicationProvider;

    public LocationPreferenceFactory(Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public LocationPreference get() {
        return new LocationPreference(this.applicationProvider.get());
    }
}
