/*
 * Drives a single button through recording, stopping and playback of a voice reminder, and reports
 * every stage to an onRecorderListener. A click while idle checks permissions and the network,
 * then asks AudioRecorderManager to prepare. Its wellPrepared callback posts to a Handler, which
 * switches to recording and starts a thread that counts time in 0.1 s steps. A second click, or
 * reaching the maximum length, ends the recording, and a recording under 0.6 s is discarded. Once
 * finished, clicks toggle playback through AudioPlayerManager, first fetching the file through
 * MessageHelper when it is not on disk. The click handler, the Handler and the timer thread share
 * mCurrentState, mReady, isRecording and mTime.
 */
package com.velravan.mt40.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.velravan.mt40.R;
import com.velravan.mt40.helper.MessageHelper;
import com.velravan.mt40.ue.frag.Frag_SettingVoiceReminder;
import com.melrilix.network.NetworkUtil;

import java.io.File;

public class VoiceReminderManager implements AudioRecorderManager.AudioStageListener {
    /**
     * Static, so every instance shares it; playVoice does nothing while it is false, and the
     * finished-state click sets it to true just before playing.
     */
    public static boolean VISIBLE = false;
    private Context mRootContext;
    private boolean mReady;
    /**
     * Shortest recording, in seconds, that endRecorder keeps; anything shorter is cancelled.
     */
    private final float MIN_TIME = 0.6f;
    /**
     * Longest recording in seconds; the timer thread posts a timeout once mTime exceeds it.
     */
    private int MAX_RECORDER_TIME = 60;

    private int mCurrentState = STATE_NORMAL;
    private boolean isRecording = false;

    private static final int MSG_AUDIO_PREPARED = 0x110;
    private static final int MSG_TOO_SHORT = 0x112;
    private static final int MSG_RECORDER_TIMEOUT = 0x113;
    private static final int MSG_UPDATE_TIME = 0x114;
    private Frag_SettingVoiceReminder fragSettingVoiceReminder;
    public static final int STATE_NORMAL = 1;
    public static final int STATE_RECORDING = 2;
    public static final int STATE_FINISH = 3;
    private AudioRecorderManager mAudioRecorderManager;

    /**
     * Elapsed recording time in seconds, advanced by the timer thread and reset to 0 before each
     * new recording.
     */
    private float mTime = 0;

    private onRecorderListener recorderListener;
    /**
     * The constructor replaces this with a list chosen for the running API level.
     */
    private String[] audioNeedPermission = new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private boolean isPlaying;

    public VoiceReminderManager(Frag_SettingVoiceReminder fragSettingVoiceReminder, View audioButton, int MAX_RECORDER_TIME, onRecorderListener recorderListener) {
        this.recorderListener = recorderListener;
        this.MAX_RECORDER_TIME = MAX_RECORDER_TIME;
        this.fragSettingVoiceReminder = fragSettingVoiceReminder;
        mRootContext = fragSettingVoiceReminder.activity;
        mAudioRecorderManager = AudioRecorderManager.getInstance(getAudioDir());
        mAudioRecorderManager.setOnAudioStageListener(this);
        // From API 33, audio access is requested as READ_MEDIA_AUDIO; earlier levels request
        // WRITE_EXTERNAL_STORAGE instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            audioNeedPermission = new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_MEDIA_AUDIO};
        } else {
            audioNeedPermission = new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        }

        audioButton.setOnClickListener(view -> {
            // If any one permission is missing, the whole list goes to the listener and the state
            // is forced to idle, so nothing records until all are granted.
            for (String permission : audioNeedPermission) {
                if (ContextCompat.checkSelfPermission(mRootContext, permission) != PackageManager.PERMISSION_GRANTED) {
                    this.recorderListener.applyNeedPermission(audioNeedPermission);
                    changeState(STATE_NORMAL);
                    return;
                }
            }
            switch (mCurrentState) {
                // Reports the time before ending, since endRecorder itself does not call
                // updateTime.
                case STATE_RECORDING:
                    this.recorderListener.updateTime(mTime);
                    endRecorder();
                    break;
                case STATE_FINISH:
                    // In the finished state, each click toggles between playing and stopping the
                    // saved recording.
                    if (!isPlaying) {
                        VISIBLE = true;
                        playVoice();
                        if (this.recorderListener != null) {
                            this.recorderListener.playingState();
                        }
                    } else {
                        AudioPlayerManager.stop();
                        isPlaying = false;
                        if (this.recorderListener != null) {
                            this.recorderListener.finishState();
                        }
                    }
                    break;
                case STATE_NORMAL:
                default:
                    // Without a network, the click only shows a message and stays idle.
                    if (!NetworkUtil.isNetworkConnect(mRootContext)) {
                        showShort(R.string.network_unavail_try_later);
                        break;
                    }
                    mTime = 0;
                    // mReady marks that a recording was requested, and endRecorder treats a stop
                    // without it as a plain reset; the state switches to recording only later,
                    // when wellPrepared arrives.
                    mReady = true;
                    mAudioRecorderManager.prepareAudio();
                    break;
            }
        });
    }

    /**
     * Builds the .amr file for an id inside the audio folder, e.g. id 42 gives <audio dir>/42.amr.
     * Only the last folder level is created if it is missing, null is returned when that fails,
     * and the file itself is not created.
     */
    public static File getWmrFileNameByFid(String fid) {
        File dir = new File(getAudioDir());
        if (!dir.exists())//如果不存在，那就建立这个文件夹
        {
            boolean mkdir = dir.mkdir();
            if (!mkdir) {
                return null;
            }
        }
        String fileName = fid + ".amr";
        return new File(dir.getPath() + File.separator + fileName);
    }

    private static String getAudioDir() {
        return PathUtils.getExternalAppDataPath() + File.separator + VoiceConstants.VOICE_PATH;
    }

    private void showShort(String text) {
        if (fragSettingVoiceReminder != null) {
            fragSettingVoiceReminder.showShort(text);
        }
    }

    private void showShort(int sourceTextRes) {
        if (fragSettingVoiceReminder != null) {
            fragSettingVoiceReminder.showShort(sourceTextRes);
        }
    }

    /**
     * Loads an existing recording by path and jumps straight to the finished state, so the next
     * click plays it.
     */
    public void setEditState(String filePath) {
        mAudioRecorderManager.setCurrentFilePathString(filePath);
        changeState(STATE_FINISH);
    }

    private void playVoice() {
        if (!VISIBLE) return;
        String url = mAudioRecorderManager.getCurrentFilePath();
        if (TextUtils.isEmpty(url))
            return;
        File voiceFile = new File(url);
        // A path not found on disk is handled by downloading it through MessageHelper; on success,
        // the local file for that path becomes the current path and playVoice runs again.
        if (!voiceFile.exists()) {
            MessageHelper helper = new MessageHelper();
            helper.setDownLoadSuccessListener(() -> {
                File wmrFileNameByFid = VoiceMailManager.getWmrFileNameByFid(url);
                if (wmrFileNameByFid != null) {
                    mAudioRecorderManager.setCurrentFilePathString(wmrFileNameByFid.getAbsolutePath());
                    playVoice();
                }
            });
            helper.downloadVoiceFile(url);
            return;
        }
        AudioPlayerManager.playSound(mRootContext, mAudioRecorderManager.getCurrentFilePath(),
                new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        isPlaying = false;
                        if (recorderListener != null) {
                            recorderListener.finishState();
                        }
                    }

                });
        // Set after playSound returns; the completion listener clears it and reports finishState
        // when playback ends.
        isPlaying = true;
    }


    public void reset() {
        isRecording = false;
        changeState(STATE_NORMAL);
        mReady = false;
    }

    /**
     * Does nothing when the state is unchanged, so listener callbacks fire only on a real
     * transition; entering the finished state also clears isRecording, which stops the timer loop,
     * and mReady.
     */
    private void changeState(int state) {
        if (mCurrentState != state) {
            mCurrentState = state;
            switch (state) {
                case STATE_NORMAL:
                    recorderListener.normalState();
                    break;
                case STATE_FINISH:
                    isRecording = false;
                    mReady = false;
                    recorderListener.finishState();
                    break;
                case STATE_RECORDING:
                    recorderListener.recordState();
                    break;
            }
        }
    }

    private void endRecorder() {
        if (!mReady) {
            reset();
            return;
        }
        // E.g. a stop at mTime 0.5 reports tooShort, cancels the file and returns to idle, while a
        // stop at 3.2 switches to finished, reports time, path and name, then releases the
        // recorder.
        if (mTime < MIN_TIME) {
            recorderListener.tooShort();
            mAudioRecorderManager.cancel();
            reset();
        } else if (mCurrentState == STATE_RECORDING) {
            // The state changes before onFinished, so the listener is already in the finished
            // state when it receives the file.
            changeState(STATE_FINISH);
            recorderListener.onFinished(mTime, mAudioRecorderManager.getCurrentFilePath(), mAudioRecorderManager.getCurrentFileName());
            mAudioRecorderManager.release();
        }
    }

    @Override
    public void wellPrepared() {
        mHandler.sendEmptyMessage(MSG_AUDIO_PREPARED);
    }

    /**
     * Bound to the looper of the thread that creates this object, so state changes and listener
     * calls triggered by the timer thread run there.
     */
    private Handler mHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_AUDIO_PREPARED:
                    changeState(STATE_RECORDING);
                    // Set before the thread starts, so its while loop does not exit on the first
                    // check.
                    isRecording = true;
                    new Thread(mGetVoiceLevelRunnable).start();
                    break;
                case MSG_UPDATE_TIME:
                    recorderListener.updateTime(mTime);
                    break;
                // A timeout ends the recording like a normal stop, then shows the maximum length,
                // e.g. 60, in the message.
                case MSG_RECORDER_TIMEOUT:
                    endRecorder();
                    showShort(String.format(mRootContext.getString(R.string.max_record_time), MAX_RECORDER_TIME));
                    break;
                default:
                    break;
            }
        }
    };

    // Counts the recording time in 100 ms steps and stops at the maximum length
    private Runnable mGetVoiceLevelRunnable = () -> {
        // Each pass adds 0.1 s; with MAX_RECORDER_TIME 60, the timeout is posted on the step where
        // mTime passes 60, and the loop then ends.
        while (isRecording) {
            try {
                Thread.sleep(100);
                mTime += 0.1f;
                if (mTime > MAX_RECORDER_TIME) {
                    isRecording = false;
                    mHandler.sendEmptyMessage(MSG_RECORDER_TIMEOUT);
                }
                // Posts an update on a step whose fractional part is below 0.15, about once per
                // whole second, e.g. near 1.0 or 2.0 s; because the float sum drifts, the hit can
                // land one step late.
                if (mTime % 1 < 0.15) {
                    mHandler.sendEmptyMessage(MSG_UPDATE_TIME);
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Drops the context and finishes the shared AudioRecorderManager through its static finish
     * call.
     */
    public void release() {
        mRootContext = null;
        if (mAudioRecorderManager != null) {
            AudioRecorderManager.finish();
        }
    }

    /**
     * Receives each state change, the elapsed time, and the finished file's path and name.
     */
    public interface onRecorderListener {
        void applyNeedPermission(String[] permissions);

        void normalState();

        void recordState();

        void tooShort();

        void onFinished(float time, String filePath, String fileName);

        void updateTime(float time);

        void finishState();

        void playingState();
    }
}
