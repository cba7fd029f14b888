// Stand-in for an unserved SDK, written from the app's callers: the video-call camera and speaker; the camera is a device, so the surfaces stay empty.
package com.juphoon.cloud;

import android.content.Context;
import android.media.AudioManager;
import android.view.SurfaceView;

public class JCMediaDevice {
    private final Context context;
    private boolean cameraOpen;
    private boolean frontCamera = true;

    private JCMediaDevice(Context context) {
        this.context = context;
    }

    public static JCMediaDevice create(JCClient client) {
        return new JCMediaDevice(client.context);
    }

    public JCMediaDeviceVideoCanvas startCameraVideo(int renderType) {
        cameraOpen = true;
        return new JCMediaDeviceVideoCanvas(new SurfaceView(context));
    }

    public JCMediaDeviceVideoCanvas startVideo(String renderId, int renderType) {
        return new JCMediaDeviceVideoCanvas(new SurfaceView(context));
    }

    public void stopVideo(JCMediaDeviceVideoCanvas canvas) {
    }

    public boolean stopCamera() {
        cameraOpen = false;
        return true;
    }

    public boolean isCameraOpen() {
        return cameraOpen;
    }

    public boolean switchCamera() {
        frontCamera = !frontCamera;
        return true;
    }

    public boolean enableSpeaker(boolean enable) {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (am != null) {
            am.setSpeakerphoneOn(enable);
        }
        return true;
    }
}
