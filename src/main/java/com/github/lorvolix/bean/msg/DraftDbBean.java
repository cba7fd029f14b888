/*
 * Plain row holder that keeps a text draft next to the DID and login_uid strings, a creation time
 * and an input type, with no checks on any value. Its getId and setId(Long) pair is the one
 * BaseDbModel calls by reflection, so a null id means the next insertOrUpdate adds a row.
 */
package com.github.lorvolix.bean.msg;

import com.github.lorvolix.bean.BaseDbBean;

/**
 * Unsent chat input of one conversation.
 */
public class DraftDbBean extends BaseDbBean {

    private Long id;
    private String DID;
    private String login_uid;
    private String draft;
    /**
     * Primitive, so a new bean holds 0 here rather than null.
     */
    private long ctime;
    /**
     * Kept as a plain int; no range is enforced here.
     */
    private int inputType;

    public DraftDbBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getDID() {
        return DID;
    }

    public void setDID(String DID) {
        this.DID = DID;
    }

    public String getLogin_uid() {
        return login_uid;
    }

    public void setLogin_uid(String login_uid) {
        this.login_uid = login_uid;
    }

    public String getDraft() {
        return draft;
    }

    public void setDraft(String draft) {
        this.draft = draft;
    }

    public long getCtime() {
        return ctime;
    }

    public void setCtime(long ctime) {
        this.ctime = ctime;
    }

    public int getInputType() {
        return inputType;
    }

    public void setInputType(int inputType) {
        this.inputType = inputType;
    }
}
