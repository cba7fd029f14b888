// Stand-in for an unserved SDK, written from the app's callers: the small-video recorder's native FFmpeg bridge (no native library here). A command passes its input (-i) on to its output (the last word) unchanged.
package com.mabeijianxi.smallvideorecord2.jniinterface;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.List;

public class FFmpegBridge {
    /** The native library cannot be had, so nothing is loaded. */
    public static void loadSO(Context context) {
    }

    /** Runs an ffmpeg command line; 0 when the output was written, 1 otherwise. */
    public static int jxFFmpegCMDRun(String cmd) {
        List<String> words = Arrays.asList(cmd.trim().split(" +"));
        int in = words.indexOf("-i");
        if (in < 0 || in + 1 >= words.size() - 1) {
            return 1;
        }
        try {
            Files.copy(new File(words.get(in + 1)).toPath(), new File(words.get(words.size() - 1)).toPath(),
                    StandardCopyOption.REPLACE_EXISTING);
            return 0;
        } catch (IOException e) {
            return 1;
        }
    }
}
