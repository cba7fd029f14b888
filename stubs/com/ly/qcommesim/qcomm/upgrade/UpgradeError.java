// Stand-in for the unserved Qualcomm upgrade library, written from the app's callers: an upgrade error with its text.
package com.ly.qcommesim.qcomm.upgrade;

public class UpgradeError {

    private final String message;

    public UpgradeError(String message) {
        this.message = message;
    }

    public String getString() {
        return message;
    }
}
