package com.cyrero.locationlibrary.utils;

import android.content.Context;

import com.cyrero.locationlibrary.helper.LocationManualHelper;

/**
 * Network check of the live tracking, LED and pet finding helpers; the work is LocationManualHelper's.
 */
public class NetWorkUtil {

    public static boolean isNetworkConnected(Context context) {
        return LocationManualHelper.isNetworkConnected(context);
    }
}
