package com.velravan.mt40.juphoon;

import com.juphoon.cloud.JCCallItem;

/**
 * Told by JCManager of each incoming call item as it is added.
 */
public interface JcCallbackHelper {
    void onCallItemAdd(JCCallItem item);
}
