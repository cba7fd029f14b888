/*
 * Callbacks a camera screen implements: reset or confirm state by type, play or stop video, show
 * tips and pictures, handle focus.
 */
package com.ralsadex.media.camera.view;

import android.graphics.Bitmap;

public interface CameraView {

    void resetState(int type);

    void confirmState(int type);

    void playVideo(Bitmap firstFrame, String url);

    void stopVideo();

    void setTip(String tip);

    void startPreviewCallback();

    boolean handlerFoucs(float x, float y);

    void showPicture(Bitmap pictrue, boolean isVertical);
}
