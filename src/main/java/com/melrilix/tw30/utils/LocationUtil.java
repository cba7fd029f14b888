/*
 * Tells whether location can be used and opens the system location settings screen.
 * isLocationEnabled first needs fine-location permission, then checks the system location switch
 * on API 28 and up, or the GPS provider below that.
 */
package com.melrilix.tw30.utils;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

public class LocationUtil {
    /**
     * 检查定位服务是否开启
     *
     * @param context 上下文
     * @return true 表示开启
     */
    public static boolean isLocationEnabled(Context context) {
        // Without the permission the result is false even when location is switched on.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return false;
        }

        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean ret = false;
       if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            ret = lm != null && lm.isLocationEnabled();
        } else {
            ret = lm != null && lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        }
        return ret;
    }

    public static void openGps(Context context) {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        context.startActivity(intent);
    }
}
