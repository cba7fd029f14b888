/*
 * Wraps one process-wide ExoPlayer instance together with its inflated control layout, a disk
 * cache for streamed media and a volume broadcast receiver. getInstance builds everything lazily
 * from the MediaManager context, and release tears it down and clears the holder so the next call
 * starts over. playVideo moves the single root view into whichever container it is given, prepares
 * a cache-backed media source for the URI and starts playback. The mute button, the volume
 * receiver and onVolumeChange all take the mute flag and icon from the music stream volume, while
 * the event listener swaps the play icon on the ready and ended states.
 */
package com.ralsadex.media.player;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.LoadControl;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.google.android.exoplayer2.util.Util;
import com.ralsadex.media.MediaManager;
import com.ralsadex.media.R;
import com.ralsadex.media.util.DeviceManager;
import com.ralsadex.media.util.TLog;

import java.io.File;
import java.util.Formatter;
import java.util.Locale;

public class LocalVideoPlayer {

    private static final String TAG = "LocalVideoPlayer";

    /**
     * Public flag mirroring whether the singleton currently exists: set when getInstance creates
     * it and cleared by release.
     */
    public static boolean sInit = false;

    private Context mContext;
    private AudioManager mAudioManager;
    private SimpleExoPlayer mSimpleExoPlayer;
    private SimpleCache mSimpleCache;
    private CacheDataSourceFactory mCacheDataSourceFactory;
    private PlayerView mPlayerView;
    private View mRootView;
    private ImageView mIvFullScreen;
    private ImageView mIvMute;
    private ImageView mIvPlay;
    private View mIvClose;
    private View mFullScreenTitleView;
    private int mBeforeVolume;
    private boolean mIsMute = false;
    private boolean mIsFullScreen = false;
    private boolean mHaveAddToView = false;
    private VolumeReceiver mVolumeReceiver;
    private boolean mRegisterVolume = false;

    private PlayStatusListener mPlayStatusListener;

    /**
     * Order matters: initPlayer inflates mRootView, which initViews then searches for its
     * controls, and initConfig builds the cache factory that playVideo later needs.
     */
    private LocalVideoPlayer(Context context) {
        mContext = context;
        mAudioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        initPlayer(context);
        initConfig(context);
        initViews();
    }

    /**
     * Creates the player on first use, or again after release has cleared the holder; later calls
     * return the same instance.
     */
    public static LocalVideoPlayer getInstance() {
        if (SingleHolder.sPlayer == null) {
            SingleHolder.sPlayer = new LocalVideoPlayer(MediaManager.getInstance().getContext());
            sInit = true;
        }
        return SingleHolder.sPlayer;
    }

    /**
     * The field is mutable rather than final so release can null it and let getInstance rebuild.
     */
    private static class SingleHolder {
        private static LocalVideoPlayer sPlayer;
    }

    /**
     * Builds the player with adaptive track selection and default load control, then inflates the
     * layout without a parent, so the root view stays detached until addPlayerToView inserts it.
     */
    private void initPlayer(Context context) {
        AdaptiveTrackSelection.Factory videoTrackSelectionFactory = new AdaptiveTrackSelection.Factory();
        TrackSelector trackSelector = new DefaultTrackSelector(videoTrackSelectionFactory);
        LoadControl loadControl = new DefaultLoadControl();
        mSimpleExoPlayer = ExoPlayerFactory.newSimpleInstance(
                context, new DefaultRenderersFactory(context),
                trackSelector, loadControl);
        View rootView = LayoutInflater.from(context).inflate(R.layout.view_soc_video_player, null, false);
        mPlayerView = rootView.findViewById(R.id.exo_player_view);
        mPlayerView.setPlayer(mSimpleExoPlayer);
        // Shows the buffering indicator whenever the player buffers, even while playback is
        // paused.
        mPlayerView.setShowBuffering(PlayerView.SHOW_BUFFERING_ALWAYS);
        mRootView = rootView;
    }

    /**
     * 配置数据源
     */
    private void initConfig(Context context) {
        // Produces DataSource instances through which media data is loaded.
        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        // Upstream factory that does the actual reads when the cache has no data; the user agent
        // is built by ExoPlayer from the given label.
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(context,
                Util.getUserAgent(context, "social"), bandwidthMeter);

        // The cache directory sits under the app's external cache dir and is created if it is
        // absent.
        File cacheFile = new File(context.getExternalCacheDir(), "LocalVideoCache");
        if (!cacheFile.exists()) {
            cacheFile.mkdir();
        }
        // Evicts least recently used entries once the cache exceeds 32 * 1024 * 1024 = 33,554,432
        // bytes (32 MiB).
        mSimpleCache = new SimpleCache(cacheFile, new LeastRecentlyUsedCacheEvictor(32 * 1024 * 1024));
        // Every media read passes through the cache; FLAG_BLOCK_ON_CACHE makes a read wait while
        // the cached data is locked by another reader instead of bypassing the cache.
        mCacheDataSourceFactory = new CacheDataSourceFactory(mSimpleCache, dataSourceFactory, CacheDataSource.FLAG_BLOCK_ON_CACHE);
    }

    private void initViews() {
        mIvFullScreen = mRootView.findViewById(R.id.iv_full_screen);
        // INVISIBLE rather than GONE, so the hidden button still occupies its layout slot.
        mIvFullScreen.setVisibility(View.INVISIBLE);
        mIvMute = mRootView.findViewById(R.id.iv_mute);
        mIvPlay = mRootView.findViewById(R.id.exo_play);
        mIvClose = mRootView.findViewById(R.id.iv_close_video);
        mFullScreenTitleView = mRootView.findViewById(R.id.fl_title);

        // Runs once at setup, so the title bar is shown and mIsFullScreen starts true before any
        // video plays.
        doFullScreen();

        mIvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing is left entirely to the listener; with none set, a tap does nothing.
                if (mPlayStatusListener != null) {
                    mPlayStatusListener.onClosePlayer();
                }
            }
        });

        mIvMute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mIsMute is not flipped here; it changes only when the resulting volume broadcast
                // reaches onVolumeChange through the registered receiver, which also swaps the
                // icon.
                setMute(!mIsMute);
            }
        });
    }

    /**
     * True only while neither the root view nor the player view is shifted horizontally.
     */
    private boolean canFullScreen() {
        return mRootView.getTranslationX() == 0 && mPlayerView.getTranslationX() == 0;
    }

    private void doFullScreen() {
        // Top padding equal to the status bar height pushes the title content below the status
        // bar.
        int statusBarHeight = DeviceManager.getStatusBarHeight(mContext);
        mFullScreenTitleView.setVisibility(View.VISIBLE);
        mFullScreenTitleView.setPadding(0, statusBarHeight, 0, 0);
        mIsFullScreen = true;
    }

    public void doCloseFullScreen() {
        mFullScreenTitleView.setVisibility(View.GONE);
        mIsFullScreen = false;
    }

    /**
     * Adds the shared root view at most once: a null container or an already attached view is
     * ignored, so callers moving it must call removeFromView first. With isPreview the bottom
     * margin equals the navigation bar height, keeping the controls above it.
     */
    public void addPlayerToView(ViewGroup container, boolean isPreview) {
        if (container != null &&
                !mHaveAddToView) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            if (isPreview) {
                params.bottomMargin = DeviceManager.getNavigationHeight(mContext);
            }
            container.addView(mRootView, params);
            mHaveAddToView = true;
        }
    }

    /**
     * Detaches the root view from its current parent and clears its padding; when already detached
     * it only logs.
     */
    public void removeFromView() {
        TLog.d("LocalVideoPlayer", "removeFromView: mHaveAddToView = " + mHaveAddToView);
        if (!mHaveAddToView) {
            return;
        }
        mRootView.setPadding(0, 0, 0, 0);
        ((ViewGroup) mRootView.getParent()).removeView(mRootView);
        mHaveAddToView = false;
    }

    /**************************************************** 播放视频相关*************************************************/
    public void playVideo(final ViewGroup container, Uri uri) {
        TLog.d(TAG, "playVideo: ");
        stop(true);
        removeFromView();
        addPlayerToView(container, true);
        onVolumeChange();
        registerVolumeReceiver();

        // This is the MediaSource representing the media to be played.
        ExtractorMediaSource mediaSource = new ExtractorMediaSource.Factory(mCacheDataSourceFactory)
                .createMediaSource(uri);
        // Prepare the player with the source.
        mSimpleExoPlayer.prepare(mediaSource);
        mSimpleExoPlayer.addListener(eventListener);
        // Playback starts by itself once the player reaches the ready state.
        mSimpleExoPlayer.setPlayWhenReady(true);
    }

    /**
     * With clearMediaSource true the prepared source is dropped, so the player must be prepared
     * again before it can play. Also unregisters the volume receiver and clears the full-screen
     * flag, leaving the title view as it is.
     */
    public void stop(boolean clearMediaSource) {
        TLog.d(TAG, "stop: ");
        unRegisterVolumeReceiver();
        mSimpleExoPlayer.stop(clearMediaSource);
        mIsFullScreen = false;
    }

    /**
     * Unregisters, detaches and releases in that order, then drops the views, the factory and the
     * cache and clears the holder. This object is unusable afterwards, and the next getInstance
     * builds a new one, including a new cache over the same folder.
     */
    public void release() {
        TLog.d(TAG, "release: ");
        unRegisterVolumeReceiver();
        removeFromView();
        mSimpleExoPlayer.release();
        mRootView = null;
        mCacheDataSourceFactory = null;
        mPlayerView = null;
        mSimpleCache.release();
        mSimpleCache = null;
        SingleHolder.sPlayer = null;
        sInit = false;
    }

    public PlayerView getPlayerView() {
        return mPlayerView;
    }

    public View getRootView() {
        return mRootView;
    }

    public SimpleExoPlayer getSimpleExoPlayer() {
        return mSimpleExoPlayer;
    }

    /**
     * Formats milliseconds as H:MM:SS when at least an hour, otherwise as MM:SS. Example:
     * 3,725,000 ms gives 3725 s, so seconds 5, minutes 62 % 60 = 2, hours 1, result 1:02:05;
     * 65,000 ms gives 01:05.
     */
    private String stringForTime(int timeMs) {
        StringBuilder formatBuilder = new StringBuilder();
        Formatter formatter = new Formatter(formatBuilder, Locale.getDefault());
        int totalSeconds = timeMs / 1000;
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        formatBuilder.setLength(0);
        return hours > 0 ? formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString()
                : formatter.format("%02d:%02d", minutes, seconds).toString();
    }

    /**
     * Pauses or resumes without changing the position or the prepared source.
     */
    private void setPlayPause(boolean play) {
        mSimpleExoPlayer.setPlayWhenReady(play);
    }

    /**
     * Changes the system music stream volume, not only this player's. Muting saves the current
     * level before setting 0; unmuting restores it, or 2 when the saved level is 0, which is the
     * case before any mute or when the stream was already silent at the time of muting.
     * FLAG_PLAY_SOUND plays the system feedback tone.
     */
    private void setMute(boolean mute) {
        if (mute) {
            mBeforeVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0,
                    AudioManager.FLAG_PLAY_SOUND);
        } else {
            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
                    mBeforeVolume == 0 ? 2 : mBeforeVolume,
                    AudioManager.FLAG_PLAY_SOUND);
        }
    }

    /**
     * Derives mIsMute and the icon from the live music stream volume, so a change made with the
     * volume keys shows up the same way as one made with the mute button.
     */
    private void onVolumeChange() {
        if (mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC) == 0) {
            mIsMute = true;
            mIvMute.setImageResource(R.drawable.soc_ic_mute);
        } else {
            mIsMute = false;
            mIvMute.setImageResource(R.drawable.soc_ic_open_sound);
        }
    }

    /**
     * The receiver object is reused across plays; the flag tells unRegisterVolumeReceiver there is
     * a registration to undo.
     */
    private void registerVolumeReceiver() {
        if (mVolumeReceiver == null) {
            mVolumeReceiver = new VolumeReceiver();
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction(VOLUME_CHANGED_ACTION);
        mContext.registerReceiver(mVolumeReceiver, filter);
        mRegisterVolume = true;
    }

    /**
     * Guarded by the flag because unregistering a receiver that is not registered throws
     * IllegalArgumentException; stop and release both call this.
     */
    private void unRegisterVolumeReceiver() {
        if (mRegisterVolume) {
            mContext.unregisterReceiver(mVolumeReceiver);
            mRegisterVolume = false;
        }
    }
    /***************************************** Media Player 的 eventListener***********************************************/

    private com.google.android.exoplayer2.Player.EventListener eventListener = new com.google.android.exoplayer2.Player.EventListener() {
        @Override
        public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
            TLog.i(TAG, "onTimelineChanged: ");
        }

        @Override
        public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
            TLog.i(TAG, "onTracksChanged");
        }

        @Override
        public void onLoadingChanged(boolean isLoading) {
            TLog.i(TAG, "onLoadingChanged");
        }

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            TLog.i(TAG, "onPlayerStateChanged: playWhenReady = " + playWhenReady
                    + " playbackState = " + playbackState);
            // Only the ended and ready states change the play icon; idle and buffering leave it as
            // it was. The ready branch also logs the position and the duration formatted by
            // stringForTime.
            switch (playbackState) {
                case Player.STATE_ENDED:
                    mIvPlay.setImageResource(
                            R.drawable.soc_ic_video_replay);
                    break;
                case Player.STATE_READY:
                    mIvPlay.setImageResource(
                            R.drawable.soc_ic_video_play);
                    long position = mSimpleExoPlayer.getCurrentPosition();
                    String max = stringForTime((int) mSimpleExoPlayer.getDuration());
                    TLog.i(TAG, "ExoPlayer ready! pos: " + position
                            + " max: " + max);
                    break;
            }
        }

        @Override
        public void onPlayerError(ExoPlaybackException error) {
            TLog.i(TAG, "onPlaybackError: " + error.getMessage());
        }

        @Override
        public void onPositionDiscontinuity(int reason) {
            TLog.i(TAG, "onPositionDiscontinuity, reason = " + reason);
        }

        @Override
        public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
            TLog.i(TAG, "MainActivity.onPlaybackParametersChanged." + playbackParameters.toString());
        }
    };

    /********************************** 音量改变的广播*****************************************/
    private static final String VOLUME_CHANGED_ACTION = "android.media.VOLUME_CHANGED_ACTION";

    private class VolumeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The broadcast is not filtered by stream type, so onVolumeChange rereads the music
            // stream volume on each one.
            if (intent.getAction() != null && VOLUME_CHANGED_ACTION.equals(intent.getAction())) {
                onVolumeChange();
            }
        }
    }

    /**
     * True between a successful addPlayerToView and the next removeFromView, whatever kind of
     * container holds the view.
     */
    public boolean haveAddToDecorView() {
        return mHaveAddToView;
    }

    /**
     * True from construction until stop or doCloseFullScreen; playVideo calls stop, so it reads
     * false during playback.
     */
    public boolean isInFullScreen() {
        return mIsFullScreen;
    }

    /**
     * Stores a single listener, replacing any earlier one; the close button calls it.
     */
    public void setOnFullScreenListener(PlayStatusListener listener) {
        mPlayStatusListener = listener;
    }


    /**
     * Callback for the close button; the player itself does not stop or detach when it fires.
     */
    public interface PlayStatusListener {

        void onClosePlayer();
    }

}
