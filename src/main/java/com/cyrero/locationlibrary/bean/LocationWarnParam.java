package com.cyrero.locationlibrary.bean;

import java.io.Serializable;

/**
 * Body of device/{id}/notify: a DeviceNotifyHelper code and its value (a phone number or null).
 */
public class LocationWarnParam implements Serializable {
    private int code;
    private String value;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
