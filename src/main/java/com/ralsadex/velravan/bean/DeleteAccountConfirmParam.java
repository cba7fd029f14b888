/*
 * Serializable request to confirm an account deletion. It holds uid, sid, code and email, and its
 * field initializer presets confirm to "confirm".
 */
package com.ralsadex.velravan.bean;

import java.io.Serializable;

public class DeleteAccountConfirmParam implements Serializable {
    /**
     * {"uid":"xxx","sid"："xxxxx"，"code":"yyyyy","confirm":"confirm","email":"xx@xx"}
     */
    private String uid;
    private String sid;
    private String code;
    /**
     * Neither constructor sets this field, so only setConfirm can change it.
     */
    private String confirm = "confirm";
    private String email;

    public DeleteAccountConfirmParam() {
    }

    /**
     * The parameter order is uid, sid, code, email, which differs from the key order in the
     * sample. All four values are stored unchanged and may be null.
     */
    public DeleteAccountConfirmParam(String uid, String sid, String code, String email) {
        this.uid = uid;
        this.sid = sid;
        this.code = code;
        this.email = email;
    }

    public String getCode() {
        return code;
    }

    public String getConfirm() {
        return confirm;
    }

    public String getEmail() {
        return email;
    }

    public String getSid() {
        return sid;
    }

    public String getUid() {
        return uid;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setConfirm(String confirm) {
        this.confirm = confirm;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
