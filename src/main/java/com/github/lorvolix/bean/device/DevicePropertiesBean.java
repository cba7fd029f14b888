/*
 * Holds the hardware and network properties of one device as plain fields, each with a getter and
 * setter and no logic. Lists and the home network bean are stored by reference.
 */
package com.github.lorvolix.bean.device;

import com.github.lorvolix.bean.BaseDbBean;
import java.util.List;

/**
 * Hardware properties of a device (server field names).
 */
public class DevicePropertiesBean extends BaseDbBean {

    /**
     * bluetooth_address, home_wifi and email_plus are public, so they can be set directly as well
     * as through their setters.
     */
    public String bluetooth_address;
    private String bluetooth_state;
    private String device_model;
    private String firmware_version;
    /**
     * A WifiBean here, while DeviceSettingsBean keeps a home_wifi of type String; the two fields
     * are separate.
     */
    public WifiBean home_wifi;
    /**
     * Null until set, not an empty list; callers must check before iterating.
     */
    private List<String> languages;
    private int nw_mode;
    private List<WifiBean> wifi_list;
    /**
     * Nothing ties this to wifi_list: setting the list leaves the time unchanged.
     */
    private long wifi_list_time;
    public boolean email_plus;
    private boolean in_zone;
    private boolean wifi_on;

    /**
     * Fields start at null, 0 or false.
     */
    public DevicePropertiesBean() {
    }

    public String getBluetooth_address() {
        return bluetooth_address;
    }

    public void setBluetooth_address(String bluetooth_address) {
        this.bluetooth_address = bluetooth_address;
    }

    public String getBluetooth_state() {
        return bluetooth_state;
    }

    public void setBluetooth_state(String bluetooth_state) {
        this.bluetooth_state = bluetooth_state;
    }

    public String getDevice_model() {
        return device_model;
    }

    public void setDevice_model(String device_model) {
        this.device_model = device_model;
    }

    public String getFirmware_version() {
        return firmware_version;
    }

    public void setFirmware_version(String firmware_version) {
        this.firmware_version = firmware_version;
    }

    public WifiBean getHome_wifi() {
        return home_wifi;
    }

    public void setHome_wifi(WifiBean home_wifi) {
        this.home_wifi = home_wifi;
    }

    public List<String> getLanguages() {
        return languages;
    }

    public void setLanguages(List<String> languages) {
        this.languages = languages;
    }

    public int getNw_mode() {
        return nw_mode;
    }

    public void setNw_mode(int nw_mode) {
        this.nw_mode = nw_mode;
    }

    /**
     * Returns the stored list itself, so changes the caller makes show up in this bean.
     */
    public List<WifiBean> getWifi_list() {
        return wifi_list;
    }

    /**
     * Keeps the caller's list rather than a copy.
     */
    public void setWifi_list(List<WifiBean> wifi_list) {
        this.wifi_list = wifi_list;
    }

    public long getWifi_list_time() {
        return wifi_list_time;
    }

    public void setWifi_list_time(long wifi_list_time) {
        this.wifi_list_time = wifi_list_time;
    }

    public boolean isEmail_plus() {
        return email_plus;
    }

    public void setEmail_plus(boolean email_plus) {
        this.email_plus = email_plus;
    }

    public boolean isIn_zone() {
        return in_zone;
    }

    public void setIn_zone(boolean in_zone) {
        this.in_zone = in_zone;
    }

    public boolean isWifi_on() {
        return wifi_on;
    }

    public void setWifi_on(boolean wifi_on) {
        this.wifi_on = wifi_on;
    }
}
