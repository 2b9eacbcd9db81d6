/* Stand-in for com.google.android.gms:play-services-maps (Google Maps needs Play services, which
 * can't run here). */
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
