/*
 * Serializable wrapper around a list of DeviceLocationBean statuses; the setter stores the given
 * list reference, and the field is null until it is set.
 */
package com.cyrero.locationlibrary.bean;

import com.github.lorvolix.bean.device.DeviceLocationBean;

import java.io.Serializable;
import java.util.List;

public class LocationStatusMoreBean implements Serializable {
    private List<DeviceLocationBean> status;

    public List<DeviceLocationBean> getStatus() {
        return status;
    }

    public void setStatus(List<DeviceLocationBean> status) {
        this.status = status;
    }
}
