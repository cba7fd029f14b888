/*
 * Serializable holder for a single qr_str string, set by constructor or setter and returned
 * unchanged.
 */
package com.ralsadex.velravan.bean;

import java.io.Serializable;

public class QrCodeParam implements Serializable {
    private String qr_str;

    public QrCodeParam() {
    }

    public QrCodeParam(String qr_str) {
        this.qr_str = qr_str;
    }

    public String getQr_str() {
        return qr_str;
    }

    public void setQr_str(String qr_str) {
        this.qr_str = qr_str;
    }
}
