/*
 * Stand-in for the device's geocoding service, which android.location.Geocoder asks on a phone and which
 * nothing answers under Robolectric. It is a shadow of Geocoder, set for every run (tests and StartApp) in
 * src/test/resources/robolectric.properties: a point's address is that of the nearest of a few places, and a
 * point more than 5 km from all of them has none.
 */
package stubs.geocoder;

import android.location.Address;
import android.location.Geocoder;
import android.location.Location;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@Implements(Geocoder.class)
public class GeocodingService {
    /** Street line, locality, postal code, admin area, latitude, longitude. */
    private static final Object[][] PLACES = {
        {"12 MG Road, Ashok Nagar", "Bengaluru", "560001", "Karnataka", 12.9756, 77.6050},
        {"4 Hill Road, Bandra West", "Mumbai", "400050", "Maharashtra", 19.0544, 72.8302},
        {"21 Janpath, Connaught Place", "New Delhi", "110001", "Delhi", 28.6280, 77.2190},
        {"7 Park Street", "Kolkata", "700016", "West Bengal", 22.5530, 88.3520},
    };

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        // Unlike Geocoder, maxResults is ignored (at most one address), and out-of-range
        // coordinates raise no IllegalArgumentException.
        Object[] nearest = null;
        float[] metres = new float[1];
        float reach = 5000;
        for (Object[] place : PLACES) {
            Location.distanceBetween(latitude, longitude, (double) place[4], (double) place[5], metres);
            if (metres[0] < reach) {
                reach = metres[0];
                nearest = place;
            }
        }
        List<Address> found = new ArrayList<>();
        if (nearest != null) {
            Address address = new Address(Locale.getDefault());
            address.setAddressLine(0, nearest[0] + ", " + nearest[1] + ", " + nearest[3] + " " + nearest[2]);
            address.setLocality((String) nearest[1]);
            address.setPostalCode((String) nearest[2]);
            address.setAdminArea((String) nearest[3]);
            found.add(address);
        }
        return found;
    }
}
