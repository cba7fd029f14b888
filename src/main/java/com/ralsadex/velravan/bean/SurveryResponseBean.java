/*
 * Pairs a survey id with its URL as two serializable strings, set through the two-argument
 * constructor or the setters. Nothing here checks that either value is present.
 */
package com.ralsadex.velravan.bean;

import java.io.Serializable;

public class SurveryResponseBean implements Serializable {
    private String survey_id;
    private String survey_url;

    public SurveryResponseBean() {
    }

    public SurveryResponseBean(String survey_id, String survey_url) {
        this.survey_id = survey_id;
        this.survey_url = survey_url;
    }

    public String getSurvey_id() {
        return survey_id;
    }

    public String getSurvey_url() {
        return survey_url;
    }

    public void setSurvey_id(String survey_id) {
        this.survey_id = survey_id;
    }

    public void setSurvey_url(String survey_url) {
        this.survey_url = survey_url;
    }
}
