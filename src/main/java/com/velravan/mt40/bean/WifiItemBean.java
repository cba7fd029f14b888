/*
 * Serializable list item wrapping a WifiBean with a tips string and four flags: isTipsError,
 * hasLock, hasSelect and hasCheck. The six-argument constructor sets every field at once, while
 * the no-argument constructor leaves the WifiBean and tips null and every flag false until setters
 * change them.
 */
package com.velravan.mt40.bean;

import com.github.lorvolix.bean.device.WifiBean;

import java.io.Serializable;

public class WifiItemBean implements Serializable {

    private  WifiBean wifiBean;
    private String tips;
    private  boolean isTipsError;//是否是错误提示
    private boolean hasLock,hasSelect,hasCheck;

    public  WifiItemBean(){

    }

    /**
     * Stores the arguments in the order given without checks; the WifiBean is kept by reference.
     */
    public WifiItemBean(WifiBean wifiBean, String tips, boolean isTipsError, boolean hasLock, boolean hasSelect, boolean hasCheck){
        this.wifiBean=wifiBean;
        this.tips=tips;
        this.isTipsError=isTipsError;
        this.hasLock=hasLock;
        this.hasSelect=hasSelect;
        this.hasCheck=hasCheck;

    }

    /**
     * Prints the WifiBean through its own toString under the label name, so that part of the
     * output depends on WifiBean.
     */
    @Override
    public String toString() {
        return "WifiItemBean{" +
                "name='" + wifiBean + '\'' +
                ", tips='" + tips + '\'' +
                ", isTipsError=" + isTipsError +
                ", hasLock=" + hasLock +
                ", hasSelect=" + hasSelect +
                ", hasCheck=" + hasCheck +
                '}';
    }

    public String getTips() {
        return tips;
    }

    public WifiBean getWifiBean() {
        return wifiBean;
    }

    public boolean isHasCheck() {
        return hasCheck;
    }

    public boolean isHasLock() {
        return hasLock;
    }

    public boolean isHasSelect() {
        return hasSelect;
    }

    /**
     * Because the field is named isTipsError, the getter keeps that name and the setter becomes
     * setTipsError, which assigns without this since the parameter name differs.
     */
    public boolean isTipsError() {
        return isTipsError;
    }

    public void setHasCheck(boolean hasCheck) {
        this.hasCheck = hasCheck;
    }

    public void setHasLock(boolean hasLock) {
        this.hasLock = hasLock;
    }

    public void setHasSelect(boolean hasSelect) {
        this.hasSelect = hasSelect;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public void setTipsError(boolean tipsError) {
        isTipsError = tipsError;
    }

    public void setWifiBean(WifiBean wifiBean) {
        this.wifiBean = wifiBean;
    }
}
