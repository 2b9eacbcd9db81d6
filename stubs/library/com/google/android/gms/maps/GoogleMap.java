/* Stand-in for com.google.android.gms:play-services-maps (Google Maps needs Play services, which
 * can't run here): the map of a SupportMapFragment. It keeps the camera, circles and
 * markers and tells its listeners as the real map does: a camera move ends with "camera idle", a
 * tap on the map view reports the point under it and a drag pans the camera (Web Mercator scale:
 * 156543.03 m per pixel at zoom 0 on the equator). */
package com.google.android.gms.maps;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {
    private static final double METERS_PER_PIXEL_AT_ZOOM_0 = 156543.03;
    private static final double METERS_PER_DEGREE = 111320.0;

    private final UiSettings uiSettings = new UiSettings();
    private final List<Circle> circles = new ArrayList<>();
    private final List<Marker> markers = new ArrayList<>();
    private final View view;
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 2f);
    private OnCameraIdleListener cameraIdleListener;
    private OnMapClickListener mapClickListener;

    @SuppressLint("ClickableViewAccessibility")
    GoogleMap(View view) {
        this.view = view;
        view.setOnTouchListener(new View.OnTouchListener() {
            private float downX;
            private float downY;

            // Unlike the real map, which pans while the finger moves, a drag here moves the camera
            // once, on release, and a move under 8 pixels counts as a tap.
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    downX = event.getX();
                    downY = event.getY();
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    float dx = event.getX() - downX;
                    float dy = event.getY() - downY;
                    if (Math.abs(dx) < 8 && Math.abs(dy) < 8) {
                        if (mapClickListener != null) {
                            mapClickListener.onMapClick(pointAt(event.getX(), event.getY()));
                        }
                    } else {
                        LatLng target = pointAt(view.getWidth() / 2f - dx, view.getHeight() / 2f - dy);
                        moveCamera(CameraUpdateFactory.newLatLng(target));
                    }
                }
                return true;
            }
        });
    }

    /** The point shown at a pixel of the map view. */
    private LatLng pointAt(float x, float y) {
        LatLng target = cameraPosition.target;
        double metersPerPixel = METERS_PER_PIXEL_AT_ZOOM_0 * Math.cos(Math.toRadians(target.latitude)) / Math.pow(2, cameraPosition.zoom);
        double north = (view.getHeight() / 2f - y) * metersPerPixel;
        double east = (x - view.getWidth() / 2f) * metersPerPixel;
        double latitude = target.latitude + north / METERS_PER_DEGREE;
        double longitude = target.longitude + east / (METERS_PER_DEGREE * Math.cos(Math.toRadians(target.latitude)));
        return new LatLng(latitude, longitude);
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void moveCamera(CameraUpdate update) {
        float zoom = Float.isNaN(update.zoom) ? cameraPosition.zoom : update.zoom;
        cameraPosition = new CameraPosition(update.target, zoom);
        if (cameraIdleListener != null) {
            view.post(() -> {
                if (cameraIdleListener != null) {
                    cameraIdleListener.onCameraIdle();
                }
            });
        }
    }

    /**
     * Jumps at once, as moveCamera does, where the real map animates over time before reporting
     * camera idle.
     */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public void clear() {
        circles.clear();
        markers.clear();
    }

    public Circle addCircle(CircleOptions options) {
        Circle circle = new Circle(options);
        circles.add(circle);
        return circle;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        this.cameraIdleListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        this.mapClickListener = listener;
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }
}
