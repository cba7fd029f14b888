/*
 * Shows one device's step data for a chosen day: a goal ring, step, distance and calorie figures,
 * a week or month bar chart, a calendar whose dots mark days with data, and a share panel with a
 * QR code. initViewFinish builds the two helpers and the views, then onNexts hands a device, push
 * message or goal record to SportHelper. SportHelper replies through the listeners registered in
 * initHelper, which redraw the board with setBoradView or reset it with clearView. Event-bus
 * listeners forward share results to ShareQRHelper and re-request the day when an upload notice
 * arrives. stepBean and dailyRecordBean are the state shared between these paths.
 */
package com.velravan.mt40.ue.frag;

import android.Manifest;
import android.graphics.Color;
import android.os.Build;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.de.xutils.widge.CircleProgressBar;
import com.de.xutils.widge.SportScrollBar;
import com.github.lorvolix.bean.device.DeviceBean;
import com.github.lorvolix.bean.msg.MessageDBEntity;
import com.github.lorvolix.module.CacheDbHelper;
import com.hiber.bean.PermissBean;
import com.hiber.bean.StringBean;
import com.hiber.hiber.RootFrag;
import com.hiber.impl.PermissedListener;
import com.hiber.impl.RootEventListener;
import com.hiber.tools.layout.PercentLinearLayout;
import com.hiber.tools.layout.PercentRelativeLayout;
import com.velravan.mt40.R;
import com.velravan.mt40.bean.BottomBarBean;
import com.velravan.mt40.bean.DailyRecordBean;
import com.velravan.mt40.bean.QrCodeBean;
import com.velravan.mt40.bean.SettingFragBean;
import com.velravan.mt40.bean.ShareBean;
import com.velravan.mt40.bean.StepBean;
import com.velravan.mt40.helper.CacheHelper;
import com.velravan.mt40.helper.ShareQRHelper;
import com.velravan.mt40.helper.SportHelper;
import com.velravan.mt40.ue.activity.MainActivity;
import com.velravan.mt40.utils.OggUtils;
import com.velravan.mt40.widget.CalendarDotDecoratorWidget;
import com.velravan.mt40.widget.LoadingWidget;
import com.velravan.mt40.widget.MonthTitleFormatterWidget;
import com.velravan.mt40.widget.SportShareWidget;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.melrilix.common.bean.IMsgNoticeTypeBean;
import com.melrilix.common.bean.PushMessageBean;
import com.melrilix.common.helper.FireBaseHelper;
import com.melrilix.common.utils.LocaleTimeUtil;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import org.threeten.bp.LocalDate;

public class Frag_SettingSport extends RootFrag {

    @BindView(R.id.pll_calandar)
    PercentRelativeLayout pllCalandar;
    @BindView(R.id.cpb_goal)
    CircleProgressBar cpbGoal;
    @BindView(R.id.tv_walk_goal)
    TextView tvWalkGoal;
    @BindView(R.id.tv_walk_normal)
    TextView tvWalkNormal;
    @BindView(R.id.ssb_sport_data)
    SportScrollBar ssbSportData;
    @BindView(R.id.bt_next)
    Button btNext;
    @BindView(R.id.bt_setting)
    Button btSetting;
    @BindView(R.id.sport_share_widget)
    SportShareWidget sportShareWidget;
    @BindView(R.id.tv_km)
    TextView tvKm;
    @BindView(R.id.tv_cal)
    TextView tvCal;
    @BindView(R.id.tv_like)
    ImageView tvLike;
    @BindView(R.id.calendarView)
    MaterialCalendarView calendarView;
    @BindView(R.id.ldw_loading)
    LoadingWidget ldwLoading;
    @BindView(R.id.ll_activity)
    PercentLinearLayout llActivity;
    @BindView(R.id.prl_activity_success)
    PercentRelativeLayout prlActivitySuccess;
    @BindView(R.id.prl_container)
    PercentRelativeLayout prlContainer;
    @BindView(R.id.tv_refresh)
    ImageView tvRefresh;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.v_month)
    View vMonth;
    @BindView(R.id.tv_week)
    TextView tvWeek;
    @BindView(R.id.v_week)
    View vWeek;
    @BindView(R.id.tv_share)
    ImageView tvShare;
    @BindView(R.id.tv_today)
    TextView tvToday;

    /**
     * Last step record drawn on the board. initview creates an empty one so that
     * setBoradView(this.stepBean) in onNexts never dereferences null, and each setBoradView call
     * replaces it.
     */
    private StepBean stepBean;
    private SportHelper sportHelper;
    /**
     * Goal record. It is set by onNexts or by the daily-record callback; while it is null,
     * setBoradView leaves the ring at 100.
     */
    private DailyRecordBean dailyRecordBean;
    /**
     * Built first in initHelper, because initview's share buttons and setBoradView's QR URL both
     * use it.
     */
    private ShareQRHelper shareQRHelper;

    @Override
    public int onInflateLayout() {
        return R.layout.mt40_frag_setting_sport;
    }

    @Override
    public void initViewFinish(View v) {
        super.initViewFinish(v);
        // Order matters: initHelper must run before initview and initCalendar, which use
        // shareQRHelper and sportHelper.getToDay(). clearView(true) then starts the board and
        // chart at zero.
        initHelper();
        initview();
        initCircleProgressBar();
        initBar();
        initCalendar();
        clearView(true);
        setShareEventBus();
        setSportEventBus();

    }

    @Override
    public boolean isReloadData() {
        return false;
    }


    @Override
    public void onNexts(Object databean, View view, String classname) {
        ((MainActivity) activity).showBottomBar(false);// 隐藏底部导航栏

        // A null argument falls back to the device currently selected in the device cache.
        if (null == databean) {
            databean = CacheDbHelper.getDeviceDbModel().getSelectedBean();
        }
        // A push message is resolved to its device by id and sets the back target to
        // Frag_Location. The checks are separate ifs, so the resolved DeviceBean then also runs
        // the branch below.
        if (databean instanceof PushMessageBean) {
            lastFrag = Frag_Location.class;
            String deviceId = ((PushMessageBean) databean).getDeviceId();
            databean = CacheDbHelper.getDeviceDbModel().getDeviceBean(deviceId);
        }

        if (databean instanceof DeviceBean) {
            DeviceBean deviceBean = (DeviceBean) databean;
            // Only a device the user may administer shows the sport settings button.
            if (CacheHelper.isDeviceSettingAdmin(deviceBean)) {
                btSetting.setVisibility(View.VISIBLE);
            } else {
                btSetting.setVisibility(View.GONE);
            }
            // The device is given to the helper before it is asked to select today, load the like
            // state and request an upload.
            this.sportHelper.setNowDeviceBean(deviceBean);
            this.sportHelper.selectDay(this.sportHelper.getToDay(), true);//选择当天
            this.sportHelper.getLike(false);
            this.sportHelper.notifySportUpload(false);
        }

        if (databean instanceof DailyRecordBean) {
            // A new goal record redraws the board from the last step record, so the ring and goal
            // text use the new target at once.
            this.dailyRecordBean = (DailyRecordBean) databean;
            setBoradView(this.stepBean);
            this.sportHelper.selectDay(true);
        }
    }

    @Override
    public boolean onBackPresss() {
        // The back key is always consumed; onClickBack decides what closing means.
        onClickBack();
        return true;
    }

    @OnClick(R.id.bt_last_day)
    void onLastDay() {
        //上一天
        CalendarDay calendarDay = this.sportHelper.getLastDaySport();
        // The label is always formatted as a date here, not as "Today" or "Yesterday" as the
        // calendar listener does.
        this.setTvToday(calendarDay);
        selectDay(calendarDay);
    }


    /**
     * Turns horizontal swipes on the content area into day navigation: a leftward swipe acts as
     * the next-day button, and a rightward swipe acts as the previous-day button.
     */
    public class LearnGestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            //参数解释：
            //e1：第1个ACTION_DOWN MotionEvent
            //e2：最后一个ACTION_MOVE MotionEvent
            //velocityX：X轴上的移动速度，像素/秒
            //velocityY：Y轴上的移动速度，像素/秒

            //触发条件 ：
            //X轴的坐标位移大于100，且移动速度大于10个像素/秒
            boolean isHorizontalSliding = Math.abs(e1.getX() - e2.getX()) > Math.abs(e1.getY() - e2.getY());
            // Example: down at x=400, up at x=250 with 30 px of vertical travel. The swipe is
            // horizontal because 150 > 30, and 400-250 = 150 > 100, so the next day opens. The
            // isEnabled check makes the swipe do nothing while today is shown.
            if (isHorizontalSliding && e1.getX() - e2.getX() > 100 && Math.abs(velocityX) > 10) {//向左滑动
                if (btNext.isEnabled()) btNext.performClick();//触发点击
            } else if (isHorizontalSliding && e2.getX() - e1.getX() > 100 && Math.abs(velocityX) > 10) {//向右滑动
                onLastDay();
            }
            return false;
        }

        @Override
        public boolean onDown(MotionEvent e) {
            // Returning true for the down event makes the touch listener consume it, so the
            // detector keeps receiving the rest of the gesture and onFling can fire.
            return true;
        }
    }

    @OnClick(R.id.tv_refresh)
    void onRefresh() {
        // Logs the analytics event, then asks the helper for an upload with the forced flag set.
        // New data comes back through the SPORTS_DATA_UPLOAD event listener.
        FireBaseHelper.getInstance().setEventID(FireBaseHelper.id_mtXx_app_sport_refresh_button);
        sportHelper.notifySportUpload(true);
    }

    @OnClick(R.id.bt_setting)
    void onSportSetting() {
        // Passes the current device and goal record to the sport settings screen.
        SettingFragBean bean = new SettingFragBean();
        bean.setSeleDeviceBean(sportHelper.getNowDeviceBean());
        bean.setObject(dailyRecordBean);
        toFrag(Frag_Setting.class, Frag_SettingSportSetting.class, bean, true);
    }

    @OnClick(R.id.bt_back)
    void onClickBack() {
        // Back closes layers in order: the calendar first, then the share panel, and only then
        // leaves the screen.
        if (View.VISIBLE == pllCalandar.getVisibility()) {//calandar is visible ?
            pllCalandar.setVisibility(View.GONE);
            return;
        }
        if (sportShareWidget.isShown()) {
            sportShareWidget.hide();
            return;
        }
        // The healthy screen is given the device bean. Any other previous screen gets a
        // BottomBarBean instead.
        if (lastFrag == Frag_SettingHealthy.class) {
            toFrag(this.getClass(), lastFrag, sportHelper.getNowDeviceBean(), false, Frag_SettingSport.class);
        } else {
            toFrag(this.getClass(), lastFrag, new BottomBarBean(true, false), false, Frag_SettingSport.class);
        }
    }

    @OnClick(R.id.pll_week_select)
    void onWeekSelect() {
        swichWeekMonth(true);
        // The chart is emptied before the request, so old bars do not stay visible while week data
        // loads. The week listener restores 18-px bars.
        ssbSportData.clearView();//clear view
        sportHelper.getWeekSport(true);
    }

    @OnClick(R.id.pll_month_select)
    void onMonthSelect() {
        swichWeekMonth(false);
        // Same as week, but the month listener narrows the bars to 5 px.
        ssbSportData.clearView();//clear view
        sportHelper.getMonthSport(true);
    }

    @OnClick(R.id.pll_select_time)
    void onTimeSelect() {
        pllCalandar.setVisibility(View.VISIBLE);//calandar visible
    }

    private void setShareEventBus() {
        setEventListener(ShareBean.class, new RootEventListener<ShareBean>() {
            @Override
            public void getData(ShareBean bean) {
                // Share activity results arrive on the event bus and are forwarded unchanged to
                // ShareQRHelper.
                shareQRHelper.onActivityResult(bean.requestCode, bean.resultCode, bean.data);
            }

            @Override
            public boolean isCurrentPageEffectOnly() {
                return true;
            }
        });

    }

    /**
     * when time is reverse , we set "30.07.2021"
     * when time is not reverse, we set "2021-07-30"
     *
     * @param calendarDay
     */
    private void setTvToday(CalendarDay calendarDay) {
        // The non-reverse branch relies on LocalDate.toString, which gives the ISO year-month-day
        // form.
        if (LocaleTimeUtil.isTimeReverse()) {
            int year = calendarDay.getYear();
            int month = calendarDay.getMonth();
            int day = calendarDay.getDay();
            tvToday.setText(String.format("%02d", day) + "." + String.format("%02d", month) + "." + year);
        } else {
            tvToday.setText(calendarDay.getDate().toString());
        }
    }


    private void setSportEventBus() {
        setEventListener(MessageDBEntity.class, new RootEventListener<MessageDBEntity>() {
            @Override
            public void getData(MessageDBEntity dbEntity) {
                // Only upload notices trigger a reload of the selected day; every other message
                // type is ignored.
                if (dbEntity.getNotice() == IMsgNoticeTypeBean.SPORTS_DATA_UPLOAD) {
                    sportHelper.selectDay(false);
                }
            }

            @Override
            public boolean isCurrentPageEffectOnly() {
                return true;
            }
        });
    }


    private void initview() {
        if (null == this.stepBean) this.stepBean = new StepBean();
        // Only the spinner of the loading widget is used; its text is hidden.
        this.ldwLoading.getTvLoading().setVisibility(View.GONE);
        // Each share target first asks for storage or media permission, and shares the panel's
        // view only when the grant flag is true.
        sportShareWidget.getPllFacebook().setOnClickListener(v -> getPermissionToShare((b, bs) -> {
            if (b) {
                FireBaseHelper.getInstance().setEventID(FireBaseHelper.id_mtXx_app_sport_share_facebook_button);
                shareQRHelper.shareToFacebook(sportShareWidget.getPllShare());
            }
        }));
        sportShareWidget.getPlltwitter().setOnClickListener(v -> getPermissionToShare((b, bs) -> {
            if (b) {
                FireBaseHelper.getInstance().setEventID(FireBaseHelper.id_mtXx_app_sport_share_twitter_button);
                shareQRHelper.shareToTwitter(activity, sportShareWidget.getPllShare());
            }
        }));
        sportShareWidget.getPllMore().setOnClickListener(v -> getPermissionToShare((b, bs) -> {
            if (b) {
                FireBaseHelper.getInstance().setEventID(FireBaseHelper.id_mtXx_app_sport_share_wechat_button);
                shareQRHelper.shareToSystem(activity, sportShareWidget.getPllShare(), getRootString(R.string.share_with));
            }
        }));
        // Shows the default goal until a goal record arrives from onNexts or from the daily-record
        // callback.
        this.tvWalkGoal.setText(activity.getString(R.string.goal_format, String.valueOf(Frag_SettingSportSetting.DEFAULT_STEP)));
        final GestureDetector gestureDetector = new GestureDetector(activity, new LearnGestureListener());
        // The touch listener returns the detector's result, so the container consumes touches only
        // when onDown or a gesture claims them.
        this.prlContainer.setOnTouchListener((v, event) -> gestureDetector.onTouchEvent(event));
    }

    private void getPermissionToShare(PermissedListener listener) {
        // The listener is registered before clickPermissed so the permission result reaches this
        // share action.
        setPermissedListener(listener);
        StringBean content = new StringBean(getRootString(R.string.Permission_warning), getRootString(R.string.Please_grant_the_app_storage), getRootString(R.string.cancel), getRootString(R.string.ok_Ab));
        setPermissBean(new PermissBean(null, content));
        // Android 13 and later use the media read permissions; older versions use the external
        // storage read and write pair.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            clickPermissed(new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO});
        } else {
            clickPermissed(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE});
        }
    }

    private void initCircleProgressBar() {
        // Two-colour gradient for the goal ring, over a faint translucent background. Progress
        // starts at 0.
        final int[] colorCircle = {getRootColor(R.color.cr_FF3D6DF6), getRootColor(R.color.cr_FF44C4F3)};
        this.cpbGoal.setProgress(0);
        this.cpbGoal.setCenterCircleWidth(3);
        this.cpbGoal.setCircleSepWidth(7);
        this.cpbGoal.setCenterColorArray(colorCircle);
        this.cpbGoal.setBgColor(getRootColor(R.color.cr_1A000000));
    }

    private void initBar() {
        // Initial 18-px bars match the week layout that the week listener sets again later.
        this.ssbSportData.setHorizontalFlingEnabled(true);
        this.ssbSportData.setDataDuriation(1000);
        this.ssbSportData.setBubleDuration(250);
        this.ssbSportData.setScrollDuration(250);
        this.ssbSportData.setBarInterval(18);
        this.ssbSportData.setBarWidth(18);
        this.ssbSportData.setIsClickable(true);
        this.ssbSportData.scollTo();
        // Tapping a bar only logs an analytics event.
        this.ssbSportData.setScrollBarClickListener(position -> {
            FireBaseHelper.getInstance().setEventID(FireBaseHelper.id_mtXx_app_sport_detail_item);
        });
    }

    private void initCalendar() {
        this.calendarView.setTitleFormatter(new MonthTitleFormatterWidget(getResources().getStringArray(R.array.mt40_month_array)));
        this.calendarView.setLeftArrow(R.drawable.mt40_calendar_month_left);
        this.calendarView.setRightArrow(R.drawable.mt40_calendar_month_right);
        this.calendarView.setTvRightTopText(R.string.today);

        // The left header shows the year of the month being displayed.
        this.calendarView.setOnMonthChangedListener((widget, date) -> {
            calendarView.setTvLeftTopText(String.valueOf(date.getYear()));
        });

        // The "Today" header shortcut only moves the calendar to today.
        this.calendarView.setTvRightTopClickListener(view -> {
            this.selectDay(sportHelper.getToDay());
        });

        this.selectDay(sportHelper.getToDay());
        this.calendarView.setDateChangeListener((widget, date) -> {
            pllCalandar.setVisibility(View.GONE);//隐藏日历
            // The label reads Today, Yesterday or a formatted date, found by comparing with the
            // helper's today.
            if (date.equals(sportHelper.getToDay()))
                tvToday.setText(R.string.today);
            else if (date.equals(sportHelper.getToDay().toPreviousDay()))
                tvToday.setText(R.string.yesterday);
            else
                setTvToday(date);

            // The chart is cleared before the helper is given the new date. The week or month
            // listener fills it when data returns.
            ssbSportData.clearView();//clear view
            sportHelper.selectDay(date, true);

            // Next-day navigation is disabled on today, because no later day can be chosen.
            setNextDayState(date.equals(sportHelper.getToDay()));
            // Like and share show only when the selected day is today. hasStep is false here, so
            // both toast "no data" until an update listener sets the state again with real data.
            setShareLikeState(sportHelper.getToDay().equals(sportHelper.getSelectDay()), false);


        });
    }

    private void selectDay(CalendarDay day) {
        // The guard skips the update while the calendar view is not bound. Both the visible month
        // and the highlighted day follow the given day.
        if (null != this.calendarView) {
            this.calendarView.setCurrentDate(day);
            this.calendarView.setSelectedDate(day);
        }
    }

    /**
     * Draws the board from one step record. Distance and calorie are divided by 1000. Example:
     * distance 3456 gives 3.456, shown as "3.46". A zero value uses the "0" pattern, so it shows
     * "0" rather than "0.00".
     */
    private void setBoradView(StepBean stepBean) {
        this.stepBean = stepBean;
        String name = getRootString(R.string.Not_set);
        String proFile = getRootString(R.string.Not_set);
        String sex = getRootString(R.string.Not_set);
        final float km = (float) stepBean.getDistance() / 1000;
        final float cal = (float) stepBean.getCalorie() / 1000;
        String pattern = "0.00";
        if (km == 0) pattern = "0";
        DecimalFormat decimalFormat = new DecimalFormat(pattern);
        String sKm = decimalFormat.format(km);
        pattern = "0.00";
        if (cal == 0) pattern = "0";
        DecimalFormat decimalFormatCal = new DecimalFormat(pattern);
        String sCal = decimalFormatCal.format(cal);
        String walk = String.valueOf(stepBean.getStep());
        // The ring shows 100 when there is no goal record or its target is 0 or less.
        int goal = 100;

        String walkGoal = getRootString(R.string.Not_set);
        String qrCodeUrl = getRootString(R.string.Not_set);
        if (this.shareQRHelper.getSelectDeviceBean() != null) {
            String deviceId = this.shareQRHelper.getSelectDeviceBean().getDevice_id();
            // The QR link expires one hour (3600 s) after now. It carries the user's token along
            // with the device's pid and id.
            long expireTime = (System.currentTimeMillis() / 1000) + 3600;
            String token = CacheDbHelper.getUserDbModel().getToken();
            QrCodeBean qrCodeBean = new QrCodeBean(this.shareQRHelper.getSelectDeviceBean().getPid(), deviceId, expireTime, token);
            qrCodeUrl = qrCodeBean.toUrl();
        }
        // Name, avatar and gender come from the current device's user; otherwise they stay as "Not
        // set".
        if (this.sportHelper.getNowDeviceBean() != null) {
            name = this.sportHelper.getNowDeviceBean().getUser().getNickname();
            proFile = this.sportHelper.getNowDeviceBean().getUser().getProfile();
            sex = this.sportHelper.getNowDeviceBean().getUser().getGender();
        }

        if (null != this.dailyRecordBean) {
            walkGoal = activity.getString(R.string.goal_format, String.valueOf(this.dailyRecordBean.getSteps()));
            this.tvWalkGoal.setText(walkGoal);
            if (this.dailyRecordBean.getSteps() > 0) {
                // Percent is rounded up and not capped. Example: 7500 of 10000 steps gives 75, and
                // 12000 of 10000 gives 120.
                float mod = (float) stepBean.getStep() / (float) this.dailyRecordBean.getSteps();
                goal = (int) Math.ceil(mod * 100.0f);
                if (null != this.stepBean) {
                    // When the goal is reached, the activity block is swapped for the success
                    // block.
                    if (this.stepBean.getStep() >= this.dailyRecordBean.getSteps()) {
                        this.llActivity.setVisibility(View.INVISIBLE);
                        this.prlActivitySuccess.setVisibility(View.VISIBLE);
                    } else {
                        this.llActivity.setVisibility(View.VISIBLE);
                        this.prlActivitySuccess.setVisibility(View.INVISIBLE);
                    }
                }
            }
        }
        this.cpbGoal.setProgress(goal, true, 500);
        this.tvWalkNormal.setText(walk);
        this.tvCal.setText(sCal);
        this.tvKm.setText(sKm);
        this.sportShareWidget.setData(goal, name, OggUtils.getTodayDefaultDateFormat(), walkGoal, walk,
                sCal, sKm, qrCodeUrl, proFile, sex);
    }

    /**
     * Resets the board to zero. The week and month listeners pass false because they refill the
     * chart right afterwards; the flag clears the chart only at start-up.
     */
    private void clearView(boolean ischeckAnimation) {
        this.llActivity.setVisibility(View.VISIBLE);
        this.prlActivitySuccess.setVisibility(View.INVISIBLE);
        this.cpbGoal.setProgress(0, false, 0);
        this.tvWalkNormal.setText("0");
        this.tvCal.setText("0");
        this.tvKm.setText("0");
        this.sportShareWidget.clearView();
        if (ischeckAnimation) ssbSportData.clearView();

    }

    private void setNextDayState(boolean isToday) {
        if (isToday) {
            // On today the button is disabled and its listener removed, which also stops the swipe
            // gesture from advancing.
            btNext.setBackgroundResource(R.drawable.mt40_ic_arrow_right_disabled);
            btNext.setOnClickListener(null);
            btNext.setEnabled(false);
        } else {
            btNext.setBackgroundResource(R.drawable.mt40_ic_arrow_right_normat);
            btNext.setEnabled(true);
            btNext.setOnClickListener(view -> {
                // The next day comes from the helper. Anything after today is ignored, so
                // navigation stops at today.
                CalendarDay calendarDay = sportHelper.getNextDaySport();
                if (calendarDay.isAfter(sportHelper.getToDay())) return;
                setTvToday(calendarDay);
                selectDay(calendarDay);
            });
        }
    }


    /**
     * visible is true only when the selected day is today. hasStep decides whether like and share
     * work or only toast the no-data message. The refresh icon follows the same visibility.
     */
    private void setShareLikeState(boolean visible, boolean hasStep) {
        if (visible) {
            this.tvLike.setVisibility(View.VISIBLE);
            this.tvShare.setVisibility(View.VISIBLE);
            this.tvRefresh.setVisibility(View.VISIBLE);
            if (hasStep) {
                this.tvLike.setOnClickListener(v -> {
                    FireBaseHelper.getInstance().setEventID(FireBaseHelper.id_mtXx_app_sport_praise_button);
                    // A like can only be added: tapping an already selected like does nothing, so
                    // it is never sent as unset.
                    if (!this.tvLike.isSelected()) {
                        this.tvLike.setSelected(!this.tvLike.isSelected());
                        this.sportHelper.setLike(this.tvLike.isSelected());
                    }
                });
                this.tvShare.setOnClickListener(view -> {
                    FireBaseHelper.getInstance().setEventID(FireBaseHelper.id_mtXx_app_sport_share_button);
                    sportShareWidget.show();
                });
            } else {
                this.tvLike.setOnClickListener(v -> toast(R.string.no_motion_data, 2000));
                this.tvShare.setOnClickListener(v -> toast(R.string.no_motion_data, 2000));
            }
        } else {
            this.tvLike.setVisibility(View.GONE);
            this.tvShare.setVisibility(View.GONE);
            this.tvRefresh.setVisibility(View.GONE);
        }
    }

    private void swichWeekMonth(boolean isweek) {
        // Marks the chosen tab with dark text and an underline, dims the other tab, and logs the
        // matching analytics event.
        if (isweek) {
            FireBaseHelper.getInstance().setEventID(FireBaseHelper.id_mtXx_app_sport_week_button);
            this.tvWeek.setTextColor(getRootColor(R.color.cr_text_black));
            this.tvMonth.setTextColor(getRootColor(R.color.cr_61000000));
            this.vWeek.setVisibility(View.VISIBLE);
            this.vMonth.setVisibility(View.INVISIBLE);
        } else {
            FireBaseHelper.getInstance().setEventID(FireBaseHelper.id_mtXx_app_sport_month_button);
            this.tvMonth.setTextColor(getRootColor(R.color.cr_text_black));
            this.tvWeek.setTextColor(getRootColor(R.color.cr_61000000));
            this.vMonth.setVisibility(View.VISIBLE);
            this.vWeek.setVisibility(View.INVISIBLE);
        }
    }

    private void setDecorator(List<StepBean> stepBeans) {
        // Old dots are removed first, so an empty or null list leaves the calendar without dots.
        calendarView.removeDecorators();
        if (null != stepBeans && stepBeans.size() > 0) {
            final HashSet<CalendarDay> hSet = new HashSet<>();
            for (int i = 0; i < stepBeans.size(); i++) {
                SimpleDateFormat ft = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                // formatting sets the format's calendar to this time
                ft.format(new Date((stepBeans.get(i).getTime() - sportHelper.getDeviceOffsetSecond()) * 1000L));
                Calendar calendar = ft.getCalendar();
                int year = calendar.get(Calendar.YEAR);
                // Calendar.MONTH counts from 0, and LocalDate.of counts from 1, hence the +1.
                int month = calendar.get(Calendar.MONTH) + 1;
                int day = calendar.get(Calendar.DAY_OF_MONTH);
                // The set merges several records on the same day into one dot.
                hSet.add(CalendarDay.from(LocalDate.of(year, month, day)));
            }
            // Dot radius scales with screen width. Example: 1080 px / 120 gives a 9-px dot.
            int radius = getResources().getDisplayMetrics().widthPixels / 120;
            calendarView.addDecorator(new CalendarDotDecoratorWidget(Color.parseColor("#FF01E9C3"), radius, hSet));

        }

    }

    private void initHelper() {
        this.shareQRHelper = new ShareQRHelper(activity);
        // All share outcomes are reported as 2-second toasts. A missing Facebook or Twitter app
        // gives the same "install first" message.
        this.shareQRHelper.setOnNoFacebookListener(() -> {
            toast(getRootString(R.string.install_app_first), 2000);

        });
        this.shareQRHelper.setOnShareFBSuccessListener(() -> {
            toast(getRootString(R.string.sharing_successful), 2000);

        });
        this.shareQRHelper.setOnShareFBCancelListener(() -> {
            toast(getRootString(R.string.sharing_cancel), 2000);

        });
        this.shareQRHelper.setOnShareFBFailedListener(error -> {
            toast(getRootString(R.string.sharing_fail), 2000);
        });
        this.shareQRHelper.setOnNoTwitterListener(() -> {
            toast(getRootString(R.string.install_app_first), 2000);
        });

        this.sportHelper = new SportHelper();
        // The loading spinner is shown while a helper request runs and hidden when it finishes.
        this.sportHelper.setOnPreparehelperListener(() -> {
            ldwLoading.show();
        });
        this.sportHelper.setOnDonehelperListener(() -> {
            ldwLoading.hide();
        });
        // App-side and server-side errors show the same connection toast.
        this.sportHelper.setOnAppErrorListener(() -> {
            toast(R.string.can_not_connect_server, 2000);
        });
        this.sportHelper.setOnServerErrorListener(() -> {
            toast(R.string.can_not_connect_server, 2000);
        });
        this.sportHelper.setOnUpdateMonthListener((dates, bar, step, stepBean) -> {
            // Share and like stay available only for today, and work only when the update brought
            // a step record. Without one the board goes back to zero.
            final boolean shareVisibale = this.sportHelper.getToDay().equals(sportHelper.getSelectDay());
            setShareLikeState(shareVisibale, shareVisibale && (null != stepBean));
            if (null != stepBean) setBoradView(stepBean);
            else clearView(false);
            // Month data uses narrow 5-px bars so that a whole month's bars fit.
            ssbSportData.setBarInterval(5);
            ssbSportData.setBarWidth(5);
            ssbSportData.setIsClickable(true);
            ssbSportData.setDataSource(dates, bar, step);
            ssbSportData.scollTo();
        });

        this.sportHelper.setOnUpdateWeekListener((dates, bar, step, stepBean) -> {
            final boolean shareVisibale = this.sportHelper.getToDay().equals(sportHelper.getSelectDay());
            setShareLikeState(shareVisibale, shareVisibale && (null != stepBean));
            if (null != stepBean) setBoradView(stepBean);
            else clearView(false);
            // Week data goes back to 18-px bars.
            ssbSportData.setBarInterval(18);
            ssbSportData.setBarWidth(18);
            ssbSportData.setIsClickable(true);
            ssbSportData.setDataSource(dates, bar, step);
            ssbSportData.scollTo();
        });

        this.sportHelper.setOnEmptyStepListener(() -> {//没有数据为空
        });
        this.sportHelper.setOnIsLikeListener(isLikeBean -> {
            // Sets the like icon from the server's liked state.
            this.tvLike.setSelected(isLikeBean.isIslike());
        });
        this.sportHelper.setOnUpdateDailyRecordListener(recordBean -> {
            // The stored record comes from getDefaultDailyRecord even when recordBean is null. The
            // goal text changes only when a record actually arrived.
            this.dailyRecordBean = SportHelper.getDefaultDailyRecord(this.sportHelper.getNowDeviceBean(), recordBean);
            if (null != recordBean) {
                this.tvWalkGoal.setText(activity.getString(R.string.goal_format, String.valueOf(recordBean.getSteps())));
            }
        });
        this.sportHelper.setOnDecoratorListener(stepBeans -> {
            // The helper supplies the records whose days get calendar dots.
            setDecorator(stepBeans);
        });
    }
}
