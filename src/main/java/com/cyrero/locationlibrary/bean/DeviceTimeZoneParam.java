/*
 * Serializable parameter carrying a float timezone_id and a sync flag, each with a getter and a
 * setter.
 */
package com.cyrero.locationlibrary.bean;

import java.io.Serializable;

public class DeviceTimeZoneParam implements Serializable {
    private float timezone_id;

    private boolean sync;//sync:true 同步到服务器，false：不同步到服务器

    public DeviceTimeZoneParam() {
    }

    /**
     * Leaves sync at its default of false, so a value built this way is marked as not to be
     * synced.
     */
    public DeviceTimeZoneParam(float timezone_id) {
        this.timezone_id = timezone_id;
    }

    public DeviceTimeZoneParam(float timezone_id, boolean sync) {
        this.timezone_id = timezone_id;
        this.sync = sync;
    }

    public float getTimezone_id() {
        return timezone_id;
    }

    public boolean isSync() {
        return sync;
    }

    public void setSync(boolean sync) {
        this.sync = sync;
    }

    public void setTimezone_id(float timezone_id) {
        this.timezone_id = timezone_id;
    }
}
