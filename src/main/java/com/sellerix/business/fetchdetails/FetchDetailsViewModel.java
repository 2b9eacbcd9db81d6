/*
 * Holds the dependencies of the fetch-details screen and builds two helpers from them lazily: a
 * ProfileViewModel data source built from the repository, the analytics tracker and four
 * preference stores, and a LogoutHelper built from the logout repository. Each helper is created
 * on the first call to its getter and then reused for as long as this view model lives. Because of
 * that, observers registered again after the fragment's view is recreated attach to the same
 * LiveData instances. The constructor rejects a null value for any of its seven arguments.
 */
package com.sellerix.business.fetchdetails;

import androidx.lifecycle.ViewModel;

import com.sellerix.analytics.EventTracker;
import com.sellerix.androidbase.logout.LogoutHelper;
import com.sellerix.androidbase.logout.LogoutRepository;
import com.sellerix.androidbase.data.Repository;
import com.sellerix.androidbase.profile.ProfileViewModel;
import com.sellerix.sharedpreference.appinfo.AppInfoStore;
import com.sellerix.sharedpreference.login.LoginStore;
import com.sellerix.sharedpreference.onboarding.OnboardingStore;
import com.sellerix.sharedpreference.profile.ProfileStore;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class FetchDetailsViewModel extends ViewModel {
    private final Repository repository;

    private final Lazy repositoryLazy;
    private final Lazy logoutHelperLazy;
    private final EventTracker analytics;
    private final LogoutRepository logoutRepository;
    private final ProfileStore profileSharedPreference;
    private final OnboardingStore onboardingSharedPreference;
    private final LoginStore loginSharedPreference;
    private final AppInfoStore appPreference;

    /**
     * Returns the same ProfileViewModel on every call; the first call builds it.
     */
    public final ProfileViewModel getDataSource() {
        return (ProfileViewModel) repositoryLazy.getValue();
    }

    /**
     * Returns the same LogoutHelper on every call; the first call builds it.
     */
    public final LogoutHelper getLogoutHelper() {
        return (LogoutHelper) logoutHelperLazy.getValue();
    }

    public FetchDetailsViewModel(Repository repository,
                                 EventTracker analytics,
                                 LogoutRepository logoutRepository,
                                 ProfileStore iProfileSharedPreference,
                                 OnboardingStore iOnboardingSharedPreference,
                                 LoginStore iLoginSharedPreference,
                                 AppInfoStore iAppPreference) {
        super();
        // Each Kotlin runtime check throws an exception naming the parameter that was passed as
        // null.
        Intrinsics.checkParameterIsNotNull(repository, "repository");
        Intrinsics.checkParameterIsNotNull(analytics, "analytics");
        Intrinsics.checkParameterIsNotNull(logoutRepository, "logoutRepository");
        Intrinsics.checkParameterIsNotNull(iProfileSharedPreference, "iProfileSharedPreference");
        Intrinsics.checkParameterIsNotNull(iOnboardingSharedPreference, "iOnboardingSharedPreference");
        Intrinsics.checkParameterIsNotNull(iLoginSharedPreference, "iLoginSharedPreference");
        Intrinsics.checkParameterIsNotNull(iAppPreference, "iAppPreference");
        this.repository = repository;
        this.analytics = analytics;
        this.logoutRepository = logoutRepository;
        this.profileSharedPreference = iProfileSharedPreference;
        this.onboardingSharedPreference = iOnboardingSharedPreference;
        this.loginSharedPreference = iLoginSharedPreference;
        this.appPreference = iAppPreference;
        // The lambda reads the store fields, which are all assigned above, so they are already set
        // when the lazy value is first requested.
        this.repositoryLazy = LazyKt.lazy((Function0) (new Function0<ProfileViewModel>() {
            @Override
            public final ProfileViewModel invoke() {
                return new ProfileViewModel(repository, analytics, profileSharedPreference, onboardingSharedPreference, loginSharedPreference, appPreference);
            }
        }));
        this.logoutHelperLazy = LazyKt.lazy((Function0) (new Function0<LogoutHelper>() {
            @Override
            public final LogoutHelper invoke() {
                return new LogoutHelper(logoutRepository);
            }
        }));
    }
}
