/*
 * Constants for the earbud app: shortcut action codes 0 to 4, the firmware check and download
 * endpoints, the package names of the voice assistant apps, and help-page URL templates.
 */
package com.melrilix.tw30.utils;

import java.util.ArrayList;
import java.util.List;

public class TWConsUtil {

    public static final int SHORT_CUT_PLAYBACK = 0;//快捷键 播放控制
    public static final int SHORT_CUT_NOISE_CONTROL = 1;// 快捷键 降噪模式切换
    public static final int SHORT_CUT_GOOGLE_VOICE_ASSISTANT = 2;// 快捷键 google语音助手

    public static final int SHORT_CUT_VOLUMN_CONTROL = 3;// 快捷键 音量控制

    public static final int SHORT_CUT_NO_OPERATION = 4;// 快捷键 无操作
    public static final String FW_CHECK_URL     = "https://fota-check.vendor.example/check.php?mode=1&cktp=2&cltp=10&type=Firmware";
    public static final String FW_DOWNLOAD_URL  = "https://fota-download.vendor.example/download_request.php";

    //谷歌语音助手packageName
    public static List<String> GOOGLE_PKG_LIST = new ArrayList<>();
    public static String GOOGLE_PKG_NAME_1 = "com.google.android.apps.assistant";
    public static String GOOGLE_PKG_NAME_2 = "com.google.android.apps.googleassistant";

    public static String VERSION = "VERSION";

    static {
        // The list gets two names, the first as a literal with the same value as
        // GOOGLE_PKG_NAME_1; OtherUtil.isAPKInstalled takes such a list and returns true when any
        // one of them is installed.
        GOOGLE_PKG_LIST.add("com.google.android.apps.assistant");
        GOOGLE_PKG_LIST.add(GOOGLE_PKG_NAME_2);
    }
    public static String GOOGLE_ASSISTANT_SITE = "https://search.app.goo.gl/?link=https%3A%2F%2Fassistant.google" +
            ".com&apn=com.google.android.googlequicksearchbox&amv=301108870&al=googleapp%3A//deeplink" +
            "/%3Fdata%3DEjsKBgiPkLSPARIDCL8FGhISEAgJEgzqxZ2_BgbC2JvpBgAiGAoWaHR0cHM6Ly93d3cuZ29vZ2xlLmNvbQ";

    /**
     * The %s is a language code, as produced by OtherUtil.getUrlByLang, which formats the template
     * with it.
     */
    public static String USER_MANUAL_SITE = "https://www.vendor-help.example/help/Project/tw30/generic/um/%s.pdf";

    public static String FAQ_SITE = "https://www.vendor-help.example/help/Project/tw30/generic/faq/%s.pdf";


}
