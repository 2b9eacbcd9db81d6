/*
 * Caches a configuration response string and the time it was stored, in preferences named
 * "ExtraPreference". Getters and setters fix the key and delegate to
 * PreferenceAccessor.DefaultImpls with this object, which supplies the SharedPreferences through
 * getPreferences(). The response and its time live under separate keys, so callers write them with
 * two calls and nothing here ties them together.
 */
package com.sellerix.sharedpreference.extra;

import android.app.Application;
import android.content.SharedPreferences;

import com.sellerix.sharedpreference.PreferenceAccessor;
import com.sellerix.sharedpreference.SharedPreferenceHelper;

public final class ExtraPreference implements PreferenceAccessor, ExtraStore {
    public static final Companion Companion = new Companion((byte) 0);

    /**
     * Obtained once in the constructor; all reads, writes and clearConfig() act on this instance
     * only.
     */
    private final SharedPreferences preferences;

    public ExtraPreference(Application application) {
        this.preferences =
            SharedPreferenceHelper.INSTANCE.getSharedPreferences(application, "ExtraPreference");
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
    public String getConfigResponse() {
        return getString("configResponse");
    }

    @Override
    public void setConfigResponse(String str) {
        // Stored independently of configResponseTime, so a caller that checks freshness must also
        // call setConfigResponseTime after this.
        PreferenceAccessor.DefaultImpls.saveString(this, "configResponse", str);
    }

    @Override
    public long getConfigResponseTime() {
        return getLong("configResponseTime");
    }

    @Override
    public void setConfigResponseTime(long time) {
        PreferenceAccessor.DefaultImpls.saveLong(this, "configResponseTime", time);
    }

    @Override
    public void clearConfig() {
        // Passes this object, so whatever DefaultImpls.clear removes comes from this class's own
        // preferences rather than from any other store.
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
