package com.sellerix.login.viewmodel2;

import android.app.Application;

import com.sellerix.login.repository.LoginRepository;

import dagger.a.Factory;

import javax.a.Provider;

/**
 * Every call to a() builds a new LoginViewModel, asking both providers again for their values.
 */
public final class LoginViewModel_Factory implements Factory {
    private final Provider<LoginRepository> repositoryProvider;
    private final Provider<Application> applicationProvider;

    public LoginViewModel_Factory(Provider<LoginRepository> repositoryProvider, Provider<Application> applicationProvider) {
        this.repositoryProvider = repositoryProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public final Object a() {
        return new LoginViewModel((LoginRepository)this.repositoryProvider.a(), (Application)this.applicationProvider.a());
    }

}
