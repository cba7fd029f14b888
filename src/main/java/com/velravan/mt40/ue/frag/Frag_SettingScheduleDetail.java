/*
 * Edits one side of a device's scheduled power settings, either the power-on or the power-off time
 * of day plus its repeat days. onNexts first receives a SchedulePowerFragBean, which setView fills
 * with defaults where missing and shows. Later onNexts receives a DayRepeatBean returned by the
 * day picker and writes its days into the matching list. The wheel picker's done callback turns
 * the chosen hour and minute into seconds since midnight. It refuses a time within ten minutes of
 * the opposite event by showing a tip, and otherwise stores the time. Every handler reads
 * schedulePowerFragBean without a null check, so it must be set before any click or DayRepeatBean
 * arrives.
 */
package com.velravan.mt40.ue.frag;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.lorvolix.bean.device.DeviceSettingsBean;
import com.github.lorvolix.bean.device.ScheduledPowerBean;
import com.hiber.hiber.RootFrag;
import com.velravan.mt40.R;
import com.velravan.mt40.bean.DayRepeatBean;
import com.velravan.mt40.bean.SchedulePowerFragBean;
import com.velravan.mt40.utils.OggUtils;
import com.velravan.mt40.widget.HourMinuteWheelWidget;
import com.velravan.mt40.widget.NormalDialogWidget;
import com.melrilix.common.utils.LocaleTimeUtil;
import com.melrilix.common.utils.TimeUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class Frag_SettingScheduleDetail extends RootFrag {
    @BindView(R.id.tv_repeatvalue)
    TextView tvRepeat;
    @BindView(R.id.tv_timevalue)
    TextView tvTime;
    @BindView(R.id.ddw_tips)
    NormalDialogWidget ndwTips;
    @BindView(R.id.tv_titlebar_title)
    TextView tvBarTitle;
    @BindView(R.id.hmww_time)
    HourMinuteWheelWidget hourMinuteWheelWidget;
    /**
     * Carries the type (on or off), the title and the device settings. All edits here write into
     * its ScheduledPowerBean in place, and that same bean is handed back to Frag_SettingSchedule
     * on exit.
     */
    private SchedulePowerFragBean schedulePowerFragBean;

    @Override
    public int onInflateLayout() {
        return R.layout.mt40_frag_setting_schedule_detail;
    }

    @Override
    public void initViewFinish(View fragView) {
        super.initViewFinish(fragView);
        // The wheel shows an AM/PM column only when the locale does not use 24-hour time.
        hourMinuteWheelWidget.setShowAmPm(!LocaleTimeUtil.is24hour());
        initView();

    }

    @Override
    public void onNexts(Object o, View v, String pageTag) {
        // Both checks run, so one object could in principle hit both branches. In practice each
        // call carries either the page's input bean or the day picker's result.
        if (o instanceof SchedulePowerFragBean) {
            schedulePowerFragBean = (SchedulePowerFragBean) o;
            setView(schedulePowerFragBean);
        }
        if (o instanceof DayRepeatBean) {
            DayRepeatBean dayRepeatBean = (DayRepeatBean) o;
            tvRepeat.setText(dayRepeatBean.getDayListString(activity));
            // The days go to the on list or the off list according to the page type. If the type
            // matches neither constant, only the label changes and nothing is stored.
            if (schedulePowerFragBean.getSchedulePowerType().equals(SchedulePowerFragBean.POWER_TYPE_ON)) {
                schedulePowerFragBean.getDeviceSettingsBean().getScheduled_power().setPower_on_days(dayRepeatBean.getDayList());
            } else if (schedulePowerFragBean.getSchedulePowerType().equals(SchedulePowerFragBean.POWER_TYPE_OFF)) {
                schedulePowerFragBean.getDeviceSettingsBean().getScheduled_power().setPower_off_days(dayRepeatBean.getDayList());
            }
        }
    }

    @Override
    public boolean onBackPresss() {
        // Returning true marks the back press as handled here, so it follows the same two-step
        // behaviour as the title bar button.
        onClickBack();
        return true;
    }

    @OnClick(R.id.bt_titlebar_back)
    void onClickBack() {
        // With the picker open, the first back press only closes the picker. A back press with the
        // picker closed leaves the page.
        if (hourMinuteWheelWidget.isShown()) {
            hourMinuteWheelWidget.hide();
        } else {
            toFrag(getClass(), Frag_SettingSchedule.class, schedulePowerFragBean, false, new Class[]{getClass()});
        }
    }

    @OnClick(R.id.tv_timevalue)
    void onClickTime() {
        // Seeds the wheel with the stored seconds-since-midnight for the side being edited, each
        // time it opens. Any earlier unconfirmed scrolling is discarded.
        if (schedulePowerFragBean.getSchedulePowerType().equals(SchedulePowerFragBean.POWER_TYPE_ON)) {
            hourMinuteWheelWidget.setHourSecond((int) schedulePowerFragBean.getDeviceSettingsBean().getScheduled_power().getBoot_time());
        } else if (schedulePowerFragBean.getSchedulePowerType().equals(SchedulePowerFragBean.POWER_TYPE_OFF)) {
            hourMinuteWheelWidget.setHourSecond((int) schedulePowerFragBean.getDeviceSettingsBean().getScheduled_power().getShutdown_time());
        }
        hourMinuteWheelWidget.show();
    }

    @OnClick(R.id.tv_repeatvalue)
    void onClickRepeat() {
        lastFrag = getClass();
        // The empty list is what the day picker receives if the type matches neither constant.
        List<Integer> intList = new ArrayList<>();
        if (schedulePowerFragBean.getSchedulePowerType().equals(SchedulePowerFragBean.POWER_TYPE_ON)) {
            intList = schedulePowerFragBean.getDeviceSettingsBean().getScheduled_power().getPower_on_days();
        } else if (schedulePowerFragBean.getSchedulePowerType().equals(SchedulePowerFragBean.POWER_TYPE_OFF)) {
            intList = schedulePowerFragBean.getDeviceSettingsBean().getScheduled_power().getPower_off_days();
        }
        // The picker's answer comes back through onNexts as a DayRepeatBean.
        toFrag(Frag_SettingScheduleDetail.class, Frag_DayRepeat.class, intList, true);
    }


    private void initView() {
        ndwTips.setSingleChoice();
        ndwTips.setTvContent(R.string.time_separate_ten_minutes);
        // Both buttons only close the tip. The refused time was never stored, so the old value and
        // label stay.
        ndwTips.getTvCancel().setOnClickListener(v -> {
            ndwTips.hide();
        });
        ndwTips.getTvOk().setOnClickListener(v -> {
            ndwTips.hide();
        });
        hourMinuteWheelWidget.setDoneListener((amPm, hour, second) -> {
            hourMinuteWheelWidget.hide();
            // The incoming second argument is scaled by 60, so it is treated as minutes, and the
            // variable is then reused for the total seconds. For example, hour 7 and 30 give
            // 7*3600 + 30*60 = 27000.
            second = hour * 60 * 60 + second * 60;
            Calendar calendarOnZeroHourMin = TimeUtils.getCalendarOnZeroHourMin();
            // The seconds are added, as milliseconds, to the time of the calendar from TimeUtils
            // and formatted in the locale's hour-minute pattern. When that calendar holds
            // midnight, 27000 seconds shows as 7:30.
            String timeShow = LocaleTimeUtil.getHourMinuteFormat().format(calendarOnZeroHourMin.getTimeInMillis() + second * 1000);
            ScheduledPowerBean mScheduledPowerBean = schedulePowerFragBean.getDeviceSettingsBean().getScheduled_power();
            long boot_time = mScheduledPowerBean.getBoot_time();
            long shutdown_time = mScheduledPowerBean.getShutdown_time();
            if (schedulePowerFragBean.getSchedulePowerType().equals(SchedulePowerFragBean.POWER_TYPE_ON)) {
                // This is a plain difference that does not wrap around midnight. With the default
                // shutdown of 86400, a boot time of 23:55 (86100) differs by 300 seconds, which is
                // under 600, so the tip appears instead.
                if (Math.abs(second - shutdown_time) < 10 * 60) {
                    ndwTips.show();
                }else {
                    tvTime.setText(String.valueOf(timeShow));
                    schedulePowerFragBean.getDeviceSettingsBean().getScheduled_power().setBoot_time(second);
                }

            } else if (schedulePowerFragBean.getSchedulePowerType().equals(SchedulePowerFragBean.POWER_TYPE_OFF)) {
                // The same ten-minute rule applies from the shutdown side, checked against the
                // stored boot time.
                if (Math.abs(boot_time - second) < 10 * 60) {
                    ndwTips.show();
                }else {
                    tvTime.setText(String.valueOf(timeShow));
                    schedulePowerFragBean.getDeviceSettingsBean().getScheduled_power().setShutdown_time(second);
                }

            }


        });
    }

    /**
     * Missing settings get defaults: all seven days 0 to 6 for both lists, boot at 7*3600 = 25200
     * seconds, and shutdown at 24*3600 = 86400 seconds.
     */
    private void setView(SchedulePowerFragBean schedulePowerFragBean) {
        DeviceSettingsBean deviceSetting = schedulePowerFragBean.getDeviceSettingsBean();
        if (deviceSetting == null) {
            deviceSetting = new DeviceSettingsBean();
        }
        ScheduledPowerBean scheduled_power = deviceSetting.getScheduled_power();
        if (scheduled_power == null) {
            scheduled_power = new ScheduledPowerBean();
            List<Integer> power_on_days = new ArrayList<Integer>();
            power_on_days.add(0);
            power_on_days.add(1);
            power_on_days.add(2);
            power_on_days.add(3);
            power_on_days.add(4);
            power_on_days.add(5);
            power_on_days.add(6);
            scheduled_power.setBoot_time(7 * 60 * 60);
            scheduled_power.setShutdown_time(24 * 60 * 60);
            scheduled_power.setPower_on_days(power_on_days);
            scheduled_power.setPower_off_days(power_on_days);
        }
        // The settings, defaults included, are written back into the page bean. The click handlers
        // and the wheel callback call getScheduled_power on it without null checks.
        deviceSetting.setScheduled_power(scheduled_power);
        schedulePowerFragBean.setDeviceSettingsBean(deviceSetting);
        tvBarTitle.setText(String.valueOf(schedulePowerFragBean.getSchedulePowerTitle()));
        if (schedulePowerFragBean.getSchedulePowerType().equals(SchedulePowerFragBean.POWER_TYPE_ON)) {
            // The initial label uses OggUtils' seconds formatter, while times picked later are
            // formatted by the locale pattern in the wheel callback.
            tvTime.setText(OggUtils.secondToString24((int) scheduled_power.getBoot_time()));
            tvRepeat.setText(OggUtils.getDayListString(activity, scheduled_power.getPower_on_days()));
            // This positions the wheel for its first display. onClickTime re-seeds it with
            // setHourSecond each time it opens.
            hourMinuteWheelWidget.setDate((int) scheduled_power.getBoot_time());
        } else if (schedulePowerFragBean.getSchedulePowerType().equals(SchedulePowerFragBean.POWER_TYPE_OFF)) {
            tvTime.setText(OggUtils.secondToString24((int) scheduled_power.getShutdown_time()));
            tvRepeat.setText(OggUtils.getDayListString(activity, scheduled_power.getPower_off_days()));
            hourMinuteWheelWidget.setDate((int) scheduled_power.getShutdown_time());

        }
    }


}
