/*
 * Holds a familyid with two separate ContactBean lists, contacts and friends, the same shape
 * ContactListBean uses with database entities. It extends DeepCloneBean.
 */
package com.velravan.mt40.bean;

import java.util.List;

public class ContactsBean extends DeepCloneBean {

    private String familyid;
    private List<ContactBean> contacts;
    private List<ContactBean> friends;

    public ContactsBean() {
    }

    /**
     * Stores the list references as passed, so later changes the caller makes to those lists show
     * through the getters.
     */
    public ContactsBean(String familyid, List<ContactBean> contacts, List<ContactBean> friends) {
        this.familyid = familyid;
        this.contacts = contacts;
        this.friends = friends;
    }

    @Override
    public String toString() {
        // Prints each list through List.toString, which calls ContactBean.toString on every
        // element.
        return "ContactsBean{" +
                "familyid='" + familyid + '\'' +
                ", contacts=" + contacts +
                ", friends=" + friends +
                '}';
    }

    public List<ContactBean> getContacts() {
        return contacts;
    }

    public String getFamilyid() {
        return familyid;
    }

    public List<ContactBean> getFriends() {
        return friends;
    }

    public void setContacts(List<ContactBean> contacts) {
        this.contacts = contacts;
    }

    public void setFamilyid(String familyid) {
        this.familyid = familyid;
    }

    public void setFriends(List<ContactBean> friends) {
        this.friends = friends;
    }
}
