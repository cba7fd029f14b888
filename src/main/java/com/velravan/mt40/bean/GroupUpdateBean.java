/*
 * Pairs a group entity with the kind of change applied to it, coded by the Type constants.
 */
package com.velravan.mt40.bean;

import com.github.lorvolix.bean.contact.ChatGroupDBEntity;

import java.io.Serializable;

/**
 * 群更新
 */
public class GroupUpdateBean implements Serializable {
    /**
     * Codes for the operation field: 0 add, 1 delete, 2 update.
     */
    public interface Type {
        int ADD = 0;
        int DELETE = 1;
        int UPDATE = 2;
    }

    public ChatGroupDBEntity groupDBEntity;
    public int operation;


    public GroupUpdateBean(ChatGroupDBEntity groupDBEntity, int operation) {
        this.groupDBEntity = groupDBEntity;
        this.operation = operation;
    }
}
