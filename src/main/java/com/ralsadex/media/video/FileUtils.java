package com.ralsadex.media.video;

import java.io.File;

public class FileUtils {

    /**
     * Whether the file or folder is there.
     */
    public static boolean checkFile(File file) {
        return file != null && file.exists();
    }
}
