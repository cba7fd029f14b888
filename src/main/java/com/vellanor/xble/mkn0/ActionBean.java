/*
 * Carries the arguments for one device command as a serializable value object. Each constructor
 * fills only the fields that one command needs and leaves the rest at Java defaults (0, 0.0, false
 * or null). A receiver must therefore read only the fields that match the TYPE sent with the bean.
 * Mkn0Helper builds one bean per setting method and passes it to Mkn0Service together with a TYPE
 * constant; commands without arguments send a TYPE alone.
 */
package com.vellanor.xble.mkn0;

import java.io.Serializable;
import java.util.List;

public class ActionBean implements Serializable {

    /**
     * startTime has more than one meaning: the live-mode constructor stores a start time in it,
     * and the LED constructor stores its single time value there too. The TYPE sent alongside
     * decides which meaning applies.
     */
    private int duration, startTime, endTime;
    private double lat, lng, speed;
    private List<WifiZone> wifiZoneList;
    private float timezone;
    /**
     * Only the two-argument list constructor or the setter fills this; the single-list constructor
     * leaves it null.
     */
    private int[] lostPkgOrders;
    private String serverUrl;
    private boolean sleep_open;
    private boolean led_open;
    private boolean location_get;
    /**
     * No constructor sets this flag, so it can only be set through setPetfindg_open.
     */
    private boolean petfindg_open;
    private int locationMode;

    /**
     * Start comes first, then duration; both are int, so swapped arguments at a call site compile
     * unnoticed.
     */
    public ActionBean(int startTime, int duration) {
        this.startTime = startTime;
        this.duration = duration;
    }

    /**
     * Overload resolution matters: new ActionBean(8) binds to the int constructor and sets
     * locationMode. An integral time zone must be passed as a float, for example 8f, to reach this
     * one.
     */
    public ActionBean(float timezone) {
        this.timezone = timezone;
    }

    public ActionBean(boolean led_open) {
        this.led_open = led_open;
    }

    public ActionBean(boolean led_open, int startTime) {
        this.led_open = led_open;
        this.startTime = startTime;
    }

    public ActionBean(boolean sleep_open, int startTime, int endTime) {
        this.sleep_open = sleep_open;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public ActionBean(boolean location_get, double lat, double lng, double speed) {
        this.location_get = location_get;
        this.lat = lat;
        this.lng = lng;
        this.speed = speed;
    }

    public ActionBean(List<WifiZone> wifiZoneList, int[] lostPkgOrders) {
        this.wifiZoneList = wifiZoneList;
        this.lostPkgOrders = lostPkgOrders;
    }

    public ActionBean(List<WifiZone> wifiZoneList) {
        this.wifiZoneList = wifiZoneList;
    }

    /**
     * new ActionBean(null) does not compile, because null fits both this constructor and the
     * single-List one; a String-typed variable selects this one.
     */
    public ActionBean(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    public ActionBean(int locationMode) {
        this.locationMode = locationMode;
    }

    /**
     * Used for commands whose fields are filled by setters afterwards, such as pet finding.
     */
    public ActionBean() {
    }

    public enum TYPE {

        /**
         * 发送绑定指令
         */
        SEND_BIND("SEND_BIND"),

        /**
         * 返回绑定结果为成功
         */
        BIND_SUCCESS("BIND_SUCCESS"),

        /**
         * 返回绑定结果为失败
         */
        BIND_FAILED("BIND_FAILED"),


        /**
         * 解绑
         */
        UNBIND("UNBIND"),

        /**
         * 关机
         */
        SHUT_DOWN("SHUT_DOWN"),

        /**
         * 重启
         */
        REBOOT("REBOOT"),

        /**
         * 在线模式设置
         */
        LIVE("LIVE"),

        /**
         * 时区设置
         */
        TIMEZONE("TIMEZONE"),

        /**
         * led模式设置
         */
        LED("LED"),

        /**
         * 睡眠模式设置
         */
        SLEEP("SLEEP"),

        /**
         * 经纬度设置
         */
        LOCATION("LOCATION"),

        /**
         * 本地定位参数设置
         */
        WIFIZONE("WIFIZONE"),

        /**
         * 服务器{@link ActionBean#serverUrl}
         */
        SERVERURL("SERVERURL"),

        /**
         * 寻宠模式设置
         */
        PETFINDING("PETFINDING"),

        /**
         * 定位模式设置
         */
        LOCATEMODE("LOCATEMODE");

        /**
         * Each constant passes its own name, so type equals name() for every constant.
         */
        public String type;

        TYPE(final String type) {
            this.type = type;
        }
    }

    //*****get()*****

    public int getDuration() {
        return duration;
    }

    public int getEndTime() {
        return endTime;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public int getLocationMode() {
        return locationMode;
    }

    /**
     * Returns the stored array itself, not a copy, so writes through it change this bean;
     * getWifiZoneList likewise returns the held list.
     */
    public int[] getLostPkgOrders() {
        return lostPkgOrders;
    }

    public String getServerUrl() {
        return serverUrl;
    }

    public double getSpeed() {
        return speed;
    }

    public int getStartTime() {
        return startTime;
    }

    public float getTimezone() {
        return timezone;
    }

    public List<WifiZone> getWifiZoneList() {
        return wifiZoneList;
    }

    public boolean isLed_open() {
        return led_open;
    }

    public boolean isLocation_get() {
        return location_get;
    }

    public boolean isPetfindg_open() {
        return petfindg_open;
    }

    public boolean isSleep_open() {
        return sleep_open;
    }

    //*****set()*****

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLed_open(boolean led_open) {
        this.led_open = led_open;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setLocationMode(int locationMode) {
        this.locationMode = locationMode;
    }

    public void setLocation_get(boolean location_get) {
        this.location_get = location_get;
    }

    public void setLostPkgOrders(int[] lostPkgOrders) {
        this.lostPkgOrders = lostPkgOrders;
    }

    public void setPetfindg_open(boolean petfindg_open) {
        this.petfindg_open = petfindg_open;
    }

    public void setServerUrl(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    public void setSleep_open(boolean sleep_open) {
        this.sleep_open = sleep_open;
    }

    public void setSpeed(double speed) {
        this.speed = speed;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public void setTimezone(float timezone) {
        this.timezone = timezone;
    }

    public void setWifiZoneList(List<WifiZone> wifiZoneList) {
        this.wifiZoneList = wifiZoneList;
    }
}
