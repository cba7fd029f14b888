/*
 * Init response holding the initial sync key list and the user record.
 */
package com.ralsadex.velravan.bean;

import com.github.lorvolix.bean.user.UserBean;

import java.io.Serializable;
import java.util.List;

public class MsgInitBean implements Serializable {
    public List<MsgInitResponseSyncKeyParam> synckey;
    public UserBean user;
}
