package com.github.lorvolix.bean.device;

import java.io.Serializable;

public class ReminderBaseBean implements Serializable {
    private String index;
    private String topic;
    private int repeat;
    /**
     * Public and not final, so assigning it changes the default that later instances pick up;
     * existing instances keep the value they were given at construction.
     */
    public static float TIME_ZONE_ID_APP_NONE = 0.01f;
    /**
     * Set from the marker above when the object is created; only the five-argument constructor or
     * the setter replaces it.
     */
    public float timezone_id_app = TIME_ZONE_ID_APP_NONE;
    /**
     * Stays 0 unless set, a value that matches none of the IReminderType codes.
     */
    private int type;

    public ReminderBaseBean() {
    }

    public ReminderBaseBean(String index, String topic, int repeat) {
        this.index = index;
        this.topic = topic;
        this.repeat = repeat;
    }

    public ReminderBaseBean(String index, String topic, int repeat, int type) {
        this.index = index;
        this.topic = topic;
        this.repeat = repeat;
        this.type = type;
    }

    public ReminderBaseBean(String index, String topic, int repeat, float timezone_id_app, int type) {
        this.index = index;
        this.topic = topic;
        this.repeat = repeat;
        this.timezone_id_app = timezone_id_app;
        this.type = type;
    }

    @Override
    public String toString() {
        return "ReminderBaseBean{" +
                "index='" + index + '\'' +
                ", topic='" + topic + '\'' +
                ", repeat=" + repeat +
                ", timezone_id_app=" + timezone_id_app +
                ", type=" + type +
                '}';
    }

    public String getIndex() {
        return index;
    }

    public int getRepeat() {
        return repeat;
    }

    public float getTimezone_id_app() {
        return timezone_id_app;
    }

    public String getTopic() {
        return topic;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public void setRepeat(int repeat) {
        this.repeat = repeat;
    }

    public void setTimezone_id_app(float timezone_id_app) {
        this.timezone_id_app = timezone_id_app;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public void setType(int type) {
        this.type = type;
    }
}
