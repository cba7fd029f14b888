/*
 * Wraps the list of groups returned by a group-list query.
 */
package com.velravan.mt40.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 群列表
 */
public class GroupListBean implements Serializable {
    public List<GroupListItemBean> groups;
}
