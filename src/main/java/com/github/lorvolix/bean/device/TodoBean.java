/*
 * To-do reminder that adds content text, start and end times and an advance_time value to the
 * shared ReminderBaseBean fields. Each constructor sets the type to TYPE_TODO (1), and the four
 * extra fields are public as well as reachable through accessors.
 */
package com.github.lorvolix.bean.device;

public class TodoBean extends ReminderBaseBean{


    /**
     * content : asd
     * end : 1514541000000
     * start : 1514541000000
     * advance_time : 5
     * index : 3
     * topic : a
     * repeat : 1
     */



    public String content;
    /**
     * start and end are not compared, so an end before the start is kept as given.
     */
    public long end;
    public long start;
    /**
     * advance_time is an int defaulting to 0; the bean does no arithmetic with it.
     */
    public int advance_time;


    public TodoBean() {
        super();
        setType(IReminderType.TYPE_TODO);
    }

    /**
     * Uses the base no-arg constructor, so index, topic and repeat stay unset.
     */
    public TodoBean(String content, long end, long start, int advance_time) {
        this.content = content;
        this.end = end;
        this.start = start;
        this.advance_time = advance_time;
        setType(IReminderType.TYPE_TODO);
    }

    public TodoBean(String index, String topic, int repeat, String content, long end, long start, int advance_time) {
        super(index, topic, repeat);
        this.content = content;
        this.end = end;
        this.start = start;
        this.advance_time = advance_time;
        setType(IReminderType.TYPE_TODO);
    }

    public int getAdvance_time() {
        return advance_time;
    }

    public String getContent() {
        return content;
    }

    public long getEnd() {
        return end;
    }

    public long getStart() {
        return start;
    }



    public void setAdvance_time(int advance_time) {
        this.advance_time = advance_time;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setEnd(long end) {
        this.end = end;
    }

    public void setStart(long start) {
        this.start = start;
    }


}
