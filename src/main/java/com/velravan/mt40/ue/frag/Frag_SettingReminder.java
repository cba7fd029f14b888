/*
 * Shows a month calendar of reminders and a list of the reminders on the selected day, and routes
 * the add, edit and delete actions. A ReminderHelper does the data work. The fragment registers
 * listeners on it for loading, errors, day dots and the selected day's items, and those listeners
 * update the views on the UI thread. Calendar taps and month changes call into the helper. Adding
 * or picking an item opens Frag_SettingReminderDetail, and its save passes a DeviceSettingsBean
 * back to onNexts here. initHelper must run before initCalendar, because initCalendar reads the
 * helper's today at once.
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
import com.hiber.hiber.RootFrag;
import com.hiber.tools.layout.PercentLinearLayout;
import com.velravan.mt40.R;
import com.velravan.mt40.R2;
import com.velravan.mt40.adapter.ReminderAdapter;
import com.velravan.mt40.bean.BottomBarBean;
import com.velravan.mt40.helper.CacheHelper;
import com.velravan.mt40.helper.ReminderHelper;
import com.velravan.mt40.widget.CalendarDotDecoratorWidget;
import com.velravan.mt40.widget.LoadingWidget;
import com.velravan.mt40.widget.MonthTitleFormatterWidget;
import com.velravan.mt40.widget.NormalDialogWidget;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.melrilix.common.helper.FireBaseHelper;

public class Frag_SettingReminder extends RootFrag {
    //和日历的日图标进行联系
    @BindView(R2.id.calendarView)
    MaterialCalendarView calendarView;
    @BindView(R2.id.rv_reminder_list)
    RecyclerView rvReminderList;
    @BindView(R2.id.ll_empty)
    PercentLinearLayout llEmpty;
    @BindView(R2.id.bt_add)
    Button btAdd;
    @BindView(R2.id.ldw_loading)
    LoadingWidget ldwLoading;
    @BindView(R2.id.ndw_tips)
    NormalDialogWidget ndwTips;
    private LinearLayoutManager layoutManager;
    private ReminderAdapter adapter;
    private ReminderHelper reminderHelper;


    @Override
    public int onInflateLayout() {
        return R.layout.mt40_frag_setting_reminder;
    }
    //添加提醒的控件信息
    @Override
    public void initViewFinish(View view) {
        super.initViewFinish(view);
        initView();
        initHelper();
        initCalendar();
    }

    @Override
    public void onNexts(Object object, View oldView, String flag) {
        // Receives the settings bean saved by the detail screen. Only its reminder part is wrapped
        // under the "reminder" key and handed to the helper; any other object is ignored.
        if(object instanceof DeviceSettingsBean){
            DeviceSettingsBean deviceSettingsBean= (DeviceSettingsBean) object;
            JSONObject jsonObject=new JSONObject();
            jsonObject.put("reminder",deviceSettingsBean.getReminder());
            reminderHelper.setAfterDeviceInfo(jsonObject);

      }

    }

    @Override
    public boolean onBackPresss() {
        this.onClickBack();
        return true;
    }

    @OnClick(R2.id.bt_titlebar_back)
    void onClickBack() {
        toFrag(getClass(), Frag_Setting.class, new BottomBarBean(true, true), false, Frag_SettingReminder.class);
    }

    @OnClick(R2.id.bt_add)
    void onAdd() {
        // A day before today cannot take a new reminder. Today itself passes, since it is not
        // before itself.
        if (reminderHelper.getSelectDay().isBefore(reminderHelper.getToDay())) {
            toast(getRootString(R.string.date_invalid), 2000);
            return;
        }
        toFrag(getClass(), Frag_SettingReminderDetail.class, reminderHelper.getDefaultTodoBean(activity, reminderHelper.getSelectDay()), true, getClass());
    }

    private void initView() {
        ndwTips.setDoubleChoice();
        ndwTips.setTvContent(R.string.delete_reminder);
        ndwTips.getTvCancel().setOnClickListener(view-> ndwTips.hide());
        ldwLoading.getTvLoading().setVisibility(View.GONE);
        layoutManager = new LinearLayoutManager(activity);
        rvReminderList.setLayoutManager(layoutManager);
        adapter = new ReminderAdapter(activity);


        // The dialog's OK listener is replaced on every remove request, so it captures this
        // request's position and bean. OK removes the row from the adapter and the entry from the
        // helper; cancel only hides the dialog.
        adapter.setOnItemRemoveListener((position,todoBean) -> {
            //用以日程的删除，需要点击完成才能进行日程的删除
            FireBaseHelper.getInstance().setEventID(FireBaseHelper.id_mtXx_app_setting_delete_reminder_item);
            ndwTips.getTvOk().setOnClickListener(view -> {
                ndwTips.hide();
                adapter.deleteItem(position);
                reminderHelper.removeItem(todoBean);

            });
            ndwTips.show();
        });
        adapter.setOnItemSelectListener((position, todoBean) -> toFrag(getClass(), Frag_SettingReminderDetail.class, todoBean, true, Frag_SettingReminder.this.getClass()));
        // Only a device-setting admin sees the add button.
        if (CacheHelper.isDeviceSettingAdmin()) {
            btAdd.setVisibility(View.VISIBLE);
        } else {
            btAdd.setVisibility(View.GONE);
        }
    }

    //提醒日历信息
    private void initCalendar() {
        calendarView.setTitleFormatter(new MonthTitleFormatterWidget(getResources().getStringArray(R.array.mt40_month_array)));
        calendarView.setLeftArrow(R.drawable.mt40_calendar_month_left);
        calendarView.setRightArrow(R.drawable.mt40_calendar_month_right);
        //提醒日历右上角日期
        calendarView.setTvRightTopText(R.string.today);
        // The top-right "today" label moves the calendar back to today and selects it.
        calendarView.setTvRightTopClickListener(view -> selectDay(reminderHelper.getToDay()));
        //选择哪一天的时候回调
        calendarView.setDateChangeListener((widget, date) -> reminderHelper.selectTodoDaySynchronized(date));
        // 切换月份调用获取日图标
        calendarView.setOnMonthChangedListener((widget, date) -> {
            // The year of the month now shown goes into the top-left label before that month's day
            // dots are requested.
            calendarView.setTvLeftTopText(String.valueOf(date.getYear()));
            reminderHelper.getDecoratorSynchronized(date);
        });
        selectDay(reminderHelper.getToDay());
    }

    private void selectDay(CalendarDay toDay) {
        // Guards against the bound calendar having been cleared before a late call.
        if(calendarView!=null){
            calendarView.setCurrentDate(toDay);
            calendarView.setSelectedDate(toDay);
        }
    }

    private void initHelper() {
        reminderHelper = new ReminderHelper();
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
        // View changes are posted with runOnUiThread so they run on the main thread whatever
        // thread the helper calls from. Old dots are removed before one decorator is added for the
        // new day list. Its size value is a fraction of screen width, for example 1080 px / 120 =
        // 9.
        reminderHelper.setOnDecoratorListener(dayList -> activity.runOnUiThread(() -> {
            calendarView.removeDecorators();
            //在日常的时候在底下添加蓝色的小点点
            calendarView.addDecorator(new CalendarDotDecoratorWidget(Color.parseColor("#FF01E9C3"),getResources().getDisplayMetrics().widthPixels / 120,dayList));
        }));
        // The adapter is reattached after each new item set, so the list shows the selected day.
        reminderHelper.setOnSelectDayListener((isEmpty, todoBeans) -> activity.runOnUiThread(() -> {
            //日程为空
            if (isEmpty) {
                llEmpty.setVisibility(View.VISIBLE);
                rvReminderList.setVisibility(View.GONE);
            } else {
                //判断是否有日程的显示
                llEmpty.setVisibility(View.GONE);
                rvReminderList.setVisibility(View.VISIBLE);
                adapter.setItems(todoBeans);
                rvReminderList.setAdapter(adapter);
            }
        }));
        // Requests the first day dots, based on the helper's current settings bean.
        reminderHelper.updateDecorator(reminderHelper.getSelectSettingBean());
    }


}
