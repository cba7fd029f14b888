/*
 * String codes for a chat switch: "0" for closed, "1" for open.
 */
package com.melrilix.common.bean;

public interface IChatSwitchBean {
    String CLOSE = "0";
    String OPEN = "1";
}
