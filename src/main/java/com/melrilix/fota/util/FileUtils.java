package com.melrilix.fota.util;

import android.os.Environment;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Creates the files the upgrade writes its flash dumps and info report into, in Tw30Fota on
 * external storage; each returns the file's path (writing to it fails with an IOException when the
 * folder cannot be made).
 */
public class FileUtils {

    private static final String DIR = "Tw30Fota";

    /**
     * function 0 is a log dump, anything else a flash content read.
     */
    public static String writeFlashContentfile(int function) {
        return create((function == 0 ? "flash_log_" : "flash_content_") + stamp() + ".txt");
    }

    public static String writeOtaInfoReport() {
        return create("ota_info_" + stamp() + ".txt");
    }

    private static String stamp() {
        return new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
    }

    private static String create(String name) {
        File dir = new File(Environment.getExternalStorageDirectory(), DIR);
        if (!dir.exists()) dir.mkdirs();
        return new File(dir, name).getAbsolutePath();
    }
}
