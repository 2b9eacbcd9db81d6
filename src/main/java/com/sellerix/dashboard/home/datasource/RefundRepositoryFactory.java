/*
 * Dagger factory that builds a fresh RefundRepository on each get(), using whatever
 * RefundApiHolder the injected provider supplies at that moment.
 */
package com.sellerix.dashboard.home.datasource;

public final class RefundRepositoryFactory implements dagger.internal.Factory {
    private final javax.inject.Provider<RefundApiHolder> refundSourceProvider;

    public RefundRepositoryFactory(javax.inject.Provider<RefundApiHolder> provider) {
        this.refundSourceProvider = provider;
    }

    @Override
    public final Object get() {
        return new RefundRepository(this.refundSourceProvider.get());
    }
}
