/*
 * Dagger factory that produces DigiLockerViewModel instances from providers of the repository and
 * the application.
 */
package com.sellerix.kyc.digilocker;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.sellerix.kyc.repository.KycRepository;

public final class DigiLockerViewModelFactory implements Factory {
    private final Provider<Application> applicationProvider;
    private final Provider<KycRepository> repositoryProvider;

    @Override
    public final Object get() {
        // Each call builds a new view model. The constructor takes the repository first and the
        // application second, the reverse of the field order.
        return new DigiLockerViewModel((com.sellerix.kyc.repository.KycRepository)this.repositoryProvider.get(), (Application)this.applicationProvider.get());
    }

    public DigiLockerViewModelFactory(final Provider<KycRepository> repositoryProvider, final Provider<Application> applicationProvider) {
        super();
        this.repositoryProvider = repositoryProvider;
        this.applicationProvider = applicationProvider;
    }
}
