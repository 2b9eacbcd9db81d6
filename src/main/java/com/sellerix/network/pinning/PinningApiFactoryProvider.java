/*
 * Dagger factory that creates a PinningApiFactory from five injected providers. Each get() call
 * reads every provider and constructs a new PinningApiFactory. This class caches nothing, so
 * repeated get() calls return distinct instances, each with its own lazy client and key-pair
 * lookup.
 */
package com.sellerix.network.pinning;

import android.app.Application;

import com.sellerix.sharedpreference.IPreferenceClearer;
import com.sellerix.sharedpreference.location.LocationCoordinates;
import com.sellerix.sharedpreference.login.LoginStore;
import com.sellerix.sharedpreference.security.SecurityStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PinningApiFactoryProvider implements Factory {
    private final Provider<Application> applicationProvider;
    private final Provider<SecurityStore> securityPreferenceProvider;
    private final Provider<LoginStore> loginPreferenceProvider;
    private final Provider<LocationCoordinates> locationPreferenceProvider;
    private final Provider<IPreferenceClearer> logoutPreferenceProvider;

    /**
     * Stores the providers without calling them; the dependencies are resolved only when get()
     * runs.
     */
    public PinningApiFactoryProvider(Provider<Application> applicationProvider, Provider<SecurityStore> securityPreferenceProvider, Provider<LoginStore> loginPreferenceProvider, Provider<LocationCoordinates> locationPreferenceProvider, Provider<IPreferenceClearer> logoutPreferenceProvider) {
        super();
        this.applicationProvider = applicationProvider;
        this.securityPreferenceProvider = securityPreferenceProvider;
        this.loginPreferenceProvider = loginPreferenceProvider;
        this.locationPreferenceProvider = locationPreferenceProvider;
        this.logoutPreferenceProvider = logoutPreferenceProvider;
    }

    @Override
    public final Object get() {
        // The arguments are positional: application, then the security, login, location and logout
        // preferences, in the order the PinningApiFactory constructor expects.
        return new PinningApiFactory((Application)this.applicationProvider.get(), (SecurityStore)this.securityPreferenceProvider.get(), (LoginStore)this.loginPreferenceProvider.get(), (LocationCoordinates)this.locationPreferenceProvider.get(), (IPreferenceClearer)this.logoutPreferenceProvider.get());
    }
}
