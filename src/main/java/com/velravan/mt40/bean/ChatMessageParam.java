/*
 * Wraps a single MessageDBEntity in a public field that stays null until assigned.
 */
package com.velravan.mt40.bean;

import com.github.lorvolix.bean.msg.MessageDBEntity;

import java.io.Serializable;

public class ChatMessageParam implements Serializable {
    public MessageDBEntity message;
}
