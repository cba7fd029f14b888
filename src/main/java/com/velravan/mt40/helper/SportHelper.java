/*
 * Loads step counts and step goals for the currently selected device from a remote service and
 * turns them into chart data for a week or month view ending on a selected day. Callers choose a
 * mode with getWeekSport or getMonthSport, or with selectDay, which re-runs whichever mode ran
 * last. In each mode the goal request runs first and, only on success, starts the steps request.
 * Step records are then matched to calendar days through device-timezone seconds, and
 * goalAxisValue builds the y-axis ticks. Every result, progress change and error goes out through
 * optional listeners. The Next methods skip any listener that is null.
 */
package com.velravan.mt40.helper;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.github.lorvolix.bean.device.DeviceBean;
import com.github.lorvolix.bean.device.DeviceSettingsBean;
import com.github.lorvolix.bean.device.SportMonitor;
import com.github.lorvolix.module.CacheDbHelper;
import com.velravan.mt40.bean.BaseBean;
import com.velravan.mt40.bean.DailyRecordBean;
import com.velravan.mt40.bean.IsLikeBean;
import com.velravan.mt40.bean.NotifyParam;
import com.velravan.mt40.bean.SportParam;
import com.velravan.mt40.bean.StepBean;
import com.velravan.mt40.bean.StepsBean;
import com.velravan.mt40.utils.OggUtils;
import com.velravan.mt40.utils.TimeZoneUtil;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.melrilix.common.utils.CommonConn;
import com.melrilix.common.utils.LocaleTimeUtil;
import com.xnet.xnet2.core.ServerError;
import com.xnet.xnet2.core.Xhelper;
import com.xnet.xnet2.impl.XNormalCallback;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicBoolean;

import lombok.Getter;
import lombok.Setter;

import org.xutils.common.Callback;

/**
 * Holds the selected day and the week/month mode between calls, so later reloads reuse whichever
 * view ran last. Progress and settings hooks such as prepareHelperNext, donehelperNext and
 * setAfterDeviceInfo come from the parent class.
 */
public class SportHelper extends DeviceSettingBaseHelper {

    @Setter
    private OnSportMonitorListener onSportMonitorListener;
    @Setter
    private OnAppErrorListener onAppErrorListener;
    @Setter
    private OnServerErrorListener onServerErrorListener;
    @Setter
    private OnDecoratorListener onDecoratorListener;
    @Setter
    private OnIsLikeListener onIsLikeListener;
    @Setter
    private OnUpdateDailyRecordListener onUpdateDailyRecordListener;
    @Setter
    private OnUpdateWeekListener onUpdateWeekListener;
    /**
     * Last day shown on the chart. Every query range ends at 23:59:59 of this day and counts
     * backwards from it.
     */
    @Getter
    private CalendarDay selectDay;
    /**
     * Set once in the constructor from the system clock and never updated afterwards, so a helper
     * that outlives midnight still holds the older date.
     */
    @Getter
    private CalendarDay toDay;
    /**
     * True for the 7-day view and false for the 31-day view. Set by getWeekSport and getMonthSport
     * and read later by getTimeString, selectDay and the steps callback.
     */
    private boolean isWeek = true;
    @Setter
    private OnEmptyStepListener onEmptyStepListener;
    @Setter
    private OnUpdateMonthListener onUpdateMonthListener;


    public SportHelper() {

        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so 1 is added here. The date helpers below subtract it
        // again before calling Calendar.set.
        toDay = CalendarDay.from(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH));
        selectDay = toDay;
    }

    public void setNowDeviceBean(DeviceBean nowDeviceBean) {
        // A null device is ignored, so the previous selection in the cache stays in place.
        if (nowDeviceBean != null) {
            //选择当前设备
            CacheDbHelper.getDeviceDbModel().setSettingSelectDevice(nowDeviceBean.getDevice_id());
        }
    }

    /**
     * Reads the cache on every call. The request methods call it more than once, so the selected
     * device can change between two reads.
     */
    public DeviceBean getNowDeviceBean() {
        //返回当前用户选择的设备
        return CacheDbHelper.getDeviceDbModel().getSettingSelectedDevice();
    }


    public CalendarDay getLastDaySport() {
        // Only returns the neighbouring day. selectDay is left alone until the caller passes the
        // result to selectDay(CalendarDay, boolean).
        return selectDay.toPreviousDay();
    }


    public CalendarDay getNextDaySport() {
        return selectDay.toNextDay();
    }


    /**
     * 运动监测开关
     */
    public void openSporsMonitor(boolean open) {
        // The value goes under the "sport_monitor" key and is handed to the inherited
        // setAfterDeviceInfo. The new state reaches sportMonitorNext only when settings come back
        // through updateSettingsNext.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("sport_monitor", new SportMonitor(open));
        setAfterDeviceInfo(jsonObject);
    }


    /**
     * 获取一周的步数走
     */
    public void getWeekSport(boolean loading) {
        List<CalendarDay> selectCalendarDays = new ArrayList<>();
        List<String> horizontalList = new ArrayList<>();
        // Must be set before the loop, because getTimeString reads isWeek to decide whether every
        // label is kept.
        isWeek = true;
        CalendarDay end = selectDay;
        long end_time;

        // 只取前7天作为横轴,查询起点为31天前
        for (int i = 0; i < 31; i++) {
            if (i < 7) {
                // Days are added newest first. The step values built from this list are reversed
                // in getSport to match the reversed labels.
                selectCalendarDays.add(end);
                String date = getTimeString(end, i);
                horizontalList.add(date);
            }
            end = end.toPreviousDay();
        }

        // Labels become oldest first, so the selected day is the right-most bar.
        Collections.reverse(horizontalList);

        SportParam sportParam = new SportParam();
        end_time = getEndTimeSecond(selectDay);
        sportParam.setEnd_time(end_time);
        sportParam.setStart_time(getStartTimeSecond(end));
        // Only the week query sends by=day. The month query leaves it unset.
        sportParam.setBy("day");

        getGoalAndSteps(sportParam, loading, selectCalendarDays, horizontalList);
    }

    /**
     * 获取一个月的步数走
     */
    public void getMonthSport(boolean loading) {
        List<CalendarDay> selectCalendarDays = new ArrayList<>();
        List<String> horizontalList = new ArrayList<>();
        isWeek = false;
        CalendarDay end = selectDay;
        long end_time;
        selectCalendarDays.clear();
        horizontalList.clear();

        // Unlike the week loop, all 31 days are plotted here, from selectDay back 30 days. After
        // the loop, end again sits 31 days before selectDay, so the range start is the day before
        // the first plotted day.
        for (int i = 0; i < 31; i++) {
            selectCalendarDays.add(end);
            String date = getTimeString(end, i);
            horizontalList.add(date);
            end = end.toPreviousDay();
        }

        Collections.reverse(horizontalList);

        SportParam sportParam = new SportParam();
        end_time = getEndTimeSecond(selectDay);
        sportParam.setEnd_time(end_time);
        sportParam.setStart_time(getStartTimeSecond(end));


        getGoalAndSteps(sportParam, loading, selectCalendarDays, horizontalList);
    }

    /**
     * 通知图表刷新
     */
    public void notifySportUpload(boolean loading) {

        // Without a selected device nothing is sent and no listener fires.
        if (getNowDeviceBean() != null) {
            String device_id = getNowDeviceBean().getDevice_id();
            NotifyHelper notifyHelper = new NotifyHelper();
            // The prepare listener is always wired, but notifyHelper.prepareHelperNext is only
            // called when loading. The done callback is also gated on loading, so progress start
            // and end stay paired.
            notifyHelper.setOnPreparehelperListener(this::prepareHelperNext);
            notifyHelper.setOnDonehelperListener(() -> {
                if (loading) {
                    SportHelper.this.donehelperNext();
                }
            });
            notifyHelper.setOnAppErrorListener(this::appErrorNext);
            notifyHelper.setOnServerErrorListener(this::serverErrorNext);
            // The notify reply is ignored. The command only asks the device to upload, and callers
            // reload the chart separately.
            notifyHelper.setOnNotifySuccessListener((type, json) -> {

            });
            if (loading) {
                notifyHelper.prepareHelperNext();
            }
            // Sends type NOTIFY_SPORT_UPLOAD with an empty payload to the selected device id.
            notifyHelper.sendNotify(device_id, new NotifyParam(NOTIFY_SPORT_UPLOAD, ""));

        }
    }

    public static final int NOTIFY_SPORT_UPLOAD = 126;

    /**
     * 获取该天零点时间(设备时区)
     */
    private long getStartTimeSecond(CalendarDay dDay) {
        // A null day yields 0, which would make the query range start at the epoch.
        long startTimeSecond = 0;
        if (null != dDay) {
            int year = dDay.getYear();
            int month = dDay.getMonth() - 1;
            int day = dDay.getDay();
            // Calendar.getInstance keeps the current millisecond field because MILLISECOND is
            // never reset. The integer division by 1000 drops those sub-second digits only when
            // offset is a whole number of seconds.
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, month);
            calendar.set(Calendar.DATE, day);
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            TimeZone current = TimeZone.getDefault();
            int offset = TimeZoneUtil.getTimeZoneOffset();
            // The zone offset is added in milliseconds, the same unit as getTimeInMillis, before
            // converting to seconds. getDeviceOffsetSecond works in the same milliseconds and
            // divides by 1000 the same way.
            startTimeSecond = (calendar.getTimeInMillis() + offset) / 1000;
        }
        return startTimeSecond;
    }

    /**
     * 获取某天23点59分59秒 (设备时区)
     */
    private long getEndTimeSecond(CalendarDay dDay) {
        // Mirrors getStartTimeSecond but sets 23:59:59, so a [start, end] pair covers whole days
        // inclusively. A null day also yields 0.
        long endTimeSecond = 0;
        if (null != dDay) {
            int year = dDay.getYear();
            int month = dDay.getMonth() - 1;
            int day = dDay.getDay();
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, month);
            calendar.set(Calendar.DATE, day);
            calendar.set(Calendar.HOUR_OF_DAY, 23);
            calendar.set(Calendar.MINUTE, 59);
            calendar.set(Calendar.SECOND, 59);
            TimeZone current = TimeZone.getDefault();
            int offset = TimeZoneUtil.getTimeZoneOffset();
            endTimeSecond = (calendar.getTimeInMillis() + offset) / 1000;
        }
        return endTimeSecond;
    }

    public boolean isSelectDday(CalendarDay dDay, long time_second) {
        // Reverses the offset that the range helpers add. The record's seconds are shifted back by
        // the device zone offset and then read as a date in the default zone. A null day returns
        // false after the shift.
        time_second -= getDeviceOffsetSecond();
        if (null != dDay) {
            int year = dDay.getYear();
            int month = dDay.getMonth() - 1;
            int day = dDay.getDay();
            Calendar timecalendar = Calendar.getInstance();

            // time_second is in seconds and is multiplied by 1000 for Calendar. The product is a
            // long, so it does not overflow.
            timecalendar.setTimeInMillis(time_second * 1000);

            int time_Year = timecalendar.get(Calendar.YEAR);
            int time_Month = timecalendar.get(Calendar.MONTH);
            int time_Day = timecalendar.get(Calendar.DAY_OF_MONTH);
            // dDay's month was reduced by 1 above because Calendar.MONTH is zero-based. For
            // example, a CalendarDay in month 3 is compared against Calendar.MONTH 2.
            if (year == time_Year && month == time_Month && day == time_Day) {
                return true;
            }
        }
        return false;
    }

    /**
     * 获取设备当前时区偏移量 秒
     */
    public long getDeviceOffsetSecond() {

        // Used as is when there is no device or no settings. Otherwise it is replaced by the
        // offset of the device's configured zone.
        long offset = TimeZoneUtil.getTimeZoneOffset();
        if (null != getNowDeviceBean() && null != getNowDeviceBean().getSettings()) {
            TimeZone current = TimeZone.getDefault();
            String defautTimezone = current.getID();
            // An empty device timezone falls back to the system default zone id.
            String tz = TextUtils.isEmpty(getNowDeviceBean().getSettings().getTimezone()) ? defautTimezone : getNowDeviceBean().getSettings().getTimezone();
            // In Java, an unknown id returns the GMT zone rather than null, so a malformed setting
            // gives a zero base offset.
            TimeZone temp = TimeZone.getTimeZone(tz);
            if (null != temp) {
                offset = TimeZoneUtil.getTimeZoneOffset(temp);
            }
            // Converts milliseconds to seconds. For example, a +08:00 zone gives 28800000 ms,
            // which becomes 28800.
            return offset / 1000;
        }
        return offset / 1000;
    }


    /**
     * 把时间转化位拼成的时间
     */
    private String getTimeString(CalendarDay dDay, int i) {
        if (dDay != null) {
            int month = dDay.getMonth();
            int day = dDay.getDay();
            String str;
            // Chooses day.month or month.day order. For 5 March this gives "05.03" or "03.05"
            // respectively.
            if (LocaleTimeUtil.isTimeReverse()) {
                str = String.format("%02d", day) + "." + String.format("%02d", month);
            } else {
                str = String.format("%02d", month) + "." + String.format("%02d", day);
            }
            if (isWeek) {
                return str;
            } else {
                // In the month view only every fourth position keeps its text, starting at i = 0
                // (selectDay itself). That leaves 8 labels out of 31, and the rest stay empty so
                // the axis is not crowded.
                if (i % 4 == 0) {
                    return str;
                } else {
                    return "";
                }
            }
        }
        return "";
    }

    /**
     * 显示指定天数
     */
    public void selectDay(CalendarDay dDay, boolean loading) {

        // A new day replaces the selection and the last used mode is reloaded. getWeekSport and
        // getMonthSport switch isWeek, so the view kind persists across calls.
        selectDay = dDay;
        if (isWeek) {
            getWeekSport(loading);
        } else {
            getMonthSport(loading);
        }
    }


    /**
     * 显示指定天数
     *
     */
    public void selectDay(boolean loading) {
        // Reloads the current view without changing selectDay, for example after
        // notifySportUpload.
        if (isWeek) {
            getWeekSport(loading);
        } else {
            getMonthSport(loading);
        }
    }

    /**
     * 获取步数目标
     */
    public void getGoal(String device_id) {
        // Progress always starts and ends in finish, unlike getGoalAndSteps, which can skip the
        // indicator. A successful reply goes only to the daily record listener and does not start
        // a steps request.
        SportHelper.this.prepareHelperNext();
        Xhelper<DailyRecordBean> helper = new Xhelper<DailyRecordBean>();
        helper.xUrl(String.format("dailyrecord/%s", device_id)).xGet(new XNormalCallback<DailyRecordBean>() {


            @Override
            public void finish() {
                SportHelper.this.donehelperNext();
            }

            @Override
            public void cancel(Callback.CancelledException e) {

            }

            @Override
            public void appError(Throwable e) {
                SportHelper.this.appErrorNext();
            }

            @Override
            public void serverError(ServerError serverError) {
                SportHelper.this.serverErrorNext();
            }

            @Override
            public void successByValue(DailyRecordBean dailyRecordBean) {
                SportHelper.this.updateDailyRecordNext(dailyRecordBean);
            }

            @Override
            public void successNoValue() {

            }

        });
    }


    /**
     * 根据时间段条件获取指定时间段的天的步数走
     *
     * <pre>
     *  {"steps":[{"time":1478313600,"step":671},{"time":1478573400,"step":212}]}
     *  or
     *  {"steps":[]}
     * </pre>
     */
    public void getGoalAndSteps(final SportParam sportParam, final boolean loading, final List<CalendarDay> selectCalendarDays, final List<String> horizontalList) {
        // Marks that the goal arrived and the steps request has taken over. finish then leaves
        // donehelperNext to that second request, so the indicator stays up across both calls. The
        // flag only has this effect if successByValue runs before finish.
        final AtomicBoolean isSuccess = new AtomicBoolean(false);
        // Uses the device uid, not its device id, in the path.
        String uid = getNowDeviceBean() != null ? getNowDeviceBean().getUid() : null;
        if (loading)
            SportHelper.this.prepareHelperNext();
        //获取目标步数
        new Xhelper<DailyRecordBean>()
                .xUrl(String.format("dailyrecord/%s", uid))
                .xGet(new XNormalCallback<DailyRecordBean>() {


                    @Override
                    public void finish() {
                        if (!isSuccess.get()) {
                            if (loading)
                                SportHelper.this.donehelperNext();
                        }
                    }

                    @Override
                    public void cancel(Callback.CancelledException e) {

                    }

                    @Override
                    public void appError(Throwable e) {
                        // On either error the steps request never starts, so the chart gets no
                        // update and only the error listener fires.
                        SportHelper.this.appErrorNext();
                    }

                    @Override
                    public void serverError(ServerError serverError) {
                        SportHelper.this.serverErrorNext();
                    }

                    @Override
                    public void successByValue(DailyRecordBean dailyRecordBean) {
                        isSuccess.set(true);
                        SportHelper.this.updateDailyRecordNext(dailyRecordBean);
                        // The chain only continues from here. A reply that succeeds with no body
                        // (successNoValue) ends the flow without a chart update.
                        getSport(dailyRecordBean, sportParam, loading, selectCalendarDays, horizontalList);
                    }

                    @Override
                    public void successNoValue() {

                    }

                });
    }


    /**
     * 根据时间段条件获取指定时间段的步数走
     *
     * <pre>
     *  {"steps":[{"time":1478313600,"step":671},{"time":1478573400,"step":212}]}
     *  or
     *  {"steps":[]}
     * </pre>
     */
    private void getSport(final DailyRecordBean defaultDaily, final SportParam sportParam, final boolean loading, final List<CalendarDay> selectCalendarDays, final List<String> horizontalList) {

        if (loading) {
            // Starts its own progress phase. Its finish below ends it whether the request
            // succeeded or failed.
            prepareHelperNext();
        }
        //得到步数目标
        final float periodTarget = getDefaultDailyRecord(getNowDeviceBean(), defaultDaily).getSteps();
        String uid = getNowDeviceBean() != null ? getNowDeviceBean().getUid() : null;
        //获取一周或者一个月的步数走
        new Xhelper<StepsBean>()
                .xUrl(String.format("activity/%s/steps?%s", uid, OggUtils.getParams(sportParam)))
                .xGet(new XNormalCallback<StepsBean>() {


                    @Override
                    public void finish() {
                        if (loading)
                            SportHelper.this.donehelperNext();
                    }

                    @Override
                    public void cancel(Callback.CancelledException e) {

                    }

                    @Override
                    public void appError(Throwable e) {
                        SportHelper.this.appErrorNext();
                    }

                    @Override
                    public void serverError(ServerError serverError) {
                        SportHelper.this.serverErrorNext();
                    }

                    @Override
                    public void successByValue(StepsBean stepsBean) {

                        // Receives the raw list from the server, which may be null or empty,
                        // before any per-day matching.
                        decoratorNext(stepsBean.getSteps());
                        List<StepBean> selectStepBeans = stepsBean.getSteps();
                        // Never assigned. When the last record does not fall on selectDay, the
                        // listeners therefore get null as the selected bean.
                        StepBean selectStepBean = null;
                        if (selectStepBeans != null && stepsBean.getSteps().size() > 0) {
                            List<Float> stepList = new ArrayList<>();

                            // For each plotted day, every record is scanned and the last one whose
                            // time falls on that day wins. Days without a record stay at 0, so
                            // stepList always has one entry per day (7 or 31).
                            for (CalendarDay mDay : selectCalendarDays) {
                                int step = 0;
                                for (int m = 0; m < stepsBean.getSteps().size(); m++) {
                                    StepBean stepBean = stepsBean.getSteps().get(m);
                                    if (isSelectDday(mDay, stepBean.getTime())) {

                                        step = stepBean.getStep();
                                    }
                                }
                                stepList.add((float) step);

                            }
                            List<Float> maxLists = goalAxisValue(stepList, periodTarget);
                            // Takes the last record in the server list. It is passed on only if
                            // that record falls on selectDay.
                            StepBean todayStepBean = stepsBean.getSteps().get(stepsBean.getSteps().size() - 1);
                            boolean isTodayDate = isSelectDday(selectDay, todayStepBean.getTime());
                            //如果数组大于0
                            if (stepList.size() > 0 && horizontalList.size() > 0 && maxLists.size() > 0) {
                                // selectCalendarDays was newest first, so reversing lines the
                                // values up with the oldest-first horizontalList.
                                Collections.reverse(stepList);
                                if (isWeek) {
                                    updateWeekNext(stepList, horizontalList, maxLists, isTodayDate ? todayStepBean : selectStepBean);
                                } else {
                                    updateMonthNext(stepList, horizontalList, maxLists, isTodayDate ? todayStepBean : selectStepBean);

                                }
                            }
                        } else {
                            //当没有数据返回值时
                            List<Float> stepList = new ArrayList<>();
                            List<Integer> dayList = new ArrayList<>();
                            for (CalendarDay mDay : selectCalendarDays) {
                                stepList.add(0f);
                                dayList.add(0);

                            }
                            List<Float> maxLists = goalAxisValue(stepList, periodTarget);

                            if (stepList.size() > 0 && horizontalList.size() > 0) {
                                if (isWeek) {
                                    updateWeekNext(stepList, horizontalList, maxLists, null);
                                } else {
                                    updateMonthNext(stepList, horizontalList, maxLists, null);
                                }
                            }

                        }

                    }

                    @Override
                    public void successNoValue() {

                    }

                });

    }

    /**
     * 设置步数目标
     *
     */
    public void setGoal(final DailyRecordBean record) {

        // Reads the uid before progress starts. With no selected device the path is built from a
        // null uid.
        String uid = getNowDeviceBean() != null ? getNowDeviceBean().getUid() : null;
        SportHelper.this.prepareHelperNext();
        Xhelper<ServerError> helper = new Xhelper<ServerError>();
        // The record is sent as the body of a PUT to the same path that getGoal reads.
        helper.xUrl(String.format("dailyrecord/%s", uid)).xParam(record).xPut(new XNormalCallback<ServerError>() {


            @Override
            public void finish() {
                SportHelper.this.donehelperNext();
            }

            @Override
            public void cancel(Callback.CancelledException e) {

            }

            @Override
            public void appError(Throwable e) {
                SportHelper.this.appErrorNext();
            }

            @Override
            public void serverError(ServerError serverError) {
                SportHelper.this.serverErrorNext();
            }

            @Override
            public void successByValue(ServerError serverError) {

            }

            @Override
            public void successNoValue() {
                // Success has no body, so the listener gets the local record that was sent instead
                // of a copy read back from the server.
                SportHelper.this.updateDailyRecordNext(record);
            }

        });
    }


    /**
     * 获取是否喜欢
     */
    public void getLike(final boolean loading) {

        if (loading) {
            prepareHelperNext();
        }
        String uid = getNowDeviceBean() != null ? getNowDeviceBean().getUid() : null;
        // Fetches the like state of the selected device's step data. This path differs from
        // setLike's, which ends in like or unlike.
        new Xhelper<IsLikeBean>().xUrl(String.format("activity/%s/step/islike", uid)).xGet(new XNormalCallback<IsLikeBean>() {

            @Override
            public void finish() {
                if (loading)
                    SportHelper.this.donehelperNext();
            }

            @Override
            public void cancel(Callback.CancelledException e) {

            }

            @Override
            public void appError(Throwable e) {
                SportHelper.this.appErrorNext();
            }

            @Override
            public void serverError(ServerError serverError) {
                // A NOT_FOUND reply is reported as "not liked" through isLikeNext instead of as an
                // error. All other server errors go to serverErrorNext.
                if (serverError != null && serverError.error_id == BaseBean.NOT_FOUND) {
                    //错误码为6协议-> 表示没有记录默认不喜欢
                    IsLikeBean isLikeBean = new IsLikeBean();
                    isLikeBean.setIslike(false);
                    SportHelper.this.isLikeNext(isLikeBean);
                } else {
                    SportHelper.this.serverErrorNext();
                }

            }

            @Override
            public void successByValue(IsLikeBean resultBean) {
                SportHelper.this.isLikeNext(resultBean);
            }

            @Override
            public void successNoValue() {
            }

        });
    }

    /**
     * 设置喜欢
     *
     */
    public void setLike(final boolean isLike) {

        SportHelper.this.prepareHelperNext();
        // The action is part of the URL path and no body is sent.
        String alg = isLike ? "like" : "unlike";
        String uid = getNowDeviceBean() != null ? getNowDeviceBean().getUid() : null;
        new Xhelper<ServerError>().xUrl(String.format("activity/%s/step/%s", uid, alg)).xPost(new XNormalCallback<ServerError>() {


            @Override
            public void finish() {
                SportHelper.this.donehelperNext();
            }

            @Override
            public void cancel(Callback.CancelledException e) {

            }

            @Override
            public void appError(Throwable e) {
                SportHelper.this.appErrorNext();
            }

            @Override
            public void serverError(ServerError serverError) {
                SportHelper.this.serverErrorNext();
            }

            @Override
            public void successByValue(ServerError serverError) {

            }

            @Override
            public void successNoValue() {
                // Like setGoal, this echoes the requested state to the listener once the server
                // accepts it, without reading it back.
                IsLikeBean isLikeBean = new IsLikeBean();
                isLikeBean.setIslike(isLike);
                SportHelper.this.isLikeNext(isLikeBean);
            }

        });
    }


    public interface OnUpdateWeekListener {
        /**
         * Receives the 7 oldest-first daily totals and their labels, the 5 descending axis ticks,
         * and the last record or null.
         */
        void OnUpdateWeek(List<Float> stepList,List<String> horizontallist,List<Float> maxlist,StepBean sel);
    }

    public interface OnUpdateMonthListener {
        void OnUpdateMonth(List<Float> stepList,List<String> horizontallist,List<Float> maxlist,StepBean sel);
    }

    /**
     * Starts from 0, so an empty list, or one holding only negative values, returns 0.
     */
    private float getMax(List<Float> stepList)
    {
        float max = 0;
        for (float step:stepList)
        {
            if (max <= step)
            {
                max = step;
            }
        }
        return max;
    }
    /**
     * 设置有效值范围
     */
    private List<Float> goalAxisValue(List<Float> stepList, float periodTarget) {
        List<Float> dataList = new ArrayList<>();
        if (stepList != null && stepList.size() > 0) {
            // Takes the larger of the real peak and the goal. For example, with a goal of 8000 and
            // a peak of 5000, the top is 8000.
            float max=getMax(stepList);
            if (max<periodTarget)
                max=periodTarget;
            else
                    max=max-(max%1000)+1000;

            float maxStep= max;
            // Produces 5 ticks from the top down in fifths without including zero. For example, a
            // top of 9000 gives 9000, 7200, 5400, 3600 and 1800.
            for (int i = 0; i < 5; i++) {
                dataList.add(maxStep - (maxStep / 5.0f) * i);
            }
        } else {
            // A null or empty list gives goal-based ticks. A goal of 0 would make every tick 0.
            float maxStep = periodTarget;
            for (int i = 0; i < 5; i++) {
                dataList.add(maxStep - (maxStep / 5.0f) * i);
            }
        }
        return dataList;
    }

    public interface OnAppErrorListener {
        void AppError();
    }

    public interface OnDecoratorListener {
        void onDecorator(List<StepBean> stepBeanList);
    }

    /**
     * Fills zero steps, height and weight with defaults. The passed bean is changed in place and
     * returned, and null creates a new one. The steps default is always 8000.
     */
    public static DailyRecordBean getDefaultDailyRecord(DeviceBean deviceBean, DailyRecordBean dailyRecordBean) {
        int height = 140;
        int weight = 40;
        if (deviceBean != null) {
            // Height 175 and weight 60 apply only when the device pid is in MT_OLD_LIST and not in
            // MT_CHILD_LIST. Every other device, and a null device, keeps 140 and 40.
            int pid = CacheHelper.getDevicePidByDeviceId(deviceBean.getDevice_id());
            if (!CommonConn.MT_CHILD_LIST.contains(pid)) {
                if(CommonConn.MT_OLD_LIST.contains(pid)){
                    height = 175;
                    weight = 60;
                }
            }
        }
        if (dailyRecordBean != null) {
            if (dailyRecordBean.getSteps() == 0) {
                dailyRecordBean.setSteps(8000);
            }
            if (dailyRecordBean.getHeight() == 0) {
                dailyRecordBean.setHeight(height);
            }
            if (dailyRecordBean.getWeight() == 0) {
                dailyRecordBean.setWeight(weight);
            }
        } else {
            dailyRecordBean = new DailyRecordBean();
            dailyRecordBean.setSteps(8000);
            dailyRecordBean.setHeight(height);
            dailyRecordBean.setWeight(weight);
        }
        return dailyRecordBean;
    }

    public interface OnEmptyStepListener {
        void onEmptyStep();
    }

    public interface OnIsLikeListener {
        void onIsLike(IsLikeBean isLikeBean);
    }

    public interface OnServerErrorListener {
        void ServerError();
    }

    public interface OnSportMonitorListener {
        void SportMonitor(boolean isActive);
    }

    public interface OnUpdateDailyRecordListener {
        void onUpdateDailyRecord(DailyRecordBean dailyRecordBean);
    }

    @Override
    public void updateSettingsNext(DeviceSettingsBean deviceSettingsBean) {
       // Settings without a sport_monitor entry are ignored, so the monitor listener only hears
       // about an actual reported state.
       if(deviceSettingsBean!=null&&deviceSettingsBean.getSport_monitor()!=null){
           sportMonitorNext(deviceSettingsBean.getSport_monitor().isActive());

       }
    }

    private void updateWeekNext(List<Float> stepList, List<String> horizontallist, List<Float> maxlist, StepBean todayStepBean) {
       // Each Next dispatcher below does nothing when its listener is unset, so callers only
       // register the callbacks they need.
       if(onUpdateWeekListener!=null)
           onUpdateWeekListener.OnUpdateWeek(stepList,horizontallist,maxlist,todayStepBean);
    }

    private void updateMonthNext(List<Float> stepList, List<String> horizontallist, List<Float> maxlist, StepBean todayStepBean) {
       if(onUpdateMonthListener!=null)
           onUpdateMonthListener.OnUpdateMonth(stepList,horizontallist,maxlist,todayStepBean);
    }

    private void isLikeNext(IsLikeBean resultBean) {
       if(onIsLikeListener!=null)
           onIsLikeListener.onIsLike(resultBean);
    }

    private void updateDailyRecordNext(DailyRecordBean dailyRecordBean) {
       if(onUpdateDailyRecordListener!=null)
           onUpdateDailyRecordListener.onUpdateDailyRecord(dailyRecordBean);
    }

    private void emptyStepNext() {
       if(onEmptyStepListener!=null)
           onEmptyStepListener.onEmptyStep();
    }

    private void decoratorNext(List<StepBean> stepBeanList) {
       if(onDecoratorListener!=null)
           onDecoratorListener.onDecorator(stepBeanList);
    }

    /**
     * Public so other helpers, such as the NotifyHelper wired in notifySportUpload, can forward
     * their errors here.
     */
    public void appErrorNext() {
       if(onAppErrorListener!=null)
           onAppErrorListener.AppError();
    }

    public void serverErrorNext() {
       if(onServerErrorListener!=null)
           onServerErrorListener.ServerError();
    }

    /**
     * Called from updateSettingsNext with the active flag reported in the device settings.
     */
    public void sportMonitorNext(boolean isActive) {
       if(onSportMonitorListener!=null)
           onSportMonitorListener.SportMonitor(isActive);
    }
}
