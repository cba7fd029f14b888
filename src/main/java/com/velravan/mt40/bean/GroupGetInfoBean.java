/*
 * Holds the result of a group-info query and converts it into a ChatGroupDBEntity for local use.
 */
package com.velravan.mt40.bean;

import com.github.lorvolix.bean.contact.ChatGroupDBEntity;
import com.github.lorvolix.bean.contact.ContactDBEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 查询群信息
 */
public class GroupGetInfoBean implements Serializable {
    /**
     * 群 ID
     */
    public String gid;
    /**
     * 标题（昵称）
     */
    public String topic;
    /**
     * 头像（群标识）
     */
    public String profile;
    /**
     * 群主 ID
     */
    public String owner;
    /**
     * 创建时间
     */
    public long ctime;
    /**
     * 掩码
     */
    public int flag;
    /**
     * 成员
     */
    public List<ContactDBEntity> members;
    /**
     * 是否免打扰 true/false
     */
    public boolean mute;

    /**
     * Builds a new entity from every field of this bean, including ctime and mute; no login uid is
     * set here, unlike GroupListItemBean.toDbGroup, so a caller that needs one must set it on the
     * result.
     */
    public ChatGroupDBEntity copy() {
        ChatGroupDBEntity chatGroupDBEntity = new ChatGroupDBEntity();
        chatGroupDBEntity.setGid(gid);
        chatGroupDBEntity.setTopic(topic);
        chatGroupDBEntity.setProfile(profile);
        chatGroupDBEntity.setOwner(owner);
        chatGroupDBEntity.setContacts(members);
        chatGroupDBEntity.setCtime(ctime);
        chatGroupDBEntity.setFlag(flag);
        chatGroupDBEntity.setMute(mute);
        return chatGroupDBEntity;
    }
}
