/*
 * Holds the ApiClientProvider that ImpsRepository asks for a WalletApi on every call. The
 * constructor rejects null.
 */
package com.sellerix.imps.datasource;

import com.sellerix.network.api.ApiClientProvider;

import kotlin.jvm.internal.Intrinsics;

public final class ImpsDataSource {
    public final ApiClientProvider apiFactory;

    public ImpsDataSource(ApiClientProvider apiFactory) {
        Intrinsics.checkNotNullParameter(apiFactory, "apiFactory");
        this.apiFactory = apiFactory;
    }
}
