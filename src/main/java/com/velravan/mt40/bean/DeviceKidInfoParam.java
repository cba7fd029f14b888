/*
 * Wraps a UserBean under the field device.
 */
package com.velravan.mt40.bean;

import java.io.Serializable;

public class DeviceKidInfoParam implements Serializable {

    private UserBean device;

    /**
     * Builds a UserInfoBean from the arguments, wraps it in a new UserBean and replaces any device
     * set earlier. The previous value is dropped, not merged.
     */
    public void setUserInfo(String number, String number_country, String nickname, String profile, String gender, long birthday) {
        UserInfoBean userInfoBean = new UserInfoBean(number, number_country, nickname, profile, gender, birthday);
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
