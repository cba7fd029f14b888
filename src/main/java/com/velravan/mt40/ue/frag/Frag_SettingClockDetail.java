/*
 * Edits one alarm with hour, minute and, in 12-hour mode, AM/PM wheels, and hands it back inside
 * the device settings. The alarm arrives in onNexts as an AlarmsBean holding seconds since
 * midnight, which setView turns into wheel positions. Repeat days come back as a DayRepeatBean
 * after onRepeat opens Frag_DayRepeat. onSave turns the wheels back into seconds and merges the
 * alarm by index into the reminder list of the helper's selected DeviceSettingsBean. It then
 * passes that bean to Frag_SettingClock. initWheelView must fill the wheels before setView
 * positions them, and alarmsBean must be set before onSave, onRepeat or a DayRepeatBean arrive.
 */
package com.velravan.mt40.ue.frag;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.de.xutils.widge.WheelView;
import com.github.lorvolix.bean.device.AlarmsBean;
import com.github.lorvolix.bean.device.DeviceSettingsBean;
import com.github.lorvolix.bean.device.ReminderBean;
import com.hiber.hiber.RootFrag;
import com.velravan.mt40.R;
import com.velravan.mt40.R2;
import com.velravan.mt40.bean.DayRepeatBean;
import com.velravan.mt40.helper.ClockHelper;
import com.velravan.mt40.utils.OggUtils;
import com.velravan.mt40.widget.Mt40SettingItemWidget;
import com.melrilix.common.utils.LocaleTimeUtil;

import java.util.ArrayList;
import java.util.List;

public class Frag_SettingClockDetail extends RootFrag {

    @BindView(R2.id.wv_clockdetail_hour)
    WheelView wvHour;
    @BindView(R2.id.wv_clockdetail_min)
    WheelView wvMin;
    @BindView(R2.id.wv_clockdetail_ampm)
    WheelView wvAmPm;
    @BindView(R2.id.siv_clockdetail_repeat)
    Mt40SettingItemWidget svRepeat;


    /**
     * Holds 24 labels "00" to "23" in 24-hour mode, or 12 labels "12", "01" to "11" in 12-hour
     * mode; setView wraps hours by this size.
     */
    private List<String> hourDataSource = new ArrayList<>();
    private List<String> minDataSource = new ArrayList<>();
    /**
     * Null until an AlarmsBean arrives in onNexts; onSave, onRepeat and the DayRepeatBean branch
     * all dereference it.
     */
    private AlarmsBean alarmsBean;//当前闹钟

    private ClockHelper clockHelper;

    @Override
    public int onInflateLayout() {
        return R.layout.mt40_frag_setting_clock_detail;
    }

    @Override
    public void initViewFinish(View view) {
        super.initViewFinish(view);
        // onSave reads this visibility to decide whether a PM offset can apply, so in 24-hour mode
        // the hidden wheel is never consulted.
        wvAmPm.setVisibility(LocaleTimeUtil.is24hour() ? View.GONE : View.VISIBLE);
        // Fills the label lists that setView later uses for its size checks.
        initWheelView();
        initHelper();
    }

    @Override
    public void onNexts(Object data, View view, String t) {
        if (data instanceof DayRepeatBean) {//重复
            DayRepeatBean bean = (DayRepeatBean) data;
            svRepeat.setTvRight(bean.getDayListString(activity));
            // Stores the chosen days on the current alarm, which must already have arrived.
            alarmsBean.setDays(bean.getDayList());
        }
        if (data instanceof AlarmsBean) {//进入详情
            // Replaces the edited alarm with the incoming one and moves the wheels to its time.
            alarmsBean = (AlarmsBean) data;
            setView();
        }
    }

    @Override
    public boolean onBackPresss() {
        onClickBack();
        return true;
    }

    @OnClick(R2.id.bt_titlebar_back)
    void onClickBack() {
        // Goes back to the list without data, passing this class in the array argument.
        toFrag(getClass(), Frag_SettingClock.class, null, false, new Class[]{getClass()});
    }

    @OnClick(R2.id.tv_titlebar_save)
    void onSave() {
        int hour;
        int min;
        int offset = 0;//am
        // PM adds 12 hours only when the AM/PM wheel shows and its second entry is chosen; for
        // example, "03" is index 3 in 12-hour mode, so 3:30 PM gives (3 + 12) * 3600 + 30 * 60 =
        // 55800 seconds.
        if (wvAmPm.getVisibility() == View.VISIBLE && wvAmPm.getSelectedItem() == 1) {
            offset = 12;//pm
        }
        // The hour index equals the hour of the day because of how initWheelView orders the
        // labels: in 12-hour mode index 0 is "12", giving 0 for midnight at AM and 12 for noon at
        // PM.
        hour = (wvHour.getSelectedItem() + offset) * 3600;
        min = wvMin.getSelectedItem() * 60;
        alarmsBean.setAlarm(hour + min);
        DeviceSettingsBean deviceSettingsBean = clockHelper.getSelectSettingBean();
        if (deviceSettingsBean != null) {
            ReminderBean reminder = deviceSettingsBean.getReminder();
            if (reminder != null) {
                List<AlarmsBean> alarmsBeanList = deviceSettingsBean.getReminder().getAlarms();
                if (alarmsBeanList != null) {
                    boolean isexsit = false;
                    // Every entry with the same non-empty index is replaced; an alarm with an
                    // empty index never matches, so it is always inserted as new.
                    for (int i = 0; i < alarmsBeanList.size(); i++) {//是否存在,存在覆盖
                        String oldIndex = alarmsBeanList.get(i).getIndex();
                        String newIndex = alarmsBean.getIndex();
                        if (!TextUtils.isEmpty(oldIndex) && !TextUtils.isEmpty(newIndex) && oldIndex.equals(newIndex)) {
                            alarmsBeanList.set(i, alarmsBean);
                            isexsit = true;
                        }
                    }
                    if (!isexsit) {//不存在就在前面添加
                        alarmsBeanList.add(0, alarmsBean);
                    }
                } else {
                    // With no alarm list yet, the list holds just this alarm.
                    alarmsBeanList = new ArrayList<>();
                    alarmsBeanList.add(alarmsBean);
                }
                reminder.setAlarms(alarmsBeanList);
            } else {
                reminder = new ReminderBean();
                List<AlarmsBean> alarmsBeanList = new ArrayList<>();
                alarmsBeanList.add(alarmsBean);
                reminder.setAlarms(alarmsBeanList);
            }
            deviceSettingsBean.setReminder(reminder);
        } else {
            // With no selected settings, an empty DeviceSettingsBean is passed on, carrying no
            // reminder.
            deviceSettingsBean = new DeviceSettingsBean();
            //闹钟列表列表为空
        }
        // Frag_SettingClock takes this bean in onNexts and forwards its reminder to its own
        // helper.
        toFrag(getClass(), Frag_SettingClock.class, deviceSettingsBean, false);
    }

    @OnClick(R2.id.siv_clockdetail_repeat)
    void onRepeat() {
        // Records this class in lastFrag before opening the day picker with the alarm's current
        // days.
        lastFrag = getClass();
        toFrag(getClass(), Frag_DayRepeat.class, alarmsBean.getDays(), true);
    }

    private void initWheelView() {
        int startHour;
        int endHour;
        if (LocaleTimeUtil.is24hour()) {
            startHour = 0;
            endHour = 24;
        } else {//12小时制
            // "12" comes first so that indices 0 to 11 equal the hour modulo 12.
            hourDataSource.add(String.valueOf(12));
            startHour = 1;
            endHour = 12;
        }
        for (int i = startHour; i < endHour; i++) {
            // Values below 10 are zero-padded, for example 7 becomes "07".
            if (i < 10) {
                hourDataSource.add("0" + i);
            } else {
                hourDataSource.add(String.valueOf(i));
            }
        }
        for (int i = 0; i < 60; i++) {
            if (i < 10) {
                minDataSource.add("0" + i);
            } else {
                minDataSource.add(String.valueOf(i));
            }
        }
        List<String> amPmDataSource = new ArrayList<>();
        amPmDataSource.add(getRootString(R.string.am_AB));
        amPmDataSource.add(getRootString(R.string.pm_AB));
        configWheelView(wvHour, hourDataSource);
        configWheelView(wvMin, minDataSource);
        configWheelView(wvAmPm, amPmDataSource);
        // Set after configWheelView, which turns looping on for every wheel, so only AM/PM stops
        // at its two ends.
        wvAmPm.setLoop(false);
    }

    /**
     * Gives each wheel the same looping, seven visible rows, start position 0, no selection
     * listener and colours; positions are read later through getSelectedItem.
     */
    void configWheelView(WheelView wheelView, List<String> dataSource) {
        wheelView.setItemStrings(dataSource);
        wheelView.setLoop(true);
        wheelView.setOnItemSelectedListener(null);
        wheelView.setInitPosition(0);
        wheelView.setItemsVisibleCount(7);
        wheelView.setDividerColor(Color.LTGRAY);
        wheelView.setOuterTextColor(Color.parseColor("#ffafafaf"));
        wheelView.setCenterTextColor(Color.parseColor("#ff313131"));
    }

    private void setView() {
        svRepeat.setTvRight(OggUtils.getDayListString(activity, alarmsBean.getDays()));

        // For example, 55800 seconds gives hour 15 and min 30.
        int hour = (int) (alarmsBean.getAlarm() / 3600);
        int min = (int) (alarmsBean.getAlarm() % 3600 / 60);
        // In 24-hour mode, 15 is below 24 and becomes position 15. In 12-hour mode, 15 wraps to 15
        // % 12 = 3 with the PM entry selected. Hours below 12 leave AM/PM at its start position 0.
        if (hour < hourDataSource.size()) {
            wvHour.setCurrentPosition(hour);
            wvHour.refresh();
        } else {
            wvHour.setCurrentPosition(hour % hourDataSource.size());
            wvHour.refresh();
            wvAmPm.setCurrentPosition(1);
            wvAmPm.refresh();
        }
        // Guards against a minute index past the 60 labels.
        if (min < minDataSource.size()) {
            wvMin.setCurrentPosition(min);
            wvMin.refresh();
        }
    }


    private void initHelper() {
        // Used here only to read the selected DeviceSettingsBean in onSave.
        clockHelper = new ClockHelper();
    }
}
