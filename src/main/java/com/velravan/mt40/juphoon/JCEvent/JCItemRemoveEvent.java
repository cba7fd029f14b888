/*
 * Holds a call item with an int reason and description text; it extends no base class and sets no
 * event type.
 */
package com.velravan.mt40.juphoon.JCEvent;

import com.juphoon.cloud.JCCallItem;

public class JCItemRemoveEvent{
    public JCCallItem item;
    public int reason;
    public String description;

    public JCItemRemoveEvent(JCCallItem item, int reason, String description) {
        this.item = item;
        this.reason = reason;
        this.description = description;
    }
}
