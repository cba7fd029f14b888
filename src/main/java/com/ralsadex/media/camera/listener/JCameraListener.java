package com.ralsadex.media.camera.listener;

import android.graphics.Bitmap;

/**
 * Results of the camera screen: a photo taken, a video recorded, or the screen closed.
 */
public interface JCameraListener {

    void captureSuccess(Bitmap bitmap);

    void recordSuccess(String url, Bitmap firstFrame);

    void quit();
}
