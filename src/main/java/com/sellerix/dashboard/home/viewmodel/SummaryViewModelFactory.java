package com.sellerix.dashboard.home.viewmodel;

import com.sellerix.dashboard.home.data.report.SettlementDataSource;

import com.sellerix.dashboard.home.settlement.Factory;
import javax.inject.Provider;

/**
 * Builds a new SummaryViewModel on each get call from the injected data source provider.
 */
public final class SummaryViewModelFactory implements Factory {
    private final Provider<SettlementDataSource> repositoryProvider;

    @Override
    public final Object get() {
        return new SummaryViewModel(repositoryProvider.get());
    }

    public SummaryViewModelFactory(Provider<SettlementDataSource> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }
}
