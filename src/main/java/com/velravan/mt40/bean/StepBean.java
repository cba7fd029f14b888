/*
 * Serializable record of step, distance, calorie and time counts plus a like_count and a liked
 * flag. It is filled only through setters after the implicit constructor, so every number starts
 * at 0 and liked starts false.
 */
package com.velravan.mt40.bean;

import java.io.Serializable;

public class StepBean implements Serializable {

    private int step;
    private int distance;
    private int calorie;
    /**
     * Stored as an int, and setTime accepts only an int, even though getTime returns a long.
     */
    private int time;
    private int like_count;
    private boolean liked;

    @Override
    public String toString() {
        return "StepBean{" +
                "step=" + step +
                ", distance=" + distance +
                ", calorie=" + calorie +
                ", time=" + time +
                ", like_count=" + like_count +
                ", liked=" + liked +
                '}';
    }

    public int getCalorie() {
        return calorie;
    }

    public int getDistance() {
        return distance;
    }

    public int getLike_count() {
        return like_count;
    }

    public int getStep() {
        return step;
    }

    /**
     * Widens the int field on return; for example, a stored 3600 comes back as 3600L.
     */
    public long getTime() {
        return time;
    }

    public boolean isLiked() {
        return liked;
    }

    public void setCalorie(int calorie) {
        this.calorie = calorie;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setLike_count(int like_count) {
        this.like_count = like_count;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public void setTime(int time) {
        this.time = time;
    }
}
