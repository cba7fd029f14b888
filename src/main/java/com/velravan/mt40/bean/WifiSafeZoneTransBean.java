/*
 * Serializable carrier for an active flag, a Wi-Fi name and SSID, one WifiSafeZoneBean and a list
 * of them. It is filled through setters after the implicit constructor, so unset fields stay null
 * or false.
 */
package com.velravan.mt40.bean;

import com.github.lorvolix.bean.device.WifiSafeZoneBean;

import java.io.Serializable;
import java.util.List;

public class WifiSafeZoneTransBean implements Serializable {
    /**
     * These fields have package-private access, so classes in this package can read and write them
     * directly as well as through the accessors.
     */
    boolean isActive;
    String wifiName;//wifi名字
    List<WifiSafeZoneBean> safeZoneBeanList;
    /**
     * Written with its fully qualified name although the type is also imported, so it is the same
     * WifiSafeZoneBean type as the list elements.
     */
    com.github.lorvolix.bean.device.WifiSafeZoneBean wifiSafeZoneBean;
    String wifiSSID;

    public List<WifiSafeZoneBean> getSafeZoneBeanList() {
        return safeZoneBeanList;
    }

    public String getWifiName() {
        return wifiName;
    }

    public String getWifiSSID() {
        return wifiSSID;
    }

    public WifiSafeZoneBean getWifiSafeZoneBean() {
        return wifiSafeZoneBean;
    }

    public boolean isActive() {
        return isActive;
    }

    /**
     * The field isActive maps to isActive() and setActive, which assigns without this because the
     * parameter name differs.
     */
    public void setActive(boolean active) {
        isActive = active;
    }

    public void setSafeZoneBeanList(List<WifiSafeZoneBean> safeZoneBeanList) {
        this.safeZoneBeanList = safeZoneBeanList;
    }

    public void setWifiName(String wifiName) {
        this.wifiName = wifiName;
    }

    public void setWifiSSID(String wifiSSID) {
        this.wifiSSID = wifiSSID;
    }

    public void setWifiSafeZoneBean(com.github.lorvolix.bean.device.WifiSafeZoneBean wifiSafeZoneBean) {
        this.wifiSafeZoneBean = wifiSafeZoneBean;
    }
}
