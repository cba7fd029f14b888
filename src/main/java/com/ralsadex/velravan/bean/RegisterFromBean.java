/*
 * Carries a single isFromFragAccount flag; the only constructor requires it, so every instance is
 * built with an explicit value.
 */
package com.ralsadex.velravan.bean;

import java.io.Serializable;

public class RegisterFromBean implements Serializable {

    public boolean isFromFragAccount() {
        return isFromFragAccount;
    }

    public void setFromFragAccount(boolean fromFragAccount) {
        isFromFragAccount = fromFragAccount;
    }

    /**
     * Declared after its accessors; placement has no effect on initialization.
     */
    private boolean isFromFragAccount;

    public RegisterFromBean(boolean isFromFragAccount) {
        this.isFromFragAccount = isFromFragAccount;
    }
}
