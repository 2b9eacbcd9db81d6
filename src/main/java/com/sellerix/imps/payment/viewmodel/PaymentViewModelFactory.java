/*
 * Lets Dagger build a PaymentViewModel from three providers, resolving each dependency only when
 * get is called rather than when the factory is made.
 */
package com.sellerix.imps.payment.viewmodel;

import android.app.Application;

import com.sellerix.imps.payment.repository.PaymentRepository;
import com.sellerix.sharedpreference.profile.ProfileStore;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PaymentViewModelFactory implements Factory {
    private final Provider<PaymentRepository> repositoryProvider;
    private final Provider<ProfileStore> profileStoreProvider;
    private final Provider<Application> applicationProvider;

    public PaymentViewModelFactory(Provider<PaymentRepository> repositoryProvider, Provider<ProfileStore> profileStoreProvider,
                                   Provider<Application> applicationProvider) {
        this.repositoryProvider = repositoryProvider;
        this.profileStoreProvider = profileStoreProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Returns a new view model on every call, so the bank-mapping lookup and encryptor creation in
     * its constructor run again each time.
     */
    @Override
    public final Object get() {
        return new PaymentViewModel(repositoryProvider.get(), profileStoreProvider.get(), applicationProvider.get());
    }
}
