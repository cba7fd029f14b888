package com.prolificinteractive.materialcalendarview;

/**
 * Decides which days get decorated, and decorates them through a DayViewFacade.
 */
public interface DayViewDecorator {

    boolean shouldDecorate(CalendarDay day);

    void decorate(DayViewFacade view);
}
