/*
 * Serializable holder carrying a list of SchoolTimeBean entries together with an int index and a
 * newData flag; the constructor sets all three and the setters can replace any of them later, with
 * no validation anywhere.
 */
package com.velravan.mt40.bean;

import com.github.lorvolix.bean.device.SchoolTimeBean;

import java.io.Serializable;
import java.util.List;

public class SchooTimeFragBean implements Serializable {
    private boolean newData;
    private int index;
    private List<SchoolTimeBean> schoolTimeBeans;

    /**
     * The list is stored by reference, so later changes to the caller's list show through
     * getSchoolTimeBeans.
     */
    public SchooTimeFragBean(boolean newData,int index,List<SchoolTimeBean> schoolTimeBeans) {
        this.newData=newData;
        this.index=index;
        this.schoolTimeBeans=schoolTimeBeans;
    }


    public int getIndex() {
        return index;
    }

    public List<SchoolTimeBean> getSchoolTimeBeans() {
        return schoolTimeBeans;
    }

    public boolean isNewData() {
        return newData;
    }


    public void setIndex(int index) {
        this.index = index;
    }


    public void setNewData(boolean newData) {
        this.newData = newData;
    }

    public void setSchoolTimeBeans(List<SchoolTimeBean> schoolTimeBeans) {
        this.schoolTimeBeans = schoolTimeBeans;
    }
}
