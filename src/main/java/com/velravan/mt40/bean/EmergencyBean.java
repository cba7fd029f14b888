/*
 * Pairs a PhoneBean with a list of ContactBean entries in one Serializable object. Both fields are
 * null until they are set through the two-argument constructor or the setters.
 */
package com.velravan.mt40.bean;

import java.io.Serializable;
import java.util.List;

public class EmergencyBean implements Serializable {

    private PhoneBean phoneBean;
    private List<ContactBean> contactBeanList;


    public EmergencyBean() {
    }

    /**
     * Both references are stored as passed, so the list is shared with the caller, not copied.
     */
    public EmergencyBean(PhoneBean phoneBean, List<ContactBean> contactBeanList) {
        this.phoneBean = phoneBean;
        this.contactBeanList = contactBeanList;

    }

    @Override
    public String toString() {
        // Relies on the toString of PhoneBean and of each ContactBean in the list for its
        // contents.
        return "EmergencyBean{" +
                "phoneBean=" + phoneBean +
                ", contactBeanList=" + contactBeanList +
                '}';
    }

    public List<ContactBean> getContactBeanList() {
        return contactBeanList;
    }

    public PhoneBean getPhoneBean() {
        return phoneBean;
    }


    public void setContactBeanList(List<ContactBean> contactBeanList) {
        this.contactBeanList = contactBeanList;
    }

    public void setPhoneBean(PhoneBean phoneBean) {
        this.phoneBean = phoneBean;
    }
}
