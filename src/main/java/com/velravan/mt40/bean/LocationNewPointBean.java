package com.velravan.mt40.bean;

import java.io.Serializable;

/**
 * A place found for a point; LocationBean is the reply of GET lbs/location/regeo.
 */
public class LocationNewPointBean implements Serializable {

    public static class LocationBean implements Serializable {
        private String addr;

        public String getAddr() {
            return addr;
        }

        public void setAddr(String addr) {
            this.addr = addr;
        }
    }
}
