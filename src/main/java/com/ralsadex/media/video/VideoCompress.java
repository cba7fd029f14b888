package com.ralsadex.media.video;

/**
 * Holds the folder compressed videos and their previews are written to.
 */
public class VideoCompress {
    private static String videoCachePath;

    public static String getVideoCachePath() {
        return videoCachePath;
    }

    public static void setVideoCachePath(String path) {
        videoCachePath = path;
    }
}
