/*
 * Dagger factory that builds a new LoginPreference on every get(), asking the injected provider
 * for the Application each time instead of caching either one.
 */
package com.sellerix.sharedpreference.login;

import android.app.Application;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LoginPreferenceFactory implements Factory<LoginPreference> {
    private final Provider<Application> applicationProvider;

    public LoginPreferenceFactory(Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public LoginPreference get() {
        return new LoginPreference(this.applicationProvider.get());
    }
}
