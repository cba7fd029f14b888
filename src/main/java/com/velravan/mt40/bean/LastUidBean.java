/*
 * Holds one last_uid string, with accessors and a toString that quotes the value.
 */
package com.velravan.mt40.bean;

import java.io.Serializable;

public class LastUidBean implements Serializable {
    private String last_uid;

    /**
     * Leaves last_uid null until setLast_uid or the other constructor supplies it.
     */
    public LastUidBean() {
    }

    public LastUidBean(String last_uid) {
        this.last_uid = last_uid;
    }

    @Override
    public String toString() {
        return "LastUidBean{" +
                "last_uid='" + last_uid + '\'' +
                '}';
    }

    public String getLast_uid() {
        return last_uid;
    }

    public void setLast_uid(String last_uid) {
        this.last_uid = last_uid;
    }
}
