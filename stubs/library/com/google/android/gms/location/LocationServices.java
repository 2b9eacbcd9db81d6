/* Stand-in for Play services location (com.google.android.gms:play-services-location): Play services
   does not run under Robolectric, so the clients hand the work to the platform LocationManager. */
package com.google.android.gms.location;

import android.content.Context;

public class LocationServices {
    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }

    public static SettingsClient getSettingsClient(Context context) {
        return new SettingsClient(context);
    }
}
