/*
 * Keeps the settings of the currently selected device in step between the local device cache and a
 * settings update sent through SettingHelper. The held settings bean is filled from the cache at
 * construction and is re-read or replaced as updates run. setAfterDeviceInfo sends a change, and a
 * reply is merged into the settings, written back into the cached device, and then passed to the
 * subclass's updateSettingsNext before the optional success listener fires. An app or server error
 * instead restores the cached settings and passes those to updateSettingsNext. Subclasses supply
 * only updateSettingsNext.
 */
package com.velravan.mt40.helper;

import com.alibaba.fastjson.JSONObject;
import com.github.lorvolix.bean.device.DeviceBean;
import com.github.lorvolix.bean.device.DeviceSettingsBean;
import com.github.lorvolix.bean.device.ReminderBean;
import com.github.lorvolix.bean.device.ScheduledPowerBean;
import com.github.lorvolix.bean.device.SleepMonitorbean;
import com.github.lorvolix.bean.device.SportMonitor;
import com.github.lorvolix.module.CacheDbHelper;

import java.util.List;

public abstract class DeviceSettingBaseHelper extends BaseHelper {
    /**
     * Settings currently held for the selected device. The constructor fills it through
     * getSelectSettingBean, so it starts from the cached settings or an empty bean; after that it
     * is replaced by setSelectSettingsBean, by a successful reply, or by the cached value after a
     * failure.
     */
    private DeviceSettingsBean selectSettingBean;
    /**
     * These key names are looked up in a JSONObject reply in setDeviceSettingsSuccess, and each
     * one feeds exactly one setter on the settings bean.
     */
    public static final String PERMISSIONSKEY = "permissions";      //权限
    public static final String LOCATIONMODEkEY = "mode";            //定位模式
    public static final String LANGUAGEKEY = "language";            //语言
    public static final String HOUR24KEY = "hour24";                //24小时/12小时模式
    public static final String DSTKEY = "dst";                      //夏令时
    public static final String AUTOTIMEKEY = "auto_time";           //自动更新时间
    public static final String TIMEZONEKEY = "timezone";            //时区

    public static final String REMINDERKEY = "reminder";            //提醒
    public static final String SLEEPKEY = "sleep_monitor";          //睡眠监测
    public static final String SCHOOLTIMEKEY = "school_time";       //上课时间
    public static final String SCHEDULEPOWERKEY = "scheduled_power";//定时开关机
    public static final String SOSKEY = "sos";                      //SOS一键求救
    public static final String WIFI_SAFE_ZONE = "wifi_safezone";    //安全区
    public static final String HOME_WIFI = "home_wifi";             //家庭Wifi安全区

    public static final String SMSWHITELISTKEY = "sms_whitelist";   //短信白名单
    public static final String CALLWHITELISTKEY = "call_whitelist"; //通话白名单
    public static final String SPORTMONITORKEY = "sport_monitor";   //运动监测

    public static final String USER_PRIVACY = "user_privacy";       //用户隐私
    public static final String QUICK_REPLY = "quick_reply";         //快速回复
    public static final String GAMES = "games";                     //游戏
    public static final String AUTO_POSITION_DURATION = "auto_position_duration";           //自动定位


    /**
     * Loads the field eagerly so it holds the cached settings, or a new empty bean when none are
     * cached, before any update runs.
     */
    public DeviceSettingBaseHelper() {
        selectSettingBean=getSelectSettingBean();
    }

    /**
     * 更新 selectSettingBean
     * @param selectSettingBean
     */
    public void setSelectSettingsBean(DeviceSettingsBean selectSettingBean) {
        // Stores the bean and writes it into the cached device without sending anything and
        // without calling updateSettingsNext. Because getSelectDeviceBean never returns null, when
        // no device is cached this hands a new, empty DeviceBean carrying these settings to
        // setDeviceBean.
        this.selectSettingBean = selectSettingBean;
        DeviceBean deviceBean=getSelectDeviceBean();
        if (deviceBean!=null){
            deviceBean.setSettings(this.selectSettingBean);
            CacheDbHelper.getDeviceDbModel().setDeviceBean(deviceBean);
        }
    }

    /**
     * 获取本地缓存中被选中设备的设置
     * @return
     */
    public DeviceSettingsBean getSelectSettingBean() {
        // Cached settings take priority over the held ones; when the cached device has none, the
        // previously held bean is kept, and only when that is also null is a fresh bean made.
        // Calling this getter therefore also updates the field.
        DeviceBean deviceBean=getSelectDeviceBean();
        if (deviceBean!=null && deviceBean.getSettings()!=null){
            selectSettingBean=deviceBean.getSettings();
        }
        if (selectSettingBean==null){
            selectSettingBean=new DeviceSettingsBean();
        }
        return selectSettingBean;
    }
    /**
     * 获取本地缓存中被选中设备的详情
     * @return
     */
    public DeviceBean getSelectDeviceBean() {
        // Prefers the device picked for settings, then the generally selected device, then a new
        // empty DeviceBean, so the result is never null.
        DeviceBean deviceBean = CacheDbHelper.getDeviceDbModel().getSettingSelectedDevice();
        if (deviceBean == null) {
            deviceBean = CacheDbHelper.getDeviceDbModel().getSelectedBean();
            if (deviceBean == null) {
                deviceBean = new DeviceBean();
            }
        }
        return deviceBean;
    }


    /**
     * post设置变更
     * @param Obj
     */
    public void setAfterDeviceInfo(Object Obj) {
        DeviceBean deviceBean=getSelectDeviceBean();
        String deviceId=null;
        if (deviceBean!=null){
            deviceId= deviceBean.getDevice_id();
        };
        // A new SettingHelper is made on each call and only its listeners tie it back to this
        // helper: start and end forward to this helper's own prepare and done notifications, both
        // error kinds roll back through setDeviceSettingsFailed, and success passes on only the
        // reply, dropping the id.
        SettingHelper settingHelper = new SettingHelper();
        settingHelper.setOnPreparehelperListener(() -> prepareHelperNext());
        settingHelper.setOnDonehelperListener(() -> donehelperNext());
        settingHelper.setOnAppErrorListener(() -> setDeviceSettingsFailed());
        settingHelper.setOnServerErrorListener(() -> setDeviceSettingsFailed());
        settingHelper.setSetSettingListener((id, response) -> setDeviceSettingsSuccess(response));
        settingHelper.setSettings(deviceId, Obj);
    }

    /**
     * post成功服务器 缓存更新
     *
     * @param response
     */
    private void setDeviceSettingsSuccess(Object response) {
        // A full DeviceSettingsBean replaces the held one. A JSONObject is merged key by key into
        // the settings cached now (saved by other screens since this helper was made): only keys
        // present in it change, and all other settings keep their current values. Any other
        // reply, including null, leaves the held bean as it is but still reaches the cache write
        // and the notifications below.
        if (response instanceof DeviceSettingsBean) {
            selectSettingBean = (DeviceSettingsBean) response;
        } else if (response instanceof JSONObject) {
            selectSettingBean = getSelectSettingBean();
            JSONObject jsonObject = (JSONObject) response;
            if (jsonObject.containsKey(PERMISSIONSKEY)) {
                // Lists are read with the raw List class, so no element type is given and elements
                // are not converted to any bean class here; the same holds for the other List keys
                // below.
                List permissions = jsonObject.getObject(PERMISSIONSKEY, List.class);
                selectSettingBean.setPermissions(permissions);
            }
            if (jsonObject.containsKey(LOCATIONMODEkEY)) {
                String mode = jsonObject.getString(LOCATIONMODEkEY);
                selectSettingBean.setMode(mode);
            }
            if (jsonObject.containsKey(LANGUAGEKEY)) {
                String language = jsonObject.getString(LANGUAGEKEY);
                selectSettingBean.setLanguage(language);
            }
            if (jsonObject.containsKey(HOUR24KEY)) {
                boolean hour24 = jsonObject.getBoolean(HOUR24KEY);
                selectSettingBean.setHour24(hour24);
            }
            if (jsonObject.containsKey(DSTKEY)) {
                boolean dst = jsonObject.getBoolean(DSTKEY);
                selectSettingBean.setDst(dst);
            }
            if (jsonObject.containsKey(AUTOTIMEKEY)) {
                boolean auto_time = jsonObject.getBoolean(AUTOTIMEKEY);
                selectSettingBean.setAuto_time(auto_time);
            }
            if (jsonObject.containsKey(TIMEZONEKEY)) {
                String timezone = jsonObject.getString(TIMEZONEKEY);
                selectSettingBean.setTimezone(timezone);
            }

            if (jsonObject.containsKey(SCHEDULEPOWERKEY)) {
                // Nested objects are converted to their bean class and replace the whole previous
                // object through the setter rather than being merged field by field.
                ScheduledPowerBean scheduled_power = jsonObject.getObject(SCHEDULEPOWERKEY, ScheduledPowerBean.class);
                selectSettingBean.setScheduled_power(scheduled_power);
            }

            if (jsonObject.containsKey(REMINDERKEY)) {
                ReminderBean reminder = jsonObject.getObject(REMINDERKEY, ReminderBean.class);
                selectSettingBean.setReminder(reminder);
            }

            if (jsonObject.containsKey(SCHOOLTIMEKEY)) {
                List school_timebean = jsonObject.getObject(SCHOOLTIMEKEY, List.class);
                selectSettingBean.setSchool_time(school_timebean);
            }

            if (jsonObject.containsKey(SLEEPKEY)) {
                SleepMonitorbean sleepMonitorbean = jsonObject.getObject(SLEEPKEY, SleepMonitorbean.class);
                selectSettingBean.setSleep_monitor(sleepMonitorbean);
            }

            if (jsonObject.containsKey(SOSKEY)) {
                List sosItemBeans = jsonObject.getObject(SOSKEY, List.class);
                selectSettingBean.setSos(sosItemBeans);
            }

            if (jsonObject.containsKey(SMSWHITELISTKEY)) {
                boolean sms_whitelist = jsonObject.getBoolean(SMSWHITELISTKEY);
                selectSettingBean.setSms_whitelist(sms_whitelist);
            }

            if (jsonObject.containsKey(CALLWHITELISTKEY)) {
                boolean call_whitelist = jsonObject.getBoolean(CALLWHITELISTKEY);
                selectSettingBean.setCall_whitelist(call_whitelist);
            }

            if (jsonObject.containsKey(SPORTMONITORKEY)) {
                SportMonitor sport_monitor = jsonObject.getObject(SPORTMONITORKEY, SportMonitor.class);
                selectSettingBean.setSport_monitor(sport_monitor);
            }
            if (jsonObject.containsKey(WIFI_SAFE_ZONE)) {
                List list = jsonObject.getObject(WIFI_SAFE_ZONE, List.class);
                selectSettingBean.setWifi_safezone(list);
            }
            if (jsonObject.containsKey(HOME_WIFI)) {
                String home_wifi = jsonObject.getString(HOME_WIFI);
                selectSettingBean.setHome_wifi(home_wifi);
            }
            if (jsonObject.containsKey(QUICK_REPLY)) {
                List list = jsonObject.getObject(QUICK_REPLY, List.class);
                selectSettingBean.setQuick_reply(list);
            }

            if (jsonObject.containsKey(USER_PRIVACY)) {
                List list = jsonObject.getObject(USER_PRIVACY, List.class);
                selectSettingBean.setUser_privacy(list);
            }

            if (jsonObject.containsKey(GAMES)) {
                List list = jsonObject.getObject(GAMES, List.class);
                selectSettingBean.setGames(list);
            }
            if (jsonObject.containsKey(AUTO_POSITION_DURATION)) {
                int num = jsonObject.getInteger(AUTO_POSITION_DURATION);
                selectSettingBean.setAuto_position_duration(num);
            }
        }

        //更新设备缓存
        DeviceBean deviceBean=getSelectDeviceBean();
        if (deviceBean!=null){
            deviceBean.setSettings(selectSettingBean);
            CacheDbHelper.getDeviceDbModel().setDeviceBean(deviceBean);
        }


        // The subclass receives the new settings before the success listener is told.
        updateSettingsNext(selectSettingBean);
        UpdateSuccessNext();
    }
    /**
     * post服务器 失败 单项回弹到旧值
     */
    private void setDeviceSettingsFailed() {
        //设置失败,保持缓存不变
        DeviceBean deviceBean=getSelectDeviceBean();
        // On failure the held bean is reset to the settings stored in the cached device and handed
        // to the subclass again. The success listener is not called, and when the cached device
        // has no settings nothing happens at all.
        if (deviceBean!=null){
            DeviceSettingsBean deviceSettingsBean=deviceBean.getSettings();
            if (deviceSettingsBean!=null){
                this.selectSettingBean=deviceSettingsBean;
                updateSettingsNext(deviceSettingsBean);
            }
        }
    }
    //----------------------------------------------------------------------------------------------
    public abstract void updateSettingsNext(DeviceSettingsBean selectSettingBean);
    //----------------------------------------------------------------------------------------------
    private void UpdateSuccessNext(){
        // The success listener is optional and fires only from setDeviceSettingsSuccess, after the
        // cache write and the subclass refresh.
        if (onUpdateSuccessListener!=null){
            onUpdateSuccessListener.UpdateSuccess();
        }
    }
    private OnUpdateSuccessListener onUpdateSuccessListener;
    public void setOnUpdateSuccessListener(OnUpdateSuccessListener onUpdateSuccessListener) {
        this.onUpdateSuccessListener = onUpdateSuccessListener;
    }
    public interface OnUpdateSuccessListener{
        void UpdateSuccess();
    }
}
