/*
 * Collects profile edits for a user. It starts either empty or from a copy of a UserBean, takes
 * new values through addNewInfo, and transToDbBean writes them onto the cached user bean from
 * CacheDbHelper. On every path an empty string or a zero birthday means no change, so this class
 * cannot clear a field.
 */
package com.ralsadex.velravan.bean;

import android.text.TextUtils;

import com.github.lorvolix.bean.user.UserBean;
import com.github.lorvolix.module.CacheDbHelper;

import java.io.Serializable;

public class UserParam implements Serializable {
    private String nickname;
    private String gender;
    private long birthday;
    private String profile;


    public UserParam() {
    }

    public UserParam(UserBean userBean) {
        copy(userBean);
    }

    /**
     * Copies only non-empty strings and a non-zero birthday. A null bean leaves every field at its
     * default, null or 0.
     */
    private void copy(UserBean userBean) {
        if (userBean != null) {
            if (!TextUtils.isEmpty(userBean.getNickname())) {
                nickname = userBean.getNickname();
            }
            if (!TextUtils.isEmpty(userBean.getGender())) {
                gender = userBean.getGender();
            }
            if (!TextUtils.isEmpty(userBean.getProfile())) {
                profile = userBean.getProfile();
            }
            if (userBean.getBirthday() != 0) {
                birthday = userBean.getBirthday();
            }
        }
    }

    public void addNewInfo( String profile, String gender, long birthday) {
        if (!TextUtils.isEmpty(profile)) {
            setProfile(profile);
        }
        if (!TextUtils.isEmpty(gender)) {
            setGender(gender);
        }
        if (birthday!=0) {
            setBirthday(birthday);
        }
    }

    /**
     * Writes back only profile, gender and birthday; the nickname is not copied. It returns the
     * cached instance after the edits, or null when no user is cached. Nothing here stores the
     * bean back into the cache, so the caller must do that.
     */
    public UserBean transToDbBean() {
        UserBean userBean = CacheDbHelper.getUserDbModel().getUserBean();
        if (userBean != null) {
            if (!TextUtils.isEmpty(profile)) {
                userBean.setProfile(profile);
            }
            if (!TextUtils.isEmpty(gender)) {
                userBean.setGender(gender);
            }
            if (birthday != 0) {
                userBean.setBirthday(birthday);
            }
        }
        return userBean;
    }

    public long getBirthday() {
        return birthday;
    }

    public String getGender() {
        return gender;
    }

    public String getNickname() {
        return nickname;
    }

    public String getProfile() {
        return profile;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }
}
