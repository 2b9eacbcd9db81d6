/*
 * Keeps a single "spki" string in a SharedPreferences store named "SecurityPreference". setSpki
 * writes it through the shared accessor helper, and getSpki reads it back with the same literal
 * key. The generic typed getters only null-check the key and delegate. The store is opened once in
 * the constructor and reaches the helpers through getPreferences.
 */
package com.sellerix.sharedpreference.security;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.sellerix.sharedpreference.PreferenceAccessor;

import kotlin.jvm.internal.Intrinsics;

public final class SecurityPreferences implements PreferenceAccessor, SecurityStore {
    public static final Companion companion = new Companion((byte) 0);

    /**
     * Set once in the constructor; getPreferences is how the accessor helpers reach it.
     */
    private final SharedPreferences prefs;

    public SecurityPreferences(Application application) {
        Intrinsics.checkNotNullParameter(application, "context");
        prefs = com.sellerix.sharedpreference.SharedPreferenceHelper.getSharedPreferences((Context) application, "SecurityPreference");
    }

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

    /**
     * Rejects a null value before saving; this setter and getSpki must keep the key literal "spki"
     * identical.
     */
    @Override
    public void setSpki(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        String key = "spki";
        Intrinsics.checkNotNullParameter(key, "key");
        PreferenceAccessor.DefaultImpls.saveString(this, key, value);
    }

    /**
     * Returns whatever getString yields for "spki", including its result when nothing was saved.
     */
    @Override
    public String getSpki() {
        return getString("spki");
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
