/*
 * Shows one device's daily health for a chosen day: a step board with goal progress, a sleep
 * summary with a semicircle chart, and a calendar that marks days holding step or sleep records.
 * onNexts takes a DeviceBean, a PushMessageBean (resolved to a device) or a DailyRecordBean, then
 * asks HealthyHelper for the goal, sleep and steps. The listeners wired in initHelper receive the
 * results and write them into the views. The helper keeps the selected day, which the calendar,
 * the day arrows and the upload event all read or change. dailyRecordBean holds the step goal that
 * setBoradView measures progress against, and onNexts relies on healthyHelper having been created
 * in initViewFinish.
 */
package com.velravan.mt40.ue.frag;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.de.xutils.widge.CircleProgressBar;
import com.de.xutils.widge.SemiCircleView;
import com.github.lorvolix.bean.device.DeviceBean;
import com.github.lorvolix.bean.device.DeviceSettingsBean;
import com.github.lorvolix.bean.device.FeaturesSwitchBean;
import com.github.lorvolix.bean.device.SleepMonitorbean;
import com.github.lorvolix.bean.msg.MessageDBEntity;
import com.github.lorvolix.module.CacheDbHelper;
import com.hiber.impl.RootEventListener;
import com.hiber.tools.ShareUtils;
import com.hiber.tools.layout.PercentLinearLayout;
import com.hiber.tools.layout.PercentRelativeLayout;
import com.velravan.mt40.R;
import com.velravan.mt40.R2;
import com.velravan.mt40.bean.BottomBarBean;
import com.velravan.mt40.bean.DailyRecordBean;
import com.velravan.mt40.bean.SettingFragBean;
import com.velravan.mt40.bean.SleepBean;
import com.velravan.mt40.bean.SleepSettingFragBean;
import com.velravan.mt40.bean.StepBean;
import com.velravan.mt40.helper.CacheHelper;
import com.velravan.mt40.helper.HealthyHelper;
import com.velravan.mt40.helper.SportHelper;
import com.velravan.mt40.ue.activity.MainActivity;
import com.velravan.mt40.utils.OggUtils;
import com.velravan.mt40.widget.CalendarDotDecoratorWidget;
import com.velravan.mt40.widget.LoadingWidget;
import com.velravan.mt40.widget.MonthTitleFormatterWidget;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.melrilix.common.bean.FeatureSwitchChangeBean;
import com.melrilix.common.bean.IMsgNoticeTypeBean;
import com.melrilix.common.bean.PushMessageBean;
import com.melrilix.common.utils.LocaleTimeUtil;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import org.threeten.bp.LocalDate;

public class Frag_SettingHealthy extends Frag_Mt40Base {


    @BindView(R2.id.pll_calandar)
    PercentRelativeLayout pllCalandar;
    @BindView(R2.id.bt_next)
    Button btNext;
    @BindView(R2.id.calendar_view)
    MaterialCalendarView calendarView;
    @BindView(R2.id.prl_time_select)
    PercentRelativeLayout prlTimeSelect;
    @BindView(R2.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R2.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R2.id.prl_sleep_detail)
    PercentRelativeLayout prlSleepDetail;
    @BindView(R2.id.prl_sport_detail)
    PercentRelativeLayout prlSportDetail;
    @BindView(R2.id.cpb_goal)
    CircleProgressBar cpbGoal;
    @BindView(R2.id.tv_walk_goal)
    TextView tvWalkGoal;
    @BindView(R2.id.tv_walk_normal)
    TextView tvWalkNormal;
    @BindView(R2.id.tv_cal)
    TextView tvCal;
    @BindView(R2.id.tv_km)
    TextView tvKm;
    @BindView(R2.id.ldw_loading)
    LoadingWidget ldwLoading;
    @BindView(R2.id.v_sleep_disable)
    View vSleepDisable;
    @BindView(R2.id.v_sport_disable)
    View vSportDisable;
    @BindView(R2.id.pll_empty_sport)
    PercentLinearLayout pllEmptySport;
    @BindView(R2.id.pll_empty_sleep)
    PercentLinearLayout pllEmptySleep;
    @BindView(R2.id.tv_not_sleep_data)
    TextView tvNotSleepData;
    @BindView(R2.id.tv_today)
    TextView tvToday;
    @BindView(R2.id.tv_more_sleep)
    TextView tvMoreSleep;
    @BindView(R2.id.tv_more_sport)
    TextView tvMoreSport;
    @BindView(R2.id.prl_activity_success)
    PercentRelativeLayout prlActivitySuccess;
    @BindView(R2.id.smc_view)
    SemiCircleView smcView;
    /**
     * Last non-null sleep list given to setDecorator, reused when a later call passes null for
     * sleep.
     */
    private List<SleepBean> lastSleepBeans;
    /**
     * Last non-null step list given to setDecorator, reused when a later call passes null for
     * steps.
     */
    private List<StepBean> lastStepBeanList;

    @BindView(R2.id.tv_sleep_time)
    TextView tvSleepTime;
    @BindView(R2.id.tv_sleep_deep)
    TextView tvSleepDeep;
    @BindView(R2.id.prl_sleep_data)
    PercentRelativeLayout prlSleepData;
    @BindView(R2.id.ll_activity)
    PercentLinearLayout llActivity;

    private DeviceBean nowDeviceBean;
    /**
     * Current step goal; setBoradView reads it for the goal text and progress, and
     * updateDailyRecord replaces it.
     */
    private DailyRecordBean dailyRecordBean;

    /**
     * Fragment that the back action returns to; taken from lastFrag in initView and set to
     * Frag_Location when opened from a push message.
     */
    private Class orignalClass;
    private HealthyHelper healthyHelper;

    /**
     * Preference key read in checkHealthyAvailble; when missing, the read falls back to true.
     */
    private static final String IS_SPORT_OPEN = "IS_SPORT_OPEN";

    @Override
    public void initViewFinish(View inflate) {
        super.initViewFinish(inflate);
        // initHelper must run before initCalendar, because initCalendar calls
        // healthyHelper.getToDay() straight away and the helper would otherwise still be null.
        initView();
        initHelper();
        initCalendar();
        // Resets the step board to zeros and the default goal before any data arrives.
        clearView();
        setSportEventBus();
        // A feature switch change only refreshes the disabled overlays; data already loaded is not
        // fetched again.
        setEventListener(FeatureSwitchChangeBean.class, new RootEventListener<FeatureSwitchChangeBean>() {
            @Override
            public void getData(FeatureSwitchChangeBean featureSwitchChangeBean) {
                updateDisableStatue();
            }
        });
    }

    @Override
    public int onInflateLayout() {
        return R.layout.mt40_frag_setting_healthy;
    }

    @Override
    public void onNexts(Object data, View view, String fromClassName) {
        ((MainActivity) activity).showBottomBar(false);
        // A push message only carries a device id, so the device is loaded from the cache
        // database. data is reassigned so that the DeviceBean branch below handles it; if no
        // device is found, neither branch matches and nothing is loaded.
        if (data instanceof PushMessageBean) {
            orignalClass = Frag_Location.class;
            PushMessageBean pushMessageBean = (PushMessageBean) data;
            String device_id = pushMessageBean.getDeviceId();
            data = CacheDbHelper.getDeviceDbModel().getDeviceBean(device_id);
        }
        if (data instanceof DeviceBean) {
            DeviceBean deviceBean = (DeviceBean) data;
            nowDeviceBean = deviceBean;
            // The helper needs the device before any fetch below, because its queries and
            // getNowDeviceBean() are used by the click handlers and listeners.
            healthyHelper.setNowDeviceBean(nowDeviceBean);
            updateDisableStatue();
            checkSleepAvailble(deviceBean.getSettings());
            // Passing null for the daily record is fine here, since the method only reads the
            // device settings and the sport preference.
            checkHealthyAvailble(null, deviceBean.getSettings());
            if (deviceBean.getSettings() != null) {
                SleepMonitorbean sleepMonitorbean = deviceBean.getSettings().getSleep_monitor();
                // Sleep data and bed and wake times are only requested when sleep monitoring is
                // active; otherwise the empty-sleep panel chosen by checkSleepAvailble stays in
                // place.
                if (sleepMonitorbean != null && sleepMonitorbean.isActive()) {
                    healthyHelper.getSelectdaySleep(healthyHelper.getSelectDay());
                    healthyHelper.getSelectdayWMSleep(healthyHelper.getSelectDay());
                    tvStartTime.setText(getTimeString(sleepMonitorbean.getTime().getBed_time()));
                    tvEndTime.setText(getTimeString(sleepMonitorbean.getTime().getWake_time()));
                }
            }
            // The goal comes back through the daily record listener set in initHelper, which then
            // refetches the steps for the selected day.
            healthyHelper.getGoal();
            healthyHelper.notifySportUpload(false);
        }
        if (data instanceof DailyRecordBean) {
            dailyRecordBean = (DailyRecordBean) data;
            updateDailyRecord(dailyRecordBean);
        }
    }


    @Override
    public boolean onBackPresss() {
        onClickBack();
        // Returning true marks the back press as handled, so a visible calendar closes before the
        // page is left.
        return true;
    }

    @OnClick(R2.id.v_sport_disable)
    void onClickSportDisable() {
        toast(getRootString(R.string.pedometer));
    }

    @OnClick(R2.id.v_sleep_disable)
    void onClickSleepDisable() {
        toast(getRootString(R.string.sleep));
    }

    /**
     * Builds the "feature closed" message from the nickname of the device selected for settings
     * and the feature name, and shows it for 2000. It reads the settings-selected device from the
     * cache, not nowDeviceBean.
     */
    void toast(String feature) {
        DeviceBean deviceBean = CacheDbHelper.getDeviceDbModel().getSettingSelectedDevice();
        String nickName = deviceBean.getUser().getNickname();
        String format = getRootString(R.string.feature_closed_format);
        String formatString = String.format(format, nickName, feature);
        toast(formatString, 2000);
    }


    @OnClick(R2.id.ll_back)
    void onClickBack() {
        // While the calendar panel is open, back only hides it and stays on this page.
        if (pllCalandar.getVisibility() == View.VISIBLE) {
            pllCalandar.setVisibility(View.GONE);
            return;
        }
        toFrag(getClass(), orignalClass, new BottomBarBean(true, false), false, new Class[]{getClass()});
    }

    @OnClick(R2.id.prl_time_select)
    void onTimeSelect() {
        pllCalandar.setVisibility(View.VISIBLE);
    }

    @OnClick(R2.id.tv_open_pedometer)
    void openEmptySport() {
        // Only a settings admin of the device may turn the pedometer on; others get a toast and
        // stay here.
        Boolean isAdmin = CacheHelper.isDeviceSettingAdmin(healthyHelper.getNowDeviceBean());
        if (!isAdmin) {
            toast(R.string.healthy_not_turn_on, 3000);
            return;
        }
        SettingFragBean settingFragBean = new SettingFragBean();
        settingFragBean.setSeleDeviceBean(healthyHelper.getNowDeviceBean());
        // SportHelper supplies a default record built from the device and the current goal, which
        // may still be null if no goal has arrived yet.
        settingFragBean.setObject(SportHelper.getDefaultDailyRecord(healthyHelper.getNowDeviceBean(), this.dailyRecordBean));
        toFrag(getClass(), Frag_SettingSportSetting.class, settingFragBean, true);
    }


    @OnClick(R2.id.tv_open_sleep)
    void openEmptySleep() {
        Boolean isAdmin = CacheHelper.isDeviceSettingAdmin(healthyHelper.getNowDeviceBean());
        if (!isAdmin) {
            toast(R.string.healthy_not_turn_on, 3000);
            return;
        }
        SleepSettingFragBean sleepSettingFragBean = new SleepSettingFragBean();
        sleepSettingFragBean.setFromClass(getClass());
        sleepSettingFragBean.setToClass(Frag_SettingSleep.class);
        DeviceSettingsBean deviceSettingsBean = healthyHelper.getNowDeviceBean().getSettings();
        // The sleep monitor settings are passed along when present, and null when the device has
        // no settings.
        sleepSettingFragBean.setSleepMonitorbean(deviceSettingsBean != null ? deviceSettingsBean.getSleep_monitor() : null);
        sleepSettingFragBean.setSettingDeciceBean(healthyHelper.getNowDeviceBean());
        toFrag(getClass(), Frag_SettingSleepSetting.class, sleepSettingFragBean, true);
    }


    @OnClick(R2.id.prl_sport_detail)
    void onSportDetail() {
        // Stores this fragment in Frag_SettingSport's static lastFrag before navigating.
        Frag_SettingSport.lastFrag = getClass();
        toFrag(getClass(), Frag_SettingSport.class, healthyHelper.getNowDeviceBean(), true);
    }

    @OnClick(R2.id.prl_sleep_detail)
    void onSleepDetail() {
        // Sets the inherited lastFrag; initView reads it into orignalClass, so the opened page can
        // know where it came from.
        lastFrag = getClass();
        toFrag(getClass(), Frag_SettingSleep.class, healthyHelper.getNowDeviceBean(), true);
    }


    @OnClick(R2.id.tv_tool)
    void onLastDay() {
        // Steps the helper's selected day back by one, then updates the label and moves the
        // calendar to the new day.
        healthyHelper.setSelectDay(healthyHelper.getSelectDay().toPreviousDay());
        setTvToday(healthyHelper.getSelectDay());
        selectDay(healthyHelper.getSelectDay());
    }

    private void setSportEventBus() {
        setEventListener(MessageDBEntity.class, new RootEventListener<MessageDBEntity>() {
            @Override
            public void getData(MessageDBEntity messageDBEntity) {
                // Only sport upload notices trigger a refresh, and then just the steps for the
                // selected day are fetched again, not sleep.
                if (messageDBEntity.getNotice() == IMsgNoticeTypeBean.SPORTS_DATA_UPLOAD) {
                    healthyHelper.getSelectdaySteps(healthyHelper.getSelectDay());
                }
            }

            @Override
            public boolean isCurrentPageEffectOnly() {
                // Returns true for the current-page-only option of the event listener.
                return true;
            }
        });
    }

    private void setTvToday(CalendarDay selectDay) {
        // In reversed locales the date shows as day.month.year with two-digit day and month, so
        // day 5 of month 7 shows as 05.07 followed by the year. Other locales use
        // LocalDate.toString, which is ISO year-month-day.
        boolean isTimeReverse = LocaleTimeUtil.isTimeReverse();
        if (isTimeReverse) {
            int year = selectDay.getYear();
            int month = selectDay.getMonth();
            int day = selectDay.getDay();
            String dayString = String.format("%02d", day);
            String monthString = String.format("%02d", month);
            tvToday.setText(dayString + "." + monthString + "." + year);
        } else {
            tvToday.setText(selectDay.getDate().toString());
        }
    }

    private void selectDay(CalendarDay calendarDay) {
        // Guarded because this can run from a click or a listener while the bound calendar view is
        // null.
        if (calendarView != null) {
            calendarView.setCurrentDate(calendarDay);
            calendarView.setSelectedDate(calendarDay);
        }
    }


    private String getTimeString(long timestamp) {
        // Values of zero or less show the "-/-" placeholder. Positive values are cast to int
        // seconds and formatted by OggUtils.secondToString24.
        if (timestamp > 0) {
            return OggUtils.secondToString24((int) timestamp);
        }
        return "-/-";
    }


    private void initCalendar() {
        calendarView.setTitleFormatter(new MonthTitleFormatterWidget(getResources().getStringArray(R.array.mt40_month_array)));
        calendarView.setLeftArrow(R.drawable.mt40_calendar_month_left);
        calendarView.setRightArrow(R.drawable.mt40_calendar_month_right);
        calendarView.setTvRightTopText(R.string.today);
        // The year shown in the top-left corner follows the month being browsed.
        calendarView.setOnMonthChangedListener((widget, date) -> {
            calendarView.setTvLeftTopText(String.valueOf(date.getYear()));
        });
        calendarView.setTvRightTopClickListener(v -> selectDay(healthyHelper.getToDay()));
        // Selects today before the date change listener is set below, so this first selection does
        // not trigger any fetch.
        selectDay(healthyHelper.getToDay());
        // Handles a picked day: closes the panel, labels it Today, Yesterday or a formatted date,
        // clears the old sleep chart, saves the day in the helper and fetches its sleep and steps.
        // The next arrow is then turned off only when the day is today.
        calendarView.setDateChangeListener((widget, date) -> {
            pllCalandar.setVisibility(View.GONE);
            if (date.equals(healthyHelper.getToDay())) {
                tvToday.setText(R.string.today);
            } else if (date.equals(healthyHelper.getToDay().toPreviousDay())) {
                tvToday.setText(R.string.yesterday);
            } else {
                setTvToday(date);
            }
            smcView.clearView();
            healthyHelper.setSelectDay(date);
            healthyHelper.getSelectdaySleep(date);
            healthyHelper.getSelectdaySteps(date);
            setNextDayState(date.equals(healthyHelper.getToDay()));
        });
    }

    private void setNextDayState(boolean isToday) {
        // The next-day arrow is disabled on today so the user cannot pick a day in the future.
        if (isToday) {
            btNext.setBackgroundResource(R.drawable.mt40_ic_arrow_right_disabled);
            btNext.setOnClickListener(null);
            btNext.setEnabled(false);
        } else {
            btNext.setBackgroundResource(R.drawable.mt40_ic_arrow_right_normat);
            btNext.setEnabled(true);
            btNext.setOnClickListener(view -> {
                CalendarDay nextDay = healthyHelper.getSelectDay().toNextDay();
                CalendarDay todayDay = healthyHelper.getToDay();
                // Guard against moving past today, for example when the selected day changes
                // between setting this listener and the click.
                if (nextDay.isAfter(todayDay)) {
                    return;
                }
                // Moves the label and the calendar only; the helper's selected day and the data
                // follow from whatever the calendar does with its new selection.
                setTvToday(nextDay);
                selectDay(nextDay);
            });
        }
    }

    private void setBoradView(StepBean stepBean) {
        // Distance and calorie values are divided by 1000 for display, so 2500 becomes "2.50". An
        // exact zero shows as "0" instead of "0.00".
        float distance = (float) stepBean.getDistance() / 1000;
        float calories = (float) stepBean.getCalorie() / 1000;
        int step = stepBean.getStep();//步数
        String sDistance = "0";
        if (distance != 0.0f) {
            sDistance = new DecimalFormat("0.00").format(distance);
        }
        String sCalories = "0";
        if (calories != 0.0f) {
            sCalories = new DecimalFormat("0.00").format(calories);
        }
        String sStep = String.valueOf(step);
        String sGoal = getRootString(R.string.Not_set);
        // Progress stays at 100 when there is no goal record or its goal is zero. In those cases
        // the goal text and success panel are left unchanged.
        int progress = 100;
        if (null != dailyRecordBean) {
            sGoal = activity.getString(R.string.goal_format, String.valueOf(dailyRecordBean.getSteps()));
            tvWalkGoal.setText(sGoal);
            if (dailyRecordBean.getSteps() > 0) {
                // Percent of the goal, rounded up. For 4500 steps toward 6000 it gives ceil(75.0)
                // = 75, and 6001 steps give ceil(100.01…) = 101.
                progress = (int) Math.ceil((float) stepBean.getStep() / dailyRecordBean.getSteps() * 100);
                // Reaching or passing the goal swaps the activity panel for the success panel;
                // otherwise the activity panel is shown.
                if (stepBean.getStep() >= dailyRecordBean.getSteps()) {
                    llActivity.setVisibility(View.INVISIBLE);
                    prlActivitySuccess.setVisibility(View.VISIBLE);
                } else {
                    llActivity.setVisibility(View.VISIBLE);
                    prlActivitySuccess.setVisibility(View.INVISIBLE);
                }
            }
        }
        cpbGoal.setProgress(progress, true, 500);
        tvWalkNormal.setText(sStep);
        tvCal.setText(sCalories);
        tvKm.setText(sDistance);
    }

    private void clearView() {
        llActivity.setVisibility(View.VISIBLE);
        prlActivitySuccess.setVisibility(View.INVISIBLE);
        cpbGoal.setProgress(0, false, 0);
        tvWalkNormal.setText("0");
        tvCal.setText("0");
        tvKm.setText("0");
        // The default goal is shown as a bare number here, while later updates use the goal_format
        // string.
        tvWalkGoal.setText(String.valueOf(Frag_SettingSportSetting.DEFAULT_STEP));
    }


    private void setDecorator(List<StepBean> stepBeanList, List<SleepBean> sleepBeanList) {
        // Decorators are rebuilt from scratch on each call, so dots for days no longer in the
        // lists disappear.
        calendarView.removeDecorators();
        HashSet<CalendarDay> hashSet = new HashSet<>();
        // A null list means "no new data for this kind": the cached list is reused, so a
        // steps-only update keeps the sleep dots and the other way round. A non-null list replaces
        // the cache.
        if (stepBeanList == null) {
            stepBeanList = lastStepBeanList;
        } else {
            lastStepBeanList = stepBeanList;
        }
        if (sleepBeanList == null) {
            sleepBeanList = lastSleepBeans;
        } else {
            lastSleepBeans = sleepBeanList;
        }
        if (stepBeanList != null && stepBeanList.size() > 0) {
            for (int i = 0; i < stepBeanList.size(); i++) {
                @SuppressLint("SimpleDateFormat") SimpleDateFormat sdfall = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                // Record times are in seconds; the device offset is subtracted first and the
                // result is turned into milliseconds. Formatting is done only so that the
                // formatter's calendar holds that instant in the default time zone.
                sdfall.format(new Date((stepBeanList.get(i).getTime() - healthyHelper.getDeviceOffsetSecond()) * 1000L));
                Calendar calendar = sdfall.getCalendar();
                // Calendar.MONTH counts from 0 while LocalDate counts from 1, hence the +1. The
                // HashSet keeps one entry per day even when several records fall on it.
                hashSet.add(CalendarDay.from(LocalDate.of(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH))));
            }
        }
        if (sleepBeanList != null && sleepBeanList.size() > 0) {
            for (int i = 0; i < sleepBeanList.size(); i++) {
                @SuppressLint("SimpleDateFormat") SimpleDateFormat sdfall = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                sdfall.format(new Date((sleepBeanList.get(i).getTime() - healthyHelper.getDeviceOffsetSecond()) * 1000L));
                Calendar calendar = sdfall.getCalendar();
                hashSet.add(CalendarDay.from(LocalDate.of(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH))));
            }
        }
        // Dot size grows with screen width, for example 1080 pixels wide gives 1080 / 120 = 9.
        calendarView.addDecorator(new CalendarDotDecoratorWidget(Color.parseColor("#FF01E9C3"), getResources().getDisplayMetrics().widthPixels / 120, hashSet));
    }


    /**
     * Shows the sleep detail only when the device has settings with an active sleep monitor.
     * Otherwise, including when settings or the monitor are null, the empty-sleep panel with its
     * turn-on action is shown.
     */
    private void checkSleepAvailble(DeviceSettingsBean deviceSettingsBean) {
        boolean isSleepAvailble = false;
        if (deviceSettingsBean != null) {
            SleepMonitorbean sleepMonitorbean = deviceSettingsBean.getSleep_monitor();
            if (sleepMonitorbean != null) {
                isSleepAvailble = sleepMonitorbean.isActive();
            }
        }
        prlSleepDetail.setVisibility(isSleepAvailble ? View.VISIBLE : View.GONE);
        pllEmptySleep.setVisibility(isSleepAvailble ? View.GONE : View.VISIBLE);
    }

    private void checkHealthyAvailble(DailyRecordBean dailyRecordBean, DeviceSettingsBean deviceSettingsBean) {
        // The time selection row stays visible while either sleep is active or the stored sport
        // flag is on, and the flag counts as on until it has been saved.
        ShareUtils.init(activity);
        boolean mIsOpenSport = ShareUtils.get(IS_SPORT_OPEN, true);
        boolean isSleepAvailble = false;
        if (deviceSettingsBean != null) {
            SleepMonitorbean sleepMonitorbean = deviceSettingsBean.getSleep_monitor();
            if (sleepMonitorbean != null) {
                isSleepAvailble = sleepMonitorbean.isActive();
            }
        }
        prlTimeSelect.setVisibility(isSleepAvailble || mIsOpenSport ? View.VISIBLE : View.GONE);
        prlSleepDetail.setVisibility(isSleepAvailble ? View.VISIBLE : View.GONE);
        pllEmptySleep.setVisibility(isSleepAvailble ? View.GONE : View.VISIBLE);
    }

    private void updateDailyRecord(DailyRecordBean dailyRecordBean) {
        this.dailyRecordBean = dailyRecordBean;
        String goalString = "";
        if (null != dailyRecordBean) {
            // A goal of zero is replaced in the record itself with the default step goal, so the
            // progress maths in setBoradView never divides by zero.
            if (dailyRecordBean.getSteps() == 0) {
                dailyRecordBean.setSteps(Frag_SettingSportSetting.DEFAULT_STEP);
                goalString = activity.getString(R.string.goal_format, String.valueOf(dailyRecordBean.getSteps()));
            } else {
                goalString = activity.getString(R.string.goal_format, String.valueOf(dailyRecordBean.getSteps()));
            }
            tvWalkGoal.setText(goalString);
            // Steps are fetched again so that the progress ring is recomputed against the new
            // goal. A null record is still stored, but nothing is fetched and the views are not
            // touched.
            healthyHelper.getSelectdaySteps(healthyHelper.getSelectDay());
        }
    }

    private void initView() {
        // Captures the page that opened this one before any other page can overwrite lastFrag;
        // onClickBack returns to it.
        orignalClass = lastFrag;
        ldwLoading.getTvLoading().setVisibility(View.GONE);
        // setFlags replaces all paint flags, so anti-aliasing has to be turned back on after the
        // underline is set.
        tvMoreSleep.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvMoreSleep.getPaint().setAntiAlias(true);
        tvMoreSport.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvMoreSport.getPaint().setAntiAlias(true);
    }

    private void updateDisableStatue() {
        // Each overlay covers its section while the matching feature switch is off, and a click on
        // it shows the feature-closed toast instead of opening the section.
        FeaturesSwitchBean featureswitchBean = CacheHelper.getFeaturesSwitchBean(nowDeviceBean);
        vSleepDisable.setVisibility(featureswitchBean.isSleep() ? View.GONE : View.VISIBLE);
        vSportDisable.setVisibility(featureswitchBean.isPedometer() ? View.GONE : View.VISIBLE);
    }

    private void initHelper() {
        healthyHelper = new HealthyHelper(activity);
        // The loading widget is shown and hidden around each helper request through these two
        // callbacks.
        healthyHelper.setOnPreparehelperListener(() -> {
            ldwLoading.show();
        });
        healthyHelper.setOnDonehelperListener(() -> {
            ldwLoading.hide();
        });
        healthyHelper.setOnUpdateDailyRecordListener(dailyRecordBean -> {
            // A new daily record rechecks which panels are visible and then updates the goal,
            // which in turn refetches the steps.
            checkHealthyAvailble(dailyRecordBean, healthyHelper.getNowDeviceBean().getSettings());
            updateDailyRecord(dailyRecordBean);
        });
        healthyHelper.setOnStepListener(stepBean -> {
            // With no step data only the numbers and ring are zeroed. The goal text and success
            // panel keep their previous state.
            if (stepBean == null) {
                cpbGoal.setProgress(0, false, 0);
                tvWalkNormal.setText("0");
                tvCal.setText("0");
                tvKm.setText("0");
            } else {
                setBoradView(stepBean);
            }
        });
        // When sleep exists, the data panel is shown and the bed and wake times are read again
        // from the current device settings. The semicircle only receives colors and deep-sleep
        // segments when the list is not empty, so smcView keeps whatever was drawn before, such as
        // the state after clearView on a date change.
        healthyHelper.setOnDailySleepListener((has, sleepTime, deepTime, deepList, colors) -> {
            if (has) {
                tvNotSleepData.setVisibility(View.GONE);
                prlSleepData.setVisibility(View.VISIBLE);
                DeviceSettingsBean sleepSettings = healthyHelper.getNowDeviceBean().getSettings();
                SleepMonitorbean sleepMonitorbean = sleepSettings != null ? sleepSettings.getSleep_monitor() : null;
                if (sleepMonitorbean != null && sleepMonitorbean.isActive()) {
                    tvStartTime.setText(getTimeString(sleepMonitorbean.getTime().getBed_time()));
                    tvEndTime.setText(getTimeString(sleepMonitorbean.getTime().getWake_time()));
                }
                tvSleepTime.setText(sleepTime);
                tvSleepDeep.setText(getRootString(R.string.deep_sleep) + "：" + deepTime);
                if (deepList != null && deepList.size() > 0) {
                    smcView.setColorArray(colors);
                    smcView.setDeepArray(deepList);
                }
            } else {
                // With no sleep for the day the times show the "-/-" placeholder and the no-data
                // text replaces the data panel.
                tvStartTime.setText("-/-");
                tvEndTime.setText("-/-");
                tvNotSleepData.setVisibility(View.VISIBLE);
                prlSleepData.setVisibility(View.GONE);
            }
        });
        // The helper hands step and sleep lists to setDecorator, either of which may be null.
        healthyHelper.setOnDecoratorListener(this::setDecorator);
    }


}
