/*
 * Keeps a per-user list of saved history ranges for a device, each identified by device id plus
 * start and end strings. saveToLocal inserts a row, and deleteLocal removes every row matching
 * user, device and both times. queryAllLocal reads by device alone or by the full range. Each of
 * these methods reads the user id from UserDbModel at call time.
 */
package com.github.lorvolix.module;

import com.github.lorvolix.bean.history.HistorySaveLocalDbBean;
import com.github.lorvolix.core.BaseDbModel;
import com.github.lorvolix.core.dao.HistorySaveLocalDbBeanDao;

import java.util.List;

import org.greenrobot.greendao.query.WhereCondition;

public class HistorySaveModel extends BaseDbModel<HistorySaveLocalDbBean> {
    private static HistorySaveModel instance;

    public static synchronized HistorySaveModel getInstance() {
        if (instance == null) {
            synchronized (HistorySaveModel.class) {
                instance = new HistorySaveModel();
            }
        }
        return instance;
    }

    /**
     * Example: start 08:00 and end 09:00 give the date label 08:00 - 09:00; no existing row is
     * looked up before inserting.
     */
    public void saveToLocal(String deviceId, String startTime, String endTime) {
        HistorySaveLocalDbBean bean = new HistorySaveLocalDbBean();
        bean.setDate(startTime + " - " + endTime);
        bean.setDeviceId(deviceId);
        bean.setEndDate(endTime);
        bean.setStartDate(startTime);
        bean.setUserId(getUid());
        insert(bean);
    }

    public void deleteLocal(String deviceId, String startTime, String endTime) {
        // Every matching row is collected and removed in one batch delete, not just the first.
        List<HistorySaveLocalDbBean> saves = queryList(HistorySaveLocalDbBean.class, new WhereCondition[]{
                HistorySaveLocalDbBeanDao.Properties.UserId.eq(getUid()),
                HistorySaveLocalDbBeanDao.Properties.DeviceId.eq(deviceId),
                HistorySaveLocalDbBeanDao.Properties.StartDate.eq(startTime),
                HistorySaveLocalDbBeanDao.Properties.EndDate.eq(endTime),

        });
        if (saves != null && saves.size() > 0) {
            delete(HistorySaveLocalDbBean.class, saves);
        }
    }

    /**
     * Returns all saved ranges of the device for the current user, whatever their times.
     */
    public List<HistorySaveLocalDbBean> queryAllLocal(String deviceId) {
        return queryList(HistorySaveLocalDbBean.class, new WhereCondition[]{
                HistorySaveLocalDbBeanDao.Properties.UserId.eq(getUid()),
                HistorySaveLocalDbBeanDao.Properties.DeviceId.eq(deviceId),
        });
    }

    /**
     * Narrows to rows whose start and end strings equal the given ones exactly.
     */
    public List<HistorySaveLocalDbBean> queryAllLocal(String deviceId, String startTime, String endTime) {
        return queryList(HistorySaveLocalDbBean.class, new WhereCondition[]{
                HistorySaveLocalDbBeanDao.Properties.UserId.eq(getUid()),
                HistorySaveLocalDbBeanDao.Properties.DeviceId.eq(deviceId),
                HistorySaveLocalDbBeanDao.Properties.StartDate.eq(startTime),
                HistorySaveLocalDbBeanDao.Properties.EndDate.eq(endTime),

        });
    }

    /**
     * Read on every call, so switching users changes which rows these queries see.
     */
    private String getUid() {
        return UserDbModel.getInstance().getUid();
    }

    @Override
    protected HistorySaveLocalDbBean encrypt(HistorySaveLocalDbBean beforeEncrypt) {
        try {
            HistorySaveLocalDbBean afterEncrypt = (HistorySaveLocalDbBean) beforeEncrypt.clone();
            if (afterEncrypt != null) {
                afterEncrypt.setDeviceId(encrypt(afterEncrypt.getDeviceId()));
            }
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return beforeEncrypt;
    }

    @Override
    protected HistorySaveLocalDbBean decrypt(HistorySaveLocalDbBean afterDecrypt) {
        // Reverses the device id in place on the given bean.
        if (afterDecrypt != null) {
            afterDecrypt.setDeviceId(decrypt(afterDecrypt.getDeviceId()));
        }
        return afterDecrypt;
    }
}
