/*
 * Holds shared constants: string codes for family relationships, keys for stored preferences, a
 * format pattern, a list separator, and web addresses for firmware checks, help, user manuals,
 * FAQs and privacy pages.
 */
package com.velravan.mt40.utils;

/**
 * The relationship codes are Strings, so compare them with equals; their values do not follow
 * declaration order, e.g. UNCLE is "7" and ANTY "8".
 */
public class Conn {
    // func_address_book.xml
    public static final String MOTHER = "1";
    public static final String FATHER = "2";
    public static final String GRAND_MOTHER = "3";
    public static final String GRAND_FATHER = "4";
    public static final String ANTY = "8";            //姨
    public static final String UNCLE = "7";
    public static final String SISTER = "9";
    public static final String BROTHER = "10";
    public static final String OTHER = "11";
    public static final String YOURSELF = "12";
    public static final String HUSBAND = "13";
    public static final String WIFE = "14";
    public static final String SON = "15";
    public static final String DAUGHTER = "16";
    public static final String MYSELF = "17";
    //FORMAT_MISSED_CALL_ID：将长号/短号变为高亮显示
    public static final String FORMAT_MISSED_CALL_ID = "#%s";
    /**
     * Read by AudioPlayerManager.setAudioStreamType with a default of false, which keeps the
     * loudspeaker on; true switches output to the earpiece.
     */
    public final static String IS_CHAT_TURN_OFF_SPEAKER = "is_chat_turn_off_speaker";      // 聊天时，是否关闭扬声器
    public static final String IS_MT40_WATCH_FIRST = "is_mt40_watch_first";       // mt40手表是否首次登录
    public static final String IS_SOS_NOTICE = "is_sos_notice";            // 是否sos通知
    public final static String IS_OPEN_APP_LOCATION = "is_open_phone_location";         // 是否免费启动APP定位
    public final static String IS_OPEN_SYSTEM_LOCATION = "is_open_system_location";         // 是否免费启动系统定位
    public static final String VIDEO_CONTENT_SPILT = ",";
    public static final String FW_CHECK_URL = "https://fw-check.vendor-cloud.example/check.php?mode=2&cktp=2&cltp=10&type=Firmware";
    public static final String FEEKBACK = "http://www.watch-help.example/help/allinone/index.html#/contact";
    public static final String HOTLINE_PHONE_URL = "https://www.watch-help.example/allinone/index.html#/phone";

    public static final String SP_MISSED_CALL_ID = "sp_missed_call_id";
    public static final String REMINDED_FIRMWARE_VERSION = "reminded_firmware_version";

    // 心率数据间隔上传时间戳
    public static final String HEART_NOTIFY_LAST_TIME = "heart_rate_notify_last_time";

    //&custom为客户name, 跟软件名一样(mt40s, mt42, mt43a) 用户手册
    public static final String USER_MANUAL = "https://www.watch-help.example/help/um.html?project=mt40&custom=client&page=um_pdf&lang=";
    /**
     * Like USER_MANUAL above, these addresses end with a lang= parameter, so a language code has
     * to be appended before use.
     */
    public static final String USER_MANUAL_MT40_OLD = "https://www.watch-help.example/help/um.html?project=mt40s&custom=generic&page=um_pdf&lang=";
    public static final String USER_MANUAL_MT42 = "https://www.watch-help.example/help/um.html?project=mt42x&custom=generic&page=um_pdf&lang=";
    public static final String USER_MANUAL_MT43_OLD = "https://www.watch-help.example/help/um.html?project=mt43ax&custom=generic&page=um_pdf&lang=";

    /**
     * Same form as the manuals: each ends in lang= awaiting a language code.
     */
    public static final String FAQ_MT40 = "https://www.watch-help.example/help/Project/mt40/client/faqs/index.html?lang="; // 常见问题
    public static final String FAQ_MT40_OLD = "https://www.watch-help.example/help/Project/mt40s/generic/faqs/index.html?lang="; // 常见问题
    public static final String FAQ_MT42 = "https://www.watch-help.example/help/Project/mt42x/generic/faqs/index.html?lang="; // 常见问题
    public static final String FAQ_MT43_OLD = "https://www.watch-help.example/help/Project/mt43ax/generic/faqs/index.html?lang="; // 常见问题
    // kids apk 隐私协议
    public static final String PRIVACY_KID_URL = "https://www.watch-help.example/help/Project/mt40/generic/privacy_policy_kid/";

    /**
     * These and the family watch addresses below carry no language parameter; each ends in a route
     * after the hash.
     */
    public static final String MOVEBAND_URL_USER_MANUAL = "http://www.watch-help.example/help/#/mb12/faqs/";
    public static final String MOVEBAND_URL_TERMS_AND_PRIVACY = "http://www.watch-help.example/help/#/mb12_terms_and_conditions/";
    public static final String MOVEBAND_URL_PRIVACY_POLICY = "http://www.watch-help.example/help/#/mb12_privacy_policy/";

    // family watch apk
    public static final String FAMILY_WATCH_URL_USER_MANUAL = "http://www.watch-help.example/help/url.html#/mt30/um/generic/";
    public static final String FAMILY_WATCH_URL_USER_FAQ = "http://www.watch-help.example/help/#/mt30/faqs/";
    public static final String FAMILY_WATCH_URL_TERMS_AND_PRIVACY = "http://www.watch-help.example/help/#/mt30_terms_and_conditions/";
    public static final String FAMILY_WATCH_URL_PRIVACY_POLICY = "http://www.watch-help.example/help/#/mt30_privacy_policy/";
}
