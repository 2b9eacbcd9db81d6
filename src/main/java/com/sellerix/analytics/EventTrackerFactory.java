package com.sellerix.analytics;

import android.app.Application;

import com.sellerix.sharedpreference.location.LocationCoordinates;
import com.sellerix.sharedpreference.login.LoginStore;
import com.sellerix.sharedpreference.onboarding.OnboardingStore;
import com.sellerix.sharedpreference.profile.ProfileStore;
import com.sellerix.sharedpreference.tracking.TrackingStore;

import dagger.a.d;

import javax.a.a_2;

/**
 * Builds a new EventTracker on each call, fetching every dependency from its provider at that
 * moment.
 */
public final class EventTrackerFactory implements d {
  private final a_2<Application> applicationProvider;
  private final a_2<ProfileStore> profilePreferencesProvider;
  private final a_2<OnboardingStore> onboardingPreferencesProvider;
  private final a_2<LocationCoordinates> locationPreferencesProvider;
  private final a_2<TrackingStore> trackingPreferencesProvider;
  private final a_2<LoginStore> loginPreferencesProvider;

  /**
   * The provider order must match the EventTracker constructor order, since the types are passed
   * through by position.
   */
  public EventTrackerFactory(a_2<Application> applicationProvider, a_2<ProfileStore> profilePreferencesProvider, a_2<OnboardingStore> onboardingPreferencesProvider, a_2<LocationCoordinates> locationPreferencesProvider, a_2<TrackingStore> trackingPreferencesProvider, a_2<LoginStore> loginPreferencesProvider) {
    this.applicationProvider = applicationProvider;
    this.profilePreferencesProvider = profilePreferencesProvider;
    this.onboardingPreferencesProvider = onboardingPreferencesProvider;
    this.locationPreferencesProvider = locationPreferencesProvider;
    this.trackingPreferencesProvider = trackingPreferencesProvider;
    this.loginPreferencesProvider = loginPreferencesProvider;
  }

  @Override
  public final Object a() {
    // Each call gives a fresh tracker, which also makes a new CleverTap handle and Facebook logger
    // holder.
    return new EventTracker(this.applicationProvider.a(), this.profilePreferencesProvider.a(), this.onboardingPreferencesProvider.a(), this.locationPreferencesProvider.a(), this.trackingPreferencesProvider.a(), this.loginPreferencesProvider.a());
  }
}
