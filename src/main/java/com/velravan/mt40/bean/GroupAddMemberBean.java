package com.velravan.mt40.bean;

import java.io.Serializable;

/**
 * 添加成员成功
 */
public class GroupAddMemberBean implements Serializable {
    /**
     * 成功添加的成员数量
     */
    public int count;
}
