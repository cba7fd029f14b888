/*
 * Stores which weekdays repeat as seven booleans, one per day. getDayList turns them into day
 * numbers from 0 for Sunday to 6 for Saturday, and getDayListString hands that list to OggUtils
 * for display text. Input order and output order differ: the constructor takes Monday first, while
 * the list always starts from Sunday.
 */
package com.velravan.mt40.bean;

import android.content.Context;

import com.velravan.mt40.utils.OggUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DayRepeatBean implements Serializable {

    /**
     * Day numbers run 0 to 6 with Sunday as 0. These are the only values getDayList can emit.
     */
    private static final Integer DAY_SUNDAY = 0;  //周日
    private static final Integer DAY_MONDAY = 1;  // 周一
    private static final Integer DAY_TUESDAY = 2; //周二
    private static final Integer DAY_WEDNESDAY = 3;  //周三
    private static final Integer DAY_THURSDAY = 4;  //周四
    private static final Integer DAY_FRIDAY = 5;  //周五
    private static final Integer DAY_SATURDAY = 6; //周六
    private boolean rpFri;
    private boolean rpMon;
    private boolean rpSat;
    private boolean rpSun;
    private boolean rpThu;
    private boolean rpTue;
    private boolean rpWen;

    /**
     * The constructor takes Monday first and Sunday last, but getDayList starts from Sunday.
     */
    public DayRepeatBean(boolean rpMon, boolean rpTue, boolean rpWen, boolean rpThu, boolean rpFri, boolean rpSat, boolean rpSun) {
        this.rpMon = rpMon;
        this.rpTue = rpTue;
        this.rpWen = rpWen;
        this.rpThu = rpThu;
        this.rpFri = rpFri;
        this.rpSat = rpSat;
        this.rpSun = rpSun;
    }

    @Override
    public String toString() {
        // The label rpThi is printed for the field rpThu.
        return "DayRepeatBean{" +
                "rpMon=" + rpMon +
                ", rpTue=" + rpTue +
                ", rpWen=" + rpWen +
                ", rpThi=" + rpThu +
                ", rpFri=" + rpFri +
                ", rpSat=" + rpSat +
                ", rpSun=" + rpSun +
                '}';
    }

    /**
     * 按顺序转成集合
     *
     * @return
     */
    public List<Integer> getDayList() {
        // A new list is built on each call, in ascending day order. For example, Monday, Wednesday
        // and Sunday set gives [0, 1, 3]. With every flag false it returns an empty list, not
        // null.
        List<Integer> list = new ArrayList<>();
        if (this.rpSun) list.add(DAY_SUNDAY);
        if (this.rpMon) list.add(DAY_MONDAY);
        if (this.rpTue) list.add(DAY_TUESDAY);
        if (this.rpWen) list.add(DAY_WEDNESDAY);
        if (this.rpThu) list.add(DAY_THURSDAY);
        // rpFri maps to 5 and rpSat to 6, while rpWen maps to DAY_WEDNESDAY (3).
        if (this.rpFri) list.add(DAY_FRIDAY);
        if (this.rpSat) list.add(DAY_SATURDAY);
        return list;
    }

    /**
     * 获取星期的描述
     *
     * @param context
     * @return
     */
    public String getDayListString(Context context) {
        // The day list is rebuilt on every call. The wording and separators of the text are
        // decided entirely by OggUtils.getDayListString.
        return OggUtils.getDayListString(context, getDayList());
    }

    public boolean isRpFri() {
        return rpFri;
    }

    public boolean isRpMon() {
        return rpMon;
    }

    public boolean isRpSat() {
        return rpSat;
    }

    public boolean isRpSun() {
        return rpSun;
    }

    public boolean isRpThu() {
        return rpThu;
    }

    public boolean isRpTue() {
        return rpTue;
    }

    public boolean isRpWen() {
        return rpWen;
    }

    public void setRpFri(boolean rpFri) {
        this.rpFri = rpFri;
    }

    public void setRpMon(boolean rpMon) {
        this.rpMon = rpMon;
    }

    public void setRpSat(boolean rpSat) {
        this.rpSat = rpSat;
    }

    public void setRpSun(boolean rpSun) {
        this.rpSun = rpSun;
    }

    public void setRpThu(boolean rpThu) {
        this.rpThu = rpThu;
    }

    public void setRpTue(boolean rpTue) {
        this.rpTue = rpTue;
    }

    public void setRpWen(boolean rpWen) {
        this.rpWen = rpWen;
    }
}
