/*
 * Event object that carries a loaded history-record list to whoever receives the update.
 */
package com.velravan.mt40.bean;

import java.io.Serializable;

/**
 * 更新Event
 */
public class HistoryRecordEventBean implements Serializable {
    public HistoryRecordListBean recordListBean;

    public HistoryRecordEventBean(HistoryRecordListBean recordListBean) {
        this.recordListBean = recordListBean;
    }
}
