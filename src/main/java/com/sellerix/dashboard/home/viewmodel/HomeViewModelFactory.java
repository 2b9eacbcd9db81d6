/*
 * Dagger factory that builds a HomeViewModel from two injected providers. Each get call asks both
 * providers again and returns a new view model, so calls share a view model only if the providers
 * hand back shared repositories.
 */
package com.sellerix.dashboard.home.viewmodel;

import com.sellerix.androidbase.logout.LogoutRepository;
import com.sellerix.dashboard.home.config.HomeRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class HomeViewModelFactory implements Factory {
    private final Provider<HomeRepository> repositoryProvider;
    private final Provider<LogoutRepository> logoutRepositoryProvider;

    @Override
    public final Object get() {
        return new HomeViewModel(repositoryProvider.get(), logoutRepositoryProvider.get());
    }

    public HomeViewModelFactory(Provider<HomeRepository> repositoryProvider, Provider<LogoutRepository> logoutRepositoryProvider) {
        this.repositoryProvider = repositoryProvider;
        this.logoutRepositoryProvider = logoutRepositoryProvider;
    }
}
