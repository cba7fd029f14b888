package com.melrilix.fota.log;

import android.content.Context;
import android.util.Log;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Upgrade log: prints to logcat, posts each recorded line as a LogBean, and while recording
 * (initLog with true) appends it to a file in the app's files folder.
 */
public class Legg {

    public static final int VERBOSE = 0;
    public static final int INFO = 1;
    public static final int ERROR = 2;

    private static FileWriter writer;

    private final String tag;

    private Legg(String tag) {
        this.tag = tag;
    }

    public static Legg t(String tag) {
        return new Legg(tag == null ? "fota" : tag);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
        write(tag, String.valueOf(msg));
    }

    /**
     * Starts recording into files/fota_log/&lt;packageName&gt;_&lt;time&gt;.txt when record is set.
     */
    public static synchronized void initLog(boolean record, Context context, String packageName) {
        stopRecordLog();
        if (!record || context == null) return;
        File dir = new File(context.getFilesDir(), "fota_log");
        if (!dir.exists() && !dir.mkdirs()) return;
        String name = packageName + "_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + ".txt";
        try {
            writer = new FileWriter(new File(dir, name), true);
        } catch (IOException e) {
            writer = null;
        }
    }

    public static synchronized void stopRecordLog() {
        if (writer != null) {
            try {
                writer.close();
            } catch (IOException ignored) {
            }
        }
        writer = null;
    }

    public void recordLog(Class clazz, String msg, int level) {
        String line = (clazz == null ? "" : "[" + clazz.getSimpleName() + "] ") + msg;
        if (level == ERROR) {
            Log.e(tag, line);
        } else if (level == INFO) {
            Log.i(tag, line);
        } else {
            Log.v(tag, line);
        }
        write(tag, line);
        EventBus.getDefault().post(new LogBean(msg, level, clazz));
    }

    private static synchronized void write(String tag, String line) {
        if (writer == null) return;
        try {
            writer.write(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()) + " " + tag + ": " + line + "\n");
            writer.flush();
        } catch (IOException ignored) {
        }
    }
}
