/*
 * Opens a SharedPreferences store named "TrackingPreference" and exposes only the generic string,
 * boolean, float, int and long readers. Each reader rejects a null key and then delegates to the
 * shared accessor helpers with this object. Neither this class nor TrackingStore defines typed
 * tracking fields, so callers must pass raw key strings.
 */
package com.sellerix.sharedpreference.tracking;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.sellerix.sharedpreference.PreferenceAccessor;

import kotlin.jvm.internal.Intrinsics;

public final class TrackingPreferences implements PreferenceAccessor, TrackingStore {
    public static final Companion companion = new Companion((byte) 0);

    /**
     * Opened in the constructor and never reassigned; the helpers reach it through getPreferences.
     */
    private final SharedPreferences prefs;

    public TrackingPreferences(Application application) {
        Intrinsics.checkNotNullParameter(application, "context");
        prefs = com.sellerix.sharedpreference.SharedPreferenceHelper.getSharedPreferences((Context) application, "TrackingPreference");
    }

    /**
     * Keys come raw from the caller, so a read only matches an entry written under the exact same
     * key.
     */
    @Override
    public String getString(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return PreferenceAccessor.DefaultImpls.getString(this, key);
    }

    @Override
    public boolean getBoolean(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return PreferenceAccessor.DefaultImpls.getBoolean(this, key);
    }

    @Override
    public float getFloat(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return PreferenceAccessor.DefaultImpls.getFloat(this, key);
    }

    @Override
    public int getInt(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return PreferenceAccessor.DefaultImpls.getInt(this, key);
    }

    @Override
    public long getLong(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return PreferenceAccessor.DefaultImpls.getLong(this, key);
    }

    @Override
    public SharedPreferences getPreferences() {
        return this.prefs;
    }


    /**
     * Holds no state; the byte-taking constructor ignores its argument and delegates to the
     * private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }
}
