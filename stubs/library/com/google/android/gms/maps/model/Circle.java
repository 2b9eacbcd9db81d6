/* Stand-in for com.google.android.gms:play-services-maps (Google Maps needs Play services, which
 * can't run here): a circle drawn on the map. */
package com.google.android.gms.maps.model;

public final class Circle {
    private final CircleOptions options;

    public Circle(CircleOptions options) {
        this.options = options;
    }

    public LatLng getCenter() {
        return options.getCenter();
    }

    public double getRadius() {
        return options.getRadius();
    }
}
