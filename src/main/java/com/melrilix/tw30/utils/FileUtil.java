package com.melrilix.tw30.utils;

import android.os.Environment;

import com.melrilix.common.utils.AppUtils;

import java.io.File;

public class FileUtil {
    public static final String APP_NAME = "VendorConnect";
    public static final String FOTA_NAME = "fota";

    /**
     * Returns the fota folder under the app's external files dir (or its internal files dir when
     * the external one is unavailable), ending with a separator. The folder is created only when
     * external storage is mounted, but the path is returned either way.
     */
    public static String getExternalFotaPath() {
        // <外部应用文件目录>/APP_NAME/fota/
        File baseDir = AppUtils.getApplication().getExternalFilesDir(null);
        if (baseDir == null) {
            baseDir = AppUtils.getApplication().getFilesDir();
        }
        String path = baseDir.getAbsolutePath() + File.separatorChar + APP_NAME + File.separatorChar + FOTA_NAME + File.separatorChar;
        File file = new File(path);
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            if (!file.exists()) {
                file.mkdirs();
            }
        }
        return path;
    }
}
