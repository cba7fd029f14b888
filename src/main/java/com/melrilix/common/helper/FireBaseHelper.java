/*
 * Defines analytics event names and a singleton wrapper around FirebaseAnalytics that logs them.
 * init must be called once with a Context before getInstance, which throws until then; every
 * logging method uses the FirebaseAnalytics handle captured at construction. Plain String names
 * are logged directly. Two-element name arrays are resolved to one entry by comparing the static
 * pid with the lists in CommonConn. The duration methods turn an elapsed millisecond span into
 * whole minutes. setLiveTrackerMap maps known intervals to a bucket number and sends it as a
 * one-entry map through the map overload of setEventID.
 */
package com.melrilix.common.helper;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.melrilix.common.utils.CommonConn;

import java.util.HashMap;
import java.util.Set;

/**
 * The name constants are static and usable without the instance; only the logging methods need
 * init to have run.
 */
public class FireBaseHelper {


    /**
     * Stays null until init runs, and is never cleared afterwards, so the first Context given to
     * init is the one used for the process lifetime.
     */
    private static FireBaseHelper fireBaseHelper;

    /**
     * Selects the entry of a two-element name array that setEventID(String[]) logs. 0 counts as
     * unset and falls to index 0. It is public and mutable, so its value at the moment of logging
     * is what decides the entry.
     */
    public static int pid;

    /**
     * Serves both as the event name and as the int parameter key in the one-argument
     * setAppDurationEvent.
     */
    public static final String APP_DURATION = "APP_Duration";
    /**
     * APP_DURATION is the only one of these APP_ constants that this class reads itself.
     */
    public static final String APP_SOCIAL_DURATION = "APP_Social_Duration";
    public static final String APP_HOME_DURATION = "APP_Home_Duration";
    public static final String APP_ACTIVITY_DURATION = "APP_Activity_Duration";
    public static final String APP_SOCIAL_IN = "APP_Social_in";
    public static final String APP_ACTIVITY_IN = "APP_Activity_in";
    public static final String APP_ACTIVITY_GEOL = "APP_Activity_Set_goal";
    public static final String APP_E_BADGE = "APP_Settings_Tracker_E-badge";
    public static final String APP_LOCATION_POSITION_GPS = "APP_Location_Position_GPS";
    public static final String APP_LOCATION_POSITION_NON_GPS = "APP_Location_Position_Non_GPS";
    public static final String APP_POWER_SAVE_SWITCH = "APP_Settings_Tracker_POWER_SAVE";
    public static final String APP_LED_SWITCH = "APP_Settings_Tracker_LED";
    public static final String APP_HOME_FIND_TRACKER_OPEN_CLICK = "APP_Home_Find_Tracker_Open_click";
    public static final String APP_HOME_FIND_TRACKER_CLOSE_CLICK = "APP_Home_Find_Tracker_Close_click";
    public static final String APP_HOME_MULTIPLE = "APP_Home_Multiple_icon_click";
    public static final String APP_HOME_RELOCATION_CLICK = "APP_Home_Relocation_click";
    public static final String APP_HOME_HISTORY_SHARE_TWITTER_CLICK = "APP_Home_History_Share_Twitter_click";
    public static final String APP_HOME_HISTORY_SHARE_FACEBOOK_CLICK = "APP_Home_History_Share_Facebook_click";
    public static final String APP_HOME_HISTORY_SHARE_WECHAT_CLICK = "APP_Home_History_Share_Wechat_click";
    public static final String APP_HOME_HISTORY_SHARE_SOCIAL_CLICK = "APP_Home_History_Share_Social_click";
    public static final String APP_HOME_HISTORY_SAVE_CLICK = "APP_Home_History_Save_click";
    public static final String APP_HOME_HISTORY_ADD_SAVE_CLICK = "APP_Home_History_Add_Save_click";
    public static final String APP_ADD_GEOFENCE_SAVE = "APP_Add_geofence_save";
    public static final String APP_HOME_LIVE_TRACKING_TURN_ON_TIME = "APP_Home_Live_tracking_Turn_on_Time";
    public static final String APP_HOME_HISTORY_SEARCH_CLICK = "APP_Home_History_Search_click";
    /**
     * What reaches analytics is the string literal, not the field name: renaming a field leaves
     * reports unchanged, while editing a literal starts reporting under a new event name.
     */
    public static final String APP_HOME_HISTORY_DELETE_CLICK = "APP_Home_History_Delect_click";
    public static final String APP_HOME_HISTORY_HOTSPOT_CLICK = "APP_Home_History_Hotspot_click";
    public static final String APP_HOME_HISTORY_HOTSPOT_DELETE_CLICK = "APP_Home_History_Hotspot_delete_click";
    public static final String APP_HOME_VIRTUAL = "APP_Home_Tracker_Virtual";
    public static final String APP_SETTING_VIRTUAL = "APP_Settings_Tracker_Virtual";

    // id_tcl_app_login
    public static String id_tcl_app_login_page = "id_tcl_app_login_page";
    /**
     * These single-name fields are public and non-final, so any code can reassign them; a value
     * must stay non-empty or setEventID(String) silently drops it.
     */
    public static String id_tcl_app_login_facebook_button = "id_tcl_app_login_facebook_button";
    public static String id_tcl_app_login_twitter_button = "id_tcl_app_login_twitter_button";
    public static String id_tcl_app_login_kick_off_dialog = "id_tcl_app_login_kick_off_dialog";
    public static String id_tcl_app_login_to_register_text = "id_tcl_app_login_to_register_text";
    public static String id_tcl_app_login_to_forgot_text = "id_tcl_app_login_to_forgot_text";
    public static String id_tcl_app_login_button = "id_tcl_app_login_button";
    public static String id_tcl_app_login_server_not_connect_toast = "id_tcl_app_login_server_not_connect_toast";
    // id_tcl_app_register
    public static String id_tcl_app_register_page = "id_tcl_app_register_page";
    public static String id_tcl_app_register_button = "id_tcl_app_register_button";
    public static String id_tcl_app_register_privacy_link = "id_tcl_app_register_privacy_link";
    public static String id_tcl_app_register_term_link = "id_tcl_app_register_term_link";
    // id_tcl_app_protect
    public static String id_tcl_app_protect_page = "id_tcl_app_protect_page";
    public static String id_tcl_app_protect_done_button = "id_tcl_app_protect_done_button";
    // id_tcl_app_device
    public static String id_tcl_app_device_page = "id_tcl_app_device_page";
    public static String id_tcl_app_device_menu_button = "id_tcl_app_device_menu_button";
    /**
     * Arrays are meant for setEventID(String[]): element 0 is logged when pid is 0 or in
     * CommonConn.MT_40_LIST, element 1 when pid is in CommonConn.MT_43_LIST.
     */
    public static String[] id_mtXx_app_device_bind_success = new String[]{"id_mt40_app_device_bind_success","id_mt43_app_device_bind_success"};
    public static String[] id_mtXx_app_device_bind_failed = new String[]{"id_mt40_app_device_bind_failed","id_mt43_app_device_bind_failed"};
    // id_tcl_app_menu_tab
    public static String id_tcl_app_start_count = "id_tcl_app_start_count";
    /**
     * Every array here has exactly two entries in the same order, which the pid branch relies on;
     * a shorter array would throw when index 1 is chosen.
     */
    public static String[] id_mtXx_app_home_tab_button = new String[]{"id_mt40_app_home_tab_button","id_mt43_app_home_tab_button"};
    public static String[] id_mtXx_app_home_chat_button = new String[]{"id_mt40_app_home_chat_button","id_mt43_app_home_chat_button"};
    public static String[] id_mtXx_app_home_call_button = new String[]{"id_mt40_app_home_call_button","id_mt43_app_home_call_button"};
    public static String[] id_mtXx_app_home_setting_button = new String[]{"id_mt40_app_home_setting_button","id_mt43_app_home_setting_button"};
    public static String[] id_mtXx_app_home_navi_button = new String[]{"id_mt40_app_home_navi_button","id_mt43_app_home_navi_button"};
    public static String[] id_mtXx_app_home_child_position = new String[]{"id_mt40_app_home_child_position","id_mt43_app_home_child_position"};
    public static String[] id_mtXx_app_home_refresh_button = new String[]{"id_mt40_app_home_refresh_button","id_mt43_app_home_refresh_button"};
    public static String[] id_mtXx_app_home_single_button = new String[]{"id_mt40_app_home_single_button","id_mt43_app_home_single_button"};
    public static String[] id_mtXx_app_home_mutipart_button = new String[]{"id_mt40_app_home_mutipart_button","id_mt43_app_home_mutipart_button"};
    public static String[] id_mtXx_app_home_live_tracking_button = new String[]{"id_mt40_app_home_live_tracking_button","id_mt43_app_home_live_tracking_button"};
    public static String[] id_mtXx_app_home_history_button = new String[]{"id_mt40_app_home_history_button","id_mt43_app_home_history_button"};
    public static String[] id_mtXx_app_home_mobile_postion_button = new String[]{"id_mt40_app_home_mobile_postion_button","id_mt43_app_home_mobile_postion_button"};
    public static String[] id_mtXx_app_home_layer_button = new String[]{"id_mt40_app_home_layer_button","id_mt43_app_home_layer_button"};
    public static String[] id_mtXx_app_home_sport_button = new String[]{"id_mt40_app_home_sport_button","id_mt43_app_home_sport_button"};
    public static String[] id_mtXx_app_home_message_button = new String[]{"id_mt40_app_home_message_button","id_mt43_app_home_message_button"};
    public static String[] id_mtXx_app_home_sos_dialog = new String[]{"id_mt40_app_home_sos_dialog","id_mt43_app_home_sos_dialog"};
    // id_mtXx_APP_Message
    public static String[] id_mtXx_app_message_deleted_item = new String[]{"id_mt40_app_message_deleted_item","id_mt43_app_message_deleted_item"};
    // id_mtXx_APP_Sport_Log
    public static String[] id_mtXx_app_sport_goal_setting_button = new String[]{"id_mt40_app_sport_goal_setting_button","id_mt43_app_sport_goal_setting_button"};
    public static String[] id_mtXx_app_sport_detail_item = new String[]{"id_mt40_app_sport_detail_item","id_mt43_app_sport_detail_item"};
    public static String[] id_mtXx_app_sport_refresh_button = new String[]{"id_mt40_app_sport_refresh_button","id_mt43_app_sport_refresh_button"};
    public static String[] id_mtXx_app_sport_praise_button = new String[]{"id_mt40_app_sport_praise_button","id_mt43_app_sport_praise_button"};
    public static String[] id_mtXx_app_sport_share_button = new String[]{"id_mt40_app_sport_share_button","id_mt43_app_sport_share_button"};
    // id_mtXx_APP_Sport_Share
    public static String[] id_mtXx_app_sport_share_facebook_button = new String[]{"id_mt40_app_sport_share_facebook_button","id_mt43_app_sport_share_facebook_button"};
    public static String[] id_mtXx_app_sport_share_twitter_button = new String[]{"id_mt40_app_sport_share_twitter_button","id_mt43_app_sport_share_twitter_button"};
    public static String[] id_mtXx_app_sport_share_wechat_button = new String[]{"id_mt40_app_sport_share_wechat_button","id_mt43_app_sport_share_wechat_button"};
    public static String[] id_mtXx_app_sport_week_button = new String[]{"id_mt40_app_sport_week_button","id_mt43_app_sport_week_button"};
    public static String[] id_mtXx_app_sport_month_button = new String[]{"id_mt40_app_sport_month_button","id_mt43_app_sport_month_button"};
    // id_mtXx_app_chat
    public static String[] id_mtXx_app_chat_group_button = new String[]{"id_mt40_app_chat_group_button","id_mt43_app_chat_group_button"};
    public static String[] id_mtXx_app_chat_group_mute_button = new String[]{"id_mt40_app_chat_group_mute_button","id_mt43_app_chat_group_mute_button"};
    public static String[] id_mtXx_app_chat_group_clear_button = new String[]{"id_mt40_app_chat_group_clear_button","id_mt43_app_chat_group_clear_button"};
    public static String[] id_mtXx_app_chat_group_delete_button = new String[]{"id_mt40_app_chat_group_delete_button","id_mt43_app_chat_group_delete_button"};
    public static String[] id_mtXx_app_chat_text_type_item = new String[]{"id_mt40_app_chat_text_type_item","id_mt43_app_chat_text_type_item"};
    public static String[] id_mtXx_app_chat_voice_type_item = new String[]{"id_mt40_app_chat_voice_type_item","id_mt43_app_chat_voice_type_item"};
    public static String[] id_mtXx_app_chat_image_type_item = new String[]{"id_mt40_app_chat_image_type_item","id_mt43_app_chat_image_type_item"};
    // id_mtXx_app_call
    public static String[] id_mtXx_app_call_video_type_button = new String[]{"id_mt40_app_call_video_type_button","id_mt43_app_call_video_type_button"};
    public static String[] id_mtXx_app_call_micro_type_button = new String[]{"id_mt40_app_call_micro_type_button","id_mt43_app_call_micro_type_button"};
    // id_tcl_app_device_add
    public static String id_tcl_app_device_add_button = "id_tcl_app_device_add_button";
    public static String id_tcl_app_device_help_button = "id_tcl_app_device_help_button";
    public static String id_tcl_app_device_imei_text = "id_tcl_app_device_imei_text";
    public static String id_tcl_app_device_scan_qr_button = "id_tcl_app_device_scan_qr_button";
    public static String id_tcl_app_device_scan_ablem_button = "id_tcl_app_device_scan_ablem_button";
    // id_tcl_app_device ---> help
    public static String id_tcl_app_device_help_page = "id_tcl_app_device_help_page";
    public static String id_tcl_app_device_help_mt40_button = "id_tcl_app_device_help_mt40_button";
    public static String id_tcl_app_device_help_mkn0_button = "id_tcl_app_device_help_mkn0_button";
    // id_mtXx_App_Setting
    public static String[] id_mtXx_app_setting_qr_code_item = new String[]{"id_mt40_app_setting_qr_code_item","id_mt43_app_setting_qr_code_item"};
    public static String[] id_mtXx_app_setting_safezone_item = new String[]{"id_mt40_app_setting_safezone_item","id_mt43_app_setting_safezone_item"};
    public static String[] id_mtXx_app_setting_contacts_item = new String[]{"id_mt40_app_setting_contacts_item","id_mt43_app_setting_contacts_item"};
    public static String[] id_mtXx_app_setting_school_item = new String[]{"id_mt40_app_setting_school_item","id_mt43_app_setting_school_item"};
    public static String[] id_mtXx_app_setting_add_school_item = new String[]{"id_mt40_app_setting_add_school_item","id_mt43_app_setting_add_school_item"};
    public static String[] id_mtXx_app_setting_delete_school_item = new String[]{"id_mt40_app_setting_delete_school_item","id_mt43_app_setting_delete_school_item"};
    public static String[] id_mtXx_app_setting_reminder_done_item = new String[]{"id_mt40_app_setting_reminder_done_item","id_mt43_app_setting_reminder_done_item"};
    public static String[] id_mtXx_app_setting_delete_reminder_item = new String[]{"id_mt40_app_setting_delete_reminder_item","id_mt43_app_setting_delete_reminder_item"};
    public static String[] id_mtXx_app_setting_clock_item = new String[]{"id_mt40_app_setting_clock_item","id_mt43_app_setting_clock_item"};
    public static String[] id_mtXx_app_setting_add_clock_item = new String[]{"id_mt40_app_setting_add_clock_item","id_mt43_app_setting_add_clock_item"};
    public static String[] id_mtXx_app_setting_delete_clock_item = new String[]{"id_mt40_app_setting_delete_clock_item","id_mt43_app_setting_delete_clock_item"};
    public static String[] id_mtXx_app_setting_sports_item = new String[]{"id_mt40_app_setting_sports_item","id_mt43_app_setting_sports_item"};
    public static String[] id_mtXx_app_setting_wifi_item = new String[]{"id_mt40_app_setting_wifi_item","id_mt43_app_setting_wifi_item"};
    public static String[] id_mtXx_app_setting_add_wifi_item = new String[]{"id_mt40_app_setting_add_wifi_item","id_mt43_app_setting_add_wifi_item"};
    public static String[] id_mtXx_app_setting_delete_wifi_item = new String[]{"id_mt40_app_setting_delete_wifi_item","id_mt43_app_setting_delete_wifi_item"};
    public static String[] id_mtXx_app_setting_scheduled_done_item = new String[]{"id_mt40_app_setting_scheduled_done_item","id_mt43_app_setting_scheduled_done_item"};
    public static String[] id_mtXx_app_setting_scheduled_delete_item = new String[]{"id_mt40_app_setting_scheduled_delete_item","id_mt43_app_setting_scheduled_delete_item"};
    public static String[] id_mtXx_app_setting_permission_friend_item = new String[]{"id_mt40_app_setting_permission_friend_item","id_mt43_app_setting_permission_friend_item"};
    public static String[] id_mtXx_app_setting_permission_chat_item = new String[]{"id_mt40_app_setting_permission_chat_item","id_mt43_app_setting_permission_chat_item"};
    public static String[] id_mtXx_app_setting_permission_voice_item = new String[]{"id_mt40_app_setting_permission_voice_item","id_mt43_app_setting_permission_voice_item"};
    public static String[] id_mtXx_app_setting_permission_hamster_item = new String[]{"id_mt40_app_setting_permission_hamster_item","id_mt43_app_setting_permission_hamster_item"};
    public static String[] id_mtXx_app_setting_timezone_24_item = new String[]{"id_mt40_app_setting_timezone_24_item","id_mt43_app_setting_timezone_24_item"};
    public static String[] id_mtXx_app_setting_timezone_12_item = new String[]{"id_mt40_app_setting_timezone_12_item","id_mt43_app_setting_timezone_12_item"};
    public static String[] id_mtXx_app_setting_timezone_auto_item = new String[]{"id_mt40_app_setting_timezone_auto_item","id_mt43_app_setting_timezone_auto_item"};
    public static String[] id_mtXx_app_setting_timezone_daylight_item = new String[]{"id_mt40_app_setting_timezone_daylight_item","id_mt43_app_setting_timezone_daylight_item"};
    public static String[] id_mtXx_app_setting_language_item = new String[]{"id_mt40_app_setting_language_item","id_mt43_app_setting_language_item"};
    public static String[] id_mtXx_app_setting_update_download_item = new String[]{"id_mt40_app_setting_update_download_item","id_mt43_app_setting_update_download_item"};
    public static String[] id_mtXx_app_setting_unpair_item = new String[]{"id_mt40_app_setting_unpair_item","id_mt43_app_setting_unpair_item"};
    public static String[] id_mtXx_app_setting_location_mode_item = new String[]{"id_mt40_app_setting_location_mode_item","id_mt43_app_setting_location_mode_item"};
    public static String[] id_mtXx_app_setting_power_off_item = new String[]{"id_mt40_app_setting_power_off_item","id_mt43_app_setting_power_off_item"};
    public static String[] id_mtXx_app_setting_FAQ_item = new String[]{"id_mt40_app_setting_FAQ_item","id_mt43_app_setting_FAQ_item"};
    public static String[] id_mtXx_app_setting_user_manual_item = new String[]{"id_mt40_app_setting_user_manual_item","id_mt43_app_setting_user_manual_item"};
    public static String[] id_mtXx_app_setting_sms_white_item = new String[]{"id_mt40_app_setting_sms_white_item","id_mt43_app_setting_sms_white_item"};
    public static String[] id_mtXx_app_setting_camera_item = new String[]{"id_mt40_app_setting_camera_item","id_mt43_app_setting_camera_item"};
    public static String[] id_mtXx_app_setting_keypad_item = new String[]{"id_mt40_app_setting_keypad_item","id_mt43_app_setting_keypad_item"};
    // id_mtXx_App_Setting --->SMS
    public static String[] id_mtXx_app_setting_contact_white_button = new String[]{"id_mt40_app_setting_contact_white_button","id_mt43_app_setting_contact_white_button"};
    // id_tcl_android_ .tclversion.xx
    public static String id_tcl_android_tcl_version_5 = "id_tcl_android_tcl_version_5";
    public static String id_tcl_android_tcl_version_6 = "id_tcl_android_tcl_version_6";
    public static String id_tcl_android_tcl_version_7 = "id_tcl_android_tcl_version_7";
    public static String id_tcl_android_tcl_version_8 = "id_tcl_android_tcl_version_8";
    public static String id_tcl_android_tcl_version_9 = "id_tcl_android_tcl_version_9";
    public static String id_tcl_android_tcl_version_10 = "id_tcl_android_tcl_version_10";
    // id_tcl_app_menu_contact_us
    public static String id_tcl_app_menu_contact_us_item = "id_tcl_app_menu_contact_us_item";
    public static String id_tcl_app_menu_contact_feedback_button = "id_tcl_app_menu_contact_feedback_button";
    public static String id_tcl_app_menu_contact_hotline_item = "id_tcl_app_menu_contact_hotline_item";
    public static String id_tcl_app_menu_contact_website_item = "id_tcl_app_menu_contact_website_item";
    // id_tcl_app_menu_about
    public static String id_tcl_app_menu_about_page = "id_tcl_app_menu_about_page";
    public static String id_tcl_app_menu_about_policy_item = "id_tcl_app_menu_about_policy_item";
    public static String id_tcl_app_menu_about_conditions_item = "id_tcl_app_menu_about_conditions_item";
    public static String id_tcl_app_menu_about_update_button = "id_tcl_app_menu_about_update_button";
    // id_tcl_app_menu_account
    public static String id_tcl_app_menu_account_button = "id_tcl_app_menu_account_button";
    public static String id_tcl_app_menu_account_photo_image = "id_tcl_app_menu_account_photo_image";
    public static String id_tcl_app_menu_account_logout_button = "id_tcl_app_menu_account_logout_button";
    // id_tcl_app_menu_clear
    public static String id_tcl_app_menu_clear_page = "id_tcl_app_menu_clear_page";
    public static String id_tcl_app_menu_clear_all_button = "id_tcl_app_menu_clear_all_button";


    /**
     * Obtained once in the constructor and shared by every logging method; it is never replaced.
     */
    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Private, so init is the only way to build the object; the Context is handed straight to
     * FirebaseAnalytics.getInstance.
     */
    private FireBaseHelper(Context context) {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }


    /**
     * Throws UnsupportedOperationException instead of returning null when init has not run, so a
     * missing init call fails at the first logging site rather than later with a null reference.
     */
    public static synchronized FireBaseHelper getInstance() {
        if (fireBaseHelper != null)
            return fireBaseHelper;
        else
            throw new UnsupportedOperationException("Didn't finish the init");
    }


    /**
     * Only the first call constructs the helper; later calls ignore their Context and return the
     * existing instance, so calling it repeatedly is harmless.
     */
    public static FireBaseHelper init(Context context) {
        if (fireBaseHelper == null) {
            fireBaseHelper = new FireBaseHelper(context);
        }
        return fireBaseHelper;
    }

    /**
     * A null or empty name returns before any logging; any other name is logged with an empty
     * bundle.
     */
    public void setEventID(String eventID) {
        if (TextUtils.isEmpty(eventID))
            return;
        Bundle bundle = getBundle();
        mFirebaseAnalytics.logEvent(eventID, bundle);
    }

    // Index 0 is used for MT40 devices or an unset pid, index 1 for MT43 devices.
    public void setEventID(String[] eventID) {
        // The bundle carries no parameters; only which name gets logged depends on pid.
        Bundle bundle = getBundle();
        // This test runs first, so a pid found in both lists takes index 0; for example pid 0 logs
        // eventID[0] even if it also appears in the second list. Unlike the single-name overload,
        // the chosen name is not checked for emptiness.
        if (pid == 0 || CommonConn.MT_40_LIST.contains(pid)) {
            mFirebaseAnalytics.logEvent(eventID[0], bundle);
        } else if (CommonConn.MT_43_LIST.contains(pid)) {
            mFirebaseAnalytics.logEvent(eventID[1], bundle);
        }
    }

    /**
     * Only a HashMap adds parameters. Any other object, null included, fails the instanceof test
     * and the event is logged with an empty bundle. The event name itself is not checked here.
     */
    public void setEventID(String eventID, Object object) {
        Bundle bundle = getBundle();
        if (object instanceof HashMap) {
            // The raw map is read with String keys and each value is cast to String. A map holding
            // non-String keys or values therefore throws ClassCastException while it is copied,
            // whereas a null value passes the cast.
            HashMap map = (HashMap) object;
            Set<String> set = map.keySet();
            // Logs the event once per map, after every entry is in the bundle. An empty map logs
            // nothing.
            for (String s : set) {
                bundle.putString(s, (String) map.get(s));
            }
            if (!set.isEmpty())
                mFirebaseAnalytics.logEvent(eventID, bundle);
        } else {
            // The object is not inspected at all on this path, so its contents never reach the
            // bundle.
            mFirebaseAnalytics.logEvent(eventID, bundle);
        }
    }

    /**
     * Returns a fresh Bundle on each call, so parameters added for one event never leak into
     * another.
     */
    private Bundle getBundle() {
        return new Bundle();
    }

    /**
     * start must be a System.currentTimeMillis timestamp; the method reports the minutes since
     * then under APP_DURATION.
     */
    public void setAppDurationEvent(long start) {
        long duration = System.currentTimeMillis() - start;
        // Integer division truncates to whole minutes: 150000 ms gives 150 s and then 2 minutes,
        // and 59000 ms gives 0.
        int minutes = (int) (duration / 1000 / 60);
        // A span shorter than a minute is reported as 1, so a normal session never sends 0. A
        // start more than a minute in the future gives a negative count, sent unchanged: -90000 ms
        // becomes -1.
        if (minutes == 0)
            minutes = 1;
        Bundle bundle = new Bundle();
        // The same constant is both parameter key and event name below.
        bundle.putInt(APP_DURATION, minutes);
        mFirebaseAnalytics.logEvent(APP_DURATION, bundle);
    }

    /**
     * Same minute arithmetic and zero-to-one rule as the overload above, with the caller's event
     * serving as both event name and parameter key.
     */
    public void setAppDurationEvent(String event, long start) {
        long duration = System.currentTimeMillis() - start;
        int minutes = (int) (duration / 1000 / 60);
        if (minutes == 0)
            minutes = 1;
        Bundle bundle = new Bundle();
        // The event is not checked for null or emptiness here, unlike setEventID(String).
        bundle.putInt(event, minutes);
        mFirebaseAnalytics.logEvent(event, bundle);
    }

    // Known tracking intervals are mapped to a bucket index; other values are reported as-is.
    public void setLiveTrackerMap(String event, int time) {
        // Starts as the raw value, so an interval with no bucket, such as 10, is reported as 10.
        int reportedTime = time;
        HashMap map = new HashMap();
        // Buckets are 3→1, 5→2, 15→3, 30→4, 45→5 and 60→6; for example time 30 sends Time=4.
        if (time == 3) {
            reportedTime = 1;
        } else if (time == 5) {
            reportedTime = 2;
        } else if (time == 15) {
            reportedTime = 3;
        } else if (time == 30) {
            reportedTime = 4;
        } else if (time == 45) {
            reportedTime = 5;
        } else if (time == 60) {
            reportedTime = 6;
        }
        // The number is stored as a String because the map overload casts every value to String;
        // Time is the only key, so the map is never empty.
        map.put("Time", reportedTime + "");
        // Goes through getInstance rather than this instance, so it still needs init to have run.
        // Because the map holds one entry, the event is always logged.
        FireBaseHelper.getInstance().setEventID(event, map);
    }
}
