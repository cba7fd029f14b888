/*
 * Holds the regdomains map of string keys to string values; the getter returns the same map
 * instance, null until set.
 */
package com.ralsadex.velravan.bean;

import java.io.Serializable;
import java.util.HashMap;

public class LoginRegionBean implements Serializable {
    private HashMap<String,String> regdomains;

    public HashMap<String, String> getRegdomains() {
        return regdomains;
    }

    public void setRegdomains(HashMap<String, String> regdomains) {
        this.regdomains = regdomains;
    }
}
