/*
 * Dagger factory that creates a SummaryViewModel from the provided RefundRepository; each get call
 * reads the provider again and builds a new view model.
 */
package com.sellerix.dashboard.home.viewmodel;

import com.sellerix.dashboard.home.datasource.RefundRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SummaryViewModelFactory implements Factory {
    private final Provider<RefundRepository> repositoryProvider;

    @Override
    public final Object get() {
        return new SummaryViewModel(repositoryProvider.get());
    }

    public SummaryViewModelFactory(Provider<RefundRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }
}
