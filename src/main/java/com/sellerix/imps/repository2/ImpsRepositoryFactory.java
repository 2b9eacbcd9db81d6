/*
 * Dagger factory that builds a new ImpsRepository around the provider's ImpsDataSource on each
 * get(). It stores no instance, so each call yields a separate repository.
 */
package com.sellerix.imps.repository2;

import com.sellerix.imps.datasource.ImpsDataSource;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ImpsRepositoryFactory implements Factory {
    private final Provider<ImpsDataSource> dataSourceProvider;

    @Override
    public final Object get() {
        return new ImpsRepository(dataSourceProvider.get());
    }

    public ImpsRepositoryFactory(Provider<ImpsDataSource> dataSourceProvider) {
        this.dataSourceProvider = dataSourceProvider;
    }
}
