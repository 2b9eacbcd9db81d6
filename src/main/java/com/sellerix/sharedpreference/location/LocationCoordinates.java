/*
 * Contract for reading and writing a latitude and longitude as floats; setters take a boxed Float
 * so callers may pass null.
 */
package com.sellerix.sharedpreference.location;

public interface LocationCoordinates {
    float getLatitude();

    void setLatitude(Float f);

    float getLongitude();

    void setLongitude(Float f);
}
