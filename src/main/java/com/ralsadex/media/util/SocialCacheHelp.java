/*
 * Resolves and creates cache directories for media under one configurable folder name, through a
 * lazily created singleton. getDiskCacheDir picks the app's external cache directory when external
 * storage is mounted or not removable and that directory exists, and otherwise the internal cache
 * directory. Each getter joins the static dirPath with a fixed subfolder and creates it.
 * getAllInOneDiskDir instead uses a fixed folder at the external storage root and falls back to
 * the photo directory. setDir changes dirPath for all later calls.
 */
package com.ralsadex.media.util;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.ralsadex.media.MediaManager;

import java.io.File;

public class SocialCacheHelp {
    private final static String TAG = "SocialCacheHelp";
    private static final String ALL_IN_ONE_DISK = "TCLConnect";
    /**
     * volatile is needed so the double-checked locking in getInstance never hands out a partly
     * built instance.
     */
    private static volatile SocialCacheHelp sInstance;
    private static String dirPath = "TCLConnect";

    private SocialCacheHelp() {
    }

    public static SocialCacheHelp getInstance() {
        if (sInstance == null) {
            synchronized (SocialCacheHelp.class) {
                if (sInstance == null) {
                    sInstance = new SocialCacheHelp();
                }
            }
        }
        return sInstance;
    }

    public File getDiskCacheDir(Context context, String uniqueName) {
        String cachePath = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) || !Environment.isExternalStorageRemovable()) {
            File file = context.getExternalCacheDir();
            if (file != null) {
                cachePath = file.getPath();
            }
        }
        // This branch also covers the case where getExternalCacheDir returned null.
        if (TextUtils.isEmpty(cachePath)) {
            cachePath = context.getCacheDir().getPath();
        }
        return new File(cachePath + File.separator + uniqueName);
    }

    public File getAllInOneDiskDir() {
        File file;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) || !Environment.isExternalStorageRemovable()) {
            File cacheDir = Environment.getExternalStorageDirectory();
            if (cacheDir == null) {
                return getPhotoCacheDir();
            }
            cacheDir = new File(cacheDir.getPath() + File.separator + ALL_IN_ONE_DISK);
            if (!cacheDir.exists()) {
                cacheDir.mkdirs();
            }
            file = cacheDir;
        } else {
            file = getPhotoCacheDir();
        }
        return file;
    }

    public File getRecordVideoDir(Context ctx) {
        File f = getDiskCacheDir(ctx, getDirPath() + File.separator + "video");
        // The result of mkdirs is ignored, so a directory that already exists, or one that fails
        // to be created, is returned the same way.
        f.mkdirs();
        TLog.d(TAG, "getRecordVideoDir: " + f.getAbsolutePath());
        return f;
    }

    public File getTakePictureDir(Context ctx) {
        File f = getDiskCacheDir(ctx, getDirPath() + File.separator + "takepicture");
        f.mkdirs();
        TLog.d(TAG, "getTakePictureDir: " + f.getAbsolutePath());
        return f;
    }

    public File getPostPictureDir(Context ctx) {
        File f = getDiskCacheDir(ctx, getDirPath() + File.separator + "postpicture");
        f.mkdirs();
        TLog.d(TAG, "getPostPictureDir: " + f.getAbsolutePath());
        return f;
    }

    public File getPostVideoDir(Context ctx) {
        // Nested path, which mkdirs creates level by level.
        File f = getDiskCacheDir(ctx, getDirPath() + File.separator + "video/compress");
        f.mkdirs();
        TLog.d(TAG, "getPostVideoDir: " + f.getAbsolutePath());
        return f;
    }

    public File getPhotoCacheDir() {
        // This method takes no Context, so it uses the one held by MediaManager.
        File dir = getDiskCacheDir(MediaManager.getInstance().getContext(), getDirPath() + File.separator + "photo");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    public static String getDirPath() {
        return dirPath;
    }

    /**
     * 设置保存目录
     */
    public static void setDir(String dir) {
        // Static, so this affects every later path from every caller, but not File objects
        // returned earlier.
        dirPath = dir;
    }
}
