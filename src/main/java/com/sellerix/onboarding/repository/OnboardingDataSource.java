/*
 * Holds the API client provider that OnboardingRepository reads directly through the
 * package-visible apiFactory field.
 */
package com.sellerix.onboarding.repository;

import com.sellerix.network.api.ApiClientProvider;

public final class OnboardingDataSource {
    final ApiClientProvider apiFactory;

    public OnboardingDataSource(ApiClientProvider apiClientProvider) {
        this.apiFactory = apiClientProvider;
    }
}
