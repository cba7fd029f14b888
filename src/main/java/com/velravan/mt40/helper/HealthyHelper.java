/*
 * Loads health data for the selected device and calendar day, and turns it into chart input for
 * the UI through single-slot listeners. Each loader calls prepareHelperNext from the base class,
 * sends an Xhelper GET, and maps the result to one listener. Network failures go to the app-error
 * and server-error listeners, and finish always ends with donehelperNext. Day boundaries are built
 * from a CalendarDay with a 1-based month and shifted by a time zone offset. The sleep loader and
 * isSelectDday use the device's configured zone when it has one. The selected device is not held
 * here; it is read from CacheDbHelper on every call.
 */
package com.velravan.mt40.helper;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import com.github.lorvolix.bean.device.DeviceBean;
import com.github.lorvolix.bean.device.DeviceSettingsBean;
import com.github.lorvolix.bean.device.SleepMonitorbean;
import com.github.lorvolix.module.CacheDbHelper;
import com.velravan.mt40.R;
import com.velravan.mt40.bean.DailyRecordBean;
import com.velravan.mt40.bean.DailySleepDetailBean;
import com.velravan.mt40.bean.DailySleepDetailsBean;
import com.velravan.mt40.bean.DailySleepsBean;
import com.velravan.mt40.bean.NotifyParam;
import com.velravan.mt40.bean.SleepBean;
import com.velravan.mt40.bean.SleepsBean;
import com.velravan.mt40.bean.SportParam;
import com.velravan.mt40.bean.StepBean;
import com.velravan.mt40.bean.StepsBean;
import com.velravan.mt40.utils.OggUtils;
import com.velravan.mt40.utils.TimeZoneUtil;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.xnet.xnet2.core.ServerError;
import com.xnet.xnet2.core.Xhelper;
import com.xnet.xnet2.impl.XNormalCallback;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;

import org.xutils.common.Callback;

public class HealthyHelper extends DeviceSettingBaseHelper {

    /**
     * selectDay is the day the caller is viewing and toDay is today's date. Both are fixed at
     * construction, and only selectDay changes, through setSelectDay.
     */
    private CalendarDay selectDay, toDay;
    private Context context;

    @Override
    public void updateSettingsNext(DeviceSettingsBean tempSettingsBean) {

    }

    /**
     * daylySteps or dailySleeps may be null. The steps loader passes null sleeps, and the 31-day
     * sleep loader passes null steps.
     */
    public interface OnDecoratorListener {
        void onDecorator(List<StepBean> daylySteps, List<SleepBean> dailySleeps);
    }

    private OnDecoratorListener onDecoratorListener;

    public void setOnDecoratorListener(OnDecoratorListener listener) {
        onDecoratorListener = listener;
    }

    /**
     * Every xxxNext dispatcher follows this pattern. It holds a single listener, setting one
     * replaces the last, and it does nothing while unset.
     */
    private void decoratorNext(List<StepBean> daylySteps, List<SleepBean> dailySleeps) {
        if (onDecoratorListener != null) {
            onDecoratorListener.onDecorator(daylySteps, dailySleeps);
        }
    }

    public interface OnSleepListener {
        void onSleep(List<DailySleepDetailBean> pieDataSet);
    }

    private OnSleepListener onSleepListener;

    public void setOnSleepListener(OnSleepListener listener) {
        onSleepListener = listener;
    }

    private void sleepNext(List<DailySleepDetailBean> bean) {
        if (onSleepListener != null) {
            onSleepListener.onSleep(bean);
        }
    }

    public interface OnDailySleepListener {
        /**
         * data holds one float[3] per sleep segment: start offset and length as fractions of the
         * bed-to-wake window, then the color index. colors[0] is deep sleep and colors[1] is
         * shallow sleep.
         */
        void onDailySleep(boolean isData, String totleTime, String deepSleepTime, List<float[]> data, int[] colors);
    }

    private OnDailySleepListener onDailySleepListener;

    public void setOnDailySleepListener(OnDailySleepListener listener) {
        onDailySleepListener = listener;
    }

    private void dailySleepNext(boolean isData, String totleTime, String deepSleepTime, List<float[]> data, int[] colors) {
        if (onDailySleepListener != null) {
            onDailySleepListener.onDailySleep(isData, totleTime, deepSleepTime, data, colors);
        }
    }

    public interface OnStepListener {
        void onStep(StepBean stepbean);
    }

    private OnStepListener onStepListener;

    public void setOnStepListener(OnStepListener listener) {
        onStepListener = listener;
    }

    private void stepNext(StepBean stepBean) {
        if (onStepListener != null) {
            onStepListener.onStep(stepBean);
        }
    }

    public HealthyHelper(Context context) {
        this.context = context;
        Calendar calendar = Calendar.getInstance();
        // CalendarDay months are 1-based here, so Calendar.MONTH (0-based) gets +1. Every
        // converter below subtracts 1 again before setting a Calendar.
        toDay = CalendarDay.from(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
        selectDay = toDay;
    }

    private OnAppErrorListener onAppErrorListener;

    public interface OnAppErrorListener {
        void AppError();
    }

    public void setOnAppErrorListener(OnAppErrorListener listener) {
        onAppErrorListener = listener;
    }

    public void appErrorNext() {
        if (onAppErrorListener != null) {
            onAppErrorListener.AppError();
        }
    }

    private OnServerErrorListener onServerErrorListener;

    public interface OnServerErrorListener {
        void ServerError();
    }

    public void setOnServerErrorListener(OnServerErrorListener listener) {
        onServerErrorListener = listener;
    }

    public void serverErrorNext() {
        if (onServerErrorListener != null) {
            onServerErrorListener.ServerError();
        }
    }

    public CalendarDay getSelectDay() {
        return selectDay;
    }

    public CalendarDay getToDay() {
        return toDay;
    }

    public void setSelectDay(CalendarDay day) {
        selectDay = day;
    }

    private OnEmptyStepListener onEmptyStepListener;

    public interface OnEmptyStepListener {
        void onEmptyStep();
    }

    public void setOnEmptyStepListener(OnEmptyStepListener listener) {
        onEmptyStepListener = listener;
    }

    private void emptyStepNext() {
        if (onEmptyStepListener != null) {
            onEmptyStepListener.onEmptyStep();
        }
    }

    private OnUpdateDailyRecordListener onUpdateDailyRecordListener;

    public interface OnUpdateDailyRecordListener {
        void onUpdateDailyRecord(DailyRecordBean bean);
    }

    public void setOnUpdateDailyRecordListener(OnUpdateDailyRecordListener listener) {
        onUpdateDailyRecordListener = listener;
    }

    private void updateDailyRecordNext(DailyRecordBean bean) {
        if (onUpdateDailyRecordListener != null) {
            onUpdateDailyRecordListener.onUpdateDailyRecord(bean);
        }
    }

    /**
     * 设置选中设备
     *
     * @param selectdeviceBean
     */
    public void setNowDeviceBean(DeviceBean selectdeviceBean) {
        // A null bean is ignored, leaving the cached selection unchanged. Only the device id is
        // stored; getNowDeviceBean reads the full bean back from the cache.
        if (selectdeviceBean != null) {
            CacheDbHelper.getDeviceDbModel().setSettingSelectDevice(selectdeviceBean.getDevice_id());
        }
    }

    public DeviceBean getNowDeviceBean() {
        return CacheDbHelper.getDeviceDbModel().getSettingSelectedDevice();
    }

    /**
     * xnet
     * 通知上传运动数据
     */
    public void notifySportUpload(boolean isDone) {
        // With no selected device nothing is sent and no listener fires.
        if (getNowDeviceBean() != null) {
            String uid = getNowDeviceBean().getDevice_id();
            NotifyHelper notifyHelper = new NotifyHelper();
            // The notify helper's lifecycle is forwarded into this helper's listeners. Done is
            // forwarded only when isDone is true.
            notifyHelper.setOnPreparehelperListener(() -> prepareHelperNext());
            notifyHelper.setOnDonehelperListener(() -> {
                if (isDone) {
                    donehelperNext();
                }
            });
            notifyHelper.setOnAppErrorListener(() -> appErrorNext());
            notifyHelper.setOnServerErrorListener(() -> serverErrorNext());
            notifyHelper.setOnNotifySuccessListener((msgid, msguid) -> {

            });
            // The explicit prepare call on the notify helper is made only when isDone is true. A
            // caller passing false gets no prepare from this line and no forwarded done.
            if (isDone) {
                notifyHelper.prepareHelperNext();
            }
            NotifyParam param = new NotifyParam(SportHelper.NOTIFY_SPORT_UPLOAD, "");
            notifyHelper.sendNotify(uid, param);
        }
    }

    /**
     * xnet
     * 获取当天步数目标值
     */
    public void getGoal() {
        // The goal is fetched by the device's uid, not its device_id. With no selected device, uid
        // stays null and String.format writes it into the path as the text null.
        String uid = null;
        if (getNowDeviceBean() != null) {
            uid = getNowDeviceBean().getUid();
        }
        prepareHelperNext();
        new Xhelper<DailyRecordBean>().xUrl(String.format("dailyrecord/%s", uid)).xGet(new XNormalCallback<DailyRecordBean>() {
            @Override
            public void successByValue(DailyRecordBean dailyRecordBean) {
                updateDailyRecordNext(dailyRecordBean);
            }

            @Override
            public void appError(Throwable ex) {
                appErrorNext();
            }

            @Override
            public void serverError(ServerError error) {
                serverErrorNext();
            }

            @Override
            public void cancel(Callback.CancelledException cex) {

            }

            @Override
            public void finish() {
                donehelperNext();
            }

            @Override
            public void successNoValue() {

            }
        });
    }

    /**
     * xnet
     * 获取当天睡眠数据
     *
     * @param selectDay
     */
    public void getSelectdaySleep(CalendarDay selectDay) {
        // Start with the phone's offset, then switch to the device's zone if it has settings. The
        // device's timezone string wins when it is non-empty; otherwise the phone's default zone
        // ID is used.
        int offsetTimeSecond = TimeZoneUtil.getTimeZoneOffset();
        if (getNowDeviceBean() != null) {
            if (getNowDeviceBean().getSettings() != null) {
                String timeZone_dt = TimeZone.getDefault().getID();
                if (!TextUtils.isEmpty(getNowDeviceBean().getSettings().getTimezone())) {
                    timeZone_dt = getNowDeviceBean().getSettings().getTimezone();
                }
                // TimeZone.getTimeZone resolves an unrecognized ID to GMT rather than failing, so
                // a bad device setting yields a zero offset.
                TimeZone mTimeZoneNew = TimeZone.getTimeZone(timeZone_dt);
                if (mTimeZoneNew != null) {
                    offsetTimeSecond = TimeZoneUtil.getTimeZoneOffset(mTimeZoneNew);
                }
            }
        }
        SportParam calendars = new SportParam();
        // Both bounds are set to the same instant, the selected day's midnight plus the phone
        // offset, converted to seconds.
        calendars.setEnd_time(getSleepTimeSecond(selectDay));
        calendars.setStart_time(getSleepTimeSecond(selectDay));
        String uid = null;
        if (getNowDeviceBean() != null) {
            uid = getNowDeviceBean().getUid();
        }
        prepareHelperNext();
        // Copied into an effectively final local so the anonymous callback can capture it.
        int finalOffsetTimeSecond = offsetTimeSecond;
        new Xhelper<DailySleepsBean>().xUrl(String.format("activity/%s/dailysleep?%s", uid, OggUtils.getParams(calendars))).xGet(new XNormalCallback<DailySleepsBean>() {
            @Override
            public void successByValue(DailySleepsBean dailySleepsBean) {
                // A null body, a null sleep list or an empty sleep list all lead to the no-data
                // branch below.
                if (dailySleepsBean != null &&
                        dailySleepsBean.getSleep() != null
                        && dailySleepsBean.getSleep().size() > 0) {
                    int[] colors = new int[2];
                    colors[0] = Color.parseColor("#398eff");
                    colors[1] = Color.parseColor("#ffa239");
                    long deepSleepSeconds = 0;
                    long totleSleepSeconds = 0;

                    List<float[]> sleep_ways = new ArrayList<>();
                    // Each returned record contributes only if it has detail segments and a
                    // monitor with bed and wake times. Segments from every qualifying record are
                    // pooled into one chart and one pair of totals.
                    for (DailySleepDetailsBean sleepDetailsBean : dailySleepsBean.getSleep()) {
                        SleepMonitorbean sleepMonitorbean = sleepDetailsBean.getSleep_monitor();
                        if (sleepDetailsBean.getDaily_sleep() != null &&
                                sleepDetailsBean.getDaily_sleep().size() > 0 &&
                                sleepMonitorbean != null && sleepMonitorbean.getTime() != null) {
                            long bed_time = sleepMonitorbean.getTime().getBed_time();
                            long wake_time = sleepMonitorbean.getTime().getWake_time();
                            // Bed and wake times are seconds from a midnight and are anchored on
                            // the previous day. Example: bed 82800 (23:00) and wake 25200 (07:00)
                            // means bed > wake, so wake becomes 111600, giving 23:00 the day
                            // before to 07:00 on the selected day. With bed 3600 and wake 25200,
                            // both get +86400, so the whole window lies on the selected day.
                            if (bed_time > wake_time) {
                                wake_time += 24 * 60 * 60;
                            } else {
                                bed_time += 24 * 60 * 60;
                                wake_time += 24 * 60 * 60;
                            }
                            // Both ends are anchored at the previous day's midnight plus the
                            // device offset chosen above. They then share one time base with the
                            // segments' start and end times.
                            long bed_second = getSleepMonitorSecond(selectDay.toPreviousDay(), bed_time, finalOffsetTimeSecond);
                            long wake_second = getSleepMonitorSecond(selectDay.toPreviousDay(), wake_time, finalOffsetTimeSecond);
                            List<DailySleepDetailBean> list = sleepDetailsBean.getDaily_sleep();
                            // Sorting mutates the bean's own list in ascending start order, so
                            // sleep_ways entries come out in time order.
                            sortHealthyByTime(list);
                            for (DailySleepDetailBean detailBean : list) {
                                long startTime = detailBean.getStart_time();
                                long endTime = detailBean.getEnd_time();
                                // Segments that overlap the bed-to-wake window are kept and
                                // clipped to it. Segments entirely outside the window are dropped.
                                if (endTime >= bed_second && startTime <= wake_second) {
                                    if (endTime > wake_second) {
                                        endTime = wake_second;
                                    }
                                    if (startTime < bed_second) {
                                        startTime = bed_second;
                                    }
                                    int index = 0;
                                    String action_type = detailBean.getAction_type();
                                    // Deep sleep goes to deepSleepSeconds with color index 0, and
                                    // shallow sleep goes to totleSleepSeconds with index 1. Any
                                    // other action type is skipped and adds nothing to totals or
                                    // chart.
                                    if (action_type.equals("DEEP_SLEEP")) {
                                        index = 0;
                                        deepSleepSeconds += (endTime - startTime);
                                    } else if (detailBean.getAction_type().equals("SHALLOW_SLEEP")) {
                                        index = 1;
                                        totleSleepSeconds += (endTime - startTime);
                                    } else {
                                        continue;
                                    }
                                    // Example: with a window of 28800 s (8 h), a segment from
                                    // bed+3600 to bed+7200 becomes {0.125, 0.125, index}. A
                                    // zero-length window makes len 0.
                                    float len = (float) (wake_second - bed_second);
                                    sleep_ways.add(new float[]{(startTime - bed_second) / len, (endTime - startTime) / len, index});
                                }
                            }
                        }
                    }
                    // The first string is deep plus shallow sleep, and the second is deep sleep
                    // alone. Seconds are divided by 60 because getHourAndMinute takes minutes.
                    dailySleepNext(true, getHourAndMinute((deepSleepSeconds + totleSleepSeconds) / 60), getHourAndMinute(deepSleepSeconds / 60), sleep_ways, colors);
                } else {
                    // No data still notifies the listener, with zero durations formatted as 0h0m
                    // in the app's units and null chart arrays.
                    dailySleepNext(false, getHourAndMinute(0), getHourAndMinute(0), null, null);
                }
            }

            @Override
            public void appError(Throwable ex) {
                appErrorNext();
            }

            @Override
            public void serverError(ServerError error) {
                serverErrorNext();
            }

            @Override
            public void cancel(Callback.CancelledException cex) {

            }

            @Override
            public void finish() {
                donehelperNext();
            }

            @Override
            public void successNoValue() {

            }
        });
    }

    /**
     * xnet
     * 获取当天步数数据
     *
     * @param selectDay
     */
    public void getSelectdaySteps(CalendarDay selectDay) {
        // The range runs from the previous day's start (00:00:00) to the selected day's end
        // (23:59:59), bucketed by day. That normally returns the previous day and the selected
        // day.
        SportParam calendars = new SportParam();
        calendars.setEnd_time(getEndTimeSecond(selectDay));
        calendars.setStart_time(getStartTimeSecond(selectDay.toPreviousDay()));
        calendars.setBy("day");
        prepareHelperNext();
        String uid = null;
        if (getNowDeviceBean() != null) {
            uid = getNowDeviceBean().getUid();
        }
        new Xhelper<StepsBean>().xUrl(String.format("activity/%s/steps?%s", uid, OggUtils.getParams(calendars))).xGet(new XNormalCallback<StepsBean>() {
            @Override
            public void successByValue(StepsBean stepsBean) {
                // The whole list goes to the calendar dots before any check, so a null list is
                // passed on as null.
                decoratorNext(stepsBean.getSteps(), null);//日历小圆点
                if (stepsBean.getSteps() != null && stepsBean.getSteps().size() > 0) {
                    // The last entry is taken as the selected day's total. It is drawn only if its
                    // timestamp falls on selectDay under the device offset; otherwise the ring
                    // gets null.
                    StepBean stepBean = stepsBean.getSteps().get(stepsBean.getSteps().size() - 1);
                    boolean isd = isSelectDday(selectDay, stepBean.getTime());
                    if (isd) {
                        stepNext(stepBean);//步数画圆
                    } else {
                        stepNext(null);//步数画圆
                    }
                } else {
                    stepNext(null);//步数画圆
                }
            }

            @Override
            public void appError(Throwable ex) {
                appErrorNext();
            }

            @Override
            public void serverError(ServerError error) {
                serverErrorNext();
            }

            @Override
            public void cancel(Callback.CancelledException cex) {

            }

            @Override
            public void finish() {
                donehelperNext();
            }

            @Override
            public void successNoValue() {

            }
        });
    }

    /**
     * xnet
     * 获取选中日期前31天的睡眠数据
     *
     * @param selectDay
     */
    public void getSelectdayWMSleep(CalendarDay selectDay) {
        synchronized (HealthyHelper.class) {
            SportParam calendars = new SportParam();
            // End is midnight of the selected day. The loop then walks the local selectDay back 31
            // days for the start, so the window covers 31 days before the selected day, bucketed
            // by day.
            calendars.setEnd_time(getSleepTimeSecond(selectDay));
            for (int i = 0; i < 31; i++) {
                selectDay = selectDay.toPreviousDay();
            }
            calendars.setStart_time(getSleepTimeSecond(selectDay));
            calendars.setBy("day");
            String uid = null;
            if (getNowDeviceBean() != null) {
                uid = getNowDeviceBean().getUid();
            }
            prepareHelperNext();
            new Xhelper<SleepsBean>().xUrl(String.format("activity/%s/sleep?%s", uid, OggUtils.getParams(calendars))).xGet(new XNormalCallback<SleepsBean>() {
                @Override
                public void successByValue(SleepsBean sleepsBean) {
                    // A null body returns without updating the dots. finish still fires
                    // donehelperNext.
                    if (sleepsBean == null) {
                        return;
                    }
                    //更新小圆点
                    decoratorNext(null, sleepsBean.getSleep());
                }

                @Override
                public void appError(Throwable ex) {
                    appErrorNext();
                }

                @Override
                public void serverError(ServerError error) {
                    serverErrorNext();
                }

                @Override
                public void cancel(Callback.CancelledException cex) {

                }

                @Override
                public void finish() {
                    donehelperNext();
                }

                @Override
                public void successNoValue() {

                }
            });
        }
    }

    /**
     * Orders segments by start_time ascending; equal starts compare as 0, and the sort keeps their
     * relative order.
     */
    private void sortHealthyByTime(List<DailySleepDetailBean> list) {
        Collections.sort(list, (o1, o2) -> {
            long time1 = o1.getStart_time();
            long time2 = o2.getStart_time();
            if (time1 == time2) {
                return 0;
            } else if (time1 > time2) {
                return 1;
            } else {
                return -1;
            }
        });
    }

    /**
     * Builds local midnight of the day by setting date and time fields on the current Calendar, so
     * the milliseconds of the present moment remain. The phone offset is added to the millisecond
     * value before dividing by 1000. A null day gives 0.
     */
    private long getStartTimeSecond(CalendarDay selectDay) {
        if (selectDay != null) {
            int yearSelect = selectDay.getYear();
            int monthSelect = selectDay.getMonth() - 1;
            int daySelect = selectDay.getDay();
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.YEAR, yearSelect);
            calendar.set(Calendar.MONTH, monthSelect);
            calendar.set(Calendar.DAY_OF_MONTH, daySelect);
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            int zoffset = TimeZoneUtil.getTimeZoneOffset();
            return (calendar.getTimeInMillis() + zoffset) / 1000;
        } else {
            return 0;
        }
    }

    /**
     * Same as getStartTimeSecond but at 23:59:59 of the day, the inclusive end of the steps range.
     */
    private long getEndTimeSecond(CalendarDay selectDay) {
        if (selectDay != null) {
            int yearSelect = selectDay.getYear();
            int monthSelect = selectDay.getMonth() - 1;
            int daySelect = selectDay.getDay();
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.YEAR, yearSelect);
            calendar.set(Calendar.MONTH, monthSelect);
            calendar.set(Calendar.DAY_OF_MONTH, daySelect);
            calendar.set(Calendar.HOUR_OF_DAY, 23);
            calendar.set(Calendar.MINUTE, 59);
            calendar.set(Calendar.SECOND, 59);
            TimeZone mTimeZone = TimeZone.getDefault();
            int zoffset = TimeZoneUtil.getTimeZoneOffset();
            return (calendar.getTimeInMillis() + zoffset) / 1000;
        } else {
            return 0;
        }
    }

    /**
     * Same value as getStartTimeSecond: local midnight plus the phone offset, in seconds. The
     * sleep queries use it for their bounds.
     */
    private long getSleepTimeSecond(CalendarDay selectDay) {
        if (selectDay != null) {
            int yearSelect = selectDay.getYear();
            int monthSelect = selectDay.getMonth() - 1;
            int daySelect = selectDay.getDay();
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.YEAR, yearSelect);
            calendar.set(Calendar.MONTH, monthSelect);
            calendar.set(Calendar.DAY_OF_MONTH, daySelect);
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            TimeZone mTimeZone = TimeZone.getDefault();
            int zoffset = TimeZoneUtil.getTimeZoneOffset();
            return (calendar.getTimeInMillis() + zoffset) / 1000;
        } else {
            return 0;
        }
    }

    /**
     * Unlike the other converters, the offset is passed in by the caller. Here it is the device
     * offset from getSelectdaySleep.
     */
    private long getSleepMonitorSecond(CalendarDay calendarDay, long second, long zoffset) {
        if (calendarDay != null) {
            int yearSelect = calendarDay.getYear();
            int monthSelect = calendarDay.getMonth() - 1;
            int daySelect = calendarDay.getDay();
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.YEAR, yearSelect);
            calendar.set(Calendar.MONTH, monthSelect);
            calendar.set(Calendar.DAY_OF_MONTH, daySelect);
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            // Offset is added to milliseconds before the divide, then the monitor's
            // seconds-from-midnight value is added on top.
            return (calendar.getTimeInMillis() + zoffset) / 1000 + second;
        } else {
            return 0;
        }
    }

    /**
     * Takes minutes and truncates any fraction. Example: 455 gives 7 hours and 35 minutes, with
     * the unit strings taken from R.string.h and R.string.m and no separators.
     */
    private String getHourAndMinute(float totaltime) {
        int time = (int) totaltime;
        int hour = time / 60;
        int minute = time % 60;
        return hour + context.getString(R.string.h) + minute + context.getString(R.string.m);
    }

    /**
     * True only when the timestamp, minus the device offset, falls on the same local year, month
     * and day as selectDay. A null day always gives false.
     */
    public boolean isSelectDday(CalendarDay selectDay, long startTime) {
        if (selectDay != null) {
            int yearSelect = selectDay.getYear();
            int monthSelect = selectDay.getMonth() - 1;
            int daySelect = selectDay.getDay();
            Calendar calendar = Calendar.getInstance();
            // startTime is in seconds with the device offset included, so the offset is removed
            // and the result is scaled to milliseconds.
            calendar.setTimeInMillis((startTime - getDeviceOffsetSecond()) * 1000);
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH);
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            if (yearSelect == year && monthSelect == month && daySelect == day) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Uses the same zone choice as getSelectdaySleep: the device's timezone setting when it is
     * non-empty, otherwise the phone's default zone.
     */
    public long getDeviceOffsetSecond() {
        long zoffset = TimeZoneUtil.getTimeZoneOffset();
        if (getNowDeviceBean() != null) {
            if (getNowDeviceBean().getSettings() != null) {
                String timeZone_dt = TimeZone.getDefault().getID();
                if (!TextUtils.isEmpty(getNowDeviceBean().getSettings().getTimezone())) {
                    timeZone_dt = getNowDeviceBean().getSettings().getTimezone();
                }
                TimeZone mTimeZoneNew = TimeZone.getTimeZone(timeZone_dt);
                if (mTimeZoneNew != null) {
                    zoffset = TimeZoneUtil.getTimeZoneOffset(mTimeZoneNew);
                }
            }
        }
        // The offset is used as milliseconds elsewhere in this class, so dividing by 1000 gives
        // the seconds that isSelectDday subtracts.
        return zoffset / 1000;
    }
}
