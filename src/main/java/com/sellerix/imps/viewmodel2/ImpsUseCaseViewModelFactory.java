/*
 * Dagger factory that takes a repository and an Application from their providers on each get() and
 * builds a new ImpsUseCaseViewModel. It stores no instance, so every call yields a separate view
 * model object with its own request objects.
 */
package com.sellerix.imps.viewmodel2;

import android.app.Application;

import com.sellerix.imps.repository2.ImpsRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ImpsUseCaseViewModelFactory implements Factory {
    private final Provider<ImpsRepository> repositoryProvider;
    private final Provider<Application> applicationProvider;

    @Override
    public final Object get() {
        return new ImpsUseCaseViewModel(repositoryProvider.get(), applicationProvider.get());
    }

    public ImpsUseCaseViewModelFactory(Provider<ImpsRepository> repositoryProvider, Provider<Application> applicationProvider) {
        this.repositoryProvider = repositoryProvider;
        this.applicationProvider = applicationProvider;
    }
}
