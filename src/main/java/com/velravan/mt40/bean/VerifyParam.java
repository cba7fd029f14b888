package com.velravan.mt40.bean;

/**
 * Body of POST vcs for a parent's email check (type 2): the main app's fields plus the child's
 * and the parent's names, which go into the mail.
 */
public class VerifyParam extends com.ralsadex.velravan.bean.VerifyParam {
    private String toName;
    private String fromName;

    public VerifyParam(String to, String language, int type, String toName, String fromName) {
        super(to, language, type);
        this.toName = toName;
        this.fromName = fromName;
    }

    public String getToName() {
        return toName;
    }

    public String getFromName() {
        return fromName;
    }
}
