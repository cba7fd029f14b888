/*
 * Serializable Wi-Fi zone with a name, SSID and active flag; Mkn0Service sends lists of these with
 * WIFIZONE commands and keeps the last list for resends.
 */
package com.vellanor.xble.mkn0;

import java.io.Serializable;

public class WifiZone implements Serializable {
    private String name;
    private String ssid;
    private boolean active;

    public WifiZone() {
    }

    public WifiZone(String _name, String _ssid, boolean _active) {
        name = _name;
        ssid = _ssid;
        active = _active;
    }

    public String getName() {
        return name;
    }

    public String getSsid() {
        return ssid;
    }

    public boolean isActive() {
        return active;
    }

    /**
     * Setters return this so they can be chained.
     */
    public WifiZone setActive(boolean active) {
        this.active = active;
        return this;
    }

    public WifiZone setName(String name) {
        this.name = name;
        return this;
    }

    public WifiZone setSsid(String ssid) {
        this.ssid = ssid;
        return this;
    }
}
