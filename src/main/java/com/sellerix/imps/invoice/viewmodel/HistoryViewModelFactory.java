/*
 * Dagger factory whose get() takes a repository from the provider and builds a new
 * HistoryViewModel with it on every call.
 */
package com.sellerix.imps.invoice.viewmodel;

import com.sellerix.imps.history.paging.ImpsInvoiceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryViewModelFactory implements Factory<HistoryViewModel> {

    private final Provider<ImpsInvoiceRepository> provider;

    public HistoryViewModelFactory(Provider<ImpsInvoiceRepository> provider) {
        this.provider = provider;
    }

    @Override
    public final HistoryViewModel get() {
        return new HistoryViewModel(provider.get());
    }
}
