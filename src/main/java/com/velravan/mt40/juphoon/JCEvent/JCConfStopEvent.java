/*
 * Records a boolean result and an int reason under the CONFERENCE_STOP event type.
 */
package com.velravan.mt40.juphoon.JCEvent;

public class JCConfStopEvent extends JCEvent {

    public boolean result;
    public int reason;
    public JCConfStopEvent(boolean result,int reason) {
        super(EventType.CONFERENCE_STOP);
        this.result = result;
        this.reason = reason;
    }
}
