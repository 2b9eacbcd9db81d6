/*
 * Dagger factory that builds a new ConfigDataSource on each get call from its two injected
 * providers.
 */
package com.sellerix.dashboard.home.config;

import com.sellerix.network.api.ApiClientProvider;
import com.sellerix.sharedpreference.extra.ExtraStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigDataSourceFactory implements Factory<ConfigDataSource> {
    private final Provider<ApiClientProvider> apiFactoryProvider;
    private final Provider<ExtraStore> preferenceProvider;

    public ConfigDataSourceFactory(Provider<ApiClientProvider> apiFactoryProvider,
            Provider<ExtraStore> preferenceProvider) {
        this.apiFactoryProvider = apiFactoryProvider;
        this.preferenceProvider = preferenceProvider;
    }

    @Override
    public final ConfigDataSource get() {
        // Each call pulls fresh values from both providers, so whether instances are shared
        // depends on how those providers are scoped.
        return new ConfigDataSource(apiFactoryProvider.get(), preferenceProvider.get());
    }
}
