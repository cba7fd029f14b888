package com.melrilix.common.bean;

import java.io.Serializable;

/**
 * One earbud found by a scan or stored as paired: its BLE mac, the uuid its advertisement carries,
 * the name shown in the lists, and the model and versions shown on the about screen.
 */
public class PairingBean implements Serializable {
    private String mac;
    private String uuid;
    private String deviceName;
    private String model;
    private String version;
    private String caseVersion;

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getCaseVersion() {
        return caseVersion;
    }

    public void setCaseVersion(String caseVersion) {
        this.caseVersion = caseVersion;
    }
}
