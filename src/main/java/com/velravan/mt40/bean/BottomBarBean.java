/*
 * Carries two flags, show and refresh, fixed at construction and changeable through setters;
 * toString prints both.
 */
package com.velravan.mt40.bean;

import java.io.Serializable;

public class BottomBarBean implements Serializable {

    private boolean show;//是否显示底部操作栏
    private boolean refresh;//是否更新指定的内容

    /**
     * There is no no-argument constructor, so both flags must be chosen explicitly when an
     * instance is created.
     */
    public BottomBarBean(boolean show, boolean refresh) {
        this.show = show;
        this.refresh = refresh;
    }

    @Override
    public String toString() {
        return "BottomBarBean{" +
                "show=" + show +
                ", refresh=" + refresh +
                '}';
    }

    public boolean isRefresh() {
        return refresh;
    }

    public boolean isShow() {
        return show;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }

    public void setShow(boolean show) {
        this.show = show;
    }
}
