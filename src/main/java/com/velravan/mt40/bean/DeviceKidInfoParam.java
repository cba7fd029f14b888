package com.velravan.mt40.bean;

import java.io.Serializable;

/**
 * Request body whose only content is a UserBean under device.
 */
public class DeviceKidInfoParam implements Serializable {

    private UserBean device;

    /**
     * Each call builds a new UserBean and replaces any device set before.
     */
    public void setUserInfo(String identity, String phone, String phone_country, String profile, String nickname, long timestamp) {
        UserInfoBean userInfoBean = new UserInfoBean(identity, phone, phone_country, profile, nickname, timestamp);
        UserBean userBean = new UserBean();
        userBean.setUser(userInfoBean);
        setDevice(userBean);
    }

    public UserBean getDevice() {
        return device;
    }

    public void setDevice(UserBean device) {
        this.device = device;
    }
}
