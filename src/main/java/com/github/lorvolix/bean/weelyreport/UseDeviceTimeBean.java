/*
 * One entry of device-use data with an int time, a type string, an int progress and a float value,
 * the same shape as AppUseTimeBean. Unlike that class it defines no ordering, so a list of these
 * keeps whatever order it was built or parsed in.
 */
package com.github.lorvolix.bean.weelyreport;

import com.github.lorvolix.bean.BaseDbBean;

import org.greenrobot.greendao.annotation.Keep;

public class UseDeviceTimeBean extends BaseDbBean {

        /**
         * time : 0
         * type : music.app
         * progress : 83
         * value : 18.0
         */


        private int time;
        private String type;
        private int progress;
        private float value;

    @Override
    public String toString( ) {
        return "UseDeviceTimeBean{" +
                "time=" + time +
                ", type='" + type + '\'' +
                ", progress=" + progress +
                ", value=" + value +
                '}';
    }

    @Keep
    public UseDeviceTimeBean(int time, String type, int progress, float value) {
        this.time = time;
        this.type = type;
        this.progress = progress;
        this.value = value;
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
