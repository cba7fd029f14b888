/*
 * Pairs a list of ChatMediaBean items with an index; the constructor does not check the index
 * against the list size.
 */
package com.velravan.mt40.bean;

import java.io.Serializable;
import java.util.List;

public class ChatImageAttachBean implements Serializable {

    public int index;
    public List<ChatMediaBean> picList;

    public ChatImageAttachBean(int index, List<ChatMediaBean> picList) {
        this.index = index;
        this.picList = picList;
    }
}
