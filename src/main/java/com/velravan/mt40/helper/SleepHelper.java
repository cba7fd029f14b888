/*
 * Loads a device's sleep records from the server and turns them into chart data and text for day,
 * week and month views, handing the results out through listener callbacks. Callers pick the view
 * with getSelectdaySleep. The day path fetches one night's segments from the dailysleep endpoint
 * and clips them to the bed/wake window of the sleep monitor setting, while the week and month
 * path fetches per-day totals from the sleep endpoint and scales them to the longest night. Each
 * request is bracketed by prepareHelperNext before it and donehelperNext in its finish callback,
 * and server or app errors go to the error listeners. The selected device is read from the cached
 * device database on each call, and its time-zone setting gives the offset used to place times on
 * calendar days.
 */
package com.velravan.mt40.helper;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.github.lorvolix.bean.device.DeviceBean;
import com.github.lorvolix.bean.device.DeviceSettingsBean;
import com.github.lorvolix.bean.device.SleepMonitorbean;
import com.github.lorvolix.module.CacheDbHelper;
import com.velravan.mt40.R;
import com.velravan.mt40.bean.DailySleepDetailBean;
import com.velravan.mt40.bean.DailySleepDetailsBean;
import com.velravan.mt40.bean.DailySleepsBean;
import com.velravan.mt40.bean.NotifyParam;
import com.velravan.mt40.bean.SleepBean;
import com.velravan.mt40.bean.SleepsBean;
import com.velravan.mt40.bean.SportParam;
import com.velravan.mt40.utils.OggUtils;
import com.velravan.mt40.utils.TimeZoneUtil;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.melrilix.common.utils.LocaleTimeUtil;
import com.xnet.xnet2.core.ServerError;
import com.xnet.xnet2.core.Xhelper;
import com.xnet.xnet2.impl.XNormalCallback;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.TimeZone;

import org.xutils.common.Callback;

/**
 * Builds on the base device-setting helper, whose prepareHelperNext, donehelperNext and
 * setAfterDeviceInfo it calls, and keeps one listener slot per kind of result.
 */
public class SleepHelper extends DeviceSettingBaseHelper {

    /**
     * Chooses the chart range: DAY loads one night's segments, while WEEK and MONTH load 7 or 31
     * daily totals.
     */
    public enum TYPE {
        DAY, WEEK, MONTH
    }

    /**
     * Used to read the localized unit and label strings for the texts handed to listeners.
     */
    private Context context;

    /**
     * Fixed at construction to the current local date; CalendarDay months here are 1-based, unlike
     * Calendar's.
     */
    private CalendarDay toDay;
    /**
     * Held for callers through getSelectDay and setSelectDay; the load methods take their day as
     * an argument instead of reading this.
     */
    private CalendarDay selectDay;
    /**
     * Rebuilt by getSelectdayWMSleep with the 7 or 31 days of the range, newest first.
     */
    private List<CalendarDay> selectCalendarDays = new ArrayList<>();

    /**
     * Set by the three-argument getSelectdaySleep and read by the one-argument one to decide
     * whether a week or month load follows the day load.
     */
    private TYPE dayType = TYPE.DAY;


    /**
     * Receives the raw week and month records for calendar decorations, even when no chart data is
     * built.
     */
    private OnDecoratorListener onDecoratorListener;

    private OnAppErrorListener onAppErrorListener;

    public interface OnAppErrorListener {
        void AppError();
    }

    private OnServerErrorListener onServerErrorListener;

    public interface OnServerErrorListener {
        void ServerError();
    }

    public interface OnDecoratorListener {
        void onDecorator(List<SleepBean> sleepBeans);
    }

    private OnSleepSettingListener onSleepSettingListener;

    public interface OnSleepSettingListener {
        void onSleepSetting(DeviceSettingsBean deviceSettingsBean);
    }

    private OnDailySleepListener onDailySleepListener;

    public interface OnDailySleepListener {
        /**
         * openBeens holds one [type, start fraction, length fraction] triple per segment, dateList
         * holds hour labels, and colors has three entries; when there is no data the lists and
         * colors are null and both texts read -/-.
         */
        void onDailySleep(boolean hasData, String sleepTimeText, String deepTimeText, List<float[]> openBeens, List<String> dateList, int[] colors, SleepMonitorbean sleepMonitorbean);
    }

    private OnWeekSleepListener onWeekSleepListener;

    public interface OnWeekSleepListener {
        /**
         * txts holds [deep fraction, total fraction] per day, scaled to the longest night; weeks
         * are the date labels; time1Text is total sleep and time2Text is deep sleep for the
         * selected day.
         */
        void onWeekSleep(boolean hasData, List<float[]> txts, List<String> weeks, List<String> sleepTexts, String time1Text, String time2Text);
    }

    private OnMonthSleepListener onMonthSleepListener;

    public interface OnMonthSleepListener {
        /**
         * Same payload as the week listener, filled from up to 31 days.
         */
        void onMonthSleep(boolean hasData, List<float[]> txts, List<String> weeks, List<String> sleepTexts, String time1Text, String time2Text);
    }

    private OnSleepTitleListener onSleepTitleListener;

    public void setOnSleepTitleListener(OnSleepTitleListener onSleepTitleListener) {
        this.onSleepTitleListener = onSleepTitleListener;
    }

    public interface OnSleepTitleListener {
        /**
         * Receives the date-range title built before each week or month request.
         */
        void onSleepTitle(String sleepTitle);
    }

    public SleepHelper(Context context) {
        this.context = context;

        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH is 0-based, so one is added to match CalendarDay's 1-based months, which
        // the other methods undo with getMonth() - 1.
        toDay = CalendarDay.from(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
        selectDay = toDay;

    }
    /**
     * Notification code sent to the device to ask for a sleep upload.
     */
    public static final int NOTIFY_SLEEP_UPLOAD = 135;
    /**
     * Does nothing without a selected device. Only when isLoadData is true is the notify helper's
     * prepare step run and its done event passed on to donehelperNext, so the busy state appears
     * only then. Errors are forwarded either way, and a successful notify has no further effect
     * here.
     */
    public void notifySleepUpload(boolean isLoadData) {
        if (getNowDeviceBean() != null) {
            String deviceId = getNowDeviceBean().getDevice_id();

            NotifyHelper notifyHelper = new NotifyHelper();
            notifyHelper.setOnPreparehelperListener(this::prepareHelperNext);
            notifyHelper.setOnDonehelperListener(() -> {
                if (isLoadData)
                    donehelperNext();
            });
            notifyHelper.setOnAppErrorListener(this::appErrorNext);
            notifyHelper.setOnServerErrorListener(this::serverErrorNext);
            notifyHelper.setOnNotifySuccessListener((result, param) -> {
            });
            if (isLoadData)
                notifyHelper.prepareHelperNext();
            // Only the notify code is carried; the second argument is empty.
            notifyHelper.sendNotify(deviceId, new NotifyParam(NOTIFY_SLEEP_UPLOAD, ""));

        }
    }


    /**
     * Read from the cache on each call rather than stored, so a selection changed elsewhere takes
     * effect on the next load.
     */
    public DeviceBean getNowDeviceBean() {

        return CacheDbHelper.getDeviceDbModel().getSettingSelectedDevice();
    }

    /**
     * Only the device id is stored; a null device leaves the current selection unchanged.
     */
    public void setNowDeviceBean(DeviceBean nowDeviceBean) {
        if (nowDeviceBean != null)
            CacheDbHelper.getDeviceDbModel().setSettingSelectDevice(nowDeviceBean.getDevice_id());
    }


    /**
     * big_time is in seconds, so the device offset is divided by 1000 and subtracted before the
     * date is read in the default zone. Year, month (converted to 0-based) and day are then
     * compared, and a null day gives false. Example: with an offset of 3600000, a time of 1000000
     * is read as 996400 seconds.
     */
    public boolean isSelectDday(CalendarDay selCalendarDay, long big_time) {
        boolean isSelect = false;
        if (selCalendarDay != null) {
            int year1 = selCalendarDay.getYear();
            int month1 = selCalendarDay.getMonth() - 1;
            int day1 = selCalendarDay.getDay();


            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis((big_time - getDeviceOffsetMillis() / 1000) * 1000);

            int year2 = calendar.get(Calendar.YEAR);
            int month2 = calendar.get(Calendar.MONTH);
            int day2 = calendar.get(Calendar.DAY_OF_MONTH);


            if (year1 == year2 && month1 == month2 && day1 == day2) {
                isSelect = true;
            }
        }

        return isSelect;
    }

    /**
     * Starts from TimeZoneUtil's default offset and replaces it with the offset of the device's
     * configured zone. An empty zone setting falls back to the default zone's ID, and
     * TimeZone.getTimeZone returns GMT for an ID it doesn't know.
     */
    public long getDeviceOffsetMillis() {
        int offset = TimeZoneUtil.getTimeZoneOffset();
        if (getNowDeviceBean() != null && getNowDeviceBean().getSettings() != null) {
            String defTimeZoneStr = TimeZone.getDefault().getID();
            String defNowTimeZoneStr = TextUtils.isEmpty(getNowDeviceBean().getSettings().getTimezone()) ? defTimeZoneStr : getNowDeviceBean().getSettings().getTimezone();
            TimeZone timeZone = TimeZone.getTimeZone(defNowTimeZoneStr);
            if (timeZone != null) {
                offset = TimeZoneUtil.getTimeZoneOffset(timeZone);
            }

        }
        return offset;

    }

    //设置睡眠监测
    public void setSleepMinitor(SleepMonitorbean bean) {
        // The bean is stored under the sleep_monitor key and passed to setAfterDeviceInfo from the
        // base helper.
        JSONObject params = new JSONObject();
        params.put("sleep_monitor", bean);
        setAfterDeviceInfo(params);
    }

    /**
     * Always reloads the day chart, then also loads the week or month chart when the last
     * three-argument call left dayType on WEEK or MONTH. dayType itself is not changed here, and
     * chart data is always built.
     */
    public void getSelectdaySleep(CalendarDay selectDay) {
        //日数据需要加载
        getSelectdayDSleep(selectDay);
        if (dayType != TYPE.DAY) {
            getSelectdayWMSleep(selectDay, dayType, true);
        }

    }

    public void getSelectdaySleep(CalendarDay selectDay, TYPE dayType, boolean isLoadData) {
        // The lock is the class object, so every instance shares it; getSelectdayWMSleep takes the
        // same lock again, which Java allows because monitors are reentrant.
        synchronized (SleepHelper.class) {
            this.dayType = dayType;
            // isLoadData matters only for WEEK and MONTH; the day load always builds chart data.
            if (dayType == TYPE.DAY) {
                getSelectdayDSleep(selectDay);
            } else {
                getSelectdayWMSleep(selectDay, dayType, isLoadData);
            }

        }
    }


    private void getSelectdayDSleep(CalendarDay selectDay) {
        // Uses the same offset choice as getDeviceOffsetMillis, the device's zone if set and
        // otherwise the default zone, and fixes it in a final local so the callback can use it.
        int zoneOffset = TimeZoneUtil.getTimeZoneOffset();
        if (getNowDeviceBean() != null && getNowDeviceBean().getSettings() != null) {
            String defTimeZoneStr = TimeZone.getDefault().getID();
            String defNowTimeZoneStr = TextUtils.isEmpty(getNowDeviceBean().getSettings().getTimezone()) ? defTimeZoneStr : getNowDeviceBean().getSettings().getTimezone();
            TimeZone timeZone = TimeZone.getTimeZone(defNowTimeZoneStr);
            if (timeZone != null) {
                zoneOffset = TimeZoneUtil.getTimeZoneOffset(timeZone);
            }

        }
        final int fawOffset = zoneOffset;
        SportParam param = new SportParam();
        // Start and end get the same value, midnight of the selected day in seconds from
        // getSleepTimeSecond.
        param.setEnd_time(getSleepTimeSecond(selectDay));
        param.setStart_time(getSleepTimeSecond(selectDay));
        Xhelper<DailySleepsBean> xhelper = new Xhelper<>();
        // Without a device the uid stays null, and String.format writes it into the path as the
        // text null.
        String devcieUUid = null;
        if (getNowDeviceBean() != null)
            devcieUUid = getNowDeviceBean().getUid();
        // Paired with the donehelperNext call in finish below.
        prepareHelperNext();
        xhelper.xUrl(String.format("activity/%s/dailysleep?%s", devcieUUid, OggUtils.getParams(param)))
                .xGet(new XNormalCallback<DailySleepsBean>() {
                    @Override
                    public void successNoValue() {

                    }

                    @Override
                    public void serverError(ServerError serverError) {
                        serverErrorNext();
                    }

                    @Override
                    public void appError(Throwable e) {
                        appErrorNext();
                    }

                    @Override
                    public void successByValue(DailySleepsBean bean) {
                        // Only the first record of the response is used.
                        if (bean != null && bean.getSleep() != null && bean.getSleep().size() > 0) {
                            List<float[]> openBeens = new ArrayList<>();
                            List<String> dateList = new ArrayList<>();

                            DailySleepDetailsBean sleepDetailsBean = bean.getSleep().get(0);
                            SleepMonitorbean sleepMonitor = sleepDetailsBean.getSleep_monitor();
                            long deepTime = 0;
                            long shallowTime = 0;
                            // Segments are drawn only when the record has detail segments and a
                            // monitor time. Otherwise hasData is still true, but the lists stay
                            // empty and both texts read -/-.
                            if (sleepDetailsBean.getDaily_sleep() != null && sleepDetailsBean.getDaily_sleep().size() > 0) {
                                if (sleepMonitor != null && sleepMonitor.getTime() != null) {
                                    // bed_time and wake_time are seconds past midnight. When bed
                                    // is later than wake the night crosses midnight: bed 79200
                                    // (22:00) and wake 25200 (07:00) make wake 111600, so the
                                    // window runs from 22:00 on the previous day to 07:00 on the
                                    // selected day.
                                    long bed_time = sleepMonitor.getTime().getBed_time();
                                    long wake_time = sleepMonitor.getTime().getWake_time();
                                    if (bed_time > wake_time) {
                                        wake_time += 24 * 3600;
                                    } else {
                                        // A night that starts after midnight falls on the
                                        // selected day itself.
                                        bed_time += 24 * 3600;
                                        wake_time += 24 * 3600;
                                    }
                                    // Both ends are anchored on the previous day's midnight plus
                                    // the device offset, in seconds, so the +24 h shifts above
                                    // move them onto the selected day where needed.
                                    long start_time = getSleepMonitorSecond(selectDay.toPreviousDay(), bed_time, fawOffset);
                                    long end_time = getSleepMonitorSecond(selectDay.toPreviousDay(), wake_time, fawOffset);
                                    List<DailySleepDetailBean> detailBeens = sleepDetailsBean.getDaily_sleep();


                                    // Sorts the response's own list in place by start time, so
                                    // segments are emitted in time order.
                                    sortHealthyByTime(detailBeens);


                                    for (DailySleepDetailBean detailBean : detailBeens) {
                                        //是否交叉
                                        long detail_start_time = detailBean.getStart_time();
                                        long detail_end_time = detailBean.getEnd_time();
                                        // Keeps segments that overlap the window, ends included,
                                        // and clips them to it, so time outside the bed/wake
                                        // window isn't counted.
                                        if (detail_end_time >= start_time && detail_start_time <= end_time) {
                                            if (detail_end_time > end_time)
                                                detail_end_time = end_time;
                                            if (detail_start_time < start_time)
                                                detail_start_time = start_time;

                                            // Types other than deep or shallow are drawn as type 1
                                            // but add to neither total.
                                            int type = 1;
                                            if (detailBean.getAction_type().equals("DEEP_SLEEP")) {
                                                type = 3;
                                                deepTime += detail_end_time - detail_start_time;
                                            } else if (detailBean.getAction_type().equals("SHALLOW_SLEEP")) {
                                                type = 2;
                                                shallowTime += detail_end_time - detail_start_time;
                                            }

                                            //[类型, 起点占比, 时长占比]
                                            float diff = end_time - start_time;
                                            float start = (detail_start_time - start_time) / diff;
                                            float end = (detail_end_time - detail_start_time) / diff;
                                            float[] sleepTime = new float[]{type, start, end};
                                            openBeens.add(sleepTime);
                                        }
                                    }

                                    // Converts the window back to milliseconds and removes the
                                    // device offset again, leaving default-zone midnight plus the
                                    // bed or wake time, so the hour labels below show the clock
                                    // times of the setting.
                                    start_time = start_time * 1000 - fawOffset;
                                    end_time = end_time * 1000 - fawOffset;
                                    // Adds half an hour so the wake hour gets a label: 22:00 to
                                    // 07:00 runs on to 07:30, giving the labels 22, 23, 0 through
                                    // 7, ten in all.
                                    end_time += 1 * 30 * 60 * 1000;


                                    //每小时一个刻度
                                    while (start_time <= end_time) {
                                        Calendar c = Calendar.getInstance();
                                        c.setTimeInMillis(start_time);
                                        dateList.add(String.valueOf(c.get(Calendar.HOUR_OF_DAY)));
                                        start_time += 1 * 60 * 60 * 1000;
                                    }
                                }
                            }

                            // Three chart colors, passed through to the listener unchanged.
                            final int[] colors = {Color.parseColor("#8A398EFF"), Color.parseColor("#ffa239"), Color.parseColor("#398eff")};

                            getNowDeviceBean();
                            // The durations are in seconds, and getHourAndMinute takes minutes.
                            // The first text is total sleep and the second is deep sleep.
                            String sleepTimeText = getHourAndMinute((deepTime + shallowTime) / 60);
                            String deepTimeText = getHourAndMinute((deepTime) / 60);

                            dailySleepNext(true, sleepTimeText, deepTimeText, openBeens, dateList, colors, sleepMonitor);

                        } else {
                            // With no record, falls back to the monitor setting stored on the
                            // selected device, or to null when there is no device or settings.
                            DeviceBean deviceBean = getNowDeviceBean();
                            SleepMonitorbean sleepMonitorbean = deviceBean == null || deviceBean.getSettings() == null ? null : deviceBean.getSettings().getSleep_monitor();
                            dailySleepNext(false, getHourAndMinute(0), getHourAndMinute(0), null, null, null, sleepMonitorbean);
                        }

                    }

                    @Override
                    public void cancel(Callback.CancelledException e) {

                    }

                    @Override
                    public void finish() {
                        // Closes the busy state opened by prepareHelperNext before the request.
                        donehelperNext();
                    }
                });

    }

    /**
     * Sorts ascending by start time; equal starts compare as 0 and keep their order, since
     * Collections.sort is stable.
     */
    private void sortHealthyByTime(List<DailySleepDetailBean> items) {

        // 要按照升序排列
        Collections.sort(items, new Comparator<DailySleepDetailBean>() {

            public int compare(DailySleepDetailBean bean1, DailySleepDetailBean bean2) {
                long big_time1 = bean1.getStart_time();
                long big_time2 = bean2.getStart_time();

                if (big_time1 == big_time2) {
                    return 0;
                }
                return big_time1 > big_time2 ? 1 : -1;
            }
        });
    }

    /**
     * time is in minutes: 450 splits into 7 and 30, shown as 7 with the hour unit followed by 30
     * with the minute unit. Fractions are truncated, and exactly zero shows -/- rather than zero
     * hours and minutes.
     */
    private String getHourAndMinute(float time) {
        int hour = (int) (time / 60);
        int minute = (int) (time % 60);
        if (time == 0) {
            return "-/-";
        }
        return hour + context.getString(R.string.h) + minute + context.getString(R.string.m);
    }

    /**
     * Builds and sends the range title first, then fetches one total per day for the range and
     * turns them into bars, date labels and texts for the week or month listener.
     */
    private void getSelectdayWMSleep(CalendarDay selectDay, TYPE dayType, boolean isLoadData) {

        synchronized (SleepHelper.class) {
            selectCalendarDays.clear();
            SportParam step_param = new SportParam();
            step_param.setEnd_time(getSleepTimeSecond(selectDay));
            // A DAY dayType leaves days at 0, so no days are collected and the range shrinks to
            // the selected day alone.
            int days = 0;
            if (dayType == TYPE.WEEK) {
                days = 7;
            } else if (dayType == TYPE.MONTH) {
                days = 31;
            }
            CalendarDay todayY = selectDay;
            // Steps back one day per pass, so afterwards todayY is one day before the oldest
            // collected day. For a week ending on the 10th, days 10 down to 4 are collected and
            // todayY is the 3rd.
            for (int i = 0; i < days; i++) {
                selectCalendarDays.add(todayY);

                todayY = todayY.toPreviousDay();

            }


            // The query runs from midnight of that day to midnight of the selected day, grouped by
            // day.
            step_param.setStart_time(getSleepTimeSecond(todayY));
            step_param.setBy("day");
            String devcieUUid = null;
            if (getNowDeviceBean() != null)
                devcieUUid = getNowDeviceBean().getUid();

            // The title's first date is the day after todayY, the oldest day in the range. Only
            // the selected day's year is shown, even when the range starts in the year before.
            int todayYear = selectDay.getYear();
            int selectMonth = todayY.toNextDay().getMonth();
            int selectDay1 = todayY.toNextDay().getDay();
            int todayMonth = selectDay.getMonth();
            int todayDay = selectDay.getDay();



            // For the week above in March this reads year.03.04 - 03.10, and the reversed form
            // below reads 04.03 - 10.03.year.
            String dateTxt = todayYear + "." + String.format("%02d", selectMonth) + "." + String.format("%02d", selectDay1) + " - " + String.format("%02d", todayMonth) + "." + String.format("%02d", todayDay);
            if (LocaleTimeUtil.isTimeReverse()) {

                dateTxt = String.format("%02d", selectDay1) + "." + String.format("%02d", selectMonth) + " - " + String.format("%02d", todayDay) + "." + String.format("%02d", todayMonth) + "." + todayYear;

            }
            // Sent before the request, so the title updates even if the request fails.
            onSleepTitleNext(dateTxt);
            prepareHelperNext();
            Xhelper<SleepsBean> stepsXhelper = new Xhelper<>();
            stepsXhelper.xUrl(String.format("activity/%s/sleep?%s", devcieUUid, OggUtils.getParams(step_param)))
                    .xGet(new XNormalCallback<SleepsBean>() {
                        @Override
                        public void successNoValue() {

                        }

                        @Override
                        public void serverError(ServerError serverError) {
                            serverErrorNext();
                        }

                        @Override
                        public void appError(Throwable e) {
                            appErrorNext();
                        }

                        @Override
                        public void successByValue(SleepsBean healthyBean) {

                            // A null response reaches no listener, not even the decorator.
                            if (healthyBean == null) {
                                return;
                            }
                            // Decorations get the raw list, null or empty included, whether or not
                            // chart data is wanted; with isLoadData false the work stops here.
                            sleepDecIsDay(healthyBean.getSleep());
                            if (!isLoadData)
                                return;
                            if (healthyBean.getSleep() != null && healthyBean.getSleep().size() > 0) {


                                List<float[]> sleepBars = new ArrayList<>();
                                List<String> dateList = new ArrayList<>();
                                List<String> sleepTexts = new ArrayList<>();

                                long allDeep = 0;
                                long allSleep = 0;
                                long maxSleepTime = 0;

                                // The first pass finds the longest night so the second pass can
                                // scale the bars to it.
                                for (SleepBean sleepBean : healthyBean.getSleep()) {
                                    //获取最大值
                                    long total = sleepBean.getShallow_sleep() + sleepBean.getDeep_sleep();
                                    if (total > maxSleepTime)
                                        maxSleepTime = total;
                                }


                                for (SleepBean sleepBean : healthyBean.getSleep()) {
                                    long deep_sleep = sleepBean.getDeep_sleep();
                                    long shallow_sleep = sleepBean.getShallow_sleep();
                                    long time = sleepBean.getTime();

                                    //如果是选中日期
                                    if (isSelectDday(selectDay, time)) {
                                        // The selected day's values feed the summary texts. If no
                                        // record matches, both stay 0 and show -/-, and if several
                                        // match, the last one wins.
                                        allDeep = deep_sleep;
                                        allSleep = allDeep + shallow_sleep;
                                    }

                                    Calendar calendar = Calendar.getInstance();
                                    // time is in seconds; it is converted to milliseconds, the
                                    // device offset is subtracted, and the result is read in the
                                    // default zone for the label.
                                    calendar.setTimeInMillis((time * 1000) - getDeviceOffsetMillis());


                                    // Each bar is [deep, total] as fractions of the longest night:
                                    // with a longest total of 480, a day of 120 deep and 240 light
                                    // gives [0.25, 0.75].
                                    sleepBars.add(new float[]{deep_sleep / (float) maxSleepTime, (deep_sleep + shallow_sleep) / (float) maxSleepTime});
                                    if (LocaleTimeUtil.isTimeReverse())
                                        dateList.add(String.format("%02d", calendar.get(Calendar.DAY_OF_MONTH)) + "." + String.format("%02d", calendar.get(Calendar.MONTH) + 1));
                                    else
                                        dateList.add(String.format("%02d", calendar.get(Calendar.MONTH) + 1) + "." + String.format("%02d", calendar.get(Calendar.DAY_OF_MONTH)));

                                    String deep_str = context.getResources().getString(R.string.deep);
                                    String light_str = context.getResources().getString(R.string.light);
                                    // The per-day values go to getHourAndMinute without the
                                    // division by 60 the day view applies, so they are formatted
                                    // as minutes.
                                    String sleepTxt = deep_str + " " + getHourAndMinute(deep_sleep) + "/" + light_str + " " + getHourAndMinute(shallow_sleep);

                                    sleepTexts.add(sleepTxt);
                                }

                                // A DAY dayType that reaches this point sends no chart callback.
                                if (dayType == TYPE.WEEK) {
                                    weekSleepNext(true, sleepBars, dateList, sleepTexts, getHourAndMinute(allSleep), getHourAndMinute(allDeep));
                                } else if (dayType == TYPE.MONTH) {
                                    monthSleepNext(true, sleepBars, dateList, sleepTexts, getHourAndMinute(allSleep), getHourAndMinute(allDeep));
                                }


                            } else {
                                if (dayType == TYPE.WEEK) {
                                    weekSleepNext(false, null, null, null, getHourAndMinute(0), getHourAndMinute(0));
                                } else if (dayType == TYPE.MONTH) {
                                    monthSleepNext(false, null, null, null, getHourAndMinute(0), getHourAndMinute(0));
                                }
                            }


                        }

                        @Override
                        public void cancel(Callback.CancelledException e) {

                        }

                        @Override
                        public void finish() {
                            donehelperNext();
                        }
                    });
        }

    }

    /**
     * Returns midnight of the day in the default zone, plus the no-argument TimeZoneUtil offset
     * rather than the device zone, in seconds; a null day gives 0.
     */
    private long getSleepTimeSecond(CalendarDay selectDay) {
        long time = 0;
        if (selectDay != null) {
            int year = selectDay.getYear();
            int month = selectDay.getMonth() - 1;
            int day = selectDay.getDay();
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, month);
            calendar.set(Calendar.DAY_OF_MONTH, day);
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);

            long offset = TimeZoneUtil.getTimeZoneOffset();
            time = (calendar.getTimeInMillis() + offset) / 1000;
        }
        return time;
    }

    /**
     * Uses the same midnight calculation, but adds the given offset and then sleeptime in seconds.
     * It is called with the previous day, so bed and wake times raised past 24 h fall on the
     * selected day. A null day gives 0 regardless of sleeptime.
     */
    private long getSleepMonitorSecond(CalendarDay selectDay, long sleeptime, long fawOffset) {
        long time = 0;
        if (selectDay != null) {
            int year = selectDay.getYear();
            int month = selectDay.getMonth() - 1;
            int day = selectDay.getDay();
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, month);
            calendar.set(Calendar.DAY_OF_MONTH, day);
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);

            time = (calendar.getTimeInMillis() + fawOffset) / 1000;
            time = time + sleeptime;
        }
        return time;
    }

    @Override
    public void updateSettingsNext(DeviceSettingsBean deviceSettingsBean) {
        sleepSettingNext(deviceSettingsBean);
    }

    /**
     * Forwards the list as received, null included, when a decorator listener is set.
     */
    private void sleepDecIsDay(List<SleepBean> sleepBeans) {
        if (onDecoratorListener != null)
            onDecoratorListener.onDecorator(sleepBeans);
    }

    /**
     * Public, so other helpers can route their errors here, as the notify helper in
     * notifySleepUpload does.
     */
    public void appErrorNext() {
        if (onAppErrorListener != null)
            onAppErrorListener.AppError();
    }

    public void serverErrorNext() {
        if (onServerErrorListener != null)
            onServerErrorListener.ServerError();
    }

    private void sleepSettingNext(DeviceSettingsBean deviceSettingsBean) {
        if (onSleepSettingListener != null) {
            onSleepSettingListener.onSleepSetting(deviceSettingsBean);
        }
    }

    /**
     * Like the other Next methods, this forwards only when its listener is set; without one the
     * result is dropped.
     */
    private void dailySleepNext(boolean hasData, String sleepTimeText, String deepTimeText, List<float[]> openBeens, List<String> dateList, int[] colors, SleepMonitorbean sleepMonitorbean) {
        if (onDailySleepListener != null) {
            onDailySleepListener.onDailySleep(hasData, sleepTimeText, deepTimeText, openBeens, dateList, colors, sleepMonitorbean);
        }
    }

    private void weekSleepNext(boolean hasData, List<float[]> txts, List<String> weeks, List<String> sleepTexts, String sleepTimeText, String deepTimeText) {
        if (onWeekSleepListener != null) {
            onWeekSleepListener.onWeekSleep(hasData, txts, weeks, sleepTexts, sleepTimeText, deepTimeText);
        }
    }

    private void monthSleepNext(boolean hasData, List<float[]> txts, List<String> weeks, List<String> sleepTexts, String sleepTimeText, String deepTimeText) {
        if (onMonthSleepListener != null) {
            onMonthSleepListener.onMonthSleep(hasData, txts, weeks, sleepTexts, sleepTimeText, deepTimeText);
        }
    }

    private void onSleepTitleNext(String sleepTitle) {
        if (onSleepTitleListener != null) {
            onSleepTitleListener.onSleepTitle(sleepTitle);
        }
    }

    public CalendarDay getSelectDay() {
        return selectDay;
    }

    public void setSelectDay(CalendarDay selectDay) {
        this.selectDay = selectDay;
    }

    public CalendarDay getToDay() {
        return toDay;
    }

    public void setOnAppErrorListener(OnAppErrorListener onAppErrorListener) {
        this.onAppErrorListener = onAppErrorListener;
    }

    public void setOnDailySleepListener(OnDailySleepListener onDailySleepListener) {
        this.onDailySleepListener = onDailySleepListener;
    }

    public void setOnDecoratorListener(OnDecoratorListener onDecoratorListener) {
        this.onDecoratorListener = onDecoratorListener;
    }

    public void setOnMonthSleepListener(OnMonthSleepListener onMonthSleepListener) {
        this.onMonthSleepListener = onMonthSleepListener;
    }

    public void setOnServerErrorListener(OnServerErrorListener onServerErrorListener) {
        this.onServerErrorListener = onServerErrorListener;
    }

    public void setOnSleepSettingListener(OnSleepSettingListener onSleepSettingListener) {
        this.onSleepSettingListener = onSleepSettingListener;
    }

    public void setOnWeekSleepListener(OnWeekSleepListener onWeekSleepListener) {
        this.onWeekSleepListener = onWeekSleepListener;
    }
}
