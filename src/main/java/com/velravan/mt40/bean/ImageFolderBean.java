/*
 * Image folder with its images and cover, compared by path and name ignoring case.
 */
package com.velravan.mt40.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 图片文件夹
 */
public class ImageFolderBean implements Serializable {
    public String path, name;
    public ArrayList<ImageItemBean> images;
    public ImageItemBean cover;

    /**
     * A non-folder argument throws ClassCastException inside the try; its trace is printed and the
     * result falls back to identity comparison.
     */
    @Override
    public boolean equals(Object o) {
        try {
            ImageFolderBean other = (ImageFolderBean) o;
            return path.equalsIgnoreCase(other.path) && name.equalsIgnoreCase(other.name);
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
        return super.equals(o);
    }

}
