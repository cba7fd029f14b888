/*
 * Wraps a single list of strings for serialization.
 */
package com.ralsadex.velravan.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UnsupportBean implements Serializable {
    private List<String> unsupport;

    public UnsupportBean() {
    }

    public UnsupportBean(List<String> unsupport) {
        this.unsupport = unsupport;
    }

    /**
     * Returns a fresh empty list when none is set, so callers can iterate without a null check.
     * Items added to that empty list are not kept, because it is never stored.
     */
    public List<String> getUnsupport() {
        return unsupport==null?new ArrayList<>():unsupport;
    }

    public void setUnsupport(List<String> unsupport) {
        this.unsupport = unsupport;
    }
}
