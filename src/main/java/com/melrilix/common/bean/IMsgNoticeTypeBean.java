/*
 * Integer codes for notice types, 1 to 75 with gaps plus two pop codes at 1024 and 1025. No two
 * constants share a value, so a new code needs an unused number; the -1 default of
 * PushMessageBean.notice matches none of them.
 */
package com.melrilix.common.bean;

public interface IMsgNoticeTypeBean {
    int ADD_CONTACT = 1;
    int BIND_RANDOM_CODE = 2;
    int LOCATION = 3;
    int ELECTRIC_FENCE_IN = 4;
    int ELECTRIC_FENCE_OUT = 5;
    int LOW_POWER = 6;
    int SOS = 7;
    int UNBIND = 8;
    int CHANGE_NUMBER = 9;
    int POWER_OFF = 10;
    int POWER_ON = 11;
    int DEVICE_ROAMING = 12;
    int UPDATE_SUCCESS = 13;
    int FRI_SPORT_LIKE = 14;
    int FRI_GAME_LIKE = 15;
    int GROUP_INVITE = 16;
    int FIRMWARE_DOWNLOAD = 17;
    int FIRMWARE_DOWNLOAD_PROGRESS = 18;
    int DEVICE_CONFIG_UPDATE = 19;
    int DEVICE_ON = 20;
    int DEVICE_OFF = 21;
    int DEVICE_UPDATE_NUMBER = 22;
    int DEVICE_UPDATE_FAIL = 23;
    int DEVICE_RESTART_UPDATE = 24;
    int FIRMWARE_DOWNLOAD_FAIL = 25;
    int CHECK_VERSION_FAIL = 26;
    int NEW_CHAT_MSG = 27;
    int POWER_UPDATE = 28;
    int FEEDBACK = 29;
    int READED_MESSAGE = 30;
    int NORMAL_USER_BING_REQUEST = 31;
    int NORMAL_USER_BING_REQUEST_CONFIRM = 32;
    int NORMAL_USER_BING_REQUEST_DEFINE = 33;
    int BIND_FIRST_REQUEST = 34;
    int BIND_SUCCESS = 35;
    int WIFI_SCAN = 36;
    int WIFI_CONNECT = 37;
    int SPORT_GOAL_COMPLETE = 38;
    int DEVICE_BIND_REQUEST = 39;
    int VIDEO_CALL = 40;
    int BECOME_ADMIN = 41;
    int UPDATE_DAILY_RECORD = 42;
    int UPDATE_FAMILY = 43;
    int REMOVE_FAMILU_MEMBER = 44;
    int REMOVE_GROUP = 45;
    int ADMIN_REMOVE_GROUP_MEMBER = 46;
    int SPORTS_STEP_TODAY = 47;
    int SPORTS_DATA_UPLOAD = 48;
    /**
     * 49 and 50 have no name, and after 51 the next code is 55, so 52 to 54 are unused too.
     */
    int BLE_VIRTUAL = 51;
    int LIVE_TRACK_OFF = 55;
    /**
     * 视频忙，发短信
     */
    int VIDEO_BUSY = 56;
    int WHITE_LIST_OPEN = 57;
    int WHITE_LIST_CLOSE = 58;

    /**
     * After 59 the list jumps to 67; 63 and 64 are declared further down, and 60 to 62, 65 and 66
     * are unused.
     */
    int SLEEP_DATA = 59;
    int WEEK_REPORT = 67;

    int LIVE_TRACKING = 68;
    int CHARGING_COMPLETE = 69;

    int CHAT_SWITCH = 64;

    int FALL_ALERT = 63;

    /**
     * 75 is listed before 72 and 73, and 70, 71 and 74 have no name.
     */
    int HEART_RQUSET = 75;

    int CALL_TO_STRANGER = 72;
    int DELETE_CONTACT = 73;


    /**
     * POP 通知类型
     */
    int NEW_FIRMWARE_VERSION=1024;
    /**
     * Follows 1024, well clear of the 1 to 75 range above.
     */
    int NEW_SURVEY=1025;
}
