package com.sellerix.imps.repository2;

import com.sellerix.imps.datasource.ImpsDataSource;

import dagger.a.d;

/**
 * Each a() call builds a new ImpsRepository around the data source supplied at that moment.
 */
public final class ImpsRepositoryFactory implements d {
    private final javax.a.a_2<ImpsDataSource> dataSourceProvider;

    @Override
    public final Object a() {
        return new ImpsRepository(dataSourceProvider.a());
    }

    public ImpsRepositoryFactory(javax.a.a_2<ImpsDataSource> dataSourceProvider) {
        this.dataSourceProvider = dataSourceProvider;
    }
}
