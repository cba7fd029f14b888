/*
 * Edits one medication reminder: its title, its repeat setting, a start date and time, and a list
 * of later times after the start. onNexts loads a MedicalReminderBean, converting its second-based
 * times to milliseconds into two parallel lists, and setView fills the labels. The date, time,
 * title and repeat pickers then rewrite those lists and the bean, and the list adapter's remove
 * and edit callbacks shift them. beginCalendar tracks the latest time, which seeds the next
 * proposed time, while endCalandar carries the day that the time picker's hour and minute land on.
 * saveReminder writes the lists back as seconds, merges the bean into the helper's settings and
 * returns to the reminder settings screen.
 */
package com.velravan.mt40.ue.frag;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.lorvolix.bean.device.DeviceSettingsBean;
import com.github.lorvolix.bean.device.MediacalReminderTimesBean;
import com.github.lorvolix.bean.device.MedicalReminderBean;
import com.github.lorvolix.bean.device.ReminderBean;
import com.hiber.hiber.RootFrag;
import com.hiber.tools.layout.PercentRelativeLayout;
import com.velravan.mt40.R;
import com.velravan.mt40.adapter.MedicalReminderListAdapter;
import com.velravan.mt40.helper.ReminderHelper;
import com.velravan.mt40.utils.OggUtils;
import com.velravan.mt40.utils.TimeZoneUtil;
import com.velravan.mt40.widget.EditDialogWidget;
import com.velravan.mt40.widget.HourMinuteWheelWidget;
import com.velravan.mt40.widget.Mt40SettingItemWidget;
import com.velravan.mt40.widget.SelectTimeOfYearWidget;
import com.velravan.mt40.widget.SingleWheelWidget;
import com.melrilix.common.utils.LocaleTimeUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

public class Frag_MedicalReminder extends RootFrag {

    @BindView(R.id.medical_reminder_list)
    RecyclerView rmRecyclerView;
    @BindView(R.id.medical_reminder_add_prl)
    PercentRelativeLayout addPrl;
    /**
     * 标题提醒文本
     * */
    @BindView(R.id.medical_reminder_title_siw)
    Mt40SettingItemWidget mrCustomTitleEt;

    // 弹框布局
    @BindView(R.id.medical_reminder_name_et)
    EditDialogWidget editDialogWidget;
    // 滚轮布局, 时间
    @BindView(R.id.medical_reminder_time_sel)
    HourMinuteWheelWidget timePicker;
    @BindView(R.id.medical_reminder_repeat_sel)
    SingleWheelWidget repeatPicker;
    @BindView(R.id.medical_reminder_date_sel)
    SelectTimeOfYearWidget datePicker;
    // 提示开始的时间
    @BindView(R.id.siv_reminder_begin)
    Mt40SettingItemWidget reminderBeginTime;
    // 重复设置
    @BindView(R.id.siv_reminder_repeat)
    Mt40SettingItemWidget reminderRepeat;
    @BindView(R.id.medical_reminder_save_tv)
    TextView saveTv;


    // 声明list列表和实际提醒时间集合
    List<Long> reminderTextList = new ArrayList<>();
    /**
     * reminderTimesList holds the start at index 0 followed by the later times, and
     * reminderTextList, which the adapter shows, holds only the later times. Adapter position p
     * therefore maps to reminderTimesList index p + 1, and every change must touch both lists. All
     * values are epoch milliseconds.
     */
    List<Long> reminderTimesList = new ArrayList<>();


    // 声明一个 MedicalReminderBean 用于逻辑处理
    private MedicalReminderBean todoBean;
    private MediacalReminderTimesBean timesBean;
    // 存储选定的日期和时间
    private Calendar beginCalendar = Calendar.getInstance();
    /**
     * After most edits beginCalendar sits on the latest reminder time, so addReminder can offer
     * that time plus 30 minutes. endCalandar keeps the date to which the time picker applies its
     * hour and minute.
     */
    private Calendar endCalandar = Calendar.getInstance();
    // 时间的 bean
    private List<MediacalReminderTimesBean> timeList = new ArrayList<>();
    // 提醒时间列表适配器
    private MedicalReminderListAdapter adapter;
    // 时间选中的下标
    private int timeSelIndex = -1;
    // 是否为添加界面
    private boolean isAdd = false;
    /**
     * isAdd is set when the loaded topic still equals the default reminder string, and isEdit
     * otherwise, so each load sets only one of them.
     */
    private boolean isEdit = false;
    // 标记是否改过标题
    private String initialTitle = "";
    // 初始重复标志
    private int initialIndex = -1;
    private ReminderHelper reminderHelper;

    @Override
    public int onInflateLayout() {
        return R.layout.mt40_old_frag_medical_reminder;
    }

    @Override
    public void initViewFinish(View inflaterView) {
        super.initViewFinish(inflaterView);
        timePicker.setShowAmPm(!LocaleTimeUtil.is24hour());//time_picker格式,true:12小时,false:24小时
        // 设置Recycleview的模式
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        rmRecyclerView.setLayoutManager(layoutManager);
        adapter = new MedicalReminderListAdapter(getContext());
        // The adapter gets the same list instance that later code changes, and each change is
        // followed by setItems and notifyDataSetChanged.
        adapter.setItems(reminderTextList);
        rmRecyclerView.setAdapter(adapter);

        reminderHelper = new ReminderHelper();
        // 初始化选择器和弹框
        initDate();
        adapter.setReminderItemClickListener(new MedicalReminderListAdapter.ReminderItemClickListener() {

            // 移除item的方法
            @Override
            public void mrItemRemove(int postion) {
                timeSelIndex = -1;
                // Removing postion + 1 from the full list skips the start time at index 0.
                reminderTimesList.remove(postion + 1);
                reminderTextList.remove(postion);
                // In edit mode timeList loses its entry at the same index if it has one, a loaded time even
                // when the deleted time was added on the page; saveReminder rebuilds it from reminderTimesList.
                if (!isAdd && postion + 1 < timeList.size()) {
                    timeList.remove(postion + 1);
                }
                adapter.setItems(reminderTextList);
                adapter.notifyDataSetChanged();
                // Removing the first shown time may empty reminderTextList, so the anchor comes
                // from the last entry of reminderTimesList, which is at worst the start. For any
                // later position the shown list still has an entry after removal.
                if (postion == 0) {
                    beginCalendar.setTimeInMillis(reminderTimesList.get(reminderTimesList.size() - 1));
                } else {
                    beginCalendar.setTimeInMillis(reminderTextList.get(reminderTextList.size() - 1));
                }
                // One fewer time puts the count below the limit, so the add row is shown again.
                if (addPrl.getVisibility() == View.GONE) {
                    addPrl.setVisibility(View.VISIBLE);
                }

                changeState(true);
            }

            // 点击修改的方法
            @Override
            public void mrItemEdit(int position) {
                // A non-negative timeSelIndex makes the time picker's done handler replace this
                // entry instead of adding one. The picker opens on the entry's current time.
                timeSelIndex = position;
                beginCalendar.setTimeInMillis(reminderTimesList.get(position + 1));
                timePicker.setDate(reminderTimesList.get(position + 1));
                timePicker.show();
                changeState(true);
            }

            // item条目点击的方法
            @Override
            public void mrItemClick(int position) {

            }
        });

    }

    @Override
    public void onNexts(Object bean, View root, String from) {
        timesBean = new MediacalReminderTimesBean();
        if (bean instanceof MedicalReminderBean) {
            this.todoBean = (MedicalReminderBean) bean;
            timeList.addAll(todoBean.getTimes());
            initialTitle = todoBean.getTopic();
            // Six times, the start plus five later ones, is the most this screen allows, the same
            // limit the time picker applies when adding.
            if (todoBean.getTimes().size() == 6) {
                addPrl.setVisibility(View.GONE);
            }
            // 判断是添加还是编辑状态
            if (todoBean.getTopic().equals(getRootString(R.string.medication_reminder))) {
                isAdd = true;
                beginCalendar
                        .setTimeInMillis(todoBean.getTimes().get(0).getTime() * 1000L);
            } else {
                isEdit = true;
                initialIndex = todoBean.getRepeat();
                changeState(false);
                beginCalendar.setTimeInMillis(
                        todoBean.getTimes().get(todoBean.getTimes().size() - 1).getTime()
                                * 1000L);
                endCalandar.setTimeInMillis(
                        todoBean.getTimes().get(todoBean.getTimes().size() - 1).getTime() * 1000L);

            }
            // 添加数据到集合
            for (int k = 0; k < todoBean.getTimes().size(); k++) {
                // Times arrive in seconds and are stored in milliseconds, and index 0 goes only
                // into reminderTimesList. For times 1000 and 2800 seconds, reminderTimesList
                // becomes [1000000, 2800000] and reminderTextList becomes [2800000].
                reminderTimesList.add(k, todoBean.getTimes().get(k).getTime() * 1000L);
                if (k > 0) {
                    reminderTextList.add(todoBean.getTimes().get(k).getTime() * 1000L);
                }
            }
            adapter.setItems(reminderTextList);
            adapter.notifyDataSetChanged();
            // 设置UI
            setView();
        }
    }

    /**
     * Enables or disables save and sets its text colour to match. Each accepted user change calls
     * it with true.
     */
    void changeState(boolean canSave) {
        if (canSave) {
            saveTv.setEnabled(true);
            saveTv.setTextColor(getResources().getColor(R.color.cr_white));
        } else {
            saveTv.setEnabled(false);
            saveTv.setTextColor(getResources().getColor(R.color.cr_61FFFFFF));
        }
    }

    private void initDate() {
        // 设置滚轮监听器
        datePicker.setDoneListener(
                (format, ts, year, month) -> {
                    datePicker.hide();
                    // 判断时间是不是小于当前时间
                if (ts < System.currentTimeMillis()) {
                    // A start in the past only shows this toast, and the lists and calendars keep
                    // their values.
                    toast(getRootString(R.string.date_invalid), 2000);
                } else {
                    beginCalendar.setTimeInMillis(ts);
                    // 显示日期
                    setReminderBeginTime(beginCalendar);
                    int listSize = reminderTimesList.size();
                    long lastTime = reminderTimesList.get(listSize - 1);
                    // Picking the same start again leaves the later times untouched.
                    if (ts != reminderTimesList.get(0)) {
                        // oldDay is the new start's day, because beginCalendar was just set to ts,
                        // and newDay is the day 30 minutes later. They differ only when the start
                        // falls in a day's last half hour; for example, 23:45 plus 30 minutes is
                        // 00:15 on the next day.
                        int oldDay = beginCalendar.get(Calendar.DAY_OF_YEAR);
                        Calendar tmpCalendar = Calendar.getInstance();
                        tmpCalendar.setTimeInMillis(ts + 1800000);
                        int newDay = tmpCalendar.get(Calendar.DAY_OF_YEAR);
                        if (oldDay != newDay) {
                            // The later times move to 23:59 on the new start's day.
                            endCalandar.setTimeInMillis(ts);
                            endCalandar.set(Calendar.HOUR_OF_DAY, 23);
                            endCalandar.set(Calendar.MINUTE, 59);
                            for (int i = 1; i < reminderTimesList.size(); i++) {

                                reminderTextList.set(i - 1, endCalandar.getTimeInMillis());
                                reminderTimesList.set(i, endCalandar.getTimeInMillis());
                            }
                            adapter.setItems(reminderTextList);
                            adapter.notifyDataSetChanged();
                            reminderTimesList.set(0, ts);
                            changeState(true);

                        } else {
                            // Otherwise each later time moves by the same offset as the start, so
                            // the gaps are kept: a start moving from 08:00 to 10:00 turns 09:00
                            // into 11:00. The loop reads the old start at index 0, so index 0 is
                            // overwritten only afterwards.
                            if (reminderTextList.size() > 0) {
                                for (int j = 1; j < reminderTimesList.size(); j++) {
                                    reminderTimesList.set(j,reminderTimesList.get(j)  +( ts-reminderTimesList.get(0)));
                                    reminderTextList.set(j - 1, reminderTimesList.get(j));
                                }
                                adapter.setItems(reminderTextList);
                                adapter.notifyDataSetChanged();
                                // The anchor follows the last shifted time, so the next proposal
                                // comes after it.
                                beginCalendar.setTimeInMillis(reminderTextList.get(reminderTextList.size() - 1));
                            }
                            reminderTimesList.set(0,ts);
                            endCalandar.setTimeInMillis(ts);
                            changeState(true);
                        }
                    }
                }
        });

        // 小时分钟的点击事件
        timePicker.setDoneListener(
                (s, hour, minute) -> {
                    timePicker.hide();

                    // Only hour and minute change, and the day stays whatever endCalandar last
                    // held.
                    endCalandar.set(Calendar.HOUR_OF_DAY, hour);
                    endCalandar.set(Calendar.MINUTE, minute);
                    // 判断是新增提醒时间还是修改已有的提醒时间
                    if (timeSelIndex == -1) {
                        // When adding, the new time must be strictly after the start.
                        long tmpFirstTime = reminderTimesList.get(0);
                        // 判断设置的时间是否小于起始提醒的时间
                        if (endCalandar.getTimeInMillis() <= tmpFirstTime) {
                            toast(getRootString(R.string.invalid_time), 2000);
                        } else {
                            // A duplicate of a later time is not added again, but the sort and
                            // anchor update below still run.
                            if (!reminderTextList.contains(endCalandar.getTimeInMillis())) {
                                reminderTextList.add(endCalandar.getTimeInMillis());
                                reminderTimesList.add(reminderTimesList.size(), endCalandar.getTimeInMillis());
                                Collections.sort(reminderTextList);
                                adapter.setItems(reminderTextList);
                                adapter.notifyDataSetChanged();
                            }
                            Collections.sort(reminderTimesList);
                            beginCalendar.setTimeInMillis(reminderTimesList.get(reminderTimesList.size() - 1));
                            // Five later times plus the start reach the six-time limit, so the add
                            // row is hidden.
                            if (reminderTextList.size() == 5) {
                                addPrl.setVisibility(View.GONE);
                            }
                            changeState(true);
                        }
                    } else {
                        // An edited time may not precede or equal the start, or equal any other stored time.
                        if (reminderTimesList.contains(endCalandar.getTimeInMillis())
                                || endCalandar.getTimeInMillis() < reminderTimesList.get(0)) {
                            toast(getRootString(R.string.invalid_time), 2000);
                        } else {
                            // The edited slot is overwritten in both lists at paired indexes, and
                            // both lists are re-sorted so they stay aligned.
                            reminderTextList.set(timeSelIndex, endCalandar.getTimeInMillis());
                            reminderTimesList.set(timeSelIndex + 1, endCalandar.getTimeInMillis());
                            Collections.sort(reminderTextList);
                            Collections.sort(reminderTimesList);
                            // 适配器更新
                            adapter.setItems(reminderTextList);
                            adapter.notifyDataSetChanged();
                            beginCalendar.setTimeInMillis(reminderTextList.get(reminderTextList.size() - 1));
                            changeState(true);
                        }
                        // Edit mode ends whether or not the new time was accepted.
                        timeSelIndex = -1;
                    }
                });

        // 提醒事项名称弹窗编辑
        editDialogWidget.getEtContent().setHint(R.string.enter_title);
        editDialogWidget.setDoneListener(content -> {
            OggUtils.hideKeyBoard(activity);
            editDialogWidget.hide();
            // The title is shown and copied to the bean at once. Save is enabled only when it
            // differs from the title loaded in onNexts.
            mrCustomTitleEt.getTvRight().setText(String.valueOf(content));
            todoBean.setTopic(content);
            if (!initialTitle.equals(String.valueOf(content))) {
                changeState(true);
            }
        });

        repeatPicker.setItems(OggUtils.getRepeatDay(activity));

        repeatPicker.getWheelView().setLoop(false);

        repeatPicker.setDoneListener(index -> {
            repeatPicker.hide();
            reminderRepeat.getTvRight().setText(OggUtils.getRepeatDayString(activity, index));
            // The wheel index becomes the repeat value. For a new reminder initialIndex stays -1,
            // so any choice enables save.
            todoBean.setRepeat(index);
            if (index != initialIndex) {
                changeState(true);
            }
        });
    }

    // 更改UI
    private void setView() {

        // Times are in seconds. A zero start is replaced by the current time, so the labels and
        // the date picker begin at now.
        long startTime = todoBean.getTimes().get(0).getTime();

        if (startTime == 0) {
            startTime = System.currentTimeMillis() / 1000;
        }
        // 获取当前时间
        Calendar tmpCalendar = Calendar.getInstance();

        // 设置给tmpCalendar
        tmpCalendar.setTimeInMillis(startTime * 1000L);
        // 设置日期
        setReminderBeginTime(tmpCalendar);
        // 标题
        mrCustomTitleEt.setTvRight(todoBean.getTopic());
        // 重复
        reminderRepeat.setTvRight(OggUtils.getRepeatDayString(activity, todoBean.getRepeat()));

        datePicker.initAllDate(startTime);

        // For a new reminder, the day for the time picker starts on the start date. For an
        // existing one it starts on the last stored time.
        if (isAdd) {
            endCalandar.setTimeInMillis(tmpCalendar.getTimeInMillis());
        } else {
            int selectTimeIndex = todoBean.getTimes().size() - 1;
            endCalandar.setTimeInMillis(todoBean.getTimes().get(selectTimeIndex).getTime() * 1000L);
        }

    }

    // 设置提醒开始的时间
    void setReminderBeginTime(Calendar tmpCalendar) {
        // DAY_OF_WEEK picks the localized weekday name that is passed to the date formatter.
        String weekDay = OggUtils.getWeekOfDay(activity, tmpCalendar.get(Calendar.DAY_OF_WEEK));
        String beginText = LocaleTimeUtil.getDateWeekHourFormatString(tmpCalendar.getTimeInMillis(), weekDay);
        reminderBeginTime.setTvRight(beginText);
    }

    @Override
    public boolean onBackPresss() {
        clickBack();
        // Returning true marks the back press as handled here.
        return true;
    }

    @OnClick(R.id.iv_back)
    public void clickBack() {
        // Back closes the first open picker in the order date, repeat, time. Only when none is
        // open does it leave for the reminder settings screen, passing no data, so nothing is
        // saved.
        if (datePicker.isShown()) {
            datePicker.hide();
        } else if (repeatPicker.isShown()) {
           repeatPicker.hide();
        } else if (timePicker.isShown()) {
            timePicker.hide();
        } else {
                toFrag(this.getClass(), Frag_SettingReminder_Old.class,null, false);
        }
    }

    /**
     * 点击编辑标题
     */
    @OnClick(R.id.medical_reminder_title_siw)
    public void titleClick() {
        timeSelIndex = -1;
        String title = mrCustomTitleEt.getTvRight().getText().toString();
        // The default title is not copied into the field, so the dialog's hint can show instead.
        if (!TextUtils.isEmpty(title) && !title.equals(getRootString(R.string.medication_reminder))) {
            editDialogWidget.getEtContent().setText(title);
        }
        editDialogWidget.show();
    }

    /**
     * 添加一个新的提醒
     */
    @OnClick(R.id.medical_reminder_add_prl)
    public void addReminder() {
        timeSelIndex = -1;
        // The proposed time is 30 minutes (1800 × 1000 ms) after the anchor, so an anchor of 08:00
        // proposes 08:30.
        long milSeconds = beginCalendar.getTimeInMillis() + 1800 * 1000;
        timePicker.setDate(milSeconds);
        timePicker.show();
        // In edit mode, opening the picker already enables save.
        if (isEdit) {
            changeState(true);
        }
    }

    @OnClick(R.id.medical_reminder_save_tv)
    public void saveReminder() {
        timeSelIndex = -1;
        OggUtils.hideKeyBoard(activity);
        // The start must still be in the future when saving, not only when it was picked.
        if (reminderTimesList.get(0) < System.currentTimeMillis()) {
            toast(getRootString(R.string.date_invalid), 2000);
            return;
        }
        String title = mrCustomTitleEt.getTvRight().getText().toString();
        // A title that is empty or still the default blocks the save and prompts for a title.
        if (!TextUtils.isEmpty(title)&&(!title.equals(getRootString(R.string.medication_reminder)))){
            // timeList is rebuilt from reminderTimesList. Each bean's index is its position and
            // its time is in whole seconds, so 1700000000500 ms becomes 1700000000.
            timeList.clear();
            for (int j = 0; j < reminderTimesList.size(); j++) {
                MediacalReminderTimesBean timesBean = new MediacalReminderTimesBean();
                timesBean.setIndex(j);
                timesBean.setTime((reminderTimesList.get(j) / 1000));
                timeList.add(timesBean);
            }
            todoBean.setTimes(timeList);
            todoBean.setTimezone_id_app(TimeZoneUtil.getTimeZoneID());
                todoBean.setTopic(title);
            // Repeat is read back from the label text rather than from the wheel index.
            todoBean.setRepeat(OggUtils.getRepeatDayInteger(activity, reminderRepeat.getTvRight().getText().toString()));
            DeviceSettingsBean bean = reminderHelper.getSelectSettingBean();
            if (bean != null) {
                ReminderBean reminderBean = bean.getReminder();
                if (reminderBean != null) {
                    List<MedicalReminderBean> medical = reminderBean.getMedical();
                    if (medical != null) {
                        boolean isHave = false;
                        // Each stored reminder whose non-empty index equals this bean's index is
                        // replaced. With no match, the bean is inserted at the front.
                        for (int i = 0; i < medical.size(); i++) {
                            String index0 = medical.get(i).getIndex();
                            String index1 = todoBean.getIndex();
                            if (!TextUtils.isEmpty(index0) && (!TextUtils.isEmpty(index1))) {
                                if (index0.equals(index1)) {
                                    isHave = true;
                                    medical.set(i, todoBean);
                                }
                            }
                        }
                        if (!isHave) {
                            medical.add(0, todoBean);
                        }
                    } else {
                        medical = new ArrayList<>();
                        medical.add(todoBean);
                    }
                    reminderBean.setMedical(medical);
                } else {
                    // A missing reminder bean is created holding a list with only this reminder.
                    reminderBean = new ReminderBean();
                    List<MedicalReminderBean> medical = new ArrayList<>();
                    medical.add(todoBean);
                    reminderBean.setMedical(medical);
                }
                bean.setReminder(reminderBean);
            } else {
                // With no selected settings bean, a new one without this reminder is passed on.
                bean = new DeviceSettingsBean();
            }
            // The merged settings bean is handed to the reminder settings screen.
            toFrag(this.getClass(), Frag_SettingReminder_Old.class, bean, false);
        } else {
            toast(getRootString(R.string.enter_title), 2000);
        }
    }

    public int timeToHM(long stampTime) {
        // Returns only the minute of the hour, 0 to 59, of a millisecond timestamp in the default
        // time zone; for example, "05" parses to 5.
        SimpleDateFormat format = new SimpleDateFormat("mm");
        return Integer.valueOf(format.format(stampTime));
    }

    @OnClick(R.id.siv_reminder_repeat)
    void onRepeat() {
        // timeSelIndex is reset so the next time-picker result counts as a new time rather than an
        // edit.
        timeSelIndex = -1;
        repeatPicker.show();
    }

    @OnClick(R.id.siv_reminder_begin)
    void onBeginTime() {
        timeSelIndex = -1;
        datePicker.show();
    }

}
