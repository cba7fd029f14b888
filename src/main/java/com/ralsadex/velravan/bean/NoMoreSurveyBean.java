/*
 * Serializable holder for a uid, a survey id and a remind flag, set by the three-argument
 * constructor or the setters.
 */
package com.ralsadex.velravan.bean;

import java.io.Serializable;

public class NoMoreSurveyBean implements Serializable {
    private String uid;
    private String survey_id;
    private boolean remind;
    /**
     * Leaves both ids null and remind false.
     */
    public NoMoreSurveyBean() {
    }

    public NoMoreSurveyBean(String uid, String survey_id, boolean remind) {
        this.uid = uid;
        this.survey_id = survey_id;
        this.remind = remind;
    }

    public String getSurvey_id() {
        return survey_id;
    }

    public String getUid() {
        return uid;
    }

    public boolean isRemind() {
        return remind;
    }

    public void setRemind(boolean remind) {
        this.remind = remind;
    }

    public void setSurvey_id(String survey_id) {
        this.survey_id = survey_id;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
