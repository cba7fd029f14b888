/*
 * Holds a list of heart-rate readings as one serializable container.
 */
package com.velravan.mt40.bean;

import com.github.lorvolix.bean.heartrate.HeartRateItemBean;

import java.io.Serializable;
import java.util.List;

public class HeartRatesBean implements Serializable {
    /**
     * 心率列表
     */
    public List<HeartRateItemBean> heartrates;
}
