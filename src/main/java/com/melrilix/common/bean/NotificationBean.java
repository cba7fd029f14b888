/*
 * Mutable notification settings: channel id, type, notify id and a count, plus two per-title maps
 * that let repeated messages with one title reuse a single notify id and raise a counter.
 * setNotifyIdByMessageTitle, setTypeVideo and reset switch the current settings, and clearMap
 * empties the per-title history.
 */
package com.melrilix.common.bean;

import java.util.HashMap;

/**
 * 通知栏属性封装
 */
public class NotificationBean {
    public static final String CHANNEL_ID = "VelraVan";
    public static final String CHANNEL_ID1 = "PreoConnect3";
    //    默认普通通知,来电等其他
    public static final int NOTIFICATION_TYPE_DEFAULT = 1;
    //    视频通话
    public static final int NOTIFICATION_TYPE_VIDEO = 2;
    //    消息
    public static final int NOTIFICATION_TYPE_MESSAGE = 3;
    public static final int NOTIFICATION_VIDEO_ID = 10009;

    private String channelId;
    private int notificationType;
    private int notifyId;
    private int number;

    /**
     * Both keyed by title: notifyIdMap keeps the first id given out, numberMap the latest count.
     */
    private HashMap<String, Integer> notifyIdMap = new HashMap<>();
    private HashMap<String, Integer> numberMap = new HashMap<>();

    public NotificationBean() {
        // Casting currentTimeMillis to int keeps only its low 32 bits, so the id can be negative
        // and changes each millisecond.
        this(CHANNEL_ID, NOTIFICATION_TYPE_DEFAULT, (int) System.currentTimeMillis());
    }

    public NotificationBean(String channelId, int notificationType, int notifyId) {
        this.channelId = channelId;
        this.notificationType = notificationType;
        this.notifyId = notifyId;
    }

    /**
     * Leaves both maps and number as they are.
     */
    public void reset(){
        this.channelId = CHANNEL_ID;
        this.notificationType = NOTIFICATION_TYPE_DEFAULT;
        this.notifyId = (int) System.currentTimeMillis();
    }

    public void setNotifyIdByMessageTitle(String title) {
        this.notificationType = NOTIFICATION_TYPE_MESSAGE;
        this.channelId = CHANNEL_ID;
        Integer integer = notifyIdMap.get(title);
        Integer number = numberMap.get(title);
        // First call for title "A" stores a fresh time-based id and count 1; a second call for "A"
        // reuses that id and gives count 2.
        notifyId = (integer == null ? (int) System.currentTimeMillis() : integer);
        this.number = (number == null ? 1 : ++number);

        notifyIdMap.put(title, notifyId);
        numberMap.put(title, this.number);
    }

    public void clearMap() {
        if (null != this.notifyIdMap) {
            this.notifyIdMap.clear();
        }
        if (null != this.numberMap) {
            this.numberMap.clear();
        }
        // Only number is zeroed; channel, type and notifyId keep their last values.
        this.number = 0;
    }

    public String getChannelId() {
        return channelId;
    }

    public int getNotificationType() {
        return notificationType;
    }

    public int getNotifyId() {
        return notifyId;
    }

    public int getNumber() {
        return number;
    }

    public boolean isMessageType() {
        return notificationType == NOTIFICATION_TYPE_MESSAGE;
    }

    public boolean isVideoType() {
        return notificationType == NOTIFICATION_TYPE_VIDEO;
    }

    /**
     * Every call gives the same id 10009, while the maps and number stay untouched.
     */
    public void setTypeVideo() {
        channelId = CHANNEL_ID1;
        notificationType = NOTIFICATION_TYPE_VIDEO;
        notifyId = NOTIFICATION_VIDEO_ID;
    }
}
