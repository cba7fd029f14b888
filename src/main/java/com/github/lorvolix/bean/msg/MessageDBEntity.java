/*
 * Holds one stored message and works out how it is shown. copy overwrites this object's content
 * from another message but keeps its key, so saving it afterwards writes over the same row.
 * isLocalUser, getMessagePid and getMsgShowType read the signed-in user and device tables through
 * CacheDbHelper on every call and cache nothing, so their results follow any change in those
 * tables. getItemViewType only forwards getMsgShowType.
 */
package com.github.lorvolix.bean.msg;

import com.github.lorvolix.bean.BaseDbBean;
import com.github.lorvolix.bean.device.DeviceBean;
import com.github.lorvolix.module.CacheDbHelper;
import com.github.lorvolix.module.DeviceDbModel;

/**
 * A chat message or notice as the server sends it, stored per signed-in user.
 */
public class MessageDBEntity extends BaseDbBean {

    /**
     * Null for a message not yet stored; copy leaves it untouched, so the target keeps pointing at
     * its own row.
     */
    private Long id;
    private String msg_id;
    private String local_id;
    private String login_uid;
    private int type;
    private String from;
    private String to;
    private String from_name;
    private String to_name;
    private String gid;
    private String familyid;
    private String content;
    private int content_type;
    private long ctime;
    private int duration;
    /**
     * Any non-zero value makes getMsgShowType return 3, whoever sent the message.
     */
    private int notice;
    /**
     * Fallback for getMessagePid, used only when no stored device matches from, to or familyid.
     */
    private int pid;
    private boolean isRead;
    private boolean read_tag;
    private boolean receiveVoiceRead;
    private int send_status;

    public MessageDBEntity() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getMsg_id() {
        return msg_id;
    }

    public void setMsg_id(String msg_id) {
        this.msg_id = msg_id;
    }

    public String getLocal_id() {
        return local_id;
    }

    public void setLocal_id(String local_id) {
        this.local_id = local_id;
    }

    public String getLogin_uid() {
        return login_uid;
    }

    public void setLogin_uid(String login_uid) {
        this.login_uid = login_uid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public String getFrom_name() {
        return from_name;
    }

    public void setFrom_name(String from_name) {
        this.from_name = from_name;
    }

    public String getTo_name() {
        return to_name;
    }

    public void setTo_name(String to_name) {
        this.to_name = to_name;
    }

    public String getGid() {
        return gid;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public String getFamilyid() {
        return familyid;
    }

    public void setFamilyid(String familyid) {
        this.familyid = familyid;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getContent_type() {
        return content_type;
    }

    public void setContent_type(int content_type) {
        this.content_type = content_type;
    }

    public long getCtime() {
        return ctime;
    }

    public void setCtime(long ctime) {
        this.ctime = ctime;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getNotice() {
        return notice;
    }

    public void setNotice(int notice) {
        this.notice = notice;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public boolean getIsRead() {
        return isRead;
    }

    public void setIsRead(boolean isRead) {
        this.isRead = isRead;
    }

    public boolean getRead_tag() {
        return read_tag;
    }

    public void setRead_tag(boolean read_tag) {
        this.read_tag = read_tag;
    }

    public boolean getReceiveVoiceRead() {
        return receiveVoiceRead;
    }

    public void setReceiveVoiceRead(boolean receiveVoiceRead) {
        this.receiveVoiceRead = receiveVoiceRead;
    }

    public int getSend_status() {
        return send_status;
    }

    public void setSend_status(int send_status) {
        this.send_status = send_status;
    }

    /**
     * Takes every stored field of another message except the row id and the signed-in user the
     * row is kept for.
     */
    public MessageDBEntity copy(MessageDBEntity other) {
        // Since id stays as it is, passing this object to update or insertOrUpdate afterwards
        // overwrites its existing row rather than adding a new one.
        msg_id = other.msg_id;
        local_id = other.local_id;
        type = other.type;
        from = other.from;
        to = other.to;
        from_name = other.from_name;
        to_name = other.to_name;
        gid = other.gid;
        familyid = other.familyid;
        content = other.content;
        content_type = other.content_type;
        ctime = other.ctime;
        duration = other.duration;
        notice = other.notice;
        pid = other.pid;
        isRead = other.isRead;
        read_tag = other.read_tag;
        receiveVoiceRead = other.receiveVoiceRead;
        send_status = other.send_status;
        // Returning this lets the call feed straight into a save, e.g.
        // model.insertOrUpdate(existing.copy(fresh)).
        return this;
    }

    /**
     * True when the signed-in user sent this message.
     */
    public boolean isLocalUser() {
        // The uid is read at call time, so the answer follows whoever is signed in when the method
        // runs.
        String uid = CacheDbHelper.getUserDbModel().getUid();
        // Example: uid "u1" and from "u1" gives true; a null uid gives false, and a null from also
        // gives false because equals(null) is false.
        return uid != null && uid.equals(from);
    }

    /**
     * Product id of the device the message comes from or goes to, else the stored pid.
     */
    public int getMessagePid() {
        DeviceDbModel model = CacheDbHelper.getDeviceDbModel();
        // The sender is tried first, so when both ends are known devices, the sending device's pid
        // wins.
        DeviceBean device = model.getDeviceBeanByUid(from);
        if (device == null) {
            device = model.getDeviceBeanByUid(to);
        }
        // familyid is tried only after both ends fail to match, and a null familyid skips this
        // lookup.
        if (device == null && familyid != null) {
            device = model.getDeviceBeanByFamilyId(familyid);
        }
        // Example: neither from nor to matches a device and familyid is null, so the stored pid is
        // returned unchanged.
        return device == null ? pid : device.getPid();
    }

    /**
     * 2 received, 1 sent by the signed-in user, 3 a notice shown as a tip line.
     */
    public int getMsgShowType() {
        // Tested before the sender, so a notice sent by the signed-in user still gives 3, not 1.
        if (notice != 0) {
            return 3;
        }
        return isLocalUser() ? 1 : 2;
    }

    public int getItemViewType() {
        // Forwarding keeps the item view type and the show type equal, with values 1, 2 or 3.
        return getMsgShowType();
    }
}
