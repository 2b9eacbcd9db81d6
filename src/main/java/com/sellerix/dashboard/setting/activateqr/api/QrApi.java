package com.sellerix.dashboard.setting.activateqr.api;

import com.sellerix.network.api.ApiClientProvider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the API client used to link a printed QR code.
 */
public final class QrApi {
    /**
     * Public so the data source can reach the API service through it.
     */
    public final ApiClientProvider apiFactory;

    public QrApi(ApiClientProvider apiFactory) {
        // A null client is rejected at construction.
        Intrinsics.checkNotNullParameter(apiFactory, "apiFactory");
        this.apiFactory = apiFactory;
    }
}
