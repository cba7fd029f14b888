package com.velravan.mt40.helper;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.github.lorvolix.bean.device.DeviceSettingsBean;
import com.github.lorvolix.bean.device.MedicalReminderBean;
import com.github.lorvolix.bean.device.ReminderBaseBean;
import com.github.lorvolix.bean.device.ReminderBean;
import com.github.lorvolix.bean.device.TodoBean;
import com.github.lorvolix.bean.device.VoiceReminderBean;
import com.velravan.mt40.R;
import com.velravan.mt40.utils.ListUtils;
import com.velravan.mt40.utils.TimeZoneUtil;
import com.prolificinteractive.materialcalendarview.CalendarDay;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import org.threeten.bp.LocalDate;

public class ReminderHelper extends DeviceSettingBaseHelper {

    private final static String CALANDARKEY = "CALANDARKEY";
    private final static String TODOBEANKEY = "TODOBEANKEY";
    /**
     * Fixed when the helper is constructed; nothing here refreshes it later.
     */
    private CalendarDay toDay;
    private CalendarDay selectDay;
    /**
     * Day cache from the last rebuild; the worker thread replaces it as a whole rather than
     * editing it.
     */
    private List<HashMap<String, Object>> calandarTodoBeanList = new ArrayList<>();
    private List<TodoBean> todoBeanList = new ArrayList<>();

    public ReminderHelper() {
        //初始化日历
        Calendar rightNow = Calendar.getInstance();
        // Calendar months run 0–11 while CalendarDay takes 1–12, hence the +1; e.g. Calendar.MONTH
        // 0 becomes month 1.
        toDay = CalendarDay.from(rightNow.get(Calendar.YEAR), rightNow.get(Calendar.MONTH) + 1,
                rightNow.get(Calendar.DAY_OF_MONTH));
        selectDay = toDay;
    }

    /**
     * 试图克隆对象
     */
    public VoiceReminderBean voiceBeanClone(VoiceReminderBean clone) {
        // Builds a new bean from the source's index, topic, repeat, content and time plus its app
        // time-zone id, so setting fields on the copy does not change the original bean.
        VoiceReminderBean tempR = new VoiceReminderBean(
                clone.getIndex(),
                clone.getTopic(),
                clone.getRepeat(),
                clone.getContent(),
                clone.getTime());
        tempR.timezone_id_app = clone.timezone_id_app;
        return tempR;
    }

    //是否更新数据
    public boolean voiceReminderBeanUpdate(VoiceReminderBean voiceReminderBeanOld, VoiceReminderBean tempR, String title) {
        // Returns true only for a savable change: both beans present, topic non-empty and
        // different from title, content non-empty, and something differing from the old bean.
        // title must be non-null since equals is called on it.
        if (voiceReminderBeanOld == null || tempR == null) {
            return false;
        }
        String topic = tempR.getTopic();
        if (TextUtils.isEmpty(topic)) {
            return false;
        }
        if (title.equals(topic)) {
            return false;
        }

        String content = tempR.getContent();
        if (TextUtils.isEmpty(content)) {
            return false;
        }

        // The bean counts as unchanged only when toString, time and content all match the old one.
        if (tempR.toString().equals(voiceReminderBeanOld.toString())) {
            if (tempR.getTime() == voiceReminderBeanOld.getTime()) {
                if (content.equals(voiceReminderBeanOld.getContent())) {
                    return false;
                }
            }
        }
        return true;
    }

    public TodoBean todoBeanClone(TodoBean clone) {
        // Same approach as voiceBeanClone: constructor fields from the getters plus the app
        // time-zone id on a separate bean.
        TodoBean tempR = new TodoBean(
                clone.getIndex(),
                clone.getTopic(),
                clone.getRepeat(),
                clone.getContent(),
                clone.getEnd(),
                clone.getStart(),
                clone.getAdvance_time()
        );
        tempR.timezone_id_app = clone.getTimezone_id_app();
        return tempR;
    }

    public boolean todoBeanUpdate(TodoBean todoBeanOld, TodoBean tempR, String title) {
        // Same rules as voiceReminderBeanUpdate minus the content check; unchanged means equal
        // toString, start, end and advance time.
        if (todoBeanOld == null || tempR == null) {
            return false;
        }
        String topic = tempR.getTopic();
        if (TextUtils.isEmpty(topic)) {
            return false;
        }
        if (title.equals(topic)) {
            return false;
        }

        if (tempR.toString().equals(todoBeanOld.toString())) {
            if (tempR.getStart() == todoBeanOld.getStart()) {
                if (tempR.getEnd() == todoBeanOld.getEnd()) {
                    if (tempR.getAdvance_time() == todoBeanOld.getAdvance_time()) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * 获取默认对象
     */
    public TodoBean getDefaultTodoBean(Context activity, CalendarDay calendarDay) {
        TodoBean defaulttodobean;
        int year = calendarDay.getYear();
        int month = calendarDay.getMonth();
        int day = calendarDay.getDay();
        Calendar starttime = Calendar.getInstance();
        // Start is 18:00 on the given day (month turned back into Calendar's 0-based form) and end
        // 18:30; both are stored as epoch seconds.
        starttime.set(Calendar.YEAR, year);
        starttime.set(Calendar.MONTH, month - 1);
        starttime.set(Calendar.DAY_OF_MONTH, day);
        starttime.set(Calendar.HOUR_OF_DAY, 18);
        starttime.set(Calendar.MINUTE, 0);

        Random rand = new Random();
        defaulttodobean = new TodoBean();
        defaulttodobean.setIndex(System.currentTimeMillis() / 1000 + "" + rand.nextInt(100));
        defaulttodobean.setStart(starttime.getTimeInMillis() / 1000L);
        starttime.set(Calendar.MINUTE, 30);
        defaulttodobean.setEnd(starttime.getTimeInMillis() / 1000L);
        defaulttodobean.setTimezone_id_app(TimeZoneUtil.getTimeZoneID());
        defaulttodobean.setRepeat(OldReminderHelper.RepeatType.EVERT_WEEK);
        defaulttodobean.setContent("");
        defaulttodobean.setTopic(activity.getString(R.string.enter_title));
        return defaulttodobean;
    }

    /**
     * 移除数据
     */
    public void removeItem(TodoBean todoBean) {
        DeviceSettingsBean deviceSettingsBean = getSelectSettingBean();
        if (deviceSettingsBean != null) {
            ReminderBean reminderBean = deviceSettingsBean.getReminder();
            if (reminderBean != null) {
                List<TodoBean> todoList = reminderBean.getTodo();
                if (todoList != null && todoList.size() > 0) {
                    for (int n = 0; n < todoList.size(); n++) {
                        String indexTemp1 = todoList.get(n).getIndex();
                        String indexTemp2 = todoBean.getIndex();
                        if (TextUtils.isEmpty(indexTemp1)) {
                            continue;
                        }
                        if (TextUtils.isEmpty(indexTemp2)) {
                            continue;
                        }
                        if (indexTemp1.equals(indexTemp2)) {
                            todoList.remove(n);
                        }
                    }
                }
                reminderBean.setTodo(todoList);
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("reminder", reminderBean);
                setAfterDeviceInfo(jsonObject);
            }
        }
    }

    /**
     * 更新装饰器数据
     **/
    public void updateDecorator(DeviceSettingsBean settingsBean) {
        if (settingsBean != null) {
            ReminderBean reminderBean = settingsBean.getReminder();
            if (reminderBean != null) {
                // Reassigned only when a reminder exists; otherwise the previous list is kept for
                // the rebuild below.
                todoBeanList = reminderBean.getTodo();
                //每一个todobean时间转换为当前时区的时间
                if (todoBeanList != null && todoBeanList.size() > 0) {
                    for (int n = 0; n < todoBeanList.size(); n++) {
                        if (TimeZoneUtil.getTimeZoneID() != todoBeanList.get(n).getTimezone_id_app()) {
                            if (todoBeanList.get(n).getTimezone_id_app() != ReminderBaseBean.TIME_ZONE_ID_APP_NONE) {
                                //时区差(小时) = 保存时的时区 - 当前时区
                                float offsetTemp = todoBeanList.get(n).getTimezone_id_app() - TimeZoneUtil.getTimeZoneID();
                                long startTemp = todoBeanList.get(n).getStart();
                                // Offset is in hours, so seconds = 3600 × offset; e.g. saved zone
                                // 8 and current zone 5 give offset 3, moving start and end forward
                                // 10800 s and keeping the duration.
                                long startTempAdd = (long) (3600 * offsetTemp);
                                startTemp += startTempAdd;
                                long endTemp = todoBeanList.get(n).getEnd();
                                endTemp += startTempAdd;
                                todoBeanList.get(n).setStart(startTemp);
                                todoBeanList.get(n).setEnd(endTemp);
                                todoBeanList.get(n).setTimezone_id_app(TimeZoneUtil.getTimeZoneID());
                            }
                        }
                    }
                }
            }
        }
        getDecoratorSynchronized(selectDay);
    }


    //点击日历获取指定当天数据
    public void selectTodoDaySynchronized(CalendarDay calendarDay) {
        synchronized (this) {
            this.selectDay = calendarDay;
            if (calandarTodoBeanList != null && calandarTodoBeanList.size() > 0) {
                for (int i = 0; i < calandarTodoBeanList.size(); i++) {
                    CalendarDay calendarDayTemp = (CalendarDay) calandarTodoBeanList.get(i).get(CALANDARKEY);
                    if (calendarDayTemp != null) {
                        if (calendarDayTemp.equals(calendarDay)) {
                            List<TodoBean> todoBeans = (List<TodoBean>) calandarTodoBeanList.get(i).get(TODOBEANKEY);
                            selectDayNext(todoBeans);
                        }
                    }
                }
            }
        }
    }

    //获取装饰器数据
    public synchronized void getDecoratorSynchronized(CalendarDay showDay) {
        // The method lock is held only while starting the thread; the work waits 50 ms and then
        // locks the same monitor (this in the lambda is the helper), so rebuilds and day
        // selections do not overlap.
        new Thread(() -> {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            synchronized (this) {
                List<HashMap<String, Object>> calandarTodoBeanListTemp = new ArrayList<>();
                List<CalendarDay> needdecoratorday = getNeedDecoratorDay(showDay);
                if (needdecoratorday != null && needdecoratorday.size() > 0) {
                    for (int i = 0; i < needdecoratorday.size(); i++) {
                        CalendarDay needcalendarday = needdecoratorday.get(i);
                        HashMap<String, Object> temp = new HashMap<>();
                        temp.put(CALANDARKEY, needcalendarday);
                        if (todoBeanList != null && todoBeanList.size() > 0) {
                            List<TodoBean> todoBeanListTemp = new ArrayList<>();
                            for (int n = 0; n < todoBeanList.size(); n++) {
                                TodoBean todoBean = todoBeanList.get(n);
                                SimpleDateFormat formatter;
                                formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                                long start = todoBean.getStart();
                                // start is in seconds, hence ×1000; formatting sets the
                                // formatter's calendar to that moment, and getCalendar then gives
                                // its year, month and day in the default time zone.
                                Date targetdate = new Date(start * 1000);
                                formatter.format(targetdate);
                                Calendar targetcalandar = formatter.getCalendar();
                                CalendarDay targetCPday = CalendarDay.from(LocalDate.of(targetcalandar.get(Calendar.YEAR), targetcalandar.get(Calendar.MONTH) + 1,
                                        targetcalandar.get(Calendar.DAY_OF_MONTH)));
                                if (todoBean.getRepeat() == OldReminderHelper.RepeatType.NEVER) {
                                    if (needcalendarday.equals(targetCPday)) {
                                        todoBeanListTemp.add(todoBean);
                                    }
                                } else if (todoBean.getRepeat() == OldReminderHelper.RepeatType.EVERT_DAY) {
                                    if (!needcalendarday.isBefore(targetCPday)) {
                                        todoBeanListTemp.add(todoBean);
                                    }
                                } else if (todoBean.getRepeat() == OldReminderHelper.RepeatType.EVERT_WEEK) {
                                    if (!needcalendarday.isBefore(targetCPday)) {
                                        if (getDistanceDay(targetCPday, needcalendarday) % 7 == 0) {
                                            todoBeanListTemp.add(todoBean);
                                        }
                                    }
                                } else if (todoBean.getRepeat() == OldReminderHelper.RepeatType.EVERT_MONTH) {
                                    if (!needcalendarday.isBefore(targetCPday)) {
                                        if (isMonthSanmeDay(targetCPday, needcalendarday)) {
                                            todoBeanListTemp.add(todoBean);
                                        }
                                    }
                                }
                            }
                            temp.put(TODOBEANKEY, todoBeanListTemp);
                        }
                        calandarTodoBeanListTemp.add(temp);
                    }
                }
                // Swapped in before notifying so selectTodoDaySynchronized reads the new cache;
                // re-entering the monitor there is allowed because Java locks are reentrant.
                this.calandarTodoBeanList = calandarTodoBeanListTemp;
                decoratorNext(calandarTodoBeanListTemp);
                selectTodoDaySynchronized(selectDay);
            }
        }).start();
    }


    /**
     * Signed day count from cp1 to cp2, found by stepping one day at a time: the 1st to the 8th
     * gives 7, the 8th to the 1st gives -7, equal or null dates give 0.
     */
    private int getDistanceDay(CalendarDay cp1, CalendarDay cp2) {
        if (cp1 == null || cp2 == null) {
            return 0;
        }
        if (cp1.isBefore(cp2)) {
            int day = 1;
            CalendarDay calendarDayTemp = cp1.toNextDay();
            while (calendarDayTemp.isBefore(cp2)) {
                day++;
                calendarDayTemp = calendarDayTemp.toNextDay();
            }
            return day;
        } else if (cp2.isBefore(cp1)) {
            int day = -1;
            CalendarDay calendarDayTemp = cp1.toPreviousDay();
            while (calendarDayTemp.isAfter(cp2)) {
                day--;
                calendarDayTemp = calendarDayTemp.toPreviousDay();
            }
            return day;
        }
        return 0;
    }

    /**
     * Ignores month and year; callers check that the target is not before the start day
     * separately.
     */
    private boolean isMonthSanmeDay(CalendarDay cp1, CalendarDay cp2) {
        if (cp1 == null || cp2 == null) {
            return false;
        }
        if (cp1.getDay() == cp2.getDay()) {
            return true;
        }
        return false;
    }

    //获取需要装饰的日期
    private List<CalendarDay> getNeedDecoratorDay(CalendarDay calendarDay) {
        // Window is 42 + d days before the shown day, the day itself and 84 − d after, d being its
        // day-of-month, so 127 days; e.g. d = 10 gives 52 before and 74 after. Earlier days are
        // added nearest first, so the list is not in date order.
        List<CalendarDay> calendarDays = new ArrayList<>();
        int showDayOfMonth = calendarDay.getDay();
        int dayOfLast = 42 + showDayOfMonth;
        int dayOfNext = 84 - showDayOfMonth;
        CalendarDay calendarDayLast = calendarDay;
        CalendarDay calendarDayNext = calendarDay;
        for (int i = 0; i < dayOfLast; i++) {
            calendarDayLast = calendarDayLast.toPreviousDay();
            calendarDays.add(calendarDayLast);
        }
        calendarDays.add(calendarDay);
        for (int i = 0; i < dayOfNext; i++) {
            calendarDayNext = calendarDayNext.toNextDay();
            calendarDays.add(calendarDayNext);
        }
        return calendarDays;
    }

    /**
     * Base-class settings hook; here every update normalizes time zones and rebuilds the day
     * cache.
     */
    @Override
    public void updateSettingsNext(DeviceSettingsBean settingsBean) {
        updateDecorator(settingsBean);
    }

    //判断当前type(1、2=待办提醒；3=服药提醒；4=语音提醒)下是否有相同title
    public boolean hasSameTitle(int type, String title) {
        // Assumes a selected settings bean exists and every topic is non-null; the match is exact
        // and case-sensitive, and any other type gives false.
        ReminderBean reminderBean = getSelectSettingBean().getReminder();
        if (reminderBean == null) {
            return false;
        }
        if (type == 1 || type == 2) {
            List<TodoBean> todoRemindList = reminderBean.getTodo();
            if (!ListUtils.isEmpty(todoRemindList)) {
                for (TodoBean todoBean : todoRemindList) {
                    if (todoBean.getTopic().equals(title)) {
                        return true;
                    }
                }
            }
        } else if (type == 3) {
            List<MedicalReminderBean> medicalRemindList = reminderBean.getMedical();
            if (!ListUtils.isEmpty(medicalRemindList)) {
                for (MedicalReminderBean medicalReminderBean : medicalRemindList) {
                    if (medicalReminderBean.getTopic().equals(title)) {
                        return true;
                    }
                }
            }
        } else if (type == 4) {
            List<VoiceReminderBean> voiceReminderList = reminderBean.getVoice();
            if (!ListUtils.isEmpty(voiceReminderList)) {
                for (VoiceReminderBean voiceReminderBean : voiceReminderList) {
                    if (voiceReminderBean.getTopic().equals(title)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /******************************获取的数据监听器****************************************/

    /**
     * 获取装饰器数据
     */
    public interface OnDecoratorListener {
        void onDecorator(HashSet<CalendarDay> hashSet);
    }

    private OnDecoratorListener onDecoratorListener;

    public void setOnDecoratorListener(OnDecoratorListener onDecoratorListener) {
        this.onDecoratorListener = onDecoratorListener;
    }

    private void decoratorNext(List<HashMap<String, Object>> datas) {
        if (onDecoratorListener != null) {
            HashSet<CalendarDay> hashSet = new HashSet<>();
            if (datas != null && datas.size() > 0) {
                for (int datai = 0; datai < datas.size(); datai++) {
                    CalendarDay calendarDay = (CalendarDay) datas.get(datai).get(CALANDARKEY);
                    if (calendarDay != null) {
                        List<TodoBean> data = (List<TodoBean>) datas.get(datai).get(TODOBEANKEY);
                        if (data != null && data.size() > 0) {
                            hashSet.add(calendarDay);
                        }
                    }
                }
                onDecoratorListener.onDecorator(hashSet);
            }
        }
    }

    /**
     * 选择日期监听器
     */
    public interface OnSelectDayListener {
        void onSelectDay(boolean isEmpty, List<TodoBean> todoBeans);
    }

    private OnSelectDayListener onSelectDayListener;

    public void setOnSelectDayListener(OnSelectDayListener onSelectDayListener) {
        this.onSelectDayListener = onSelectDayListener;
    }

    private void selectDayNext(List<TodoBean> todoBeans) {
        if (onSelectDayListener != null) {
            // Null and empty lists both report isEmpty true.
            onSelectDayListener.onSelectDay(todoBeans == null || todoBeans.size() == 0, todoBeans);
        }
    }

    /**
     * 下面部分是app数据错误以及服务器数据错误通知外部页面
     */
    public interface OnAppErrorListener {
        void AppError();
    }

    private OnAppErrorListener onAppErrorListener;

    public void setOnAppErrorListener(OnAppErrorListener onAppErrorListener) {
        this.onAppErrorListener = onAppErrorListener;
    }

    /**
     * Relays an app-side error to the registered listener; without one the call does nothing.
     */
    public void appErrorNext() {
        if (onAppErrorListener != null) {
            onAppErrorListener.AppError();
        }
    }

    public interface OnServerErrorListener {
        void ServerError();
    }

    private OnServerErrorListener onServerErrorListener;

    public void setOnServerErrorListener(OnServerErrorListener onServerErrorListener) {
        this.onServerErrorListener = onServerErrorListener;
    }

    /**
     * Same relay for server-side errors.
     */
    public void serverErrorNext() {
        if (onServerErrorListener != null) {
            onServerErrorListener.ServerError();
        }
    }

    public CalendarDay getSelectDay() {
        return selectDay;
    }

    public CalendarDay getToDay() {
        return toDay;
    }
}
