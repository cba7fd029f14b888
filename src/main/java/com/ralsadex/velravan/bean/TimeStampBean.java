package com.ralsadex.velravan.bean;

import java.io.Serializable;

/**
 * Reply of GET im/timestamp: the server time; an empty one tells Frag_login the session expired.
 */
public class TimeStampBean implements Serializable {

    private long timestamp;

    public long getTimeStamp() {
        return timestamp;
    }

    public void setTimeStamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
