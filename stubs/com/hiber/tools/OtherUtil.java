// Stand-in for the maker's unserved com.hiber module, written from the app's callers: the app's own storage folder (scoped storage since Android Q).
package com.hiber.tools;

import android.content.Context;

import java.io.File;

public class OtherUtil {

    /** The app's external files folder (internal when none) with sub appended, ending in '/'; the folder is created. */
    public static String get_android_Q_SD_Path(Context context, String sub) {
        File root = context.getExternalFilesDir(null);
        if (root == null) {
            root = context.getFilesDir();
        }
        File dir = new File(root, sub);
        dir.mkdirs();
        return dir.getAbsolutePath() + File.separator;
    }
}
