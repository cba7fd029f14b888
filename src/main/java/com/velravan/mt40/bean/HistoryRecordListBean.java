/*
 * Wraps a list of history records under the field history_list.
 */
package com.velravan.mt40.bean;

import java.io.Serializable;
import java.util.List;

public class HistoryRecordListBean implements Serializable {
    public List<HistoryRecordBean> history_list;
}
