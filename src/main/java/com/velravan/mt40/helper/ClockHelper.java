/*
 * Keeps the alarm list that sits in the selected device's settings and sends changes to it. The
 * settings object comes from getSelectSettingBean in the base helper. getClockList and
 * updateSettingsNext both read its reminder section and report the alarms through
 * OnClockListListener. removeItem and switchItem edit the alarm list returned by that reminder
 * section, matching alarms by their index string, then send the whole reminder section back
 * through setAfterDeviceInfo. getDefaultAlarmsBeann only builds a new alarm object and does not
 * add it to the settings.
 */
package com.velravan.mt40.helper;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.github.lorvolix.bean.device.AlarmsBean;
import com.github.lorvolix.bean.device.DeviceSettingsBean;
import com.github.lorvolix.bean.device.ReminderBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Random;

public class ClockHelper extends DeviceSettingBaseHelper {

    /**
     * Each listener field holds at most one listener, replaced by its setter; while a field is
     * null, the matching notify method does nothing.
     */
    private OnAppErrorListener onAppErrorListener;
    private OnClockListListener onClockListListener;
    private OnServerErrorListener onServerErrorListener;

    public ClockHelper() {
    }

    /**
     * Reads the currently selected settings and reports their alarm list; if the settings or their
     * reminder section is null, no callback fires at all.
     */
    public void getClockList() {
        DeviceSettingsBean deviceSettingMsg = getSelectSettingBean();
        updateClockList(deviceSettingMsg);
    }

    /**
     * 获取默认闹钟
     *
     * @return AlarmsBean
     */
    public AlarmsBean getDefaultAlarmsBeann() {
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        Random random = new Random();

        AlarmsBean alarmBean = new AlarmsBean();

        // The index is the current epoch seconds followed by a random number from 0 to 99 as text,
        // so seconds 1000 with random 7 give "10007"; this string is what removeItem and
        // switchItem match on.
        alarmBean.setIndex((System.currentTimeMillis() / 1000) + String.valueOf(random.nextInt(100)));
        // The alarm time is stored as seconds after midnight, taken from the current local time,
        // e.g. 07:30 gives 7*3600 + 30*60 = 27000.
        alarmBean.setAlarm((hour * 3600) + (minute * 60));
        // A new alarm starts switched on with an empty day list.
        alarmBean.setActive(true);
        alarmBean.setDays(new ArrayList<>());

        return alarmBean;
    }

    /**
     * 删除闹钟
     *
     * @param alarmsItem 要删除的闹钟
     */
    public void removeItem(AlarmsBean alarmsItem) {
        // Does nothing when the settings or the item is null; otherwise removes each alarm whose
        // index equals the item's index.
        DeviceSettingsBean deviceSettingMsg = getSelectSettingBean();
        if (deviceSettingMsg != null && alarmsItem != null) {
            ReminderBean reminderBean = deviceSettingMsg.getReminder();
            if (reminderBean != null) {
                List<AlarmsBean> alarms = reminderBean.getAlarms();

                if (alarms != null && alarms.size() > 0) {
                    for (int i = 0; i < alarms.size(); i++) {
                        AlarmsBean tempAlarmBean = alarms.get(i);
                        String tempIndex = tempAlarmBean.getIndex();
                        String changedIndex = alarmsItem.getIndex();

                        // An entry with a null or empty index never matches, and nothing matches
                        // when the item's own index is empty.
                        if (!TextUtils.isEmpty(tempIndex) && !TextUtils.isEmpty(changedIndex)
                                && tempIndex.equals(changedIndex)) {
                            alarms.remove(i);
                        }
                    }
                }
                // The reminder section is written back and sent even when no alarm matched, and
                // even when the alarm list is null.
                reminderBean.setAlarms(alarms);
                // Only the reminder section goes into the request body, under the "reminder" key.
                JSONObject jsonBody = new JSONObject();
                jsonBody.put("reminder", deviceSettingMsg.getReminder());
                setAfterDeviceInfo(jsonBody);
            }
        }
    }

    /**
     * 修改闹钟开关
     *
     * @param alarmsItem 发生改变的闹钟
     * @param switchStatus 开关状态
     */
    public void switchItem(AlarmsBean alarmsItem, boolean switchStatus) {
        // Sets the active flag on each alarm whose index equals the item's index, then sends the
        // reminder section the same way removeItem does.
        DeviceSettingsBean deviceSettingMsg = getSelectSettingBean();
        if (deviceSettingMsg != null) {
            ReminderBean reminderBean = deviceSettingMsg.getReminder();
            if (reminderBean != null) {
                List<AlarmsBean> alarms = reminderBean.getAlarms();

                if (alarms != null && alarms.size() > 0) {
                    for (int i = 0; i < alarms.size(); i++) {
                        AlarmsBean tempAlarmBean = alarms.get(i);
                        String tempIndex = tempAlarmBean.getIndex();
                        String changedIndex = alarmsItem.getIndex();

                        if (!TextUtils.isEmpty(tempIndex) && !TextUtils.isEmpty(changedIndex)
                                && tempIndex.equals(changedIndex)) {
                            // The flag is set on the alarm taken from the settings list; the item
                            // passed in is used only for its index.
                            tempAlarmBean.setActive(switchStatus);
                            alarms.set(i, tempAlarmBean);
                        }
                    }
                }
                reminderBean.setAlarms(alarms);
                JSONObject jsonBody = new JSONObject();
                jsonBody.put("reminder", deviceSettingMsg.getReminder());
                setAfterDeviceInfo(jsonBody);
            }
        }
    }

    /**
     * 通知更新闹钟列表
     *
     * @param deviceSettingMsg DeviceSettingsBean
     */
    private void updateClockList(DeviceSettingsBean deviceSettingMsg) {
        if (deviceSettingMsg != null) {
            ReminderBean reminderBean = deviceSettingMsg.getReminder();
            if (reminderBean != null) {
                List<AlarmsBean> alarmsBeanList = reminderBean.getAlarms();
                clockListNext(alarmsBeanList);
            }
        }
    }

    /**
     * Reports the alarm list of the settings it is given, through the same path as getClockList.
     */
    @Override
    public void updateSettingsNext(DeviceSettingsBean deviceSettingMsg) {
        updateClockList(deviceSettingMsg);
    }

    /**
     * 回调闹钟列表
     *
     * @param alarmsBeanList List<AlarmsBean>
     */
    private void clockListNext(List<AlarmsBean> alarmsBeanList) {
        if (onClockListListener != null) {
            // isEmpty is true for both a null list and an empty one; the list is passed on as it
            // is, so a listener can receive null together with isEmpty true.
            boolean isEmpty = (alarmsBeanList == null || alarmsBeanList.size() == 0);
            onClockListListener.onClockList(isEmpty, alarmsBeanList);
        }
    }

    /**
     * Public so outside code can report an app-side error; without a listener it does nothing.
     */
    public void appErrorNext() {
        if (onAppErrorListener != null) {
            onAppErrorListener.AppError();
        }
    }

    public void serverErrorNext() {
        if (onServerErrorListener != null) {
            onServerErrorListener.ServerError();
        }
    }

    public void setOnAppErrorListener(OnAppErrorListener appErrorListener) {
        this.onAppErrorListener = appErrorListener;
    }

    public void setOnClockListListener(OnClockListListener clockListListener) {
        this.onClockListListener = clockListListener;
    }

    public void setOnServerErrorListener(OnServerErrorListener serverErrorListener) {
        this.onServerErrorListener = serverErrorListener;
    }

    public interface OnClockListListener {
        void onClockList(boolean isEmpty, List<AlarmsBean> alarmsBeanList);
    }

    public interface OnAppErrorListener {
        void AppError();
    }

    public interface OnServerErrorListener {
        void ServerError();
    }

}
