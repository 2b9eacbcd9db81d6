package com.sellerix.network.pinning;

import android.app.Application;

import com.sellerix.sharedpreference.IPreferenceClearer;
import com.sellerix.sharedpreference.location.LocationCoordinates;
import com.sellerix.sharedpreference.login.LoginStore;
import com.sellerix.sharedpreference.security.SecurityStore;

import dagger.a.d;

import javax.a.a_2;

public final class PinningApiFactoryProvider implements d {
    private final a_2<Application> applicationProvider;
    private final a_2<SecurityStore> securityPreferenceProvider;
    private final a_2<LoginStore> loginPreferenceProvider;
    private final a_2<LocationCoordinates> locationPreferenceProvider;
    private final a_2<IPreferenceClearer> logoutPreferenceProvider;

    public PinningApiFactoryProvider(a_2<Application> applicationProvider, a_2<SecurityStore> securityPreferenceProvider, a_2<LoginStore> loginPreferenceProvider, a_2<LocationCoordinates> locationPreferenceProvider, a_2<IPreferenceClearer> logoutPreferenceProvider) {
        super();
        this.applicationProvider = applicationProvider;
        this.securityPreferenceProvider = securityPreferenceProvider;
        this.loginPreferenceProvider = loginPreferenceProvider;
        this.locationPreferenceProvider = locationPreferenceProvider;
        this.logoutPreferenceProvider = logoutPreferenceProvider;
    }

    @Override
    public final Object a() {
        return new PinningApiFactory((Application)this.applicationProvider.a(), (SecurityStore)this.securityPreferenceProvider.a(), (LoginStore)this.loginPreferenceProvider.a(), (LocationCoordinates)this.locationPreferenceProvider.a(), (IPreferenceClearer)this.logoutPreferenceProvider.a());
    }
}
