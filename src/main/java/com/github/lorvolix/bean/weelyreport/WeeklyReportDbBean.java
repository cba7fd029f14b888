/*
 * greenDAO entity for one weekly report row, keyed by a Long id and tagged with a time, a uid and
 * a deviceUid. Its three detail objects, for step days, app use times and device use times, are
 * each saved in a String column. The Convert annotations route each one through a nested
 * converter, which turns the object into Gson JSON on write and back on read. A null object is
 * written as a null column and a null column reads back as null, so any of the three may be absent
 * on its own.
 */
package com.github.lorvolix.bean.weelyreport;

import com.github.lorvolix.bean.BaseDbBean;
import com.google.gson.Gson;

import org.greenrobot.greendao.annotation.Convert;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Keep;
import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * 周报告
 */
@Entity
public class WeeklyReportDbBean extends BaseDbBean {


    /**
     * A null key lets greenDAO assign one when the row is inserted.
     */
    @Id
    private Long id;
    /**
     * time is a plain long; nothing in this class derives it from the report data.
     */
    private long time;
    private String uid;
    private String deviceUid;
    /**
     * columnType String makes greenDAO keep this field in a text column and call the named
     * converter in both directions. Each converter is a public static nested class with the
     * default constructor, which greenDAO needs in order to create it.
     */
    @Convert(converter =PedometerDayListBeanConverter.class,columnType = String.class)
    private PedometerDayListBean pedometerDayListBean;
    @Convert(converter =AppUseTimeListBeanConverter.class,columnType = String.class)
    private AppUseTimeListBean appUseTimeListBean;
    @Convert(converter =UseDeviceTimeListBeanConverter.class,columnType = String.class)
    private UseDeviceTimeListBean useDeviceTimeListBean;



    /**
     * Leaves time at 0 and id, uid, deviceUid and the three detail objects null.
     */
    public WeeklyReportDbBean() {
        this.time = 0;
    }

    @Keep
    public WeeklyReportDbBean(Long id, long time, String uid, String deviceUid, PedometerDayListBean pedometerDayListBean, AppUseTimeListBean appUseTimeListBean, UseDeviceTimeListBean useDeviceTimeListBean) {
        this.id = id;
        this.time = time;
        this.uid = uid;
        this.deviceUid = deviceUid;
        this.pedometerDayListBean = pedometerDayListBean;
        this.appUseTimeListBean = appUseTimeListBean;
        this.useDeviceTimeListBean = useDeviceTimeListBean;
    }


    public AppUseTimeListBean getAppUseTimeListBean() {
        return this.appUseTimeListBean;
    }

    public String getDeviceUid() {
        return this.deviceUid;
    }

    public Long getId() {
        return this.id;
    }

    public PedometerDayListBean getPedometerDayListBean() {
        return this.pedometerDayListBean;
    }

    public long getTime() {
        return this.time;
    }

    public String getUid() {
        return this.uid;
    }


    public UseDeviceTimeListBean getUseDeviceTimeListBean() {
        return this.useDeviceTimeListBean;
    }

    public void setAppUseTimeListBean(AppUseTimeListBean appUseTimeListBean) {
        this.appUseTimeListBean = appUseTimeListBean;
    }

    public void setDeviceUid(String deviceUid) {
        this.deviceUid = deviceUid;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setPedometerDayListBean(PedometerDayListBean pedometerDayListBean) {
        this.pedometerDayListBean = pedometerDayListBean;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUseDeviceTimeListBean(UseDeviceTimeListBean useDeviceTimeListBean) {
        this.useDeviceTimeListBean = useDeviceTimeListBean;
    }

    /**
     * Each converter method builds a new Gson for every call, so the converters hold no state
     * between calls.
     */
    public static class UseDeviceTimeListBeanConverter implements PropertyConverter<UseDeviceTimeListBean,String> {

        @Override
        public UseDeviceTimeListBean convertToEntityProperty(String databaseValue) {
            if (databaseValue == null) {
                return null;
            }
            Gson gson=new Gson();
            return gson.fromJson(databaseValue,UseDeviceTimeListBean.class);
        }

        @Override
        public String convertToDatabaseValue(UseDeviceTimeListBean entityProperty) {
            if (entityProperty == null) {
                return null;
            }
            Gson gson=new Gson();
            return gson.toJson(entityProperty);
        }
    }

    public static class AppUseTimeListBeanConverter implements PropertyConverter<AppUseTimeListBean,String> {

        @Override
        public AppUseTimeListBean convertToEntityProperty(String databaseValue) {
            if (databaseValue == null) {
                return null;
            }
            Gson gson=new Gson();
            return gson.fromJson(databaseValue,AppUseTimeListBean.class);
        }

        @Override
        public String convertToDatabaseValue(AppUseTimeListBean entityProperty) {
            if (entityProperty == null) {
                return null;
            }
            Gson gson=new Gson();
            return gson.toJson(entityProperty);
        }
    }
    public static class PedometerDayListBeanConverter implements PropertyConverter<PedometerDayListBean,String> {

        @Override
        public PedometerDayListBean convertToEntityProperty(String databaseValue) {
            if (databaseValue == null) {
                return null;
            }
            Gson gson=new Gson();
            return gson.fromJson(databaseValue,PedometerDayListBean.class);
        }

        @Override
        public String convertToDatabaseValue(PedometerDayListBean entityProperty) {
            if (entityProperty == null) {
                return null;
            }
            Gson gson=new Gson();
            return gson.toJson(entityProperty);
        }
    }


}
