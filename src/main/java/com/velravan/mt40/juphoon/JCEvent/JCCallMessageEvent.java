/*
 * Bundles a message type string, its content and the call item under CALL_MESSAGE_RECEIVED; all
 * three fields remain public and reassignable.
 */
package com.velravan.mt40.juphoon.JCEvent;

import com.juphoon.cloud.JCCallItem;

public class JCCallMessageEvent extends JCEvent {
    public String type;
    public String content;
    public JCCallItem callItem;

    public JCCallMessageEvent(String type, String content, JCCallItem callItem) {
        super(EventType.CALL_MESSAGE_RECEIVED);
        this.type = type;
        this.content = content;
        this.callItem = callItem;
    }
}
