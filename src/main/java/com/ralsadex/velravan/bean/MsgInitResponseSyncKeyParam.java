/*
 * One integer key/value pair of a sync key list, used by both the init and the sync responses.
 */
package com.ralsadex.velravan.bean;

import java.io.Serializable;

public class MsgInitResponseSyncKeyParam implements Serializable {
    public int key;
    public int value;
}
