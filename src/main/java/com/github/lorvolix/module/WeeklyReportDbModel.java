package com.github.lorvolix.module;

import com.github.lorvolix.bean.weelyreport.WeeklyReportDbBean;
import com.github.lorvolix.core.BaseDbModel;
import com.github.lorvolix.core.CheckNullProperty;
import com.github.lorvolix.core.dao.WeeklyReportDbBeanDao;

/**
 * Weekly reports of the signed-in user, one per device uid and week end time.
 */
public class WeeklyReportDbModel extends BaseDbModel<WeeklyReportDbBean> {
    private static volatile WeeklyReportDbModel instance;

    private WeeklyReportDbModel() {
    }

    public static WeeklyReportDbModel getInstance() {
        if (instance == null) {
            synchronized (WeeklyReportDbModel.class) {
                if (instance == null) {
                    instance = new WeeklyReportDbModel();
                }
            }
        }
        return instance;
    }

    /**
     * Stores the report for that device and week, replacing one stored before.
     */
    public void addWeeklyreport(WeeklyReportDbBean report, String deviceUid, long time) {
        if (report == null) {
            return;
        }
        WeeklyReportDbBean stored = getReport(deviceUid, time);
        report.setId(stored == null ? null : stored.getId());
        report.setUid(CacheDbHelper.getUserDbModel().getUid());
        report.setDeviceUid(deviceUid);
        report.setTime(time);
        insertOrUpdate(report);
    }

    public WeeklyReportDbBean getReport(String deviceUid, long time) {
        return querySingle(WeeklyReportDbBean.class,
                CheckNullProperty.eq(WeeklyReportDbBeanDao.Properties.Uid, CacheDbHelper.getUserDbModel().getUid()),
                CheckNullProperty.eq(WeeklyReportDbBeanDao.Properties.DeviceUid, deviceUid),
                WeeklyReportDbBeanDao.Properties.Time.eq(time));
    }

    /**
     * Removes every stored report.
     */
    public void delete() {
        delete(WeeklyReportDbBean.class, queryAll(WeeklyReportDbBean.class));
    }
}
