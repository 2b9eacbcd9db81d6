/*
 * Dagger factory that builds a KycRepository from a data source provider.
 */
package com.sellerix.kyc.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.sellerix.kyc.datasource.KycApiDataSource;

public final class KycRepositoryFactory implements Factory {
    private final Provider<KycApiDataSource> dataSourceProvider;

    @Override
    public final Object get() {
        return new KycRepository((KycApiDataSource)this.dataSourceProvider.get());
    }

    public KycRepositoryFactory(final Provider<KycApiDataSource> dataSourceProvider) {
        super();
        this.dataSourceProvider = dataSourceProvider;
    }
}
