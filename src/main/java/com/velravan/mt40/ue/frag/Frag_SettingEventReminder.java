package com.velravan.mt40.ue.frag;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.lorvolix.bean.device.DeviceSettingsBean;
import com.github.lorvolix.bean.device.ReminderBean;
import com.github.lorvolix.bean.device.TodoBean;
import com.hiber.hiber.RootFrag;
import com.velravan.mt40.R;
import com.velravan.mt40.helper.ReminderHelper;
import com.velravan.mt40.utils.OggUtils;
import com.velravan.mt40.utils.TimeZoneUtil;
import com.velravan.mt40.widget.EditDialogWidget;
import com.velravan.mt40.widget.HourMinuteWheelWidget;
import com.velravan.mt40.widget.Mt40SettingItemWidget;
import com.velravan.mt40.widget.SelectTimeOfYearWidget;
import com.velravan.mt40.widget.SingleWheelWidget;
import com.melrilix.common.utils.LocaleTimeUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 文件描述：添加事件提醒页面
 */
public class Frag_SettingEventReminder extends RootFrag {

    //标题栏 保存按钮
    @BindView(R.id.tv_titlebar_save)
    TextView tvSave;
    //事件名称
    @BindView(R.id.siv_reminder_title)
    Mt40SettingItemWidget sivTitle;
    //开始时间
    @BindView(R.id.siv_reminder_begin)
    Mt40SettingItemWidget sivBeginTime;
    //结束时间
    @BindView(R.id.siv_reminder_end)
    Mt40SettingItemWidget sivEndTime;
    //提前提醒
    @BindView(R.id.siv_reminder_in_advance)
    Mt40SettingItemWidget sivInAdvance;
    //重复日期
    @BindView(R.id.siv_reminder_repeat)
    Mt40SettingItemWidget sivRepeat;
    @BindView(R.id.edw_name)
    EditDialogWidget editDialogWidget;

    @BindView(R.id.hmww_time)
    HourMinuteWheelWidget hourMinuteWheelWidget;

    //重复日期
    @BindView(R.id.sww_repeat)
    SingleWheelWidget swwRepeat;
    //提前提醒
    @BindView(R.id.sww_in_advance)
    SingleWheelWidget swwInAdvance;

    @BindView(R.id.sty_begin)
    SelectTimeOfYearWidget styBegin;


    /**
     * eventReminderBean is the copy being edited; beforeReminderBean is cloned on arrival and left
     * unchanged as the baseline for enabling save.
     */
    private TodoBean eventReminderBean, beforeReminderBean;

    /**
     * Both calendars hold epoch milliseconds while the bean stores seconds, so every write to the
     * bean divides by 1000 and every read multiplies by 1000.
     */
    private Calendar beginCalendar = Calendar.getInstance();

    /**
     * Its date comes from the start pick or from setView; the end picker changes only the hour and
     * minute, so the end stays on that date.
     */
    private Calendar endCalendar = Calendar.getInstance();

    private ReminderHelper reminderHelper;

    @Override
    public int onInflateLayout() {
        return R.layout.mt40_frag_setting_event_reminder;
    }

    @Override
    public void initViewFinish(View view) {
        super.initViewFinish(view);
        // Shows an AM/PM column only when the device uses 12-hour time.
        hourMinuteWheelWidget.setShowAmPm(LocaleTimeUtil.is24hour() ? false : true);
        initView();
        // reminderHelper is created here, and onNexts clones through it, so this must have run
        // before any bean arrives.
        initHelper();
    }

    @Override
    public void onNexts(Object object, View view, String route) {
        // Objects of any other type are ignored and leave the screen as it was.
        if (object instanceof TodoBean) {
            eventReminderBean = (TodoBean) object;
            // The clone is taken before any edit, so later comparisons measure changes against the
            // values received.
            beforeReminderBean = reminderHelper.todoBeanClone(eventReminderBean);
            setView();
        }
    }

    @Override
    public boolean onBackPresss() {
        onClickBack();
        // Returning true consumes the back press, so it is handled only by onClickBack.
        return true;
    }

    @OnClick(R.id.bt_titlebar_back)
    void onClickBack() {
        // Each check closes one open overlay and returns, so one back press dismisses one picker;
        // the page is left only when none is shown.
        if(styBegin.isShown()){
            styBegin.hide();
            return;
        }
        if(editDialogWidget.isShown()){
            editDialogWidget.hide();
            return;
        }
        if(swwRepeat.isShown()){
            swwRepeat.hide();
            return;
        }
        if(swwInAdvance.isShown()){
            swwInAdvance.hide();
            return;
        }
        if(hourMinuteWheelWidget.isShown()){
            hourMinuteWheelWidget.hide();
            return;
        }
        // Null is passed as the data, so unsaved edits are not handed to the list page.
        toFrag(getClass(), Frag_SettingReminder_Old.class, null, false, new Class[]{getClass()});
    }

    @OnClick(R.id.siv_reminder_repeat)
    void onRepeat() {
        swwRepeat.show();
    }

    @OnClick(R.id.siv_reminder_in_advance)
    void setInAdvance() {
        swwInAdvance.show();
    }

    @OnClick(R.id.siv_reminder_begin)
    void onBeginTime() {
        styBegin.show();
    }

    @OnClick(R.id.siv_reminder_end)
    void onEndTime() {
        hourMinuteWheelWidget.show();
    }

    @OnClick(R.id.siv_reminder_title)
    void onTitleClick() {
        editDialogWidget.show();
    }


    @OnClick(R.id.tv_titlebar_save)
    void onSave() {
        OggUtils.hideKeyBoard(activity);
        // getStart is in seconds, so the current time is divided by 1000 to compare in the same
        // unit; a start already in the past blocks saving.
        if (eventReminderBean.getStart() < System.currentTimeMillis() / 1000) {
            toast(getRootString(R.string.date_invalid), 2000);
            return;
        }
        // The title is read back from the row label rather than from the bean, so the saved topic
        // is whatever the label shows.
        String eventTile = sivTitle.getTvRight().getText().toString();
        eventReminderBean.setTopic(eventTile);
        eventReminderBean.setTimezone_id_app(TimeZoneUtil.getTimeZoneID());

        // Repeat is also recomputed from the label text, overwriting the position the repeat
        // picker stored.
        eventReminderBean.setRepeat(OggUtils.getRepeatDayInteger(activity, sivRepeat.getTvRight().getText().toString()));
        DeviceSettingsBean bean = reminderHelper.getSelectSettingBean();
        if (bean != null) {
            ReminderBean reminderBean = bean.getReminder();
            if (reminderBean != null) {
                List<TodoBean> todoBeanList = bean.getReminder().getTodo();
                if (todoBeanList != null) {
                    boolean isUpdate = false;
                    // The loop does not stop at a match, so every entry sharing the event's index
                    // is replaced; an empty or null index never matches and the event is added as
                    // new.
                    for (int i = 0; i < todoBeanList.size(); i++) {
                        String index = todoBeanList.get(i).getIndex();
                        String eventIndex = eventReminderBean.getIndex();
                        if (!TextUtils.isEmpty(eventIndex) && eventIndex.equals(index)) {
                            todoBeanList.set(i, eventReminderBean);
                            isUpdate = true;
                        }
                    }
                    if (!isUpdate) {
                        // A new event is placed at the front of the list.
                        todoBeanList.add(0, eventReminderBean);
                    }
                } else {
                    todoBeanList = new ArrayList<>();
                    todoBeanList.add(eventReminderBean);
                }
                reminderBean.setTodo(todoBeanList);
            } else {
                // When the settings have no reminder block, a new block is made holding only this
                // event.
                reminderBean = new ReminderBean();
                List<TodoBean> todoBeanList = new ArrayList<>();
                todoBeanList.add(eventReminderBean);
                reminderBean.setTodo(todoBeanList);
            }
            bean.setReminder(reminderBean);
        } else {
            // With no selected settings, a new empty DeviceSettingsBean is passed on without this
            // event.
            bean = new DeviceSettingsBean();
        }
        toFrag(getClass(), Frag_SettingReminder_Old.class, bean, false);
    }

    private void initView() {
        // millisecond is the picked start in epoch milliseconds; a past value is rejected before
        // any field or label changes.
        styBegin.setDoneListener((year, millisecond, dayOfMonth, reminderName) -> {
            styBegin.hide();
            if (millisecond < System.currentTimeMillis()) {
                toast(getRootString(R.string.date_invalid), 2000);
                return;
            }
            beginCalendar.setTimeInMillis(millisecond);
            String beginTime = LocaleTimeUtil.getDateWeekHourFormatString(millisecond, OggUtils.getWeekOfDay(activity, beginCalendar.get(Calendar.DAY_OF_WEEK)));
            sivBeginTime.setTvRight(beginTime);
            eventReminderBean.setStart(millisecond / 1000);
            Calendar defaultEndCalendar = Calendar.getInstance();
            // The default end is 30 min later (30*60*1000 = 1,800,000 ms). A start at 10:00 gives
            // 10:30. A start at 23:45 would give 00:15 the next day, so endCalendar is set to
            // 23:59 on the start day.
            defaultEndCalendar.setTimeInMillis(millisecond + 30 * 60 * 1000L);
            // DAY_OF_YEAR also catches the year boundary: a start on Dec 31 at 23:45 gives a
            // default end on Jan 1, so day 365 differs from day 1.
            boolean isNextDay = beginCalendar.get(Calendar.DAY_OF_YEAR) != defaultEndCalendar.get(Calendar.DAY_OF_YEAR);
            //如果开始时间和结束时间不是同一天，不能跨天
            if (isNextDay) {
                //大于30分钟时间设置到当天23:59
                endCalendar.setTimeInMillis(millisecond);
                // The calendar still holds the start instant, so setting these fields keeps the
                // start's date and yields 23:59:00 that day.
                endCalendar.set(Calendar.HOUR_OF_DAY, 23);
                endCalendar.set(Calendar.MINUTE, 59);
                endCalendar.set(Calendar.SECOND, 0);
                endCalendar.set(Calendar.MILLISECOND, 0);
            } else {
                endCalendar.setTimeInMillis(millisecond + 30 * 60 * 1000L);
            }
            eventReminderBean.setEnd(endCalendar.getTimeInMillis() / 1000);
            // The end picker is primed with the new end, in seconds, so it opens on that time.
            hourMinuteWheelWidget.setDate(eventReminderBean.getEnd());
            sivEndTime.getTvRight().setText(LocaleTimeUtil.getHourMinuteFormat().format(endCalendar.getTimeInMillis()));
            updateSaveState();
        });

        hourMinuteWheelWidget.setDoneListener((date, hour, minute) -> {
            hourMinuteWheelWidget.hide();
            // Only hour and minute are applied, so the end keeps the date already held by
            // endCalendar.
            endCalendar.set(Calendar.HOUR_OF_DAY, hour);
            endCalendar.set(Calendar.MINUTE, minute);
            endCalendar.set(Calendar.SECOND, 0);
            endCalendar.set(Calendar.MILLISECOND, 0);
            // An end earlier than the start shows a toast, and the label and bean keep their
            // previous end.
            if (endCalendar.getTimeInMillis() < beginCalendar.getTimeInMillis()) {
                toast(getRootString(R.string.event_reminder_invalid_time), 2000);
            } else {
                sivEndTime.getTvRight().setText(LocaleTimeUtil.getHourMinuteFormat().format(endCalendar.getTimeInMillis()));
                eventReminderBean.setEnd(endCalendar.getTimeInMillis() / 1000);
            }
            updateSaveState();
        });
        //输入框
        editDialogWidget.getEtContent().setHint(R.string.enter_title);
        // s is the entered text; it goes both to the title label and to the bean's topic.
        editDialogWidget.setDoneListener(s -> {
            OggUtils.hideKeyBoard(activity);
            editDialogWidget.hide();
            sivTitle.getTvRight().setText(String.valueOf(s));
            eventReminderBean.setTopic(s);
            updateSaveState();
        });
        //重复日期 选择
        swwRepeat.setItems(OggUtils.getRepeatDay(activity));
        swwRepeat.getWheelView().setLoop(false);
        // position indexes the repeat items; it is stored as the repeat value and turned into
        // label text by OggUtils.
        swwRepeat.setDoneListener(position -> {
            swwRepeat.hide();
            sivRepeat.getTvRight().setText(OggUtils.getRepeatDayString(activity, position));
            eventReminderBean.setRepeat(position);
            updateSaveState();
        });
        //提前时间 选择
        swwInAdvance.setItems(OggUtils.getInAdvance(activity));
        swwInAdvance.getWheelView().setLoop(false);
        // The label shows the chosen item's text, while the bean receives the second count that
        // OggUtils.getInAdvanceSecond maps the position to.
        swwInAdvance.setDoneListener(position -> {
            swwInAdvance.hide();
            sivInAdvance.getTvRight().setText(swwInAdvance.getItems().get(position));
            eventReminderBean.setAdvance_time(OggUtils.getInAdvanceSecond(position));
            updateSaveState();
        });
    }

    private void setView() {
        Calendar calendar = Calendar.getInstance();
        // The stored start is in seconds and is multiplied by 1000 for the calendar.
        calendar.setTimeInMillis(eventReminderBean.getStart() * 1000L);
        int beginHour = calendar.get(Calendar.HOUR_OF_DAY);
        int beginMinute = calendar.get(Calendar.MINUTE);
        // beginCalendar takes the stored start date, then its hour and minute.
        beginCalendar.setTimeInMillis(calendar.getTimeInMillis());
        beginCalendar.set(Calendar.HOUR_OF_DAY, beginHour);
        beginCalendar.set(Calendar.MINUTE, beginMinute);

        String week = OggUtils.getWeekOfDay(activity, calendar.get(Calendar.DAY_OF_WEEK));
        String beginDate = LocaleTimeUtil.getDateWeekHourFormatString(calendar.getTimeInMillis(), week);
        sivTitle.setTvRight(eventReminderBean.getTopic());
        sivBeginTime.setTvRight(beginDate);
        // This local shadows the endCalendar field, which is set to the same end here.
        Calendar endCalendar = Calendar.getInstance();
        endCalendar.setTimeInMillis(eventReminderBean.getEnd() * 1000L);
        this.endCalendar.setTimeInMillis(eventReminderBean.getEnd() * 1000L);
        sivEndTime.setTvRight(LocaleTimeUtil.getHourMinuteFormat().format(endCalendar.getTimeInMillis()));
        sivRepeat.setTvRight(OggUtils.getRepeatDayString(activity, eventReminderBean.getRepeat()));
        //设置滚动时间为开始时间
        styBegin.initAllDate(eventReminderBean.getStart());
        hourMinuteWheelWidget.setDate(eventReminderBean.getEnd());
        // The advance label is derived from the stored seconds, not from a picker position.
        sivInAdvance.getTvRight().setText(OggUtils.getInAdvanceWithSecond(activity, eventReminderBean.getAdvance_time()));
        // Run once after filling the views so the save button starts in the state the helper
        // reports for the unchanged bean.
        updateSaveState();
    }


    private void initHelper() {
        reminderHelper = new ReminderHelper();
    }

    private void updateSaveState() {
        // The title hint is passed along with both beans; the helper's boolean alone decides
        // whether save is enabled.
        boolean isUpdate = reminderHelper.todoBeanUpdate(beforeReminderBean, eventReminderBean, getRootString(R.string.enter_title));
        tvSave.setEnabled(isUpdate);
        if (isUpdate) {
            // White text marks save as active; the other colour resource marks it disabled.
            tvSave.setTextColor(getRootColor(R.color.cr_white));
        } else {
            tvSave.setTextColor(getRootColor(R.color.cr_61FFFFFF));
        }
    }
}
