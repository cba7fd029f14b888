/*
 * Pairs a qr_string with a confirm string whose expected values are given by the CONFIRM and
 * REFUSE constants. Nothing in the class checks that.
 */
package com.velravan.mt40.bean;

import java.io.Serializable;

public class BindIMEIResBean implements Serializable {
    public final static String CONFIRM = "confirm";
    public final static String REFUSE = "refuse";
    private String qr_string;
    private String confirm;

    /**
     * Stores both arguments as given, without comparing confirm to CONFIRM or REFUSE.
     */
    public BindIMEIResBean(String qr_string, String confirm) {
        this.qr_string = qr_string;
        this.confirm = confirm;
    }

    public BindIMEIResBean() {
    }

    public String getConfirm() {
        return confirm;
    }

    public String getQr_string() {
        return qr_string;
    }

    public void setConfirm(String confirm) {
        this.confirm = confirm;
    }

    public void setQr_string(String qr_string) {
        this.qr_string = qr_string;
    }
}
