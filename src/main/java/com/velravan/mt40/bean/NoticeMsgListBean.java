/*
 * Pairs one message entity with an unread count for a notice list entry.
 */
package com.velravan.mt40.bean;

import com.github.lorvolix.bean.msg.MessageDBEntity;

import java.io.Serializable;

public class NoticeMsgListBean implements Serializable {
    /**
     * 未读数量
     */
    public int unreadCount;
    /**
     * 消息
     */
    public MessageDBEntity messageDBEntity;
}
