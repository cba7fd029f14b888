/*
 * Wraps one log string in a base event of type JCLOG.
 */
package com.velravan.mt40.juphoon.JCEvent;

public class JCLogEvent extends JCEvent {

    public String log;

    public JCLogEvent(String log) {
        super(EventType.JCLOG);
        this.log = log;
    }
}
