/*
 * Serializable request to cancel an account deletion. It holds a uid and a confirm value that
 * starts as "cancel" in both constructors and changes only through setConfirm.
 */
package com.ralsadex.velravan.bean;

import java.io.Serializable;

public class DeleteAccountCancelParam implements Serializable {
    /**
     * {"uid":"xxx","confirm":"cancel"}
     */
    private String uid;

    private String confirm = "cancel";

    public DeleteAccountCancelParam() {
    }

    /**
     * Sets only uid, and confirm keeps its "cancel" default.
     */
    public DeleteAccountCancelParam(String uid) {
        this.uid = uid;
    }

    public String getConfirm() {
        return confirm;
    }

    public String getUid() {
        return uid;
    }

    public void setConfirm(String confirm) {
        this.confirm = confirm;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

}
