/*
 * Dagger factory that builds a new ExtraPreference on every get(), asking the injected provider
 * for the Application each time instead of caching either one.
 */
package com.sellerix.sharedpreference.extra;

import android.app.Application;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ExtraPreferenceFactory implements Factory<ExtraPreference> {
    private final Provider<Application> applicationProvider;

    public ExtraPreferenceFactory(Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ExtraPreference get() {
        return new ExtraPreference(this.applicationProvider.get());
    }
}
