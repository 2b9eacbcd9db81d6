/*
 * Dagger factory that builds a new AppInfoPreference on every get(), asking the injected provider
 * for the Application each time instead of caching either one.
 */
package com.sellerix.sharedpreference.appinfo;

import android.app.Application;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AppInfoPreferenceFactory implements Factory<AppInfoPreference> {
    private final Provider<Application> applicationProvider;

    public AppInfoPreferenceFactory(Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public AppInfoPreference get() {
        return new AppInfoPreference(this.applicationProvider.get());
    }
}
