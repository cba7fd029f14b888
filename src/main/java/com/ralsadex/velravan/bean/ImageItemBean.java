/*
 * Describes one image file (name, path, size, type, dimensions, add time); two items are equal
 * when their paths match, ignoring case, and their add times match exactly.
 */
package com.ralsadex.velravan.bean;

import java.io.Serializable;

public class ImageItemBean implements Serializable {
    public String name;         //图片的名字
    public String path;         //图片的路径
    public long size;           //图片的大小
    public String mimeType;   //图片的类型
    public int width;           //图片的宽度
    public int height;          //图片的高度

    public long addTime;        //图片被加入的时间

    //只要图片的路径和加入时间相同，就认为是相同的图片
    @Override
    public boolean equals(Object o) {
        try {
            ImageItemBean other = (ImageItemBean) o;
            // Size, type and dimensions are ignored, so the same path with a different addTime
            // counts as a different image.
            return path.equalsIgnoreCase(other.path) && addTime == other.addTime;
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
        // Reached only for objects that are not ImageItemBean; identity comparison then returns
        // false.
        return super.equals(o);
    }
}
