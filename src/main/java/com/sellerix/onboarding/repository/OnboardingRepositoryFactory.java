/*
 * Dagger factory that creates a new OnboardingRepository on each get call, from whatever
 * OnboardingDataSource its provider returns at that moment.
 */
package com.sellerix.onboarding.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingRepositoryFactory implements Factory {
    private final Provider<OnboardingDataSource> dataSourceProvider;

    public OnboardingRepositoryFactory(Provider<OnboardingDataSource> provider) {
        this.dataSourceProvider = provider;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        return new OnboardingRepository(this.dataSourceProvider.get());
    }
}
