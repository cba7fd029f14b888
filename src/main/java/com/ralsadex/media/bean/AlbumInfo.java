/*
 * Carries the data for one media entry: path, time, name, MIME type, video flag, duration,
 * thumbnail path, rotation, and three public flags that callers set directly. Each constructor
 * fills only its own subset of fields and leaves the rest at Java defaults (null, 0, false). So
 * whether a getter returns a real value or null/0 depends on which constructor built the object.
 */
package com.ralsadex.media.bean;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * @describe 图片信息实体
 */
public class AlbumInfo implements Serializable{

    /**
     * 图片路径
     */
    private String mPath;
    /**
     * 图片时间
     */
    private long mTime;
    /**
     * 文件名称
     */
    private String mName;
    /**
     * 文件类型  image/jpeg
     */
    private String mMimeType;
    /**
     * 是否是视频
     */
    private boolean isVideo;
    /**
     * 视频时长
     */
    private int mDuration;
    /**
     * 缩略图路径
     */
    private String mThumbBitmap;
    /**
     * 页面展示是否被选中标记
     */
    public boolean isSelected;
    /**
     * 图片旋转角度
     */
    private int mOrientation;
    /**
     * 是否是网络图片
     */
    public boolean isFromNetWork;
    /**
     * 是否是相机按钮
     */
    public boolean isFromCamera;

    public AlbumInfo() {
    }

    /**
     * Fills only path, video flag and isFromCamera; name, MIME type and time stay unset.
     */
    public AlbumInfo(String path, boolean isVideo, boolean isCreate) {
        this.mPath = path;
        this.isVideo = isVideo;
        this.isFromCamera = isCreate;
    }

    public AlbumInfo(String path, String name) {
        this.mPath = path;
        this.mName = name;
    }

    public AlbumInfo(String path, String name, boolean isFromNetWork) {
        this.mPath = path;
        this.mName = name;
        this.isFromNetWork = isFromNetWork;
    }

    /**
     * Unlike the seven-argument constructor, this one sets rotation but leaves thumbnail path and
     * duration at null and 0.
     */
    public AlbumInfo(String mPath, long mTime, String mName, String mimeType, boolean isVideo, int mOrientation) {
        this.mPath = mPath;
        this.mTime = mTime;
        this.mName = mName;
        this.mMimeType = mimeType;
        this.isVideo = isVideo;
        this.mOrientation = mOrientation;
    }

    public boolean isGif() {
        // Matches only the exact string image/gif. Because the literal is non-null, a null MIME
        // type gives false, and a case variant such as image/GIF also gives false.
        return TextUtils.equals(mMimeType, "image/gif");
    }

    public AlbumInfo(String mPath, long mTime, String mName, String mMimeType, String mThumbBitmap, int mDuration, boolean isVideo) {
        this.mPath = mPath;
        this.mTime = mTime;
        this.mName = mName;
        this.mMimeType = mMimeType;
        this.mThumbBitmap = mThumbBitmap;
        this.mDuration = mDuration;
        this.isVideo = isVideo;
    }

    public int getDuration() {
        return mDuration;
    }

    public String getMimeType() {
        return mMimeType;
    }

    public String getName() {
        return mName;
    }

    public int getOrientation() {
        return mOrientation;
    }

    public String getPath() {
        return mPath;
    }

    public String getThumbBitmap() {
        return mThumbBitmap;
    }

    public long getTime() {
        return mTime;
    }

    public boolean isVideo() {
        return isVideo;
    }

    public void setDuration(int duration) {
        this.mDuration = duration;
    }

    public void setMimeType(String mMimeType) {
        this.mMimeType = mMimeType;
    }

    public void setName(String name) {
        this.mName = name;
    }

    public void setOrientation(int orientation) {
        this.mOrientation = orientation;
    }

    public void setPath(String path) {
        this.mPath = path;
    }

    public void setThumbBitmap(String thumbBitmap) {
        this.mThumbBitmap = thumbBitmap;
    }

    public void setTime(long time) {
        this.mTime = time;
    }

    /**
     * Changing the video flag leaves any earlier duration and thumbnail path in place.
     */
    public void setVideo(boolean video) {
        this.isVideo = video;
    }
}
