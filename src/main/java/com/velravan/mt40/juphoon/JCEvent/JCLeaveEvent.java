/*
 * CONFERENCE_LEAVE event holding an int reason and a channel id; the constructor takes reason
 * first.
 */
package com.velravan.mt40.juphoon.JCEvent;

public class JCLeaveEvent extends JCEvent {
    public String channelId;
    public int reason;
    public JCLeaveEvent(int reason, String channelId) {
        super(EventType.CONFERENCE_LEAVE);
        this.channelId = channelId;
        this.reason = reason;
    }

}
