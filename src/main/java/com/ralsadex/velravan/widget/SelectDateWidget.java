/*
 * A bottom-sheet date picker made of three non-looping wheels for year, month and day, whose
 * choices never pass today's date. The constructor inflates one of two layouts depending on
 * LocaleTimeUtil.isTimeReverse(), then starts each wheel on today: years run from 1890 to the
 * current year, months from January to the current month, and days from 1 to today. Picking a year
 * rebuilds the month and day lists, picking a month rebuilds the day list, and each rebuild clamps
 * the selection into the new list. initDate jumps the wheels to a timestamp, and Done reports the
 * chosen date in milliseconds through DoneListener.
 */
package com.ralsadex.velravan.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.de.xutils.widge.WheelView;
import com.hiber.tools.layout.PercentLinearLayout;
import com.ralsadex.velravan.R;
import com.ralsadex.velravan.helper.ViewVisibleHelper;
import com.melrilix.common.utils.LocaleTimeUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 选择日期
 */

public class SelectDateWidget extends RelativeLayout {

    private PercentLinearLayout pllDate;
    private ImageView ivBg;
    private TextView tvCancel;
    private TextView tvDone;
    private WheelView yearWheel;
    private WheelView monthWheel;
    private WheelView dayWheel;
    private Context context;

    private DoneListener mDoneListener;
    private List<String> yearItems;
    private List<String> dayItems;

    public SelectDateWidget(Context context) {
        this(context, null);
    }

    public SelectDateWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SelectDateWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view;
        if (LocaleTimeUtil.isTimeReverse())
            view = View.inflate(context, R.layout.widget_select_reverse_date, this);
        else
            view = View.inflate(context, R.layout.widget_select_date, this);
        this.context = context;
        pllDate = view.findViewById(R.id.pll_date);
        ivBg = view.findViewById(R.id.iv_bg);
        tvCancel = view.findViewById(R.id.tv_cancel);
        tvDone = view.findViewById(R.id.tv_done);
        yearWheel = view.findViewById(R.id.year_selecter);
        monthWheel = findViewById(R.id.month_selecter);
        dayWheel = findViewById(R.id.date_selecter);
        initClick();
        initYear();
        initMonth(context);
        initDay();
    }

    private void initClick() {
        // A null listener still makes the background clickable, so taps on it are swallowed
        // instead of reaching views behind the sheet.
        ivBg.setOnClickListener(null);
        tvCancel.setOnClickListener(view -> hide());
        tvDone.setOnClickListener(view -> onDone());
    }

    private void initYear() {
        yearWheel = findViewById(R.id.year_selecter);
        int end = getCurrentYear();
        yearItems = new ArrayList<>();
        for (int i = 1890; i <= end; i++) {
            yearItems.add(String.valueOf(i));
        }
        yearWheel.setLoop(false);
        yearWheel.setItemStrings(yearItems);
        yearWheel.setInitPosition(yearItems.indexOf(String.valueOf(end)));
        yearWheel.setItemsVisibleCount(7);
        yearWheel.setOnItemSelectedListener((index) -> {
            updateMonth(-1);
            updateDay(-1);
        });
    }

    private void initMonth(Context context) {
        monthWheel = findViewById(R.id.month_selecter);
        // Calendar.MONTH is zero-based, so it is both the last index passed to getMonths and the
        // starting position.
        int currentMonth = Calendar.getInstance().get(Calendar.MONTH);
        monthWheel.setLoop(false);
        monthWheel.setItemStrings(getMonths(currentMonth));
        monthWheel.setInitPosition(currentMonth);
        monthWheel.setItemsVisibleCount(7);
        monthWheel.setOnItemSelectedListener(index -> updateDay(-1));
    }

    /**
     * The argument is the zero-based last month to include and must lie in 0..11: 2 yields Jan,
     * Feb and Mar, and 11 yields all twelve; the names are read again on every call.
     */
    private List<String> getMonths(int currentMonth) {
        List<String> months = new ArrayList<>();
        List<String> monthItems = new ArrayList<>();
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
        for (int i = 0; i < (currentMonth + 1); i++) {
            months.add(monthItems.get(i));
        }
        return months;
    }

    private void initDay() {
        dayWheel = findViewById(R.id.date_selecter);
        Calendar calendar = Calendar.getInstance();
        int maximum = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        // Days are offered only up to today and are zero-padded such as "01", so the position of
        // day d is d - 1.
        int end = calendar.get(Calendar.DATE);
        dayItems = new ArrayList<>();
        for (int i = 1; i <= end; i++) {
            dayItems.add(String.format("%02d", i));
        }
        dayWheel.setLoop(false);
        dayWheel.setItemStrings(dayItems);
        dayWheel.setInitPosition(dayItems.indexOf(String.format("%02d", end)));
        dayWheel.setItemsVisibleCount(7);
    }

    /**
     * @param Timestamp 时间戳（ms（毫秒）、s（秒））
     */
    public void initDate(long Timestamp) {
        // Values of up to 11 characters are read as seconds and scaled: 1700000000 (10 digits)
        // becomes 1700000000000 ms, while a 13-digit millisecond value passes unchanged.
        if (String.valueOf(Timestamp).length() <= 11) {
            Timestamp *= 1000;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.setTimeInMillis(Timestamp);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        yearWheel.setCurrentPosition(yearItems.indexOf(String.valueOf(year)));
        yearWheel.refresh();
        int currentYear = getCurrentYear();
        int currentMonth = getCurrentMonth();
        // The month list is rebuilt before the month is selected so that position month exists; in
        // the current year it ends at this month, in any other year at December (11).
        updateMonth(currentYear == year ? getCurrentMonth() : 11);
        monthWheel.setCurrentPosition(month);
        monthWheel.refresh();
        // calendar still holds the target date, so this is the length of the target month, e.g. 29
        // for February of a leap year.
        int maximum = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        updateDay(currentYear == year && currentMonth == month ? getCurrentDay() : maximum);
        dayWheel.setCurrentPosition(day - 1);
        dayWheel.refresh();
    }

    /**
     * A negative monthRange means derive it from the selected year; otherwise it is used as the
     * last allowed zero-based month.
     */
    private void updateMonth(int monthRange) {
        if (monthRange < 0) {
            int yearIndex = yearWheel.getSelectedItem();
            String yearStr = yearItems.get(yearIndex);
            int currentYear = getCurrentYear();
            if (Integer.valueOf(yearStr) == currentYear) {
                monthRange = getCurrentMonth();
            } else {
                monthRange = 11;
            }
        }
        monthWheel.setItemStrings(getMonths(monthRange));
        // Keeps the previous month when it still fits: with October (9) selected and the current
        // year picked in May (4), the selection drops to index 4.
        int index = monthWheel.getSelectedItem();
        // monthRange is the last valid index of the month list
        index = index > monthRange ? monthRange : index;
        monthWheel.setCurrentPosition(index);
        monthWheel.refresh();
    }

    /**
     * A negative dayRange means derive it: today's day in the current month, otherwise that
     * month's length; a non-negative value is used as the day count.
     */
    private void updateDay(int dayRange) {
        if (dayRange < 0) {
            int yearIndex = yearWheel.getSelectedItem();
            String yearStr = yearItems.get(yearIndex);
            int monthIndex = monthWheel.getSelectedItem();
            Calendar calendar = Calendar.getInstance();
            int currentYear = getCurrentYear();
            int currentMonth = getCurrentMonth();
            if (Integer.valueOf(yearStr) == currentYear && monthIndex == currentMonth) {
                dayRange = getCurrentDay();
            } else {
                // Clearing first leaves day-of-month at 1; without it today's day, say 31, set in
                // February would roll into March and report March's length.
                calendar.clear();
                calendar.set(Calendar.YEAR, Integer.valueOf(yearStr));
                calendar.set(Calendar.MONTH, monthIndex);
                dayRange = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            }
        }
        dayItems = new ArrayList<>();
        for (int i = 1; i <= dayRange; i++) {
            dayItems.add(String.format("%02d", i));
        }
        dayWheel.setItemStrings(dayItems);
        int index = dayWheel.getSelectedItem();
        int selected = (index + 1);
        // dayRange is a count, so the last index is dayRange - 1: with "31" (index 30) selected
        // and a 28-day month, the selection moves to index 27, "28".
        index = selected > dayRange ? (dayRange -1) : index;
        dayWheel.setCurrentPosition(index);
        dayWheel.refresh();
    }

    /**
     * Fades the overlay in over 100 ms and slides the panel up over 200 ms; hide runs the pair in
     * reverse order.
     */
    public void show() {
        ViewVisibleHelper.showFade(this, 0f, 1f, 100);
        ViewVisibleHelper.showFromBottom(pllDate, 200);
    }

    public void hide() {
        ViewVisibleHelper.hideToBottom(pllDate, 200);
        ViewVisibleHelper.hideFade(this, 1f, 0f, 100);
    }

    private void onDone() {
        if (mDoneListener != null) {
            int yearIndex = yearWheel.getSelectedItem();
            String year = yearItems.get(yearIndex);
            int month = monthWheel.getSelectedItem();
            int day = dayWheel.getSelectedItem();
            // Starts from the current moment, so only year, month and day are replaced and the
            // time of day of now stays in the result; the month index equals Calendar.MONTH
            // because the list starts at January, and the day index is one less than the day of
            // the month.
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.YEAR, Integer.valueOf(year));
            calendar.set(Calendar.MONTH, month);
            calendar.set(Calendar.DATE, day + 1);
            mDoneListener.onDone(calendar.getTimeInMillis());
        }
    }

    /**
     * Each getter reads a fresh Calendar, so the limits follow the clock at the moment of the
     * call; the month is zero-based.
     */
    public int getCurrentYear() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.YEAR);
    }

    public int getCurrentMonth() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.MONTH);
    }

    public int getCurrentDay() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.DATE);
    }

    public void setDoneListener(DoneListener doneListener) {
        mDoneListener = doneListener;
    }

    public interface DoneListener {
        /**
         * 完成选择的回调
         *
         * @param timestamp 毫秒
         */
        void onDone(long timestamp);
    }
}
