/*
 * Dagger factory that wraps whatever ApiService its provider returns in a new ApiServiceRepository
 * on every get.
 */
package com.sellerix.androidbase.service;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ApiServiceRepositoryFactory implements Factory {
    private final Provider<ApiService> serviceProvider;

    public ApiServiceRepositoryFactory(Provider<ApiService> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    @Override
    public final Object get() {
        return new ApiServiceRepository(serviceProvider.get());
    }
}
