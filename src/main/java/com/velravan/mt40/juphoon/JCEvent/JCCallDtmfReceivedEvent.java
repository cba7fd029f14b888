/*
 * Pairs a call item with an int value and tags the base event as CALL_DTMF_RECEIVED; both fields
 * stay public and reassignable.
 */
package com.velravan.mt40.juphoon.JCEvent;

import com.juphoon.cloud.JCCallItem;

public class JCCallDtmfReceivedEvent extends JCEvent {
    public JCCallItem callItem;
    public int value;

    public JCCallDtmfReceivedEvent(JCCallItem item, int value) {
        super(EventType.CALL_DTMF_RECEIVED);
        this.callItem = item;
        this.value = value;
    }
}
