/*
 * Dagger factory that builds a HomeRepository on each get call, passing it the ConfigDataSource
 * its provider returns.
 */
package com.sellerix.dashboard.home.config;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigRepositoryFactory implements Factory<HomeRepository> {
    private final Provider<ConfigDataSource> dataSourceProvider;

    public ConfigRepositoryFactory(Provider<ConfigDataSource> dataSourceProvider) {
        this.dataSourceProvider = dataSourceProvider;
    }

    @Override
    public final HomeRepository get() {
        return new HomeRepository(dataSourceProvider.get());
    }
}
