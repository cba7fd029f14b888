/*
 * Shared string keys and a path segment, held in public static non-final fields that any code can
 * reassign. UPDATE_PATH starts with the platform separator, for example "/N0_UPGRADE" on Unix-like
 * systems.
 */
package com.vellanor.xble.core.cons;

import java.io.File;

public class Cons {
    public static String UPDATE_PATH = File.separator+"N0_UPGRADE";
    public static String SP_UPDATE = "update";
    public static String SP_TRANS_MODE = "transmode";
    public static String SP_VERSION_PRE = "version: ";

    public static String SP_VL_RSSI_MACS = "vl_rssi_macs";      //vl信号设备
    public static String SP_VL_RSSI_STANDARD = "vl_rssi_standard";              //vl的信号标准
}
