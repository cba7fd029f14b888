package com.ralsadex.velravan.bean;

import com.github.lorvolix.bean.contact.ContactDBEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Same shape as ContactsBean but holds database entities. The public lists are null until
 * assigned.
 */
public class ContactListBean implements Serializable {
    public String familyid;
    public List<ContactDBEntity> contacts;
    public List<ContactDBEntity> friends;
}
