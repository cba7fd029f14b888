/*
 * One entry of app-usage data: an int time, a type string, an int progress and a float value, with
 * getters and setters. It extends BaseDbBean and orders itself by value, largest first, so sorting
 * a list of these puts the highest value at the front.
 */
package com.github.lorvolix.bean.weelyreport;

import com.github.lorvolix.bean.BaseDbBean;

import org.greenrobot.greendao.annotation.Keep;

public class AppUseTimeBean extends BaseDbBean implements Comparable<AppUseTimeBean>{
        /**
         * time : 18984011
         * type : music.app
         * progress : 83
         * value : 18.0
         */


        private int time;
        private String type;
        private int progress;
        private float value;

    @Override
    public  String toString( ) {
        return "AppUseTimeBean{" +
                "time=" + time +
                ", type='" + type + '\'' +
                ", progress=" + progress +
                ", value=" + value +
                '}';
    }

    @Keep
    public AppUseTimeBean(int time, String type, int progress, float value) {
        this.time = time;
        this.type = type;
        this.progress = progress;
        this.value = value;
    }

    // 按 value 降序排列
    @Override
    public int compareTo( AppUseTimeBean appUseTimeBean) {
        // The arguments are swapped, with the other value first, to reverse the natural order. For
        // example, this value 18.0 against another value 50.0 gives Float.compare(50.0, 18.0) = 1,
        // so this sorts after. Float.compare also orders NaN and -0.0 consistently.
        return Float.compare(appUseTimeBean.getValue(), this.value);

    }

    public int getProgress() {
        return this.progress;
    }

    public int getTime() {
        return this.time;
    }

    public String getType() {
        return this.type;
    }


    public float getValue() {
        return this.value;
    }

    public void setProgress(int progress) {
        this.progress = progress;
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
