/*
 * Payload for updating a group's settings, filled from a local group entity or left empty.
 */
package com.velravan.mt40.bean;

import com.github.lorvolix.bean.contact.ChatGroupDBEntity;

import java.io.Serializable;

/**
 * 更新群参数
 */
public class GroupInfoUpdateParam implements Serializable {
    /**
     * 审核方式 0x0:不用 0x1:群主
     */
    public int flag;
    /**
     * 群标题
     */
    public String topic;
    /**
     * 群头像
     */
    public String profile;
    /**
     * 群主
     */
    public String owner;
    /**
     * 是否免打扰 true/false
     */
    public boolean mute;


    /**
     * Copies topic, profile, flag, owner and mute from the entity; this class has no members or
     * gid fields, so those are not read.
     */
    public GroupInfoUpdateParam(ChatGroupDBEntity chatGroupDBEntity) {
        topic = chatGroupDBEntity.getTopic();
        profile = chatGroupDBEntity.getProfile();
        flag = chatGroupDBEntity.getFlag();
        owner = chatGroupDBEntity.getOwner();
        mute = chatGroupDBEntity.getMute();
    }

    /**
     * Leaves strings null, flag 0 and mute false.
     */
    public GroupInfoUpdateParam() {
    }
}
