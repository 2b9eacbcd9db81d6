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
import com.google.android.gms.common.api.internal.bm;
import com.google.android.gms.common.api.internal.bn;
import com.google.android.gms.common.api.internal.bp;
import com.google.android.gms.common.api.internal.br;
import com.google.android.gms.common.api.internal.ch;
import com.google.android.gms.common.api.internal.n;
import com.google.android.gms.common.api.internal.u;
import com.google.android.gms.common.internal.r;
import com.google.android.gms.internal.j.v;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.b_2;
import com.google.android.gms.location.d;
import com.google.android.gms.location.e;
import com.google.android.gms.location.f;
import com.google.android.gms.location.g;
import com.google.android.gms.location.i;
import com.google.android.gms.location.k;
import com.google.android.gms.location.l;
import com.google.android.gms.location.m;

import java.util.List;
import java.util.Locale;

import kotlin.d.a.a_2;
import kotlin.d.a.q;
import kotlin.g_2;
import kotlin.h_2;

/**
 * Fetches one location fix through Play services and reports it to the callbacks given to
 * requestLocation. Only the latest callbacks are kept, so a second request before a result
 * replaces the first caller's callbacks.
 */
public final class LocationFetcher extends ContextWrapper {

    private final Application application;

    public LocationFetcher(Application application) {
        super(application);
        this.application = application;
    }

    /**
     * A null result is ignored and the callback stays registered. Otherwise the fix is reported
     * once and updates are removed after it.
     */
    private final d locationCallback = new d() {
        @Override
        public void a(LocationResult locationResult) {
            if (locationResult == null) {
                return;
            }
            if (successCallback != null) {
                successCallback.a(locationResult.a().getLatitude(),
                        locationResult.a().getLongitude(),
                        locationResult.a().isFromMockProvider());
            }
            // Removal does not depend on a success callback being set.
            stopLocationUpdates();
        }
    };

    private a_2<kotlin.q> failureCallback;

    private q<? super Double, ? super Double, ? super Boolean, kotlin.q> successCallback;

    private final g_2 settingsClient = h_2.a(new a_2<b_2>() {
        @Override
        public b_2 a() {
            return e.b(LocationFetcher.this);
        }
    });

    private final g_2 locationRequest = h_2.a(LocationRequestFactory.INSTANCE);

    private final g_2 settingsRequest = h_2.a(new a_2<f>() {
        @Override
        public f a() {
            f.a_2 requestBuilder = new f.a_2();
            LocationRequest request = getLocationRequest();
            // The request is added to the settings check only when it is non-null.
            if (request != null) {
                requestBuilder.a.add(request);
            }
            return new f(requestBuilder.a, requestBuilder.b, requestBuilder.c, null);
        }
    });

    private final g_2 fusedClient = h_2.a(new a_2<k>() {
        @Override
        public k a() {
            return e.a(LocationFetcher.this);
        }
    });

    private final b_2 getSettingsClient() {
        return (b_2) this.settingsClient.a();
    }

    private final k getFusedClient() {
        return (k) this.fusedClient.a();
    }

    private final LocationRequest getLocationRequest() {
        return (LocationRequest) this.locationRequest.a();
    }

    private final f getSettingsRequest() {
        return (f) this.settingsRequest.a();
    }

    /**
     * Does nothing, and calls neither callback, when coarse location permission is missing.
     * resolve decides whether a resolvable settings failure opens the system resolution screen
     * from activity.
     */
    public final void requestLocation(Activity activity,
                                      boolean resolve,
                                      q<? super Double,
                                              ? super Double,
                                              ? super Boolean,
                                              kotlin.q> onLocationSuccess,
                                      a_2<kotlin.q> onLocationFailure) {
        if (hasCoarseLocationPermission()) {
            // Callbacks are stored only after the permission check, so a denied call leaves any
            // earlier callbacks in place.
            this.successCallback = onLocationSuccess;
            this.failureCallback = onLocationFailure;
            checkSettingsAndRegister(activity, resolve);
        }
    }

    private void checkSettingsAndRegister(Activity host, boolean resolve) {
        getFusedClient().a(getSettingsRequest())
                .a(
                        new com.google.android.gms.tasks.e<g>() {
                            @Override
                            public void onSuccess(g locationSettingsResponse) {
                                i locationSettingsStates = locationSettingsResponse.a();
                                boolean isGpsOrNetworkUsable =
                                        locationSettingsStates.a || locationSettingsStates.b;
                                // When neither state flag is set, the request ends here without
                                // calling either callback.
                                if (isGpsOrNetworkUsable) {
                                    // Registers locationCallback for location updates on the main looper
                                    b_2 client = getSettingsClient();
                                    LocationRequest request = getLocationRequest();
                                    d callback = locationCallback;
                                    Looper looper = Looper.getMainLooper();
                                    v requestWrapper = v.a(request);
                                    // The calling thread's looper is used only when no main looper
                                    // is available; that thread must already have called
                                    // Looper.prepare().
                                    if (looper == null) {
                                        r.a(Looper.myLooper() != null,
                                                "Can't create handler inside thread that has not called Looper.prepare()");
                                        looper = Looper.myLooper();
                                    }
                                    String listenerType = d.class.getSimpleName();
                                    r.a(callback, "Listener must not be null");
                                    r.a(looper, "Looper must not be null");
                                    r.a((Object) listenerType, "Listener type must not be null");
                                    com.google.android.gms.common.api.internal.i listenerHolder =
                                            new com.google.android.gms.common.api.internal.i<>(looper, callback, listenerType);
                                    m unregisterCall = new m(client, listenerHolder);
                                    l registerCall = new l(client, unregisterCall, callback, requestWrapper, listenerHolder);
                                    n.a_2 builder = new n.a_2<>((byte) 0);
                                    builder.a = registerCall;
                                    builder.b = unregisterCall;
                                    builder.d = listenerHolder;
                                    builder.g = 2436;
                                    r.b(builder.a != null, "Must set register function");
                                    r.b(builder.b != null, "Must set unregister function");
                                    r.b(builder.d != null, "Must set holder");
                                    com.google.android.gms.common.api.internal.i.a_2 listenerKey =
                                            r.a(builder.d.b, "Key must not be null");
                                    n registration = new n<>(
                                            new bp(builder, builder.d, builder.e, builder.f, builder.g),
                                            new br(builder, listenerKey),
                                            builder.c,
                                            (byte) 0);
                                    r.a(registration);
                                    r.a(registration.a.a.b, "Listener has already been released.");
                                    r.a(registration.b.a, "Listener has already been released.");
                                    com.google.android.gms.common.api.internal.f apiManager = client.g;
                                    com.google.android.gms.common.api.internal.m registerMethod = registration.a;
                                    u unregisterMethod = registration.b;
                                    Runnable onReleased = registration.c;
                                    com.google.android.gms.tasks.h<Void> taskSource = new com.google.android.gms.tasks.h<>();
                                    apiManager.a(taskSource, registerMethod.d, client);
                                    // The registration is handed to the API manager's handler as a
                                    // message, so it finishes asynchronously after this method
                                    // returns.
                                    ch call = new ch(new bn(registerMethod, unregisterMethod, onReleased), taskSource);
                                    apiManager.g.sendMessage(
                                            apiManager.g.obtainMessage(8, new bm(call, apiManager.d.get(), client)));
                                }
                            }
                        }
                )
                .a(
                        new com.google.android.gms.tasks.d() {
                            @Override
                            public void onFailure(Exception e) {
                                // Runs for every failure, before any resolution is tried, so it
                                // also runs for failures that are then resolved.
                                if (failureCallback != null) {
                                    failureCallback.a();
                                }
                                // The resolution is started only when the caller passed resolve
                                // and status.b() is true.
                                if (e instanceof ResolvableApiException && resolve) {
                                    try {
                                        ResolvableApiException exception = (ResolvableApiException) e;
                                        Activity activity = host;
                                        Status status = exception.a();
                                        if (status.b()) {
                                            PendingIntent pendingIntent = status.i;
                                            // The host activity receives the outcome in
                                            // onActivityResult with request code 1111. Any
                                            // exception while starting it is ignored, and the
                                            // failure callback has already run.
                                            activity.startIntentSenderForResult(
                                                    r.a(pendingIntent).getIntentSender(),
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
     * Returns null when the lookup throws, returns no list or finds no address, since each of
     * these ends in the catch. Geocoder.getFromLocation is synchronous and may block while the
     * address is looked up.
     */
    public final Address getAddressFromLocation(double lat, double lon) {
        try {
            Geocoder geocoder = new Geocoder(this, Locale.getDefault());
            // At most one result is requested, and only the first is used.
            List<Address> addresses = geocoder.getFromLocation(lat, lon, 1);
            return addresses.get(0);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Removes locationCallback from the client it was registered with in checkSettingsAndRegister,
     * so the removal matches that registration.
     */
    private void stopLocationUpdates() {
        getSettingsClient().a(locationCallback);
    }

    /**
     * Only coarse location permission is checked; it alone gates requestLocation.
     */
    private boolean hasCoarseLocationPermission() {
        return androidx.core.app.a_2.a(this, ACCESS_COARSE_LOCATION) == PERMISSION_GRANTED;
    }

}
