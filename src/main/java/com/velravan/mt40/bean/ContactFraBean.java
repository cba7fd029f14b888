/*
 * Bundles a ContactItemBean with a title, a newData flag and a selected DeviceBean, all set
 * together in the only constructor. It extends DeepCloneBean, and toString prints all four values.
 */
package com.velravan.mt40.bean;

import com.github.lorvolix.bean.device.DeviceBean;

public class ContactFraBean extends DeepCloneBean {
    private boolean newData;//控制上拉下拉刷新
    private String title;
    private ContactItemBean contactItemBean;
    private DeviceBean seleDeviceBean;//保存选中的设备

    /**
     * There is no no-argument constructor, so every field must be supplied, though null references
     * are stored as given.
     */
    public ContactFraBean(boolean newData, String title, ContactItemBean contactItemBean, DeviceBean seleDeviceBean) {
        this.newData = newData;
        this.title = title;
        this.contactItemBean = contactItemBean;
        this.seleDeviceBean = seleDeviceBean;
    }

    @Override
    public String toString() {
        // Embeds the nested beans through their own toString, so the ContactItemBean and its
        // ContactBean are printed in full inside this one.
        return "ContactFraBean{" +
                "newData=" + newData +
                ", title='" + title + '\'' +
                ", contactItemBean=" + contactItemBean +
                ", seleDeviceBean=" + seleDeviceBean +
                '}';
    }

    public ContactItemBean getContactItemBean() {
        return contactItemBean;
    }

    public DeviceBean getSeleDeviceBean() {
        return seleDeviceBean;
    }

    public String getTitle() {
        return title;
    }

    public boolean isNewData() {
        return newData;
    }

    public void setContactItemBean(ContactItemBean contactItemBean) {
        this.contactItemBean = contactItemBean;
    }

    public void setNewData(boolean newData) {
        this.newData = newData;
    }

    public void setSeleDeviceBean(DeviceBean seleDeviceBean) {
        this.seleDeviceBean = seleDeviceBean;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
