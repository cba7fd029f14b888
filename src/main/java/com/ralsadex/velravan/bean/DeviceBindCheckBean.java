/*
 * Serializable state for a device bind check: a bind flag, a pid, an email_plus flag, a device id
 * or imei, a QR code and isEagdeOn. The fields are public and also have accessors, so direct
 * access and the accessors reach the same values.
 */
package com.ralsadex.velravan.bean;

import java.io.Serializable;

public class DeviceBindCheckBean implements Serializable {
    public boolean bind;
    public int pid;
    public boolean email_plus;
    public String deviceIdOrImei;
    public String qrCode;
    public boolean isEagdeOn;

    public DeviceBindCheckBean() {
    }

    public DeviceBindCheckBean(boolean bind, int pid, boolean email_plus, String deviceIdOrImei, String qrCode, boolean isEagdeOn) {
        this.bind = bind;
        this.pid = pid;
        this.email_plus = email_plus;
        this.deviceIdOrImei = deviceIdOrImei;
        this.qrCode = qrCode;
        this.isEagdeOn = isEagdeOn;
    }

    public String getDeviceIdOrImei() {
        return deviceIdOrImei;
    }

    public int getPid() {
        return pid;
    }

    public String getQrCode() {
        return qrCode;
    }

    public boolean isBind() {
        return bind;
    }

    public boolean isEagdeOn() {
        return isEagdeOn;
    }

    public boolean isEmail_plus() {
        return email_plus;
    }

    public void setBind(boolean bind) {
        this.bind = bind;
    }

    public void setDeviceIdOrImei(String deviceIdOrImei) {
        this.deviceIdOrImei = deviceIdOrImei;
    }

    /**
     * The setter drops the "is" prefix, following the boolean bean naming for a field called
     * isEagdeOn.
     */
    public void setEagdeOn(boolean eagdeOn) {
        isEagdeOn = eagdeOn;
    }

    public void setEmail_plus(boolean email_plus) {
        this.email_plus = email_plus;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    /**
     * Replaces only the device id, the QR code and isEagdeOn. bind, pid and email_plus keep their
     * values.
     */
    public void updateValue(String deviceIdOrImei, String qrCode, boolean isEagdeOn) {
        this.deviceIdOrImei = deviceIdOrImei;
        this.qrCode = qrCode;
        this.isEagdeOn = isEagdeOn;
    }
}
