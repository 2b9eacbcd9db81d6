/*
 * Dagger factory that creates a new ProfilePreferences on each get call, using the Application the
 * provider supplies on that call.
 */
package com.sellerix.sharedpreference.profile;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfilePreferencesFactory implements Factory {
    private final Provider<Application> provider;

    public ProfilePreferencesFactory(Provider<Application> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return new ProfilePreferences(provider.get());
    }
}
