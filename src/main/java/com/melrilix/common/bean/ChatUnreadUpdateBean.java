package com.melrilix.common.bean;

import java.io.Serializable;

/**
 * 更新聊天未读数目
 */
public class ChatUnreadUpdateBean implements Serializable {
}
