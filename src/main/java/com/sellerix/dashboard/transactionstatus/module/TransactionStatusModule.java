package com.sellerix.dashboard.transactionstatus.module;

import com.sellerix.network.api.ApiClientProvider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the API client the transaction status repository calls.
 */
public final class TransactionStatusModule {
    public final ApiClientProvider apiFactory;

    public TransactionStatusModule(ApiClientProvider apiFactory) {
        // Rejects null at construction instead of failing later when the client is used.
        Intrinsics.checkNotNullParameter(apiFactory, "apiFactory");
        this.apiFactory = apiFactory;
    }
}
