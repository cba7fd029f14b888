package com.prolificinteractive.materialcalendarview.format;

import com.prolificinteractive.materialcalendarview.CalendarDay;

/**
 * Makes the title shown for a month.
 */
public interface TitleFormatter {

    /**
     * @param day the first day of the month shown
     */
    CharSequence format(CalendarDay day);
}
