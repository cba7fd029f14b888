/*
 * Live tracking request settings: whether positioning is automatic, when tracking starts and how
 * long it lasts.
 */
package com.velravan.mt40.bean;

import java.io.Serializable;

public class LiveTrackParam implements Serializable {
    private boolean auto_position;
    private int livetracking_duration;
    private long livetracking_start;

    /**
     * Leaves auto_position false and both numbers 0.
     */
    public LiveTrackParam() {
    }

    /**
     * Takes start before duration even though the fields declare duration first; start is a long
     * and duration an int.
     */
    public LiveTrackParam(boolean auto_position, long livetracking_start, int livetracking_duration) {
        this.auto_position = auto_position;
        this.livetracking_duration = livetracking_duration;
        this.livetracking_start = livetracking_start;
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

    public void setAuto_position(boolean auto_position) {
        this.auto_position = auto_position;
    }

    public void setLivetracking_duration(int livetracking_duration) {
        this.livetracking_duration = livetracking_duration;
    }

    public void setLivetracking_start(long livetracking_start) {
        this.livetracking_start = livetracking_start;
    }
}
