/*
 * Thin wrappers over EventBus's default instance; postTest delivers only while the static TEST
 * flag is true.
 */
package com.velravan.mt40.utils;

import org.greenrobot.eventbus.EventBus;

public class EventBusUtils {
    public static boolean TEST = true;
    public static void post(Object obj) {
        EventBus.getDefault().post(obj);
    }

    public static void postTest(Object obj) {
        if (TEST) {
            EventBus.getDefault().post(obj);
        }
    }
}
