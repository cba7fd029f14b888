/*
 * Plays audio through one MediaPlayer shared by the static methods here, built lazily by init and
 * dropped by release. mListener holds the completion callback of the current one-shot clip. Before
 * resetting the player, each playSound variant passes completion to that callback if a clip is
 * playing, and stop does so for a playing or paused clip, so an interrupted caller learns its clip
 * ended. pause and resume pair through isPause, checkResume gives back the focus taken by the
 * looping raw-resource variant, and setAudioStreamType routes output between loudspeaker and
 * earpiece.
 */
package com.velravan.mt40.utils;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;

import com.hiber.tools.Sgg;

import java.io.IOException;

public class AudioPlayerManager {

    /**
     * Set to null only by release, so the next playSound builds a fresh player through init.
     */
    private static MediaPlayer mPlayer;
    private static MediaPlayer.OnCompletionListener mListener;
    /**
     * Set only when pause really paused a playing clip; resume and stop read it.
     */
    private static boolean isPause;
    private static AudioManager audioManager;
    /**
     * True while transient audio focus taken by playSound(Context, int) is held; checkResume
     * releases it.
     */
    private static boolean isPauseMusic = false;

    /**
     * playSound(String, ...) picks SPEAKER_CLOSED, the music stream, when speakerClosed is true
     * and SPEAKER_OPEN, the voice-call stream, otherwise.
     */
    public static int SPEAKER_OPEN = AudioManager.STREAM_VOICE_CALL;
    public static int SPEAKER_CLOSED = AudioManager.STREAM_MUSIC;

    private static void init(Context context) {
        // audioManager is fetched only along with a new player, so both stay null until the first
        // playSound.
        if (mPlayer == null) {
            mPlayer = new MediaPlayer();
            audioManager = (AudioManager) context.getSystemService(Context
                    .AUDIO_SERVICE);
        }
    }

    public static void playSound(final String filePath, Context context, boolean
            speakerClosed, final MediaPlayer.OnCompletionListener listener) {
        init(context);
        // Returning true marks the error handled, so MediaPlayer does not also fire the completion
        // listener; the caller is told here instead. listener must not be null, because it is
        // called here and in each catch block without a check.
        mPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
                mPlayer.reset();
                listener.onCompletion(mPlayer);
                return true;
            }
        });
        if (mPlayer.isPlaying()) {
            if (mListener != null) {
                mListener.onCompletion(mPlayer);
            }
        }
        // reset brings the player to the idle state from any state, which setDataSource needs.
        mPlayer.reset();
        try {
            mListener = listener;
            mPlayer.setLooping(false);
            if(speakerClosed)
                mPlayer.setAudioStreamType(SPEAKER_CLOSED);
            else
                mPlayer.setAudioStreamType(SPEAKER_OPEN);
            mPlayer.setOnCompletionListener(listener);
            mPlayer.setDataSource(filePath);
            mPlayer.prepare();
            mPlayer.start();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            mPlayer.setOnCompletionListener(listener);
            listener.onCompletion(mPlayer);
        } catch (SecurityException e) {
            e.printStackTrace();
            mPlayer.setOnCompletionListener(listener);
            listener.onCompletion(mPlayer);
        } catch (IllegalStateException e) {
            e.printStackTrace();
            mPlayer.setOnCompletionListener(listener);
            listener.onCompletion(mPlayer);
        } catch (IOException e) {
            e.printStackTrace();
            mPlayer.setOnCompletionListener(listener);
            listener.onCompletion(mPlayer);
        }
    }

    /**
     * Releases focus only if the raw-resource variant took it; the flag is cleared either way, so
     * a repeated call does nothing.
     */
    public static void checkResume() {
        if (isPauseMusic) {
            if (null != audioManager) {
                audioManager.abandonAudioFocus(null);
            }
        }
        isPauseMusic = false;
    }

    public static void playSound(Context context, int rawRes) {
        init(context);

        if (audioManager.isMusicActive()) {//如果有音乐在播放，那么先暂停。
            audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager
                    .AUDIOFOCUS_GAIN_TRANSIENT);//获取焦点并且停止正在播放的音乐
            isPauseMusic = true;
        }

        mPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                mPlayer.reset();
                return false;
            }
        });
        // The interrupted caller is told its sound ended; this method has no listener of its own,
        // so mListener is cleared.
        if (mPlayer.isPlaying()) {
            if (mListener != null) {
                mListener.onCompletion(mPlayer);
            }
        }
        mListener = null;
        mPlayer.reset();
        try {
            AssetFileDescriptor afd = context.getResources().openRawResourceFd(rawRes);
            // Without a descriptor the method returns with the player reset and idle and mListener
            // already cleared.
            if (afd == null)
                return;
            // A looping sound runs until stop, release or another playSound; with mListener null,
            // stop ends it without any callback.
            mPlayer.setLooping(true);
            mPlayer.setAudioSessionId(0);
            mPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            // Closing right after setDataSource is allowed, since the player needs the caller's
            // descriptor only during that call.
            afd.close();
            mPlayer.prepare();
            mPlayer.start();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            mPlayer.reset();
        } catch (SecurityException e) {
            e.printStackTrace();
            mPlayer.reset();
        } catch (IllegalStateException e) {
            e.printStackTrace();
            mPlayer.reset();
        } catch (IOException e) {
            e.printStackTrace();
            mPlayer.reset();
        }
    }

    /**
     * Like the file-path variant but always on STREAM_MUSIC. It stores the listener in mListener,
     * and the player is reset on failure.
     */
    public static void playSound(Context context, final String fileName, final MediaPlayer
            .OnCompletionListener listener) {
        init(context);
        mPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
                mPlayer.reset();
                listener.onCompletion(mPlayer);
                return true;
            }
        });
        if (mPlayer.isPlaying()) {
            if (mListener != null) {
                mListener.onCompletion(mPlayer);
            }
        }
        mPlayer.reset();
        // Stored only after the notification above, so that notification reaches the interrupted
        // clip's listener rather than the new one.
        mListener = listener;

        try {
            mPlayer.setLooping(false);
            mPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mPlayer.setOnCompletionListener(listener);
            mPlayer.setDataSource(fileName);
            mPlayer.prepare();
            mPlayer.start();
        } catch (IllegalArgumentException e) {
            // These failures reset the player without calling listener.
            e.printStackTrace();
            mPlayer.setOnCompletionListener(listener);
            mPlayer.reset();
        } catch (SecurityException e) {
            e.printStackTrace();
            mPlayer.setOnCompletionListener(listener);
            mPlayer.reset();
        } catch (IllegalStateException e) {
            e.printStackTrace();
            mPlayer.setOnCompletionListener(listener);
            mPlayer.reset();
        } catch (IOException e) {
            e.printStackTrace();
            mPlayer.setOnCompletionListener(listener);
            mPlayer.reset();
        }
    }

    public static void setAudioStreamType(Context context) {
        // Without this guard audioManager could still be null, since init sets it only together
        // with the first player.
        if(null == mPlayer) return;
        // The stored flag defaults to false, which keeps the loudspeaker on.
        if (!Sgg.getInstance(context).getBoolean(Conn.IS_CHAT_TURN_OFF_SPEAKER, false)) {
            //使用外部扬声器，closeSpeaker为false
            audioManager.setSpeakerphoneOn(true);
            audioManager.setMode(AudioManager.MODE_NORMAL);
            int current = audioManager.getStreamVolume(AudioManager.STREAM_SYSTEM);
            // Writing back the current volume with flags 0 re-applies the same level without
            // showing any volume UI.
            audioManager.setStreamVolume(AudioManager.STREAM_SYSTEM,current,0);
        } else {
            //听筒模式
            audioManager.setSpeakerphoneOn(false);
            audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
            int current = audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL);
            audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL,current,0);
        }
    }

    public static boolean isPlaying() {
        return mPlayer != null && mPlayer.isPlaying();
    }

    public static void pause() {
        if (mPlayer != null && mPlayer.isPlaying()) {

            mPlayer.pause();

            isPause = true;
        }
    }

    /**
     * Acts only after pause succeeded; stop clears the flag, so a stopped player is not restarted
     * here.
     */
    public static void resume() {
        if (mPlayer != null && isPause) {
            mPlayer.start();
            isPause = false;
        }
    }

    /**
     * Notifies the current listener before reset, because reset() does not call onCompletion. It
     * does nothing when the player is neither playing nor paused.
     */
    public static void stop() {
        if (mPlayer != null && (mPlayer.isPlaying() || isPause)) {
            if (mListener != null) {
                mListener.onCompletion(mPlayer);
            }
            mPlayer.reset();
            isPause = false;
        }
    }

    /**
     * Unlike stop, release drops the current listener without notifying it.
     */
    public static void release() {
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
        mListener = null;
    }

}
