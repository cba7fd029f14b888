/*
 * Calendar-based reminder list screen driven by an OldReminderHelper that the fragment creates.
 * The helper reports loading, errors, calendar dots and the selected day's reminders through
 * callbacks, and the fragment renders them. Picking a date asks the helper for that day's
 * reminders, and changing the month asks it for dots. Adding a reminder passes the helper itself
 * to Frag_SettingReminderList. Saved settings coming back through onNexts are wrapped as JSON and
 * handed to the helper.
 */
package com.velravan.mt40.ue.frag;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.github.lorvolix.bean.device.DeviceSettingsBean;
import com.github.lorvolix.bean.device.MedicalReminderBean;
import com.github.lorvolix.bean.device.TodoBean;
import com.github.lorvolix.bean.device.VoiceReminderBean;
import com.hiber.hiber.RootFrag;
import com.hiber.tools.layout.PercentLinearLayout;
import com.velravan.mt40.R;
import com.velravan.mt40.R2;
import com.velravan.mt40.adapter.OldManReminderAdapter;
import com.velravan.mt40.bean.BottomBarBean;
import com.velravan.mt40.helper.CacheHelper;
import com.velravan.mt40.helper.OldReminderHelper;
import com.velravan.mt40.widget.CalendarDotDecoratorWidget;
import com.velravan.mt40.widget.LoadingWidget;
import com.velravan.mt40.widget.MonthTitleFormatterWidget;
import com.velravan.mt40.widget.NormalDialogWidget;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

/**
 * 旧的提醒列表
 */
public class Frag_SettingReminder_Old extends RootFrag {

    /**
     * Visible only when CacheHelper reports device-setting admin rights, as set in initView.
     */
    @BindView(R2.id.bt_titlebar_add)
    Button btAdd;

    @BindView(R2.id.rv_reminder_list)
    RecyclerView rvReminderList;
    @BindView(R2.id.ll_empty)
    PercentLinearLayout llEmpty;

    @BindView(R2.id.ldw_loading)
    LoadingWidget ldwLoading;
    @BindView(R2.id.mcv_calendar)
    MaterialCalendarView calendarView;

    @BindView(R2.id.ddw_tips)
    NormalDialogWidget ndwTips;

    private OldReminderHelper reminderHelper;
    private LinearLayoutManager layoutManager;
    private OldManReminderAdapter adapter;

    @Override
    public int onInflateLayout() {
        return R.layout.mt40_frag_setting_reminder;
    }

    @Override
    public void initViewFinish(View rootView) {
        super.initViewFinish(rootView);

        // Order matters: the helper callbacks use the adapter and dialog made in initView, and
        // initCalendar reads getToDay from the helper made in initHelper.
        initView();

        initHelper();

        initCalendar();
    }

    @Override
    public void onNexts(Object data, View view, String extr) {
        // Only the reminder part of the returned settings is passed on, under the key "reminder";
        // other data types are ignored.
        if (data instanceof DeviceSettingsBean) {
            DeviceSettingsBean bean = (DeviceSettingsBean) data;
            JSONObject object = new JSONObject();
            object.put("reminder", bean.getReminder());
            reminderHelper.setAfterDeviceInfo(object);
        }
    }

    @Override
    public boolean onBackPresss() {
        onClickBack();
        return true;
    }

    @OnClick(R2.id.bt_titlebar_back)
    void onClickBack() {
        toFrag(getClass(), Frag_Setting.class, new BottomBarBean(true, true), false,
                new Class[]{Frag_SettingReminder_Old.class});
    }

    @OnClick(R2.id.bt_titlebar_add)
    void onAdd() {
        // Past days are rejected, but today is allowed. Example: with today the 10th, selecting
        // the 9th shows the invalid-date toast for 2000 ms.
        if (reminderHelper.getSelectDay().isBefore(reminderHelper.getToDay())) {
            toast(getRootString(R.string.date_invalid), 2000);
            return;
        }
        // Passes the helper itself, so the type menu reads the same selected day and setting bean.
        toFrag(getClass(), Frag_SettingReminderList.class, reminderHelper, true);
    }

    private void initView() {
        ndwTips.setDoubleChoice();
        ndwTips.setTvContent(R.string.delete_reminder);
        ndwTips.getTvCancel().setOnClickListener(view -> ndwTips.hide());

        ldwLoading.getTvLoading().setVisibility(View.GONE);

        layoutManager = new LinearLayoutManager(activity);
        rvReminderList.setLayoutManager(layoutManager);

        adapter = new OldManReminderAdapter(activity);
        // Each remove request rebinds the OK button, so confirming acts on the latest index and
        // bean. The row is removed from the adapter before the helper drops the bean.
        adapter.setOnItemRemoveListener((index, bean) -> {
            ndwTips.getTvOk().setOnClickListener(view -> {
                ndwTips.hide();
                adapter.deleteItem(index);
                reminderHelper.removeItem(bean);
            });
            ndwTips.show();
        });
        // Routes to an editor by bean type; a bean of any other type opens the detail screen.
        adapter.setOnItemSelectListener((index, bean) -> {
            if (bean instanceof TodoBean) {
                toFrag(getClass(), Frag_SettingEventReminder.class, bean, true);
            } else if (bean instanceof MedicalReminderBean) {
                toFrag(getClass(), Frag_MedicalReminder.class, bean, true);
            } else if (bean instanceof VoiceReminderBean) {
                toFrag(getClass(), Frag_SettingVoiceReminder.class, bean, true);
            } else {
                toFrag(getClass(), Frag_SettingReminderDetail.class, bean, true);
            }
        });

        if (CacheHelper.isDeviceSettingAdmin()) {
            btAdd.setVisibility(View.VISIBLE);
        }else{
            btAdd.setVisibility(View.GONE);
        }
    }

    private void initCalendar() {
        calendarView.setTitleFormatter(new MonthTitleFormatterWidget(
                getResources().getStringArray(R.array.mt40_month_array)));

        calendarView.setLeftArrow(R.drawable.mt40_calendar_month_left);
        calendarView.setRightArrow(R.drawable.mt40_calendar_month_right);

        calendarView.setTvRightTopText(R.string.today);

        // 回到今天
        calendarView.setTvRightTopClickListener(view -> {
            selectDay(reminderHelper.getToDay());
        });

        // 日期选择监听
        calendarView.setDateChangeListener((widget, date) -> {
            // The helper answers through the OnSelectDayListener set in initHelper.
            reminderHelper.selectTodoDaySynchronized(date);
        });

        // modify Decorator
        calendarView.setOnMonthChangedListener((widget, date) -> {
            // Updates the year label and requests dots for the newly shown month.
            calendarView.setTvLeftTopText(String.valueOf(date.getYear()));
            reminderHelper.getDecoratorSynchronized(date);
        });

        // 选中今天
        selectDay(reminderHelper.getToDay());
    }

    /**
     * Moves the visible month to the day and also selects it, which can trigger the date change
     * listener.
     */
    private void selectDay(CalendarDay day) {
        // Skips the calls when the calendar view is null.
        if (calendarView != null) {
            calendarView.setCurrentDate(day);
            calendarView.setSelectedDate(day);
        }
    }

    private void initHelper() {
        reminderHelper = new OldReminderHelper();

        reminderHelper.setOnPreparehelperListener(() -> {
            ldwLoading.show();
        });
        reminderHelper.setOnDonehelperListener(() -> {
            ldwLoading.hide();
        });
        reminderHelper.setOnAppErrorListener(() -> {
            toast(R.string.can_not_connect_server, 2000);
        });
        reminderHelper.setOnServerErrorListener(() -> {
            toast(R.string.can_not_connect_server, 2000);
        });
        reminderHelper.setOnDecoratorListener(decores -> {
            // Calendar updates are posted to the UI thread, whichever thread the helper calls back
            // on. Old dots are removed before new ones are added, so dots do not pile up.
            activity.runOnUiThread(() -> {
                calendarView.removeDecorators();
                // The second argument scales with screen width: 1080 px wide gives 1080 / 120 = 9.
                calendarView.addDecorator(new CalendarDotDecoratorWidget(Color.parseColor("#FF01E9C3")
                        , activity.getResources().getDisplayMetrics().widthPixels / 120
                        , decores));
            });
        });
        reminderHelper.setOnSelectDayListener((nodata, adapterdata) -> {
            activity.runOnUiThread(() -> {
                // With no data, the empty layout replaces the list. Otherwise the items are
                // replaced, the adapter is set again and then refreshed.
                if (nodata) {
                    llEmpty.setVisibility(View.VISIBLE);
                    rvReminderList.setVisibility(View.GONE);
                } else {
                    llEmpty.setVisibility(View.GONE);
                    rvReminderList.setVisibility(View.VISIBLE);
                    adapter.setItems(adapterdata);
                    rvReminderList.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                }
            });
        });

        // Draws the first dots from the helper's current setting bean before the calendar is set
        // up.
        reminderHelper.updateDecorator(reminderHelper.getSelectSettingBean());
    }

}
