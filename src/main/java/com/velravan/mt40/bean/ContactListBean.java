/*
 * Groups a familyid with two lists of ContactDBEntity, contacts and friends, in public fields.
 * ContactsBean has the same shape with ContactBean lists.
 */
package com.velravan.mt40.bean;

import com.github.lorvolix.bean.contact.ContactDBEntity;

import java.io.Serializable;
import java.util.List;

public class ContactListBean implements Serializable {

    public String familyid;
    public List<ContactDBEntity> contacts;
    public List<ContactDBEntity> friends;
}
