/*
 * Dagger factory that builds a new LogoutRepository on every get, asking the provider for the
 * network client at that call rather than when the factory is made.
 */
package com.sellerix.androidbase.logout;

import com.sellerix.network.api.ApiClientProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LogoutRepositoryFactory implements Factory {
    private final Provider<ApiClientProvider> apiFactoryProvider;

    public LogoutRepositoryFactory(Provider<ApiClientProvider> apiFactoryProvider) {
        this.apiFactoryProvider = apiFactoryProvider;
    }

    @Override
    public final Object get() {
        return new LogoutRepository(apiFactoryProvider.get());
    }
}
