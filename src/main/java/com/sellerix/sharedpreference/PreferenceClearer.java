/*
 * Wipes all five preference stores in a fixed order: profile, login, onboarding, the extra store's
 * configuration, then every pending transaction. The stores are injected through the constructor
 * and kept for the object's lifetime.
 */
package com.sellerix.sharedpreference;

import com.sellerix.sharedpreference.extra.ExtraStore;
import com.sellerix.sharedpreference.login.LoginStore;
import com.sellerix.sharedpreference.onboarding.OnboardingStore;
import com.sellerix.sharedpreference.pendingtransaction.IPendingTransactionPreference;
import com.sellerix.sharedpreference.profile.ProfileStore;

import kotlin.jvm.internal.Intrinsics;

public final class PreferenceClearer implements
        IPreferenceClearer {

    /**
     * Calls run in sequence with no error handling, so if one store throws, the stores after it
     * keep their data and the exception reaches the caller.
     */
    @Override
    public final void clear() {
        profilePreference.clear();
        loginPreference.clear();
        onboardingPreference.clear();
        // The extra and pending-transaction stores use their own clearing methods, clearConfig and
        // clearAll, rather than clear.
        extraPreference.clearConfig();
        pendingTransactionPreference.clearAll();
    }

    /**
     * Every store is required; a null argument throws before any field is assigned.
     */
    public PreferenceClearer(ProfileStore iProfileSharedPreference, LoginStore iLoginSharedPreference, OnboardingStore iOnboardingSharedPreference, ExtraStore iExtraPreference, IPendingTransactionPreference iPendingTransactionPreference) {
        super();
        Intrinsics.checkNotNullParameter(iProfileSharedPreference, "iProfileSharedPreference");
        Intrinsics.checkNotNullParameter(iLoginSharedPreference, "iLoginSharedPreference");
        Intrinsics.checkNotNullParameter(iOnboardingSharedPreference, "iOnboardingSharedPreference");
        Intrinsics.checkNotNullParameter(iExtraPreference, "iExtraPreference");
        Intrinsics.checkNotNullParameter(iPendingTransactionPreference, "iPendingTransactionPreference");
        profilePreference = iProfileSharedPreference;
        loginPreference = iLoginSharedPreference;
        onboardingPreference = iOnboardingSharedPreference;
        extraPreference = iExtraPreference;
        pendingTransactionPreference = iPendingTransactionPreference;
    }

    private final ProfileStore profilePreference;
    private final LoginStore loginPreference;
    private final OnboardingStore onboardingPreference;
    private final ExtraStore extraPreference;
    private final IPendingTransactionPreference pendingTransactionPreference;
}
