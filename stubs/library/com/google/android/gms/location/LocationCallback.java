/* Stand-in for Play services location (LocationCallback): receives the fixes of a request. */
package com.google.android.gms.location;

/**
 * Unlike Play services, there is no onLocationAvailability to override.
 */
public class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }
}
