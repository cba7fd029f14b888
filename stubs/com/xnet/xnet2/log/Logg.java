// Stand-in for the maker's xnet2 client (not served): logcat logging plus a log file in the app's files folder.
package com.xnet.xnet2.log;

import android.util.Log;

import org.xutils.x;

import java.io.File;
import java.io.FileWriter;

/**
 * writeToSD appends a line to applications/xnet.log under the app's external files folder, the
 * folder that the About page zips and shares.
 */
public class Logg {
    private static final String LOG_FILE = "applications/xnet.log";

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void v(String tag, String msg) {
        Log.v(tag, String.valueOf(msg));
    }

    public static synchronized void writeToSD(String text) {
        try {
            File file = new File(x.app().getExternalFilesDir(null), LOG_FILE);
            file.getParentFile().mkdirs();
            try (FileWriter writer = new FileWriter(file, true)) {
                writer.write(text + "\n");
            }
        } catch (Exception e) {
            Log.w("Logg", "writeToSD: " + e);
        }
    }
}
