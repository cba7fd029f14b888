package com.velravan.mt40.bean;

import java.io.Serializable;

/**
 * 创建群请求参数
 */
public class GroupCreateParam implements Serializable {
    /**
     * 群
     */
    public GroupInfoCreateParam group;
}
