package com.ralsadex.velravan.bean;

import java.io.Serializable;

/**
 * Reply of POST device/{id}/qrstr: whether the QR code is valid.
 */
public class QrCodeResponseBean implements Serializable {

    private boolean valid;

    public boolean isValid() {
        return valid;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }
}
