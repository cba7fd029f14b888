/*
 * Builds paths to a folder named after APP_NAME at the root of external storage and looks up .png
 * images there by name.
 */
package com.cyrero.locationlibrary.utils;

import android.os.Environment;

import java.io.File;

/**
 * desc   : 文件工具
 */
public class FileUtil {

    public static final String APP_NAME = "TCL Connect";


    /**
     * The path always ends with a separator, so callers append a file name directly. The folder is
     * created only when storage is mounted, yet the path is returned either way.
     */
    public static String getExternalStoragePath() {

        String dirPath = Environment.getExternalStorageDirectory().getPath() + File.separatorChar + APP_NAME + File.separatorChar;
        File fileDir = new File(dirPath);
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            if (!fileDir.exists()) {
                //创建文件夹
                fileDir.mkdirs();
            }
        }
        return dirPath;

    }


    /**
     * A zero-length file counts as missing.
     */
    public static boolean isImgFileExit(String imgName) {
        String path = getExternalStoragePath() + imgName + ".png";
        File imgFile = new File(path);
        return imgFile.exists() && imgFile.length() > 0;
    }


    public static String getImgFilePath(String imgName) {
        return getImgFile(imgName).getAbsolutePath();
    }

    private static File getImgFile(String imgName) {
        return new File(getExternalStoragePath() + imgName + ".png");
    }

    public static String getExistImgFilePath(String imgName) {
        if (isImgFileExit(imgName)) {
            return getImgFilePath(imgName);
        } else {
            return null;
        }
    }


}
