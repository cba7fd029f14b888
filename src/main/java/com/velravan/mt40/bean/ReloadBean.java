/*
 * Carries one reload flag, set at construction and changeable by its setter.
 */
package com.velravan.mt40.bean;

import java.io.Serializable;

public class ReloadBean implements Serializable {
    private boolean reload;

    /**
     * There is no empty constructor, so each instance starts with an explicit flag.
     */
    public ReloadBean(boolean reload) {
        this.reload = reload;
    }

    @Override
    public String toString() {
        return "ReloadBean{" +
                "reload=" + reload +
                '}';
    }

    public boolean isReload() {
        return reload;
    }

    public void setReload(boolean reload) {
        this.reload = reload;
    }
}
