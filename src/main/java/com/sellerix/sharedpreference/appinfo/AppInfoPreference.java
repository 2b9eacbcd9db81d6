/*
 * Keeps app-level values, a stored version number and a profile sync timestamp, in a
 * SharedPreferences instance obtained once in the constructor under the name "AppInfoPreference".
 * The typed getters all delegate to PreferenceAccessor.DefaultImpls and pass this object, so those
 * helpers work against getPreferences(). The AppInfoStore methods are thin wrappers that fix the
 * key for each value.
 */
package com.sellerix.sharedpreference.appinfo;

import android.app.Application;
import android.content.SharedPreferences;

import com.sellerix.sharedpreference.PreferenceAccessor;
import com.sellerix.sharedpreference.SharedPreferenceHelper;

public final class AppInfoPreference implements PreferenceAccessor, AppInfoStore {
    public static final Companion Companion = new Companion((byte) 0);

    /**
     * Obtained once at construction and returned by getPreferences(); every read and write in this
     * class goes through it.
     */
    private final SharedPreferences preferences;

    public AppInfoPreference(Application application) {
        this.preferences =
            SharedPreferenceHelper.INSTANCE.getSharedPreferences(application, "AppInfoPreference");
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
    public int getVersion() {
        return getInt("version");
    }

    @Override
    public void updateVersion() {
        // Stores the current app version code.
        SharedPreferences.Editor editor = getPreferences().edit();
        // The value written is a literal in the code rather than one read at runtime, so
        // getVersion() reflects it only after updateVersion() has run.
        editor.putInt("version", 266);
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // following getVersion() on the same preferences already sees the new number.
        editor.apply();
    }

    @Override
    public long getProfileSyncTime() {
        return getLong("profileSyncTime");
    }

    @Override
    public void setProfileSyncTime(long syncTime) {
        PreferenceAccessor.DefaultImpls.saveLong(this, "profileSyncTime", syncTime);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }
}
