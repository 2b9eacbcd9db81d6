/*
 * Fetches the status of one UPI transaction by its reference string. The module's API service
 * starts the request, and the inherited mapResource turns the returned call into LiveData of a
 * Resource holding the response, which callers observe.
 */
package com.sellerix.dashboard.transactionstatus.repository;

import androidx.lifecycle.LiveData;

import com.sellerix.dashboard.transactionstatus.module.TransactionStatusModule;
import com.sellerix.network.NetworkLiveData;
import com.sellerix.network.model.Resource;
import com.sellerix.network.model.response.transactionstatus.TransactionStatusResponse;

import kotlin.jvm.internal.Intrinsics;

public final class TransactionStatusRepository extends NetworkLiveData {

    private final TransactionStatusModule dataSource;

    public TransactionStatusRepository(TransactionStatusModule dataSource) {

        Intrinsics.checkParameterIsNotNull(dataSource, "dataSource");
        this.dataSource = dataSource;

    }

    public final LiveData<Resource<TransactionStatusResponse>> fetchTransactionStatus(String rrn) {

        // A null rrn throws here, before any request is built.
        Intrinsics.checkParameterIsNotNull(rrn, "rrn");
        return mapResource(this.dataSource.apiFactory.getApiService().fetchUpiTransactionStatus(rrn));
    }
}
