/*
 * Bottom-sheet picker for a time of day, made of three wheels: AM/PM, hour 00 to 11 and minute 00
 * to 59. show() fades the overlay in and slides the wheel panel up, and Cancel reverses that. Done
 * turns the three selections into a 24-hour HH:mm string plus seconds since midnight and hands
 * them to the DoneListener. setTimeSecond() goes the other way, turning a seconds value back into
 * wheel positions. Done does not hide the widget, so the listener's owner decides when to call
 * hide().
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

import java.util.ArrayList;
import java.util.List;

public class ScheduleWheelWidget extends PercentRelativeLayout {

    private PercentLinearLayout pllWheel;

    private WheelView wvHour;
    private WheelView wvMinute;
    private WheelView wvType;
    private TextView tvCancel;
    private TextView tvDone;
    private ImageView ivBg;
    private List<String> hourDataSource = new ArrayList<>();
    private List<String> minuteDataSource = new ArrayList<>();
    private List<String> typeDataSource = new ArrayList<>();

    /**
     * Set through setDoneListener; while it is null, Done taps do nothing.
     */
    private DoneListener mDoneListener;

    public ScheduleWheelWidget(Context context) {
        this(context, null);
    }

    public ScheduleWheelWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScheduleWheelWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        View view = View.inflate(context, R.layout.mt40_widget_schedule_wheel, this);
        pllWheel = view.findViewById(R.id.pll_wheel);
        // The panel starts gone, so only show() brings it in from the bottom.
        pllWheel.setVisibility(GONE);
        tvDone = view.findViewById(R.id.tv_done);
        tvCancel = view.findViewById(R.id.tv_cancel);
        wvType = view.findViewById(R.id.wv_type);
        wvHour = view.findViewById(R.id.wv_hour);
        wvMinute = view.findViewById(R.id.wv_min);
        ivBg = view.findViewById(R.id.iv_bg);
        // A null listener still marks the backdrop clickable. Taps on it are therefore consumed
        // and do not reach the views underneath, but they do not close the picker either.
        ivBg.setOnClickListener(null);
        int i;

        // 上午/下午
        typeDataSource.add("AM");
        typeDataSource.add("PM");
        wvType.setItemStrings(typeDataSource);
        wvType.setLoop(false);

        // 小时
        for (i = 0; i < 12; i++) {
            // Pads single digits so every entry has two characters, e.g. 7 becomes "07". The Done
            // handler strips exactly this leading zero.
            if(i < 10){
                hourDataSource.add("0" + i);
            }else {
                hourDataSource.add(String.valueOf(i));
            }
        }

        // 分钟
        for (i = 0; i < 60; i++) {
            if(i < 10){
                minuteDataSource.add("0" + i);
            }else {
                minuteDataSource.add(String.valueOf(i));
            }
        }
        wvHour.setItemStrings(hourDataSource);
        wvHour.setLoop(true);
        wvHour.setCurrentPosition(0);

        wvMinute.setItemStrings(minuteDataSource);
        wvMinute.setLoop(true);
        wvMinute.setCurrentPosition(0);

        tvCancel.setOnClickListener(v -> hide());
        tvDone.setOnClickListener(v -> {

            if(mDoneListener != null){

                String typeStr = typeDataSource.get(wvType.getSelectedItem());

                // PM adds 12 hours. For example, PM with "07" and "05" gives hour 19, time "19:05"
                // and 19*3600 + 5*60 = 68700 seconds.
                int offsetHour = typeStr.equals("PM")?12:0;

                String hourStr = hourDataSource.get(wvHour.getSelectedItem());
                hourStr = hourStr.startsWith("0") && hourStr.length() == 2?hourStr.replaceFirst("0", ""):hourStr;
                int hourInt = Integer.valueOf(hourStr) + offsetHour;

                String minuteStr = minuteDataSource.get(wvMinute.getSelectedItem());
                minuteStr = minuteStr.startsWith("0") && minuteStr.length() == 2?minuteStr.replaceFirst("0", ""):minuteStr;
                int minuteInt = Integer.valueOf(minuteStr);

                String time = String.format("%02d", hourInt) + ":" + String.format("%02d", minuteInt);
                int timeSecond = hourInt * 3600 + minuteInt * 60;

                mDoneListener.onDone(typeStr, time, timeSecond);
            }
        });
    }

    public void setTimeSecond(int time) {

        // Negative values leave all wheels where they are.
        if(time >= 0){

            int hour = time / 3600;
            int minute = time % 3600 / 60;

            // Hours from 12 up select PM and are shifted back into 0 to 11. For example, 68700
            // seconds gives hour 19 and minute 5, which becomes PM, hour 7, minute 5. From 86400
            // seconds up the hour is still 12 or more after the shift, so the hour wheel is left
            // unchanged.
            if(hour >= 12){
                wvType.setCurrentPosition(1);
                wvType.refresh();

                hour -= 12;
            }else {
                wvType.setCurrentPosition(0);
                wvType.refresh();
            }
            if(hour < 12){
                wvHour.setCurrentPosition(hour);
            }
            if(minute < 60){
                wvMinute.setCurrentPosition(minute);
            }
        }
    }

    /**
     * The overlay fades in over 100 ms while the panel slides up over 200 ms; hide() runs the same
     * two steps in reverse order.
     */
    public void show(){
        ViewVisibleHelper.showFade(this, 0f, 1f, 100);
        ViewVisibleHelper.showFromBottom(pllWheel, 200);
    }

    public void hide(){
        ViewVisibleHelper.hideToBottom(pllWheel, 200);
        ViewVisibleHelper.hideFade(this, 1f, 0f, 100);
    }

    // 加上偏移小时，返回小时字符串
    private String getHourString(int offsetHour, String hour) {

        // The offset is added only to a two-character value with a leading zero, e.g. offset 12
        // and "07" give "19". Any other input is returned as passed.
        if(offsetHour > 0 && hour.startsWith("0") && hour.length() == 2){
            return String.valueOf(Integer.valueOf(hour.replaceFirst("0", "")) + offsetHour);
        }

        return hour;
    }
    // 获取指定时段内的信息，返回秒
    private int getSecondFromTimeString(int offsetHour, String time) {
        // A string with no colon yields 0. Otherwise the first two colon-separated parts are read
        // as hours and minutes, e.g. offset 12 and "07:30" give 19*3600 + 30*60 = 70200.
        if(!time.contains(":") && time.split(":").length != 2){
            return 0;
        }
        String hourStr = time.split(":")[0];
        String minuteStr = time.split(":")[1];

        hourStr = hourStr.startsWith("0") && hourStr.length() == 2?hourStr.replaceFirst("0", ""):hourStr;
        minuteStr = minuteStr.startsWith("0") && hourStr.length() == 2?minuteStr.replaceFirst("0", ""):minuteStr;

        return (Integer.valueOf(hourStr) + offsetHour)*3600 + Integer.valueOf(minuteStr) * 60;
    }

    public TextView getTvCancel() {
        return tvCancel;
    }

    public TextView getTvDone() {
        return tvDone;
    }

    public void setDoneListener(DoneListener doneListener) {
        this.mDoneListener = doneListener;
    }

    public interface DoneListener {
        void onDone(String type, String time, int timeSecond);
    }
}
