package com.velravan.mt40.utils;

import java.io.File;

public class PathUtils {

    /**
     * The app's folder on external storage (Android/data/{package}), or its internal files folder
     * when there is no external storage.
     */
    public static String getExternalAppDataPath() {
        File files = Utils.getApp().getExternalFilesDir(null);
        if (files == null) {
            return Utils.getApp().getFilesDir().getAbsolutePath();
        }
        return files.getParentFile().getAbsolutePath();
    }
}
