/*
 * Voice reminder that adds content text and a single time value to the shared ReminderBaseBean
 * fields, with each constructor setting the type to TYPE_VOICE (4).
 */
package com.github.lorvolix.bean.device;

public class VoiceReminderBean extends ReminderBaseBean {
    /**
     * content : asdasd
     * time : 123123123
     * index : 1
     * topic : asd
     * repeat : 1
     */

    private String content;
    private long time;

    public VoiceReminderBean() {
        super();
        setType(IReminderType.TYPE_VOICE);
    }

    /**
     * Index, topic and repeat are left unset here; the five-argument constructor fills them
     * through the base class.
     */
    public VoiceReminderBean(String content, long time) {
        this.content = content;
        this.time = time;
        setType(IReminderType.TYPE_VOICE);
    }

    public VoiceReminderBean(String index, String topic, int repeat, String content, long time) {
        super(index, topic, repeat);
        this.content = content;
        this.time = time;
        setType(IReminderType.TYPE_VOICE);
    }

    public String getContent() {
        return content;
    }

    public long getTime() {
        return time;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTime(long time) {
        this.time = time;
    }

}
