// Stand-in for the unserved Qualcomm upgrade library, written from the app's callers: upload progress in percent.
package com.ly.qcommesim.qcomm.upgrade;

public class UploadProgress {

    private final double percentage;

    public UploadProgress(double percentage) {
        this.percentage = percentage;
    }

    public double getPercentage() {
        return percentage;
    }
}
