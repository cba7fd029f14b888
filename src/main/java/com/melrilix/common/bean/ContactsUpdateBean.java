package com.melrilix.common.bean;

import java.io.Serializable;

/**
 * 联系人更新
 */
public class ContactsUpdateBean implements Serializable {
}
