/*
 * Dagger factory that builds a new TransactionStatusRepository on each get() call and takes the
 * module from the injected provider at that moment.
 */
package com.sellerix.dashboard.transactionstatus.repository;

import com.sellerix.dashboard.transactionstatus.module.TransactionStatusModule;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransactionStatusRepositoryFactory implements Factory {

    private final Provider<TransactionStatusModule> dataSourceProvider;

    public TransactionStatusRepositoryFactory(Provider<TransactionStatusModule> provider) {
        this.dataSourceProvider = provider;
    }

    @Override
    public final Object get() {
        // Nothing is cached here, so every get() returns a fresh repository.
        return new TransactionStatusRepository((TransactionStatusModule) this.dataSourceProvider.get());
    }
}
