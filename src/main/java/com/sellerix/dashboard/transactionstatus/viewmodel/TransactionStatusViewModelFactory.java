/*
 * Dagger factory that creates a new TransactionStatusViewModel on each get() call, taking the
 * repository from the injected provider at that moment.
 */
package com.sellerix.dashboard.transactionstatus.viewmodel;

import com.sellerix.dashboard.transactionstatus.repository.TransactionStatusRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransactionStatusViewModelFactory implements Factory {

    private final Provider<TransactionStatusRepository> repositoryProvider;

    public TransactionStatusViewModelFactory(Provider<TransactionStatusRepository> provider) {
        this.repositoryProvider = provider;
    }

    @Override
    public final Object get() {
        // No instance is kept, so each call hands the view model whatever repository the provider
        // returns then.
        return new TransactionStatusViewModel((TransactionStatusRepository) this.repositoryProvider.get());
    }
}
