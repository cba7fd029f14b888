/*
 * Event data object that carries the update state together with its progress or current version;
 * the setters return this, so one can be built in a single chained expression.
 */
package com.melrilix.fota.bean;

import com.melrilix.fota.cons.PROCESS;

public class FotaBean {

    private String curVersion;
    private PROCESS processState;
    private int progress;

    public String getCurVersion() {
        return curVersion;
    }

    public PROCESS getProcessState() {
        return processState;
    }

    public int getProgress() {
        return progress;
    }

    public FotaBean setCurVersion(String curVersion) {
        this.curVersion = curVersion;
        return this;
    }

    public FotaBean setProcessState(PROCESS processState) {
        this.processState = processState;
        return this;
    }

    /**
     * No range is enforced here; the value reaches the progress listener unchanged.
     */
    public FotaBean setProgress(int progress) {
        this.progress = progress;
        return this;
    }
}
