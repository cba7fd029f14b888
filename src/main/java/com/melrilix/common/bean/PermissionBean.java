/*
 * Serializable record of one permission or consent: a type code from the six constants, a version
 * string, a granted flag with a description, and an optional uid, device id and time. The two
 * constructors differ only in uid, and did and time are set only through setters.
 */
package com.melrilix.common.bean;

import java.io.Serializable;

/**
 * 用于权限推送属性的封装
 */
public class PermissionBean implements Serializable {
    /**
     * Type codes run 1 to 6 with no gaps.
     */
    public static final int TYPE_USER_TERMS = 1;
    public static final int TYPE_LOCATION = 2;
    public static final int TYPE_PARENT_AUTHENTICATION = 3;
    public static final int TYPE_WATCH_LOCATION = 4;
    public static final int TYPE_WATCH_STEP = 5;
    public static final int TYPE_SCAN_CODE = 6;

    private String uid;
    private int type;
    private String version;
    private boolean isAuthorized;
    private String authorizedDesc;
    private String did;//家成员验证时绑定的device id
    private String time;

    /**
     * Sets five of the seven fields; did and time stay null.
     */
    public PermissionBean(String uid, int type, String version, boolean isAuthorized, String authorizedDesc) {
        this.uid = uid;
        this.type = type;
        this.version = version;
        this.isAuthorized = isAuthorized;
        this.authorizedDesc = authorizedDesc;
    }

    /**
     * Leaves uid, did and time null.
     */
    public PermissionBean( int type, String version, boolean isAuthorized, String authorizedDesc) {
        this.type = type;
        this.version = version;
        this.isAuthorized = isAuthorized;
        this.authorizedDesc = authorizedDesc;
    }

    /**
     * Prints every field except did.
     */
    @Override
    public String toString() {
        return "PermissionBean{" +
                "uid='" + uid + '\'' +
                ", type=" + type +
                ", version='" + version + '\'' +
                ", isAuthorized=" + isAuthorized +
                ", authorizedDesc='" + authorizedDesc + '\'' +
                ", time='" + time + '\'' +
                '}';
    }

    public String getAuthorizedDesc() {
        return authorizedDesc;
    }

    public String getDid() {
        return did;
    }

    /**
     * time is a String, kept as given with no parsing here.
     */
    public String getTime() {
        return time;
    }

    public int getType() {
        return type;
    }

    public String getUid() {
        return uid;
    }

    public String getVersion() {
        return version;
    }

    public boolean isAuthorized() {
        return isAuthorized;
    }

    /**
     * The setter drops the is prefix, while the getter keeps it as isAuthorized.
     */
    public void setAuthorized(boolean authorized) {
        isAuthorized = authorized;
    }

    public void setAuthorizedDesc(String authorizedDesc) {
        this.authorizedDesc = authorizedDesc;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
