/*
 * Extends BaseBean with a device id and that device's list of past location fixes.
 */
package com.velravan.mt40.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 历史定位列表
 */
public class HistoryLocationListBean extends BaseBean implements Serializable {
    public String device_id;
    public List<HistoryLocationItemBean> locations;
}
