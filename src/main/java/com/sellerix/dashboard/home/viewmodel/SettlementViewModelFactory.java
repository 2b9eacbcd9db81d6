/*
 * Dagger factory that creates a SettlementViewModel with the repository from its provider; each
 * get call builds a new view model with its own paging pipeline.
 */
package com.sellerix.dashboard.home.viewmodel;

import com.sellerix.dashboard.home.datasource.ReportRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SettlementViewModelFactory implements Factory {
    private final Provider<ReportRepository> repositoryProvider;

    @Override
    public final Object get() {
        SettlementViewModel provider = new SettlementViewModel(repositoryProvider.get());
        return provider;
    }

    public SettlementViewModelFactory(Provider<ReportRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }
}
