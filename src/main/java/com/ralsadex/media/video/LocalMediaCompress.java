package com.ralsadex.media.video;

import com.mabeijianxi.smallvideorecord2.jniinterface.FFmpegBridge;
import com.ralsadex.media.video.model.LocalMediaConfig;
import com.ralsadex.media.video.model.OnlyCompressOverBean;

import java.io.File;
import java.util.Locale;

/**
 * Compresses one local video with FFmpeg into the video cache folder (VideoCompress), as H.264 at the
 * config's frame rate and scale.
 */
public class LocalMediaCompress {
    private final LocalMediaConfig config;

    public LocalMediaCompress(LocalMediaConfig config) {
        this.config = config;
    }

    /**
     * Runs in the calling thread. Fails when the source is missing, FFmpeg returns non-zero or writes
     * no output; on success the bean holds the new file's path.
     */
    public OnlyCompressOverBean startCompress() {
        OnlyCompressOverBean result = new OnlyCompressOverBean();
        String source = config.getVideoPath();
        if (source == null || !FileUtils.checkFile(new File(source))) {
            return result;
        }
        File dir = new File(VideoCompress.getVideoCachePath());
        if (!FileUtils.checkFile(dir)) {
            dir.mkdirs();
        }
        String output = new File(dir, System.currentTimeMillis() + ".mp4").getAbsolutePath();
        String cmd = String.format(Locale.ENGLISH,
                "ffmpeg -y -i %s -c:v libx264 -preset ultrafast -r %d -vf scale=trunc(iw*%.2f/2)*2:-2 -c:a copy %s",
                source, config.getFramerate(), config.getScale(), output);
        boolean succeed = FFmpegBridge.jxFFmpegCMDRun(cmd) == 0 && FileUtils.checkFile(new File(output));
        result.setSucceed(succeed);
        if (succeed) {
            result.setVideoPath(output);
        }
        return result;
    }
}
