/*
 * Persists latitude and longitude as floats in preferences named "LocationPreference". Reads go
 * straight to getFloat with a fixed key, while writes go through the private saveFloat, which
 * delegates to PreferenceAccessor.DefaultImpls with this object. The setters filter their input,
 * so a rejected value leaves the previously stored coordinate in place.
 */
package com.sellerix.sharedpreference.location;

import android.app.Application;
import android.content.SharedPreferences;

import com.sellerix.sharedpreference.PreferenceAccessor;
import com.sellerix.sharedpreference.SharedPreferenceHelper;

public final class LocationPreference implements PreferenceAccessor, LocationCoordinates {
    public static final Companion Companion = new Companion((byte) 0);

    private final SharedPreferences preferences;

    public LocationPreference(Application context) {
        this.preferences =
            SharedPreferenceHelper.INSTANCE.getSharedPreferences(context, "LocationPreference");
    }

    /**
     * Private wrapper so the setters need not pass this to DefaultImpls; only the two coordinate
     * setters use it.
     */
    private void saveFloat(String key, float value) {
        PreferenceAccessor.DefaultImpls.saveFloat(this, key, value);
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
    public float getLatitude() {
        return getFloat("latitude");
    }

    @Override
    public void setLatitude(Float latitude) {
        Float valueOf = latitude;
        // A null argument does nothing, so null cannot be used to erase a stored latitude.
        if (latitude != null) {
            valueOf.floatValue();
            // Only positive values are stored.
            if (Float.compare(valueOf.floatValue(), 0.0f) == 1) {
                // Float.compare ranks -0.0f below 0.0f, so both zeros are skipped; 12.97f is
                // saved, while -12.97f is dropped and the old value stays.
                saveFloat("latitude", valueOf.floatValue());
            }
        }
    }

    @Override
    public float getLongitude() {
        return getFloat("longitude");
    }

    @Override
    public void setLongitude(Float longitude) {
        Float valueOf = longitude;
        // Same rules as setLatitude: null does nothing, and a longitude of zero or below is never
        // stored.
        if (longitude != null) {
            valueOf.floatValue();
            // Only positive values are stored.
            if (Float.compare(valueOf.floatValue(), 0.0f) == 1) {
                saveFloat("longitude", valueOf.floatValue());
            }
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }
}
