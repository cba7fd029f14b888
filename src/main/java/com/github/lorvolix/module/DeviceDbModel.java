/*
 * Stores DeviceBean objects as DeviceDbBean rows and turns them back into beans, always for the
 * user id that UserDbModel reports at the moment of the call. On write, the user, settings,
 * properties and locations parts become fastjson strings, and toBean parses them back. Every
 * lookup filters on that user id, so a different signed-in user sees a different set of rows. Two
 * per-row flags, isSelected and isSettingSelected, are set by setDeviceSelect and
 * setSettingSelectDevice. The getters fall back from the setting-selected row to the selected row
 * to the first row. The encrypt and decrypt overrides run the four JSON strings through the
 * inherited string encrypt and decrypt.
 */
package com.github.lorvolix.module;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.github.lorvolix.bean.device.DeviceBean;
import com.github.lorvolix.bean.device.DeviceDbBean;
import com.github.lorvolix.bean.device.DeviceLocationBean;
import com.github.lorvolix.bean.device.DevicePropertiesBean;
import com.github.lorvolix.bean.device.DeviceSettingsBean;
import com.github.lorvolix.bean.device.DeviceUserBean;
import com.github.lorvolix.core.BaseDbModel;
import com.github.lorvolix.core.CheckNullProperty;
import com.github.lorvolix.core.dao.DeviceDbBeanDao;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.WhereCondition;

/**
 * The signed-in user's devices, one DeviceDbBean row each, with the user, settings, properties and
 * location parts stored as encrypted JSON. One device is the selected one, one the one being set.
 */
public class DeviceDbModel extends BaseDbModel<DeviceDbBean> {
    /**
     * volatile is needed for the double-checked locking in getInstance. Without it, another thread
     * could see a non-null reference before the constructor's writes are visible.
     */
    private static volatile DeviceDbModel instance;

    private DeviceDbModel() {
    }

    /**
     * The second null check inside the lock stops two threads that both passed the first check
     * from creating two instances.
     */
    public static DeviceDbModel getInstance() {
        if (instance == null) {
            synchronized (DeviceDbModel.class) {
                if (instance == null) {
                    instance = new DeviceDbModel();
                }
            }
        }
        return instance;
    }

    /**
     * The user id is fetched on every call and never cached, so each query follows whoever is
     * signed in now.
     */
    private String getUserId() {
        return UserDbModel.getInstance().getUid();
    }

    /**
     * Returns all rows of the current user in query order; the first-row fallback in
     * getSelectedBean depends on this order.
     */
    private List<DeviceDbBean> getDbBeans() {
        return queryList(DeviceDbBean.class, CheckNullProperty.eq(DeviceDbBeanDao.Properties.UserId, getUserId()));
    }

    /**
     * A null or empty id returns null without a query. Matching on both user id and device id
     * keeps the same device stored under another user from being returned.
     */
    private DeviceDbBean getDbBean(String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            return null;
        }
        return querySingle(DeviceDbBean.class, CheckNullProperty.eq(DeviceDbBeanDao.Properties.UserId, getUserId()),
                CheckNullProperty.eq(DeviceDbBeanDao.Properties.Device_id, deviceId));
    }

    /**
     * Inserts the device or refreshes its stored row; the selection flags stay.
     */
    public void setDeviceBean(DeviceBean deviceBean) {
        // A null bean, or one without a device id, is ignored with no write.
        if (deviceBean == null || TextUtils.isEmpty(deviceBean.getDevice_id())) {
            return;
        }
        // Reusing the stored row keeps its id and both selection flags. A new DeviceDbBean is
        // built only when this user has no row for this device id.
        DeviceDbBean dbBean = getDbBean(deviceBean.getDevice_id());
        if (dbBean == null) {
            dbBean = new DeviceDbBean(deviceBean.getDevice_id(), getUserId());
        }
        dbBean.setUid(deviceBean.getUid());
        dbBean.setPid(deviceBean.getPid());
        // toJson maps a null part to null, so a part missing from the incoming bean clears the
        // stored column instead of keeping the old JSON.
        dbBean.setUser(toJson(deviceBean.getUser()));
        dbBean.setSettings(toJson(deviceBean.getSettings()));
        dbBean.setProperties(toJson(deviceBean.getProperties()));
        dbBean.setLocations(toJson(deviceBean.getLocations()));
        insertOrUpdate(dbBean);
    }

    /**
     * The list is the user's whole device list: stored devices missing from it are removed.
     */
    public void setDeviceBean(List<DeviceBean> deviceBeans) {
        // A null list does nothing. An empty list removes every stored device of the user, because
        // no row's id is then in ids.
        if (deviceBeans == null) {
            return;
        }
        List<String> ids = new ArrayList<>();
        for (DeviceBean deviceBean : deviceBeans) {
            setDeviceBean(deviceBean);
            ids.add(deviceBean.getDevice_id());
        }
        // Each element is saved before the delete pass. Example: stored A, B, C and incoming A, C
        // gives A and C updated and B deleted.
        for (DeviceDbBean dbBean : getDbBeans()) {
            if (!ids.contains(dbBean.getDevice_id())) {
                delete(dbBean);
            }
        }
    }

    public DeviceBean getDeviceBean(String deviceId) {
        return toBean(getDbBean(deviceId));
    }

    public DeviceBean getDeviceBeanByUid(String uid) {
        if (TextUtils.isEmpty(uid)) {
            return null;
        }
        return toBean(querySingle(DeviceDbBean.class, CheckNullProperty.eq(DeviceDbBeanDao.Properties.UserId, getUserId()),
                CheckNullProperty.eq(DeviceDbBeanDao.Properties.Uid, uid)));
    }

    /**
     * Parses every row and returns the first one, in query order, whose user part has a matching
     * familyid. Rows without a user part are skipped.
     */
    public DeviceBean getDeviceBeanByFamilyId(String familyId) {
        if (TextUtils.isEmpty(familyId)) {
            return null;
        }
        for (DeviceBean deviceBean : getAllDeviceBeans()) {
            if (deviceBean.getUser() != null && familyId.equals(deviceBean.getUser().getFamilyid())) {
                return deviceBean;
            }
        }
        return null;
    }

    /**
     * Same scan as getDeviceBeanByFamilyId, but matching on the user part's gid.
     */
    public DeviceBean getDeviceBeansByGid(String gid) {
        if (TextUtils.isEmpty(gid)) {
            return null;
        }
        for (DeviceBean deviceBean : getAllDeviceBeans()) {
            if (deviceBean.getUser() != null && gid.equals(deviceBean.getUser().getGid())) {
                return deviceBean;
            }
        }
        return null;
    }

    /**
     * Each row goes through toBean, so every JSON part is parsed for every device.
     */
    public List<DeviceBean> getAllDeviceBeans() {
        List<DeviceBean> list = new ArrayList<>();
        for (DeviceDbBean dbBean : getDbBeans()) {
            list.add(toBean(dbBean));
        }
        return list;
    }

    /**
     * Wraps the single pid in a one-element list and uses the list version.
     */
    public List<DeviceBean> getAllDeviceBeansByPid(int pid) {
        List<Integer> pids = new ArrayList<>();
        pids.add(pid);
        return getAllDeviceBeansByPid(pids);
    }

    /**
     * A null pids list gives an empty result, not an error. Matching is on each bean's pid after a
     * full toBean conversion.
     */
    public List<DeviceBean> getAllDeviceBeansByPid(List<Integer> pids) {
        List<DeviceBean> list = new ArrayList<>();
        for (DeviceBean deviceBean : getAllDeviceBeans()) {
            if (pids != null && pids.contains(deviceBean.getPid())) {
                list.add(deviceBean);
            }
        }
        return list;
    }

    public List<String> getAllDeviceId() {
        List<String> list = new ArrayList<>();
        for (DeviceDbBean dbBean : getDbBeans()) {
            list.add(dbBean.getDevice_id());
        }
        return list;
    }

    public List<String> getAllDeviceidByPid(int pid) {
        List<Integer> pids = new ArrayList<>();
        pids.add(pid);
        return getAllDeviceidByPid(pids);
    }

    /**
     * Reads the pid straight from the rows with no JSON parsing; a null pids list gives an empty
     * result.
     */
    public List<String> getAllDeviceidByPid(List<Integer> pids) {
        List<String> list = new ArrayList<>();
        for (DeviceDbBean dbBean : getDbBeans()) {
            if (pids != null && pids.contains(dbBean.getPid())) {
                list.add(dbBean.getDevice_id());
            }
        }
        return list;
    }

    /**
     * The selected device, else the first one.
     */
    public DeviceBean getSelectedBean() {
        // Example: rows A (not selected) and B (selected) give B. If no row is selected, A is
        // returned. With no rows, the result is null.
        List<DeviceDbBean> dbBeans = getDbBeans();
        for (DeviceDbBean dbBean : dbBeans) {
            if (dbBean.getIsSelected()) {
                return toBean(dbBean);
            }
        }
        return dbBeans.isEmpty() ? null : toBean(dbBeans.get(0));
    }

    /**
     * The device whose settings are open, else the selected one.
     */
    public DeviceBean getSettingSelectedDevice() {
        // The first row with isSettingSelected set wins; if there is none, getSelectedBean's
        // fallbacks apply.
        for (DeviceDbBean dbBean : getDbBeans()) {
            if (dbBean.getIsSettingSelected()) {
                return toBean(dbBean);
            }
        }
        return getSelectedBean();
    }

    /**
     * Sets the flag on the row whose device id equals deviceId and clears it on all others. A null
     * or unknown id clears it everywhere. Only rows whose flag actually changes are updated.
     */
    public void setDeviceSelect(String deviceId) {
        for (DeviceDbBean dbBean : getDbBeans()) {
            boolean selected = dbBean.getDevice_id() != null && dbBean.getDevice_id().equals(deviceId);
            if (dbBean.getIsSelected() != selected) {
                dbBean.setIsSelected(selected);
                update(dbBean);
            }
        }
    }

    /**
     * Same rule as setDeviceSelect, applied to isSettingSelected.
     */
    public void setSettingSelectDevice(String deviceId) {
        for (DeviceDbBean dbBean : getDbBeans()) {
            boolean selected = dbBean.getDevice_id() != null && dbBean.getDevice_id().equals(deviceId);
            if (dbBean.getIsSettingSelected() != selected) {
                dbBean.setIsSettingSelected(selected);
                update(dbBean);
            }
        }
    }

    /**
     * A null or empty id makes getDbBean return null, so nothing is deleted.
     */
    public void clearDevice(String deviceId) {
        DeviceDbBean dbBean = getDbBean(deviceId);
        if (dbBean != null) {
            delete(dbBean);
        }
    }

    /**
     * Finds the device through its user part's familyid, then deletes it by device id. Only the
     * first match is removed.
     */
    public void clearDeviceByFamilyId(String familyId) {
        DeviceBean deviceBean = getDeviceBeanByFamilyId(familyId);
        if (deviceBean != null) {
            clearDevice(deviceBean.getDevice_id());
        }
    }

    /**
     * Removes every device of the signed-in user.
     */
    public void clearDeviceCacheList() {
        // Only the current user's rows are deleted; other users' devices stay.
        delete(DeviceDbBean.class, getDbBeans());
    }

    private static String toJson(Object object) {
        return object == null ? null : JSON.toJSONString(object);
    }

    /**
     * Null in gives null out. parse returns null for a null or empty JSON string, so missing parts
     * come back as null fields.
     */
    private static DeviceBean toBean(DeviceDbBean dbBean) {
        if (dbBean == null) {
            return null;
        }
        DeviceBean deviceBean = new DeviceBean();
        deviceBean.setDevice_id(dbBean.getDevice_id());
        deviceBean.setUid(dbBean.getUid());
        deviceBean.setPid(dbBean.getPid());
        deviceBean.setUser(parse(dbBean.getUser(), DeviceUserBean.class));
        deviceBean.setSettings(parse(dbBean.getSettings(), DeviceSettingsBean.class));
        deviceBean.setProperties(parse(dbBean.getProperties(), DevicePropertiesBean.class));
        deviceBean.setLocations(parse(dbBean.getLocations(), DeviceLocationBean.class));
        return deviceBean;
    }

    private static <B> B parse(String json, Class<B> cls) {
        return TextUtils.isEmpty(json) ? null : JSON.parseObject(json, cls);
    }

    /**
     * Encrypts the four JSON fields on the object returned by clone(), not on the argument. The
     * other columns are left as they are.
     */
    @Override
    protected DeviceDbBean encrypt(DeviceDbBean beforeEncrypt) {
        try {
            DeviceDbBean afterEncrypt = (DeviceDbBean) beforeEncrypt.clone();
            afterEncrypt.setUser(encrypt(afterEncrypt.getUser()));
            afterEncrypt.setSettings(encrypt(afterEncrypt.getSettings()));
            afterEncrypt.setProperties(encrypt(afterEncrypt.getProperties()));
            afterEncrypt.setLocations(encrypt(afterEncrypt.getLocations()));
            return afterEncrypt;
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return beforeEncrypt;
    }

    /**
     * Decrypts the four JSON fields on the passed bean itself and returns it. A null bean passes
     * through unchanged.
     */
    @Override
    protected DeviceDbBean decrypt(DeviceDbBean afterDecrypt) {
        if (afterDecrypt != null) {
            afterDecrypt.setUser(decrypt(afterDecrypt.getUser()));
            afterDecrypt.setSettings(decrypt(afterDecrypt.getSettings()));
            afterDecrypt.setProperties(decrypt(afterDecrypt.getProperties()));
            afterDecrypt.setLocations(decrypt(afterDecrypt.getLocations()));
        }
        return afterDecrypt;
    }
}
