/*
 * One group entry whose fields toDbGroup copies into a ChatGroupDBEntity, together with the login
 * uid read from the cache.
 */
package com.ralsadex.velravan.bean;

import com.github.lorvolix.bean.contact.ChatGroupDBEntity;
import com.github.lorvolix.bean.contact.ContactDBEntity;
import com.melrilix.common.helper.CacheDataHelper;

import java.io.Serializable;
import java.util.List;

public class GroupListItemBean implements Serializable {
    public String profile;
    public String gid;
    public String owner;
    public String topic;
    public long ctime;
    /**
     * Passed straight to the entity's contacts by toDbGroup.
     */
    public List<ContactDBEntity> members;
    public int flag;
    public boolean mute;

    /**
     * login_uid comes from the cache at call time, not from this response.
     */
    public ChatGroupDBEntity toDbGroup() {
        // Each call builds a fresh entity. Because the uid is read during the call, converting
        // after the cached user changes tags the group with the new uid.
        ChatGroupDBEntity groupDBEntity = new ChatGroupDBEntity();
        groupDBEntity.setFlag(flag);
        groupDBEntity.setTopic(topic);
        groupDBEntity.setProfile(profile);
        groupDBEntity.setOwner(owner);
        groupDBEntity.setContacts(members);
        groupDBEntity.setLogin_uid(CacheDataHelper.getInstance().getUid());
        groupDBEntity.setCtime(ctime);
        groupDBEntity.setGid(gid);
        groupDBEntity.setMute(mute);
        return groupDBEntity;
    }
}
