/*
 * Dagger factory that gives each LogoutService its own new LogoutRepository, built here from the
 * provider's client instead of from a repository provider.
 */
package com.sellerix.androidbase.logout;

import com.sellerix.network.api.ApiClientProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LogoutServiceFactory implements Factory {
    private final Provider<ApiClientProvider> apiFactoryProvider;

    public LogoutServiceFactory(Provider<ApiClientProvider> apiFactoryProvider) {
        this.apiFactoryProvider = apiFactoryProvider;
    }

    @Override
    public final Object get() {
        return new LogoutService(new LogoutRepository(apiFactoryProvider.get()));
    }
}
