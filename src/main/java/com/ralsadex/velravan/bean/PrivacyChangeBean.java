/*
 * Serializable holder for three strings, privacy_policy, terms_of_use and privacy_policy_kid, with
 * accessors and a toString that prints all three.
 */
package com.ralsadex.velravan.bean;

import java.io.Serializable;

public class PrivacyChangeBean implements Serializable {
    private String privacy_policy;
    private String terms_of_use;
    private String privacy_policy_kid;

    @Override
    public String toString() {
        // Each value is wrapped in single quotes, and a null field prints as 'null', e.g.
        // PrivacyChangeBean{privacy_policy='null', terms_of_use='a', privacy_policy_kid='b'}.
        return "PrivacyChangeBean{" +
                "privacy_policy='" + privacy_policy + '\'' +
                ", terms_of_use='" + terms_of_use + '\'' +
                ", privacy_policy_kid='" + privacy_policy_kid + '\'' +
                '}';
    }

    public String getPrivacy_policy() {
        return privacy_policy;
    }

    public String getPrivacy_policy_kid() {
        return privacy_policy_kid;
    }

    public String getTerms_of_use() {
        return terms_of_use;
    }

    public void setPrivacy_policy(String privacy_policy) {
        this.privacy_policy = privacy_policy;
    }

    public void setPrivacy_policy_kid(String privacy_policy_kid) {
        this.privacy_policy_kid = privacy_policy_kid;
    }

    public void setTerms_of_use(String terms_of_use) {
        this.terms_of_use = terms_of_use;
    }
}
