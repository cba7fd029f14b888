/*
 * Request payload carrying one IMEI string, with accessors and a toString for logging.
 */
package com.velravan.mt40.bean;

import java.io.Serializable;

public class IMEIParam implements Serializable {
    private String imei;

    public IMEIParam() {
    }

    public IMEIParam(String imei) {
        this.imei = imei;
    }

    /**
     * Output quotes the IMEI, so a null shows as 'null' in quotes.
     */
    @Override
    public String toString() {
        return "IMEIParam{" +
                "imei='" + imei + '\'' +
                '}';
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }
}
