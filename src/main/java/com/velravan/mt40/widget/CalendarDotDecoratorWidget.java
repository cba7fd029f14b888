/*
 * Marks calendar days with a coloured dot: it decorates exactly the days in its set, adding a dot
 * of the given radius and colour to each.
 */
package com.velravan.mt40.widget;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.spans.DotSpan;

import java.util.Collection;
import java.util.HashSet;

public class CalendarDotDecoratorWidget implements DayViewDecorator {

    private final int color;
    private final HashSet<CalendarDay> dates;

    private int radius;

    public CalendarDotDecoratorWidget(int color, int radius, Collection<CalendarDay> dates) {
        this.color = color;
        this.radius=radius;
        // Copied into a HashSet so shouldDecorate is a hash lookup and later changes to the passed
        // collection have no effect.
        this.dates = new HashSet<>(dates);
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        return dates.contains(day);
    }

    @Override
    public void decorate(DayViewFacade view) {
        view.addSpan(new DotSpan(radius, color));
    }
}
