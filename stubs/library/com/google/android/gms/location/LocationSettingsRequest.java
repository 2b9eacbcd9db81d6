/* Stand-in for Play services location (LocationSettingsRequest): the requests whose settings are checked. */
package com.google.android.gms.location;

import java.util.ArrayList;
import java.util.List;

public final class LocationSettingsRequest {
    /**
     * Unlike Play services, the settings check ignores these requests, reading only enabled
     * platform providers.
     */
    private final List<LocationRequest> requests;

    private LocationSettingsRequest(List<LocationRequest> requests) {
        this.requests = requests;
    }

    public static final class Builder {
        private final ArrayList<LocationRequest> requests = new ArrayList<>();

        public final Builder addLocationRequest(LocationRequest request) {
            if (request != null) {
                requests.add(request);
            }
            return this;
        }

        public final LocationSettingsRequest build() {
            return new LocationSettingsRequest(requests);
        }
    }
}
