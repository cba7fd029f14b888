/*
 * Holds a single list of WeeklyBean records, set through the constructor or the setter and
 * returned by getData as that same reference.
 */
package com.velravan.mt40.bean;

import java.io.Serializable;
import java.util.List;

public class AppUseBean implements Serializable {
    private List<WeeklyBean> data;

    @Override
    public String toString() {
        // Delegates to the list's own toString, so a null list prints as data=null.
        return "AppUseBean{" +
                "data=" + data +
                '}';
    }

    public AppUseBean() {
    }



    public AppUseBean(List<WeeklyBean> data) {
        this.data = data;
    }

    public List<WeeklyBean> getData() {
        return data;
    }

    public void setData(List<WeeklyBean> data) {
        this.data = data;
    }
}
