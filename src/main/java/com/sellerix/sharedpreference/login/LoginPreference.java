/*
 * Holds login session data, an auth token, a hash id, a mobile number and a post-onboarding flag,
 * in preferences named "LoginPreference". Each getter and setter fixes its key and delegates to
 * PreferenceAccessor.DefaultImpls with this object, which supplies the SharedPreferences via
 * getPreferences(). Session state is derived rather than stored: getSessionToken() joins hashId
 * and authToken, and isLoggedIn() checks that result, so both values must be set before the user
 * counts as logged in.
 */
package com.sellerix.sharedpreference.login;

import android.app.Application;
import android.content.SharedPreferences;

import com.sellerix.sharedpreference.PreferenceAccessor;
import com.sellerix.sharedpreference.SharedPreferenceHelper;

public final class LoginPreference implements PreferenceAccessor, LoginStore {
    public static final Companion Companion = new Companion((byte) 0);

    private final SharedPreferences preferences;

    public LoginPreference(Application context) {
        this.preferences =
            SharedPreferenceHelper.INSTANCE.getSharedPreferences(context, "LoginPreference");
    }

    /**
     * Private shortcut used by the three string setters so each passes only key and value.
     */
    private void saveString(String key, String value) {
        PreferenceAccessor.DefaultImpls.saveString(this, key, value);
    }

    @Override
    public String getString(String key) {
        return PreferenceAccessor.DefaultImpls.getString(this, key);
    }

    @Override
    public boolean getBoolean(String key) {
        return PreferenceAccessor.DefaultImpls.getBoolean(this, key);
    }

    @Override
    public float getFloat(String key) {
        return PreferenceAccessor.DefaultImpls.getFloat(this, key);
    }

    @Override
    public int getInt(String key) {
        return PreferenceAccessor.DefaultImpls.getInt(this, key);
    }

    @Override
    public long getLong(String key) {
        return PreferenceAccessor.DefaultImpls.getLong(this, key);
    }

    @Override
    public SharedPreferences getPreferences() {
        return this.preferences;
    }

    // Returns "<hashId>.<authToken>", or null if either part is missing.
    @Override
    public String getSessionToken() {
        // authToken is read first, and hashId is never read when it is null; hashId "ab" with
        // authToken "xy" gives "ab.xy".
        String string = getString("authToken");
        if (string != null) {
            String string2 = getString("hashId");
            if (string2 != null) {
                return string2 + "." + string;
            }
        }
        return null;
    }

    @Override
    public boolean isLoggedIn() {
        // Only non-null matters here: an empty authToken and hashId still yield "." and so report
        // logged in.
        return getSessionToken() != null;
    }

    @Override
    public void setAuthToken(String str) {
        saveString("authToken", str);
    }

    @Override
    public String getHashId() {
        return getString("hashId");
    }

    @Override
    public void setHashId(String str) {
        saveString("hashId", str);
    }

    @Override
    public String getMobileNumber() {
        return getString("mobileNumber");
    }

    @Override
    public void setMobileNumber(String str) {
        saveString("mobileNumber", str);
    }

    @Override
    public void markFetchProfileAfterOnboarding() {
        // The key spelling "fetchProfileAfterOnboading" must match the one read in
        // shouldFetchProfileAfterOnboarding exactly; this class only ever writes true and offers
        // no way to write false.
        PreferenceAccessor.DefaultImpls.saveBoolean(this, "fetchProfileAfterOnboading", true);
    }

    @Override
    public boolean shouldFetchProfileAfterOnboarding() {
        return getBoolean("fetchProfileAfterOnboading");
    }

    @Override
    public void clear() {
        // Passes this object, so the removal acts on this class's own preferences.
        PreferenceAccessor.DefaultImpls.clear(this);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }
}
