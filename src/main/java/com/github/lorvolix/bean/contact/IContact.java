package com.github.lorvolix.bean.contact;

/**
 * 联系人的顶级接口，用于定义对象
 */
public interface IContact {
}
