/*
 * Shows a watch's heart-rate history as a graph for a chosen day, week, month or year, and lets
 * the user ask the device for a fresh reading. Date changes from the arrows, the calendar panel
 * and the mode tabs all go through updateUiAndData, which redraws the title, clears the readouts
 * and asks HeartRateHelper for data; the helper's listeners then fill the graph and hide the
 * loading widget. A reading request starts a 60-step countdown held in the count field. The Sgg
 * store keeps the request time and count, so a countdown left running can resume when the page is
 * opened again.
 */
package com.velravan.mt40.ue.frag;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.lorvolix.bean.msg.MessageDBEntity;
import com.github.lorvolix.module.CacheDbHelper;
import com.hiber.hiber.RootFrag;
import com.hiber.impl.RootEventListener;
import com.hiber.tools.Sgg;
import com.hiber.tools.layout.PercentRelativeLayout;
import com.lxk.heartrate.HeartRateGraphWidget;
import com.lxk.heartrate.bean.HeartRateBean;
import com.velravan.mt40.R;
import com.velravan.mt40.R2;
import com.velravan.mt40.helper.CacheHelper;
import com.velravan.mt40.helper.CalendarViewHelper;
import com.velravan.mt40.helper.HeartRateHelper;
import com.velravan.mt40.helper.LocationHelper;
import com.velravan.mt40.helper.TimerHelper;
import com.velravan.mt40.widget.LoadingWidget;
import com.velravan.mt40.widget.MonthTitleFormatterWidget;
import com.velravan.mt40.widget.RefershWidget;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.melrilix.common.bean.IMsgNoticeTypeBean;
import com.melrilix.common.utils.CommonConn;
import com.melrilix.common.utils.LocaleTimeUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment whose bound views are injected by ButterKnife, so they are only usable after the view
 * is created; initViewFinish must run the init steps before any click or event handler can touch
 * them.
 */
public class Frag_SettingHeartRate extends RootFrag {
    @BindView(R2.id.tv_refresh)
    RefershWidget tvRefresh;
    @BindView(R2.id.tv_day)
    TextView tvDay;
    @BindView(R2.id.tv_week)
    TextView tvWeek;
    @BindView(R2.id.tv_month)
    TextView tvMonth;
    @BindView(R2.id.tv_year)
    TextView tvYear;
    @BindView(R2.id.tv_heart_rate_graph)
    HeartRateGraphWidget heartRateGraphView;
    @BindView(R2.id.v_day)
    View vDay;
    @BindView(R2.id.v_week)
    View vWeek;
    @BindView(R2.id.v_month)
    View vMonth;
    @BindView(R2.id.v_year)
    View vYear;
    @BindView(R2.id.tv_heart_rate_minute_latest)
    TextView tvRateLatestMinute;
    @BindView(R2.id.tv_heart_rate_min)
    TextView tvMinMaxRate;
    @BindView(R2.id.iv_last_day)
    ImageView ivLastDay;
    @BindView(R2.id.iv_next_day)
    ImageView ivNextDay;
    @BindView(R2.id.tv_time)
    TextView tvTime;
    @BindView(R2.id.pll_calendar)
    PercentRelativeLayout pllCalendar;
    @BindView(R2.id.calendarView)
    MaterialCalendarView calendarView;
    @BindView(R2.id.pll_check)
    PercentRelativeLayout prlRefresh;
    @BindView(R2.id.v)
    View v;
    @BindView(R2.id.tv_checking)
    TextView checking;
    @BindView(R2.id.tv_heart_rate_day_latest)
    TextView tvRateLatestDay;
    @BindView(R2.id.tv_unit_minute)
    TextView tvRateMinuteUnit;
    @BindView(R2.id.tv_unit_day)
    TextView tvRateDayUnit;
    @BindView(R2.id.loadingWidget)
    LoadingWidget loadingWidget;
    /**
     * Milliseconds in one minute, stored as an int.
     */
    private final int REFRESH_GAP = 60000;
    /**
     * Time of the most recent data-changing notice, loaded from and written back to the Sgg store
     * under "heart_rate_notify_last_time".
     */
    private long lastNotifyTime;
    /**
     * 0=日；1=周；2=月；3=年
     */
    private int selectMode = 0;
    /**
     * Day the data request is based on; the calendar's date listener and the day-picker assign it.
     */
    private CalendarDay selectDay;
    private HeartRateHelper heartRateHelper;
    private TimerHelper timerHelper;
    /**
     * Sgg key for the countdown value saved on leaving the page; set to 0 when the device reports
     * a final result.
     */
    public static final String HEART_COUNT = "heart_count";
    /**
     * Sgg key for the moment a reading request was accepted, read back by exitPageTime.
     */
    public static final String REQUEST_SUCCESS_TIME = "request_success_time";
    /**
     * Countdown steps used so far, shared by the timer callback and onClickBack.
     */
    private int count = 0;

    @Override
    public int onInflateLayout() {
        return R.layout.mt40_frag_setting_heart_rate;
    }

    @Override
    public void onNexts(Object obj, View view, String typeTag) {
        // The refresh row is offered only when CacheHelper accepts the device; the flag passed is
        // false only when the page was reached from Frag_Location.
        if (CacheHelper.isCustomHeartRateMT43Device(!((lastFrag == Frag_Location.class)))) {
            if (CacheHelper.isDeviceSettingAdmin()) {
                // Looks for an unfinished reading request so the spinner and countdown can be
                // restored after the page was left and reopened.
                List<MessageDBEntity> messageDBEntityList = CacheDbHelper.getMessageDbModel().getNotifyMessages(IMsgNoticeTypeBean.HEART_RQUSET, CommonConn.MT_43_LIST);
                List<MessageDBEntity> mt43MessageBeans = new ArrayList<>();
                int size = messageDBEntityList.size();
                if (size != 0) {
                    for (int i = 0; i < size; i++) {
                        // Keeps only notices sent by the currently selected device, matched by
                        // uid.
                        if (CacheHelper.getSelectBean().getUid().equals(messageDBEntityList.get(i).getFrom())) {
                            mt43MessageBeans.add(messageDBEntityList.get(i));
                        }
                    }
                    if (!mt43MessageBeans.isEmpty()) {
                        // Only the newest matching notice counts; content 1 resumes the countdown
                        // directly, other content resumes it only if a nonzero count was saved on
                        // exit.
                        if (Integer.parseInt(mt43MessageBeans.get(mt43MessageBeans.size() - 1).getContent()) == 1) {
                            int exitPageTime = exitPageTime();
                            // Resumes only within 60 seconds of the accepted request; for example
                            // 25 seconds later the countdown restarts at 25 and needs 35 more
                            // steps before it gives up.
                            if (exitPageTime < 60) {
                                startCountDown(exitPageTime, 60);
                                loadingFresh();
                            }
                        } else {
                            int count = Sgg.getInstance(activity).getInt(HEART_COUNT, 0);
                            if (count > 0) {
                                int exitPageTime = exitPageTime();
                                if (exitPageTime < 60) {
                                    startCountDown(exitPageTime, 60);
                                    loadingFresh();
                                }
                            }
                        }
                    }
                }
            }

            // Offline, the refresh button stays visible but greyed and unclickable.
            if (LocationHelper.isOnline()) {
                prlRefresh.setVisibility(View.VISIBLE);
                v.setVisibility(View.GONE);
            } else {
                tvRefresh.setSrcGray(R.drawable.mt40_ic_refresh_disabled);
                tvRefresh.setClickable(false);
                prlRefresh.setVisibility(View.VISIBLE);
                v.setVisibility(View.GONE);
            }
        } else {
            prlRefresh.setVisibility(View.GONE);
            v.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initViewFinish(View view) {
        super.initViewFinish(view);
        // Restored before initEvent so incoming notices overwrite a loaded value, not the other
        // way round.
        lastNotifyTime = Sgg.getInstance(activity).getLong("heart_rate_notify_last_time", 0);
        initEvent();
        initView();
        initHelper();
        initCalendar();
        // initHelper must run before this line and before initCalendar, because both use
        // heartRateHelper.
        heartRateGraphView.setDayHeartRateMaxShow(heartRateHelper.getMaxShowDotCount());
    }

    private void initEvent() {
        setEventListener(MessageDBEntity.class, new RootEventListener<MessageDBEntity>() {
            @Override
            public void getData(MessageDBEntity messageBean) {
                // A notice of 0x30 stamps the time, saves it and reloads the currently selected
                // day.
                if (messageBean.getNotice() == 0x30) {
                    lastNotifyTime = System.currentTimeMillis();
                    Sgg.getInstance(activity).putLong("heart_rate_notify_last_time", lastNotifyTime);
                    updateUiAndData(selectDay);
                }

                // Reply to a reading request; its content is parsed as an int, and only states 2
                // and 3 are handled.
                if (messageBean.getNotice() == IMsgNoticeTypeBean.HEART_RQUSET) {
                    int state = Integer.parseInt(messageBean.getContent());
                    switch (state) {
                        case 2:

                            // State 2 ends the request as failed: the saved count is cleared so a
                            // reopened page will not resume, and the button is re-enabled.
                            Sgg.getInstance(activity).putInt(HEART_COUNT, 0);
                            toast(R.string.heart_rate_measuring_fail, 2000);
                            tvRefresh.setClickable(true);
                            checking.setVisibility(View.GONE);
                            tvRefresh.stop();
                            tvRefresh.setSrcGray(R.drawable.mt40_ic_refresh);
                            if (timerHelper != null) {
                                timerHelper.stop();
                            }
                            break;
                        case 3:

                            // State 3 ends the request successfully and also reloads data so the
                            // new reading appears.
                            Sgg.getInstance(activity).putInt(HEART_COUNT, 0);
                            checking.setVisibility(View.GONE);
                            tvRefresh.stop();
                            tvRefresh.setClickable(true);
                            toast(R.string.heart_rate_measuring_success, 2000);
                            tvRefresh.setSrcGray(R.drawable.mt40_ic_refresh);
                            if (timerHelper != null) {
                                timerHelper.stop();
                            }
                            lastNotifyTime = System.currentTimeMillis();
                            Sgg.getInstance(activity).putLong("heart_rate_notify_last_time", lastNotifyTime);
                            updateUiAndData(selectDay);
                            break;
                        default:
                            break;
                    }
                }
            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void initView() {
        updateHeadTime(CalendarDay.today());
        clearBoard();
        // Tapping a point on the graph shows that point's value through updateCurShowHeartRate.
        heartRateGraphView.setOnItemSelectCallback(this::updateCurShowHeartRate);
    }

    /**
     * Day mode shows a single heartRate; every other mode shows the point's min-max range,
     * matching which text views switchWeekMonth makes visible.
     */
    private void updateCurShowHeartRate(HeartRateBean hb) {
        if (hb == null) {
            return;
        }
        if (selectMode == 0) {
            tvRateLatestMinute.setText(hb.heartRate + "");
        } else {
            tvRateLatestDay.setText(hb.min + "-" + hb.max);
        }
    }

    @SuppressLint("SetTextI18n")
    private void initHelper() {
        heartRateHelper = new HeartRateHelper();
        // The data arrives as a list of lists; the last point of the last inner list is shown as
        // the latest reading.
        heartRateHelper.setSuccessListener((list, min, max) -> {
            //更新最新心率
            if (list != null && list.size() > 0) {
                List<HeartRateBean> hrList = list.get(list.size() - 1);
                updateCurShowHeartRate(hrList.get(hrList.size() - 1));
            }

            heartRateGraphView.setHeartRateDataList(list);
            // A max of 0 leaves the "-/-" placeholder set by clearBoard in place.
            if (max != 0) {
                tvMinMaxRate.setText(min + "-" + max);
            }
        });
        // Runs after loading ends; the time axis is rebuilt here so it follows the current mode
        // and day.
        heartRateHelper.setOnDonehelperListener(() -> {
            loadingWidget.hide();
            updateHeartRateGraph();
        });
        heartRateHelper.setOnPreparehelperListener(() -> loadingWidget.show());

        // A refused request only restores the button; no countdown was started.
        heartRateHelper.setOnErrorListener(() -> {
            toast(R.string.heart_rate_send_fail, 2000);
            tvRefresh.setSrcGray(R.drawable.mt40_ic_refresh);
            tvRefresh.setClickable(true);
        });

        // An accepted request starts a fresh countdown from 0 to 60 and records the time that
        // exitPageTime later compares against.
        heartRateHelper.setOnHeartSendSuccessListener(() -> {
            toast(R.string.heart_rate_send_success, 2000);
            checking.setVisibility(View.VISIBLE);
            startCountDown(0, 60);
            Sgg.getInstance(activity).putLong(REQUEST_SUCCESS_TIME, System.currentTimeMillis());
        });
    }

    /**
     * Whole seconds since the stored request time, cast to int; if no time was ever stored the
     * base is 0 and the result is very large, so callers' under-60 checks fail.
     */
    private int exitPageTime() {
        long preTime = Sgg.getInstance(activity).getLong(REQUEST_SUCCESS_TIME, 0);
        return (int) ((System.currentTimeMillis() - preTime) / 1000);
    }

    private void loadingFresh() {
        checking.setVisibility(View.VISIBLE);
        tvRefresh.setSrcGray(R.drawable.mt40_ic_refresh_disabled);
        tvRefresh.setClickable(false);
        tvRefresh.show();
    }

    /**
     * Replaces any running timer so only one countdown updates the shared count; countA is the
     * starting step and countB the limit.
     */
    private void startCountDown(int countA, int countB) {
        count = countA;
        if (timerHelper != null) {
            timerHelper.stop();
            timerHelper = null;
        }
        timerHelper = new TimerHelper(activity) {
            @Override
            public void doSomething() {
                // Each call adds one until count reaches countB; the call after that shows the
                // failure toast, restores the button and stops the timer. From 0 to 60 that is the
                // 61st call.
                if (count >= countB) {
                    count = 0;
                    toast(R.string.heart_rate_measuring_fail, 2000);
                    tvRefresh.stop();
                    checking.setVisibility(View.GONE);
                    tvRefresh.setSrcGray(R.drawable.mt40_ic_refresh);
                    tvRefresh.setClickable(true);
                    timerHelper.stop();
                } else {
                    count++;
                }
            }

            @Override
            protected void finish() {

            }
        };
        timerHelper.start(0, 1000);
    }

    /**
     * Mode must be set before the time labels, which come from the helper for the same mode and
     * day.
     */
    private void updateHeartRateGraph() {
        heartRateGraphView.setCurShowType(selectMode);
        heartRateGraphView.setTimeStrings(heartRateHelper.getTimeString(selectMode, selectDay));
        heartRateGraphView.postInvalidate();
    }

    private void initCalendar() {
        calendarView.setTitleFormatter(new MonthTitleFormatterWidget(
                getResources().getStringArray(R.array.mt40_month_array)));
        calendarView.setLeftArrow(R.drawable.mt40_calendar_month_left);
        calendarView.setRightArrow(R.drawable.mt40_calendar_month_right);
        // Keeps the calendar's top-left label showing the year of the displayed month.
        calendarView.setOnMonthChangedListener((view, date) -> {
            calendarView.setTvLeftTopText(String.valueOf(date.getYear()));
        });

        calendarView.setTvRightTopText(R.string.today);
        // The "today" shortcut closes the panel and reloads today's data.
        calendarView.setTvRightTopClickListener(v -> {
            pllCalendar.setVisibility(View.GONE);
            updateUiAndData(CalendarDay.today());
        });
        calendarView.setDateChangeListener((materialCalendarView, date) -> {
            pllCalendar.setVisibility(View.GONE);
            // Picking the day already selected only closes the panel, with no reload.
            if (!date.equals(selectDay)) {
                selectDay = date;
                updateUiAndData(selectDay);
            }
        });

        selectDay(CalendarDay.today());

        // Marks days that have data; the null check covers the callback arriving after the views
        // are gone. The dot size is screen width over 120, so 9 on a 1080-pixel-wide screen.
        heartRateHelper.getHasDataDays(datas -> {
            if (calendarView != null) {
                calendarView.addDecorator(new CalendarViewHelper(Color.parseColor("#FF01E9C3"), getResources().getDisplayMetrics().widthPixels / 120, datas));
            }
        });
    }

    /**
     * Moves the calendar's page and selection to the day; this does not itself reload data.
     */
    private void selectDay(CalendarDay day) {
        if (calendarView != null) {
            calendarView.setCurrentDate(day);
            calendarView.setSelectedDate(day);
        }
    }

    /**
     * Disables the button until the helper reports acceptance or failure, so a second tap cannot
     * send another request.
     */
    @OnClick(R2.id.tv_refresh)
    void onRefresh() {
        tvRefresh.show();
        tvRefresh.setClickable(false);
        tvRefresh.setSrcGray(R.drawable.mt40_ic_refresh_disabled);
        heartRateHelper.notifyHeartRateUpload(true);
    }

    /**
     * Always consumes the back press: an open calendar panel is closed first, otherwise the page
     * is left.
     */
    @Override
    public boolean onBackPresss() {
        if (pllCalendar.getVisibility() == View.VISIBLE) {
            onClickCalendar();
            return true;
        } else {
            onClickBack();
            return true;
        }
    }

    /**
     * Saves the countdown so onNexts can resume it on return, and stops the timer before switching
     * to Frag_Location.
     */
    @OnClick(R2.id.iv_back)
    void onClickBack() {
        Sgg.getInstance(activity).putInt(HEART_COUNT, count);
        if (timerHelper != null) {
            timerHelper.stop();
        }
        toFrag(Frag_SettingHeartRate.this.getClass(), Frag_Location.class, null, false);
    }

    @OnClick(R2.id.tv_time)
    void onClickTimeTitle() {
        pllCalendar.setVisibility(View.VISIBLE);
    }

    @OnClick(R2.id.iv_last_day)
    void onClickLastDay() {
        goNextDay(-1);
    }

    @OnClick(R2.id.iv_next_day)
    void onClickNextDay() {
        goNextDay(1);
    }

    @OnClick(R2.id.pll_calendar)
    void onClickCalendar() {
        pllCalendar.setVisibility(View.GONE);
    }

    /**
     * Steps by the unit of the current mode; month mode steps 31 days, so from day D it lands on D
     * plus or minus 31.
     */
    private void goNextDay(int want) {
        CalendarDay nextDay;
        switch (selectMode) {
            case 0:
                nextDay = CalendarDay.from(selectDay.getDate().plusDays(want));
                break;
            case 1:
                nextDay = CalendarDay.from(selectDay.getDate().plusWeeks(want));
                break;
            case 2:
                nextDay = CalendarDay.from(selectDay.getDate().plusDays(want * 31));
                break;
            case 3:
                nextDay = CalendarDay.from(selectDay.getDate().plusYears(want));
                break;
            default:
                nextDay = CalendarDay.today();
                break;
        }

        // A step past today is clamped to today, so the next arrow never shows future data.
        if (CalendarDay.today().isBefore(nextDay)) {
            nextDay = CalendarDay.today();
        }
        updateUiAndData(nextDay);
    }

    /**
     * Mode tabs are bound by numeric view ids; each reloads only when the mode actually changes.
     */
    @OnClick(4115)
    void onClickDay() {
        if (selectMode != 0) {
            switchWeekMonth(0);
            updateUiAndData(selectDay);
        }
    }

    @OnClick(4119)
    void onClickWeek() {
        if (selectMode != 1) {
            switchWeekMonth(1);
            updateUiAndData(selectDay);
        }
    }

    @OnClick(4117)
    void onClickMonth() {
        if (selectMode != 2) {
            switchWeekMonth(2);
            updateUiAndData(selectDay);
        }
    }

    @OnClick(4120)
    void onClickYear() {
        if (selectMode != 3) {
            switchWeekMonth(3);
            updateUiAndData(selectDay);
        }
    }

    /**
     * Resets every tab to grey with its underline hidden, then highlights the chosen one; day mode
     * alone shows the per-minute reading, the others the day range.
     */
    private void switchWeekMonth(int sm) {
        selectMode = sm;

        tvDay.setTextColor(getRootColor(R.color.cr_61000000));
        tvWeek.setTextColor(getRootColor(R.color.cr_61000000));
        tvMonth.setTextColor(getRootColor(R.color.cr_61000000));
        tvYear.setTextColor(getRootColor(R.color.cr_61000000));
        vDay.setVisibility(View.INVISIBLE);
        vWeek.setVisibility(View.INVISIBLE);
        vMonth.setVisibility(View.INVISIBLE);
        vYear.setVisibility(View.INVISIBLE);

        tvRateLatestMinute.setVisibility(View.GONE);
        tvRateMinuteUnit.setVisibility(View.GONE);
        tvRateLatestDay.setVisibility(View.VISIBLE);
        tvRateDayUnit.setVisibility(View.VISIBLE);

        if (sm == 0) {
            tvDay.setTextColor(getRootColor(R.color.cr_text_black));
            vDay.setVisibility(View.VISIBLE);
            tvRateLatestMinute.setVisibility(View.VISIBLE);
            tvRateMinuteUnit.setVisibility(View.VISIBLE);
            tvRateLatestDay.setVisibility(View.GONE);
            tvRateDayUnit.setVisibility(View.GONE);
        } else if (sm == 1) {
            tvWeek.setTextColor(getRootColor(R.color.cr_text_black));
            vWeek.setVisibility(View.VISIBLE);
        } else if (sm == 2) {
            tvMonth.setTextColor(getRootColor(R.color.cr_text_black));
            vMonth.setVisibility(View.VISIBLE);
        } else if (sm == 3) {
            tvYear.setTextColor(getRootColor(R.color.cr_text_black));
            vYear.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Order matters: the calendar and title are updated and the readouts cleared before the
     * loading widget shows and the request goes out. The request uses the selectDay field, not the
     * day argument.
     */
    private void updateUiAndData(CalendarDay day) {
        selectDay(day);
        updateHeadTime(day);
        clearBoard();
        loadingWidget.show();
        heartRateHelper.getHeartRateData(selectDay, selectMode);
    }

    /**
     * Week and month share one formatter, which works out the range start from selectMode.
     */
    private void updateHeadTime(CalendarDay day) {
        switch (selectMode) {
            case 0:
                updateHeadDayTime(day);
                break;
            case 1:
            case 2:
                updateWeekMonthTime(day);
                break;
            case 3:
                updateYearTime(day);
                break;
            default:
                updateHeadDayTime(day);
                break;
        }
    }

    /**
     * Today and yesterday get named labels; other days are formatted by LocaleTimeUtil.
     */
    private void updateHeadDayTime(CalendarDay day) {
        if (day.equals(CalendarDay.today())) {
            tvTime.setText(R.string.today);
        } else if (day.equals(CalendarDay.today().toPreviousDay())) {
            tvTime.setText(R.string.yesterday);
        } else {
            int year = day.getYear();
            int month = day.getMonth();
            int d = day.getDay();
            tvTime.setText(LocaleTimeUtil.getTimeString(year, month, d));
        }
        setNextDayState();
    }

    /**
     * Start is 6 days before selectDay for a week and 30 days before for a month, giving ranges of
     * 7 and 31 days that end on day.
     */
    private void updateWeekMonthTime(CalendarDay day) {
        CalendarDay launchDay;
        if (selectMode == 1) {
            launchDay = CalendarDay.from(selectDay.getDate().plusDays(-6));
        } else if (selectMode == 2) {
            launchDay = CalendarDay.from(selectDay.getDate().plusDays(-30));
        } else {
            launchDay = day;
        }
        String[] months = getResources().getStringArray(R.array.month_array);
        // Month numbers are 1-based while the names array is 0-based, hence the minus one.
        String launch = LocaleTimeUtil.getTimeString(launchDay.getYear(), months[launchDay.getMonth() - 1], launchDay.getDay());
        String to = LocaleTimeUtil.getTimeString(day.getYear(), months[day.getMonth() - 1], day.getDay());
        tvTime.setText(launch + " - " + to);
        setNextDayState();
    }

    private void updateYearTime(CalendarDay day) {
        int year = day.getYear();
        int month = day.getMonth();

        String[] months = getResources().getStringArray(R.array.month_array);
        // Start month index is month % 12, i.e. the month after the current one a year earlier;
        // for month 3 of year Y the range runs from months[3] of Y-1 to months[2] of Y, and for
        // month 12 from months[0] to months[11] of the same year.
        int lastIndex = (month + 12) % 12;
        String unitM = months[lastIndex];
        String launch = LocaleTimeUtil.getTimeString(month == 12 ? year : year - 1, unitM);
        String to = LocaleTimeUtil.getTimeString(year, months[month - 1]);
        tvTime.setText(launch + " - " + to);
        setNextDayState();
    }

    /**
     * The next arrow is disabled while selectDay equals today, because future days are never
     * shown.
     */
    private void setNextDayState() {
        if (CalendarDay.today().equals(selectDay)) {
            ivNextDay.setImageResource(R.drawable.mt40_ic_arrow_right_disabled);
            ivNextDay.setEnabled(false);
        } else {
            ivNextDay.setImageResource(R.drawable.mt40_ic_arrow_right_normat);
            ivNextDay.setEnabled(true);
        }
    }

    /**
     * Resets the readouts to "-/-" and empties the graph so old values are not shown while new
     * data loads.
     */
    private void clearBoard() {
        tvMinMaxRate.setText("-/-");
        tvRateLatestMinute.setText("-/-");
        tvRateLatestDay.setText("-/-");
        heartRateGraphView.reset();
    }
}
