/*
 * Dagger factory for ApiClientProvider that holds six providers, one per constructor argument.
 * Each get asks every provider for a value and runs the ApiClientProvider constructor, which
 * builds a full OkHttp client and Retrofit service at once. That constructor also sets
 * pinningApiFactory.apiFactory to the new instance, so when the pinning factory provider returns a
 * shared object, the provider built last is the one it refers to.
 */
package com.sellerix.network.api;

import android.app.Application;

import com.sellerix.network.pinning.PinningApiFactory;
import com.sellerix.sharedpreference.IPreferenceClearer;
import com.sellerix.sharedpreference.location.LocationCoordinates;
import com.sellerix.sharedpreference.login.LoginStore;
import com.sellerix.sharedpreference.security.SecurityStore;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every call to get() builds a new ApiClientProvider from fresh provider values.
 */
public final class ApiClientProvider_Factory implements Factory {
    private final Provider<Application> applicationProvider;
    private final Provider<SecurityStore> securityPreferenceProvider;
    private final Provider<LoginStore> loginPreferenceProvider;
    private final Provider<LocationCoordinates> locationPreferenceProvider;
    private final Provider<IPreferenceClearer> logoutPreferencesProvider;
    private final Provider<PinningApiFactory> pinningApiFactoryProvider;

    /**
     * The providers are kept unresolved; no preference store or application is touched until get.
     */
    public ApiClientProvider_Factory(Provider<Application> applicationProvider, Provider<SecurityStore> securityPreferenceProvider, Provider<LoginStore> loginPreferenceProvider, Provider<LocationCoordinates> locationPreferenceProvider, Provider<IPreferenceClearer> logoutPreferencesProvider, Provider<PinningApiFactory> pinningApiFactoryProvider) {
        this.applicationProvider = applicationProvider;
        this.securityPreferenceProvider = securityPreferenceProvider;
        this.loginPreferenceProvider = loginPreferenceProvider;
        this.locationPreferenceProvider = locationPreferenceProvider;
        this.logoutPreferencesProvider = logoutPreferencesProvider;
        this.pinningApiFactoryProvider = pinningApiFactoryProvider;
    }

    @Override
    public final Object get() {
        // Providers are called in constructor order: application, security, login, location,
        // logout, then pinning factory; a null from any of them fails the constructor's null check
        // before anything is built.
        return new ApiClientProvider((Application)this.applicationProvider.get()
        , (SecurityStore)this.securityPreferenceProvider.get(),
                (LoginStore)this.loginPreferenceProvider.get(),
                (LocationCoordinates)this.locationPreferenceProvider.get(),
                (IPreferenceClearer)this.logoutPreferencesProvider.get(),
                (PinningApiFactory)this.pinningApiFactoryProvider.get());
    }
}
