/*
 * Camera screen that takes a photo or records a video with JCameraView and returns the compressed
 * result to the caller. Nothing is set up until all permissions are held; if any is missing, setup
 * waits for onRequestPermissionsResult. A photo bitmap is saved to a file on a private
 * HandlerThread and then compressed, while a recorded video is compressed by CompressManager. In
 * both cases backDataAndFinish puts the AlbumInfo and a media type into the result intent, uses
 * MEDIA_CODE as the result code and closes the screen.
 */
package com.ralsadex.media.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Process;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.ralsadex.media.CompressManager;
import com.ralsadex.media.MediaManager;
import com.ralsadex.media.R;
import com.ralsadex.media.bean.AlbumInfo;
import com.ralsadex.media.camera.JCameraView;
import com.ralsadex.media.camera.listener.JCameraListener;
import com.ralsadex.media.camera.util.FileUtil;
import com.ralsadex.media.util.SocialCacheHelp;
import com.ralsadex.media.util.TLog;

import java.io.File;

public class TakePhotoActivity extends AppCompatActivity {
    /**
     * Request code passed to requestPermissions and matched in onRequestPermissionsResult.
     */
    private final int GET_PERMISSION_REQUEST = 100; //权限申请自定义码
    private boolean mGranted = false;
    private JCameraView mJCameraView;
    /**
     * Feature value passed to setFeatures; initView replaces it with the KEY_CAMERA_STATE extra,
     * which also defaults to 259.
     */
    private int mCameraState = 259;
    private static final String TAG = "TakePhotoActivity";
    public static final String MEDIA_DATA = "media_data";
    public static final String MEDIA_TYPE = "media_type";
    /**
     * Used as the setResult result code instead of RESULT_OK, so callers must compare the result
     * code against this value.
     */
    public static final int MEDIA_CODE = 0x2021;
    public static final String KEY_CAMERA_STATE = "key_camera_state";

    /**
     * Values carried in the MEDIA_TYPE extra.
     */
    public static final int MEDIA_VIDEO = 1;
    public static final int MEDIA_IMAGE = 2;

    private HandlerThread mWorkThread; // 用于保存图片等 工作线程
    private Handler mWorkHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The shared manager is initialised before any compression can use the video cache path it
        // sets.
        MediaManager.getInstance().init(getApplicationContext());
        requestPermissions();
        // Without permissions no layout is set, and mJCameraView and mWorkHandler stay null until
        // the permission result arrives; this is why the lifecycle methods check mGranted.
        if (mGranted) {
            initView();
            initHandler();
        }
    }

    private void initView() {
        setContentView(R.layout.activity_soc_take_photo);
        fullScreen();
        mJCameraView = findViewById(R.id.jcameraview);
        mJCameraView.setSaveVideoPath(
                SocialCacheHelp.getInstance().getRecordVideoDir(this).getAbsolutePath()
        );
        //设置视频回调 / 或 拍照回调地址
        mJCameraView.setJCameraListener(new JCameraListener() {
            @Override
            public void captureSuccess(Bitmap bitmap) {
                //获取图片bitmap
                TLog.d(TAG, "captureSuccess: bitmap: " + bitmap);
                // The save and the compression continue on the work thread.
                pictureProcessing(bitmap);
            }

            @Override
            public void recordSuccess(String url, Bitmap firstFrame) {
                //获取视频路径
                TLog.d(TAG, "recordSuccess: url:" + url + "firstFrame:" + firstFrame);
                operateVideo(url);
            }

            @Override
            public void quit() {
                TLog.d(TAG, "quit: ");
                finish();
            }
        });
        Intent intent = getIntent();
        if (intent != null) {
            mCameraState = intent.getIntExtra(KEY_CAMERA_STATE, 259);
        }
        mJCameraView.setFeatures(mCameraState);
    }

    /**
     * Shows a toast and the loading state, then compresses the recording and returns it as
     * MEDIA_VIDEO on success.
     */
    private void operateVideo(String url) {
        Toast.makeText(this, R.string.compressing, Toast.LENGTH_LONG).show();
        mJCameraView.showLoading();
        AlbumInfo info = new AlbumInfo(url, true, true);
        new CompressManager().compressVideo(info, new CompressManager.CompressCallBack() {
            @Override
            public void compressFinish(AlbumInfo compressInfo) {
                // compressFinish arrives on a pool thread, so the view work is posted to the UI
                // thread.
                runOnUiThread(() -> {
                    mJCameraView.hideLoading();
                    // Both a compressed file and a preview image are required; if either is
                    // missing, a toast is shown and the screen stays open with loading hidden.
                    if (TextUtils.isEmpty(compressInfo.getThumbBitmap()) ||
                            TextUtils.isEmpty(compressInfo.getPath())) {
                        Toast.makeText(TakePhotoActivity.this, "compress or generate preview img failure!", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    backDataAndFinish(compressInfo, MEDIA_VIDEO);
                });
            }

            @Override
            public void compressStart() {

            }
        });

    }

    /**
     * Set the data for the activity intent and return value.
     *
     * @param data
     */
    void backDataAndFinish(AlbumInfo data, int mediaType) {
        // data is null when picture compression failed, and the null is still put as the extra.
        Intent intent = new Intent();
        intent.putExtra(MEDIA_DATA, data);
        intent.putExtra(MEDIA_TYPE, mediaType);
        setResult(MEDIA_CODE, intent);
        finish();
    }

    private void pictureProcessing(Bitmap bitmap) {
        // The file is written on the work thread, not on the UI thread.
        mWorkHandler.post(() -> {
            String bitmapPath = FileUtil.getBitmapPath(getApplicationContext());
            boolean isSaveSuccess = FileUtil.saveBitmap2file(bitmap, new File(bitmapPath));
            TLog.d(TAG, "run: bitmapPath:" + bitmapPath);
            TLog.d(TAG, "run: isSaveSuccess:" + isSaveSuccess);
            // If the bitmap could not be saved, nothing further happens and the screen stays open.
            if (isSaveSuccess) {
                // Compression starts from the UI thread, and its result is posted back to the UI
                // thread before the screen finishes.
                runOnUiThread(() -> {
                    AlbumInfo info = new AlbumInfo(bitmapPath, false, true);
                    new CompressManager().compressPicture(info, getApplicationContext(), new CompressManager.CompressCallBack() {
                        @Override
                        public void compressFinish(AlbumInfo compressInfo) {
                            runOnUiThread(() -> backDataAndFinish(compressInfo, MEDIA_IMAGE));
                        }

                        @Override
                        public void compressStart() {

                        }
                    });
                });
            }
        });
    }

    private void initHandler() {
        // Background-priority looper thread, created only once permissions are held and quit in
        // onDestroy.
        mWorkThread = new HandlerThread("photo work", Process.THREAD_PRIORITY_BACKGROUND);
        mWorkThread.start();
        mWorkHandler = new Handler(mWorkThread.getLooper());
    }

    private void fullScreen() {
        View decorView = getWindow().getDecorView();
        int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION //隐藏导航栏
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN //全屏
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        decorView.setSystemUiVisibility(uiOptions);

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mGranted) {
            // The immersive flags are set again on every resume, not only when the view is
            // created.
            fullScreen();
            mJCameraView.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mGranted) {
            mJCameraView.onPause();
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mGranted) {
            if (mWorkHandler != null) {
                // Pending save tasks are removed so they do not start after the screen is
                // destroyed.
                mWorkHandler.removeCallbacksAndMessages(null);
                mWorkHandler = null;
            }
            if (mWorkThread != null) {
                mWorkThread.quit();
            }
            mJCameraView.onDestroy();
        }
    }

    private void requestPermissions() {
        // Below Android 6.0 permissions are granted at install time, so none are requested.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            mGranted = true;
            return;
        }
        String[] permissions;
        // From Android 13 the media read permissions replace the external storage one; the two
        // arrays differ in length and order, with four entries against three.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.RECORD_AUDIO};
        } else {
            permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA};
        }
        // Any missing entry triggers a request for the whole array.
        mGranted = granted(permissions);
        if (!mGranted) {
            ActivityCompat.requestPermissions(this,
                    permissions,
                    GET_PERMISSION_REQUEST);
        }
    }

    /**
     * Returns false at the first permission that is not granted; an empty array returns true.
     */
    private boolean granted(String[] permissions) {
        for (String p :
                permissions) {
            if (ContextCompat.checkSelfPermission(this, p) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case GET_PERMISSION_REQUEST: {
                // Results are read by position: entries 0, 1 and 2 and the last one must all be
                // granted. With the four-entry array these are camera, both media reads and audio;
                // with the three-entry array they are storage, audio and camera.
                if (grantResults.length >= 1) {
                    int cameraResult = grantResults[0];
                    int externalStorageResult = grantResults[1];
                    int RecordAudioResult = grantResults[2];
                    boolean cameraGranted = cameraResult == PackageManager.PERMISSION_GRANTED;
                    boolean storageGranted = externalStorageResult == PackageManager.PERMISSION_GRANTED;
                    boolean audioGranted = RecordAudioResult == PackageManager.PERMISSION_GRANTED
                            && grantResults[grantResults.length - 1] == PackageManager.PERMISSION_GRANTED;
                    if (cameraGranted && storageGranted && audioGranted) {
                        mGranted = true;
                        // Runs the setup skipped in onCreate, then resumes the camera directly
                        // because the activity's onResume skipped it while mGranted was false.
                        initView();
                        initHandler();
                        mJCameraView.onResume();
                    } else {
                        // Any denial closes the screen without setting a result.
                        finish();
                    }
                }
            }
        }
    }
}
