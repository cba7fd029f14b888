/*
 * Extends ReminderBaseBean with start and end times and an advance_time value for event reminders.
 * Constructors that take uuid, content and repeat pass them to the base constructor. The others
 * rely on its no-argument constructor and set only the timing fields.
 */
package com.github.lorvolix.bean.device;

/**
 * Every constructor ends with setType(IReminderType.TYPE_EVENT), after any super call, so all
 * instances report TYPE_EVENT; a new constructor must do the same.
 */
public class EventReminderBean extends ReminderBaseBean {
    /**
     * start and end are stored as given, with no check that start comes before end; a field that
     * the chosen constructor does not set stays 0.
     */
    private long start;
    private long end;
    /**
     * advance_time is an int, unlike the long start and end, and its accessors are named
     * getAdvanceTime and setAdvanceTime rather than after the field.
     */
    private int advance_time;

    public EventReminderBean() {
        setType(IReminderType.TYPE_EVENT);
    }

    public EventReminderBean(long start, long end) {
        this.start = start;
        this.end = end;
        setType(IReminderType.TYPE_EVENT);
    }

    public EventReminderBean(long start, long end, int advance_time) {
        this.start = start;
        this.end = end;
        this.advance_time = advance_time;
        setType(IReminderType.TYPE_EVENT);
    }

    public EventReminderBean(String uuid, String content, int repeat, long start, long end) {
        super(uuid, content, repeat);
        this.start = start;
        this.end = end;
        setType(IReminderType.TYPE_EVENT);
    }

    public EventReminderBean(String uuid, String content, int repeat, long start, long end, int advance_time) {
        super(uuid, content, repeat);
        this.start = start;
        this.end = end;
        this.advance_time = advance_time;
        setType(IReminderType.TYPE_EVENT);
    }

    public int getAdvanceTime() {
        return advance_time;
    }

    public long getEnd() {
        return end;
    }

    public long getStart() {
        return start;
    }

    public void setAdvanceTime(int advance_time) {
        this.advance_time = advance_time;
    }

    public void setEnd(long end) {
        this.end = end;
    }

    public void setStart(long start) {
        this.start = start;
    }
}
