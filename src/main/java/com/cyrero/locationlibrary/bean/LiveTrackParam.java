/*
 * Serializable parameter for live tracking: an auto_position flag, a start value held as a long, a
 * duration held as an int, and a sync flag, each with a getter and a setter.
 */
package com.cyrero.locationlibrary.bean;

import java.io.Serializable;

public class LiveTrackParam implements Serializable {
    /**
     * sync:true 同步到服务器，false：不同步到服务器
     */

    private boolean auto_position;
    private long livetracking_start;
    private int livetracking_duration;
    private boolean sync;

    /**
     * Leaves every field at its default: false, zero, zero and false.
     */
    public LiveTrackParam() {
    }

    /**
     * Leaves sync at false; only the four-argument constructor or setSync sets it.
     */
    public LiveTrackParam(boolean auto_position, long livetracking_start, int livetracking_duration) {
        this.auto_position = auto_position;
        this.livetracking_duration = livetracking_duration;
        this.livetracking_start = livetracking_start;
    }

    public LiveTrackParam(boolean auto_position, long livetracking_start, int livetracking_duration, boolean sync) {
        this.auto_position = auto_position;
        this.livetracking_start = livetracking_start;
        this.livetracking_duration = livetracking_duration;
        this.sync = sync;
    }

    public int getLivetracking_duration() {
        return livetracking_duration;
    }

    public long getLivetracking_start() {
        return livetracking_start;
    }

    public boolean isAuto_position() {
        return auto_position;
    }

    public boolean isSync() {
        return sync;
    }

    public void setAuto_position(boolean auto_position) {
        this.auto_position = auto_position;
    }

    public void setLivetracking_duration(int livetracking_duration) {
        this.livetracking_duration = livetracking_duration;
    }

    public void setLivetracking_start(long livetracking_start) {
        this.livetracking_start = livetracking_start;
    }

    public void setSync(boolean sync) {
        this.sync = sync;
    }
}
