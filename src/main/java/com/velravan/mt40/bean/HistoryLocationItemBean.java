/*
 * One past location fix, with a method that turns its type code into a readable source label.
 */
package com.velravan.mt40.bean;

import android.content.Context;

import com.velravan.mt40.R;

import java.io.Serializable;

/**
 * 历史定位Item
 */
public class HistoryLocationItemBean implements Serializable {
    public double lat, lng;
    public String addr;
    public long time;
    public int accuracy;
    public int type;

    /**
     * Peels fixed amounts off the code from largest to smallest and names each source found,
     * joined with " + "; for example 32785 loses 32768 (SOS), then 16 (the lbs string), and the
     * remaining 1 gives GPS, so the result is SOS + lbs label + GPS.
     */
    public String getType(Context context) {
        StringBuilder stringBuilder = new StringBuilder();
        int t = type;
        if(t >= 32768 ){
            t -= 32768;
            if (stringBuilder.length() != 0) {
                stringBuilder.append(" + ");
            }
            stringBuilder.append("SOS");
        }
        // 4096 is removed without adding a label, so it never appears in the result.
        if(t >= 4096){
            t -= 4096;
        }
        if(t >= 273){
            t -= 273;
            if (stringBuilder.length() != 0) {
                stringBuilder.append(" + ");
            }
            stringBuilder.append(context.getString(R.string.Phone));
        }
        if(t >= 256){
            t -= 256;
            if (stringBuilder.length() != 0) {
                stringBuilder.append(" + ");
            }
            stringBuilder.append("Wi-Fi");
        }
        if(t >= 16){
            t -= 16;
            if (stringBuilder.length() != 0) {
                stringBuilder.append(" + ");
            }
            stringBuilder.append(context.getString(R.string.lbs));
        }
        // Nothing is subtracted here: any remainder of 1 or more yields GPS once, and a code of 0
        // returns an empty string.
        if(t >= 1){
            if (stringBuilder.length() != 0) {
                stringBuilder.append(" + ");
            }
            stringBuilder.append("GPS");
        }
        return stringBuilder.toString();
    }

    /**
     * Prints position, address and time only; accuracy and type are left out.
     */
    @Override
    public String toString() {
        return "HistoryLocationItemBean{" +
                "lat=" + lat +
                ", lng=" + lng +
                ", addr='" + addr + '\'' +
                ", time=" + time +
                '}';
    }
}
