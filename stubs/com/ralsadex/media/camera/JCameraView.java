// Stand-in for the camera preview/record view (the camera is a device): a plain grey preview and a capture control. A tap on the control takes a plain picture; holding it records a clip (its file made in the save folder when the hold starts, holding the plain frame), handed over on release.
package com.ralsadex.media.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ralsadex.media.R;
import com.ralsadex.media.camera.listener.JCameraListener;
import com.ralsadex.media.camera.view.LoadingWidget;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class JCameraView extends FrameLayout {
    private static final int FRAME_WIDTH = 720;
    private static final int FRAME_HEIGHT = 1280;
    private final LoadingWidget loadingWidget;
    private JCameraListener jCameraListener;
    private String saveVideoPath;
    /** 0x101: pictures only, 0x102: videos only, 0x103: both. */
    private int features;
    private File recording;

    public JCameraView(Context context) {
        this(context, null);
    }

    public JCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.DKGRAY);
        TextView capture = new TextView(context);
        capture.setId(R.id.capture_layout);
        capture.setText(R.string.camera_capture_tip);
        capture.setTextColor(Color.WHITE);
        capture.setBackgroundColor(Color.GRAY);
        capture.setGravity(Gravity.CENTER);
        capture.setPadding(48, 48, 48, 48);
        capture.setOnClickListener(v -> takePicture());
        capture.setOnLongClickListener(v -> startRecord());
        capture.setOnTouchListener((v, event) -> {
            int action = event.getAction();
            if (recording != null && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
                stopRecord();
            }
            return false;
        });
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        params.bottomMargin = 96;
        addView(capture, params);
        loadingWidget = new LoadingWidget(context);
        loadingWidget.setVisibility(View.GONE);
        addView(loadingWidget, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    private void takePicture() {
        if (features != 0x102 && jCameraListener != null) {
            jCameraListener.captureSuccess(frame());
        }
    }

    private boolean startRecord() {
        if (features == 0x101 || saveVideoPath == null) {
            return false;
        }
        File dir = new File(saveVideoPath);
        dir.mkdirs();
        recording = new File(dir, "video_" + System.currentTimeMillis() + ".mp4");
        try (FileOutputStream out = new FileOutputStream(recording)) {
            frame().compress(Bitmap.CompressFormat.JPEG, 80, out);
        } catch (IOException e) {
            recording = null;
        }
        return true;
    }

    private void stopRecord() {
        File clip = recording;
        recording = null;
        if (jCameraListener != null) {
            jCameraListener.recordSuccess(clip.getAbsolutePath(), frame());
        }
    }

    private static Bitmap frame() {
        Bitmap frame = Bitmap.createBitmap(FRAME_WIDTH, FRAME_HEIGHT, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.LTGRAY);
        return frame;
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
