/*
 * Declares one callback that receives chosen coordinates and an Android Address.
 */
package com.sellerix.onboarding;

import android.location.Address;

public interface LocationCallback {
    void onLocationSelected(double latitude, double longitude, Address address);
}
