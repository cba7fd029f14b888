/*
 * Offers a bottom-sheet time picker made of hour, minute and optional AM/PM wheels over a
 * touch-blocking background. initTime builds the wheel labels for 12- or 24-hour mode, sets the
 * hour and minute wheels to the current time and binds the buttons. setHour12 and setShowAmPm
 * rebuild everything through initTime, so call them before setDate or setHourSecond, or the
 * positions those set are overwritten. On done, the selected labels and an hour value go to the
 * DoneListener; cancel only hides the sheet.
 */
package com.velravan.mt40.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.de.xutils.widge.WheelView;
import com.hiber.tools.layout.PercentLinearLayout;
import com.hiber.tools.layout.PercentRelativeLayout;
import com.velravan.mt40.R;
import com.velravan.mt40.helper.ViewVisibleHelper;
import com.melrilix.common.utils.LocaleTimeUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 时间刻度选择视图(时分)
 *
 */
public class HourMinuteWheelWidget extends PercentRelativeLayout {
    /**
     * A field rather than a local because the done handler reads it and setDate checks its size.
     * Each initTime clears and refills it.
     */
    private List<String> hourDataSource = new ArrayList<>();
    private WheelView wvHour;
    private WheelView wvAmPm;
    private WheelView wvMinute;
    private PercentLinearLayout pllWheel;
    private TextView tvCancel;
    private TextView tvDone;
    private ImageView ivBg;
    /**
     * Starts as the opposite of the system 24-hour setting and decides which hour labels initTime
     * builds.
     */
    private boolean hour12;
    private boolean showAmPm;

    public HourMinuteWheelWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = View.inflate(context, R.layout.mt40_widget_hour_minute_wheel, this);
        pllWheel = view.findViewById(R.id.pll_wheel);
        // The wheel panel starts hidden and appears only through show's slide-in.
        pllWheel.setVisibility(GONE);
        tvDone = view.findViewById(R.id.tv_done);
        tvCancel = view.findViewById(R.id.tv_cancel);
        wvHour = view.findViewById(R.id.wv_hour);
        wvMinute = view.findViewById(R.id.wv_min);
        wvAmPm = view.findViewById(R.id.wv_am_pm);
        ivBg = view.findViewById(R.id.iv_bg);
        // A null listener still makes the background clickable, so it swallows taps meant for
        // views beneath.
        ivBg.setOnClickListener(null);
        hour12 = !LocaleTimeUtil.is24hour();
        initTime();
    }

    public HourMinuteWheelWidget(Context context) {
        this(context, null, 0);
    }

    public HourMinuteWheelWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initTime() {
        Calendar instance = Calendar.getInstance();
        int currentHour = instance.get(Calendar.HOUR_OF_DAY);
        int currentMinute = instance.get(Calendar.MINUTE);
        hourDataSource.clear();
        int hourStart = 0;
        int hourEnd = 24;
        // In 12-hour mode the list holds "12" first, then "01" to "11", so index 0 is twelve
        // o'clock and any other index n is hour n. In 24-hour mode it holds "00" to "23".
        if (hour12) {
            hourStart = 1;
            hourEnd = 12;
            hourDataSource.add(String.valueOf(12));
        }
        for (int i = hourStart; i < hourEnd; i++) {
            if (i < 10) {
                hourDataSource.add("0" + i);
            } else {
                hourDataSource.add(String.valueOf(i));
            }
        }
        // Minute labels run from "00" to "59", so each index equals its minute.
        final List<String> minDataSource = new ArrayList<>();
        for (int i = 0; i < 60; i++) {
            if (i < 10) {
                minDataSource.add("0" + i);
            } else {
                minDataSource.add(String.valueOf(i));
            }
        }
        wvHour.setItemStrings(hourDataSource);
        wvHour.setLoop(true);
        wvHour.setCurrentPosition2(currentHour);
        wvMinute.setItemStrings(minDataSource);
        wvMinute.setLoop(true);
        wvMinute.setCurrentPosition(currentMinute);
        List<String> amPmList = new ArrayList<>();
        amPmList.add(getContext().getString(R.string.am_AB));
        amPmList.add(getContext().getString(R.string.pm_AB));
        wvAmPm.setItemStrings(amPmList);
        wvAmPm.setLoop(false);
        tvCancel.setOnClickListener(v -> hide());
        // Does nothing unless a listener is set, and the sheet is not hidden here.
        tvDone.setOnClickListener(v -> {
            if (mDoneListener != null) {
                String timeText = hourDataSource.get(wvHour.getSelectedItem()) + ":" + minDataSource.get(wvMinute.getSelectedItem());
                // The text uses the shown labels, while the hour argument is the index plus 12
                // when the AM/PM wheel is shown and its second item is picked. For example, with
                // the 12-hour list, index 3 and PM give "03:15" with hour 15. Index 0 gives
                // "12:15" with hour 0 under AM, or hour 12 under PM.
                int offset = 0;
                if (showAmPm && wvAmPm.getSelectedItem() == 1) {
                    offset = 12;
                }
                mDoneListener.onDone(timeText, wvHour.getSelectedItem() + offset, wvMinute.getSelectedItem());
            }
        });
    }

    /**
     * Rebuilds the labels and resets the hour and minute wheels to the current time.
     */
    public void setHour12(boolean hour12) {
        this.hour12 = hour12;
        initTime();
    }

    /**
     * Only this flag, not hour12, decides whether the AM/PM wheel adds 12 on done.
     */
    public void setShowAmPm(boolean showAmPm) {
        this.showAmPm = showAmPm;
        wvAmPm.setVisibility(showAmPm ? VISIBLE : GONE);
        initTime();
    }

    public void setDate(long date) {
        // A 10-digit value is taken as seconds and scaled to milliseconds, so 1700000000 becomes
        // 1700000000000.
        if (String.valueOf(date).length() == 10) {
            date = date * 1000;
        }
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(date);
        int hour = instance.get(Calendar.HOUR_OF_DAY);
        int minute = instance.get(Calendar.MINUTE);
        // With the 12-entry hour list this maps hours 13 to 23 down to 1 to 11, so 15 becomes 3.
        // The 24-entry list is never adjusted.
        if (hourDataSource.size() < hour) {
            hour -= 12;
        }
        // Midnight selects index 0 and AM; in 12-hour mode that index is labelled "12".
        if (hour == 0) {
            wvHour.setCurrentPosition2(0);
            wvHour.refresh();
            wvAmPm.setInitPosition(0);
            wvAmPm.refresh();
        } else {
            wvHour.setCurrentPosition2(hour);
            wvHour.refresh();
            // AM/PM comes from the unadjusted hour of day.
            wvAmPm.setInitPosition(instance.get(Calendar.HOUR_OF_DAY) >= 12 ? 1 : 0);
            wvAmPm.refresh();
        }

        wvMinute.setCurrentPosition(minute);
        wvMinute.refresh();
    }

    /**
     * 根据秒数设置时、分
     *
     * @param alarmTime 秒数
     */
    public void setHourSecond(int alarmTime) {
        // Reads alarmTime as seconds since midnight and ignores negatives. For example, 27000
        // gives hour 7 and minute 30. The AM/PM wheel is left unchanged.
        if (alarmTime >= 0) {
            int hour = alarmTime / 60 / 60;
            int minute = alarmTime % 3600 / 60;
            wvHour.setCurrentPosition2(hour);
            wvHour.refresh();
            wvMinute.setCurrentPosition(minute);
            wvMinute.refresh();
        }
    }

    /**
     * 根据秒数设置时、分，并将上下午重置为第一项
     *
     * @param alarmTime 秒数
     */
    public void setHourSecond42(int alarmTime) {
        // Same split as setHourSecond, but it also moves the AM/PM wheel to its first item.
        if (alarmTime >= 0) {
            int hour = alarmTime / 60 / 60;
            int minute = alarmTime % 3600 / 60;
            wvHour.setCurrentPosition2(hour);
            wvHour.refresh();
            wvMinute.setCurrentPosition(minute);
            wvMinute.refresh();
            wvAmPm.setInitPosition(0);
            wvAmPm.refresh();
        }
    }

    /**
     * Starts the overlay fade (duration 100) and then the panel's slide from the bottom (200).
     * hide runs the two in the reverse order.
     */
    public void show() {
        ViewVisibleHelper.showFade(this, 0f, 1f, 100);
        ViewVisibleHelper.showFromBottom(pllWheel, 200);
    }

    public void hide() {
        ViewVisibleHelper.hideToBottom(pllWheel, 200);
        ViewVisibleHelper.hideFade(this, 1f, 0f, 100);
    }

    public boolean getHour12() {
        return hour12;
    }

    private int getSecondFromTimeString(String timeString) {
        if (timeString.contains(":") || timeString.split(":").length == 2) {
            String hourString = timeString.split(":")[0];
            String minuteString = timeString.split(":")[1];
            if (hourString.startsWith("0")) {
                hourString = hourString.replace("0", "");
            }
            if (minuteString.startsWith("0")) {
                minuteString = minuteString.replace("0", "");
            }
            return Integer.valueOf(hourString) * 3600 + Integer.valueOf(minuteString) * 60;
        } else {
            return 0;
        }
    }

    public TextView getTvCancel() {
        return tvCancel;
    }

    public TextView getTvDone() {
        return tvDone;
    }

    public interface DoneListener {
        void onDone(String time, int hour, int minute);
    }

    private DoneListener mDoneListener;

    public void setDoneListener(DoneListener doneListener) {
        this.mDoneListener = doneListener;
    }

}
