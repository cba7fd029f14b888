// Stand-in for an unserved SDK, written from the app's callers: one call held by the stand-in engine.
package com.juphoon.cloud;

public class JCCallItem {
    private static int nextId;

    private final String userId;
    private final int direction;
    private final boolean video;
    private final String renderId;
    int state = JCCall.STATE_PENDING;
    boolean active = true;
    boolean uploadSelf;
    long talkingBeginTime;

    JCCallItem(String userId, int direction, boolean video) {
        this.userId = userId;
        this.direction = direction;
        this.video = video;
        this.uploadSelf = video;
        this.renderId = "render_" + (++nextId);
    }

    public int getState() {
        return state;
    }

    public int getDirection() {
        return direction;
    }

    public String getUserId() {
        return userId;
    }

    public boolean getVideo() {
        return video;
    }

    public boolean getActive() {
        return active;
    }

    public boolean getUploadVideoStreamSelf() {
        return uploadSelf;
    }

    /** The other side sends video once a video call is talking. */
    public boolean getUploadVideoStreamOther() {
        return video && state == JCCall.STATE_TALKING;
    }

    public String getRenderId() {
        return renderId;
    }

    /** Seconds since the epoch at which talking began; 0 before. */
    public long getTalkingBeginTime() {
        return talkingBeginTime;
    }

    /** 0: a normal network (the stand-in has no network to measure). */
    public int getVideoNetSendStatus() {
        return 0;
    }

    public int getVideoNetReceiveStatus() {
        return 0;
    }
}
