/*
 * Dagger factory that creates a FetchDetailsViewModel. It keeps seven providers, one for each
 * constructor argument, and resolves none of them at construction time. Each get call pulls one
 * value from every provider, in the same order as the view model's constructor parameters, and
 * builds a new view model from them. The factory itself caches nothing, so each get returns a new
 * instance.
 */
package com.sellerix.business.fetchdetails;

import com.sellerix.analytics.EventTracker;
import com.sellerix.androidbase.logout.LogoutRepository;
import com.sellerix.androidbase.data.Repository;
import com.sellerix.sharedpreference.appinfo.AppInfoStore;
import com.sellerix.sharedpreference.login.LoginStore;
import com.sellerix.sharedpreference.onboarding.OnboardingStore;
import com.sellerix.sharedpreference.profile.ProfileStore;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FetchDetailsViewModelFactory implements Factory {

    /**
     * Providers are stored exactly as given; nothing is fetched from them until get is called.
     */
    private final Provider<Repository> repositoryProvider;
    private final Provider<EventTracker> analyticsProvider;
    private final Provider<LogoutRepository> logoutRepositoryProvider;
    private final Provider<ProfileStore> profileSharedPreferenceProvider;
    private final Provider<OnboardingStore> onboardingSharedPreferenceProvider;
    private final Provider<LoginStore> loginSharedPreferenceProvider;
    private final Provider<AppInfoStore> appPreferenceProvider;

    public FetchDetailsViewModelFactory(Provider<Repository> repositoryProvider,
                                        Provider<EventTracker> analyticsProvider,
                                        Provider<LogoutRepository> logoutRepositoryProvider,
                                        Provider<ProfileStore> profileSharedPreferenceProvider,
                                        Provider<OnboardingStore> onboardingSharedPreferenceProvider,
                                        Provider<LoginStore> loginSharedPreferenceProvider,
                                        Provider<AppInfoStore> appPreferenceProvider) {
        this.repositoryProvider = repositoryProvider;
        this.analyticsProvider = analyticsProvider;
        this.logoutRepositoryProvider = logoutRepositoryProvider;
        this.profileSharedPreferenceProvider = profileSharedPreferenceProvider;
        this.onboardingSharedPreferenceProvider = onboardingSharedPreferenceProvider;
        this.loginSharedPreferenceProvider = loginSharedPreferenceProvider;
        this.appPreferenceProvider = appPreferenceProvider;
    }

    /**
     * The provider calls follow the constructor's parameter order exactly. If any provider returns
     * null, the view model constructor's null check throws.
     */
    @Override
    public final Object get() {
        return new FetchDetailsViewModel(repositoryProvider.get()
                , analyticsProvider.get()
                , logoutRepositoryProvider.get()
                , profileSharedPreferenceProvider.get()
                , onboardingSharedPreferenceProvider.get()
                , loginSharedPreferenceProvider.get()
                , appPreferenceProvider.get());
    }
}
