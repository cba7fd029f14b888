package com.velravan.mt40.utils;

import android.content.Context;
import android.net.ConnectivityManager;

import com.melrilix.network.NetworkUtil;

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
            // Both 0 and 4 map to mobile and 1 maps to wifi. Any other value counts as no network.
            case ConnectivityManager.TYPE_MOBILE:
                return 1;
            case ConnectivityManager.TYPE_WIFI:
                return 0;
            case ConnectivityManager.TYPE_MOBILE_DUN:
                return 1;
            default:
                return -1;
        }
    }

    public static boolean isMobileType(Context context) {
        return getNetWorkType(context) == 1;
    }

    public static boolean isWifiType(Context context) {
        return getNetWorkType(context) == 0;
    }

    public static boolean isNoneType(Context context) {
        return getNetWorkType(context) == -1;
    }

}
