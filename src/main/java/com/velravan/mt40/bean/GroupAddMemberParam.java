package com.velravan.mt40.bean;

import com.github.lorvolix.bean.contact.ContactDBEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 添加成员
 */
public class GroupAddMemberParam implements Serializable {
    /**
     * 成员
     */
    public List<ContactDBEntity> members;
}
