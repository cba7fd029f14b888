/*
 * Serializable update notice saying which message list changed, with an optional id and group
 * flag.
 */
package com.melrilix.common.bean;

import java.io.Serializable;

/**
 * 消息列表更新类型bean
 */
public class MessageUpdateBean implements Serializable {
    /**
     * 类型 {@link #type } 0- notification list data ,1- chat overview.
     */
    public int type;
    public String id;
    public boolean group;

    /**
     * Leaves id null and group false.
     */
    public MessageUpdateBean(int type) {
        this.type = type;
    }

    public MessageUpdateBean(int type, String id, boolean group) {
        this.type = type;
        this.id = id;
        this.group = group;
    }

    /**
     * Only type 1 counts as chat; 0 and any other value return false.
     */
    public boolean isChatMsg() {
        return type == 1;
    }
}
