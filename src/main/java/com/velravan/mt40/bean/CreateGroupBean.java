/*
 * Holds one public gid string, null until assigned.
 */
package com.velravan.mt40.bean;

import java.io.Serializable;

public class CreateGroupBean implements Serializable {
    public String gid;
}
