package com.cyrero.locationlibrary.bean;

import com.github.lorvolix.bean.device.DeviceBean;

import java.io.Serializable;

/**
 * Reply of GET device/{id}: the one device asked for.
 */
public class DeviceSingleBean implements Serializable {
    private DeviceBean device;

    public DeviceBean getDevice() {
        return device;
    }

    public void setDevice(DeviceBean device) {
        this.device = device;
    }
}
