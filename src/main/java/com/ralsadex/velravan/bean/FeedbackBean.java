/*
 * Serializable holder for a navigation title, a number and a parameter string; number is 0 and the
 * strings are null until set.
 */
package com.ralsadex.velravan.bean;

import java.io.Serializable;

public class FeedbackBean implements Serializable {
    private String navTitle;
    private int number;
    private String param;

    public String getNavTitle() {
        return navTitle;
    }

    public int getNumber() {
        return number;
    }

    public String getParam() {
        return param;
    }

    public void setNavTitle(String navTitle) {
        this.navTitle = navTitle;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setParam(String param) {
        this.param = param;
    }
}
