package com.cyrero.locationlibrary.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Body of lbs/location/status: the ids of the devices whose latest locations are wanted.
 */
public class LocationStatusMoreParam implements Serializable {
    private List<String> devices;

    public List<String> getDevices() {
        return devices;
    }

    public void setDevices(List<String> devices) {
        this.devices = devices;
    }
}
