/*
 * Stores heart-rate samples keyed by time, device id and a numeric type, using BaseDbModel helpers
 * with no encrypt override. Inserts skip any sample already stored for the same time, device and
 * type. Reads return a time range in ascending order.
 */
package com.github.lorvolix.module;

import com.github.lorvolix.bean.device.DeviceBean;
import com.github.lorvolix.bean.heartrate.HeartRateItemBean;
import com.github.lorvolix.core.BaseDbModel;
import com.github.lorvolix.core.CheckNullProperty;
import com.github.lorvolix.core.dao.HeartRateItemBeanDao;

import java.util.List;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.WhereCondition;

public class HeartRateDbModel extends BaseDbModel<HeartRateItemBean> {
    private static volatile HeartRateDbModel instance;

    public static HeartRateDbModel getInstance() {
        if (instance == null) {
            synchronized (HeartRateDbModel.class) {
                if (instance == null) {
                    instance = new HeartRateDbModel();
                }
            }
        }
        return instance;
    }

    private HeartRateDbModel() {
    }

    /**
     * 插入心率数据
     *
     * @param type
     * @param deviceid
     * @param heartRateItemBeans
     */
    public void insertHeartRateData(int type, String deviceid, List<HeartRateItemBean> heartRateItemBeans) {
        if (heartRateItemBeans == null || heartRateItemBeans.size() == 0) {
            return;
        }
        for (HeartRateItemBean bean : heartRateItemBeans) {
            // Type and device id are written onto the caller's beans before the duplicate check.
            bean.setType(type);
            bean.setDeviceId(deviceid);
            // Example: with a row for time 1000, device d and type 1 already stored, an incoming
            // bean with time 1000 is skipped; existing rows are never updated.
            HeartRateItemBean dbEntity = querySingle(HeartRateItemBean.class, new WhereCondition[]{
                    CheckNullProperty.eq(HeartRateItemBeanDao.Properties.Time, bean.time),
                    CheckNullProperty.eq(HeartRateItemBeanDao.Properties.DeviceId, deviceid),
                    CheckNullProperty.eq(HeartRateItemBeanDao.Properties.Type, type),
            });
            if (dbEntity == null) {
                insert(bean);
            }
        }
    }

    public List<HeartRateItemBean> queryHeartRateData(int type, String deviceId, long start, long end) {
        // Both time bounds are inclusive, and results are sorted ascending by time.
        return queryListWithOrderAsc(HeartRateItemBean.class, new WhereCondition[]{
                CheckNullProperty.eq(HeartRateItemBeanDao.Properties.DeviceId, deviceId),
                CheckNullProperty.eq(HeartRateItemBeanDao.Properties.Type, type),
                HeartRateItemBeanDao.Properties.Time.ge(start),
                HeartRateItemBeanDao.Properties.Time.le(end)
        }, new Property[]{HeartRateItemBeanDao.Properties.Time});
    }

    public void deleteDevice(String uuid) {
        // The uuid is first mapped to a DeviceBean through the device model, since samples are
        // keyed by that bean's device_id; an unknown uuid deletes nothing.
        DeviceBean deviceBean = CacheDbHelper.getDeviceDbModel().getDeviceBeanByUid(uuid);
        if (deviceBean == null) {
            return;
        }
        List<HeartRateItemBean> list = queryList(HeartRateItemBean.class, new WhereCondition[]{
                CheckNullProperty.eq(HeartRateItemBeanDao.Properties.DeviceId, deviceBean.getDevice_id())
        });

        // A non-null list goes to the batch delete even when it is empty.
        if (list != null) {
            delete(HeartRateItemBean.class, list);
        }
    }
}
