/*
 * Describes one item by an integer itemType, a title, an optional ContactBean and an integer
 * contactType; ContactFraBean carries one of these.
 */
package com.velravan.mt40.bean;

import java.io.Serializable;

public class ContactItemBean implements Serializable {

    /**
     * Starts at 0 because only the implicit default constructor exists; setItemType is the only
     * way to change it.
     */
    private int itemType;
    private String title;
    private ContactBean contactBean;
    private int contactType;

    @Override
    public String toString() {
        // Nests the ContactBean's own toString, which prints all of its fields, or null when no
        // contact is set.
        return "ContactItemBean{" +
                "itemType=" + itemType +
                ", title='" + title + '\'' +
                ", contactBean=" + contactBean +
                ", contactType=" + contactType +
                '}';
    }

    public ContactBean getContactBean() {
        return contactBean;
    }

    public int getContactType() {
        return contactType;
    }

    public int getItemType() {
        return itemType;
    }

    public String getTitle() {
        return title;
    }

    public void setContactBean(ContactBean contactBean) {
        this.contactBean = contactBean;
    }

    public void setContactType(int contactType) {
        this.contactType = contactType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
