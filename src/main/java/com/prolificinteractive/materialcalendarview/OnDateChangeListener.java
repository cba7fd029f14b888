package com.prolificinteractive.materialcalendarview;

/**
 * Calendar listener.
 */
public interface OnDateChangeListener {

  /**
   * Called when the user selects a day in the CalendarView.
   *
   * @param view The view associated with this listener.
   * @param date The date that was selected.
   */
  void onDateChange(MaterialCalendarView view, CalendarDay date);
}
