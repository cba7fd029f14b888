/*
 * Serializable parameter pairing a pet_finding int code with a sync flag; CacheHelper reads a
 * pet_finding value from device settings and treats 1 and 2 as pet-find states.
 */
package com.cyrero.locationlibrary.bean;

import java.io.Serializable;

public class PetFindParam implements Serializable {
    /**
     * sync:true 同步到服务器
     */

    private int pet_finding;
    private boolean sync;

    /**
     * Leaves sync at false.
     */
    public PetFindParam(int pet_finding) {
        this.pet_finding = pet_finding;
    }

    public PetFindParam(int pet_finding, boolean sync) {
        this.pet_finding = pet_finding;
        this.sync = sync;
    }

    public PetFindParam() {
    }

    public int getPet_finding() {
        return pet_finding;
    }

    public boolean isSync() {
        return sync;
    }

    public void setPet_finding(int pet_finding) {
        this.pet_finding = pet_finding;
    }

    public void setSync(boolean sync) {
        this.sync = sync;
    }
}
