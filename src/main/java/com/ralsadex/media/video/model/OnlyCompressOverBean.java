package com.ralsadex.media.video.model;

/**
 * Outcome of one video compression: whether it worked and where the output is.
 */
public class OnlyCompressOverBean {
    private boolean succeed;
    private String videoPath;

    public boolean isSucceed() {
        return succeed;
    }

    public void setSucceed(boolean succeed) {
        this.succeed = succeed;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }
}
