/*
 * Sync response holding the updated sync key list along with the contact, group and message
 * entities to apply; all four are public fields with no initial values.
 */
package com.ralsadex.velravan.bean;

import com.github.lorvolix.bean.contact.ChatGroupDBEntity;
import com.github.lorvolix.bean.contact.ContactDBEntity;
import com.github.lorvolix.bean.msg.MessageDBEntity;

import java.io.Serializable;
import java.util.List;

public class MsgSyncBean implements Serializable {
    public List<MsgInitResponseSyncKeyParam> synckey;
    public List<ContactDBEntity> contacts;
    public List<ChatGroupDBEntity> groups;
    public List<MessageDBEntity> messages;
}
