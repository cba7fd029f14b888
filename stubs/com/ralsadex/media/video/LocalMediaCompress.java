// Stand-in for the native (FFmpeg) video compressor, which can't be had: every compression reports failure.
package com.ralsadex.media.video;

import com.ralsadex.media.video.model.LocalMediaConfig;
import com.ralsadex.media.video.model.OnlyCompressOverBean;

public class LocalMediaCompress {
    private final LocalMediaConfig config;

    public LocalMediaCompress(LocalMediaConfig config) {
        this.config = config;
    }

    public OnlyCompressOverBean startCompress() {
        OnlyCompressOverBean result = new OnlyCompressOverBean();
        result.setSucceed(false);
        return result;
    }
}
