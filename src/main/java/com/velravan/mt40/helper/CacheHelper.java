/*
 * Static helpers around the cached device records: they fetch either the device selected in the
 * list or the one open on the settings page, and derive its pid, model checks, feature switches,
 * privacy lists and ownership. Most lookups swap a missing bean for a fresh empty one, so callers
 * can chain getters without null checks. Ownership is decided by comparing the device owner with
 * the current uid from CacheDataHelper. The class also writes location updates back to the cache
 * on a background thread before calling back on the UI thread, and removes a device's cached
 * messages, unread counts, groups and heart-rate data, keyed by owner.
 */
package com.velravan.mt40.helper;

import android.text.TextUtils;

import com.github.lorvolix.bean.device.DeviceBean;
import com.github.lorvolix.bean.device.DeviceLocationBean;
import com.github.lorvolix.bean.device.DevicePropertiesBean;
import com.github.lorvolix.bean.device.DeviceSettingsBean;
import com.github.lorvolix.bean.device.DeviceUserBean;
import com.github.lorvolix.bean.device.FeaturesSwitchBean;
import com.github.lorvolix.module.CacheDbHelper;
import com.hiber.tools.Sgg;
import com.velravan.mt40.bean.LocationStatusMoreBean;
import com.velravan.mt40.utils.DeviceModelToCU;
import com.melrilix.common.helper.CacheDataHelper;
import com.melrilix.common.utils.AppUtils;
import com.melrilix.common.utils.AsyncUtils;
import com.melrilix.common.utils.CommonConn;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

import static com.github.lorvolix.module.CacheDbHelper.getDeviceDbModel;
import static com.github.lorvolix.module.CacheDbHelper.getGroupDbModel;
import static com.github.lorvolix.module.CacheDbHelper.getHeartRateDbModel;
import static com.github.lorvolix.module.CacheDbHelper.getMessageDbModel;
import static com.github.lorvolix.module.CacheDbHelper.getUnReadCountDbModel;

public class CacheHelper {

    /**
     * 获取选中的DeviceBean
     */
    public static DeviceBean getSelectBean() {
        DeviceBean selectedBean = getDeviceDbModel().getSelectedBean();
        // When the DB model yields no selected device, an empty DeviceBean is used so that getPid,
        // getProperties and getSettings calls made on the result do not throw.
        if (selectedBean == null) {
            selectedBean = new DeviceBean();
        }
        return selectedBean;
    }

    /**
     * 获取设置界面选中的DeviceBean
     */
    public static DeviceBean getSettingSelectBean() {
        DeviceBean bean = getDeviceDbModel().getSettingSelectedDevice();
        // Same fallback as getSelectBean, applied to the device chosen on the settings page.
        if (bean == null) {
            bean = new DeviceBean();
        }
        return bean;
    }

    /**
     * 获取所有的watch(手表类型设备)
     */
    public static List<DeviceBean> getWatchDeviceBeanList() {
        List<DeviceBean> deviceBeans = getDeviceDbModel().getAllDeviceBeansByPid(CommonConn.MT_ALL_LIST);
        // Sorts ascending by device id string, compared character by character, so "100" comes
        // before "99".
        Collections.sort(deviceBeans, (deviceBean, t1) -> deviceBean.getDevice_id().compareTo(t1.getDevice_id()));
        return deviceBeans;
    }

    /**
     * 获取所有的watchid(手表类型设备)
     */
    public static List<String> getWatchDeviceBeanIds() {
        // Ids come back in the order the DB model returns them; unlike getWatchDeviceBeanList,
        // nothing is sorted here.
        return getDeviceDbModel().getAllDeviceidByPid(CommonConn.MT_ALL_LIST);
    }


    /**
     * 获取DeviceProperties
     */
    public static DevicePropertiesBean getSelectDeviceProperties() {
        DevicePropertiesBean properties = getSelectBean().getProperties();
        // Built on getSelectBean, so a missing selection and missing properties both end in an
        // empty DevicePropertiesBean.
        if (properties == null) {
            properties = new DevicePropertiesBean();
        }
        return properties;
    }

    /**
     * True only when the bean and its user exist and the owner is non-empty and equal to the
     * current uid; any missing piece gives false.
     */
    public static boolean isDeviceSettingAdmin(DeviceBean deviceBean) {
        if (deviceBean != null) {
            DeviceUserBean userBean = deviceBean.getUser();
            if (userBean != null) {
                String owner = userBean.getOwner();
                String uid = CacheDataHelper.getInstance().getUid();
                if ((!TextUtils.isEmpty(owner)) && owner.equals(uid)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean isDeviceSettingAdmin() {
        // Prefers the settings-page device and falls back to the list-selected one; when both are
        // absent the result is false.
        DeviceBean bean = getDeviceDbModel().getSettingSelectedDevice();
        if (bean == null) {
            bean = getDeviceDbModel().getSelectedBean();
        }
        if (bean != null) {
            DeviceUserBean userBean = bean.getUser();
            if (userBean != null) {
                String owner = userBean.getOwner();
                String uid = CacheDataHelper.getInstance().getUid();
                if ((!TextUtils.isEmpty(owner)) && owner.equals(uid)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 获取选中的device的pid
     */
    public static int getSelectDevicePid() {
        // With nothing selected this returns the pid of a freshly built DeviceBean.
        return getSelectBean().getPid();
    }

    /**
     * 获取设置界面选中的device的pid
     */
    public static int getSettingSelectDevicePid() {
        return getSettingSelectBean().getPid();
    }

    /**
     * 设置界面选中的设备是否是mt40 xxx设备
     */
    public static boolean isSettingSelectCustomMapMT40Device() {
        DevicePropertiesBean properties = getSettingSelectBean().getProperties();
        // Pattern.matches must match the whole model string, and \S stands for exactly one
        // non-whitespace character, so "MT40X-3ASLCTR2" matches while "MT40X-3 SLCTR2" and
        // "MT40X-3ASLCTR2B" do not.
        return properties != null && properties.getDevice_model() != null && Pattern.matches("MT40X-3\\SLCTR2", properties.getDevice_model());
    }

    /**
     * 选中的设备是否是mt40 xxx设备
     */
    public static boolean isSelectCustomMapMT40Device() {
        DevicePropertiesBean properties = getSelectBean().getProperties();
        // Same full-string model test as the settings version, applied to the list-selected
        // device.
        return properties != null && properties.getDevice_model() != null && Pattern.matches("MT40X-3\\SLCTR2", properties.getDevice_model());
    }

    /**
     * 是否是已经支持的mt40xxx设备  false表示当前选中的设备  true表示设置页面当前选中的设备
     */
    public static boolean isCustomMapMT40Device(boolean isSetting) {
        return isSetting ? isSettingSelectCustomMapMT40Device() : isSelectCustomMapMT40Device();
    }

    /**
     * 设置界面选中的设备是否是支持心率的mt43设备
     */
    public static boolean isSettingSelectCustomHeartRateMT43Device() {
        DevicePropertiesBean properties = getSettingSelectBean().getProperties();
        // The model string, which may be null, is passed straight to DeviceModelToCU.isCU together
        // with the three tokens; only the properties bean itself is null-checked here.
        return properties != null && DeviceModelToCU.isCU(properties.getDevice_model(), "MT43AX", "TB", "DE");
    }

    /**
     * 选中的设备是否是支持心率的mt43设备
     */
    public static boolean isSelectCustomHeartRateMT43Device() {
        DevicePropertiesBean properties = getSelectBean().getProperties();
        return properties != null && DeviceModelToCU.isCU(properties.getDevice_model(), "MT43AX", "TB", "DE");
    }

    /**
     * 是否是支持心率的mt43设备  false表示当前选中的设备  true表示设置页面当前选中的设备
     */
    public static boolean isCustomHeartRateMT43Device(boolean isSetting) {
        return isSetting ? isSettingSelectCustomHeartRateMT43Device() : isSelectCustomHeartRateMT43Device();
    }

    /**
     * 通过设备id获取pid
     */
    public static int getDevicePidByDeviceId(String didevice_id) {
        // An unknown device id falls back to an empty DeviceBean, so the caller gets that bean's
        // pid.
        DeviceBean deviceBean = getDeviceDbModel().getDeviceBean(didevice_id);
        if (deviceBean == null) {
            deviceBean = new DeviceBean();
        }
        return deviceBean.getPid();
    }

    /**
     * 获取选中的device的featureSwitch
     */
    public static FeaturesSwitchBean getSelectFeaturesSwitchBean() {
        DeviceSettingsBean settingsBean = getSelectBean().getSettings();
        FeaturesSwitchBean bean;
        // The features switch is taken from the settings as it is; a new default bean is created
        // only when the settings object is absent.
        if (settingsBean != null) {
            bean = settingsBean.getFeatures_switch();
        } else {
            bean = new FeaturesSwitchBean();
        }
        return bean;
    }

    /**
     * 获取当前设置界面的device的featureSwitch
     */
    public static FeaturesSwitchBean getSettingSelectFeaturesSwitchBean() {
        DeviceSettingsBean settingsBean = getSettingSelectBean().getSettings();
        FeaturesSwitchBean bean;
        if (settingsBean != null) {
            bean = settingsBean.getFeatures_switch();
        } else {
            bean = new FeaturesSwitchBean();
        }
        return bean;
    }

    /**
     * 获取指定device的featureSwitch
     */
    public static FeaturesSwitchBean getFeaturesSwitchBean(DeviceBean deviceBean) {
        FeaturesSwitchBean bean;
        // A null device yields a default FeaturesSwitchBean at once, before its settings are read.
        if (deviceBean == null) {
            return new FeaturesSwitchBean();
        }
        DeviceSettingsBean settingsBean = deviceBean.getSettings();
        if (settingsBean != null) {
            bean = settingsBean.getFeatures_switch();
        } else {
            bean = new FeaturesSwitchBean();
        }
        return bean;
    }

    /**
     * 获取当前选中设备的userprivacy
     */
    public static List<Integer> getSelectUserPrivacy() {
        List<Integer> userPrivacy;
        DeviceSettingsBean settingsBean = getSelectBean().getSettings();
        // The stored privacy list is returned as it is; an empty list stands in only when the
        // settings are missing.
        if (settingsBean != null) {
            userPrivacy = settingsBean.getUser_privacy();
        } else {
            userPrivacy = new ArrayList<>();
        }
        return userPrivacy;
    }

    /**
     * 获取当前设置中设备的userprivacy
     */
    public static List<Integer> getSettingUserPrivacy() {
        List<Integer> userPrivacy;
        DeviceSettingsBean settingsBean = getSettingSelectBean().getSettings();
        if (settingsBean != null) {
            userPrivacy = settingsBean.getUser_privacy();
        } else {
            userPrivacy = new ArrayList<>();
        }
        return userPrivacy;
    }

    /**
     * 将LocationStatusMoreBean中的定位信息写入对应的设备, 完成后在UI线程回调
     */
    public static void setLocationMore(LocationStatusMoreBean locationStatusMoreBean, OnHandlerSuccessListener onHandlerSuccessListener) {
        // The whole update runs through AsyncUtils off the caller's thread; the listener must not
        // be null, because the method reference is created inside the task.
        AsyncUtils.getInstance().executeAsyncTask(() -> {
            for (DeviceLocationBean deviceLocationBean : locationStatusMoreBean.getStatus()) {
                // Each status entry is matched to a cached device by its did; entries with no
                // cached device are skipped.
                DeviceBean deviceBean = getDeviceDbModel().getDeviceBean(deviceLocationBean.getDid());
                if (deviceBean == null) {
                    continue;
                }
                deviceBean.setLocations(deviceLocationBean);
                // The updated bean is written back with setDeviceBean after its locations are set.
                getDeviceDbModel().setDeviceBean(deviceBean);
            }
            // Runs once after every entry has been handled, even when none matched, and on the UI
            // thread.
            AsyncUtils.getInstance().runUiThread(onHandlerSuccessListener::HandlerSuccess);
        });
    }


    public static void clearDevice(String did, String family_id, String owner) {
        // When no owner is given, one is found through the family id, e.g. owner "" with family
        // "f1" uses the uid of the device cached for "f1"; if none is found the owner stays empty
        // and no owner-keyed data is removed.
        if (TextUtils.isEmpty(owner) && !TextUtils.isEmpty(family_id)) {
            DeviceBean deviceBean = getDeviceDbModel().getDeviceBeanByFamilyId(family_id);
            if (deviceBean != null)
                owner = deviceBean.getUid();
            else
                owner = "";
        }
        if (!TextUtils.isEmpty(owner)) {
            getMessageDbModel().deleteDevice(owner);
            getUnReadCountDbModel().deleteDevice(owner);
            getGroupDbModel().deleteGroupsByOwner(owner);
            getHeartRateDbModel().deleteDevice(owner);
            // Resets the stored heart_rate_last_time value for this owner to 0.
            Sgg.getInstance(AppUtils.getApplication()).putLong("heart_rate_last_time" + owner, 0L);
        }
        // A did takes precedence over the family id; the family id is used only when did is empty,
        // and with both empty no device record is cleared.
        if (!TextUtils.isEmpty(did)) {
            getDeviceDbModel().clearDevice(did);
        } else if (!TextUtils.isEmpty(family_id))
            getDeviceDbModel().clearDeviceByFamilyId(family_id);
    }

    /**
     * 管理员是否需要开启运动隐私保护  false表示当前选中的设备  true表示设置页面当前选中的设备
     */
    public static boolean isNeedAdminSportPrivacy(boolean isSetting) {
        // On the settings path a null properties bean returns false early, because email_plus is
        // read from it directly; the list path goes through getSelectDeviceProperties, which never
        // returns null.
        if (isSetting) {
            if (getSettingSelectBean().getProperties() == null) {
                return false;
            }
        }
        boolean is42Device = isSetting ? getSettingSelectBean().getProperties().email_plus : getSelectDeviceProperties().email_plus;
        // In both modes the admin check and the privacy list are taken from the list-selected
        // device.
        if (is42Device && is42DeviceAdmin()) {
            DeviceSettingsBean settings = getSelectBean().getSettings();
            if (settings != null) {
                // True when user_privacy lacks the value 2, e.g. [1] gives true and [1, 2] gives
                // false.
                return !settings.getUser_privacy().contains(2);
            }
        }
        return false;
    }

    /**
     * 管理员是否需要开启定位隐私保护
     */
    public static boolean isNeedAdminLocationPrivacy() {
        boolean is42Device = getSelectDeviceProperties().email_plus;
        if (is42Device && is42DeviceAdmin()) {
            DeviceSettingsBean settings = getSelectBean().getSettings();
            if (settings != null) {
                // True when user_privacy lacks the value 1, e.g. [2] gives true and [1, 2] gives
                // false.
                return !settings.getUser_privacy().contains(1);
            }
        }
        return false;
    }

    /**
     * 普通用户是否需要开启运动隐私保护  false表示当前选中的设备  true表示设置页面当前选中的设备
     */
    public static boolean isNeedGeneralSportPrivacy(boolean isSetting) {
        if (isSetting) {
            if (getSettingSelectBean().getProperties() == null) {
                return false;
            }
        }
        boolean is42Device = isSetting ? getSettingSelectBean().getProperties().email_plus : getSelectDeviceProperties().email_plus;
        // Same as the admin sport check except that it requires the current user not to be the 42
        // admin.
        if (is42Device && !is42DeviceAdmin()) {
            DeviceSettingsBean settings = getSelectBean().getSettings();
            if (settings != null) {
                return !settings.getUser_privacy().contains(2);
            }
        }
        return false;
    }

    /**
     * 普通用户是否需要开启定位隐私保护
     */
    public static boolean isNeedGenralLocationPrivacy() {
        boolean is42Device = getSelectDeviceProperties().email_plus;
        // Mirror of isNeedAdminLocationPrivacy, for users for whom is42DeviceAdmin is false.
        if (is42Device && !is42DeviceAdmin()) {
            DeviceSettingsBean settings = getSelectBean().getSettings();
            if (settings != null) {
                return !settings.getUser_privacy().contains(1);
            }
        }
        return false;
    }


    /**
     * 当前列表选中的设备是否是42的新设备
     */
    public static boolean isSelectDevice42NewVersion() {
        return getSelectDeviceProperties().email_plus;
    }


    /**
     * 当前选中的设备是否是42设备且当前用户是管理员
     */
    public static boolean is42DeviceAdmin() {
        // Reads the DB model directly rather than getSelectBean, so with no selection the result
        // is false instead of the outcome for an empty bean.
        DeviceBean selectedBean = CacheDbHelper.getDeviceDbModel().getSelectedBean();
        if (selectedBean != null) {
            int pid = selectedBean.getPid();
            // Both conditions must hold: the pid is in MT_42_LIST and the owner is non-empty and
            // equal to the current uid.
            if (CommonConn.MT_42_LIST.contains(pid)) {
                DeviceUserBean userBean = selectedBean.getUser();
                if (userBean != null) {
                    String owner = userBean.getOwner();
                    String uid = CacheDataHelper.getInstance().getUid();
                    if ((!TextUtils.isEmpty(owner)) && owner.equals(uid)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private OnHandlerSuccessListener onHandlerSuccessListener;

    public void setOnHandlerSuccessListener(OnHandlerSuccessListener onHandlerSuccessListener) {
        this.onHandlerSuccessListener = onHandlerSuccessListener;
    }

    private void HandlerSuccessNext() {
        if (onHandlerSuccessListener != null) {
            onHandlerSuccessListener.HandlerSuccess();
        }
    }

    /**
     * Callback that setLocationMore runs on the UI thread once its location writes have finished.
     */
    public interface OnHandlerSuccessListener {
        void HandlerSuccess();
    }
}
