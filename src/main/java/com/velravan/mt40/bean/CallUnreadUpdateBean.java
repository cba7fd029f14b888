package com.velravan.mt40.bean;

import java.io.Serializable;

/**
 * 通话未读更新数据bean
 */
public class CallUnreadUpdateBean implements Serializable {

}
