/*
 * Event object that carries a loaded location-history list to whoever receives the update.
 */
package com.velravan.mt40.bean;

import java.io.Serializable;

/**
 * 更新Event
 */
public class HistoryLocationsEventBean implements Serializable {
    public HistoryLocationListBean locationListBean;

    public HistoryLocationsEventBean(HistoryLocationListBean locationListBean) {
        this.locationListBean = locationListBean;
    }
}
