/*
 * Holds the API client provider for refund calls and rejects a null one at construction;
 * RefundRepository reads the field directly.
 */
package com.sellerix.dashboard.home.datasource;

import com.sellerix.network.api.ApiClientProvider;

public final class RefundApiHolder {

    final ApiClientProvider apiFactory;

    public RefundApiHolder(ApiClientProvider apiFactory) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiFactory, "apiFactory");
        this.apiFactory = apiFactory;
    }

}
