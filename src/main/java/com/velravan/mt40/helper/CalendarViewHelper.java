/*
 * Decorates a MaterialCalendarView by drawing a dot of the given color and radius under each day
 * in a fixed set; shouldDecorate picks the days and decorate adds the DotSpan.
 */
package com.velravan.mt40.helper;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.spans.DotSpan;

import java.util.Collection;
import java.util.HashSet;

public class CalendarViewHelper implements DayViewDecorator {

    private final int color;
    private final HashSet<CalendarDay> dates;
    private int radius;

    public CalendarViewHelper(int color, int radius, Collection<CalendarDay> dates) {
        this.color = color;
        this.radius = radius;
        // The dates are copied into a HashSet for fast lookups, duplicates collapse, and later
        // changes to the caller's collection have no effect.
        this.dates = new HashSet<>(dates);
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        return dates.contains(day);
    }

    @Override
    public void decorate(DayViewFacade view) {
        view.addSpan(new DotSpan(radius,color));
    }
}
