/*
 * Serializable group of a familyid and two lists of ContactBean named contacts and friends. An
 * instance is built either empty or by a constructor that assigns the list references it is given.
 */
package com.ralsadex.velravan.bean;

import java.io.Serializable;
import java.util.List;

public class ContactsBean implements Serializable {
    /**
     * {"familyid":"2","contacts":[],"friends":[]}
     */
    private String familyid;
    private List<ContactBean> contacts;
    private List<ContactBean> friends; // 朋友列表

    public ContactsBean() {
    }

    /**
     * The lists are kept exactly as passed. Later changes made through the caller's reference show
     * up here, and a null list stays null.
     */
    public ContactsBean(String familyid, List<ContactBean> contacts, List<ContactBean> friends) {
        this.familyid = familyid;
        this.contacts = contacts;
        this.friends = friends;
    }

    @Override
    public String toString() {
        // Each list prints through its own toString, so every ContactBean in it appears in its
        // ContactBean{...} form.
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
