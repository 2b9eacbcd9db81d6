package com.sellerix.dashboard.home.datasource;

/**
 * Builds a new RefundRepository on every call, with no caching here.
 */
public final class RefundRepositoryFactory implements dagger.a.d {
    private final javax.a.a_2<RefundApiHolder> refundSourceProvider;

    public RefundRepositoryFactory(javax.a.a_2<RefundApiHolder> provider) {
        this.refundSourceProvider = provider;
    }

    @Override
    public final Object a() {
        return new RefundRepository(this.refundSourceProvider.a());
    }
}
