// Stand-in for an unserved SDK, written from the app's callers (ExoPlayer 2.x, plain stand-in player): a player that takes a source and moves through its states; it decodes no media.
package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.source.ExtractorMediaSource;

import java.util.ArrayList;
import java.util.List;

public class SimpleExoPlayer implements Player {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<EventListener> listeners = new ArrayList<>();
    private ExtractorMediaSource source;
    private boolean playWhenReady;
    private int state = STATE_IDLE;

    SimpleExoPlayer() {
    }

    public void addListener(EventListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void prepare(ExtractorMediaSource mediaSource) {
        source = mediaSource;
        setState(STATE_BUFFERING);
        handler.post(() -> {
            if (source == mediaSource) {
                setState(STATE_READY);
            }
        });
    }

    public void setPlayWhenReady(boolean play) {
        playWhenReady = play;
        notifyState();
    }

    public void stop(boolean reset) {
        if (reset) {
            source = null;
        }
        setState(STATE_IDLE);
    }

    public void release() {
        source = null;
        listeners.clear();
        state = STATE_IDLE;
    }

    /** No media is decoded, so the position stays at the start. */
    public long getCurrentPosition() {
        return 0;
    }

    /** No media is decoded, so no duration is known. */
    public long getDuration() {
        return 0;
    }

    private void setState(int newState) {
        state = newState;
        notifyState();
    }

    private void notifyState() {
        for (EventListener l : new ArrayList<>(listeners)) {
            l.onPlayerStateChanged(playWhenReady, state);
        }
    }
}
