/*
 * Records location points of a device's history, tagged with the signed-in user id. It reads them
 * back by the exact start and end time strings they were saved with. The entity override
 * transforms device id, address, latitude and longitude, while the user id and time strings are
 * stored and matched as plain values.
 */
package com.github.lorvolix.module;

import com.github.lorvolix.bean.history.HistoryLatLngDbBean;
import com.github.lorvolix.core.BaseDbModel;
import com.github.lorvolix.core.dao.HistoryLatLngDbBeanDao;

import java.util.List;

import org.greenrobot.greendao.query.WhereCondition;

public class HistoryLatLngModel extends BaseDbModel<HistoryLatLngDbBean> {
    private static HistoryLatLngModel instance;

    public static synchronized HistoryLatLngModel getInstance() {
        if (instance == null) {
            synchronized (HistoryLatLngModel.class) {
                instance = new HistoryLatLngModel();
            }
        }
        return instance;
    }

    /**
     * Builds a new row from the arguments and inserts it, with no check for an existing one.
     */
    public void insertLatlngByDeviceId(String listid, String deviceId, String startTime, String endTime, double lat, double lng, String address, long time, int type) {
        HistoryLatLngDbBean bean = new HistoryLatLngDbBean();
        bean.setDeviceId(deviceId);
        bean.setLat(lat);
        bean.setLng(lng);
        bean.setListId(listid);
        bean.setStartTime(startTime);
        bean.setEndTime(endTime);
        bean.setAddress(address);
        bean.setUserId(getUid());
        bean.setTime(time);
        bean.setType(type);
        insert(bean);
    }

    public List<HistoryLatLngDbBean> queryLatlngByDate(String deviceId, String startTime, String endTime) {
        // The device id gets the same string transform the encrypt override applies, so it can
        // match the stored column; start and end times must equal the saved strings exactly.
        deviceId = encrypt(deviceId);
        return queryList(HistoryLatLngDbBean.class, new WhereCondition[]{
                HistoryLatLngDbBeanDao.Properties.UserId.eq(getUid()),
                HistoryLatLngDbBeanDao.Properties.DeviceId.eq(deviceId),
                HistoryLatLngDbBeanDao.Properties.StartTime.eq(startTime),
                HistoryLatLngDbBeanDao.Properties.EndTime.eq(endTime),

        });
    }


    private String getUid() {
        return UserDbModel.getInstance().getUid();
    }

    @Override
    protected HistoryLatLngDbBean encrypt(HistoryLatLngDbBean beforeEncrypt) {
        try {
            // Clones so the caller's bean stays plain; lat and lng use the double transform
            // instead of the string one, and if cloning fails, the original is returned.
            HistoryLatLngDbBean afterEncrypt = (HistoryLatLngDbBean) beforeEncrypt.clone();
            if (afterEncrypt != null) {
                afterEncrypt.setDeviceId(encrypt(afterEncrypt.getDeviceId()));
                afterEncrypt.setAddress(encrypt(afterEncrypt.getAddress()));
                afterEncrypt.setLat(encryDouble(afterEncrypt.getLat()));
                afterEncrypt.setLng(encryDouble(afterEncrypt.getLng()));
                return afterEncrypt;
            }
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return beforeEncrypt;
    }

    @Override
    protected HistoryLatLngDbBean decrypt(HistoryLatLngDbBean afterDecrypt) {
        // Reverses all four fields in place.
        if (afterDecrypt != null) {
            afterDecrypt.setDeviceId(decrypt(afterDecrypt.getDeviceId()));
            afterDecrypt.setAddress(decrypt(afterDecrypt.getAddress()));
            afterDecrypt.setLat(decryptDouble(afterDecrypt.getLat()));
            afterDecrypt.setLng(decryptDouble(afterDecrypt.getLng()));
        }
        return afterDecrypt;
    }
}
