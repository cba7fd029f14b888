/*
 * Holds one on/off flag for a device's sport monitoring, false unless the constructor or setActive
 * sets it.
 */
package com.github.lorvolix.bean.device;

import com.github.lorvolix.bean.BaseDbBean;

/**
 * Sport monitor switch of a device.
 */
public class SportMonitor extends BaseDbBean {

    private boolean active;

    public SportMonitor() {
    }

    public SportMonitor(boolean active) {
        this.active = active;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
