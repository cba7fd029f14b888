/*
 * Request wrapper that nests the group update fields under one group field.
 */
package com.velravan.mt40.bean;

import java.io.Serializable;

/**
 * 更新群请求参数
 */
public class GroupUpdateParam implements Serializable {
    public GroupInfoUpdateParam group;
}
