package com.sellerix.dashboard.transactionstatus.usecase;

import androidx.lifecycle.LiveData;

import com.sellerix.dashboard.transactionstatus.repository.TransactionStatusRepository;
import com.sellerix.network.ApiResource;
import com.sellerix.network.model.Resource;
import com.sellerix.network.model.response.transactionstatus.TransactionStatusResponse;

import kotlin.jvm.internal.Intrinsics;

/**
 * Looks up the status of one UPI transaction by its RRN; the answer arrives on loading, error and
 * data.
 */
public final class TransactionStatusUseCase extends ApiResource<TransactionStatusResponse.Data, TransactionStatusResponse> {
    private final TransactionStatusRepository repository;
    /**
     * Set this to the RRN before calling check. load reads it on every request.
     */
    public String transactionId = "";

    public TransactionStatusUseCase(TransactionStatusRepository repository) {
        super();
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override
    public final LiveData<Resource<TransactionStatusResponse>> load() {
        // Passes whatever transactionId holds at the moment load runs.
        return this.repository.fetchTransactionStatus(this.transactionId);
    }

    /** Sends the request for the current transactionId. */
    public final void check() {
        load2();
    }
}
