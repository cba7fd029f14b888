/*
 * Holds one Wi-Fi safe zone entry, made of a name, an SSID and an on/off flag, with no logic
 * beyond the accessors.
 */
package com.github.lorvolix.bean.device;

import com.github.lorvolix.bean.BaseDbBean;

/**
 * A Wi-Fi network that counts as a safe zone.
 */
public class WifiSafeZoneBean extends BaseDbBean {

    private String name;
    private String ssid;
    /**
     * false until set; name and ssid start null and are not checked.
     */
    private boolean active;

    public WifiSafeZoneBean() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
