/*
 * Holds one timed entry of a medical reminder, an index and a time value, as an element of
 * MedicalReminderBean's times list; both fields are 0 until set.
 */
package com.github.lorvolix.bean.device;

import java.io.Serializable;

public class MediacalReminderTimesBean implements Serializable {
    /**
     * index : 1
     * time : 234234235
     */

    private int index;
    private long time;

    public int getIndex() {
        return index;
    }

    public long getTime() {
        return time;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
