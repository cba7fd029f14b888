/*
 * Serializable holder of three int values, faq, Contact_us and Feedback, each with its own getter
 * and setter.
 */
package com.velravan.mt40.bean;

import java.io.Serializable;

public class WebVersionBean implements Serializable {
    /**
     * These constants hold the same text as the field names Feedback, Contact_us and faq.
     */
    public static final String FEEDBACK = "Feedback";
    public static final String CONTACT_US = "Contact_us";
    public static final String FAQ = "faq";
    private int faq;
    /**
     * The capitalised names are kept as they are; their setters assign without this because the
     * lowercase parameters do not shadow the fields.
     */
    private int Contact_us;
    private int Feedback;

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

    public int getFaq() {
        return faq;
    }

    public int getFeedback() {
        return Feedback;
    }

    public void setContact_us(int contact_us) {
        Contact_us = contact_us;
    }

    public void setFaq(int faq) {
        this.faq = faq;
    }

    public void setFeedback(int feedback) {
        Feedback = feedback;
    }


}
