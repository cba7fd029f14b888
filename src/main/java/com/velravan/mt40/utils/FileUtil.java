/*
 * Builds paths for per-id image, GIF and video files under one app storage directory, checks and
 * creates image files, and copies files byte by byte. Every path helper calls
 * getExternalStoragePath(), so each call may also create that directory.
 */
package com.velravan.mt40.utils;

import android.os.Environment;

import com.melrilix.common.utils.AppUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtil {

    public final static String APP_NAME = "TCLConnect";

    /**
     * Returns the app-specific external files directory (or the internal files directory when the
     * external one is unavailable) plus "TCLConnect" and a trailing separator, so callers append
     * file names directly. The directory is created only when external storage is mounted, but the
     * path is returned either way.
     */
    public static String getExternalStoragePath() {
        File baseDir = AppUtils.getApplication().getExternalFilesDir(null);
        if (baseDir == null) {
            baseDir = AppUtils.getApplication().getFilesDir();
        }
        String _path = baseDir.getAbsolutePath() + File.separatorChar + APP_NAME + File.separatorChar;
        File mDirPath = new File(_path);
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            if (!mDirPath.exists()) {
                mDirPath.mkdirs();
            }
        }
        return _path;
    }

    public static String getLocalImgFilePath(String id) {
        return getExternalStoragePath() + id + ".png";
    }

    public static String getLocalGifImgFilePath(String id) {
        return getExternalStoragePath() + id + ".gif";
    }

    public static String getLocalVideoFilePath(String id) {
        return getExternalStoragePath() + id + ".mp4";
    }

    /**
     * Defaults to the PNG path.
     */
    public static boolean isImgFileExit(String id) {
        return isImgFileExit(id, false);
    }

    public static boolean isImgFileExit(String id, boolean isGif) {
        File file = new File(isGif ? getLocalGifImgFilePath(id) : getLocalImgFilePath(id));
        // A zero-length file counts as absent, so an empty file such as the one getImgFile creates
        // reads as missing.
        return file.exists() && file.length() > 0;
    }

    public static String getImgFilePath(String id) {

        File f = getImgFile(id);

        return f.getAbsolutePath();
    }

    /**
     * Creates an empty .png for the id if none exists; a failed create is only printed, and the
     * File is still returned.
     */
    public static File getImgFile(String id) {

        File f = new File(getExternalStoragePath() + id + ".png");

        if (!f.exists()) {
            try {
                f.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return f;
    }

    /**
     * Returns false when the source is missing, is not a regular file or is unreadable, or when
     * any exception occurs. FileOutputStream overwrites an existing target, and try-with-resources
     * closes both streams before true is returned.
     */
    public static boolean copyFile(String oldPath, String newPath) {
        try {
            File f = new File(oldPath);
            int byteread = 0; // 读取的字节数
            if (f.exists() && f.isFile() && f.canRead()) {
                try (FileInputStream inStream = new FileInputStream(oldPath);
                     FileOutputStream fs = new FileOutputStream(newPath)) {
                    byte[] buffer = new byte[1024];
                    // Copies in 1 KB chunks and writes only the bytes actually read.
                    while ((byteread = inStream.read(buffer)) != -1) {
                        fs.write(buffer, 0, byteread);
                    }
                    fs.flush();
                }
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
