/*
 * Wraps a list of weekly step data with accessors.
 */
package com.velravan.mt40.bean;

import java.io.Serializable;
import java.util.List;

public class PedometerBean implements Serializable {
    private List<WeeklyBean> data; //每周数据（数据随时间分组合到 从第一次到更新当前时刻。）

    /**
     * Labels the list as pedometerBeans rather than data, so log output does not match the field
     * name.
     */
    @Override
    public String toString() {
        return "PedometerBean{" +
                "pedometerBeans=" + data +
                '}';
    }

    public PedometerBean() {
    }

    public PedometerBean(List<WeeklyBean> list) {
        this.data = list;
    }

    public List<WeeklyBean> getData() {
        return data;
    }

    public void setData(List<WeeklyBean> data) {
        this.data = data;
    }
}
