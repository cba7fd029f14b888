package com.ralsadex.velravan.bean;

import java.io.Serializable;

/**
 * Body of POST device/{id}/notify: the notice code and its value.
 */
public class DeviceNotifyParam implements Serializable {

    private int code;
    private String value;

    public int getCode() {
        return code;
    }

    public String getValue() {
        return value;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
