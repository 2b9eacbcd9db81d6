/*
 * Builds the location request LocationFetcher uses, as a singleton no-argument Kotlin function.
 * Each invoke returns a new request asking for high accuracy, updates every 10 seconds, and at
 * most one every 2 seconds.
 */
package com.sellerix.location;

import com.google.android.gms.location.LocationRequest;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class LocationRequestFactory extends Lambda implements Function0 {

    public static final LocationRequestFactory INSTANCE = new LocationRequestFactory();

    LocationRequestFactory() {
        // An arity of 0 marks this Lambda as taking no arguments.
        super(0);
    }

    @Override
    public final Object invoke() {
        LocationRequest newRequest = LocationRequest.create();
        // high-accuracy priority
        newRequest.setPriority(100);

        long intervalInMilliSeconds = 10000;
        newRequest.setInterval(intervalInMilliSeconds);

        // Updates may arrive as often as every 2 s when other location requests already produce
        // them.
        long fastestIntervalInMilliSeconds = 2000;
        newRequest.setFastestInterval(fastestIntervalInMilliSeconds);
        return newRequest;
    }

}
