/*
 * Date-and-time picker that lets the user choose any day of one year plus an hour and a minute on
 * scroll wheels, then reports the choice as display text and a millisecond timestamp. The
 * constructor inflates the layout, fills the hour, minute, separator and AM/PM wheels and wires
 * cancel and done. A caller then runs initAllDate or initAllDate42 to fill the day wheel and
 * preselect values. The day wheel and dateList are filled together, so a wheel index selects the
 * matching stored Calendar, which onDone reads back. Whether the AM/PM wheel is shown depends on
 * the locale's 24-hour setting and decides how onDone builds the hour.
 */
package com.velravan.mt40.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.de.xutils.widge.WheelView;
import com.hiber.tools.layout.PercentLinearLayout;
import com.velravan.mt40.R;
import com.velravan.mt40.helper.ViewVisibleHelper;
import com.velravan.mt40.utils.OggUtils;
import com.melrilix.common.utils.LocaleTimeUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectTimeOfYearWidget extends RelativeLayout {

    /**
     * Map keys for each dateList entry: KEY_CAL holds that day's Calendar and KEY_DES the label
     * shown on the day wheel.
     */
    private static final String KEY_CAL = "KEY_CAL";
    private static final String KEY_DES = "KEY_DES";
    private PercentLinearLayout pllDate;
    private ImageView ivBg;
    private TextView tvCancel;
    private TextView tvDone;
    private DoneListener mDoneListener;
    private WheelView monthWheel;
    private WheelView hourWheel;
    private WheelView minuteWheel;
    private WheelView dayWheel;
    private WheelView ampmWheel;
    private List<String> hourItems;
    private List<String> minuteItems;
    private Calendar calendar;
    private List<String> dayItems;
    private List<String> monthItems;
    private WheelView sepWheel1;
    private WheelView sepWheel2;
    private WheelView sepWheel3;
    private WheelView sepWheel4;
    /**
     * One entry per day of the chosen year, in the same order as the day wheel's items, so wheel
     * position n matches dateList.get(n); it is cleared and refilled by each initAllDate call.
     */
    private List<Map<String, Object>> dateList = new ArrayList<>();

    public SelectTimeOfYearWidget(Context context) {
        this(context, null);
    }
    public SelectTimeOfYearWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SelectTimeOfYearWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = View.inflate(context, R.layout.mt40_widget_select_time_of_year, this);
        pllDate = view.findViewById(R.id.pll_date);
        ivBg = view.findViewById(R.id.iv_bg);
        tvCancel = view.findViewById(R.id.tv_cancel);
        tvDone = view.findViewById(R.id.tv_done);
        hourWheel = view.findViewById(R.id.hour_selecter);
        minuteWheel = view.findViewById(R.id.minute_selecter);
        monthWheel = findViewById(R.id.month_selecter);
        dayWheel = findViewById(R.id.day_selecter);
        ampmWheel = findViewById(R.id.ampm_selecter);
        sepWheel1 = findViewById(R.id.wv_sep1);
        sepWheel2 = findViewById(R.id.wv_sep2);
        sepWheel3 = findViewById(R.id.wv_sep3);
        sepWheel4 = findViewById(R.id.wv_sep4);
        ivBg.setOnClickListener(null);

        // Hour and minute lists are built here, before any initAllDate42 call reads hourItems or
        // sets wheel positions.
        initClick();
        initHour();
        initMinute();
        initSep();

        List<String> list = new ArrayList<>();
        list.add(getContext().getString(R.string.am_AB));
        list.add(getContext().getString(R.string.pm_AB));
        ampmWheel.setLoop(false);
        ampmWheel.setItemStrings(list);
        ampmWheel.setItemsVisibleCount(7);
        // The AM/PM wheel and its separator are made visible only for 12-hour locales; onDone adds
        // 12 to the hour only while this wheel is visible, so this visibility decides how the
        // chosen hour is read.
        if (!LocaleTimeUtil.is24hour()) {
            ampmWheel.setVisibility(VISIBLE);
            sepWheel4.setVisibility(VISIBLE);
        }

    }

    /**
     * 返回默认的时间格式
     *
     * @param year
     * @param month
     * @param day
     * @return
     */
    public static String getCountryTime(int year, int month, int day) {
        // Reverse order gives day.month.year, otherwise year.month.day. Month and day are
        // zero-padded to two digits and used as passed, while the year is printed as is, so day 5
        // and month 7 give 05.07. followed by the year, or the year followed by .07.05.
        if (LocaleTimeUtil.isTimeReverse()) {
            return String.format("%02d", day) + "." + String.format("%02d", month) + "." + year;
        } else {
            return year + "." + String.format("%02d", month) + "." + String.format("%02d", day);
        }
    }
    /**
     * Fills the day wheel with every day of the year containing defaultTime, selects that day and
     * sets the minute wheel; the hour wheel keeps whatever position it had.
     */
    public void initAllDate(long defaultTime) {

        // A value whose decimal text has exactly ten characters is taken as seconds and scaled to
        // milliseconds; any other length is used as milliseconds. A minus sign counts as one of
        // the characters.
        defaultTime = String.valueOf(defaultTime).length() == 10 ? defaultTime * 1000 : defaultTime;

        //today month and day
        Calendar currentCalendar = Calendar.getInstance();
        int todayMonth = currentCalendar.get(Calendar.MONTH);
        int todayDay = currentCalendar.get(Calendar.DAY_OF_MONTH);

        //default calendar
        Calendar defaultCalendar = Calendar.getInstance();
        defaultCalendar.setTimeInMillis(defaultTime);
        int year = defaultCalendar.get(Calendar.YEAR);
        int month = defaultCalendar.get(Calendar.MONTH);
        int day = defaultCalendar.get(Calendar.DAY_OF_MONTH);
        int minute = defaultCalendar.get(Calendar.MINUTE);

        List<String> items = new ArrayList<>();
        int defaultIndex = 0;

        dateList.clear();
        // Each of the 12 months yields one entry per actual day, 365 or 366 in all.
        for (int i = 0; i < 12; i++) {
            Calendar calendar = Calendar.getInstance();
            // Day 1 is set before the month because a fresh Calendar keeps today's day. Day 31
            // with the month set to February would roll over into March, and the month length
            // would then be taken from the wrong month.
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, i);
            int daysOfMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            for (int j = 1; j <= daysOfMonth; j++) {
                Map<String, Object> map = new HashMap<>();
                calendar.set(Calendar.DAY_OF_MONTH, j);
                String week = OggUtils.getWeekOfDay(getContext(), calendar.get(Calendar.DAY_OF_WEEK));
                // defaultIndex records the list position the default day is about to take; if
                // nothing matches, it stays 0 and the first day of the year is selected.
                if (i == month && day == j) {
                    defaultIndex = dateList.size();
                }
                // Matched on month and day only, so the entry with today's month and day in the
                // shown year gets the today string instead of its weekday.
                if (todayMonth == i && todayDay == j) {
                    week = getResources().getString(R.string.today);
                }
                String content;
                // Labels use a 1-based month. The fifth day of the third month reads "03 05"
                // followed by the weekday, or, in reverse order, the weekday, a comma and "05 03".
                if (LocaleTimeUtil.isTimeReverse()) {
                    content = week + "," + String.format("%02d", j) + " " + String.format("%02d", (i + 1));
                } else {
                    content = String.format("%02d", (i + 1)) + " " + String.format("%02d", j) + " " + week;
                }
                map.put(KEY_DES, content);
                // A clone is stored because the same Calendar moves on to the next day in the
                // following pass. Without it, every entry of the month would point to one object
                // holding the month's last day.
                map.put(KEY_CAL, calendar.clone());
                dateList.add(map);
                items.add(content);
            }
        }
        dayWheel.setItemStrings(items);
        dayWheel.setCurrentPosition(defaultIndex);
        dayWheel.setItemsVisibleCount(7);
        // Minute items run from 00 to 59, so a minute value is also its wheel index.
        minuteWheel.setCurrentPosition(minute);
    }
    /**
     * Does the same as initAllDate and also preselects the hour and AM/PM from defaultTime.
     */
    public void initAllDate42(long defaultTime) {

        defaultTime = String.valueOf(defaultTime).length() == 10 ? defaultTime * 1000 : defaultTime;

        //today month and day
        Calendar currentCalendar = Calendar.getInstance();
        int todayMonth = currentCalendar.get(Calendar.MONTH);
        int todayDay = currentCalendar.get(Calendar.DAY_OF_MONTH);

        //default calendar
        Calendar defaultCalendar = Calendar.getInstance();
        defaultCalendar.setTimeInMillis(defaultTime);
        int year = defaultCalendar.get(Calendar.YEAR);
        int month = defaultCalendar.get(Calendar.MONTH);
        int day = defaultCalendar.get(Calendar.DAY_OF_MONTH);
        int hour = defaultCalendar.get(Calendar.HOUR_OF_DAY);
        int minute = defaultCalendar.get(Calendar.MINUTE);

        List<String> items = new ArrayList<>();
        int defaultIndex = 0;

        dateList.clear();
        for (int i = 0; i < 12; i++) {
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, i);
            int daysOfMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            for (int j = 1; j <= daysOfMonth; j++) {
                Map<String, Object> map = new HashMap<>();
                calendar.set(Calendar.DAY_OF_MONTH, j);
                String week = OggUtils.getWeekOfDay(getContext(), calendar.get(Calendar.DAY_OF_WEEK));
                if (i == month && day == j) {
                    defaultIndex = dateList.size();
                }
                if (todayMonth == i && todayDay == j) {
                    week = getResources().getString(R.string.today);
                }
                String content;
                if (LocaleTimeUtil.isTimeReverse()) {
                    content = week + "," + String.format("%02d", j) + " " + String.format("%02d", (i + 1));
                } else {
                    content = String.format("%02d", (i + 1)) + " " + String.format("%02d", j) + " " + week;
                }
                map.put(KEY_DES, content);
                map.put(KEY_CAL, calendar.clone());
                dateList.add(map);
                items.add(content);
            }
        }
        dayWheel.setItemStrings(items);
        dayWheel.setCurrentPosition(defaultIndex);
        dayWheel.setItemsVisibleCount(7);
        // In 12-hour mode the list has 12 items, so an afternoon hour such as 13 becomes 1. In
        // 24-hour mode the list has 24 items, and every hour from 0 to 23 passes unchanged.
        if(hourItems.size()<hour){
            hour-=12;
        }
        // Hour 0 maps to index 0, which is "12" in 12-hour mode and "00" in 24-hour mode, with the
        // AM item selected.
        if(hour==0){
            hourWheel.setCurrentPosition2(0);
            ampmWheel.setInitPosition(0);
        }else{
            hourWheel.setCurrentPosition2(hour);
            // AM/PM comes from the unreduced hour of day, so 13 selects index 1 (PM) alongside
            // hour index 1, which shows "01".
            ampmWheel.setInitPosition(defaultCalendar.get(Calendar.HOUR_OF_DAY)>=12?1:0);
        }

        minuteWheel.setCurrentPosition(minute);
    }

    /**
     * Gives the first three separator wheels ten blank items each and the same visible count of 7
     * as the real wheels; the fourth separator is not filled here.
     */
    private void initSep() {
        sepWheel1.setItemsVisibleCount(7);
        sepWheel2.setItemsVisibleCount(7);
        sepWheel3.setItemsVisibleCount(7);
        List<String> list = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            list.add(" ");
        }
        sepWheel1.setItemStrings(list);
        sepWheel2.setItemStrings(list);
        sepWheel3.setItemStrings(list);
    }

    /**
     * Cancel only hides the picker. Done calls onDone, which reports the choice but does not hide
     * anything.
     */
    private void initClick() {
        tvCancel.setOnClickListener(view -> hide());
        tvDone.setOnClickListener(view -> onDone());
    }

    private void initMinute() {
        minuteItems = new ArrayList<>();
        for (int i = 0; i < 60; i++) {
            minuteItems.add(String.format("%02d", i));
        }
        minuteWheel.setLoop(false);
        minuteWheel.setItemStrings(minuteItems);
        minuteWheel.setInitPosition(0);
        minuteWheel.setItemsVisibleCount(7);
    }

    /**
     * A 12-hour list starts with "12" and continues 01 to 11, so index k means hour k modulo 12.
     * Index 0 is twelve o'clock, and onDone turns it into 0 for AM or 12 for PM.
     */
    private void initHour() {
        hourItems = new ArrayList<>();
        if (LocaleTimeUtil.is24hour()) {
            for (int i = 0; i < 24; i++) {
                hourItems.add(String.format("%02d", i));
            }
        } else {
            hourItems.add(String.valueOf(12));
            for (int i = 1; i < 12; i++) {
                hourItems.add(String.format("%02d", i));
            }
        }
        hourWheel.setLoop(false);
        hourWheel.setItemStrings(hourItems);
        hourWheel.setInitPosition(0);
        hourWheel.setItemsVisibleCount(7);
    }

    private void initMonth(Context context) {
        monthWheel = findViewById(R.id.month_selecter);
        int currentMonth = Calendar.getInstance().get(Calendar.MONTH);

        monthItems = new ArrayList<>();
        monthItems.add(context.getString(R.string.Jan));
        monthItems.add(context.getString(R.string.Feb));
        monthItems.add(context.getString(R.string.Mar));
        monthItems.add(context.getString(R.string.apr));
        monthItems.add(context.getString(R.string.May));
        monthItems.add(context.getString(R.string.Jun));
        monthItems.add(context.getString(R.string.Jul));
        monthItems.add(context.getString(R.string.aug));
        monthItems.add(context.getString(R.string.Sept));
        monthItems.add(context.getString(R.string.Oct));
        monthItems.add(context.getString(R.string.Nov));
        monthItems.add(context.getString(R.string.Dec));

        monthWheel.setLoop(false);
        monthWheel.setItemStrings(monthItems);
        monthWheel.setInitPosition(currentMonth);
        monthWheel.setItemsVisibleCount(7);
        monthWheel.setOnItemSelectedListener(position -> updateDay(monthWheel.getSelectedItem(), Calendar.getInstance()));
        monthWheel.refresh();
    }

    private void updateDay(int itemPosition, Calendar calendar) {
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        calendar.set(Calendar.MONTH, itemPosition);
        int dayOfMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        hourWheel.setCurrentPosition2(hour);
        hourWheel.refresh();
        minuteWheel.setCurrentPosition(minute);
        minuteWheel.refresh();
        dayItems = new ArrayList<>();
        for (int i = 1; i <= dayOfMonth; i++) {
            calendar.set(Calendar.DAY_OF_MONTH, i);
            String week = OggUtils.getWeekOfDay(getContext(), calendar.get(Calendar.DAY_OF_WEEK));
            dayItems.add(String.format("%02d", i) + " " + week);
        }
        dayWheel.setItemStrings(dayItems);
        if (dayItems.size() > (day - 1)) {
            dayWheel.setCurrentPosition(day - 1);
        }
        dayWheel.refresh();
    }

    private void setDate(long timestamp) {
        timestamp = String.valueOf(timestamp).length() == 10 ? timestamp * 1000 : timestamp;
        calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp);
        int currentMonth = calendar.get(Calendar.MONTH);
        monthWheel.setCurrentPosition(currentMonth);
        monthWheel.refresh();
        updateDay(currentMonth, calendar);
    }

    public void show() {
        ViewVisibleHelper.showFade(this, 0.f, 1.f, 100);
        ViewVisibleHelper.showFromBottom(pllDate, 200);
    }

    public void hide() {
        ViewVisibleHelper.hideToBottom(pllDate, 200);
        ViewVisibleHelper.hideFade(this, 1.f, 0.f, 100);
    }

    /**
     * Builds the result on a Calendar that starts at the current moment, so today's date stays in
     * place when the day position has no matching entry.
     */
    private void onDone() {
        if (mDoneListener != null) {
            Calendar defaultCalendar = Calendar.getInstance();
            int year = defaultCalendar.get(Calendar.YEAR);
            int month = defaultCalendar.get(Calendar.MONTH);
            int day = defaultCalendar.get(Calendar.DAY_OF_MONTH);
            int hour = hourWheel.getSelectedItem();
            int minute = minuteWheel.getSelectedItem();
            int position = dayWheel.getSelectedItem();
            // The size check covers a day wheel read while dateList is still empty, before any
            // initAllDate call.
            if (position < dateList.size()) {
                Calendar calendar = (Calendar) dateList.get(position).get(KEY_CAL);
                if (calendar != null) {
                    year = calendar.get(Calendar.YEAR);
                    month = calendar.get(Calendar.MONTH);
                    day = calendar.get(Calendar.DAY_OF_MONTH);
                }
            }
            // Only a visible AM/PM wheel with its second item (PM) chosen adds 12: index 0 becomes
            // 12 and index 11 becomes 23.
            if (ampmWheel.getVisibility()==View.VISIBLE && ampmWheel.getSelectedItem()==1) {
                hour+=12;
            }
            defaultCalendar.set(Calendar.HOUR_OF_DAY, hour);
            defaultCalendar.set(Calendar.MINUTE, minute);
            // Seconds and milliseconds are cleared so the timestamp falls exactly on the chosen
            // minute.
            defaultCalendar.set(Calendar.SECOND, 0);
            defaultCalendar.set(Calendar.MILLISECOND, 0);
            defaultCalendar.set(Calendar.YEAR, year);
            defaultCalendar.set(Calendar.MONTH, month);
            defaultCalendar.set(Calendar.DAY_OF_MONTH, day);
            String week = OggUtils.getWeekOfDay(getContext(), defaultCalendar.get(Calendar.DAY_OF_WEEK));
            String content;
            // Follows the same reverse flag as the day labels: the weekday first, then one
            // combined date-time format; otherwise the date, the weekday and the time.
            if (LocaleTimeUtil.isTimeReverse()) {
                content = week + "," + LocaleTimeUtil.getYMDHMFormat().format(defaultCalendar.getTimeInMillis());
            } else {
                content = LocaleTimeUtil.getYMDFormat().format(defaultCalendar.getTimeInMillis()) + " " + week + " " + LocaleTimeUtil.getHourMinuteFormat().format(defaultCalendar.getTimeInMillis());
            }
            // month is zero-based, as read from Calendar.MONTH.
            mDoneListener.onDone(content, defaultCalendar.getTimeInMillis(), month, day);
        }
    }

    public void setDoneListener(DoneListener doneListener) {
        mDoneListener = doneListener;
    }

    /**
     * Receives the formatted text, the millisecond timestamp, the zero-based month and the day of
     * month of the chosen moment.
     */
    public interface DoneListener {
        void onDone(String content, long timestamp, int month, int day);
    }

}
