/*
 * Bundles an IContact with a message entity, a draft string, an unread count and the contact's
 * database key taken at construction. setUnread and setDraft load the count and the draft from
 * CacheDbHelper's models. equals compares key, contact text, draft, count and message, so it sees
 * whatever values were last loaded or assigned.
 */
package com.velravan.mt40.bean;

import com.github.lorvolix.bean.contact.ChatGroupDBEntity;
import com.github.lorvolix.bean.contact.ContactDBEntity;
import com.github.lorvolix.bean.contact.IContact;
import com.github.lorvolix.bean.msg.MessageDBEntity;
import com.github.lorvolix.module.CacheDbHelper;

import java.io.Serializable;

public class ChatContactBean implements Serializable {

    private Long contactId;//联系人的数据库主键
    public MessageDBEntity messageDBEntity;
    public String draft = "";
    public int unread = 0;
    public IContact contact;

    public ChatContactBean() {
    }

    /**
     * Only a ContactDBEntity or a ChatGroupDBEntity yields a key; any other IContact, or null,
     * leaves contactId null.
     */
    public ChatContactBean(IContact contact) {
        this.contact = contact;
        if (contact instanceof ContactDBEntity) {
            contactId = ((ContactDBEntity) contact).getId();
        } else if (contact instanceof ChatGroupDBEntity) {
            contactId = ((ChatGroupDBEntity) contact).getId();
        }
    }

    /**
     * Two null keys count as the same; otherwise the keys must match by Long.equals. For example,
     * 5 and 5 match, while 5 and null do not.
     */
    public boolean sameDbId(ChatContactBean other) {
        if (other == null) {
            return false;
        }
        if (other.contactId == null) {
            if (contactId == null) return true;
        } else {
            return other.contactId.equals(contactId);
        }
        return false;
    }

    /**
     * Treats two nulls as equal; a null on only one side, or differing text, fails. Since draft
     * starts as "" and setDraft turns null into "", draft becomes null only through direct
     * assignment to the public field.
     */
    private boolean sameDraft(String otherDraft) {
        if (otherDraft != null || draft != null) {
            if (draft == null) return false;
            if (!draft.equals(otherDraft)) return false;
        }
        return true;
    }

    /**
     * Compares messages by database id only, so two entities with the same id but different
     * content match. Both null, or both with null ids, also match.
     */
    private boolean sameMessage(MessageDBEntity message) {
        if (message == null) {
            if (messageDBEntity == null) {
                return true;
            } else {
                return false;
            }
        } else {
            if (messageDBEntity == null) {
                return false;
            } else {
                Long msgId = message.getId();
                if (msgId == null) {
                    if (messageDBEntity.getId() == null) {
                        return true;
                    } else {
                        return false;
                    }
                } else {
                    return msgId.equals(messageDBEntity.getId());
                }
            }
        }
    }

    /**
     * Returns false at the first differing aspect, checked in this order: key, contact text,
     * draft, unread count, message.
     */
    public boolean equals(ChatContactBean other) {
        if (other == null) return false;

        if (!sameDbId(other)) {
            return false;
        }

        if (!sameContactInfo(other)) {
            return false;
        }

        if (!sameDraft(other.draft)) {
            return false;
        }

        if (!sameUnread(other.unread)) {
            return false;
        }

        if (!sameMessage(other.messageDBEntity)) {
            return false;
        }

        return true;
    }

    /**
     * Compares the two contacts through their toString output, so the result depends on what each
     * IContact implementation prints.
     */
    private boolean sameContactInfo(ChatContactBean other) {
        if (other == null) return false;
        if (other.contact == null) {
            if (contact == null) {
                return true;
            } else {
                return false;
            }
        } else {
            if (contact == null) {
                return false;
            } else {
                String json1 = other.contact.toString();
                String json2 = contact.toString();
                return json1.equals(json2);
            }
        }
    }

    /**
     * Leaves unread unchanged when contact is neither a ContactDBEntity nor a ChatGroupDBEntity,
     * including when it is null.
     */
    public void setUnread() {
        if (contact instanceof ContactDBEntity) {
            String uid = ((ContactDBEntity) contact).getUid();
            unread = CacheDbHelper.getUnReadCountDbModel().getUserUnreadCount(uid);
        } else if (contact instanceof ChatGroupDBEntity) {
            String gid = ((ChatGroupDBEntity) contact).getGid();
            unread = CacheDbHelper.getUnReadCountDbModel().getGroupUnreadCount(gid);
        }
    }

    public void setDraft() {
        if (contact == null) return;
        draft = CacheDbHelper.getDraftDbModel().getDraftString(contact);
        if (draft == null) {
            draft = "";
        }
    }

    private boolean sameUnread(int otherUnread) {
        return otherUnread == unread;
    }

    public String getDraft() {
        return draft;
    }

    public int getUnread() {
        return unread;
    }
}
