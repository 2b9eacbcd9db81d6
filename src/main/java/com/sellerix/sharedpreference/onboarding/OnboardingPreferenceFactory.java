/*
 * Dagger factory that builds a new OnboardingPreference on every get(), asking the injected
 * provider for the Application each time instead of caching either one.
 */
package com.sellerix.sharedpreference.onboarding;

import android.app.Application;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class OnboardingPreferenceFactory implements Factory<OnboardingPreference> {
    private final Provider<Application> applicationProvider;

    public OnboardingPreferenceFactory(Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public OnboardingPreference get() {
        return new OnboardingPreference(this.applicationProvider.get());
    }
}
