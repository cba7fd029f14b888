/*
 * Serializable push message: a notice code, group id, text, family id and pop message id, plus
 * deviceId, notifyId and pid that only setters fill. The map constructor reads five string keys
 * from incoming push data, while the three-argument constructor sets notice, message and familyid
 * directly.
 */
package com.melrilix.common.bean;

import java.io.Serializable;
import java.util.Map;

public class PushMessageBean implements Serializable {
    //    标识
    public int notice = -1;
    public String gid;
    //    推送正文
    public String message;
//    升级消息 version
//    授权兼容问题：获取数据BEAN
    public String familyid;
    // pop 消息id
    public String original;
    public String deviceId;
    /**
     * Zero by default; no constructor sets notifyId or pid.
     */
    public int notifyId;
    public int pid;

    public PushMessageBean() {
    }

    /**
     * gid, original and deviceId stay null.
     */
    public PushMessageBean(int notice, String message, String familyid) {
        this.notice = notice;
        this.message = message;
        this.familyid = familyid;
    }

    /**
     * Reads notice, gid, message, familyid and original and leaves deviceId, notifyId and pid
     * alone. A non-numeric notice makes Integer.parseInt throw NumberFormatException, and a null
     * map throws NullPointerException.
     */
    public PushMessageBean(Map<String, String> data) {
        String notice = data.get("notice");
        if (notice != null) {
            this.notice = Integer.parseInt(notice);
        }
        this.gid = data.get("gid");

        String message = data.get("message");
        if (message != null) {
            this.message = message;
        }
        String familyid = data.get("familyid");
        if (familyid != null) {
            this.familyid = familyid;
        }
        String original = data.get("original");
        if (original != null) {
            this.original = original;
        }
    }

    /**
     * Omits deviceId, notifyId and pid.
     */
    @Override
    public String toString() {
        return "PushMessageBean{" +
                "notice=" + notice +
                ", gid='" + gid + '\'' +
                ", message='" + message + '\'' +
                ", familyid='" + familyid + '\'' +
                ", original=" + original +
                '}';
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getFamilyid() {
        return familyid;
    }

    public String getGid() {
        return gid;
    }

    public String getMessage() {
        return message;
    }

    public int getNotice() {
        return notice;
    }

    public int getNotifyId() {
        return notifyId;
    }

    public String getOriginal() {
        return original;
    }

    public int getPid() {
        return pid;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setFamilyid(String familyid) {
        this.familyid = familyid;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setNotice(int notice) {
        this.notice = notice;
    }

    public void setNotifyId(int notifyId) {
        this.notifyId = notifyId;
    }

    public void setOriginal(String original) {
        this.original = original;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }
}
