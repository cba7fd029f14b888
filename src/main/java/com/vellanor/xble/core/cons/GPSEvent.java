/*
 * A single event, LAT_LNG, whose type field holds a Chinese label for a latitude and longitude
 * request.
 */
package com.vellanor.xble.core.cons;

public enum GPSEvent {
    LAT_LNG("经纬度请求");
    public String type;

    GPSEvent(String type) {
        this.type = type;
    }


}
