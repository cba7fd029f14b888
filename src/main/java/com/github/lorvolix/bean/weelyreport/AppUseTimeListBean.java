/*
 * Wraps a list of AppUseTimeBean so it can be stored as one value; WeeklyReportDbBean turns it
 * into JSON text with Gson through its converter. The constructor keeps the given list reference
 * as it is, so the list may be null, and later changes to that list show through here.
 */
package com.github.lorvolix.bean.weelyreport;

import org.greenrobot.greendao.annotation.Keep;

import java.util.List;

public class AppUseTimeListBean   {
     private List<AppUseTimeBean> appUseTimeListBeans;

    @Override
    public String toString() {
        return "AppUseTimeListBean{" +
                "appUseTimeListBeans=" + appUseTimeListBeans +
                '}';
    }

    @Keep
    public AppUseTimeListBean(List<AppUseTimeBean> appUseTimeListBeans) {
        this.appUseTimeListBeans = appUseTimeListBeans;
    }

    public List<AppUseTimeBean> getAppUseTimeListBeans() {
        return this.appUseTimeListBeans;
    }

    public void setAppUseTimeListBeans(List<AppUseTimeBean> appUseTimeListBeans) {
        this.appUseTimeListBeans = appUseTimeListBeans;
    }
}
