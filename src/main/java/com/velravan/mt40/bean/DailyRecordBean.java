/*
 * Serializable holder for one day's activity and body figures. It has nine int fields, set either
 * all at once through the constructor or one by one through setters, and toString lists them all.
 * The units of the figures are not fixed anywhere in this code, so callers must agree on them.
 */
package com.velravan.mt40.bean;

import java.io.Serializable;

public class DailyRecordBean implements Serializable {

    private int active_duration;
    private int calories;
    private int distance;
    private int height;
    private int height_unit;
    private int sleep_time_length;
    private int steps;
    private int weight;
    private int weight_init;

    /**
     * The parameter order is steps, calories, distance, active_duration, sleep_time_length,
     * height, weight, height_unit, weight_init. This is not the field declaration order. Every
     * parameter is an int, so swapping two compiles silently and stores wrong values.
     */
    public DailyRecordBean(int steps, int calories, int distance, int active_duration, int sleep_time_length, int height, int weight, int height_unit, int weight_init) {
        this.steps = steps;
        this.calories = calories;
        this.distance = distance;
        this.active_duration = active_duration;
        this.sleep_time_length = sleep_time_length;
        this.height = height;
        this.weight = weight;
        this.height_unit = height_unit;
        this.weight_init = weight_init;
    }

    /**
     * Leaves every field at 0, for code that fills the object through setters.
     */
    public DailyRecordBean() {
    }

    @Override
    public String toString() {
        // Prints fields in constructor-parameter order, not declaration order, so log lines can be
        // matched against constructor calls.
        return "DailyRecordBean{" +
                "steps=" + steps +
                ", calories=" + calories +
                ", distance=" + distance +
                ", active_duration=" + active_duration +
                ", sleep_time_length=" + sleep_time_length +
                ", height=" + height +
                ", weight=" + weight +
                ", height_unit=" + height_unit +
                ", weight_init=" + weight_init +
                '}';
    }

    public int getActive_duration() {
        return active_duration;
    }

    public int getCalories() {
        return calories;
    }

    public int getDistance() {
        return distance;
    }

    public int getHeight() {
        return height;
    }

    public int getHeight_unit() {
        return height_unit;
    }

    public int getSleep_time_length() {
        return sleep_time_length;
    }

    public int getSteps() {
        return steps;
    }

    public int getWeight() {
        return weight;
    }

    public int getWeight_init() {
        return weight_init;
    }

    public void setActive_duration(int active_duration) {
        this.active_duration = active_duration;
    }

    public void setCalories(int calories) {
        this.calories = calories;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setHeight_unit(int height_unit) {
        this.height_unit = height_unit;
    }

    public void setSleep_time_length(int sleep_time_length) {
        this.sleep_time_length = sleep_time_length;
    }

    public void setSteps(int steps) {
        this.steps = steps;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public void setWeight_init(int weight_init) {
        this.weight_init = weight_init;
    }
}
