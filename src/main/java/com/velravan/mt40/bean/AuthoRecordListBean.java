/*
 * Wraps a list of AuthoRecordBean records under the field name permissions. The getter and setter
 * hand over the list reference itself.
 */
package com.velravan.mt40.bean;

import java.io.Serializable;
import java.util.List;

public class AuthoRecordListBean implements Serializable {

    private List<AuthoRecordBean> permissions;

    public List<AuthoRecordBean> getPermissions() {
        return permissions;
    }

    public void setPermissions(List<AuthoRecordBean> permissions) {
        this.permissions = permissions;
    }
}
