/*
 * Dagger factory that builds a new OnboardingDataSource on every get call, asking its provider for
 * an ApiClientProvider each time, and caches no instance itself.
 */
package com.sellerix.onboarding.repository;

import com.sellerix.network.api.ApiClientProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingDataSourceFactory implements Factory {
    private final Provider<ApiClientProvider> apiFactoryProvider;

    public OnboardingDataSourceFactory(Provider<ApiClientProvider> provider) {
        this.apiFactoryProvider = provider;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        return new OnboardingDataSource(this.apiFactoryProvider.get());
    }
}
