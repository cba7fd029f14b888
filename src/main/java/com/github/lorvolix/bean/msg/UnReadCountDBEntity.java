/*
 * Plain row holder for an unread counter, keyed by the signed-in user's login_uid plus a kind, a
 * target, a notice value and a pid, all stored without checks. It has the getId and setId(Long)
 * pair that BaseDbModel uses by reflection, so a null id means the next insertOrUpdate adds a new
 * row.
 */
package com.github.lorvolix.bean.msg;

import com.github.lorvolix.bean.BaseDbBean;

/**
 * Unread message count of one chat, group or notice kind of the signed-in user.
 */
public class UnReadCountDBEntity extends BaseDbBean {

    private Long id;
    private String login_uid;
    private int kind;
    private String target;
    private int notice;
    private int pid;
    /**
     * Starts at 0 on a new bean, and setCount replaces the value rather than adding to it, so
     * callers must pass the new total.
     */
    private int count;

    public UnReadCountDBEntity() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getLogin_uid() {
        return login_uid;
    }

    public void setLogin_uid(String login_uid) {
        this.login_uid = login_uid;
    }

    public int getKind() {
        return kind;
    }

    public void setKind(int kind) {
        this.kind = kind;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public int getNotice() {
        return notice;
    }

    public void setNotice(int notice) {
        this.notice = notice;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
