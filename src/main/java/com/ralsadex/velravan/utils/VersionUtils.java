/*
 * Decides whether a dotted server version is newer than the current one, answering false if either
 * string is empty.
 */
package com.ralsadex.velravan.utils;

import android.text.TextUtils;

public class VersionUtils {
    public static boolean isUpgrade(String currentVesion, String serverVision) {
        if (TextUtils.isEmpty(currentVesion) || TextUtils.isEmpty(serverVision))
            return false;

        int result = 0;
        String[] server = serverVision.split("\\.");
        String[] current = currentVesion.split("\\.");
        int length = Math.min(server.length, current.length);
        for (int i = 0; i < length; i++) {
            // A longer segment counts as larger first, so "10" beats "9" without numeric parsing;
            // equal lengths fall back to string comparison.
            result = server[i].length() - current[i].length();
            if (result != 0)
                break;

            result = server[i].compareTo(current[i]);
            if (result != 0) {
                break;
            }
        }

        // When all shared segments tie, more segments wins: "1.2.1" against "1.2" gives 3 - 2 = 1,
        // an upgrade.
        if (result == 0)
            result = server.length - current.length;

        return result > 0;
    }
}
