/*
 * Holds preference key strings and the product id numbers used to tell device families apart,
 * grouped into static lists that are filled once when the class loads. Other code checks a pid
 * against these lists; for example, ImageLoaderUtils picks a placeholder by membership in
 * MT_ALL_LIST and MT_CHILD_LIST.
 */
package com.cyrero.locationlibrary.utils;

import java.util.ArrayList;
import java.util.List;

public class CommonLocation {
    public static final String IS_WATCH_OPEN_SYSTEM_LOCATION = "is_open_system_location";
    public static final String IS_WATCH_OPEN_APP_LOCATION = "is_open_phone_location";

    public static final int MKNO_PID   = 1297;
    public static final int MKN1_PID   = 1298;
    /**
     * A non-final static flag starting at false, so any code can change it at runtime.
     */
    public static       boolean isMapDataTest = false;

    public static final int MT40_PID = 515;
    public static final int MT40_OLD_PID = 517;
    public static final int MT43_PID = 516;
    public static final int MT43_OLD_PID = 518;

    /**
     * One pid can sit in several lists: 517, for example, is in MT_ALL_LIST, MT_OLD_LIST and
     * ALL_lIST but not in MT_CHILD_LIST or MT_43_LIST.
     */
    public static ArrayList<Integer> MT_ALL_LIST = new ArrayList<Integer>();
    public static List<Integer> MT_CHILD_LIST = new ArrayList<>();
    public static List<Integer> MT_OLD_LIST = new ArrayList<>();
    public static List<Integer> MT_43_LIST = new ArrayList<>();
    public static List<Integer> MK_ALL_List = new ArrayList<>();
    public static List<Integer> ALL_lIST = new ArrayList<>();
    public static List<Integer> MK_N0_LIST = new ArrayList<>();
    public static List<Integer> MK_N1_LIST = new ArrayList<>();

    static {
        MT_ALL_LIST.add(MT40_PID);
        MT_ALL_LIST.add(MT40_OLD_PID);
        MT_ALL_LIST.add(MT43_PID);
        MT_ALL_LIST.add(MT43_OLD_PID);
        MT_CHILD_LIST.add(MT40_PID);
        MT_CHILD_LIST.add(MT43_PID);
        MT_OLD_LIST.add(MT40_OLD_PID);
        MT_OLD_LIST.add(MT43_OLD_PID);
        MK_ALL_List.add(MKNO_PID);
        MK_ALL_List.add(MKN1_PID);
        MT_43_LIST.add(MT43_PID);
        MT_43_LIST.add(MT43_OLD_PID);
        ALL_lIST.add(MT40_PID);
        ALL_lIST.add(MT40_OLD_PID);
        ALL_lIST.add(MT43_PID);
        ALL_lIST.add(MT43_OLD_PID);
        ALL_lIST.add(MKNO_PID);
        ALL_lIST.add(MKN1_PID);
        MK_N0_LIST.add(MKNO_PID);
        MK_N1_LIST.add(MKN1_PID);

    }
}
