/*
 * Reduces the network type reported by NetworkUtil to three NetworkTypeBean codes (mobile, wifi,
 * none); the three boolean checks each call that mapping afresh and compare its result with one
 * code.
 */
package com.velravan.mt40.utils;

import android.content.Context;
import android.net.ConnectivityManager;

import com.melrilix.network.NetworkUtil;
import com.velravan.mt40.bean.NetworkTypeBean;

/**
 * 网络相关工具类
 */
public class NetworkUtils {
    /**
     * 获取网络类型
     *
     * @param context 上下文
     * @return 0 wifi 1 mobile -1 none
     */
    public static int getNetWorkType(Context context) {
        // 将 NetworkUtil 的类型值映射为 0 / 1 / -1
        switch (NetworkUtil.getNetworkType(context)) {
            case ConnectivityManager.TYPE_MOBILE:
                return NetworkTypeBean.TYPE_MOBILE;
            case ConnectivityManager.TYPE_WIFI:
                return NetworkTypeBean.TYPE_WIFI;
            // Android's dial-up-networking mobile type also counts as mobile.
            case ConnectivityManager.TYPE_MOBILE_DUN:
                return NetworkTypeBean.TYPE_MOBILE;
            // Any unlisted type, such as Ethernet, falls here, so isNoneType is true for it as
            // well as when offline.
            default:
                return NetworkTypeBean.TYPE_NONE;
        }
    }

    public static boolean isMobileType(Context context) {
        return getNetWorkType(context) == NetworkTypeBean.TYPE_MOBILE;
    }

    public static boolean isWifiType(Context context) {
        return getNetWorkType(context) == NetworkTypeBean.TYPE_WIFI;
    }

    public static boolean isNoneType(Context context) {
        return getNetWorkType(context) == NetworkTypeBean.TYPE_NONE;
    }

}
