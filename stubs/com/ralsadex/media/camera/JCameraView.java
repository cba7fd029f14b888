// Stand-in for the camera preview/record view (the camera is a device): it shows nothing and captures nothing.
package com.ralsadex.media.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.ralsadex.media.camera.listener.JCameraListener;
import com.ralsadex.media.camera.view.LoadingWidget;

public class JCameraView extends FrameLayout {
    private final LoadingWidget loadingWidget;
    private JCameraListener jCameraListener;
    private String saveVideoPath;
    private int features;

    public JCameraView(Context context) {
        this(context, null);
    }

    public JCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadingWidget = new LoadingWidget(context);
        loadingWidget.setVisibility(View.GONE);
        addView(loadingWidget, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setJCameraListener(JCameraListener jCameraListener) {
        this.jCameraListener = jCameraListener;
    }

    public void setSaveVideoPath(String saveVideoPath) {
        this.saveVideoPath = saveVideoPath;
    }

    public void setFeatures(int features) {
        this.features = features;
    }

    public void showLoading() {
        loadingWidget.setVisibility(View.VISIBLE);
    }

    public void hideLoading() {
        loadingWidget.setVisibility(View.GONE);
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }
}
