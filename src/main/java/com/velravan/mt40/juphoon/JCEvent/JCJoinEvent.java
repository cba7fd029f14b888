/*
 * Reports a CONFERENCE_JOIN outcome as a success flag, an int reason and the channel id, all
 * public fields.
 */
package com.velravan.mt40.juphoon.JCEvent;

public class JCJoinEvent extends JCEvent {
    public boolean result;
    public int reason;
    public String channelId;

    public JCJoinEvent(boolean result, int reason, String channelId) {
        super(EventType.CONFERENCE_JOIN);
        this.result = result;
        this.reason = reason;
        this.channelId = channelId;
    }
}
