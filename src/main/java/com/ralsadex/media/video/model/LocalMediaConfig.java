/*
 * Chained Builder setters collect values, and build() copies them into a config whose fields are
 * final and read only through getters. build() checks nothing: an unset path stays null, frame
 * rate and thumbnail time stay 0, and LocalMediaCompress turns a null path into a failed result.
 */
package com.ralsadex.media.video.model;

/**
 * Settings of one local video compression, made with LocalMediaConfig.Buidler.
 */
public class LocalMediaConfig {
    private final String videoPath;
    private final int captureThumbnailsTime;
    private final AutoVBRMode compressMode;
    /**
     * Goes unchanged into FFmpeg's -r option, including 0.
     */
    private final int framerate;
    /**
     * LocalMediaCompress formats this to two decimals and rounds the scaled width down to an even
     * number; 1280 at 0.5 gives 640.
     */
    private final float scale;

    private LocalMediaConfig(Buidler buidler) {
        videoPath = buidler.videoPath;
        captureThumbnailsTime = buidler.captureThumbnailsTime;
        compressMode = buidler.compressMode;
        framerate = buidler.framerate;
        scale = buidler.scale;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public int getCaptureThumbnailsTime() {
        return captureThumbnailsTime;
    }

    public AutoVBRMode getCompressMode() {
        return compressMode;
    }

    public int getFramerate() {
        return framerate;
    }

    public float getScale() {
        return scale;
    }

    public static class Buidler {
        private String videoPath;
        private int captureThumbnailsTime;
        private AutoVBRMode compressMode;
        private int framerate;
        /**
         * Starts at 1.0, so a config built without setScale keeps the source width.
         */
        private float scale = 1.0f;

        public Buidler setVideoPath(String videoPath) {
            this.videoPath = videoPath;
            return this;
        }

        public Buidler captureThumbnailsTime(int captureThumbnailsTime) {
            this.captureThumbnailsTime = captureThumbnailsTime;
            return this;
        }

        public Buidler doH264Compress(AutoVBRMode compressMode) {
            this.compressMode = compressMode;
            return this;
        }

        public Buidler setFramerate(int framerate) {
            this.framerate = framerate;
            return this;
        }

        public Buidler setScale(float scale) {
            this.scale = scale;
            return this;
        }

        public LocalMediaConfig build() {
            return new LocalMediaConfig(this);
        }
    }
}
