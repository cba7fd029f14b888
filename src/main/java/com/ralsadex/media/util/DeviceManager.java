/*
 * Both getters pass a framework dimen name to one helper, which resolves it to pixels.
 */
package com.ralsadex.media.util;

import android.content.Context;
import android.content.res.Resources;

/**
 * Heights of the system bars, read from the framework's dimensions.
 */
public class DeviceManager {

    public static int getStatusBarHeight(Context context) {
        return systemDimension(context, "status_bar_height");
    }

    public static int getNavigationHeight(Context context) {
        return systemDimension(context, "navigation_bar_height");
    }

    private static int systemDimension(Context context, String name) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier(name, "dimen", "android");
        // getIdentifier yields 0 for an unknown name, so a missing resource reports a height of 0
        // rather than throwing.
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
