/* Stand-in for Play services location (SettingsClient): the location settings are the platform
   LocationManager's GPS and network providers; with neither enabled the check fails with a
   resolution that opens the system location settings. */
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class SettingsClient {
    private final Context context;

    public SettingsClient(Context context) {
        this.context = context;
    }

    public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // The request's priorities are ignored: any enabled provider passes, where Play services
        // may still ask for GPS.
        boolean gpsUsable = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean networkUsable = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if (!gpsUsable && !networkUsable) {
            PendingIntent resolution = PendingIntent.getActivity(context, 0,
                    new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PendingIntent.FLAG_IMMUTABLE);
            // 6 = LocationSettingsStatusCodes.RESOLUTION_REQUIRED
            return Tasks.forException(new ResolvableApiException(new Status(6, null, resolution)));
        }
        return Tasks.forResult(new LocationSettingsResponse(new LocationSettingsStates(gpsUsable, networkUsable)));
    }
}
