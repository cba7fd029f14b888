/*
 * Runs the Wi-Fi features of the selected device. It sends scan, add and remove notifications
 * through NotifyHelper. It reads device properties through SettingPropertiesHelper to report the
 * Wi-Fi switch, the home Wi-Fi and the scanned list, and caches those properties on the selected
 * device. It pushes home Wi-Fi and safe-zone settings through the base class's setAfterDeviceInfo.
 * Results leave only through optional listeners, each fired by a small *Next method that does
 * nothing when its listener is unset; notifyWifiScan and getWifiList share notifyTime, and
 * parameters of added networks are kept in ShareUtils as a JSON array.
 */
package com.velravan.mt40.helper;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.github.lorvolix.bean.device.DeviceBean;
import com.github.lorvolix.bean.device.DeviceSettingsBean;
import com.github.lorvolix.bean.device.WifiBean;
import com.github.lorvolix.bean.device.WifiSafeZoneBean;
import com.github.lorvolix.module.CacheDbHelper;
import com.hiber.tools.ShareUtils;
import com.velravan.mt40.bean.NotifyParam;
import com.velravan.mt40.bean.WifiItemBean;
import com.velravan.mt40.bean.WifiParam;

import java.util.ArrayList;
import java.util.List;

public class WifiHelper extends DeviceSettingBaseHelper {
    /**
     * ShareUtils key under which the JSON array of saved WifiParam entries is stored, one entry
     * per SSID as maintained by saveWifiParam.
     */
    private static String WIFI_PARAM = "WIFI_PARAM";

    private static final String WIFI_LIST_TIME = "wifi_list_time";
    private WifiHelper.OnWifiListListener onWifiListListener;
    private WifiHelper.OnAppErrorListener onAppErrorListener;
    private WifiHelper.OnServerErrorListener onServerErrorListener;
    private WifiHelper.OnHomeWifiListener onHomeWifiListener;
    private WifiHelper.OnWifiSwicherListener onWifiSwicherListener;
    private WifiHelper.OnGetPhoneConnectedWifiiListener onGetPhoneConnectedWifiiListener;
    private WifiHelper.OnSetHomeWifiZoneListener onSetHomeWifiZoneListener;
    private WifiHelper.OnNotifyAddSuccessListener onNotifyAddSuccessListener;
    private WifiHelper.OnNotifyDeteteSuccessListener onNotifyDeteteSuccessListener;
    /**
     * Time of the last successful scan notification in whole seconds; it stays 0 until a scan
     * notification succeeds, so getWifiList accepts any reported list before then.
     */
    private long notifyTime;

    /**
     * 初始化share库
     */
    public void initShare(Context context) {
        // ShareUtils is the store behind saveWifiParam and getSaveWifiParam, so this receives the
        // context those reads and writes go through.
        ShareUtils.init(context);
    }

    public WifiHelper() {
        notifyTime = 0;
    }

    /**
     * Upserts by SSID: it loads the stored array, replaces matching entries or appends, and writes
     * the whole array back; with nothing stored it starts a one-element array.
     */
    private void saveWifiParam(WifiParam wifiParam) {
        String json = ShareUtils.get(WIFI_PARAM, "");
        if (!TextUtils.isEmpty(json)) {
            List<WifiParam> list = JSON.parseArray(json, WifiParam.class);
            // If the stored text parses to null, the method returns and the new entry is not
            // saved.
            if (list == null) {
                return;
            }
            boolean replaced = false;
            for (int i = 0; i < list.size(); i++) {
                WifiParam param = list.get(i);
                // The loop has no break, so every stored entry with this SSID is replaced, not
                // just the first.
                if (param.getSsid().equals(wifiParam.getSsid())) {
                    list.set(i, wifiParam);
                    replaced = true;
                }

            }
            if (!replaced) {
                list.add(wifiParam);
            }
            ShareUtils.set(WIFI_PARAM, JSON.toJSONString(list));
        } else {
            List<WifiParam> list = new ArrayList<>();
            list.add(wifiParam);
            ShareUtils.set(WIFI_PARAM, JSON.toJSONString(list));
        }
    }

    /**
     * Returns the first stored entry whose SSID equals the argument, or null when nothing is
     * stored, parsing yields null, or no SSID matches.
     */
    public WifiParam getSaveWifiParam(String ssid) {
        String json = ShareUtils.get(WIFI_PARAM, "");
        if (!TextUtils.isEmpty(json)) {
            List<WifiParam> list = JSON.parseArray(json, WifiParam.class);
            if (list == null) {
                return null;
            }
            for (int i = 0; i < list.size(); i++) {
                WifiParam param = list.get(i);
                if (param.getSsid().equals(ssid)) {
                    return param;
                }
            }
        }
        return null;
    }

    /**
     * 通知设备扫描wifi
     */
    public void notifyWifiScan() {
        DeviceBean deviceBean = super.getSelectDeviceBean();
        String deviceId = deviceBean.getDevice_id();
        NotifyHelper notifyHelper = new NotifyHelper();
        // Progress and error events of the notify request are forwarded to this helper's own
        // handlers and listeners.
        notifyHelper.setOnPreparehelperListener(() -> prepareHelperNext());
        notifyHelper.setOnDonehelperListener(() -> donehelperNext());
        notifyHelper.setOnAppErrorListener(() -> appErrorNext());
        notifyHelper.setOnServerErrorListener(() -> serverErrorNext());
        // Milliseconds are divided by 1000 to get whole seconds, e.g. 5000 ms becomes 5, and
        // getWifiList compares notifyTime with the reported list time.
        notifyHelper.setOnNotifySuccessListener((device_id, notifyParam) -> notifyTime = System.currentTimeMillis() / 1000);
        notifyHelper.sendNotify(deviceId, new NotifyParam(NotifyHelper.NOTIFY_WIFI_SCAN, ""));
    }

    /**
     * 通知添加wifi
     */
    public void notifyWifiAdd(String deviceId, WifiParam wifiParam) {
        // Progress is signalled here before the request is built, in addition to the prepare event
        // forwarded from NotifyHelper below.
        prepareHelperNext();
        NotifyHelper notifyHelper = new NotifyHelper();

        notifyHelper.setOnPreparehelperListener(() -> prepareHelperNext());
        notifyHelper.setOnDonehelperListener(() -> donehelperNext());
        notifyHelper.setOnAppErrorListener(() -> appErrorNext());
        notifyHelper.setOnServerErrorListener(() -> serverErrorNext());

        // The listener is told of success first, then the parameters are persisted by SSID, so a
        // later getSaveWifiParam for this SSID returns them.
        notifyHelper.setOnNotifySuccessListener((s, notifyParam) -> {
            onNotifyAddSuccessNext(true);
            saveWifiParam(wifiParam);
        });

        // The whole WifiParam is serialized with fastjson and sent as the notification's parameter
        // string.
        String parameter = JSONObject.toJSONString(wifiParam);
        notifyHelper.sendNotify(deviceId, new NotifyParam(NotifyHelper.NOTIFY_WIFI_ADD, parameter));
    }

    /**
     * 通知删除wifi
     */
    public void notifyWifiDelete(String deviceId, String ssid) {
        NotifyHelper notifyHelper = new NotifyHelper();

        notifyHelper.setOnPreparehelperListener(() -> prepareHelperNext());
        notifyHelper.setOnDonehelperListener(() -> donehelperNext());
        notifyHelper.setOnAppErrorListener(() -> appErrorNext());
        notifyHelper.setOnServerErrorListener(() -> serverErrorNext());
        // Success only fires the delete listener; the locally saved parameters in ShareUtils are
        // left as they are.
        notifyHelper.setOnNotifySuccessListener((s, notifyParam) -> onNotifyDeteteSuccessNext(true));
        // The request payload carries only the SSID, with an empty second field and false.
        WifiParam wifiParam = new WifiParam(ssid, "", false);
        String parameter = JSONObject.toJSONString(wifiParam);
        notifyHelper.sendNotify(deviceId, new NotifyParam(NotifyHelper.NOTIFY_WIFI_ADD, parameter));
    }

    /**
     * 获取wifi开关与家庭wifi
     */
    public void getHomeWifiTimetask() {
        DeviceBean deviceBean = super.getSelectDeviceBean();
        String deviceId = deviceBean.getDevice_id();
        SettingPropertiesHelper helper = new SettingPropertiesHelper();
        helper.setOnPreparehelperListener(() -> prepareHelperNext());
        helper.setOnDonehelperListener(() -> donehelperNext());
        helper.setOnAppErrorListener(() -> appErrorNext());
        helper.setOnServerErrorListener(() -> serverErrorNext());
        // On success it first reports the Wi-Fi switch state, then caches the new properties on
        // the selected device, then reports the home Wi-Fi.
        helper.setOnSettingPropertiesListener(devicePropertiesBean -> {
            onWifiSwicherNext(devicePropertiesBean.isWifi_on());
            DeviceBean bean = getSelectDeviceBean();
            bean.setProperties(devicePropertiesBean);
            CacheDbHelper.getDeviceDbModel().setDeviceBean(bean);
            onHomeWifiNext(devicePropertiesBean.getHome_wifi());
        });
        helper.getSettingProperties(deviceId);
    }

    /**
     * 刷新Wifi列表
     */
    public void getWifiList() {
        DeviceBean deviceBean = super.getSelectDeviceBean();
        String deviceId = deviceBean.getDevice_id();
        SettingPropertiesHelper helper = new SettingPropertiesHelper();
        helper.setOnPreparehelperListener(() -> prepareHelperNext());
        helper.setOnDonehelperListener(() -> donehelperNext());
        helper.setOnAppErrorListener(() -> appErrorNext());
        helper.setOnServerErrorListener(() -> serverErrorNext());
        helper.setOnSettingPropertiesListener(devicePropertiesBean -> {
            // The fetched properties are cached on the selected device even when the Wi-Fi list
            // turns out to be empty or stale.
            DeviceBean bean = getSelectDeviceBean();
            bean.setProperties(devicePropertiesBean);
            CacheDbHelper.getDeviceDbModel().setDeviceBean(bean);

            List<WifiBean> wifiList = devicePropertiesBean.getWifi_list();

            // A null or empty list fires no callback at all, so the list listener keeps whatever
            // it last received.
            if (wifiList != null && wifiList.size() > 0) {
                // For example, with notifyTime 100 a list stamped 99 is dropped and one stamped
                // 100 or later is passed on; with notifyTime still 0 every list passes.
                long networkTime = devicePropertiesBean.getWifi_list_time();
                Log.i("zrp", "wifilistTime=" + networkTime);
                Log.i("zrp", "notifyTime=" + notifyTime);
                // 只采用扫描通知之后上报的列表
                if (networkTime >= notifyTime) {
                    List<WifiItemBean> itemBeanList = new ArrayList<>();
                    WifiItemBean itemBean;
                    for (WifiBean wifiBean : wifiList) {
                        // Each WifiBean is wrapped with a null second argument, the fourth
                        // argument true unless encryption equals 1, and the remaining flags false.
                        itemBean = new WifiItemBean(wifiBean, null, false, wifiBean.getEncryption() != 1, false, false);
                        itemBeanList.add(itemBean);
                    }
                    onWifiListNext(itemBeanList);
                }
            }
        });
        helper.getSettingProperties(deviceId);
    }

    /**
     * 设置具体的指令(前置信息已拼接完成,只需要在具体页面照着Api拼接其他参数即可)
     */
    public void setWifiSafeZone(List<WifiSafeZoneBean> list) {
        // A null list is replaced so the request carries an empty wifi_safezone array instead of
        // null.
        if (list == null) {
            list = new ArrayList<>();
        }
        JSONObject json = new JSONObject();
        json.put("wifi_safezone", list);
        super.setAfterDeviceInfo(json);
    }

    /**
     * 设置具体的指令(前置信息已拼接完成,只需要在具体页面照着Api拼接其他参数即可)
     */
    public void setHomeWifi(String macAddress) {
        // The address is sent as given under home_wifi, with no format check.
        JSONObject json = new JSONObject();
        json.put("home_wifi", macAddress);
        super.setAfterDeviceInfo(json);
    }


    @Override
    public void updateSettingsNext(DeviceSettingsBean bean) {
        if (bean != null) {
            if (bean.getWifi_safezone() != null) {
                setHomeWifiZoneNext(bean);
            }
        }
    }

    private void getPhoneConnectedWifiNext(List<WifiItemBean> wifiItemBeanList) {
        if (onGetPhoneConnectedWifiiListener != null) {
            // isEmpty is true both for a null list and for a list with no items.
            boolean isEmpty = wifiItemBeanList == null || wifiItemBeanList.size() == 0;
            onGetPhoneConnectedWifiiListener.onGetPhoneConnectedWifi(isEmpty, wifiItemBeanList);
        }
    }

    /**
     * Public because the inner NotifyHelper and SettingPropertiesHelper callbacks route their app
     * errors here as well.
     */
    public void appErrorNext() {
        if (this.onAppErrorListener != null) {
            this.onAppErrorListener.AppError();
        }
    }

    public void serverErrorNext() {
        if (this.onServerErrorListener != null) {
            this.onServerErrorListener.ServerError();
        }
    }

    private void setHomeWifiZoneNext(DeviceSettingsBean bean) {
        if (this.onSetHomeWifiZoneListener != null) {
            this.onSetHomeWifiZoneListener.onSetHomeWifiZone(bean);
        }
    }

    public void onHomeWifiNext(WifiBean bean) {
        if (this.onHomeWifiListener != null) {
            this.onHomeWifiListener.onHomeWifi(bean);
        }
    }

    private void onWifiSwicherNext(boolean value) {
        if (this.onWifiSwicherListener != null) {
            this.onWifiSwicherListener.onWifiSwicher(value);
        }
    }

    private void onWifiListNext(List<WifiItemBean> list) {
        if (this.onWifiListListener != null) {
            this.onWifiListListener.onWifiList(list);
        }
    }

    private void onNotifyAddSuccessNext(boolean flag) {
        if (this.onNotifyAddSuccessListener != null) {
            this.onNotifyAddSuccessListener.onNotifyAddSuccess(flag);
        }
    }

    private void onNotifyDeteteSuccessNext(boolean flag) {
        if (this.onNotifyDeteteSuccessListener != null) {
            this.onNotifyDeteteSuccessListener.onNotifyDeteteSuccess(flag);
        }
    }

    /**
     * Each setter replaces the previous listener; passing null silences that callback.
     */
    public void setOnAppErrorListener(WifiHelper.OnAppErrorListener listener) {
        this.onAppErrorListener = listener;
    }

    public void setOnGetPhoneConnectedWifiiListener(WifiHelper.OnGetPhoneConnectedWifiiListener listener) {
        this.onGetPhoneConnectedWifiiListener = listener;
    }

    public void setOnHomeWifiListener(WifiHelper.OnHomeWifiListener listener) {
        this.onHomeWifiListener = listener;
    }

    public void setOnHomeWifiZoneListener(WifiHelper.OnSetHomeWifiZoneListener listener) {
        this.onSetHomeWifiZoneListener = listener;
    }

    public void setOnNotifyAddSuccessListener(WifiHelper.OnNotifyAddSuccessListener listener) {
        this.onNotifyAddSuccessListener = listener;
    }

    public void setOnNotifyDeteteSuccessListener(WifiHelper.OnNotifyDeteteSuccessListener listener) {
        this.onNotifyDeteteSuccessListener = listener;
    }

    public void setOnServerErrorListener(WifiHelper.OnServerErrorListener listener) {
        this.onServerErrorListener = listener;
    }

    public void setOnWifiListListener(WifiHelper.OnWifiListListener listener) {
        this.onWifiListListener = listener;
    }

    public void setOnWifiSwicherListener(WifiHelper.OnWifiSwicherListener listener) {
        this.onWifiSwicherListener = listener;
    }

    /**
     * AppError回调
     */
    public interface OnAppErrorListener {
        void AppError();
    }

    /**
     * ServerError回调
     */
    public interface OnServerErrorListener {
        void ServerError();
    }

    /**
     * OnHomeWifiListener回调
     */
    public interface OnHomeWifiListener {
        void onHomeWifi(WifiBean bean);
    }

    /**
     * OnWifiListener回调
     */
    public interface OnWifiListListener {
        void onWifiList(List<WifiItemBean> list);
    }

    /**
     * onGetPhoneConnectedWifiiListener回调
     */
    public interface OnGetPhoneConnectedWifiiListener {
        /**
         * isEmpty is true when the list is null or has no items.
         */
        void onGetPhoneConnectedWifi(boolean isEmpty, List<WifiItemBean> wifiItemBeanList);
    }

    /**
     * OnSetHomeWifiZoneListener回调
     */
    public interface OnSetHomeWifiZoneListener {
        void onSetHomeWifiZone(DeviceSettingsBean bean);
    }

    /**
     * OnWifiSwicherListener回调
     */
    public interface OnWifiSwicherListener {
        void onWifiSwicher(boolean isOpen);
    }

    /**
     * onNotifyAddSuccessListener回调
     */
    public interface OnNotifyAddSuccessListener {
        void onNotifyAddSuccess(boolean success);
    }

    /**
     * onNotifyDeteteSuccessListener回调
     */
    public interface OnNotifyDeteteSuccessListener {
        void onNotifyDeteteSuccess(boolean success);
    }
}
