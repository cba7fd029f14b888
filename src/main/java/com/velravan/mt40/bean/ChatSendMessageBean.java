/*
 * Holds a message entity together with an integer error code. chatDisable reports true only when
 * that code is 1, and the code is 0 until assigned.
 */
package com.velravan.mt40.bean;

import com.github.lorvolix.bean.msg.MessageDBEntity;

import java.io.Serializable;

/**
 * @desc 这个类处理发送消息时如果失败了，显示成失败的气泡
 */
public class ChatSendMessageBean implements Serializable {
    public int errorCode;
    public MessageDBEntity messageDBEntity;

    public ChatSendMessageBean(MessageDBEntity message) {
        this.messageDBEntity = message;
    }

    public boolean chatDisable() {
        return errorCode == 1;
    }
}
