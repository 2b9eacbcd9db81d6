/*
 * Checks the callback contract of LocationFetcher.requestLocation against Robolectric's
 * LocationManager shadow. With permissions granted and GPS on, two simulated fixes must give
 * exactly one success callback, carrying the first coordinates. With both GPS and network
 * providers off, the failure callback must run exactly once. The callbacks are Kotlin functions,
 * so each lambda returns Unit.INSTANCE.
 */
package com.sellerix.location;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** One location fix through the platform LocationManager. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LocationFetcherTest {

    @Test
    public void reportsOneFixThenStopsUpdates() {
        Application app = RuntimeEnvironment.getApplication();
        // Both location permissions are granted in the shadow application, so the request runs
        // with full access.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // Only GPS is switched on explicitly; the network provider keeps the shadow's default
        // state.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<double[]> fixes = new ArrayList<>();
        LocationFetcher fetcher = new LocationFetcher(app);

        // The success callback gets latitude, longitude and a third flag named mock, which the
        // test ignores. The second argument is passed as false.
        fetcher.requestLocation(activity, false, (lat, lng, mock) -> {
            fixes.add(new double[] {lat, lng});
            return Unit.INSTANCE;
        }, () -> Unit.INSTANCE);
        // Lets the fetcher finish registering on the main looper before any fix is simulated.
        shadowOf(Looper.getMainLooper()).idle();
        // Two fixes arrive, but the assertions expect only the first, so the fetcher must report
        // once and then take no later fix.
        shadowOf(locationManager).simulateLocation(location(19.07, 72.87));
        shadowOf(locationManager).simulateLocation(location(28.61, 77.20));
        shadowOf(Looper.getMainLooper()).idle();

        // Location stores doubles, so 19.07 and 72.87 from the first fix come back within 1e-9.
        assertEquals(1, fixes.size());
        assertEquals(19.07, fixes.get(0)[0], 1e-9);
        assertEquals(72.87, fixes.get(0)[1], 1e-9);
    }

    @Test
    public void locationOffCallsTheFailureCallback() {
        Application app = RuntimeEnvironment.getApplication();
        // Only coarse permission is granted here; the case under test comes from both providers
        // being off.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        AtomicInteger failures = new AtomicInteger();

        // The success lambda does nothing. The failure counter must end at exactly one, not zero
        // and not more.
        new LocationFetcher(app).requestLocation(Robolectric.buildActivity(Activity.class).setup().get(), false,
                (lat, lng, mock) -> Unit.INSTANCE, () -> {
                    failures.incrementAndGet();
                    return Unit.INSTANCE;
                });
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, failures.get());
    }

    /**
     * Builds a GPS-tagged fix stamped with the current wall-clock time, as a fresh reading would
     * be.
     */
    private static Location location(double lat, double lng) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setTime(System.currentTimeMillis());
        return location;
    }
}
