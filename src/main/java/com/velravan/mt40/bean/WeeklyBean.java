/*
 * Serializable entry of an int time, a type string and a float value, built with the
 * three-argument constructor or filled through setters.
 */
package com.velravan.mt40.bean;

import java.io.Serializable;

public class WeeklyBean  implements Serializable {

    private int time;
    private String type;
    private float value;

    /**
     * Leaves type null and both numbers at 0.
     */
    public WeeklyBean() {
    }

    @Override
    public String toString() {
        return "WeeklyBean{" +
                "time=" + time +
                ", type='" + type + '\'' +
                ", value=" + value +
                '}';
    }

    /**
     * The parameter vlue is what ends up in the value field.
     */
    public WeeklyBean(int time, String type, float vlue) {
        this.time = time;
        this.type = type;
        this.value = vlue;
    }

    public int getTime() {
        return time;
    }

    public String getType() {
        return type;
    }

    public float getValue() {
        return value;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setValue(float value) {
        this.value = value;
    }
}
