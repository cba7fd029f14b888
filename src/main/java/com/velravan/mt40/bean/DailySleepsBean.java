/*
 * Wraps a list of DailySleepDetailsBean records under the single field sleep. The list is null
 * until it is set through the constructor or setSleep.
 */
package com.velravan.mt40.bean;

import java.io.Serializable;
import java.util.List;

public class DailySleepsBean implements Serializable {

    private List<DailySleepDetailsBean> sleep;


    public DailySleepsBean() {
    }

    /**
     * The list reference is kept as passed, not copied.
     */
    public DailySleepsBean( List<DailySleepDetailsBean> sleep) {

        this.sleep = sleep;
    }



    @Override
    public String toString() {
        return "DailySleepsBean{" +
                "sleep=" + sleep +
                '}';
    }

    public List<DailySleepDetailsBean> getSleep() {
        return sleep;
    }


    public void setSleep(List<DailySleepDetailsBean> sleep) {
        this.sleep = sleep;
    }
}
