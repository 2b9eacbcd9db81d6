/*
 * Each get() call creates a new ImpsRepository from the ImpsDataSource the Provider returns at
 * that moment. No instance is kept between calls.
 */
package com.sellerix.imps.repository3;

import com.sellerix.imps.network.ImpsDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that creates an ImpsRepository from the provided ImpsDataSource.
 */
public final class ImpsRepositoryFactory implements Factory {

    private final Provider<ImpsDataSource> dataSourceProvider;

    public ImpsRepositoryFactory(Provider<ImpsDataSource> dataSourceProvider) {
        this.dataSourceProvider = dataSourceProvider;
    }

    @Override
    public final Object get() {
        return new ImpsRepository(dataSourceProvider.get());
    }
}
