/*
 * Dagger factory that supplies LoginViewModel instances from injected providers of the repository
 * and the Application.
 */
package com.sellerix.login.viewmodel2;

import android.app.Application;

import com.sellerix.login.repository.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every call to get() builds a new LoginViewModel, asking both providers again for their values.
 */
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
    private final Provider<LoginRepository> repositoryProvider;
    private final Provider<Application> applicationProvider;

    /**
     * The providers are only stored here; nothing is resolved until get is called.
     */
    public LoginViewModel_Factory(Provider<LoginRepository> repositoryProvider, Provider<Application> applicationProvider) {
        this.repositoryProvider = repositoryProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public final LoginViewModel get() {
        // The repository provider is asked first, then the application provider, and a null from
        // either fails the ViewModel's own parameter check.
        return new LoginViewModel((LoginRepository)this.repositoryProvider.get(), (Application)this.applicationProvider.get());
    }

}
