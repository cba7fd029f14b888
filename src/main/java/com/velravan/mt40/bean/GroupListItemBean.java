/*
 * One group in a group list, with a converter to the local database entity tagged with the current
 * user's uid.
 */
package com.velravan.mt40.bean;

import com.github.lorvolix.bean.contact.ChatGroupDBEntity;
import com.github.lorvolix.bean.contact.ContactDBEntity;
import com.melrilix.common.helper.CacheDataHelper;

import java.io.Serializable;
import java.util.List;

/**
 * 群列表信息
 */
public class GroupListItemBean implements Serializable {
    /**
     * 群 ID
     */
    public String gid;
    /**
     * 标题
     */
    public String topic;
    /**
     * 头像
     */
    public String profile;
    /**
     * 群主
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
     * 是否免打扰
     */
    public boolean mute;


    /**
     * Copies every field of this item into a new entity and adds the login uid, so the same item
     * converted under two logged-in users gives two entities that differ only in that uid.
     */
    public ChatGroupDBEntity toDbGroup() {
        ChatGroupDBEntity chatGroupDBEntity = new ChatGroupDBEntity();
        chatGroupDBEntity.setFlag(flag);
        chatGroupDBEntity.setTopic(topic);
        chatGroupDBEntity.setProfile(profile);
        chatGroupDBEntity.setOwner(owner);
        chatGroupDBEntity.setContacts(members);
        // Unlike the other fields, this value does not come from the item; it is read from the
        // process-wide CacheDataHelper instance at the moment of the call.
        chatGroupDBEntity.setLogin_uid(CacheDataHelper.getInstance().getUid());
        chatGroupDBEntity.setCtime(ctime);
        chatGroupDBEntity.setGid(gid);
        chatGroupDBEntity.setMute(mute);
        return chatGroupDBEntity;
    }
}
