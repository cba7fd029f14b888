/*
 * One image file with metadata; two items match when the paths are equal ignoring case and addTime
 * is the same.
 */
package com.velravan.mt40.bean;

import java.io.Serializable;

/**
 * 图片
 */
public class ImageItemBean implements Serializable {
    public String path, name, mimeType;
    public long size, addTime;
    public int width, height;

    /**
     * Other types cause a ClassCastException, which is printed before falling back to identity
     * equality.
     */
    @Override
    public boolean equals(Object o) {
        try {
            ImageItemBean other = (ImageItemBean) o;
            return path.equalsIgnoreCase(other.path) && this.addTime == other.addTime;
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
        return super.equals(o);
    }
}
