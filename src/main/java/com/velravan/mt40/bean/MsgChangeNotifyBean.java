package com.velravan.mt40.bean;

import java.io.Serializable;

/**
 * 消息改变
 */
public class MsgChangeNotifyBean implements Serializable {
}
