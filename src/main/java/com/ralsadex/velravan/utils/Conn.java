/*
 * Holds shared constants used across the app: string key names, two integer codes for the
 * verification flow, and fixed web addresses for policy, terms, hotline and device-guide pages.
 */
package com.ralsadex.velravan.utils;

public class Conn {

    //  加载画面标记名称
    public static final String GUIDE_FLAG = "GUIDE_FLAG";

    //  登陆画面标记名称
    public static final String LOGIN_PRE_FLAG = "LOGIN_PRE_FLAG";

    public static final String IS_SOS_NOTICE = "is_sos_notice";

    /**
     * The constant's name and its string value differ, and only the string value is ever compared,
     * so renaming the constant is harmless while changing the value is not.
     */
    public static final String IS_WATCH_OPEN_APP_LOCATION = "is_open_phone_location";

    public static final String IS_WATCH_OPEN_SYSTEM_LOCATION = "is_open_system_location";

    public static final String LAST_SHOW_REGULAR_UPDATE = "last_show_regular_update";

    //  用户名
    public static final String USER_NAME = "user_name";

    public static final String VERSION_APP = "versionapp";


    //注册（0）
    public static final int VERIFY_TYPE_REGISTER = 0;
    //忘记密码（1）
    public static final int VERIFY_TYPE_FORGGET = 1;

    /**
     * There are three privacy-policy variants (new, old and kid) plus one terms page, and nothing
     * here selects between them.
     */
    public static final String PRIVACY_POLICY_NEW_URL = "https://www.vendor.example/global/en/communication-privacy-policy/";
    public static final String PRIVACY_POLICY_OLD_URL = "https://www.watchmaker.example/help/Project/mt40/preo/privacy_policy/";
    public static final String PRIVACY_POLICY_KID_URL = "https://www.watchmaker.example/help/Project/mt40/generic/privacy_policy_kid/";
    public static final String PRIVACY_TERMS_URL = "https://www.watchmaker.example/help/Project/mt40/preo/terms_of_users/";
    //热线电话的url
    public static final String HOTLINE_PHONE_URL = "https://www.watchmaker.example/allinone/index.html#/phone";
    //用户指南
    public static final String DEVICE_MT42_GUIDE_URL = "https://www.watchmaker.example/allinone/index.html#/watchmt42?lang=";
    public static final String DEVICE_MT43_GUIDE_URL = "https://www.watchmaker.example/allinone/index.html#/watchmt43?lang=";
    public static final String DEVICE_MT40_GUIDE_URL = "https://www.watchmaker.example/allinone/index.html#/watchmt40?lang=";
    public static final String DEVICE_MKN0_GUIDE_URL = "https://www.watchmaker.example/allinone/index.html#/watchmkn0?lang=";

    public static final String LAST_LOGOUT_TIME = "last_logout_time";
}
