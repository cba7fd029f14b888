/*
 * Wraps the device list in one Serializable object; devices is null until setDevices runs.
 */
package com.ralsadex.velravan.bean;

import com.github.lorvolix.bean.device.DeviceBean;
import java.io.Serializable;
import java.util.List;

/**
 * Reply of GET device/devices: the account's devices.
 */
public class DeviceListBean implements Serializable {

    private List<DeviceBean> devices;

    /**
     * Returns the held list itself.
     */
    public List<DeviceBean> getDevices() {
        return devices;
    }

    public void setDevices(List<DeviceBean> devices) {
        this.devices = devices;
    }
}
