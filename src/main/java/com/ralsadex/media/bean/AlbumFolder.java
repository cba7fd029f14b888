/*
 * Holds one named folder of AlbumInfo entries plus a flag for showing a camera button, and is
 * Serializable so it can travel as one object. The list starts null unless one is given, and
 * addAlbumInfo creates it on first use.
 */
package com.ralsadex.media.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;

public class AlbumFolder implements Serializable {

    /**
     * 文件夹名称 例如:Camera(相机------相册中总图片文件夹显示名称)
     */
    private String mFolderName;
    /**
     * 图片列表
     */
    private ArrayList<AlbumInfo> mAlbumInfoList;
    /**
     * 是否显示相机按钮
     */
    private boolean isUseCamera;

    public AlbumFolder(String folderName, ArrayList<AlbumInfo> albumInfoList, boolean useCamera) {
        this.mFolderName = folderName;
        this.mAlbumInfoList = albumInfoList;
        this.isUseCamera = useCamera;
    }

    public AlbumFolder(String folderName) {
        this.mFolderName = folderName;
    }

    public void addAlbumInfo(AlbumInfo albumInfo) {
        // Null entries and entries with a null or empty path are skipped without error.
        if(albumInfo == null || TextUtils.isEmpty(albumInfo.getPath())) {
            return;
        }
        if(mAlbumInfoList == null) {
            mAlbumInfoList = new ArrayList<AlbumInfo>();
        }
        mAlbumInfoList.add(albumInfo);
    }

    /**
     * Returns the field itself, which is still null if no list was given and nothing was added.
     */
    public ArrayList<AlbumInfo> getAlbumInfoList() {
        return mAlbumInfoList;
    }

    public String getFolderName() {
        return mFolderName;
    }

    public boolean isUseCamera() {
        return isUseCamera;
    }

    public void setFolderName(String folderName) {
        this.mFolderName = folderName;
    }

    public void setUseCamera(boolean useCamera) {
        this.isUseCamera = useCamera;
    }

    public void setmAlbumInfoList(ArrayList<AlbumInfo> albumInfoList) {
        this.mAlbumInfoList = albumInfoList;
    }
}
