package com.velravan.mt40.widget;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.format.TitleFormatter;

/**
 * Titles a calendar month with its name from the given array (January first).
 */
public class MonthTitleFormatterWidget implements TitleFormatter {

    private final String[] months;

    public MonthTitleFormatterWidget(String[] months) {
        this.months = months;
    }

    @Override
    public CharSequence format(CalendarDay day) {
        return months[day.getMonth() - 1];
    }
}
