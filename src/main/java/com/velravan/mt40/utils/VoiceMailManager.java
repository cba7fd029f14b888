/*
 * Runs hold-to-talk voice recording on a chat screen's speak button. A long press prepares the
 * recorder; its wellPrepared callback posts a message that shows the dialog, sets isRecording and
 * starts a timer thread. Touch moves switch between recording and want-to-cancel states by finger
 * position. Lifting or cancelling the touch ends the take. It is discarded if preparation never
 * finished or it lasted under 0.6 seconds, passed to the finish listener if still in the recording
 * state, and discarded in the cancel state. The timer thread and the handler share isRecording and
 * mTime, and passing 60 seconds ends the take through the handler.
 */
package com.velravan.mt40.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.MotionEvent;
import android.widget.TextView;

import com.velravan.mt40.R;
import com.velravan.mt40.adapter.ChatDetailAdapter;
import com.velravan.mt40.ue.frag.Frag_ChatDetail;
import com.velravan.mt40.widget.AudioDialogWidget;

import java.io.File;

public class VoiceMailManager implements AudioRecorderManager.AudioStageListener {

    private AudioRecorderManager mAudioRecorderManager;
    private TextView mSpeakTv;
    private AudioDialogWidget audioDialogWidget;

    private static final int STATE_NORMAL = 1;
    private static final int STATE_RECORDING = 2;
    private static final int STATE_WANT_TO_CANCEL = 3;

    /**
     * changeState ignores a request for the current state, so the button text and dialog change
     * only on a real transition.
     */
    private int mCurrentState = STATE_NORMAL;
    /**
     * Set true only on the handler once preparation is done; the level thread loops while it stays
     * true, and reset clears it to stop that thread.
     */
    private boolean isRecording = false;
    private static final int DISTANCE_Y_CANCEL = 50;
    private static final int MSG_AUDIO_PREPARED = 0x110;
    private static final int MSG_VOICE_CHANGE = 0x111;
    private static final int MSG_DIALOG_DIMISS = 0x112;
    private static final int MSG_RECORDER_TIMEOUT = 0x113;
    /**
     * Seconds recorded so far, raised by 0.1 every 100 ms by the level thread and zeroed in reset.
     */
    private float mTime = 0;
    /**
     * 是否已开始准备录音
     */
    private boolean mReady;
    /**
     * 录音的最大时间，不能超过1分钟 1分钟 = 60秒
     */
    private static final int MAX_RECORDER_TIME = 60;
    private Context mRootContext;
    private Frag_ChatDetail frag_chatDetail;

    public VoiceMailManager(Frag_ChatDetail frag_chatDetail, TextView mSpeakTv, ChatDetailAdapter adapter) {
        this.mSpeakTv = mSpeakTv;
        this.frag_chatDetail = frag_chatDetail;
        this.mRootContext = frag_chatDetail.activity;
        audioDialogWidget = frag_chatDetail.getAudioDialogView();
        mAudioRecorderManager = AudioRecorderManager
                .getInstance(getAudioDir());
        mAudioRecorderManager.setOnAudioStageListener(this);
        mSpeakTv.setOnLongClickListener(v -> {
            // mReady records that prepareAudio was called; if the finger lifts before the long
            // press, endRecorder sees it false and only resets.
            mReady = true;
            mAudioRecorderManager.prepareAudio();
            return false;
        });
        mSpeakTv.setOnTouchListener((v, event) -> {
            // Without permission the gesture is consumed and ended; because mReady is still false,
            // endRecorder only resets.
            if (!frag_chatDetail.gotAudioPermission) {
                frag_chatDetail.applyNeedPermission();
                endRecorder();
                return true;
            }
            int action = event.getAction();
            int x = (int) event.getX();
            int y = (int) event.getY();

            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    adapter.stopVoicePlay();
                    // The release-to-send look appears at once on touch, although recording starts
                    // only after the long press and preparation.
                    changeState(STATE_RECORDING);
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Moves are ignored until the prepared message has set isRecording.
                    if (isRecording) {
                        if (wantToCancel(x, y)) {
                            changeState(STATE_WANT_TO_CANCEL);
                        } else {
                            changeState(STATE_RECORDING);
                        }
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    endRecorder();
                    break;
                case MotionEvent.ACTION_CANCEL:
                    endRecorder();
                    break;
            }
            // Leaving the event unconsumed lets the view still detect the long press.
            return false;
        });
    }

    /**
     * Returns the .amr file for an id in the audio folder: for fid "abc" it is abc.amr there. It
     * creates only the last folder level with mkdir and returns null if that fails.
     */
    public static File getWmrFileNameByFid(String fid) {
        File file = new File(getAudioDir());
        if (!file.exists()) {
            boolean mkdir = file.mkdir();
            if (!mkdir) {
                return null;
            }
        }
        fid = fid + ".amr";
        return new File(file.getPath() + File.separator + fid);
    }

    private static String getAudioDir() {
        return PathUtils.getExternalAppDataPath() + File.separator + VoiceConstants.VOICE_PATH;
    }

    /**
     * Toast提示信息
     */
    private void showShort(String text) {
        if (frag_chatDetail != null) {
            frag_chatDetail.showShort(text);
        }
    }

    private void reset() {
        // 恢复标志位
        isRecording = false;
        changeState(STATE_NORMAL);
        mReady = false;
        mTime = 0;
    }

    private boolean wantToCancel(int x, int y) {
        // For a button 200 wide, an x of -1 or 201 cancels; for one 60 high, a y below -50 or
        // above 110 cancels.
        if (x < 0 || x > mSpeakTv.getWidth()) { //如果手指在touch目标的左边或者右边，就取消发送
            return true;
        }
        // 超过按钮的高度就取消录音
        return y < -DISTANCE_Y_CANCEL || y > mSpeakTv.getHeight() + DISTANCE_Y_CANCEL;
    }

    private void changeState(int state) {
        if (mCurrentState != state) {
            this.mCurrentState = state;
            switch (state) {
                case STATE_NORMAL:
                    mSpeakTv.setText(R.string.Hold_to_talk);
                    mSpeakTv
                            .setBackgroundResource(R.drawable.mt40_bg_ffffff_r4_stroke1b000000);
                    break;
                case STATE_RECORDING:
                    mSpeakTv.setText(R.string.release_to_send);
                    mSpeakTv.setBackgroundResource(R.drawable.mt40_bg_loosen_to_send);
                    audioDialogWidget.recording();
                    break;
                case STATE_WANT_TO_CANCEL:
                    mSpeakTv.setText(R.string.release_to_cancel);
                    mSpeakTv.setBackgroundResource(R.drawable.mt40_bg_loosen_to_send);
                    audioDialogWidget.wantToCancel();
                    break;
            }
        }
    }

    /**
     * Bound to the looper of the thread that builds this manager, so the dialog and button updates
     * from callbacks and the level thread run there.
     */
    private Handler mHandler = new Handler(Looper.myLooper()) {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_AUDIO_PREPARED:
                    // 显示应该是在 audio end prepared以后
                    audioDialogWidget.showRecordingDialog();
                    isRecording = true;
                    // Each prepared message starts a new level thread.
                    new Thread(mGetVoiceLevelRunnable).start();
                    break;
                case MSG_VOICE_CHANGE:
                    audioDialogWidget.updateVoiceLevel(
                            mAudioRecorderManager.getVoiceLevel(6));
                    break;

                case MSG_DIALOG_DIMISS:
                    audioDialogWidget.dismissDialog();
                    break;
                case MSG_RECORDER_TIMEOUT:
                    // Ends the take the same way a release does; past 60 s mTime is well above
                    // 0.6, so in the recording state the file goes to the listener.
                    endRecorder();
                    showShort(String.format(mRootContext.getString(R.string.max_record_time), MAX_RECORDER_TIME));
                    break;
            }
        }
    };

    /**
     * Decides the outcome of a take from mReady, isRecording, mTime and mCurrentState, and always
     * resets afterwards.
     */
    private void endRecorder() {
        if (!mReady) {
            reset();
            return;
        }
        // Example: a release after 0.4 s leaves mTime near 0.4, below 0.6, so the recording is
        // cancelled and the too-short dialog closes after 1000 ms.
        if (!isRecording || mTime < 0.6f) {
            audioDialogWidget.tooShort();
            mAudioRecorderManager.cancel();
            mHandler.sendEmptyMessageDelayed(MSG_DIALOG_DIMISS, 1000);
        } else if (mCurrentState == STATE_RECORDING) {
            audioDialogWidget.dismissDialog();
            // This path calls release rather than cancel, and the file path and name are read
            // after it for the listener.
            mAudioRecorderManager.release();
            if (mListener != null) {
                mListener.onFinished(mTime, mAudioRecorderManager.getCurrentFilePath(), mAudioRecorderManager.getCurrentFileName());
            }

        } else if (mCurrentState == STATE_WANT_TO_CANCEL) {
            mAudioRecorderManager.cancel();
            audioDialogWidget.dismissDialog();
        }
        // Clearing isRecording here ends the level thread's loop.
        reset();
    }

    /**
     * 录音准备已经完毕，现在可以录音了
     */
    @Override
    public void wellPrepared() {
        // Only posts a message, so showing the dialog and starting the thread happen on the
        // handler's thread.
        mHandler.sendEmptyMessage(MSG_AUDIO_PREPARED);
    }

    /**
     * 录音音量变更
     */
    private Runnable mGetVoiceLevelRunnable = () -> {
        // Every 100 ms it adds 0.1 to mTime and asks for a level refresh; after about 601 ticks
        // mTime is near 60.1, above 60, and a timeout is posted.
        while (isRecording) {
            try {
                Thread.sleep(100);
                mTime += 0.1f;
                mHandler.sendEmptyMessage(MSG_VOICE_CHANGE);
                if (mTime > MAX_RECORDER_TIME) {
                    mHandler.sendEmptyMessage(MSG_RECORDER_TIMEOUT);
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Calls the static finish only when a recorder instance was obtained.
     */
    public void release() {
        if (mAudioRecorderManager != null) {
            AudioRecorderManager.finish();
        }
    }

    /**
     * While null, endRecorder skips the callback and a finished take is not reported.
     */
    private AudioFinishRecorderListener mListener;

    /**
     * 录音完成后的回调
     */
    public interface AudioFinishRecorderListener {
        /**
         * seconds is the tick-counted mTime, so it is accurate only to about 0.1 s.
         */
        void onFinished(float seconds, String filePath, String mVoiceFileName);
    }

    /**
     * 设置录音完成后的回调
     */
    public void setAudioFinishRecorderListener(AudioFinishRecorderListener listener) {
        mListener = listener;
    }
}
