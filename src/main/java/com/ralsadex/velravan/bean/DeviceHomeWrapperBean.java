/*
 * Turns device records into rows for a sectioned home device list. Each wrapper carries a section
 * label and either a DeviceHomeBean row or no row, in which case it is a section title. Three
 * static factories build rows from cloud device records, stored Wi-Fi records and stored earphone
 * records. Each factory sorts its list through compareTo. getDeviceName later picks a display name
 * for a row, using the nickname first and otherwise a localized string chosen by product id.
 */
package com.ralsadex.velravan.bean;

import android.content.Context;
import android.text.TextUtils;

import com.github.lorvolix.bean.device.DeviceBean;
import com.github.lorvolix.bean.device.EarDbBean;
import com.github.lorvolix.bean.device.WifiDbBean;
import com.ralsadex.velravan.R;
import com.ralsadex.velravan.utils.Ogg;
import com.melrilix.common.utils.AppUtils;
import com.melrilix.common.utils.CommonConn;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DeviceHomeWrapperBean implements Serializable, Comparable<DeviceHomeWrapperBean> {

    /**
     * Section label; every wrapper built in one factory call gets the same value.
     */
    public String typeName;

    /**
     * Left null for title rows, which is what isTypeTitle tests.
     */
    public DeviceHomeBean deviceHomeBean;

    public DeviceHomeWrapperBean(String typeName, DeviceHomeBean deviceHomeBean) {
        this.typeName = typeName;
        this.deviceHomeBean = deviceHomeBean;
    }

    /**
     * Builds a title-only wrapper, so isTypeTitle returns true for it.
     */
    public DeviceHomeWrapperBean(String typeName) {
        this.typeName = typeName;
    }

    /**
     * Builds one row per cloud device; null or empty input gives an empty list, never null.
     * Nickname, profile, gender and pet type come from the attached user, and are null or 0 when
     * there is no user.
     */
    public static List<DeviceHomeWrapperBean> getWrapperList(List<DeviceBean> deviceBeanList, String typeName) {
        List<DeviceHomeWrapperBean> deviceHomeWrapperBeans = new ArrayList<>();
        if (deviceBeanList != null && deviceBeanList.size() != 0) {
            for (DeviceBean deviceBean : deviceBeanList) {
                // 设备没有location信息时电量给 0
                int pwr = 0;
                if (deviceBean.getLocations() != null) {
                    pwr = deviceBean.getLocations().getPower();
                }
                // 在线状态
                boolean onLineStatus;
                // Online state is read from the user record when one exists, and otherwise from
                // the location record.
                if (deviceBean.getUser() != null) {
                    onLineStatus = deviceBean.getUser().online;
                } else {
                    onLineStatus = deviceBean.getLocations().online;
                }
                boolean hasUser = deviceBean.getUser() != null;
                DeviceHomeBean deviceHomeBean = new DeviceHomeBean(deviceBean.getDevice_id(), deviceBean.getPid(),
                        hasUser ? deviceBean.getUser().getNickname() : null, hasUser ? deviceBean.getUser().getProfile() : null, onLineStatus,
                        hasUser ? deviceBean.getUser().gender : null, pwr, hasUser ? deviceBean.getUser().pet_type : 0);
                deviceHomeWrapperBeans.add(new DeviceHomeWrapperBean(typeName, deviceHomeBean));
            }
            // Sorting by device id gives rows in ascending id order whatever the input order was.
            Collections.sort(deviceHomeWrapperBeans);
        }

        return deviceHomeWrapperBeans;
    }

    /**
     * Wi-Fi records carry no user or battery data, so name, profile, gender, power and pet type
     * stay empty or 0. A row is online only when its uuid equals connectUuid; if connectUuid is
     * null, every row is offline.
     */
    public static List<DeviceHomeWrapperBean> getWifiWrapList(List<WifiDbBean> wifiDbBeanList, String typeName,  String connectUuid) {
        List<DeviceHomeWrapperBean> deviceHomeWrapperBeans = new ArrayList<>();
        if (wifiDbBeanList != null && wifiDbBeanList.size() != 0) {
            for (WifiDbBean deviceBean : wifiDbBeanList) {
                boolean onLineStatus = deviceBean.getUuid().equals(connectUuid);
                DeviceHomeBean deviceHomeBean = new DeviceHomeBean(deviceBean.getUuid(), deviceBean.getPid(),
                        null, null, onLineStatus,
                        null, 0, 0);
                deviceHomeWrapperBeans.add(new DeviceHomeWrapperBean(typeName, deviceHomeBean));
            }
            Collections.sort(deviceHomeWrapperBeans);
        }

        return deviceHomeWrapperBeans;
    }

    /**
     * Earphone rows use the DeviceHomeBean constructor that takes a name, the Bluetooth connection
     * state from AppUtils and a colour from Ogg.getColorEar for the same uuid.
     */
    public static List<DeviceHomeWrapperBean> getEarWrapList(List<EarDbBean> earDbBeanList, String typeName) {
        List<DeviceHomeWrapperBean> deviceHomeWrapperBeans = new ArrayList<>();
        if (earDbBeanList != null && earDbBeanList.size() != 0) {
            for (EarDbBean earBean : earDbBeanList) {
                // replace removes every "-LE" occurrence, not only a suffix, so "Buds-LE" becomes
                // "Buds".
                String name = earBean.getName().replace("-LE", "");
                boolean btConnect = AppUtils.isBTConnect(earBean.getUuid());
                DeviceHomeBean deviceHomeBean = new DeviceHomeBean(earBean.getUuid(), earBean.getPid(),
                        name, btConnect, Ogg.getColorEar(earBean.getUuid()));
                deviceHomeWrapperBeans.add(new DeviceHomeWrapperBean(typeName, deviceHomeBean));
            }
            Collections.sort(deviceHomeWrapperBeans);
        }

        return deviceHomeWrapperBeans;
    }

    @Override
    public int compareTo(DeviceHomeWrapperBean deviceHomeWrapperBeans) {
        if (deviceHomeBean == null || deviceHomeWrapperBeans == null || deviceHomeWrapperBeans.deviceHomeBean == null) return 0;
        return deviceHomeBean.getDeviceId().compareTo(deviceHomeWrapperBeans.deviceHomeBean.getDeviceId());
    }

    // deviceName
    public String getDeviceName(Context context) {
        // Title rows have no device and get an empty name.
        if (deviceHomeBean == null) return "";
        int pid = deviceHomeBean.getPid();
        String deviceName = deviceHomeBean.nickname;
        // A non-empty nickname always takes precedence over the product default.
        if (!TextUtils.isEmpty(deviceName)) {
            return deviceName;
        }
        // Watch ids go to a second check: child ids map to the watch string and senior ids to the
        // senior watch string. An id in the full list but in neither sub-list keeps the empty
        // nickname value.
        if (CommonConn.MT_ALL_LIST.contains(pid)) {
            if (CommonConn.MT_CHILD_LIST.contains(pid)) {
                deviceName = context.getString(R.string.watch);
            } else if (CommonConn.MT_OLD_LIST.contains(pid)) {
                deviceName = context.getString(R.string.senior_watch);
            }
        } else if (pid == CommonConn.MKNO_PID) {
            deviceName = context.getString(R.string.pet_tracker);
        } else if (pid == CommonConn.WIFI_CPE_PID) {
            deviceName = context.getString(R.string.cpe_5g);
        }else if (pid == CommonConn.WIFI_HOTSPOT_PID) {
            deviceName = context.getString(R.string.mobile_hostspot);
        }else if (pid == CommonConn.WIFI_CPE_HH63) {
            deviceName = context.getString(R.string.CPE_HH63);
        }else if (pid == CommonConn.WIFI_MIFI_MW63) {
            deviceName = context.getString(R.string.mifi_mw63);
        }else if (pid == CommonConn.WIFI_MIFI_MW45) {
            deviceName = context.getString(R.string.mifi_mw45);
        }else if (pid == CommonConn.TW30_PID) {
            deviceName = context.getString(R.string.moveaudio_s600);
        }
        // When no product rule matches, the original nickname value is returned, which may be
        // null.
        return deviceName;
    }

    // Is it the title of the type dimension
    public boolean isTypeTitle() {
        return deviceHomeBean == null;
    }
}
