/*
 * Carries one record for AuthoRecordListBean's list as plain fields: uid and did strings, an
 * integer type, an authorization flag with a text description, and version and time kept as
 * strings. Every field has its own getter and setter.
 */
package com.velravan.mt40.bean;

import java.io.Serializable;

public class AuthoRecordBean implements Serializable {

    private String uid;
    private String did;
    private int type;
    /**
     * Defaults to false, so a record whose flag is never set reads as not authorized. It is read
     * through isAuthorized and written through setAuthorized, because the accessors drop the
     * field's is prefix.
     */
    private boolean isAuthorized;
    private String authorizedDesc;
    private String version;
    private String time;

    public String getAuthorizedDesc() {
        return authorizedDesc;
    }

    public String getDid() {
        return did;
    }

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
