/* Stand-in for com.google.android.gms:play-services-maps (Google Maps needs Play services, which
 * can't run here): a marker on the map. */
package com.google.android.gms.maps.model;

public final class Marker {
    private LatLng position;

    public Marker(MarkerOptions options) {
        this.position = options.getPosition();
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }
}
