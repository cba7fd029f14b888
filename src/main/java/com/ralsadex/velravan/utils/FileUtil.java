/*
 * Builds the app's storage folder path and works with files under it. Host images are stored there
 * as "<hostUid>.png", and the class can also copy a file to a path or read a whole file into
 * Base64 text. Every image path is built by appending to getExternalStoragePath, whose result ends
 * in a separator.
 */
package com.ralsadex.velravan.utils;

import android.os.Environment;
import android.util.Base64;

import com.melrilix.common.utils.AppUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtil {

    public static final String APP_NAME = "TCLConnect";


    /**
     * 获取存储路径
     */
    public static String getExternalStoragePath() {
        // This falls back to the internal files directory when external storage is unavailable.
        File baseDir = AppUtils.getApplication().getExternalFilesDir(null);
        if (baseDir == null) {
            baseDir = AppUtils.getApplication().getFilesDir();
        }
        // The trailing separator lets callers append a file name directly, for example uid +
        // ".png".
        String appPath = baseDir.getAbsolutePath() + File.separatorChar + APP_NAME + File.separatorChar;
        File file = new File(appPath);
        // The folder is only created when storage is mounted, so on the internal fallback the
        // returned path may not exist yet.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            if(!file.exists()){
                file.mkdirs();
            }
        }

        return appPath;
    }

    public static boolean isImgFileExit(String hostUid) {
        String imgPath = getExternalStoragePath() + hostUid + ".png";
        File localFile = new File(imgPath);
        // An empty file counts as absent, so a zero-byte leftover from a failed write is not
        // treated as an image.
        return localFile.exists() && localFile.length() > 0 ;
    }
    
    public static String getImgFilePath(String hostUid) {
        File imgFile = getImgFile(hostUid);
        return imgFile.getAbsolutePath();
    }
    
    public static String getExistImgFilePath(String hostUid) {
        if (isImgFileExit(hostUid)) {
            File imgFile = getImgFile(hostUid);
            return imgFile.getAbsolutePath();
        }
        // Callers must handle null, which is returned whenever isImgFileExit is false.
        return null;
    }

    private static File getImgFile(String hostUid) {
        String filePath = getExternalStoragePath() + hostUid + ".png";
        return new File(filePath);
    }

    /**
     * 复制单个文件到指定路径
     */
    public static boolean copyFile(String sourceDir, String filePath) {
        boolean iscopy = true;
        FileInputStream fis = null;
        FileOutputStream fos = null;
        try {
            File sourceFile = new File(sourceDir);
            // Returns false without creating the destination when the source is missing, is a
            // directory or cannot be read.
            if (!sourceFile.exists() || !sourceFile.isFile() || !sourceFile.canRead()) {
                return false;
            }
            fis = new FileInputStream(sourceDir);
            // Opening the destination truncates any existing file, so an existing target is
            // overwritten.
            fos = new FileOutputStream(filePath);
            byte[] b = new byte[1024];
            int n;
            while ((n = fis.read(b)) != -1) {
                fos.write(b, 0, n);
            }

            fis.close();
            fos.flush();
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure during the copy returns false and may leave a partly written destination
            // behind.
            return false;
        } finally {
            try {
                if (fis != null) fis.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                if (fos != null) fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return iscopy;

    }

    /**
     * 文件转换为base64字符串
     */
    public static String fileToBase64(File file) {
        String base64 = null;
        FileInputStream in = null;
        try {
            in = new FileInputStream(file);
            // available() is used as the file length, and the whole file is read in one call; the
            // actual count from read is what gets encoded.
            byte[] bytes = new byte[in.available()];
            int length = in.read(bytes);
            // Base64.DEFAULT inserts line breaks into the output. The method returns null if the
            // file cannot be opened or read.
            base64 = Base64.encodeToString(bytes, 0, length, Base64.DEFAULT);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (null != in) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return base64;
    }

}
