/*
 * Reads the current display's width and height in pixels from the context's resources.
 */
package com.velravan.mt40.utils;

import android.content.Context;

/**
 * The screen's size in pixels.
 */
public class DisplayUtil {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
