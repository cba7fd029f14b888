/*
 * Holds a list of device location status entries behind a getter and setter; the list starts null.
 */
package com.velravan.mt40.bean;

import com.github.lorvolix.bean.device.DeviceLocationBean;

import java.io.Serializable;
import java.util.List;

/**
 * 更多定位状态信息
 */
public class LocationStatusMoreBean implements Serializable {
    private List<DeviceLocationBean> status;

    public List<DeviceLocationBean> getStatus() {
        return status;
    }

    public void setStatus(List<DeviceLocationBean> status) {
        this.status = status;
    }
}
