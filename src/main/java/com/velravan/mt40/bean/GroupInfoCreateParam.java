/*
 * Request payload for creating a group, either filled field by field or copied from an existing
 * group entity.
 */
package com.velravan.mt40.bean;

import com.github.lorvolix.bean.contact.ChatGroupDBEntity;
import com.github.lorvolix.bean.contact.ContactDBEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 创建群组参数
 */
public class GroupInfoCreateParam implements Serializable {
    /**
     * 标题（昵称）
     */
    public String topic;
    /**
     * 头像（群标识）
     */
    public String profile;
    /**
     * 掩码
     */
    public int flag;
    /**
     * 群成员群主
     */
    public List<ContactDBEntity> members;
    /**
     * 群主 ID
     */
    public String owner;

    /**
     * Leaves every field at its default: null references and flag 0.
     */
    public GroupInfoCreateParam() {
    }

    /**
     * Copies topic, profile, flag, contact list and owner from the entity; gid, ctime and mute are
     * not read, and a null entity throws NullPointerException.
     */
    public GroupInfoCreateParam(ChatGroupDBEntity chatGroupDBEntity) {
        topic = chatGroupDBEntity.getTopic();
        profile = chatGroupDBEntity.getProfile();
        flag = chatGroupDBEntity.getFlag();
        members = chatGroupDBEntity.getContacts();
        owner = chatGroupDBEntity.getOwner();
    }
}
