/*
 * Carries a chat group entity plus a flag saying whether the edit is an addition.
 */
package com.velravan.mt40.bean;

import com.github.lorvolix.bean.contact.ChatGroupDBEntity;

import java.io.Serializable;

/**
 * 群组编辑
 */
public class GroupEditBean implements Serializable {
    public ChatGroupDBEntity group;
    public boolean add;

    public boolean isAdd() {
        return add;
    }
}
