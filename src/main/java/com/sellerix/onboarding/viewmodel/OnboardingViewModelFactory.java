/*
 * Dagger factory that builds a new OnboardingViewModel on every get call, taking a value from each
 * of its three providers at that moment.
 */
package com.sellerix.onboarding.viewmodel;

import com.sellerix.onboarding.repository.OnboardingRepository;
import com.sellerix.sharedpreference.onboarding.OnboardingStore;
import com.sellerix.sharedpreference.profile.ProfileStore;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class OnboardingViewModelFactory implements Factory {

    public OnboardingViewModelFactory(Provider<OnboardingRepository> repositoryProvider,
                                      Provider<ProfileStore> profilePreferenceProvider,
                                      Provider<OnboardingStore> onboardingPreferenceProvider) {
        this.repositoryProvider = repositoryProvider;
        this.profilePreferenceProvider = profilePreferenceProvider;
        this.onboardingPreferenceProvider = onboardingPreferenceProvider;
    }

    private final Provider<OnboardingRepository> repositoryProvider;
    private final Provider<ProfileStore> profilePreferenceProvider;
    private final Provider<OnboardingStore> onboardingPreferenceProvider;

    /**
     * Providers are queried in constructor argument order. Whether they return shared or fresh
     * objects depends on their bindings, and a null from any of them makes the view model
     * constructor throw.
     */
    @Override
    public final Object get() {
        return new OnboardingViewModel(repositoryProvider.get(), profilePreferenceProvider.get(), onboardingPreferenceProvider.get());
    }
}
