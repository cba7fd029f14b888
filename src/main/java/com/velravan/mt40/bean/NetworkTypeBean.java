/*
 * Constant codes for network types; the class has no instance state, so only its constants are
 * used.
 */
package com.velravan.mt40.bean;

import java.io.Serializable;

/**
 * 网络Bean
 */
public class NetworkTypeBean implements Serializable {
    /**
     * 手机网络
     */
    public static final int TYPE_MOBILE = 1;

    /**
     * Wi-Fi网络
     */
    public static final int TYPE_WIFI = 0;
    /**
     * 无网络
     */
    public static final int TYPE_NONE = -1;

    /**
     * Mobile subtype codes run 7 to 10, apart from the top-level codes -1 to 1, so one int can
     * hold either kind without clashing.
     */
    public static class IMobileType {
        /**
         * 2G网络
         */
        public static final int TYPE_2G = 7;
        /**
         * 3G网络
         */
        public static final int TYPE_3G = 8;
        /**
         * 4G网络
         */
        public static final int TYPE_4G = 9;
        /**
         * 未知网络
         */
        public static final int TYPE_UNKNOWN = 10;
    }


}
