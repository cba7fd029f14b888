package com.prolificinteractive.materialcalendarview;

/**
 * Called when the calendar shows another month.
 */
public interface OnMonthChangedListener {

    /**
     * @param date the first day of the month now shown
     */
    void onMonthChanged(MaterialCalendarView widget, CalendarDay date);
}
