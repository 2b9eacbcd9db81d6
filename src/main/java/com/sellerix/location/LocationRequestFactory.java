package com.sellerix.location;

import com.google.android.gms.location.LocationRequest;

import kotlin.d.a.a_2;
import kotlin.d.b.h;

/**
 * Builds the request used by LocationFetcher: priority 100, a 10 s interval and a 2 s fastest
 * interval.
 */
final class LocationRequestFactory extends h implements a_2 {

    public static final LocationRequestFactory INSTANCE = new LocationRequestFactory();

    LocationRequestFactory() {
        super(0);
    }

    @Override
    public final Object a() {
        LocationRequest newRequest = LocationRequest.a();
        // high-accuracy priority
        newRequest.a = 100;

        // 10000 ms is 10 s between updates.
        long intervalInMilliSeconds = 10000;
        // validates the interval before it is stored
        LocationRequest.a(intervalInMilliSeconds);
        newRequest.b = intervalInMilliSeconds;
        // default fastest interval while none was set explicitly
        if (!newRequest.d) {
            newRequest.c = 1666L;
        }

        long fastestIntervalInMilliSeconds = 2000;
        LocationRequest.a(fastestIntervalInMilliSeconds);
        // Marks the fastest interval as explicitly set, replacing the 1666 ms default applied
        // above.
        newRequest.d = true;
        newRequest.c = fastestIntervalInMilliSeconds;
        return newRequest;
    }

}
