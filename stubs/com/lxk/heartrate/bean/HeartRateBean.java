// Stand-in for the unserved com.lxk.heartrate library, written from the app's callers: one point of the heart-rate graph.
package com.lxk.heartrate.bean;

public class HeartRateBean {
    /** A single reading (day view). */
    public int heartRate;
    /** The range of a day (week, month and year views). */
    public int max;
    public int min;
    /** The slot on the time axis. */
    public int x;

    public HeartRateBean(int heartRate, int x) {
        this.heartRate = heartRate;
        this.max = heartRate;
        this.min = heartRate;
        this.x = x;
    }

    public HeartRateBean(int max, int min, int x) {
        this.max = max;
        this.min = min;
        this.heartRate = max;
        this.x = x;
    }
}
