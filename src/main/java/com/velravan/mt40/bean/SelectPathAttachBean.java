/*
 * Serializable wrapper around a list of ImageItemBean paths, fixed at construction because no
 * setter exists.
 */
package com.velravan.mt40.bean;

import java.io.Serializable;
import java.util.List;

public class SelectPathAttachBean implements Serializable {
    private List<ImageItemBean> paths;

    public SelectPathAttachBean(List<ImageItemBean> paths){
        this.paths=paths;
    }

    public List<ImageItemBean> getPaths() {
        return paths;
    }
}
