package com.cyrero.locationlibrary.utils;

/**
 * Tells whether a point lies in the rectangle that MapHelper shifts between WGS-84 and GCJ-02.
 */
public class CoordinateUtil {

    /**
     * Same bounds as MapHelper.outOfChina, inverted: longitude 72.004 to 137.8347 and latitude
     * 0.8293 to 55.8271, edges included.
     */
    public static boolean isInsideChina(double lat, double lng) {
        return lng >= 72.004 && lng <= 137.8347 && lat >= 0.8293 && lat <= 55.8271;
    }
}
