package com.cyrero.locationlibrary.utils;

import java.util.TimeZone;

/**
 * The watch module's OggUtils (dates, times, app state) plus the phone's time zone for the map.
 */
public class OggUtils extends com.velravan.mt40.utils.OggUtils {

    /**
     * The phone's current offset from UTC in hours, daylight saving included: 5.5 for India.
     */
    public static float getSystemTimezone() {
        return TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 3600000f;
    }
}
