/*
 * Replaces android.location.Geocoder under Robolectric with a lookup in memory. Tests register
 * addresses with know(), and getFromLocation finds them by coordinates rounded to four decimals.
 * getFromLocationName finds them by an address line that matches regardless of case. KNOWN is
 * static, so entries last across every test in the same JVM.
 */
package com.cyrero.locationlibrary.helper;

import android.location.Address;
import android.location.Geocoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The phone's geocoder for a test: it knows the addresses that the test gave it, by point and by name. */
@Implements(Geocoder.class)
public class PhoneGeocoder {
    private static final Map<String, Address> KNOWN = new ConcurrentHashMap<>();

    public static void know(double lat, double lng, String line) {
        Address a = new Address(Locale.FRANCE);
        a.setAddressLine(0, line);
        a.setCountryName("France");
        a.setCountryCode("FR");
        a.setLatitude(lat);
        a.setLongitude(lng);
        // A second address at the same rounded point replaces the first.
        KNOWN.put(key(lat, lng), a);
    }

    private static String key(double lat, double lng) {
        // Rounds so that nearby readings match: 48.85661, 2.35222 gives "48.8566,2.3522".
        // Locale.ROOT keeps the decimal point a dot whatever the default locale.
        return String.format(Locale.ROOT, "%.4f,%.4f", lat, lng);
    }

    @Implementation
    protected static boolean isPresent() {
        // Returning true lets code that checks Geocoder.isPresent() go on to query.
        return true;
    }

    @Implementation
    protected List<Address> getFromLocation(double lat, double lng, int max) {
        List<Address> list = new ArrayList<>();
        Address a = KNOWN.get(key(lat, lng));
        if (a != null) {
            list.add(a);
        }
        return list;
    }

    @Implementation
    protected List<Address> getFromLocationName(String name, int max) {
        List<Address> list = new ArrayList<>();
        for (Address a : KNOWN.values()) {
            // Several addresses can match when the same line was registered at several points.
            if (a.getAddressLine(0).equalsIgnoreCase(name)) {
                list.add(a);
            }
        }
        return list;
    }
}
