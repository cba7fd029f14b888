/*
 * Measures and deletes cached data in four places: the internal cache directory, the external
 * cache directory, an app folder under the external files directory, and a voice folder under the
 * external app root. getTotalCacheSize sums these places with the recursive getFolderSize and
 * formats the total through getFormatSize, while clearAllCache empties the same places with
 * deleteDir. The two lists of places must stay identical, or the size shown will not match what
 * clearing removes. The three external places are only visited when external storage reports
 * itself mounted.
 */
package com.ralsadex.velravan.utils;

import android.content.Context;
import android.os.Environment;

import com.ralsadex.velravan.R;
import com.melrilix.common.utils.LocaleTimeUtil;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 清除缓存工具类
 */
public class DataCacheUtils {
    /**
     * This folder name has the same text as FileUtil.APP_NAME, so files FileUtil saves there count
     * toward the cache size and are deleted on clearing.
     */
    private static final String PATH_TCL_CONNECT = "TCLConnect";
    /**
     * This relative path is resolved against the parent of the external files directory, not
     * inside the files directory itself.
     */
    public static final String VOICE_PATH = "Files" + File.separator + "voice";

    /**
     * 获取内部存储cache+外部存储cache
     */
    public static String getTotalCacheSize(Context context) {
        long cacheSize = getFolderSize(context.getCacheDir());
        // When storage is not mounted, only the internal cache is counted.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File externalCacheDir = context.getExternalCacheDir();
            if (externalCacheDir != null && externalCacheDir.exists()) {
                cacheSize += getFolderSize(externalCacheDir);
            }
            String appDir = context.getExternalFilesDir(null).getAbsolutePath() + File.separatorChar + PATH_TCL_CONNECT + File.separatorChar;
            File appDirFiles = new File(appDir);
            if (appDirFiles.exists()) {
                cacheSize += getFolderSize(appDirFiles);
            }
            String voiceAppDir = context.getExternalFilesDir(null).getParentFile().getAbsolutePath() + File.separatorChar + VOICE_PATH;
            File voiceDir = new File(voiceAppDir);
            if (voiceDir.exists()) {
                cacheSize += getFolderSize(voiceDir);
            }

        }
        String tSize = getFormatSize(context, cacheSize);
        // For example, "1.5 MB" becomes "1,5 MB" when LocaleTimeUtil.isTimeReverse() is true,
        // because every dot in the result is swapped for a comma.
        if (LocaleTimeUtil.isTimeReverse() && tSize.contains(".")) {
            tSize = tSize.replace(".", ",");
        }
        return tSize;
    }

    /**
     * 清除所有缓存文件data+cache
     */
    public static void clearAllCache(Context context) {
        //内部缓存
        deleteDir(context.getCacheDir());
        //判断是否存在sd卡
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            //外部缓存文件
            File externalCacheDir = context.getExternalCacheDir();
            if (externalCacheDir != null && externalCacheDir.exists()) {
                deleteDir(externalCacheDir);
            }
            String appDir = context.getExternalFilesDir(null).getAbsolutePath() + File.separatorChar + PATH_TCL_CONNECT + File.separatorChar;
            File appDirFiles = new File(appDir);
            if (appDirFiles.exists()) {
                deleteDir(appDirFiles);
            }
            String voiceAppDir = context.getExternalFilesDir(null).getParentFile().getAbsolutePath() + File.separatorChar + VOICE_PATH;
            File voiceDir = new File(voiceAppDir);
            if (voiceDir.exists()) {
                deleteDir(voiceDir);
            }
        }
    }

    /**
     * 删除指定目录
     */
    private static void deleteDir(File dir) {
        // listFiles returns null for a plain file or an unreadable directory, so the recursive
        // call on a file in the else branch returns at once and only the delete after it has any
        // effect.
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    deleteDir(file);
                    try {
                        // Children are removed before their directory because File.delete fails on
                        // a non-empty directory. The boolean result is ignored, and the top-level
                        // directory passed in is emptied but kept.
                        file.delete();
                    } catch (Exception ignored) {
                        /*用户无需知道*/
                    }
                } else if (file.exists()) {
                    deleteDir(file);
                    try {
                        file.delete();
                    } catch (Exception ignored) {
                        /*用户无需知道*/
                    }
                }
            }
        }
    }

    /**
     * 获取文件大小
     */
    private static long getFolderSize(File file) {
        long size = 0;
        try {
            // A null listing throws inside the try and is caught, so a missing or unreadable
            // folder adds 0 bytes.
            File[] fileList = file.listFiles();
            for (File aFileList : fileList) {
                if (aFileList.isDirectory()) {
                    size = size + getFolderSize(aFileList);
                } else {
                    size = size + aFileList.length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    /**
     * 格式化单位
     */
    private static String getFormatSize(Context context, long size) {
        // Integer division truncates here, so any total below 1024 bytes, for example 1023, is
        // reported as "0 kB".
        long kiloByteCount = size / 1024;
        double kiloByte = kiloByteCount;
        if (kiloByte < 1) {
            return kiloByteCount + " kB";
        }

        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            // Double.toString gives the shortest decimal form before rounding; for example, 512000
            // bytes gives 500 and is shown as "500.0 KB".
            BigDecimal result1 = new BigDecimal(Double.toString(kiloByte));
            return result1.setScale(1, RoundingMode.HALF_UP).toPlainString() + " KB";
        }

        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            BigDecimal result2 = new BigDecimal(Double.toString(megaByte));
            // For example, 1536000 bytes gives 1500 kB, which is 1.46484375 MB and rounds half-up
            // to "1.5" followed by the localized MB label.
            return result2.setScale(1, RoundingMode.HALF_UP).toPlainString() + " " + context.getResources().getString(R.string.MB);
        }

        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
            return result3.setScale(2, RoundingMode.HALF_UP).toPlainString() + " GB";
        }
        // Unlike the branches above, this BigDecimal is built from the double's exact binary value
        // and then rounded to two places.
        BigDecimal result4 = new BigDecimal(teraBytes);
        return result4.setScale(2, RoundingMode.HALF_UP).toPlainString() + " TB";
    }

}
