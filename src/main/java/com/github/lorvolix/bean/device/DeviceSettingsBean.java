/*
 * Holds the settings of one device as plain fields, each with a getter and setter and no logic:
 * scalar options, nested beans for grouped features, and lists of entries. Nothing validates or
 * relates the fields, and each setter stores its argument as given.
 */
package com.github.lorvolix.bean.device;

import com.github.lorvolix.bean.BaseDbBean;
import java.util.List;

/**
 * Settings of a device (server field names).
 */
public class DeviceSettingsBean extends BaseDbBean {

    /**
     * A free-form String; no set of allowed values is checked here.
     */
    private String mode;
    private String language;
    /**
     * Kept apart from language; nothing checks that language is in this list.
     */
    private List<String> languages;
    /**
     * The only public field, usable directly or through getTimezone and setTimezone.
     */
    public String timezone;
    /**
     * A float kept separate from the timezone string; no code here converts one into the other.
     */
    private float timezone_id;
    private boolean dst;
    /**
     * dst, auto_time and hour24 are independent flags; setting one changes none of the others.
     */
    private boolean auto_time;
    private boolean hour24;
    private boolean call_whitelist;
    private boolean sms_whitelist;
    /**
     * auto_position_duration, pet_finding and heartrate_interval are ints taken as given; zero or
     * negative values are not rejected.
     */
    private int auto_position_duration;
    /**
     * livetracking_start is a long and livetracking_duration is an int; they are set separately
     * and never checked against each other.
     */
    private long livetracking_start;
    private int livetracking_duration;
    private int pet_finding;
    private int heartrate_interval;
    /**
     * A String here, unlike the WifiBean home_wifi in DevicePropertiesBean.
     */
    private String home_wifi;
    /**
     * Written in camel case, unlike the snake_case names around it, and a separate field from
     * bluetooth_state in DevicePropertiesBean.
     */
    private String bluetoothState;
    /**
     * firstSportHeight and firstSportWeight are two independent flags, false until set.
     */
    private boolean firstSportHeight;
    private boolean firstSportWeight;
    /**
     * The nested beans from here to sport_monitor are null until set.
     */
    private FeaturesSwitchBean features_switch;
    private LedControlBean led_control;
    private NgoNumberBean ngo_number;
    private ReminderBean reminder;
    private ScheduledPowerBean scheduled_power;
    private SleepMonitorbean sleep_monitor;
    private SportMonitor sport_monitor;
    /**
     * The lists from here down are null until set, not empty; check them before iterating.
     */
    private List<GameBean> games;
    private List<Integer> permissions;
    private List<String> quick_reply;
    private List<SchoolTimeBean> school_time;
    private List<String> sos;
    private List<Integer> user_privacy;
    private List<WifiSafeZoneBean> wifi_safezone;

    /**
     * Booleans start false, numbers start at 0, and objects and lists start null.
     */
    public DeviceSettingsBean() {
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public List<String> getLanguages() {
        return languages;
    }

    public void setLanguages(List<String> languages) {
        this.languages = languages;
    }

    public String getTimezone() {
        return timezone;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public float getTimezone_id() {
        return timezone_id;
    }

    public void setTimezone_id(float timezone_id) {
        this.timezone_id = timezone_id;
    }

    /**
     * The boolean flags such as dst read false until set, since nothing assigns defaults.
     */
    public boolean isDst() {
        return dst;
    }

    public void setDst(boolean dst) {
        this.dst = dst;
    }

    public boolean isAuto_time() {
        return auto_time;
    }

    public void setAuto_time(boolean auto_time) {
        this.auto_time = auto_time;
    }

    public boolean isHour24() {
        return hour24;
    }

    public void setHour24(boolean hour24) {
        this.hour24 = hour24;
    }

    public boolean isCall_whitelist() {
        return call_whitelist;
    }

    public void setCall_whitelist(boolean call_whitelist) {
        this.call_whitelist = call_whitelist;
    }

    public boolean isSms_whitelist() {
        return sms_whitelist;
    }

    public void setSms_whitelist(boolean sms_whitelist) {
        this.sms_whitelist = sms_whitelist;
    }

    public int getAuto_position_duration() {
        return auto_position_duration;
    }

    public void setAuto_position_duration(int auto_position_duration) {
        this.auto_position_duration = auto_position_duration;
    }

    public long getLivetracking_start() {
        return livetracking_start;
    }

    public void setLivetracking_start(long livetracking_start) {
        this.livetracking_start = livetracking_start;
    }

    public int getLivetracking_duration() {
        return livetracking_duration;
    }

    public void setLivetracking_duration(int livetracking_duration) {
        this.livetracking_duration = livetracking_duration;
    }

    public int getPet_finding() {
        return pet_finding;
    }

    public void setPet_finding(int pet_finding) {
        this.pet_finding = pet_finding;
    }

    public int getHeartrate_interval() {
        return heartrate_interval;
    }

    public void setHeartrate_interval(int heartrate_interval) {
        this.heartrate_interval = heartrate_interval;
    }

    public String getHome_wifi() {
        return home_wifi;
    }

    public void setHome_wifi(String home_wifi) {
        this.home_wifi = home_wifi;
    }

    public String getBluetoothState() {
        return bluetoothState;
    }

    public void setBluetoothState(String bluetoothState) {
        this.bluetoothState = bluetoothState;
    }

    public boolean isFirstSportHeight() {
        return firstSportHeight;
    }

    public void setFirstSportHeight(boolean firstSportHeight) {
        this.firstSportHeight = firstSportHeight;
    }

    public boolean isFirstSportWeight() {
        return firstSportWeight;
    }

    public void setFirstSportWeight(boolean firstSportWeight) {
        this.firstSportWeight = firstSportWeight;
    }

    /**
     * Returns the stored bean, not a copy, so edits made through it change these settings; the
     * same holds for the other nested beans.
     */
    public FeaturesSwitchBean getFeatures_switch() {
        return features_switch;
    }

    public void setFeatures_switch(FeaturesSwitchBean features_switch) {
        this.features_switch = features_switch;
    }

    public LedControlBean getLed_control() {
        return led_control;
    }

    public void setLed_control(LedControlBean led_control) {
        this.led_control = led_control;
    }

    public NgoNumberBean getNgo_number() {
        return ngo_number;
    }

    public void setNgo_number(NgoNumberBean ngo_number) {
        this.ngo_number = ngo_number;
    }

    public ReminderBean getReminder() {
        return reminder;
    }

    public void setReminder(ReminderBean reminder) {
        this.reminder = reminder;
    }

    public ScheduledPowerBean getScheduled_power() {
        return scheduled_power;
    }

    public void setScheduled_power(ScheduledPowerBean scheduled_power) {
        this.scheduled_power = scheduled_power;
    }

    public SleepMonitorbean getSleep_monitor() {
        return sleep_monitor;
    }

    public void setSleep_monitor(SleepMonitorbean sleep_monitor) {
        this.sleep_monitor = sleep_monitor;
    }

    public SportMonitor getSport_monitor() {
        return sport_monitor;
    }

    public void setSport_monitor(SportMonitor sport_monitor) {
        this.sport_monitor = sport_monitor;
    }

    /**
     * Returns the stored list itself; adding to it adds to these settings.
     */
    public List<GameBean> getGames() {
        return games;
    }

    /**
     * Keeps the caller's list, so later changes by the caller show up here too.
     */
    public void setGames(List<GameBean> games) {
        this.games = games;
    }

    public List<Integer> getPermissions() {
        return permissions;
    }

    public void setPermissions(List<Integer> permissions) {
        this.permissions = permissions;
    }

    public List<String> getQuick_reply() {
        return quick_reply;
    }

    public void setQuick_reply(List<String> quick_reply) {
        this.quick_reply = quick_reply;
    }

    public List<SchoolTimeBean> getSchool_time() {
        return school_time;
    }

    public void setSchool_time(List<SchoolTimeBean> school_time) {
        this.school_time = school_time;
    }

    public List<String> getSos() {
        return sos;
    }

    public void setSos(List<String> sos) {
        this.sos = sos;
    }

    public List<Integer> getUser_privacy() {
        return user_privacy;
    }

    public void setUser_privacy(List<Integer> user_privacy) {
        this.user_privacy = user_privacy;
    }

    /**
     * May return null when no safe zones were set.
     */
    public List<WifiSafeZoneBean> getWifi_safezone() {
        return wifi_safezone;
    }

    public void setWifi_safezone(List<WifiSafeZoneBean> wifi_safezone) {
        this.wifi_safezone = wifi_safezone;
    }
}
