/*
 * Serializable pair whose url and title are fixed when it is built; only getters are exposed, so a
 * page cannot be changed afterwards.
 */
package com.velravan.mt40.bean;

import java.io.Serializable;

/**
 * A page for Frag_SettingFAQ: its address and title.
 */
public class WebViewBean implements Serializable {
    private String url;
    private String title;

    /**
     * Neither argument is checked, so null passes through to the getters.
     */
    public WebViewBean(String url, String title) {
        this.url = url;
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }
}
