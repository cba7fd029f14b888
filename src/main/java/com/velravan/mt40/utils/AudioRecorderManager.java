/*
 * Records microphone audio as AMR-NB through one MediaRecorder owned by a process-wide instance.
 * prepareAudio picks a random .amr name in the directory but always records into raw.amr beside
 * it. release stops the recorder and renames raw.amr to the picked name, while cancel stops it,
 * deletes raw.amr and forgets the name. getVoiceLevel samples loudness once recording has started.
 */
package com.velravan.mt40.utils;

import android.media.MediaRecorder;

import com.xnet.xnet2.log.Logg;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

public class AudioRecorderManager {
    private static final String TAG = "AudioRecorderManager";
    /**
     * The directory is taken only when the instance is first built; later calls with another
     * directory get the existing instance until finish clears it.
     */
    private static AudioRecorderManager mInstance;

    private MediaRecorder mRecorder;
    private String mDirString;

    private String mCurrentFilePathString; //发送完录音之后需要修改转码的文件存储路径
    private String mRawAudioPathString;    //Mediarecorder 录音文件存储路径

    private String mCurrentFileName;
    private boolean isPrepared;


    private AudioStageListener mListener;

    private AudioRecorderManager(String dir) {
        mDirString = dir;

        File file = new File(mDirString);
        if (!file.exists()) {  //必须创建出来目录，set output的时候才不会抛异常
            file.mkdirs();
        }

        mRawAudioPathString = dir + File.separator + "raw.amr";
    }

    public static AudioRecorderManager getInstance(String dir) {
        if (mInstance == null) {
            synchronized (AudioRecorderManager.class) {
                if (mInstance == null) {
                    mInstance = new AudioRecorderManager(dir);
                }
            }
        }
        return mInstance;
    }

    public static String getAudioDir(){
        if(null != mInstance){
            return mInstance.getCurrentDir();
        }
        return "";
    }

    private static String generalFileName() {
        return UUID.randomUUID().toString() + ".amr";
    }

    private String getCurrentDir(){
        File file = new File(mDirString);
        if (!file.exists()) {  //必须创建出来目录，set output的时候才不会抛异常
            file.mkdirs();
        }
        return mDirString;
    }

    // 为了使用者能够监听到准备完毕，因此定义一个回调接口AudioStageListener
    public void prepareAudio() {
        try {
            // Cleared first and set only after start succeeds, so getVoiceLevel returns 1 whenever
            // setup fails.
            isPrepared = false;
            File dir = new File(mDirString);
            if (!dir.exists()) {
                dir.mkdirs();
            }

            String fileName = generalFileName();
            File file = new File(dir, fileName);

            mCurrentFilePathString = file.getAbsolutePath();  //记录转码的文件路径
            mCurrentFileName = file.getName();                //记录转码的文件名

            // release and cancel null the recorder, so each recording after them builds a new one;
            // otherwise the old one is reset for reuse.
            if (mRecorder == null)
                mRecorder = new MediaRecorder();
            else {
                mRecorder.reset();
            }

            mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);//设置麦克风
            mRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            mRecorder.setOutputFile(mRawAudioPathString);
            mRecorder.prepare();
            mRecorder.start();

            isPrepared = true;
            if (mListener != null) {
                mListener.wellPrepared();
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /*
    * mMaxLevel：表示设置的录音最大等级
    */
    int getVoiceLevel(int mMaxLevel) {
        if (isPrepared) {
            int level;
            try {
                // mRecorder.getMaxAmplitude ()范围最大为32767, 实际分贝为: 20 * log10()
                level = mMaxLevel * mRecorder.getMaxAmplitude() / 0x8000; //32768
            } catch (Exception e) {
                Logg.v("audio", "getVoiceLevel error");
                return 1;
            }
            // getMaxAmplitude is at most 32767, so level runs from 0 to mMaxLevel - 1 and the
            // result from 1 to mMaxLevel; e.g. mMaxLevel 7 and amplitude 16384 give level 3,
            // returned as 4.
            return level + 1;
        }
        return 1;
    }

    void release() {
        try {
            // MediaRecorder.stop throws a RuntimeException when no valid audio was captured, such
            // as a stop right after start; the rename is then skipped and only the finally block
            // runs.
            mRecorder.stop();
            mRecorder.reset();

            File raw = new File(mRawAudioPathString);
            File compress = new File(mCurrentFilePathString);
            if(raw.exists()){
                // After a successful rename raw.amr is gone, so the delete in the finally block
                // removes only a recording that was not moved.
                raw.renameTo(compress);
            }
        } catch (RuntimeException stopException) {
            Logg.e(TAG, "release occurs RuntimeException raised by MediaRecorder.stop");
        }  finally {
            mRecorder.release();
            mRecorder = null;
            deleteRecordTemplateFile();
        }
    }

    public void cancel() {
        try {
            mRecorder.stop();
            mRecorder.reset();
        } catch (RuntimeException stopException) {
            Logg.e(TAG, "cancel occurs RuntimeException raised by MediaRecorder.stop");
        }  finally {
            mRecorder.release();
            mRecorder = null;
            deleteRecordTemplateFile();
            // getCurrentFilePath therefore returns null after a cancel.
            mCurrentFilePathString = null;
        }
    }

    private void deleteRecordTemplateFile() {
        File file = new File(mRawAudioPathString);
        if (file.exists()) {
            file.delete();
        }
    }

    public static void finish() {
        // Drops the instance without releasing its recorder; the next getInstance builds a new
        // instance with the directory it is given.
        mInstance = null;
    }

    String getCurrentFileName() {
        return mCurrentFileName;
    }

    String getCurrentFilePath() {
        return mCurrentFilePathString;
    }

    public void setCurrentFilePathString(String mCurrentFilePathString) {
        this.mCurrentFilePathString = mCurrentFilePathString;
    }

    void setOnAudioStageListener(AudioStageListener listener) {
        mListener = listener;
    }

    interface AudioStageListener {
        void wellPrepared();
    }
}
