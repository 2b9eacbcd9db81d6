/*
 * Gets one device location through Play services and can turn coordinates into an address.
 * requestLocation checks coarse permission, stores the caller's callbacks, then asks the settings
 * client whether location settings meet the shared request. On success it registers a callback on
 * the main looper; the first non-null result goes to the success callback with latitude, longitude
 * and the mock flag, and updates are removed. On failure the failure callback runs, and when
 * asked, a settings resolution is started from the host activity.
 */
package com.sellerix.location;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;

import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.content.ContextWrapper;
import android.location.Address;
import android.location.Geocoder;
import android.os.Looper;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStates;
import com.google.android.gms.location.SettingsClient;

import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Wraps the application so the Play services clients, the geocoder and the permission check all
 * use the application context.
 */
public final class LocationFetcher extends ContextWrapper {

    private final Application application;

    public LocationFetcher(Application application) {
        super(application);
        this.application = application;
    }

    /**
     * Reports only the last location of the batch, then unregisters itself, so each registration
     * yields at most one success call; a null result returns early and leaves updates running.
     */
    private final LocationCallback locationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            if (locationResult == null) {
                return;
            }
            if (successCallback != null) {
                successCallback.invoke(locationResult.getLastLocation().getLatitude(),
                        locationResult.getLastLocation().getLongitude(),
                        locationResult.getLastLocation().isFromMockProvider());
            }
            stopLocationUpdates();
        }
    };

    /**
     * Both callbacks are overwritten by each permitted requestLocation call, so results of an
     * earlier pending request go to the newest callbacks.
     */
    private Function0<kotlin.Unit> failureCallback;

    private Function3<? super Double, ? super Double, ? super Boolean, kotlin.Unit> successCallback;

    /**
     * Despite its name, lazily creates the FusedLocationProviderClient on first getValue and
     * reuses that instance afterwards.
     */
    private final Lazy settingsClient = LazyKt.lazy(new Function0<FusedLocationProviderClient>() {
        @Override
        public FusedLocationProviderClient invoke() {
            return LocationServices.getFusedLocationProviderClient(LocationFetcher.this);
        }
    });

    /**
     * Built once by LocationRequestFactory and shared by the settings check and the update
     * registration.
     */
    private final Lazy locationRequest = LazyKt.lazy(LocationRequestFactory.INSTANCE);

    /**
     * The null check only skips adding the request; the settings request is built either way.
     */
    private final Lazy settingsRequest = LazyKt.lazy(new Function0<LocationSettingsRequest>() {
        @Override
        public LocationSettingsRequest invoke() {
            LocationSettingsRequest.Builder requestBuilder = new LocationSettingsRequest.Builder();
            LocationRequest request = getLocationRequest();
            if (request != null) {
                requestBuilder.addLocationRequest(request);
            }
            return requestBuilder.build();
        }
    });

    /**
     * Despite its name, lazily holds the SettingsClient used for the settings check.
     */
    private final Lazy fusedClient = LazyKt.lazy(new Function0<SettingsClient>() {
        @Override
        public SettingsClient invoke() {
            return LocationServices.getSettingsClient(LocationFetcher.this);
        }
    });

    /**
     * The Lazy fields are untyped, so each getter casts; a factory returning another type would
     * throw ClassCastException here.
     */
    private final FusedLocationProviderClient getSettingsClient() {
        return (FusedLocationProviderClient) this.settingsClient.getValue();
    }

    private final SettingsClient getFusedClient() {
        return (SettingsClient) this.fusedClient.getValue();
    }

    private final LocationRequest getLocationRequest() {
        return (LocationRequest) this.locationRequest.getValue();
    }

    private final LocationSettingsRequest getSettingsRequest() {
        return (LocationSettingsRequest) this.settingsRequest.getValue();
    }

    /**
     * Without coarse permission nothing happens and neither callback is called, so the caller must
     * obtain permission first. Otherwise the work continues asynchronously and this method returns
     * at once.
     */
    public final void requestLocation(Activity activity,
                                      boolean resolve,
                                      Function3<? super Double,
                                              ? super Double,
                                              ? super Boolean,
                                              kotlin.Unit> onLocationSuccess,
                                      Function0<kotlin.Unit> onLocationFailure) {
        if (hasCoarseLocationPermission()) {
            this.successCallback = onLocationSuccess;
            this.failureCallback = onLocationFailure;
            checkSettingsAndRegister(activity, resolve);
        }
    }

    /**
     * The success listener runs when the settings check passes, the failure listener when it
     * fails; resolve only affects the failure path.
     */
    private void checkSettingsAndRegister(Activity host, boolean resolve) {
        getFusedClient().checkLocationSettings(getSettingsRequest())
                .addOnSuccessListener(
                        new com.google.android.gms.tasks.OnSuccessListener<LocationSettingsResponse>() {
                            @Override
                            public void onSuccess(LocationSettingsResponse locationSettingsResponse) {
                                LocationSettingsStates locationSettingsStates = locationSettingsResponse.getLocationSettingsStates();
                                boolean isGpsOrNetworkUsable =
                                        locationSettingsStates.isGpsUsable() || locationSettingsStates.isNetworkLocationUsable();
                                // If neither GPS nor network location is usable, nothing is
                                // registered and neither callback ever fires.
                                if (isGpsOrNetworkUsable) {
                                    // Registers locationCallback for location updates on the main looper
                                    FusedLocationProviderClient client = getSettingsClient();
                                    LocationRequest request = getLocationRequest();
                                    LocationCallback callback = locationCallback;
                                    Looper looper = Looper.getMainLooper();
                                    // Using the main looper makes onLocationResult run on the UI
                                    // thread.
                                    client.requestLocationUpdates(request, callback, looper);
                                }
                            }
                        }
                )
                .addOnFailureListener(
                        new com.google.android.gms.tasks.OnFailureListener() {
                            @Override
                            public void onFailure(Exception e) {
                                // The failure callback runs first, even when a resolution dialog
                                // is then shown.
                                if (failureCallback != null) {
                                    failureCallback.invoke();
                                }
                                // The resolution is started only when the caller passed resolve
                                // and status.hasResolution() is true.
                                if (e instanceof ResolvableApiException && resolve) {
                                    // Any exception from starting the resolution is caught and
                                    // ignored, leaving only the failure callback already called.
                                    try {
                                        ResolvableApiException exception = (ResolvableApiException) e;
                                        Activity activity = host;
                                        Status status = exception.getStatus();
                                        if (status.hasResolution()) {
                                            PendingIntent pendingIntent = status.getResolution();
                                            // 1111 is the request code the host activity receives
                                            // with the resolution result; null and the three zeros
                                            // add no fill-in intent and no flag changes.
                                            activity.startIntentSenderForResult(
                                                    Preconditions.checkNotNull(pendingIntent).getIntentSender(),
                                                    1111,
                                                    null,
                                                    0,
                                                    0,
                                                    0
                                            );
                                        }
                                    } catch (Exception e1) {
                                    }
                                }
                            }
                        }
                );
    }

    /**
     * Returns the first address the platform Geocoder finds, or null when anything throws,
     * including an empty list, where get(0) fails. The lookup blocks the calling thread.
     */
    public final Address getAddressFromLocation(double lat, double lon) {
        try {
            Geocoder geocoder = new Geocoder(this, Locale.getDefault());
            List<Address> addresses = geocoder.getFromLocation(lat, lon, 1);
            return addresses.get(0);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Unregisters the shared callback, which ends updates after the first delivered result.
     */
    private void stopLocationUpdates() {
        getSettingsClient().removeLocationUpdates(locationCallback);
    }

    /**
     * Only coarse location is checked, against the application context.
     */
    private boolean hasCoarseLocationPermission() {
        return androidx.core.app.ActivityCompat.checkSelfPermission(this, ACCESS_COARSE_LOCATION) == PERMISSION_GRANTED;
    }

}
