/*
 * Shows a device's recorded sleep for a chosen day, week or month, along with its bed and wake
 * times. Every data request goes through the SleepHelper held in sleepHelper. It holds the
 * selected day and device, and it reports results back through the listeners registered in
 * initHelper, which fill the text views, charts and calendar dots. The day can change through the
 * calendar overlay, the previous/next buttons or horizontal flings. The calendar's date-change
 * listener is the one place that stores the new day, requests its data and resets the board.
 * initHelper must run before initCalendar, because initCalendar already reads today's date from
 * the helper.
 */
package com.velravan.mt40.ue.frag;

import android.graphics.Color;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.de.xutils.widge.SleepDayView;
import com.de.xutils.widge.SleepWeekMonthView;
import com.github.lorvolix.bean.device.DeviceBean;
import com.github.lorvolix.bean.device.SleepMonitorbean;
import com.github.lorvolix.bean.msg.MessageDBEntity;
import com.github.lorvolix.module.CacheDbHelper;
import com.hiber.hiber.RootFrag;
import com.hiber.impl.RootEventListener;
import com.hiber.tools.layout.PercentRelativeLayout;
import com.velravan.mt40.R;
import com.velravan.mt40.bean.SleepBean;
import com.velravan.mt40.bean.SleepSettingFragBean;
import com.velravan.mt40.helper.CacheHelper;
import com.velravan.mt40.helper.SleepHelper;
import com.velravan.mt40.ue.activity.MainActivity;
import com.velravan.mt40.utils.OggUtils;
import com.velravan.mt40.widget.CalendarDotDecoratorWidget;
import com.velravan.mt40.widget.LoadingWidget;
import com.velravan.mt40.widget.MonthTitleFormatterWidget;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.melrilix.common.bean.IMsgNoticeTypeBean;
import com.melrilix.common.utils.LocaleTimeUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import org.threeten.bp.LocalDate;

/**
 * Fragment that can be reached from the health settings page or from a sleep-data notification,
 * and hands off to the sleep settings editor.
 */
public class Frag_SettingSleep extends RootFrag {
    @BindView(R.id.iv_refresh)
    ImageView tvRefresh;
    @BindView(R.id.tv_sleep)
    TextView tvSleep;
    @BindView(R.id.tv_deep)
    TextView tvDeep;
    @BindView(R.id.tv_date_title)
    TextView tvDateTitle;
    @BindView(R.id.bt_next)
    Button btNext;
    @BindView(R.id.bt_setting)
    Button btSetting;
    @BindView(R.id.lw_loading)
    LoadingWidget ldwLoading;
    @BindView(R.id.tv_bedtime)
    TextView tvBedTime;
    @BindView(R.id.tv_waketime)
    TextView tvWakeTime;
    @BindView(R.id.tv_today)
    TextView tvToday;
    @BindView(R.id.sdv_day)
    SleepDayView sleepDayView;
    @BindView(R.id.swmv_week)
    SleepWeekMonthView sleepWeekMonthView;
    @BindView(R.id.mcv_calendar)
    MaterialCalendarView calendarView;
    @BindView(R.id.pll_calandar)
    PercentRelativeLayout pllCalandar;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.tv_week)
    TextView tvWeek;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.v_day)
    View vDay;
    @BindView(R.id.v_week)
    View vWeek;
    @BindView(R.id.v_month)
    View vMonth;
    @BindView(R.id.prl_day)
    PercentRelativeLayout prlDay;
    @BindView(R.id.prl_week_month)
    PercentRelativeLayout prlWeekMonth;
    @BindView(R.id.prl_container)
    PercentRelativeLayout prlContainer;

    /**
     * Created in initHelper. It holds the current device and the selected day that every handler
     * below reads.
     */
    private SleepHelper sleepHelper;

    @Override
    public int onInflateLayout() {
        return R.layout.mt40_frag_setting_sleep;
    }

    @Override
    public boolean isReloadData() {
        return false;
    }

    @Override
    public void initViewFinish(View rootView) {
        super.initViewFinish(rootView);
        initview();
        initHelper();
        // The calendar's date-change listener is registered only after its first selectDay call,
        // so that initial jump to today does not pass through that listener.
        initCalendar();

        setSleepEventBus();
    }

    @Override
    public void onNexts(Object temp, View v, String direction) {
        ((MainActivity) activity).showBottomBar(false);

        // A notification entry is resolved to its device through the family id stored in the local
        // database, and the DeviceBean branch below then handles it. If no device matches, neither
        // branch applies and the screen keeps its cleared state.
        if (temp instanceof MessageDBEntity) {
            lastFrag = Frag_Location.class;//来自-->通知
            MessageDBEntity messageDBEntity = (MessageDBEntity) temp;
            temp = CacheDbHelper.getDeviceDbModel().getDeviceBeanByFamilyId(messageDBEntity.getFamilyid());
        }

        if (temp instanceof DeviceBean) {
            DeviceBean deviceBean = (DeviceBean) temp;
            sleepHelper.setNowDeviceBean(deviceBean);

            // Only a settings admin of the device gets the edit button and the manual refresh.
            if (CacheHelper.isDeviceSettingAdmin(deviceBean)) {
                btSetting.setVisibility(View.VISIBLE);
                tvRefresh.setVisibility(View.VISIBLE);
            } else {
                btSetting.setVisibility(View.GONE);
                tvRefresh.setVisibility(View.GONE);
            }

            if (deviceBean.getSettings() != null) {
                SleepMonitorbean sleepMonitorbean = deviceBean.getSettings().getSleep_monitor();
                if (sleepMonitorbean != null) {
                    // Requests the selected day's data twice, first with MONTH and then with DAY.
                    // Only the DAY request passes true.
                    sleepHelper.getSelectdaySleep(sleepHelper.getSelectDay(), SleepHelper.TYPE.MONTH, false);
                    sleepHelper.getSelectdaySleep(sleepHelper.getSelectDay(), SleepHelper.TYPE.DAY, true);

                    // Bed and wake times are read as seconds. A negative value shows the "-/-"
                    // placeholder, through getTimeString.
                    tvBedTime.setText(getTimeString(sleepMonitorbean.getTime().getBed_time()));
                    tvWakeTime.setText(getTimeString(sleepMonitorbean.getTime().getWake_time()));
                }
            }
        }

        // A SleepMonitorbean handed back to this page replaces the helper's sleep monitor
        // settings.
        if (temp instanceof SleepMonitorbean) {
            SleepMonitorbean sleepMonitorbean = (SleepMonitorbean) temp;
            sleepHelper.setSleepMinitor(sleepMonitorbean);
        }
    }

    @Override
    public boolean onBackPresss() {
        onClickBack();
        return true;
    }

    @OnClick(R.id.iv_refresh)
    void onRefresh() {
        // Passes true, while a date change in the calendar listener passes false for the same
        // call.
        sleepHelper.notifySleepUpload(true);
    }

    @OnClick(R.id.bt_last)
    void onLastDay() {
        // Steps back one day, writes the label and moves the calendar. No data is requested here;
        // the data request for a new day is made in the date-change listener set in initCalendar.
        CalendarDay selectDay = sleepHelper.getSelectDay();
        selectDay = selectDay.toPreviousDay();
        setTvToday(selectDay);
        selectDay(selectDay);
    }

    /**
     * 修改设置
     */
    @OnClick(R.id.bt_setting)
    void onSleepSetting() {
        // From and to are both this class. The editor's onNexts replaces its own default bean with
        // this one, so it returns here. This assumes onNexts has already given the helper a device
        // whose settings are not null.
        SleepSettingFragBean sleepSettingFragBean = new SleepSettingFragBean();
        sleepSettingFragBean.setFromClass(this.getClass());
        sleepSettingFragBean.setToClass(this.getClass());
        sleepSettingFragBean.setSleepMonitorbean(sleepHelper.getNowDeviceBean().getSettings().getSleep_monitor());
        sleepSettingFragBean.setSettingDeciceBean(sleepHelper.getNowDeviceBean());
        toFrag(this.getClass(), Frag_SettingSleepSetting.class, sleepSettingFragBean, true);
    }

    /**
     * 点击返回
     */
    @OnClick(R.id.bt_back)
    void onClickBack() {
        // Back first closes the calendar overlay if it is open, and leaves the page only when the
        // overlay is already hidden.
        if (pllCalandar.getVisibility() == View.VISIBLE) {
            pllCalandar.setVisibility(View.GONE);
            return;
        }

        toFrag(this.getClass(), Frag_SettingHealthy.class, sleepHelper.getNowDeviceBean(), false, this.getClass());
    }

    //选择天
    @OnClick(R.id.rl_day)
    void onDaySelect() {
        // The day tab does not clear its chart before the new request, unlike the week and month
        // tabs below, which wipe the shared chart first.
        swichWeekMonth(0);
        sleepHelper.getSelectdaySleep(sleepHelper.getSelectDay(), SleepHelper.TYPE.DAY, true);
    }

    //选择周
    @OnClick(R.id.rl_week)
    void onWeekSelect() {
        sleepWeekMonthView.clearView();
        swichWeekMonth(1);
        sleepHelper.getSelectdaySleep(sleepHelper.getSelectDay(), SleepHelper.TYPE.WEEK, true);
    }

    //选择月
    @OnClick(R.id.rl_month)
    void onMonthSelect() {
        sleepWeekMonthView.clearView();
        swichWeekMonth(2);
        sleepHelper.getSelectdaySleep(sleepHelper.getSelectDay(), SleepHelper.TYPE.MONTH, true);
    }

    //选择日期
    @OnClick(R.id.ll_date)
    void onTimeSelect() {
        pllCalandar.setVisibility(View.VISIBLE);
    }

    //初始化界面
    private void initview() {
        // The three labels are the chart's y-axis levels for wake, light and deep sleep.
        sleepDayView.setYAxisString(getRootString(R.string.wake), getRootString(R.string.light), getRootString(R.string.deep));

        ldwLoading.getTvLoading().setVisibility(View.GONE);

        // The detector sees the container's touches only because onDown in LearnGestureListener
        // returns true. Otherwise the rest of the gesture, and any fling, would not be delivered.
        final GestureDetector gestureDetector = new GestureDetector(activity, new LearnGestureListener());//添加手势识别
        prlContainer.setOnTouchListener((v, event) -> gestureDetector.onTouchEvent(event));

        clearBoard();
    }

    private void setTvToday(CalendarDay selectDay) {
        // Reversed order prints a zero-padded day.month.year, so day 5 of month 3 prints as 05.03
        // followed by the year. Otherwise the LocalDate's ISO form, year-month-day, is printed.
        if (LocaleTimeUtil.isTimeReverse()) {
            int year = selectDay.getYear();
            int month = selectDay.getMonth();
            int day = selectDay.getDay();
            tvToday.setText(String.format("%02d", day) + "." + String.format("%02d", month) + "." + year);
        } else {
            tvToday.setText(selectDay.getDate().toString());
        }
    }

    //清空界面
    private void clearBoard() {
        // Resets every reading to the "-/-" placeholder and empties both charts. It runs at
        // start-up and after each date change.
        tvBedTime.setText("-/-");
        tvWakeTime.setText("-/-");
        tvDeep.setText("-/-");
        tvSleep.setText("-/-");
        sleepDayView.clearView();
        sleepWeekMonthView.clearView();
    }

    private void setSleepEventBus() {
        // Only while this page is current: a sleep-data notice reloads the selected day through
        // the helper's one-argument overload. Any other notice type is ignored.
        setEventListener(MessageDBEntity.class, new RootEventListener<MessageDBEntity>() {
            @Override
            public boolean isCurrentPageEffectOnly() {
                return true;
            }

            @Override
            public void getData(final MessageDBEntity bean) {
                if (bean.getNotice() == IMsgNoticeTypeBean.SLEEP_DATA) {
                    sleepHelper.getSelectdaySleep(sleepHelper.getSelectDay());
                }
            }
        });
    }

    //初始化日历
    private void initCalendar() {
        // Month titles come from the string array. The year shown top-left is refreshed each time
        // the visible month changes.
        calendarView.setTitleFormatter(new MonthTitleFormatterWidget(getResources().getStringArray(R.array.mt40_month_array)));
        calendarView.setLeftArrow(R.drawable.mt40_calendar_month_left);
        calendarView.setRightArrow(R.drawable.mt40_calendar_month_right);
        calendarView.setTvRightTopText(R.string.today);
        calendarView.setOnMonthChangedListener((widget, date) -> calendarView.setTvLeftTopText(String.valueOf(date.getYear())));
        // The top-right "today" action jumps the calendar back to the helper's today.
        calendarView.setTvRightTopClickListener(v -> selectDay(sleepHelper.getToDay()));
        selectDay(sleepHelper.getToDay());
        // Central path for a day change. It hides the overlay, labels the day as today, yesterday
        // or a formatted date, stores the day in the helper, enables or disables next, requests
        // data, clears the board and then notifies an upload without the refresh flag.
        calendarView.setDateChangeListener((widget, date) -> {
            pllCalandar.setVisibility(View.GONE);
            if (date.equals(sleepHelper.getToDay())) {
                tvToday.setText(R.string.today);
            } else if (date.equals(sleepHelper.getToDay().toPreviousDay())) {
                tvToday.setText(R.string.yesterday);
            } else {
                setTvToday(date);
            }

            sleepHelper.setSelectDay(date);
            setNextDayState(date.equals(sleepHelper.getToDay()));
            sleepHelper.getSelectdaySleep(date);
            clearBoard();
            sleepHelper.notifySleepUpload(false);
        });
    }

    //跳转到某天
    private void selectDay(CalendarDay selectDay) {
        // Guards against the bound view being absent, for example before view binding has run. It
        // moves both the visible month and the selection to the given day.
        if (calendarView != null) {
            calendarView.setCurrentDate(selectDay);
            calendarView.setSelectedDate(selectDay);
        }
    }

    //下一天的状态
    private void setNextDayState(boolean isToday) {
        // On today the next button is disabled and loses its listener, so neither a tap nor a left
        // fling can reach a future day.
        if (isToday) {//is today
            btNext.setBackgroundResource(R.drawable.mt40_ic_arrow_right_disabled);
            btNext.setOnClickListener(null);
            btNext.setEnabled(false);
        } else {
            btNext.setBackgroundResource(R.drawable.mt40_ic_arrow_right_normat);
            btNext.setEnabled(true);
            // Recomputes from the helper's selected day at click time, not from the day captured
            // when the listener was set. It still refuses any day after today.
            btNext.setOnClickListener(v -> {
                CalendarDay selectDay = sleepHelper.getSelectDay();
                selectDay = selectDay.toNextDay();

                if (selectDay.isAfter(sleepHelper.getToDay())) {
                    return;
                }

                setTvToday(selectDay);
                selectDay(selectDay);
            });
        }
    }

    ///天：0，周，1，月，2
    private void swichWeekMonth(int type) {
        // Tab indices: 0 is day, 1 is week, 2 is month; any other value changes nothing. Week and
        // month share one chart container, and only day uses the separate day chart.
        if (type == 0) {
            tvDay.setTextColor(getRootColor(R.color.cr_text_black));
            tvWeek.setTextColor(getRootColor(R.color.cr_61000000));
            tvMonth.setTextColor(getRootColor(R.color.cr_61000000));

            vDay.setVisibility(View.VISIBLE);
            vWeek.setVisibility(View.INVISIBLE);
            vMonth.setVisibility(View.INVISIBLE);

            prlDay.setVisibility(View.VISIBLE);
            prlWeekMonth.setVisibility(View.GONE);
        } else if (type == 1) {
            tvWeek.setTextColor(getRootColor(R.color.cr_text_black));
            tvMonth.setTextColor(getRootColor(R.color.cr_61000000));
            tvDay.setTextColor(getRootColor(R.color.cr_61000000));

            vWeek.setVisibility(View.VISIBLE);
            vMonth.setVisibility(View.INVISIBLE);
            vDay.setVisibility(View.INVISIBLE);

            prlDay.setVisibility(View.GONE);
            prlWeekMonth.setVisibility(View.VISIBLE);
        } else if (type == 2) {
            tvMonth.setTextColor(getRootColor(R.color.cr_text_black));
            tvWeek.setTextColor(getRootColor(R.color.cr_61000000));
            tvDay.setTextColor(getRootColor(R.color.cr_61000000));

            vMonth.setVisibility(View.VISIBLE);
            vWeek.setVisibility(View.INVISIBLE);
            vDay.setVisibility(View.INVISIBLE);

            prlDay.setVisibility(View.GONE);
            prlWeekMonth.setVisibility(View.VISIBLE);
        }
    }

    //秒以内23：59
    private String getTimeString(long seconds) {
        String timeString;
        timeString = "-/-";
        if (seconds >= 0) {
            timeString = OggUtils.secondToString24((int) seconds);
        }
        return timeString;
    }


    private void setDecorator(List<SleepBean> sleepBeans) {
        // Old dots are always removed first, so an empty or null list leaves the calendar without
        // dots.
        calendarView.removeDecorators();

        if (sleepBeans != null && sleepBeans.size() > 0) {
            // A set is used, so several records on one calendar day produce a single dot.
            HashSet<CalendarDay> dateList = new HashSet<>();
            for (int i = 0; i < sleepBeans.size(); i++) {
                SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                // formatting sets the formatter's calendar to this time
                mSimpleDateFormat.format(new Date((sleepBeans.get(i).getTime() - sleepHelper.getDeviceOffsetMillis() / 1000) * 1000));
                Calendar c = mSimpleDateFormat.getCalendar();
                // Calendar.MONTH counts from 0 while LocalDate.of counts from 1, hence the +1. The
                // fields come from the formatter's calendar in the default time zone.
                dateList.add(CalendarDay.from(LocalDate.of(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH))));
            }
            // The size argument scales with the screen width; for example, 1080 pixels gives 9.
            calendarView.addDecorator(new CalendarDotDecoratorWidget(Color.parseColor("#FF01E9C3"), getResources().getDisplayMetrics().widthPixels / 120, dateList));
        }
    }

    /**
     * Turns horizontal flings on the container into day steps.
     */
    public class LearnGestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // A fling counts as horizontal only when it moved farther in x than in y. For example,
            // from (500,200) to (300,260) it moved 200 in x against 60 in y, so it is horizontal.
            boolean isHorizontalSliding = Math.abs(e1.getX() - e2.getX()) > Math.abs(e1.getY() - e2.getY());
            // 向左滑动速度大于10
            if (isHorizontalSliding && e1.getX() - e2.getX() > 100 && Math.abs(velocityX) > 10) {
                if (btNext.isEnabled()) {
                    btNext.performClick();
                }
            } else if (isHorizontalSliding && e2.getX() - e1.getX() > 100 && Math.abs(velocityX) > 10) {
                onLastDay();
            }
            return false;
        }

        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }

    }

    //初始化Helper
    private void initHelper() {
        // Each listener registered below turns one kind of helper result into view updates.
        // Prepare and done show and hide the loading overlay.
        sleepHelper = new SleepHelper(activity);

        sleepHelper.setOnPreparehelperListener(() -> ldwLoading.show());

        sleepHelper.setOnDonehelperListener(() -> ldwLoading.hide());

        // Reads the sleep monitor and its time without null checks, so a settings result without
        // them would fail here.
        sleepHelper.setOnSleepSettingListener(deviceSettingsBean -> {
            SleepMonitorbean sleepMonitorbean = deviceSettingsBean.getSleep_monitor();
            tvBedTime.setText(getTimeString(sleepMonitorbean.getTime().getBed_time()));
            tvWakeTime.setText(getTimeString(sleepMonitorbean.getTime().getWake_time()));
        });

        sleepHelper.setOnDailySleepListener((hasData, sleepCount, deepCount, axisTitleList, axisValueList, lineColor, sleepMonitorbean) -> {
            if (hasData) {
                // Line colours are applied only when at least three are given. Otherwise the chart
                // keeps its previous colours.
                if (lineColor.length >= 3) {
                    sleepDayView.setLineColor(lineColor[0], lineColor[1], lineColor[2]);
                }
                sleepDayView.setDataSource(axisTitleList, axisValueList);
            } else {
                sleepDayView.clearView();
            }

            tvDeep.setText(deepCount);
            tvSleep.setText(sleepCount);

            // With no sleep monitor in the result, bed and wake fall back to the placeholder
            // rather than keeping older values.
            if (sleepMonitorbean != null) {
                tvBedTime.setText(getTimeString(sleepMonitorbean.getTime().getBed_time()));
                tvWakeTime.setText(getTimeString(sleepMonitorbean.getTime().getWake_time()));
            } else {
                tvBedTime.setText("-/-");
                tvWakeTime.setText("-/-");
            }
        });

        // The week and month results have the same shape and fill the same shared chart, so each
        // overwrites whatever the other drew.
        sleepHelper.setOnWeekSleepListener((hasData, mockRange, firstSleepDay, lastSleepDay, sleepCount, deepCount) -> {
            if (hasData) {
                sleepWeekMonthView.setdataSource(mockRange, firstSleepDay, lastSleepDay);
            } else {
                sleepWeekMonthView.clearView();
            }

            tvDeep.setText(deepCount);
            tvSleep.setText(sleepCount);
        });

        sleepHelper.setOnMonthSleepListener((hasData, mockRange, firstSleepDay, lastSleepDay, sleepCount, deepCount) -> {
            if (hasData) {
                sleepWeekMonthView.setdataSource(mockRange, firstSleepDay, lastSleepDay);
            } else {
                sleepWeekMonthView.clearView();
            }

            tvDeep.setText(deepCount);
            tvSleep.setText(sleepCount);
        });

        sleepHelper.setOnSleepTitleListener(dateTitle -> tvDateTitle.setText(dateTitle));

        // Day results for the calendar dots are routed to setDecorator.
        sleepHelper.setOnDecoratorListener(this::setDecorator);
    }
}
