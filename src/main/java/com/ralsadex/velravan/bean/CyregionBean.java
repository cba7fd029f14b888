package com.ralsadex.velravan.bean;

import java.io.Serializable;

/**
 * Reply of GET account/{cc}/cyregion: the host that serves the country.
 */
public class CyregionBean implements Serializable {

    private String region;

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }
}
