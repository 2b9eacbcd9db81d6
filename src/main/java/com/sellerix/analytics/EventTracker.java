/*
 * Sends analytics events and merchant profile data to CleverTap, and forwards a few events to the
 * Facebook app events logger. trackEvent passes events to sendEvent, which adds shared attributes,
 * logs through Timber, hands the name to sendFacebookEvent and then pushes to CleverTap.
 * updateProfile builds a map from the profile, onboarding and location stores and sends it as a
 * login or a profile update. It then sets the CleverTap location. Stores are read at call time, so
 * each call reflects what is stored then.
 */
package com.sellerix.analytics;

import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;

import com.clevertap.android.sdk.CleverTapAPI;
import com.facebook.appevents.AppEventsLogger;
import com.sellerix.sharedpreference.location.LocationCoordinates;
import com.sellerix.sharedpreference.login.LoginStore;
import com.sellerix.sharedpreference.onboarding.OnboardingStore;
import com.sellerix.sharedpreference.profile.ProfileStore;
import com.sellerix.sharedpreference.tracking.TrackingStore;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import timber.log.Timber;

public final class EventTracker {
  private static final String EVENT_NAME_INTERNAL_USE = "event_name_internal_use";
  private static final String LAST_ACTION_KEY = "clevertap_last_action";
  public static final Companion Companion = new Companion();
  public final Application application;
  private final ProfileStore profilePreferences;
  private final OnboardingStore onboardingPreferences;
  private final LocationCoordinates locationPreferences;
  private final TrackingStore trackingPreferences;
  private final LoginStore loginPreferences;
  /**
   * Holds the Facebook logger, which is built only on the first event that qualifies in
   * sendFacebookEvent.
   */
  private final Lazy facebookLogger$delegate;
  /**
   * Every use below is null-checked, so a null instance skips only the CleverTap calls; logging
   * and Facebook forwarding still run.
   */
  public final CleverTapAPI cleverTapApi;

  public static final class Companion {
    private Companion() {
    }
  }

  public EventTracker(Application application, ProfileStore iProfileSharedPreference, OnboardingStore iOnboardingSharedPreference, LocationCoordinates iLocationPreference, TrackingStore iTrackingPreference,
      LoginStore iLoginSharedPreference) {
    Intrinsics.checkNotNullParameter(application, "application");
    Intrinsics.checkNotNullParameter(iProfileSharedPreference, "iProfileSharedPreference");
    Intrinsics.checkNotNullParameter(iOnboardingSharedPreference, "iOnboardingSharedPreference");
    Intrinsics.checkNotNullParameter(iLocationPreference, "iLocationPreference");
    Intrinsics.checkNotNullParameter(iTrackingPreference, "iTrackingPreference");
    Intrinsics.checkNotNullParameter(iLoginSharedPreference, "iLoginSharedPreference");
    this.application = application;
    this.profilePreferences = iProfileSharedPreference;
    this.onboardingPreferences = iOnboardingSharedPreference;
    this.locationPreferences = iLocationPreference;
    this.trackingPreferences = iTrackingPreference;
    this.loginPreferences = iLoginSharedPreference;
    String str = "CLEVERTAP INIT ";
    Timber.d(str);
    // Creates the Facebook logger lazily on first use
    final class FacebookLoggerInitializer extends Lambda implements Function0 {
      FacebookLoggerInitializer() {
        super(0);
      }

      @Override
      public final Object invoke() {
        return AppEventsLogger.newLogger((Context) EventTracker.this.application);
      }
    }
    this.facebookLogger$delegate = LazyKt.lazy((Function0) new FacebookLoggerInitializer());
    this.cleverTapApi = CleverTapAPI.getDefaultInstance((Context) application);
    CleverTapAPI.setDebugLevel(0);
  }

  /**
   * Passes null attributes, which trackEvent turns into an empty map.
   */
  public static void trackEvent(EventTracker tracker, EventName event) {
    tracker.trackEvent(event, null);
  }

  public final void trackEvent(EventName event, HashMap<String, Object> map) {
    Intrinsics.checkNotNullParameter(event, "event");
    // A caller-supplied map is used directly and gains the shared attributes, so a reused map
    // keeps those keys afterwards.
    sendEvent(event.label, map == null ? new HashMap<String, Object>() : map);
  }

  private void sendEvent(String event, HashMap<String, Object> attributes) {
    Intrinsics.checkNotNullParameter(event, "event");
    Intrinsics.checkNotNullParameter(attributes, "attributes");
    // These puts overwrite caller values under the same keys; unlike updateProfile, latitude and
    // longitude are always sent, even when zero.
    attributes.put("App Version", Integer.valueOf(266));
    attributes.put("latitude", Double.valueOf(this.locationPreferences.getLatitude()));
    attributes.put("longitude", Double.valueOf(this.locationPreferences.getLongitude()));
    attributes.put("Platform", "Android");
    // Logging and Facebook forwarding run before the CleverTap null check, so they happen even
    // without a CleverTap instance.
    logEvent(event, attributes);
    sendFacebookEvent(event);
    CleverTapAPI cleverTap = this.cleverTapApi;
    if (cleverTap == null) {
      return;
    }
    cleverTap.pushEvent(event, attributes);
  }

  public static void updateProfile(EventTracker tracker) {
    tracker.updateProfile(false);
  }

  /**
   * afterLogin true sends the map through onUserLogin, false through pushProfile; the map is built
   * the same way either way.
   */
  public final void updateProfile(boolean afterLogin) {
    HashMap<String, Object> profile = new HashMap<>();
    profile.put("Name", this.profilePreferences.getName());
    profile.put("Identity", this.profilePreferences.getCellNumber());
    // Identity holds the bare cell number while Phone prefixes +91, so 9000000000 goes out as
    // +919000000000.
    profile.put("Phone", "+91" + this.profilePreferences.getCellNumber());
    String email = this.profilePreferences.getEmail();
    // Email is the only field dropped when null; the other store values are put even if null.
    if (email != null) {
      profile.put("Email", email);
    }
    profile.put("MID", this.profilePreferences.getMid());
    // Falls back from the stored code to the QR URL, then to an empty string, so the key is always
    // present.
    String qrCode = this.profilePreferences.getQrCode();
    if (qrCode == null) {
      qrCode = this.profilePreferences.getQrUrl();
      if (qrCode == null) {
        qrCode = "";
      }
    }
    profile.put("QR Code", qrCode);
    profile.put("Merchant VPA", this.profilePreferences.getVpa());
    profile.put("App Version", Integer.valueOf(266));
    profile.put("Android OS Version", Integer.valueOf(Build.VERSION.SDK_INT));
    profile.put("Platform", "Android");
    profile.put("android", Boolean.TRUE);
    // Only strictly positive coordinates are added; a zero or negative latitude or longitude is
    // left out of the profile.
    if (this.locationPreferences.getLatitude() > 0.0) {
      profile.put("latitude", Double.valueOf(this.locationPreferences.getLatitude()));
    }
    if (this.locationPreferences.getLongitude() > 0.0) {
      profile.put("longitude", Double.valueOf(this.locationPreferences.getLongitude()));
    }
    profile.put("Business Category", this.profilePreferences.getCategory());
    profile.put("Date Of Birth", this.profilePreferences.getDob());
    // Reports the first step not yet passed: not initiated gives Basic Page, no PAN gives PAN, no
    // bank gives Bank. For example, initiated and PAN verified with bank unverified yields Bank.
    profile.put("Current Stage", this.onboardingPreferences.isOnBoardedInitiated()
        ? this.onboardingPreferences.isPanVerified()
            ? this.onboardingPreferences.isBankVerified() ? "Completed" : "Bank"
            : "PAN"
        : "Basic Page");
    logProfileUpdate(profile);
    if (afterLogin) {
      CleverTapAPI cleverTap = this.cleverTapApi;
      if (cleverTap != null) {
        cleverTap.onUserLogin(profile);
      }
    } else {
      CleverTapAPI cleverTap = this.cleverTapApi;
      if (cleverTap != null) {
        cleverTap.pushProfile(profile);
      }
    }
    // Sent separately with an empty provider name and the raw coordinates, including zero values
    // the profile map skipped.
    Location location = new Location("");
    location.setLatitude(this.locationPreferences.getLatitude());
    location.setLongitude(this.locationPreferences.getLongitude());
    CleverTapAPI cleverTap = this.cleverTapApi;
    if (cleverTap != null) {
      cleverTap.setLocation(location);
    }
  }

  /**
   * Debug output only: the event name and each attribute between separator lines, in HashMap order
   * rather than insertion order.
   */
  private static void logEvent(String event, HashMap<String, Object> attributes) {
    String str = "---------------------------";
    Timber.d("CLEVERTAP %s", str);
    Timber.d("CLEVERTAP firing event = %s", event);
    Iterator<Map.Entry<String, Object>> iterator = attributes.entrySet().iterator();
    while (iterator.hasNext()) {
        Map.Entry<String, Object> entry = iterator.next();
        Timber.d("CLEVERTAP %s = %s", entry.getKey(), entry.getValue());
    }
    Timber.d("CLEVERTAP %s", str);
  }

  private static void logProfileUpdate(HashMap<String, Object> attributes) {
    String str = "---------------------------";
    Timber.d("CLEVERTAP %s", str);
    Timber.d("CLEVERTAP updating profile");
    Iterator<Map.Entry<String, Object>> iterator = attributes.entrySet().iterator();
    while (iterator.hasNext()) {
        Map.Entry<String, Object> entry = iterator.next();
        Timber.d("CLEVERTAP %s = %s", entry.getKey(), entry.getValue());
    }
    Timber.d("CLEVERTAP %s", str);
  }

  private final void sendFacebookEvent(String event) {
    // Forwards only the login, sign-up and onboarded labels, each with the stored hash ID as its
    // sole parameter; any other name leaves the chain null and skips Facebook.
    String loginSuccess = Intrinsics.areEqual((Object) event, (Object) EventName.LOGIN_SUCCESS.label) ? event : null;
    if (loginSuccess == null) {
      loginSuccess = Intrinsics.areEqual((Object) event, (Object) EventName.SIGNUP_SUCCESS.label) ? event : null;
      if (loginSuccess == null) {
        loginSuccess = Intrinsics.areEqual((Object) event, (Object) EventName.ONBOARDED_SUCCESS.label) ? event : null;
      }
    }
    if (loginSuccess != null) {
      Bundle bundle = new Bundle();
      bundle.putString("HashID", this.loginPreferences.getHashId());
      getFacebookLogger().logEvent(loginSuccess, bundle);
    }
  }

  private final AppEventsLogger getFacebookLogger() {
    // getValue runs FacebookLoggerInitializer on the first call and returns the same logger
    // afterwards.
    return (AppEventsLogger) this.facebookLogger$delegate.getValue();
  }
}
