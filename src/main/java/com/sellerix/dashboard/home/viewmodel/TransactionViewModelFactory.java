/*
 * Dagger factory that creates a TransactionViewModel with the provided ReportRepository. Each get
 * call builds a new view model, whose constructor writes TODAY's dates into the repository's
 * transaction factory.
 */
package com.sellerix.dashboard.home.viewmodel;

import com.sellerix.dashboard.home.datasource.ReportRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TransactionViewModelFactory implements Factory {
    private final Provider<ReportRepository> repositoryProvider;

    @Override
    public final Object get() {
        TransactionViewModel provider = new TransactionViewModel(repositoryProvider.get());
        return provider;
    }

    public TransactionViewModelFactory(Provider<ReportRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }
}
