/*
 * Dagger factory whose get() takes a repository from the provider and builds a new
 * InvoiceViewModel with it on every call, with id and category still unset.
 */
package com.sellerix.imps.invoice.viewmodel;

import com.sellerix.imps.history.paging.ImpsInvoiceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvoiceViewModelFactory implements Factory<InvoiceViewModel> {

    private final Provider<ImpsInvoiceRepository> repositoryProvider;

    public InvoiceViewModelFactory(Provider<ImpsInvoiceRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final InvoiceViewModel get() {
        return new InvoiceViewModel(repositoryProvider.get());
    }
}
