/*
 * Reads and writes the selected device's clock settings (24-hour format, automatic time, daylight
 * saving, time zone) and builds a localized list of selectable zones. Each setter wraps one or two
 * keys in a fastjson object and hands it to setAfterDeviceInfo from the base helper. Reads come
 * from getTimeZone or the updateSettingsNext override; both feed updateTimeZone, which reports all
 * four values to the OnSetTimeZoneListener. getTimeZoneList builds its list on a worker thread and
 * posts it back to the main thread. Each listener is a single slot, and with no listener set the
 * matching event is dropped.
 */
package com.velravan.mt40.helper;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.github.lorvolix.bean.device.DeviceSettingsBean;
import com.velravan.mt40.bean.TimeZoneItemBean;
import com.velravan.mt40.utils.TimeZoneUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class TimeZoneHelper extends DeviceSettingBaseHelper {


    private OnServerErrorListener onServerErrorListener;
    private OnAppErrorListener onAppErrorListener;
    private OnSetTimeZoneListener OnSetTimeZoneListener;
    private OnGetTimeZonesListener onGetTimeZonesListener;

    // Maps a time zone id to its localized display name, or returns the id unchanged if unknown.
    public static String getSpecialTimezone(Context mContext, String timezone) {
        if (TimeZoneUtil.TimeZoneValues.contains(timezone)) {
            int index = TimeZoneUtil.TimeZoneValues.indexOf(timezone);
            // TimeZoneValues and TimeZoneIDs are read as parallel lists, so a zone id's position
            // picks its string resource; this size check lets an id without a matching resource
            // fall through to the raw id.
            if (TimeZoneUtil.TimeZoneIDs.size() > index) {
                return mContext.getResources().getString(TimeZoneUtil.TimeZoneIDs.get(index));
            }
        }
        return timezone;
    }

    private String[] tineZones = new String[]{
            "America/Anchorage",
            "America/Los_Angeles",
            "America/Tijuana",
            "America/Phoenix",
            "America/Chihuahua",
            "America/Denver",
            "America/Costa_Rica",
            "America/Chicago",
            "America/Mexico_City",
            "America/Regina",
            "America/Bogota",
            "America/New_York",
            "America/Caracas",
            "America/Barbados",
            "America/Halifax",
            "America/Manaus",
            "America/Santiago",
            "America/St_Johns",
            "America/Sao_Paulo",
            "America/Buenos_Aires",
            "America/Godthab",
            "America/Montevideo",
            "Atlantic/South_Georgia",
            "Atlantic/Azores",
            "Atlantic/Cape_Verde",
            "Africa/Casablanca",
            "Africa/Nairobi",
            "Africa/Windhoek",
            "Africa/Brazzaville",
            "Africa/Cairo",
            "Africa/Harare",
            "Asia/Jerusalem",
            "Asia/Amman",
            "Asia/Baghdad",
            "Asia/Beirut",
            "Asia/Kuwait",
            "Asia/Tehran",
            "Asia/Baku",
            "Asia/Tbilisi",
            "Asia/Yerevan",
            "Asia/Dubai",
            "Asia/Kabul",
            "Asia/Karachi",
            "Asia/Oral",
            "Asia/Yekaterinburg",
            "Asia/Calcutta",
            "Asia/Colombo",
            "Asia/Katmandu",
            "Asia/Almaty",
            "Asia/Rangoon",
            "Asia/Krasnoyarsk",
            "Asia/Bangkok",
            "Asia/Jakarta",
            "Asia/Shanghai",
            "Asia/Hong_Kong",
            "Asia/Irkutsk",
            "Asia/Kuala_Lumpur",
            "Australia/Perth",
            "Asia/Taipei",
            "Asia/Seoul",
            "Asia/Tokyo",
            "Asia/Yakutsk",
            "Asia/Vladivostok",
            "Asia/Manila",
            "Asia/Magadan",
            "Australia/Adelaide",
            "Australia/Darwin",
            "Australia/Brisbane",
            "Australia/Hobart",
            "Australia/Sydney",
            "Europe/London",
            "Europe/Amsterdam",
            "Europe/Belgrade",
            "Europe/Brussels",
            "Europe/Sarajevo",
            "Europe/Minsk",
            "Europe/Warsaw",
            "Europe/Moscow",
            "Europe/Athens",
            "Europe/Helsinki",
            "Pacific/Guam",
            "Pacific/Auckland",
            "Pacific/Fiji",
            "Pacific/Tongatapu",
            "Pacific/Majuro",
            "Pacific/Midway",
            "Pacific/Honolulu",
    };

    public void getTimeZone() {
        // When no settings bean is selected this yields null, and updateTimeZone then fires no
        // callback.
        DeviceSettingsBean selectSettingBean = getSelectSettingBean();
        updateTimeZone(selectSettingBean);
    }

    public void set24HourFormal(boolean isTime) {
        JSONObject para = new JSONObject();
        para.put("hour24", isTime);
        setAfterDeviceInfo(para);
    }

    /**
     * The payload always carries dst false next to auto_time, so switching automatic time on or
     * off also sends daylight saving as off.
     */
    public void setGetTimeAuto(boolean isgetTimeAuto) {
        JSONObject para = new JSONObject();
        para.put("auto_time", isgetTimeAuto);
        para.put("dst", false);
        setAfterDeviceInfo(para);
    }

    /**
     * The zone string is sent unchanged, with no check against the known zone lists.
     */
    public void setTimeZone(String timeZone) {
        JSONObject para = new JSONObject();
        para.put("timezone", timeZone);
        setAfterDeviceInfo(para);
    }

    public void setDst(boolean isDst) {
        JSONObject para = new JSONObject();
        para.put("dst", isDst);
        setAfterDeviceInfo(para);
    }

    public void getTimeZoneList(Context mContext) {
        new Thread(() -> {
            List<TimeZoneItemBean> timeZoneItemBeanList = new ArrayList<>();
            // Uses one index for both lists, so TimeZoneIDs must be at least as long as
            // TimeZoneValues; unlike getSpecialTimezone there is no size check, and a shorter list
            // throws on the worker thread.
            for (int i = 0; i < TimeZoneUtil.TimeZoneValues.size(); i++) {
                String time = TimeZoneUtil.TimeZoneValues.get(i);
                String timeID = mContext.getResources().getString(TimeZoneUtil.TimeZoneIDs.get(i).intValue());
                TimeZone timeZone1 = TimeZone.getTimeZone(time);
                if (timeZone1 != null) {
                    // Each item carries the localized label, the short standard-time name
                    // (daylight false, so it is the same in summer and winter) and the zone's
                    // canonical id.
                    timeZoneItemBeanList.add(new TimeZoneItemBean(timeID, timeZone1.getDisplayName(false, TimeZone.SHORT), timeZone1.getID()));
                }
            }


            // The list is built off the main thread, and the result is posted to the main looper
            // so the listener runs on the UI thread and may update views.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(() -> {
                getTimeZonesNext(timeZoneItemBeanList);
            });

        }).start();
    }


    /**
     * Upper-cases only the first character under the given locale's rules, for example "tokyo"
     * becomes "Tokyo"; null or empty input, or a null locale, returns the input as is.
     */
    private String upperFirstLanguage(String input, Locale languageLocal) {
        if (TextUtils.isEmpty(input) || languageLocal == null) {
            return input;
        }
        return input.substring(0, 1).toUpperCase(languageLocal) + input.substring(1);
    }

    /**
     * Null settings are ignored without any callback; otherwise the four stored values are passed
     * through unchanged.
     */
    private void updateTimeZone(DeviceSettingsBean settingBean) {
        if (settingBean != null) {
            String timeZone = settingBean.getTimezone();
            boolean isAuto = settingBean.isAuto_time();

            setTimeZoneNext(settingBean.isHour24(), isAuto, settingBean.isDst(), timeZone);
        }

    }

    /**
     * Base-helper hook that takes the same reporting path as getTimeZone.
     */
    @Override
    public void updateSettingsNext(DeviceSettingsBean settingsBean) {
        updateTimeZone(settingsBean);
    }


    private void setTimeZoneNext(boolean is24_Hour, boolean isGetTimeAuto, boolean isDst, String timeZone) {
        if (OnSetTimeZoneListener != null) {
            OnSetTimeZoneListener.OnSetTimeZone(is24_Hour, isGetTimeAuto, isDst, timeZone);
        }
    }

    private void getTimeZonesNext(List<TimeZoneItemBean> timeZoneItemBeanList) {
        if (onGetTimeZonesListener != null) {
            onGetTimeZonesListener.onGetTimeZones(timeZoneItemBeanList);
        }
    }

    /**
     * Public so the shared error path can raise it; it does nothing while no listener is set.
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

    public void setOnAppErrorListener(OnAppErrorListener onAppErrorListener) {
        this.onAppErrorListener = onAppErrorListener;
    }

    public void setOnGetTimeZonesListener(OnGetTimeZonesListener listener) {
        this.onGetTimeZonesListener = listener;
    }


    public interface OnServerErrorListener {
        void ServerError();
    }


    public interface OnAppErrorListener {
        void AppError();
    }

    public void setOnServerErrorListener(OnServerErrorListener onServerErrorListener) {
        this.onServerErrorListener = onServerErrorListener;
    }

    public void setOnSetTimeZoneListener(OnSetTimeZoneListener listener) {
        this.OnSetTimeZoneListener = listener;
    }

    public interface OnSetTimeZoneListener {
        void OnSetTimeZone(boolean is24_Hour, boolean isGetTimeAuto, boolean isDst, String timeZone);
    }

    public interface OnGetTimeZonesListener {
        void onGetTimeZones(List<TimeZoneItemBean> timeZoneItemBeanList);
    }
}
