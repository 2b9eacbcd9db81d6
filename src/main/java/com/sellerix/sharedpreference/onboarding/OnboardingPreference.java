/*
 * Tracks onboarding progress as boolean flags in preferences named "OnboardingPreference": an
 * initiated flag, three verification flags and a fetch-profile flag. Setters write through the
 * private saveBoolean and getters read through getBoolean; both delegate to
 * PreferenceAccessor.DefaultImpls with this object, so they use the preferences from
 * getPreferences(). isOnboardingComplete() combines four of the flags, and the fetch-profile flag
 * is stored alongside them but plays no part in completion.
 */
package com.sellerix.sharedpreference.onboarding;

import android.app.Application;
import android.content.SharedPreferences;

import com.sellerix.sharedpreference.PreferenceAccessor;
import com.sellerix.sharedpreference.SharedPreferenceHelper;

public final class OnboardingPreference implements PreferenceAccessor, OnboardingStore {
    public static final Companion Companion = new Companion((byte) 0);

    private final SharedPreferences preferences;

    /**
     * Private shortcut used by every setter here so each passes only key and value.
     */
    private void saveBoolean(String str, boolean z) {
        PreferenceAccessor.DefaultImpls.saveBoolean(this, str, z);
    }

    public OnboardingPreference(Application context) {
        this.preferences =
            SharedPreferenceHelper.INSTANCE.getSharedPreferences(context, "OnboardingPreference");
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

    @Override
    public void setOnBoardedInitiated(boolean z) {
        saveBoolean("onBoardedInitiated", z);
    }

    @Override
    public boolean isOnBoardedInitiated() {
        return getBoolean("onBoardedInitiated");
    }

    @Override
    public void setPanVerified(boolean z) {
        saveBoolean("panVerified", z);
    }

    @Override
    public boolean isPanVerified() {
        return getBoolean("panVerified");
    }

    @Override
    public void setBankVerified(boolean z) {
        saveBoolean("bankVerified", z);
    }

    @Override
    public boolean isBankVerified() {
        return getBoolean("bankVerified");
    }

    @Override
    public void setSelfieVerified(boolean z) {
        saveBoolean("selfieVerified", z);
    }

    @Override
    public boolean isSelfieVerified() {
        return getBoolean("selfieVerified");
    }

    @Override
    public void setFetchProfileAfterOnboarding(boolean z) {
        // Uses the same literal key, spelling included, as LoginPreference, but writes through
        // this class's own preferences object rather than LoginPreference's instance.
        saveBoolean("fetchProfileAfterOnboading", z);
    }

    @Override
    public boolean isOnboardingComplete() {
        // Evaluates the flags in order and stops at the first unset one. With initiated, PAN and
        // bank true but selfie false, it returns false; only all four true gives true.
        return isOnBoardedInitiated() && isPanVerified() && isBankVerified() && isSelfieVerified();
    }

    @Override
    public boolean isFetchProfileAfterOnboarding() {
        return getBoolean("fetchProfileAfterOnboading");
    }

    @Override
    public void clear() {
        // Passes this object, so the removal acts on this class's own preferences, including the
        // fetch-profile flag stored here.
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
