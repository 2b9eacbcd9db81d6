/*
 * Each get() call reads both Providers, the repository first and then the Application, and passes
 * them directly to a new ImpsBeneficiaryViewModel. No view model is cached between calls.
 */
package com.sellerix.imps.viewmodel3;

import android.app.Application;

import com.sellerix.imps.repository3.ImpsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that creates an ImpsBeneficiaryViewModel from the provided ImpsRepository and Application.
 */
public final class ImpsBeneficiaryViewModelFactory implements Factory {

    private final Provider<ImpsRepository> repositoryProvider;
    private final Provider<Application> applicationProvider;

    public ImpsBeneficiaryViewModelFactory(Provider<ImpsRepository> repositoryProvider, Provider<Application> applicationProvider) {
        this.repositoryProvider = repositoryProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public final Object get() {
        return new ImpsBeneficiaryViewModel(repositoryProvider.get(), applicationProvider.get());
    }
}
