/*
 * Wraps a list of PedometerDayBean as one object, so WeeklyReportDbBean's converter can store the
 * whole list as a single JSON string. The constructor keeps the given list reference, so later
 * changes to that list show through this object.
 */
package com.github.lorvolix.bean.weelyreport;

import org.greenrobot.greendao.annotation.Keep;

import java.util.List;

public class PedometerDayListBean   {

        private List<PedometerDayBean> pedometerDayListBeans;

    @Override
    public String toString() {
        return "PedometerDayListBean{" +
                "pedometerDayListBeans=" + pedometerDayListBeans +
                '}';
    }

    @Keep
    public PedometerDayListBean(List<PedometerDayBean> pedometerDayListBeans) {
        this.pedometerDayListBeans = pedometerDayListBeans;
    }

    public List<PedometerDayBean> getPedometerDayListBeans() {
        return this.pedometerDayListBeans;
    }

    public void setPedometerDayListBeans(List<PedometerDayBean> pedometerDayListBeans) {
        this.pedometerDayListBeans = pedometerDayListBeans;
    }
}
