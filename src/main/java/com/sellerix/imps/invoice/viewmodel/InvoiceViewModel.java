/*
 * Loads the invoice for one transaction through the repository, wrapped in an ApiResource. The id
 * and category fields are public and mutable. load() reads them each time it is called, so callers
 * must set both before the resource loads.
 */
package com.sellerix.imps.invoice.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.sellerix.imps.history.paging.ImpsInvoiceRepository;
import com.sellerix.network.ApiResource;
import com.sellerix.network.model.Resource;
import com.sellerix.network.model.response.imps.ImpsTransactionInvoiceResponse;

import java.util.ArrayList;

public final class InvoiceViewModel extends ViewModel {

    /**
     * Read at load time, not at construction, so a later change affects the next load.
     */
    public String id;
    public String category;

    private final ImpsInvoiceRepository repository;

    public final ApiResource<ArrayList<ImpsTransactionInvoiceResponse.Invoice>, ImpsTransactionInvoiceResponse> invoices;

    public InvoiceViewModel(ImpsInvoiceRepository repository) {
        this.repository = repository;
        // The anonymous ApiResource calls back into this view model, so each load uses the current
        // id and category.
        invoices =
            new ApiResource<ArrayList<ImpsTransactionInvoiceResponse.Invoice>, ImpsTransactionInvoiceResponse>() {
                @Override
                public final LiveData<Resource<ImpsTransactionInvoiceResponse>> load() {
                    return InvoiceViewModel.this.repository.fetchInvoice(
                        InvoiceViewModel.this.id,
                        InvoiceViewModel.this.category
                    );
                }
            };
    }
}
