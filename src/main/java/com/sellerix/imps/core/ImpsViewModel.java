/*
 * Holds six injected dependencies for a screen model and turns them, on demand, into a single
 * Helper. The constructor stores the dependencies. The first getHelper call runs
 * HelperInitializer, which reads those stored fields, and later calls return the same Helper.
 */
package com.sellerix.imps.core;

import androidx.lifecycle.ViewModel;

import com.sellerix.analytics.EventTracker;
import com.sellerix.androidbase.data.Helper;
import com.sellerix.androidbase.data.Repository;
import com.sellerix.sharedpreference.appinfo.AppInfoStore;
import com.sellerix.sharedpreference.login.LoginStore;
import com.sellerix.sharedpreference.onboarding.OnboardingStore;
import com.sellerix.sharedpreference.profile.ProfileStore;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ImpsViewModel extends ViewModel {

    private final Repository repository;
    private final EventTracker analytics;
    private final ProfileStore profilePreference;
    private final OnboardingStore onboardingPreference;
    private final LoginStore loginPreference;
    private final AppInfoStore appPreference;

    // Built on first access from the injected dependencies
    private final Lazy<Helper> helper = LazyKt.lazy(new HelperInitializer());
    /**
     * Kotlin's lazy in its default mode is synchronized, so concurrent first calls still build
     * only one Helper. Call it only after construction has finished, because the initializer reads
     * fields that the constructor sets.
     */
    public final Helper getHelper() {
        return helper.getValue();
    }

    /**
     * Inner rather than static: invoke reads the outer instance's fields when it runs, not when
     * the Lazy is created during field initialization, so it sees the values the constructor
     * assigned.
     */
    final class HelperInitializer extends Lambda implements Function0 {
        @Override
        public final Object invoke() {
            return new Helper(repository, analytics, profilePreference, onboardingPreference, loginPreference, appPreference);
        }

        HelperInitializer() {
            // Arity 0 matches Function0, whose invoke takes no arguments.
            super(0);
        }
    }

    public ImpsViewModel(Repository repository, EventTracker analytics, ProfileStore iProfileSharedPreference, OnboardingStore iOnboardingSharedPreference, LoginStore iLoginSharedPreference, AppInfoStore iAppPreference) {
        super();
        this.repository = repository;
        this.analytics = analytics;
        this.profilePreference = iProfileSharedPreference;
        this.onboardingPreference = iOnboardingSharedPreference;
        this.loginPreference = iLoginSharedPreference;
        this.appPreference = iAppPreference;
    }
}
