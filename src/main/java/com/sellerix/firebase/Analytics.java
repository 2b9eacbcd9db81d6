package com.sellerix.firebase;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds one shared ScreenLogger; logScreen itself is static and needs no instance.
 */
public final class Analytics {
    public static final Analytics.ScreenLogger logger = new Analytics.ScreenLogger((byte) 0);

    /**
     * Tags the crash reports that follow with the signed-in user's id.
     */
    public static void setUserId(String userId) {
        FirebaseCrashlytics.getInstance().setUserId(userId);
    }

    public static final class ScreenLogger {
        private ScreenLogger() {}

        // Marker-only constructor used to create the shared instance
        public ScreenLogger(byte marker) {
            this();
        }

        public static void logScreen(String screenName) {
            // Throws before logging when screenName is null, so Crashlytics never receives
            // "screen_view: null".
            Intrinsics.checkParameterIsNotNull(screenName, "screen");
            FirebaseCrashlytics.getInstance().log("screen_view: " + screenName);
        }
    }
}
