/*
 * Describes one image folder for an image picker: its name, path, cover image and the images in
 * it. Two folders are equal when their path and name match, ignoring case.
 */
package com.ralsadex.velravan.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class ImageFolderBean implements Serializable {

    public String name;     //当前文件夹的名字
    public String path;     //当前文件夹的路径
    public ImageItemBean cover;   //当前文件夹需要要显示的缩略图
    public ArrayList<ImageItemBean> images;        //当前文件夹下所有图片的集合

    //只要文件夹的路径和名字相同，就认为是相同的文件夹
    @Override
    public boolean equals(Object o) {
        try {
            ImageFolderBean other = (ImageFolderBean) o;
            // Only path and name take part; cover and images are ignored, so folders with
            // different image lists can compare equal.
            return path.equalsIgnoreCase(other.path) && name.equalsIgnoreCase(other.name);
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
        // Reached only when o is not an ImageFolderBean; this falls back to Object identity, which
        // then gives false.
        return super.equals(o);
    }
}
