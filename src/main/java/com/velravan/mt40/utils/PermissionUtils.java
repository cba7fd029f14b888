package com.velravan.mt40.utils;

/**
 * The main app's permission check, for several permissions of this app at once.
 */
public class PermissionUtils extends com.ralsadex.velravan.utils.PermissionUtils {

    /**
     * True when the app holds every one of the permissions.
     */
    public static boolean isGranted(String... permissions) {
        for (String permission : permissions) {
            if (!isGranted(Utils.getApp(), permission)) {
                return false;
            }
        }
        return true;
    }
}
