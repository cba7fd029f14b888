/*
 * greenDAO entity for one stored user row: a boxed Long primary key, a user id, two flags for
 * active and logged-in state, and userInfo and loginInfo kept as strings. Accessors do no checks.
 * The boolean accessors use get and set prefixes, as in getIsActive and setIsActive.
 */
package com.github.lorvolix.bean.user;

import com.github.lorvolix.bean.BaseDbBean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Keep;

@Entity
public class UserDbBean extends BaseDbBean {
    /**
     * A null key lets greenDAO assign one when the row is inserted.
     */
    @Id
    private Long id;
    private String userId;
    private boolean isActive;
    private boolean isLoginStatus;
    /**
     * userInfo and loginInfo are opaque strings here; the class neither builds nor parses them, so
     * whatever text a caller stores comes back unchanged.
     */
    private String userInfo;
    private String loginInfo;

    public UserDbBean() {
    }

    @Keep
    public UserDbBean(Long id, String userId, boolean isActive, boolean isLoginStatus, String userInfo, String loginInfo) {
        this.id = id;
        this.userId = userId;
        this.isActive = isActive;
        this.isLoginStatus = isLoginStatus;
        this.userInfo = userInfo;
        this.loginInfo = loginInfo;
    }

    @Override
    public String toString() {
        return "UserDbBean{" +
                "id=" + id +
                ", userId='" + userId + '\'' +
                ", isActive=" + isActive +
                ", isLoginStatus=" + isLoginStatus +
                ", userInfo='" + userInfo + '\'' +
                ", loginInfo='" + loginInfo + '\'' +
                '}';
    }

    public Long getId() {
        return this.id;
    }

    public boolean getIsActive() {
        return this.isActive;
    }

    public boolean getIsLoginStatus() {
        return this.isLoginStatus;
    }


    public String getLoginInfo() {
        return this.loginInfo;
    }

    public String getUserId() {
        return this.userId;
    }

    public String getUserInfo() {
        return this.userInfo;
    }


    public void setId(Long id) {
        this.id = id;
    }

    public void setIsActive(boolean isActive) {
        this.isActive = isActive;
    }

    public void setIsLoginStatus(boolean isLoginStatus) {
        this.isLoginStatus = isLoginStatus;
    }


    public void setLoginInfo(String loginInfo) {
        this.loginInfo = loginInfo;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserInfo(String userInfo) {
        this.userInfo = userInfo;
    }


}
