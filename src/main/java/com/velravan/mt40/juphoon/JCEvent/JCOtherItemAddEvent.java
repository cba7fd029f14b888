/*
 * Holds a single call item; it extends nothing and sets no type.
 */
package com.velravan.mt40.juphoon.JCEvent;

import com.juphoon.cloud.JCCallItem;

public class JCOtherItemAddEvent {
    public JCCallItem item;

    public JCOtherItemAddEvent(JCCallItem item) {
        this.item = item;
    }
}
