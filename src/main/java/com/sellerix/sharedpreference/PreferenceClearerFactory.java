/*
 * Dagger factory that creates a new PreferenceClearer on each get call from five providers, one
 * per store type it needs. The providers are stored at construction and are not queried until get
 * runs.
 */
package com.sellerix.sharedpreference;

import com.sellerix.sharedpreference.extra.ExtraStore;
import com.sellerix.sharedpreference.login.LoginStore;
import com.sellerix.sharedpreference.onboarding.OnboardingStore;
import com.sellerix.sharedpreference.pendingtransaction.IPendingTransactionPreference;
import com.sellerix.sharedpreference.profile.ProfileStore;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PreferenceClearerFactory implements Factory {

    private final Provider<ProfileStore> profileProvider;
    private final Provider<LoginStore> loginProvider;
    private final Provider<OnboardingStore> onboardingProvider;
    private final Provider<ExtraStore> extraProvider;
    private final Provider<IPendingTransactionPreference> pendingTransactionProvider;

    /**
     * Providers are asked in the same order as the PreferenceClearer constructor parameters; a
     * null from any of them makes that constructor throw, so no partly built clearer is returned.
     */
    @Override
    public final Object get() {
        return new PreferenceClearer(profileProvider.get(), loginProvider.get(), onboardingProvider.get(), extraProvider.get(), pendingTransactionProvider.get());
    }

    /**
     * Providers are not null-checked here.
     */
    public PreferenceClearerFactory(Provider<ProfileStore> profileProvider, Provider<LoginStore> loginProvider, Provider<OnboardingStore> onboardingProvider, Provider<ExtraStore> extraProvider, Provider<IPendingTransactionPreference> pendingTransactionProvider) {
        super();
        this.profileProvider = profileProvider;
        this.loginProvider = loginProvider;
        this.onboardingProvider = onboardingProvider;
        this.extraProvider = extraProvider;
        this.pendingTransactionProvider = pendingTransactionProvider;
    }
}
