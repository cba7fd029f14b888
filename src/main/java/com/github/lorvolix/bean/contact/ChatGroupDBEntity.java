/*
 * Holds one chat group and keeps its member list as a JSON string, which getContacts parses into
 * ContactDBEntity objects on every call and setContacts writes back. groupInMute and
 * getFormatTopic both build on getContacts: the first finds the logged-in user's entry to read its
 * mute setting, the second looks up the first device member's nickname through the device cache to
 * build a display topic. copy and groupInMute read the current user's uid from CacheDbHelper, so
 * that user model must be available before they run.
 */
package com.github.lorvolix.bean.contact;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.github.lorvolix.bean.BaseDbBean;
import com.github.lorvolix.bean.device.DeviceBean;
import com.github.lorvolix.module.CacheDbHelper;

import java.util.List;

/**
 * 群相关的实体
 */
public class ChatGroupDBEntity extends BaseDbBean implements IContact {

    /**
     * Fixed so that serialized instances stay readable after the class changes.
     */
    private static final long serialVersionUID = 3031511373334050190L;

    private Long id;
    /**
     * 群组id
     */
    private String gid;

    /**
     * 群主题
     */
    private String topic;

    /**
     * 群头像URL
     */
    private String profile;

    /**
     * 群主id
     */
    private String owner;

    /**
     * 群成员列表 json
     */
    private String membersJson;

    /**
     * 群创建时间
     */
    private long ctime;

    /**
     * 群标志位
     */
    private int flag;

    /**
     * 当前登录用户id
     */
    private String login_uid;

    /**
     * Stored mute state; copy fills it from the source's groupInMute result rather than from the
     * source's own mute field.
     */
    private boolean mute;

    /**
     * Cache for getFormatTopic, filled lazily; the constructors and copy never set it, but
     * toString includes it.
     */
    private String formatTopic;

    public ChatGroupDBEntity(Long id, String gid, String topic, String profile,
            String owner, String membersJson, long ctime, int flag,
            String login_uid, boolean mute) {
        this.id = id;
        this.gid = gid;
        this.topic = topic;
        this.profile = profile;
        this.owner = owner;
        this.membersJson = membersJson;
        this.ctime = ctime;
        this.flag = flag;
        this.login_uid = login_uid;
        this.mute = mute;
    }

    public ChatGroupDBEntity() {
    }

    /**
     * Overwrites this group's data fields with another group's and returns this for chaining; id
     * and gid are left as they were, so an existing record is updated in place.
     */
    public ChatGroupDBEntity copy(ChatGroupDBEntity groupDBEntity) {
        this.topic = groupDBEntity.getTopic();
        this.profile = groupDBEntity.getProfile();
        this.owner = groupDBEntity.getOwner();
        this.membersJson = groupDBEntity.getMembersJson();
        this.ctime = groupDBEntity.getCtime();
        this.flag = groupDBEntity.getFlag();
        // Takes the current user's mute from the source's member list, so a source that lacks that
        // member yields false.
        this.mute = groupDBEntity.groupInMute();
        // login_uid is taken from whoever is signed in now, not from the source.
        this.login_uid = CacheDbHelper.getUserDbModel().getUid();
        return this;
    }

    /**
     * 当前登录用户在群内是否静音
     */
    public boolean groupInMute() {
        String uid = CacheDbHelper.getUserDbModel().getUid();
        // With no logged-in uid no member can match, so the group is reported as not muted.
        if (TextUtils.isEmpty(uid)) {
            return false;
        }
        List<ContactDBEntity> contacts = getContacts();
        if (contacts == null) {
            return false;
        }
        // Returns the mute of the first member whose uid matches; any later duplicate is ignored.
        for (ContactDBEntity contact :
                contacts) {
            if (uid.equals(contact.getUid())) {
                return contact.getMute();
            }
        }
        return false;
    }

    /**
     * 群联系人列表
     */
    public List<ContactDBEntity> getContacts() {
        // Empty or null JSON gives null rather than an empty list, so every caller must check for
        // null.
        if (TextUtils.isEmpty(membersJson)) {
            return null;
        } else {
            // Each call builds a new list from the JSON, so edits to it do not change membersJson
            // until setContacts is called.
            List<ContactDBEntity> contactList = JSON.parseArray(membersJson, ContactDBEntity.class);
            if (contactList != null && contactList.size() > 0) {
                // Walks backwards so removing index i does not shift entries not yet visited; e.g.
                // types [1, 0, 2] lose index 1 and become [1, 2].
                for (int i = contactList.size() - 1; i >= 0; i--) {
                    ContactDBEntity contact = contactList.get(i);
                    if (contact.getType() == IContactFlag.Type.USER_UNREGISTER) {
                        contactList.remove(i);
                    }
                }
            }
            return contactList;
        }
    }

    /**
     * 设置群联系人列表
     */
    public void setContacts(List<ContactDBEntity> contacts) {
        // Replaces the stored JSON wholesale; USER_UNREGISTER entries written here are still
        // dropped by the next getContacts.
        this.membersJson = JSON.toJSONString(contacts);
    }

    /**
     * 获取格式化之后的 群主题
     */
    public String getFormatTopic(String format, boolean alwaysReloadFormat) {
        // Rebuilds when asked or when nothing is cached; clearing first keeps a stale value from
        // surviving if no device member is found.
        if (alwaysReloadFormat || TextUtils.isEmpty(formatTopic)) {
            formatTopic = null;
            List<ContactDBEntity> contacts = getContacts();
            if (contacts != null) {
                for (int i = 0; i < contacts.size(); i++) {
                    // Only DEVICE members count, and the first one with a cached DeviceBean wins;
                    // its nickname fills the format, e.g. format "%s group" with nickname "Ann"
                    // gives "Ann group".
                    if (contacts.get(i).getType() == IContactFlag.Type.DEVICE) {
                        DeviceBean deviceBean = CacheDbHelper.getDeviceDbModel().getDeviceBeanByUid(contacts.get(i).getUid());
                        if (deviceBean != null) {
                            String nickName = deviceBean.getUser().nickname;
                            formatTopic = String.format(format, nickName);
                            break;
                        }
                    }
                }
            }
        }
        // Falls back to the plain topic, which is then cached too, so later calls without a reload
        // keep returning the topic even after a device becomes known.
        if (TextUtils.isEmpty(formatTopic)) {
            formatTopic = getTopic();
        }
        return formatTopic;
    }

    @Override
    public String toString() {
        return "ChatGroupDBEntity{" +
                "id=" + id +
                ", gid='" + gid + '\'' +
                ", topic='" + topic + '\'' +
                ", profile='" + profile + '\'' +
                ", owner='" + owner + '\'' +
                ", membersJson='" + membersJson + '\'' +
                ", ctime=" + ctime +
                ", flag=" + flag +
                ", login_uid='" + login_uid + '\'' +
                ", mute=" + mute +
                ", formatTopic='" + formatTopic + '\'' +
                '}';
    }

    public long getCtime() {
        return ctime;
    }

    public int getFlag() {
        return flag;
    }

    public String getGid() {
        return gid;
    }

    public Long getId() {
        return this.id;
    }

    public String getLogin_uid() {
        return login_uid;
    }

    public String getMembersJson() {
        return membersJson;
    }

    public boolean getMute() {
        return this.mute;
    }

    public String getOwner() {
        return owner;
    }

    public String getProfile() {
        return profile;
    }

    public String getTopic() {
        return topic;
    }

    public void setCtime(long ctime) {
        this.ctime = ctime;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLogin_uid(String login_uid) {
        this.login_uid = login_uid;
    }

    public void setMembersJson(String membersJson) {
        this.membersJson = membersJson;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }
}
