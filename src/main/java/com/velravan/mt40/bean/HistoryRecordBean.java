/*
 * One history record: an id plus start and end times as longs.
 */
package com.velravan.mt40.bean;

import java.io.Serializable;

public class HistoryRecordBean implements Serializable {
    public long _id;
    public long start_time;
    public long end_time;

}
