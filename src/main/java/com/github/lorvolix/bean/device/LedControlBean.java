/*
 * Carries an on/off switch for an LED together with a command id, as a serializable bean that
 * fastjson writes to and reads from JSON.
 */
package com.github.lorvolix.bean.device;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * LED
 */

public class LedControlBean implements Serializable {


    /**
     * command_id : 1234567
     * switch : true
     */

    private long command_id;
    /**
     * The JSON key is switch, which is a Java keyword, so the field is named switcha and this
     * annotation maps it to that key.
     */
    @JSONField(name = "switch")
    private boolean switcha;

    public LedControlBean() {
    }

    public LedControlBean(boolean aSwitch, long command_id) {
        this.switcha = aSwitch;
        this.command_id = command_id;
    }

    public long getCommand_id() {
        return command_id;
    }

    public boolean isSwitcha() {
        return switcha;
    }

    public void setCommand_id(long command_id) {
        this.command_id = command_id;
    }

    public void setSwitcha(boolean aSwitch) {
        switcha = aSwitch;
    }
}
