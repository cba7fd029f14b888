/*
 * Shared constants: product id values, lists grouping those ids by series and kind, preference
 * keys, a request code, format and validation patterns, and a helper that redirects fixed outside
 * addresses through a system property. The id lists are filled once in the static initializer when
 * the class loads.
 */
package com.melrilix.common.utils;

import java.util.ArrayList;
import java.util.List;

public class CommonConn {
    public static final String APP_NAME = "DemoLink";

    //MT 40系列
    public static final int MT40_CHILD_PID = 0x0203;
    public static final int MT40_OLD_PID = 0x0205;

    //MT 42系列
    public static final int MT42_CHILD_PID = 0x0207;

    //MT 43系列
    public static final int MT43_CHILD_PID = 0x0204;
    public static final int MT43_OLD_PID = 0x0206;


    //K2 系列
    public static final int MKNO_PID = 0x0511;
    public static final int MKN1_PID = 0x0512;
    //wifi
    public static final int WIFI_ROUTER_PID = 0x03EB;
    public static final int WIFI_HOTSPOT_PID = 0x0606;
    public static final int WIFI_CPE_PID = 0x0605;
    public static final int WIFI_CPE_HH63 = 0x0607;
    public static final int WIFI_MIFI_MW45 = 0x0608;
    public static final int WIFI_MIFI_MW63 = 0x0609;
    //tw30
    public static final int TW30_PID = 0x0458;

    public static final String WIFI_LOGIN_USERNAME = "admin";
    public static boolean isReaseRecord = true;
    public static final String REMINDED_FIRMWARE_VERSION = "reminded_firmware_version";
    public static final String MT43_DT_CU_2C = "MT43AX-2CTBDE2";
    public static final String MT43_DT_CU_2E = "MT43AX-2ETBDE2";


    public static final String SELECT_PID = "select_pid";
    public static final String HEART_RATE_LAST_TIME = "heart_rate_last_time";
    private static List<Integer> ALL_lIST=new ArrayList<>();
    public static ArrayList<Integer> MT_ALL_LIST=new ArrayList<>();

    /**
     * The child and old lists split the MT ids by kind, while the MT_40, MT_42 and MT_43 lists
     * split them by series, so an id sits in one of each; MT43_CHILD_PID is in both MT_CHILD_LIST
     * and MT_43_LIST.
     */
    public static List<Integer> MT_CHILD_LIST=new ArrayList<>();
    public static List<Integer> MT_OLD_LIST=new ArrayList<>();

    public static List<Integer> MT_40_LIST=new ArrayList<>();
    public static List<Integer> MT_43_LIST=new ArrayList<>();
    public static List<Integer> MT_42_LIST=new ArrayList<>();

    /**
     * K2 series ids; MK_N0_LIST below holds MKNO_PID alone.
     */
    public static List<Integer> MK_ALL_List=new ArrayList<>();
    public static List<Integer> MK_N0_LIST=new ArrayList<>();
    private static List<Integer> MK_N1_LIST=new ArrayList<>();

    /**
     * Groups the router, hotspot, CPE and MiFi ids.
     */
    public static List<Integer> WIFI_LIST=new ArrayList<>();
    public static List<Integer> EAR_LIST=new ArrayList<>(); //耳机和穿戴设备

    static {
        // The static initializer runs once at class load, so every list is filled before any
        // CommonConn member is read.
        MT_ALL_LIST.add(MT40_CHILD_PID);
        MT_ALL_LIST.add(MT40_OLD_PID);
        MT_ALL_LIST.add(MT43_CHILD_PID);
        MT_ALL_LIST.add(MT43_OLD_PID);
        MT_ALL_LIST.add(MT42_CHILD_PID);
        MT_CHILD_LIST.add(MT40_CHILD_PID);
        MT_CHILD_LIST.add(MT43_CHILD_PID);
        MT_CHILD_LIST.add(MT42_CHILD_PID);
        MT_OLD_LIST.add(MT40_OLD_PID);
        MT_OLD_LIST.add(MT43_OLD_PID);
        MK_ALL_List.add(MKNO_PID);
        MK_ALL_List.add(MKN1_PID);
        MT_43_LIST.add(MT43_CHILD_PID);
        MT_43_LIST.add(MT43_OLD_PID);
        MT_40_LIST.add(MT40_CHILD_PID);
        MT_40_LIST.add(MT40_OLD_PID);
        MT_42_LIST.add(MT42_CHILD_PID);

        ALL_lIST.add(MT40_CHILD_PID);
        ALL_lIST.add(MT40_OLD_PID);
        ALL_lIST.add(MT43_CHILD_PID);
        ALL_lIST.add(MT43_OLD_PID);
        ALL_lIST.add(MKNO_PID);
        ALL_lIST.add(MKN1_PID);

        MK_N0_LIST.add(MKNO_PID);
        MK_N1_LIST.add(MKN1_PID);

        WIFI_LIST.add(WIFI_ROUTER_PID);
        WIFI_LIST.add(WIFI_CPE_PID);
        WIFI_LIST.add(WIFI_HOTSPOT_PID);
        WIFI_LIST.add(WIFI_MIFI_MW45);
        WIFI_LIST.add(WIFI_MIFI_MW63);
        WIFI_LIST.add(WIFI_CPE_HH63);

        EAR_LIST.add(TW30_PID);
    }
    public static final boolean isCPEN0 = false; //当前版本cpe是否为n0



    public static final int TO_BLUETOOTH_REQ_CODE = 0x276B;
    /**
     * Format for String.format: its one %s argument gets a leading hash, so 12 becomes #12.
     */
    public static final String FORMAT_MISSED_CALL_ID = "#%s";
    /**
     * Matches one character from the bracketed ASCII and full-width punctuation set, space
     * included, or a newline, carriage return or tab; used with replaceAll and an empty
     * replacement it removes each one.
     */
    public static final String SYMBOL_MATCH = "[ _`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]|\n|\r|\t";
    /**
     * The local part and the domain each start and end with a word character and may hold dots,
     * hyphens and underscores between, so each needs at least two characters; then a dot and a top
     * part of letters and dots ending in a letter, at least two long.
     */
    public static final String EMAIL_MATCH = "^\\w[\\w\\.\\-_]*\\w@\\w[\\w\\.\\-_]*\\w\\.[a-zA-Z][a-zA-Z\\.]*[a-zA-Z]$";
    /**
     * Accepts 8 to 16 characters, only ASCII letters and digits, with lookaheads demanding at
     * least one lowercase letter, one uppercase letter and one digit; Abcdefg1 passes, abcdefg1
     * fails for lacking an uppercase letter.
     */
    public static final String PASSWORD_MATCH = "^(?=.*[a-z])(?=.*[A-Z])(?=.*[0-9])[A-Za-z0-9]{8,16}$";

    /**
     * The address with its scheme and host taken from the setting "outside.hosts.url" (a system
     * property such as "http://127.0.0.1:8080/"), which points the fixed outside hosts (firmware,
     * ops reminder, policy versions, region, help pages) elsewhere; unset, the address stays as written.
     */
    public static String outsideHost(String url) {
        String host = System.getProperty("outside.hosts.url");
        return host == null ? url : url.replaceFirst("^[a-z]+://[^/]+/?", java.util.regex.Matcher.quoteReplacement(host.endsWith("/") ? host : host + "/"));
    }

}
