/*
 * Carries a result flag and an int reason under the LOGIN event type.
 */
package com.velravan.mt40.juphoon.JCEvent;

public class JCLoginEvent extends JCEvent {

    public boolean result;
    public int reason;

    public JCLoginEvent( boolean result, int reason) {
        super(EventType.LOGIN);
        this.result = result;
        this.reason = reason;
    }
}
