/*
 * Holds, for one email address, two countdown values, one for registration and one for password
 * reset, each paired with a session id string. It extends BaseDbBean and marks its Long key with
 * the greenDAO Id annotation. Apart from the two constructors, the class is plain getters and
 * setters that do no checks, so any long, including zero or negative, is stored as given.
 */
package com.github.lorvolix.bean.user;

import com.github.lorvolix.bean.BaseDbBean;

import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Keep;

public class CountDownBean extends BaseDbBean {
    /**
     * The key is a boxed Long, so it can be null before a row is given one. The field name is
     * capitalised, so it differs from the constructor's id parameter only by case.
     */
    @Id
    private Long Id;
    private String email;
    private long registerVcsTime; // 注册倒计时
    private long forgetVcsTime; // 忘记密码倒计时
    private String forgetSid;
    private String registerSid;

    public CountDownBean() {
    }

    @Keep
    public CountDownBean(Long id, String email, long registerVcsTime, long forgetVcsTime, String registerSid, String forgetSid) {
        Id = id;
        this.email = email;
        this.registerVcsTime = registerVcsTime;
        this.forgetVcsTime = forgetVcsTime;
        this.registerSid = registerSid;
        this.forgetSid = forgetSid;
    }

    public String getEmail() {
        return this.email;
    }

    public String getForgetSid() {
        return this.forgetSid;
    }

    public long getForgetVcsTime() {
        return this.forgetVcsTime;
    }

    public Long getId() {
        return this.Id;
    }

    public String getRegisterSid() {
        return this.registerSid;
    }

    public long getRegisterVcsTime() {
        return this.registerVcsTime;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setForgetSid(String forgetSid) {
        this.forgetSid = forgetSid;
    }

    public void setForgetVcsTime(long forgetVcsTime) {
        this.forgetVcsTime = forgetVcsTime;
    }

    public void setId(Long id) {
        this.Id = id;
    }

    public void setRegisterSid(String registerSid) {
        this.registerSid = registerSid;
    }

    public void setRegisterVcsTime(long registerVcsTime) {
        this.registerVcsTime = registerVcsTime;
    }
}
