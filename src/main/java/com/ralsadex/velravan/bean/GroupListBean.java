/*
 * Holds the list of group items, each of which converts to a database entity via toDbGroup.
 */
package com.ralsadex.velravan.bean;

import java.io.Serializable;
import java.util.List;

public class GroupListBean implements Serializable {
    public List<GroupListItemBean> groups;
}
