/*
 * Plain holder for a list of SleepBean records, read and written through one getter and setter.
 */
package com.velravan.mt40.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of GET activity/{uid}/sleep.
 */
public class SleepsBean implements Serializable {
    /**
     * Null until setSleep is called; getSleep returns this same list, not a copy.
     */
    private List<SleepBean> sleep;

    public List<SleepBean> getSleep() {
        return sleep;
    }

    public void setSleep(List<SleepBean> sleep) {
        this.sleep = sleep;
    }
}
