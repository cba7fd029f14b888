package com.velravan.mt40.juphoon;

import com.juphoon.cloud.JCCallItem;

/**
 * Looks up calls held by JCManager's call engine.
 */
public class JCCallUtils {

    /**
     * The call item that is active now, or null when there is none (or no engine yet).
     */
    public static JCCallItem getActiveCall() {
        if (JCManager.getInstance().call == null) {
            return null;
        }
        for (JCCallItem item : JCManager.getInstance().call.getCallItems()) {
            if (item.getActive()) {
                return item;
            }
        }
        return null;
    }
}
