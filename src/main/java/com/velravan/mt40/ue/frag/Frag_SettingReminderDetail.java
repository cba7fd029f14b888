package com.velravan.mt40.ue.frag;

import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.lorvolix.bean.device.DeviceSettingsBean;
import com.github.lorvolix.bean.device.ReminderBean;
import com.github.lorvolix.bean.device.TodoBean;
import com.hiber.hiber.RootFrag;
import com.velravan.mt40.R;
import com.velravan.mt40.R2;
import com.velravan.mt40.helper.ReminderHelper;
import com.velravan.mt40.utils.OggUtils;
import com.velravan.mt40.utils.TimeZoneUtil;
import com.velravan.mt40.widget.EditDialogWidget;
import com.velravan.mt40.widget.HourMinuteWheelWidget;
import com.velravan.mt40.widget.Mt40SettingItemWidget;
import com.velravan.mt40.widget.SelectTimeOfYearWidget;
import com.velravan.mt40.widget.SingleWheelWidget;
import com.melrilix.common.helper.FireBaseHelper;
import com.melrilix.common.utils.LocaleTimeUtil;
import com.melrilix.common.utils.TimeUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class Frag_SettingReminderDetail extends RootFrag {
    @BindView(R2.id.siv_reminder_title)
    Mt40SettingItemWidget sivTitle;
    @BindView(R2.id.siv_reminder_begin)
    Mt40SettingItemWidget sivBeginTime;
    @BindView(R2.id.siv_reminder_end)
    Mt40SettingItemWidget sivEndTime;
    @BindView(R2.id.siv_reminder_repeat)
    Mt40SettingItemWidget sivRepeat;
    @BindView(R2.id.edw_name)
    EditDialogWidget editDialogWidget;
    @BindView(R2.id.hmww_time)
    HourMinuteWheelWidget hourMinuteWheelWidget;
    @BindView(R2.id.sww_repeat)
    SingleWheelWidget swwRepeat;
    @BindView(R2.id.sty_begin)
    SelectTimeOfYearWidget styBegin;

    private TodoBean todoBean;
    private ReminderHelper reminderHelper;
    /**
     * Working copies of the start and end in milliseconds. The end picker changes only hour and
     * minute on endCalandar, so the end's date is whatever was last set there.
     */
    private Calendar beginCalendar = Calendar.getInstance();
    private Calendar endCalandar = Calendar.getInstance();

    @Override
    public int onInflateLayout() {
        return R.layout.mt40_frag_setting_reminder_detail;
    }

    @Override
    public void initViewFinish(View view) {
        super.initViewFinish(view);
        // AM/PM is shown only when the device does not use 24-hour time.
        hourMinuteWheelWidget.setShowAmPm(!LocaleTimeUtil.is24hour());
        initView();
        initHelper();
    }

    @Override
    public void onNexts(Object object, View oldView, String flag) {
        if (object instanceof TodoBean) {
            // setView resets a new bean (its topic still the placeholder) so start and end are
            // recomputed from now; an existing reminder keeps its stored times.
            todoBean = (TodoBean) object;
            setView();
        }
    }

    @Override
    public boolean onBackPresss() {
        this.onClickBack();
        return true;
    }

    @OnClick(R2.id.bt_titlebar_back)
    void onClickBack() {
        // Back first closes the topmost open overlay, checked in this order. Only when none is
        // shown does it leave, passing null so the edits are dropped.
        if (styBegin.isShown()) {
            styBegin.hide();
        } else if (editDialogWidget.isShown()) {
            editDialogWidget.hide();
        } else if (swwRepeat.isShown()) {
            swwRepeat.hide();
        } else if (hourMinuteWheelWidget.isShown()) {
            hourMinuteWheelWidget.hide();
        } else {
            toFrag(Frag_SettingReminderDetail.class, Frag_SettingReminder.class, null, false, Frag_SettingReminderDetail.this.getClass());
        }
    }

    @OnClick(R2.id.siv_reminder_repeat)
    void onRepeat() {
        swwRepeat.show();
    }

    @OnClick(R2.id.siv_reminder_begin)
    void onBeginTime() {
        styBegin.show();
    }

    @OnClick(R2.id.siv_reminder_end)
    void onEndTime() {
        hourMinuteWheelWidget.show();
    }

    @OnClick(R2.id.siv_reminder_title)
    void onTitleClick() {
        editDialogWidget.show();
    }

    @OnClick(R2.id.tv_titlebar_save)
    void onSave() {
        //点击完成的时候存储数据
        FireBaseHelper.getInstance().setEventID(FireBaseHelper.id_mtXx_app_setting_reminder_done_item);
        OggUtils.hideKeyBoard(activity);
        // start is in seconds, so the current time is divided by 1000 before comparing. A start
        // that has already passed is refused.
        if (todoBean.getStart() < System.currentTimeMillis() / 1000) {
            toast(getRootString(R.string.date_invalid), 2000);
            return;
        }
        // The title is read from the row's displayed text, and the placeholder prompt counts as no
        // title.
        String name = sivTitle.getTvRight().getText().toString();
        if (TextUtils.isEmpty(name) || name.equals(getRootString(R.string.enter_title))) {
            toast(getRootString(R.string.enter_title), 2000);
            return;
        }
        todoBean.setTopic(name);
        todoBean.setTimezone_id_app(TimeZoneUtil.getTimeZoneID());
        // The repeat value is mapped back from the displayed repeat label, not taken from the
        // wheel position.
        todoBean.setRepeat(OggUtils.getRepeatDayInteger(activity, sivRepeat.getTvRight().getText().toString()));
        //存储准备
        DeviceSettingsBean settingBean = reminderHelper.getSelectSettingBean();
        if (settingBean != null) {
            ReminderBean reminderBean = settingBean.getReminder();
            if (reminderBean != null) {
                List<TodoBean> todoBeans = settingBean.getReminder().getTodo();
                if (todoBeans != null) {
                    boolean isSameIndex = false;
                    // Every stored entry with the same non-empty index is replaced, and the loop
                    // does not stop at the first match. A bean with an empty index never matches,
                    // so it is added at the head as a new reminder.
                    for (int i = 0; i < todoBeans.size(); i++) {
                        String index = todoBeans.get(i).getIndex();
                        String thisIndex = todoBean.getIndex();
                        if (!TextUtils.isEmpty(index) && !TextUtils.isEmpty(thisIndex) && index.equals(thisIndex)) {
                            todoBeans.set(i, todoBean);
                            isSameIndex = true;
                        }
                    }
                    if (!isSameIndex) {
                        todoBeans.add(0, todoBean);
                    }
                } else {
                    todoBeans = new ArrayList<>();
                    todoBeans.add(todoBean);
                }
                reminderBean.setTodo(todoBeans);
            } else {
                reminderBean = new ReminderBean();
                List<TodoBean> todoBeans = new ArrayList<>();
                todoBeans.add(todoBean);
                reminderBean.setTodo(todoBeans);
            }
            settingBean.setReminder(reminderBean);
        } else {
            // With no settings bean, an empty one is sent back.
            settingBean = new DeviceSettingsBean();
        }
        // The merged settings go back to the list screen, which forwards the reminder part to its
        // helper.
        toFrag(getClass(), Frag_SettingReminder.class, settingBean, false);
    }

    private void initView() {
        styBegin.setDoneListener((tip, beginTime, monthDay, days) -> {
            styBegin.hide();
            // beginTime is in milliseconds here, unlike the seconds stored in the bean.
            if(beginTime < System.currentTimeMillis()){
                toast(getRootString(R.string.date_invalid), 2000);
                return;
            }
            beginCalendar.setTimeInMillis(beginTime);
            sivBeginTime.setTvRight(String.valueOf(tip));
            todoBean.setStart(beginTime / 1000);
            // When the new start passes the current end, the end moves to start plus 30 minutes,
            // unless that lands on another day of the year. Example: a start of 10:00 gives an end
            // of 10:30. A start of 23:45 gives 00:15 the next day, so the end is set to 23:59 of
            // the start day instead.
            if (todoBean.getStart() > todoBean.getEnd()) {
                int today = beginCalendar.get(Calendar.DAY_OF_YEAR);
                Calendar testCalendar = Calendar.getInstance();
                testCalendar.setTimeInMillis(beginTime + 30*60*1000);
                int today2 = testCalendar.get(Calendar.DAY_OF_YEAR);
                if (today != today2) {
                    // clamp the end to 23:59 of the begin day
                    endCalandar.setTimeInMillis(beginTime);
                    endCalandar.set(Calendar.HOUR_OF_DAY, 23);
                    endCalandar.set(Calendar.MINUTE, 59);
                } else {
                    endCalandar.setTimeInMillis(beginTime + 30*60*1000);
                }
                todoBean.setEnd(endCalandar.getTimeInMillis() / 1000);
                // The end picker and the end row are refreshed to show the adjusted end.
                hourMinuteWheelWidget.setDate(todoBean.getEnd());
                sivEndTime.getTvRight().setText(TimeUtils.getHourMinuteString(endCalandar.getTimeInMillis()));
            }
        });
        hourMinuteWheelWidget.setDoneListener((tip, hour, minute) -> {
            hourMinuteWheelWidget.hide();
            // Only hour and minute change; the date stays the one endCalandar already holds. An
            // end earlier than the start is refused with a toast, and the bean keeps its old end.
            endCalandar.set(Calendar.HOUR_OF_DAY, hour);
            endCalandar.set(Calendar.MINUTE, minute);
            if (endCalandar.getTimeInMillis() < beginCalendar.getTimeInMillis()) {
                toast(getRootString(R.string.invalid_time), 2000);
            } else {
                sivEndTime.getTvRight().setText(TimeUtils.getHourMinuteString(endCalandar.getTimeInMillis()));
                todoBean.setEnd(endCalandar.getTimeInMillis() / 1000);
            }
        });
        editDialogWidget.setDoneListener(content -> {
            OggUtils.hideKeyBoard(activity);
            editDialogWidget.hide();
            // The row and the bean both take the new title. onSave later reads the row text again.
            sivTitle.getTvRight().setText(String.valueOf(content));
            todoBean.setTopic(content);
        });
        editDialogWidget.getEtContent().setHint(R.string.enter_title);
        swwRepeat.setItems(OggUtils.getRepeatDay(activity));
        // The repeat wheel does not wrap around, and the chosen position is stored directly as the
        // repeat value.
        swwRepeat.getWheelView().setLoop(false);
        swwRepeat.setDoneListener(position -> {
            swwRepeat.hide();
            sivRepeat.getTvRight().setText(OggUtils.getRepeatDayString(activity, position));
            todoBean.setRepeat(position);
        });
    }

    /**
     * Maps a Calendar DAY_OF_WEEK constant to its localized short name. Any other value gives a
     * single space.
     */
    private String getWeekOfDay(int weekOfDay) {
        if (weekOfDay == Calendar.SUNDAY) {
            return getRootString(R.string.Sun);
        } else if (weekOfDay == Calendar.MONDAY) {
            return getRootString(R.string.Mon);
        } else if (weekOfDay == Calendar.TUESDAY) {
            return getRootString(R.string.Tue);
        } else if (weekOfDay == Calendar.WEDNESDAY) {
            return getRootString(R.string.Wed);
        } else if (weekOfDay == Calendar.THURSDAY) {
            return getRootString(R.string.Thu);
        } else if (weekOfDay == Calendar.FRIDAY) {
            return getRootString(R.string.Fri);
        } else if (weekOfDay == Calendar.SATURDAY) {
            return getRootString(R.string.Sat);
        }
        return " ";
    }

    private void setView() {
        // A topic equal to the placeholder prompt marks a new reminder. Its start becomes now and
        // its end now plus 1800 seconds: 30*60*1000/1000 turns 30 minutes in milliseconds back
        // into seconds.
        if (getRootString(R.string.enter_title).equals(todoBean.getTopic())) {
            todoBean.setStart(System.currentTimeMillis() / 1000);
            todoBean.setEnd(System.currentTimeMillis() / 1000 + 30*60*1000/1000 );
        }
        beginCalendar.setTimeInMillis(todoBean.getStart() * 1000);
        int dayOfWeek = beginCalendar.get(Calendar.DAY_OF_WEEK);
        String week = getWeekOfDay(dayOfWeek);
        // Locales flagged by isTimeReverse get "weekday,date-time". Others get "date weekday
        // hour:minute".
        String beginTime = LocaleTimeUtil.isTimeReverse() ? week + "," + LocaleTimeUtil.getYMDHMFormat().format(beginCalendar.getTimeInMillis()) : LocaleTimeUtil.getYMDFormat().format(beginCalendar.getTimeInMillis()) + " " + week + " " + TimeUtils.getHourMinuteString(beginCalendar.getTimeInMillis());
        sivTitle.setTvRight(todoBean.getTopic());
        sivBeginTime.setTvRight(beginTime);
        endCalandar.setTimeInMillis(todoBean.getEnd() * 1000);
        String endTime = TimeUtils.getHourMinuteString(endCalandar.getTimeInMillis());
        sivEndTime.setTvRight(endTime);
        sivRepeat.setTvRight(OggUtils.getRepeatDayString(activity, todoBean.getRepeat()));
        // Both pickers are primed with the stored seconds, so they open on the current values.
        styBegin.initAllDate42(todoBean.getStart());
        hourMinuteWheelWidget.setDate(todoBean.getEnd());
    }

    private void initHelper() {
        // A new helper. onSave reads its settings bean when saving.
        reminderHelper = new ReminderHelper();
    }

}
