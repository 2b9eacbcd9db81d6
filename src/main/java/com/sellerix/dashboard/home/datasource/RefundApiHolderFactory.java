package com.sellerix.dashboard.home.datasource;

import com.sellerix.network.api.ApiClientProvider;

/**
 * Builds a new RefundApiHolder on every call from whatever apiFactoryProvider.a() returns.
 */
public final class RefundApiHolderFactory implements dagger.a.d {
    private final javax.a.a_2<ApiClientProvider> apiFactoryProvider;

    public RefundApiHolderFactory(javax.a.a_2<ApiClientProvider> provider) {
        this.apiFactoryProvider = provider;
    }

    @Override
    public final Object a() {
        return new RefundApiHolder(this.apiFactoryProvider.a());
    }
}
