/*
 * Dagger factory that builds an EventTracker from six injected providers. Each get call asks every
 * provider for its current value and constructs a new tracker, so nothing is cached here.
 */
package com.sellerix.analytics;

import android.app.Application;

import com.sellerix.sharedpreference.location.LocationCoordinates;
import com.sellerix.sharedpreference.login.LoginStore;
import com.sellerix.sharedpreference.onboarding.OnboardingStore;
import com.sellerix.sharedpreference.profile.ProfileStore;
import com.sellerix.sharedpreference.tracking.TrackingStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventTrackerFactory implements Factory {
  private final Provider<Application> applicationProvider;
  private final Provider<ProfileStore> profilePreferencesProvider;
  private final Provider<OnboardingStore> onboardingPreferencesProvider;
  private final Provider<LocationCoordinates> locationPreferencesProvider;
  private final Provider<TrackingStore> trackingPreferencesProvider;
  private final Provider<LoginStore> loginPreferencesProvider;

  /**
   * Only stores the providers; none is invoked until get, so dependencies are resolved at build
   * time rather than here.
   */
  public EventTrackerFactory(Provider<Application> applicationProvider, Provider<ProfileStore> profilePreferencesProvider, Provider<OnboardingStore> onboardingPreferencesProvider, Provider<LocationCoordinates> locationPreferencesProvider, Provider<TrackingStore> trackingPreferencesProvider, Provider<LoginStore> loginPreferencesProvider) {
    this.applicationProvider = applicationProvider;
    this.profilePreferencesProvider = profilePreferencesProvider;
    this.onboardingPreferencesProvider = onboardingPreferencesProvider;
    this.locationPreferencesProvider = locationPreferencesProvider;
    this.trackingPreferencesProvider = trackingPreferencesProvider;
    this.loginPreferencesProvider = loginPreferencesProvider;
  }

  @Override
  public final Object get() {
    // Argument order matches EventTracker's constructor; each parameter has a distinct type, so a
    // mix-up fails to compile. EventTracker then throws if any provider yields null.
    return new EventTracker(this.applicationProvider.get(), this.profilePreferencesProvider.get(), this.onboardingPreferencesProvider.get(), this.locationPreferencesProvider.get(), this.trackingPreferencesProvider.get(), this.loginPreferencesProvider.get());
  }
}
