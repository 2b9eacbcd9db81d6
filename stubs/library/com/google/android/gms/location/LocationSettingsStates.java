/* Stand-in for Play services location (LocationSettingsStates): which location providers are usable. */
package com.google.android.gms.location;

public final class LocationSettingsStates {
    private final boolean gpsUsable;
    private final boolean networkLocationUsable;

    LocationSettingsStates(boolean gpsUsable, boolean networkLocationUsable) {
        this.gpsUsable = gpsUsable;
        this.networkLocationUsable = networkLocationUsable;
    }

    public final boolean isGpsUsable() {
        return gpsUsable;
    }

    public final boolean isNetworkLocationUsable() {
        return networkLocationUsable;
    }
}
