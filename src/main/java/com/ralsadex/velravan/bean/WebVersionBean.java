/*
 * Holds two int values named after the keys Contact_us and Feedback, and exposes those key names
 * both as constants and in a shared list.
 */
package com.ralsadex.velravan.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WebVersionBean implements Serializable {
    public static final String CONTACT_US="Contact_us";
    public static final String FEEDBACK="Feedback";
    private int Contact_us;
    private int Feedback;

    /**
     * Filled once when the class loads, with CONTACT_US and then FEEDBACK.
     */
    public static List<String> versionTypeList=new ArrayList<>();
    static{
        versionTypeList.add(CONTACT_US);
        versionTypeList.add(FEEDBACK);

    }
    /**
     * Prints both values, for example WebVersionBean{Contact_us=3, Feedback=1}.
     */
    @Override
    public String toString() {
        return "WebVersionBean{" +
                "Contact_us=" + Contact_us +
                ", Feedback=" + Feedback +
                '}';
    }

    public int getContact_us() {
        return Contact_us;
    }

    public int getFeedback() {
        return Feedback;
    }

    public void setContact_us(int contact_us) {
        Contact_us = contact_us;
    }

    public void setFeedback(int feedback) {
        Feedback = feedback;
    }
}
