// Stand-in for an unserved SDK, written from the app's callers: a video render surface; no video is drawn.
package com.juphoon.cloud;

import android.view.SurfaceView;

public class JCMediaDeviceVideoCanvas {
    private final SurfaceView videoView;
    private int rotation;

    JCMediaDeviceVideoCanvas(SurfaceView videoView) {
        this.videoView = videoView;
    }

    public SurfaceView getVideoView() {
        return videoView;
    }

    public void rotate(int angle) {
        rotation = angle;
        videoView.setRotation(angle);
    }
}
