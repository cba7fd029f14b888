package com.velravan.mt40.bean;

import java.io.Serializable;

/**
 * The device part of DeviceKidInfoParam: the kid's profile under user.
 */
public class UserBean implements Serializable {
    private UserInfoBean user;

    public UserInfoBean getUser() {
        return user;
    }

    public void setUser(UserInfoBean user) {
        this.user = user;
    }
}
