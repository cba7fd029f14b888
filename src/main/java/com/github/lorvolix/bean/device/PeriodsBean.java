package com.github.lorvolix.bean.device;

import com.github.lorvolix.bean.BaseDbBean;

/**
 * One period of a school time entry, start and end in minutes of the day.
 */
public class PeriodsBean extends BaseDbBean {

    private int start;
    private int end;

    public PeriodsBean() {
    }

    public PeriodsBean(int start, int end) {
        this.start = start;
        this.end = end;
    }

    public int getStart() {
        return start;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public int getEnd() {
        return end;
    }

    public void setEnd(int end) {
        this.end = end;
    }
}
