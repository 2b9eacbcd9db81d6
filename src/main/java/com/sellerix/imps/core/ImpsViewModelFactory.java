/*
 * Builds an ImpsViewModel for dependency injection from six providers. The constructor keeps the
 * providers. Each get call asks every provider for a value and passes the six values, in the view
 * model's constructor order, to a new ImpsViewModel.
 */
package com.sellerix.imps.core;

import com.sellerix.analytics.EventTracker;
import com.sellerix.androidbase.data.Repository;
import com.sellerix.sharedpreference.appinfo.AppInfoStore;
import com.sellerix.sharedpreference.login.LoginStore;
import com.sellerix.sharedpreference.onboarding.OnboardingStore;
import com.sellerix.sharedpreference.profile.ProfileStore;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ImpsViewModelFactory implements Factory {

    /**
     * Each provider is stored under the field of its own type, and get reads them back in the
     * order the view model's constructor expects.
     */
    public ImpsViewModelFactory(Provider<Repository> provider, Provider<EventTracker> provider2, Provider<ProfileStore> iProfileSharedPreferenceProvider, Provider<OnboardingStore> iOnboardingSharedPreferenceProvider, Provider<LoginStore> iLoginSharedPreferenceProvider, Provider<AppInfoStore> iAppPreferenceProvider) {
        this.repositoryProvider = provider;
        this.analyticsProvider = provider2;
        this.profilePreferenceProvider = iProfileSharedPreferenceProvider;
        this.onboardingPreferenceProvider = iOnboardingSharedPreferenceProvider;
        this.loginPreferenceProvider = iLoginSharedPreferenceProvider;
        this.appPreferenceProvider = iAppPreferenceProvider;
    }

    private final Provider<Repository> repositoryProvider;
    private final Provider<EventTracker> analyticsProvider;
    private final Provider<ProfileStore> profilePreferenceProvider;
    private final Provider<OnboardingStore> onboardingPreferenceProvider;
    private final Provider<LoginStore> loginPreferenceProvider;
    private final Provider<AppInfoStore> appPreferenceProvider;

    @Override
    public final Object get() {
        // Every call returns a new view model. Whether the dependencies inside it are shared
        // between calls depends on how each provider is scoped, since get is called afresh on each
        // one.
        return new ImpsViewModel(repositoryProvider.get(),
                                                analyticsProvider.get(),
                                                profilePreferenceProvider.get(),
                                                onboardingPreferenceProvider.get(),
                                                loginPreferenceProvider.get(),
                                                appPreferenceProvider.get());
    }
}
