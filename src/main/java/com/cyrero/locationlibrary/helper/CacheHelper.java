/*
 * Static read-only queries over the device cached in CacheDbHelper as currently selected, plus an
 * owner check against the cached user's uid. The status checks at the top guard each step against
 * a missing device or location and fall back to a fixed answer. The getters in the main chain
 * instead call getSelectBean() directly and replace only a missing settings, properties or user
 * object with a new empty one. The pet-find, LED, network-mode and zone checks all read through
 * those getters.
 */
package com.cyrero.locationlibrary.helper;

import android.text.TextUtils;

import com.github.lorvolix.bean.device.DeviceBean;
import com.github.lorvolix.bean.device.DeviceLocationBean;
import com.github.lorvolix.bean.device.DevicePropertiesBean;
import com.github.lorvolix.bean.device.DeviceSettingsBean;
import com.github.lorvolix.bean.device.DeviceUserBean;
import com.github.lorvolix.bean.device.LedControlBean;
import com.github.lorvolix.module.CacheDbHelper;

public class CacheHelper {

    /**
     * Returns false when there is no selected device or it has no location data.
     */
    public static boolean isSelectDeviceSleep() {
        DeviceBean deviceBean = CacheDbHelper.getDeviceDbModel().getSelectedBean();
        DeviceLocationBean deviceLocationBean = null;
        if (deviceBean != null) {
            deviceLocationBean = deviceBean.getLocations();
            if (deviceLocationBean != null) {
                return deviceLocationBean.isSleeping();
            }
        }

        return false;
    }

    /**
     * Missing device or location data counts as offline, so this returns true in that case.
     */
    public static boolean isSelectDeviceOffline() {
        DeviceBean deviceBean = CacheDbHelper.getDeviceDbModel().getSelectedBean();
        DeviceLocationBean deviceLocationBean = null;
        if (deviceBean != null) {
            deviceLocationBean = deviceBean.getLocations();
            if (deviceLocationBean != null) {
                return !deviceLocationBean.online;
            }
        }

        return true;
    }

    /**
     * battery <= 20
     */
    public static boolean isBatterLow() {
        // Also returns true when there is no selected device or no location; a power of 20 gives
        // true and a power of 21 gives false.
        DeviceBean deviceBean = CacheDbHelper.getDeviceDbModel().getSelectedBean();
        DeviceLocationBean deviceLocationBean = null;
        if (deviceBean != null) {
            deviceLocationBean = deviceBean.getLocations();
            if (deviceLocationBean != null) {
                return !(deviceLocationBean.getPower() > 20);
            }
        }

        return true;
    }

    /**
     * 是否是管理员
     */
    public static boolean isDeviceAdmin(DeviceBean deviceBean) {
        // True only when the device's owner is non-empty and equal to the cached user's uid; a
        // null device or a null user leaves it false.
        boolean isDeviceAdmin = false;
        if (deviceBean != null) {
            DeviceUserBean deviceUserBean = deviceBean.getUser();
            if (deviceUserBean != null) {
                String owner = deviceUserBean.getOwner();
                String uid = CacheDbHelper.getUserDbModel().getUid();
                if (!TextUtils.isEmpty(owner) && owner.equals(uid)) {
                    isDeviceAdmin = true;
                }
            }
        }
        return isDeviceAdmin;
    }

    /**
     * 是否是管理员
     */
    public static boolean isDeviceAdmin() {
        // getSelectUser substitutes an empty DeviceUserBean when the device has no user, so the
        // result then comes from that bean's owner value; a selected device must exist, since
        // getSelectBean() is dereferenced.
        String owner = getSelectUser().getOwner();
        String uid = CacheDbHelper.getUserDbModel().getUid();
        if (!TextUtils.isEmpty(owner) && owner.equals(uid)) {
            return true;
        } else {
            return false;
        }
    }

    /*
       ============================= main chain ===========================================
     */
    public static DeviceBean getSelectBean(){
        return CacheDbHelper.getDeviceDbModel().getSelectedBean();
    }

    public static String getSelectDeviceId(){
        return getSelectBean().getDevice_id();
    }

    public static DeviceSettingsBean getSelectSetting(){
        // A new DeviceSettingsBean stands in for missing settings so that callers can chain
        // getters; it is not stored on the selected device here.
        DeviceSettingsBean deviceSettingsBean = getSelectBean().getSettings();
        if (deviceSettingsBean == null) {
            deviceSettingsBean = new DeviceSettingsBean();
        }
        return deviceSettingsBean;
    }

    public static DevicePropertiesBean getSelectDeviceProperties(){
        // Same fallback as getSelectSetting, for properties.
        DevicePropertiesBean deviceProperties = getSelectBean().getProperties();
        if (deviceProperties == null) {
            deviceProperties = new DevicePropertiesBean();
        }
        return deviceProperties;
    }

    public static DeviceUserBean getSelectUser(){
        // Same fallback as getSelectSetting, for the device user.
        DeviceUserBean selectUser = getSelectBean().getUser();
        if (selectUser == null) {
            selectUser = new DeviceUserBean();
        }
        return selectUser;
    }

    /**
     * 是否在pet find
     */
    public static boolean isInPetFind() {
        // A value of 1 or 2 counts as in pet find; isInPetFindOpen and isInPetFindIng split these
        // two cases.
        int petFindValue = getPetFindValue();
        if (petFindValue == 1 || petFindValue == 2) {
            return true;
        }
        return false;
    }

    public static boolean isInPetFindOpen() {
        int petFindValue = getPetFindValue();
        if (petFindValue == 1) {
            return true;
        }
        return false;
    }

    public static boolean isInPetFindIng() {
        int petFindValue = getPetFindValue();
        if (petFindValue == 2) {
            return true;
        }
        return false;
    }

    public static int getPetFindValue() {
        return getSelectSetting().getPet_finding();
    }

    /**
     * led czy show
     */
    public static boolean isLedShow() {
        // A missing LED control counts as not shown.
        LedControlBean ledControlBean = getSelectSetting().getLed_control();
        return ledControlBean != null && ledControlBean.isSwitcha();
    }

    /**
     * nb iot czy show
     */
    public static boolean isNbIot() {
        // Only an nw_mode of 1 counts; any other value gives false.
        return getSelectDeviceProperties().getNw_mode() == 1;
    }

    /**
     * IF safe zone czy show
     */
    public static boolean isSafeZone() {
        return getSelectDeviceProperties().isIn_zone();
    }

    public static boolean isNeedBleConnected() {
        // True if either check holds; isSafeZone is not read when isNbIot is already true.
        return isNbIot() || isSafeZone();
    }

    public static String getSelectBleAddress(){
        // Null and empty addresses both become "", so callers never get null.
        String bleAddress = getSelectDeviceProperties().getBluetooth_address();
        if (TextUtils.isEmpty(bleAddress)) {
            bleAddress = "";
        }
        return bleAddress;
    }
}
