/*
 * Fetches weekly usage reports for a device from the activity useages endpoint and turns them into
 * chart rows for registered listeners. Device time and step counts are requested with by=2 and
 * mapped onto the seven days before the end timestamp. App time is requested with by=3, filtered
 * to the codes in type and sorted. Each row's status is its value as a percentage of the largest
 * value in the response. Entries are matched to days through isSelectDday, which shifts timestamps
 * by the selected device's zone offset. Server and app errors reach no listener.
 */
package com.velravan.mt40.helper;

import android.content.Context;
import android.text.TextUtils;

import com.github.lorvolix.bean.device.DeviceBean;
import com.github.lorvolix.bean.weelyreport.AppUseTimeBean;
import com.github.lorvolix.bean.weelyreport.PedometerDayBean;
import com.github.lorvolix.bean.weelyreport.UseDeviceTimeBean;
import com.github.lorvolix.module.CacheDbHelper;
import com.velravan.mt40.R;
import com.velravan.mt40.bean.AppUseBean;
import com.velravan.mt40.bean.PedometerBean;
import com.velravan.mt40.bean.UseDeviceBean;
import com.velravan.mt40.bean.WeeklyBean;
import com.velravan.mt40.utils.TimeZoneUtil;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.xnet.xnet2.core.ServerError;
import com.xnet.xnet2.core.Xhelper;
import com.xnet.xnet2.impl.XNormalCallback;

import java.sql.Date;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;

import org.xutils.common.Callback;

public class UseagesHelper extends XBaseHelper {
    /**
     * Counts response entries that matched one of the seven days in the last device-time report.
     * It is reset to 0 on each response with data and passed to OnUseDeviceTimeListener as have.
     * It counts entries, not days, so two entries on one day add 2.
     */
    private int haveValue = 0;
    /**
     * Weekday labels, reloaded from R.array.mt40_weeks at the start of getUseDeviceTime and
     * getPedometer. Row i of the window is labelled arrWeek[i], so the array needs at least seven
     * entries.
     */
    private String[] arrWeek;
    private Context context;
    private OnUseDeviceTimeListener onUseDeviceTimeListener;
    private OnNextListener onNextListener;
    private OnNextpListener onNextpListener;
    private OnAppUseTimeListener onAppUseTimeListener;
    private OnPedometerListener OnPedometerListener;

    /**
     * App-usage codes kept by getUseAppTime. An entry whose type does not equal one of these
     * strings exactly is dropped before the max and the percentages are computed.
     */
    public String[] type = {"2.1", "2.2", "2.3", "2.4", "2.6", "2.7", "2.8", "2.9", "2.10", "2.11", "2.12", "2.13", "2.14", "2.15", "2.16"};

    public UseagesHelper(Context context){
        this.context=context;
    }


    /**
     * s and e are epoch seconds, and e is multiplied by 1000 for Date. The seven days are taken
     * from e in the phone's default zone, not in the device zone that isSelectDday later uses for
     * matching.
     */
    public void getUseDeviceTime(String device_id, long s, long e, float timezone) {
        arrWeek = context.getResources().getStringArray(R.array.mt40_weeks);
        List<CalendarDay> selectCalendarDays = new ArrayList<>();
        Calendar c = Calendar.getInstance();
        c.setTime(new Date(1000 * e));
        // The first day is the calendar day before e, and the +1 turns Calendar's 0-based month
        // into CalendarDay's month. For e on the 10th, the loop collects the 9th back to the 3rd.
        CalendarDay calendarDay = CalendarDay.from(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH)).toPreviousDay();
        for (int i = 0; i < 31; i++) {
            if (i < 7) {
                selectCalendarDays.add(calendarDay);
            }
            calendarDay = calendarDay.toPreviousDay();
        }
        // Reversing puts the oldest day at index 0, so row 0 gets arrWeek[0] and row 6 is the day
        // before e.
        Collections.reverse(selectCalendarDays);
        Xhelper<UseDeviceBean> xhelper = new Xhelper<>();
        // by=2 with type=1 selects the device-time report; getPedometer uses the same path with
        // type=3.
        xhelper.xUrl(String.format("activity/%s/useages?start_time=%s&end_time=%s&timezone=%s&by=%s&type=%s", device_id,s,e,timezone,2,"1")).xGet(new XNormalCallback<UseDeviceBean>() {

            @Override
            public void successNoValue() {
            }

            @Override
            public void successByValue(UseDeviceBean obj) {
                // With no data nothing is charted; the next listener is told instead.
                if (obj.getData() == null) {
                    setNext();
                    return;
                }
                haveValue = 0;
                // max is the largest value in the whole response, including entries outside the
                // seven days.
                float max = getUseDeviceTimeMax(obj.getData());
                List<UseDeviceTimeBean> dayList = new ArrayList<>();
                for (int i = 0; i < selectCalendarDays.size(); i++) {
                    float time = 0;
                    int status = 0;
                    for (int j = 0; j < obj.getData().size(); j++) {
                        // If several entries fall on the same day, the last one in the list sets
                        // status and time, but each one increments haveValue.
                        if (isSelectDday(selectCalendarDays.get(i), obj.getData().get(j).getTime())) {
                            haveValue++;
                            // Example: values 30 and 60 with max 60 give statuses 50 and 100. If
                            // every value is 0, 0/0 is NaN and the int cast yields 0.
                            status = (int) (obj.getData().get(j).getValue() / max * 100);
                            time = obj.getData().get(j).getValue();
                        }

                    }
                    UseDeviceTimeBean dayBean = new UseDeviceTimeBean(0, arrWeek[i], status, time);
                    dayList.add(dayBean);
                }
                // The total sums every entry in the response, and the average always divides by 7.
                // A total of 140 therefore gives 20 even when only some days have data.
                setUseDeviceTimeListener(dayList, haveValue,obj.getWow(),getTotalTime(obj.getData()),1.0f * getTotalTime(obj.getData()) / 7);
            }


            @Override
            public void serverError(ServerError error) {

            }

            @Override
            public void appError(Throwable throwable) {

            }

            @Override
            public void finish() {

            }

            @Override
            public void cancel(Callback.CancelledException cex) {

            }
        });
    }

    /**
     * lastsync and timestamp become start_time and end_time. by=3 with type=2 selects per-app
     * usage, which is not spread over days.
     */
    public void getUseAppTime(String device_id, long lastsync, long timestamp, float timezone) {

        Xhelper<AppUseBean> xhelper = new Xhelper<>();
        xhelper.xUrl(String.format("activity/%s/useages?start_time=%s&end_time=%s&timezone=%s&by=%s&type=%s", device_id, lastsync, timestamp,timezone,3,"2")).xGet(new XNormalCallback<AppUseBean>() {

            @Override
            public void successNoValue() {
            }

            @Override
            public void successByValue(AppUseBean obj) {
                if (obj.getData() == null) {
                    setNextp();
                    return;
                }
                List<WeeklyBean> all = new ArrayList<>();
                if (obj.getData() != null) {
                    for (int i = 0; i < obj.getData().size(); i++) {
                        if (Arrays.asList(type).contains(obj.getData().get(i).getType())) {
                            all.add(obj.getData().get(i));
                        }
                    }
                }
                // Percentages are relative to the largest kept entry, so filtered-out entries do
                // not shrink the rows.
                float max = getUseAppTimeMax(all);
                List<AppUseTimeBean> dayList = new ArrayList<>();
                for (int i = 0; i < all.size(); i++) {
                    AppUseTimeBean dayBean = new AppUseTimeBean(all.get(i).getTime(), all.get(i).getType(), (int) (all.get(i).getValue() / max * 100), all.get(i).getValue());
                    dayList.add(dayBean);
                }
                // The order comes from AppUseTimeBean's own comparison and is applied after the
                // percentages are set.
                Collections.sort(dayList);
                setAppUseTimeListener(dayList);
            }

            @Override
            public void serverError(ServerError error) {

            }

            @Override
            public void appError(Throwable throwable) {

            }

            @Override
            public void finish() {

            }

            @Override
            public void cancel(Callback.CancelledException cex) {

            }
        });
    }

    /**
     * Uses the same seven-day window, percentage rule and day matching as getUseDeviceTime, with
     * type=3.
     */
    public void getPedometer(String device_id, long s, long e, float timezone){
        arrWeek = context.getResources().getStringArray(R.array.mt40_weeks);
        List<CalendarDay> selectCalendarDays = new ArrayList<>();
        Calendar c = Calendar.getInstance();
        c.setTime(new Date(1000 * e));
        CalendarDay calendarDay = CalendarDay.from(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH)).toPreviousDay();
        for (int i = 0; i < 31; i++) {
            if (i < 7) {
                selectCalendarDays.add(calendarDay);
            }
            calendarDay = calendarDay.toPreviousDay();
        }
        Collections.reverse(selectCalendarDays);
        Xhelper<PedometerBean> xhelper = new Xhelper<>();
        xhelper.xUrl(String.format("activity/%s/useages?start_time=%s&end_time=%s&timezone=%s&by=%s&type=%s", device_id,s,e,timezone,2,"3")).xGet(new XNormalCallback<PedometerBean>() {

            @Override
            public void successNoValue() {
            }

            @Override
            public void successByValue(PedometerBean obj) {
                // Unlike the other two reports, null data reaches no listener at all.
                if (obj.getData() == null) {
                    return;
                }
                float max = getMaxPedometer(obj.getData());
                List<PedometerDayBean> dayList = new ArrayList<>();
                for (int i = 0; i < selectCalendarDays.size(); i++) {
                    int status = 0;
                    int number = 0;
                    for (int j = 0; j < obj.getData().size(); j++) {
                        if (isSelectDday(selectCalendarDays.get(i), obj.getData().get(j).getTime())) {
                            // number is the value truncated to int and passed on as text. A day
                            // with no entry keeps status 0 and the text "0".
                            status = (int) (obj.getData().get(j).getValue() / max * 100);
                            number = (int) obj.getData().get(j).getValue();
                        }
                    }
                    PedometerDayBean dayBean = new PedometerDayBean(arrWeek[i], status, number+"");
                    dayList.add(dayBean);
                }
                setPedometerListener(dayList);
            }


            @Override
            public void serverError(ServerError error) {

            }

            @Override
            public void appError(Throwable throwable) {

            }

            @Override
            public void finish() {

            }

            @Override
            public void cancel(Callback.CancelledException cex) {

            }
        });
    }

    /**
     * Decides whether a report timestamp in seconds falls on the given day. The device offset is
     * subtracted first, and the shifted instant is then read as a date in the phone's default
     * zone. A null day yields false. Example: time 28800 with an offset of 28800 gives t = 0,
     * which is 1 January 1970 where the default zone is UTC.
     */
    public boolean isSelectDday(CalendarDay dayDate, long time) {
        boolean isSelected = false;
        long t = time - getDeviceOffsetSecond();
        if (dayDate != null) {
            int dayYear = dayDate.getYear();
            int dayMonth = dayDate.getMonth() - 1;//注意减一
            int dayDayOfMonth = dayDate.getDay();

            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(t * 1000);
            int year = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH);
            int day = c.get(Calendar.DAY_OF_MONTH);
            if (dayYear == year && dayMonth == month && dayDayOfMonth == day) {
                isSelected = true;

            }
        }
        return isSelected;
    }

    public DeviceBean getNowDeviceBean() {
        return CacheDbHelper.getDeviceDbModel().getSettingSelectedDevice();
    }

    /**
     * Starts from TimeZoneUtil's default offset. It switches to the selected device's zone when
     * that device and its settings exist, and an empty zone id falls back to the phone's default
     * id. TimeZone.getTimeZone gives GMT for an id it does not recognise. Dividing by 1000 matches
     * the second-based timestamps that isSelectDday subtracts this from.
     */
    public long getDeviceOffsetSecond() {
        long timeDiff = TimeZoneUtil.getTimeZoneOffset();
        if (getNowDeviceBean() != null && getNowDeviceBean().getSettings() != null) {
            String defaultZoneId = TimeZone.getDefault().getID();
            TimeZone tz_gmt = TimeZone.getTimeZone(TextUtils.isEmpty(getNowDeviceBean().getSettings().getTimezone()) ? defaultZoneId : getNowDeviceBean().getSettings().getTimezone());
            if (tz_gmt != null) {
                timeDiff = TimeZoneUtil.getTimeZoneOffset(tz_gmt);
            }
        }
        return timeDiff / 1000;
    }

    /**
     * The max helpers return 0 for an empty list, and since max starts at 0, an all-negative list
     * also gives 0.
     */
    private float getUseDeviceTimeMax(List<WeeklyBean> list) {
        float max = 0;
        for (int i = 0; i < list.size(); i++) {
            if (max < list.get(i).getValue()) {
                max = list.get(i).getValue();
            }
        }
        return max;
    }

    /**
     * Sums every value in the response; this is the week total sent to the listener.
     */
    private float getTotalTime(List<WeeklyBean> list) {
        float time = 0;
        for (int i = 0; i < list.size(); i++) {
            time = time + list.get(i).getValue();
        }
        return time;
    }

    private float getUseAppTimeMax(List<WeeklyBean> list) {
        float max = 0;
        for (int i = 0; i < list.size(); i++) {
            if (max < list.get(i).getValue()) {
                max = list.get(i).getValue();
            }
        }
        return max;
    }

    private float getMaxPedometer(List<WeeklyBean> list) {
        float max = 0;
        for (int i = 0; i < list.size(); i++) {
            if (max < list.get(i).getValue()) {
                max = list.get(i).getValue();
            }
        }
        return max;
    }

    /**
     * Each dispatcher does nothing when no listener is registered, so a listener set after a
     * request completes misses that result.
     */
    private void setPedometerListener(List<PedometerDayBean> pedometerDayBeans) {
        if (OnPedometerListener != null) {
            OnPedometerListener.suc(pedometerDayBeans);
        }
    }

    private void setAppUseTimeListener(List<AppUseTimeBean> appUseTimeBeans) {
        if (onAppUseTimeListener != null) {
            onAppUseTimeListener.suc(appUseTimeBeans);
        }
    }

    private void setUseDeviceTimeListener(List<UseDeviceTimeBean> useDeviceTimeBeans, int have,float wow,float useDeviceTime,float averageTime) {
        if (onUseDeviceTimeListener != null) {
            onUseDeviceTimeListener.suc(useDeviceTimeBeans, have,wow,useDeviceTime,averageTime);
        }
    }

    private void setNext(){
        if (onNextListener!=null){
            onNextListener.suc();
        }
    }

    private void setNextp(){
        if (onNextpListener!=null){
            onNextpListener.suc();
        }
    }

    /**
     * Registering is plain field assignment; a later call replaces the earlier listener.
     */
    public void AppUseTimeListener(OnAppUseTimeListener onAppUseTimeListener) {
        this.onAppUseTimeListener = onAppUseTimeListener;
    }

    public interface OnAppUseTimeListener {
        void suc(List<AppUseTimeBean> appUseTimeBeans);
    }

    public interface OnPedometerListener {
        void suc(List<PedometerDayBean> list);
    }

    public interface OnUseDeviceTimeListener {
        public void suc(List<UseDeviceTimeBean> useDeviceTimeBeans, int have,float wow,float useDeviceTime,float averageTime);
    }

    public void SetOnNextListener(OnNextListener onNextListener){
        this.onNextListener=onNextListener;
    }

    public void SetOnNextpListener(OnNextpListener onNextpListener){
        this.onNextpListener=onNextpListener;
    }

    public interface OnNextListener {
        void suc();
    }
    public interface OnNextpListener {
        void suc();
    }


    public void UseDeviceTimeListener(OnUseDeviceTimeListener onUseDeviceTimeListener) {
        this.onUseDeviceTimeListener = onUseDeviceTimeListener;
    }

    public void pedometerListener(OnPedometerListener onPedometerListener) {
        this.OnPedometerListener = onPedometerListener;
    }
}
