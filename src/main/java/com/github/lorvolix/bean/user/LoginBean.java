/*
 * Serializable result of a successful login: access token, uid, platform and two long timestamps.
 * Besides plain accessors and a toString that lists all five fields, its only logic is copy, which
 * overwrites this instance's session fields from another instance while keeping the current
 * platform when the other one has none.
 */
package com.github.lorvolix.bean.user;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * 登陆成功后返回的bean
 * <p>
 * "platform":"","uid":"","access_token":"","expired_at":""
 * account_expired_time 绑定账号过期时间
 */
public class LoginBean implements Serializable {
    private String access_token;
    private String uid;
    private String platform;
    private long expired_at;// 时间戳
    private long account_expired_time; // 时间戳

    public LoginBean() {
    }
    /**
     * Takes uid, access_token and expired_at from info even when they are null or zero. The
     * platform is replaced only when info's platform is neither null nor empty.
     * account_expired_time is not read from info and keeps its current value. Example: this has
     * platform "a" and info has platform "" and uid "u"; afterwards platform stays "a" and uid
     * becomes "u". A null info throws NullPointerException at the first getter call.
     */
    public void copy(LoginBean info) {
        this.platform = TextUtils.isEmpty(info.getPlatform()) ? platform : info.getPlatform();
        this.uid = info.getUid();
        this.access_token = info.getAccess_token();
        this.expired_at = info.getExpired_at();

    }
    public String getAccess_token() {
        return this.access_token;
    }

    /**
     * account_expired_time changes only through this class's setter, since copy leaves it alone.
     */
    public long getAccount_expired_time() {
        return this.account_expired_time;
    }

    public long getExpired_at() {
        return this.expired_at;
    }

    public String getPlatform() {
        return this.platform;
    }

    public String getUid() {
        return this.uid;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public void setAccount_expired_time(long account_expired_time) {
        this.account_expired_time = account_expired_time;
    }

    public void setExpired_at(long expired_at) {
        this.expired_at = expired_at;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    @Override
    public String toString() {
        return "LoginBean{" +
                "access_token='" + access_token + '\'' +
                ", uid='" + uid + '\'' +
                ", platform='" + platform + '\'' +
                ", expired_at=" + expired_at +
                ", account_expired_time=" + account_expired_time +
                '}';
    }
}
