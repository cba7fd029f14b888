/*
 * Adds local_id and msg_id strings to the error fields inherited from BaseBean.
 */
package com.velravan.mt40.bean;

import java.io.Serializable;

public class ChatMessageBean extends BaseBean implements Serializable {

    public String local_id;
    public String msg_id;
}
