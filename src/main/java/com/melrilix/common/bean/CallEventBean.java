/*
 * Serializable record of one call event: a status code, a name, a uid, a device id and whether it
 * came from a push, all public and printed by toString.
 */
package com.melrilix.common.bean;

import java.io.Serializable;

public class CallEventBean implements Serializable {
    public int mStatue;
    public String name;
    public String uid;
    public String deviceId;
    public boolean fromPush;


    /**
     * Defaults are status -1, which matches none of the ICallStatue values 1 to 3, and an empty
     * name; the other two constructors leave deviceId null.
     */
    public CallEventBean() {
        mStatue = -1;
        name = "";
    }

    public CallEventBean(int mStatue, String uid, String name) {
        this.mStatue = mStatue;
        this.uid = uid;
        this.name = name;
    }

    public CallEventBean(int mStatue, String uid, String name, boolean fromPush) {
        this.mStatue = mStatue;
        this.uid = uid;
        this.name = name;
        this.fromPush = fromPush;
    }


    @Override
    public String toString() {
        return "CallEventBean{" +
                "mStatue=" + mStatue +
                ", name='" + name + '\'' +
                ", uid='" + uid + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", fromPush=" + fromPush +
                '}';
    }
}
