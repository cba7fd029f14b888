/*
 * Plays one video URI at a time through ExoPlayer, reading it through a 32 MB least-recently-used
 * disk cache, inside an inflated player layout that callers move between parent ViewGroups.
 * getInstance builds a single shared instance, and the constructor runs initPlayer, initConfig and
 * initViews in that order, because the views come from the layout inflated in initPlayer and the
 * replay click uses the cache factory built in initConfig. playVideo stops earlier playback, moves
 * the layout to the new parent, syncs the mute icon, registers a volume broadcast receiver and
 * then prepares the media. Player state callbacks start or stop a 500 ms timer that refreshes the
 * position and duration text. stop and release undo the timer and receiver, and release also
 * clears the shared instance so the next getInstance builds a new one.
 */
package com.ralsadex.media.player;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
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
import java.util.Timer;
import java.util.TimerTask;

public class MomentsVideoPlayer {
    private static final String TAG = "MomentsVideoPlayer";
    /**
     * Mirrors whether the music stream volume is zero; onVolumeChange sets it, and the mute button
     * flips it.
     */
    private boolean mIsMute = false;

    private boolean mIsFullScreen = false;

    /**
     * Set while the layout is attached, so the layout is added at most once and removed only when
     * attached.
     */
    private boolean mHaveAddToView = false;

    /**
     * True between registerVolumeReceiver and unRegisterVolumeReceiver, so the receiver is
     * unregistered only after it was registered.
     */
    private boolean mRegisterVolume = false;

    private SimpleExoPlayer mSimpleExoPlayer;

    private SimpleCache mSimpleCache;

    private PlayerView mPlayerView;

    private CacheDataSourceFactory mCacheDataSourceFactory;

    private AudioManager mAudioManager;

    private ImageView mIvPlay;

    private ImageView mIvMute;

    private View mErrorReplayView;

    /**
     * Music volume saved when muting from the mute button and restored on unmute; 0 makes unmute
     * fall back to level 2.
     */
    private int mBeforeVolume;

    private Context mContext;

    private VolumeReceiver mVolumeReceiver;

    private View mRootView;

    private View mFullScreenTitleView;

    private View mIvClose;

    private ImageView mIvFullScreen;

    private PlayStatusListener mPlayStatusListener;

    private TextView mTvCurretionPostion;

    private TextView mTvDuration;

    private Timer timer;

    private TimerTask timerTask;

    /**
     * Set to true when getInstance creates the player and back to false in release.
     */
    public static boolean sInit = false;

    /**
     * Bound to the looper of the thread that constructs the player; the timer runs on its own
     * thread and posts the text updates through this handler.
     */
    private Handler handler = new Handler();

    /**
     * Holds the shared player; getInstance sets it and release clears it.
     */
    private static class SingleHolder {
        private static MomentsVideoPlayer sPlayer = null;
    }

    /**
     * Media currently prepared; stop sets it to null, so the replay click and the error callback
     * act only while a video is set.
     */
    private Uri mPlayingUri;

    /**
     * Fires at once and then every 500 ms, reading the player on the timer thread and setting the
     * text on the handler's thread; a position of 65,000 ms shows as "01:05".
     */
    private void startTimer() {
        // 先停止上一个定时器，避免重复进入就绪状态时泄漏定时器
        stopTimer();
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                handler.post(() -> {
                    mTvCurretionPostion.setText(stringForTime((int) mSimpleExoPlayer.getCurrentPosition()));
                    mTvDuration.setText(stringForTime((int) mSimpleExoPlayer.getDuration()));
                });
            }
        };
        // 开启定时，每500毫秒执行一次
        timer.schedule(timerTask, 0, 500);
    }

    /**
     * Cancels the task and the timer and purges cancelled tasks; with both fields null it does
     * nothing, so callers may call it any number of times.
     */
    public void stopTimer() {
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }
    }

    /**
     * Creates the player on the first call, or on the first call after release, using the context
     * from MediaManager.
     */
    public static MomentsVideoPlayer getInstance() {
        if (SingleHolder.sPlayer == null) {
            SingleHolder.sPlayer = new MomentsVideoPlayer(MediaManager.getInstance().getContext());
            sInit = true;
        }
        return SingleHolder.sPlayer;
    }

    /**
     * initViews must run last because it looks up views in the layout built by initPlayer.
     */
    private MomentsVideoPlayer(Context context) {
        mContext = context;
        mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        initPlayer(context);
        initConfig(context);
        initViews();
    }

    /**
     * The layout is inflated with no parent; addPlayerToView attaches it later. The buffering
     * spinner always shows, and the controls hide 3000 ms after the last interaction.
     */
    private void initPlayer(Context context) {
        AdaptiveTrackSelection.Factory adaptiveTrackSelection = new AdaptiveTrackSelection.Factory();
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(adaptiveTrackSelection);
        DefaultLoadControl loadControl = new DefaultLoadControl();
        mSimpleExoPlayer = ExoPlayerFactory.newSimpleInstance(context, new DefaultRenderersFactory(context),
                trackSelector, loadControl);

        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.view_soc_video_player, null, false);
        mPlayerView = view.findViewById(R.id.exo_player_view);
        mPlayerView.setPlayer(mSimpleExoPlayer);
        mPlayerView.setShowBuffering(PlayerView.SHOW_BUFFERING_ALWAYS);
        mPlayerView.setControllerShowTimeoutMs(3000);
        mRootView = view;
    }

    /**
     * Network reads go through the default data source factory with a "social" user agent, wrapped
     * by a cache kept in a "VideoCache" folder under the external cache directory.
     */
    private void initConfig(Context context) {
        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(context,
                Util.getUserAgent(context, "social"), bandwidthMeter);

        File downloadDirectory = new File(context.getExternalCacheDir(), "VideoCache");
        if (!downloadDirectory.exists()) {
            downloadDirectory.mkdir();
        }
        //    创建一个最大缓存空间为 32 MB 的 LRU 缓存替换的缓存策略
        LeastRecentlyUsedCacheEvictor evictor = new LeastRecentlyUsedCacheEvictor(32 * 1024 * 1024);
        //    创建 ExoPlayer 的数据缓存类 SimpleCache
        mSimpleCache = new SimpleCache(downloadDirectory, evictor);
        // FLAG_BLOCK_ON_CACHE makes a read wait when another reader holds the cached span, instead
        // of reading around the cache.
        mCacheDataSourceFactory = new CacheDataSourceFactory(mSimpleCache, dataSourceFactory, CacheDataSource.FLAG_BLOCK_ON_CACHE);

    }

    private void initViews() {
        mIvFullScreen = mRootView.findViewById(R.id.iv_full_screen);
        mIvMute = mRootView.findViewById(R.id.iv_mute);
        mIvPlay = mRootView.findViewById(R.id.exo_play);
        mIvClose = mRootView.findViewById(R.id.iv_close_video);
        mErrorReplayView = mRootView.findViewById(R.id.iv_error_replay);
        mFullScreenTitleView = mRootView.findViewById(R.id.fl_title);
        mTvCurretionPostion = mRootView.findViewById(R.id.exo1_position);
        mTvDuration = mRootView.findViewById(R.id.exo1_duration);

        // Tapping while in full screen always exits; entering full screen also needs canFullScreen
        // to pass.
        mIvFullScreen.setOnClickListener(v -> {
            if (mIsFullScreen) {
                doCloseFullScreen();
            } else if (canFullScreen()) {
                doFullScreen();
            }
        });
        mIvClose.setOnClickListener(view -> {
            if (mPlayStatusListener != null) {
                mPlayStatusListener.onClosePlayer();
            }
        });
        mIvMute.setOnClickListener(view -> setMute(!mIsMute));

        // Rebuilds the media source from the saved URI and starts playing again; the error view is
        // hidden even when no URI is set.
        mErrorReplayView.setOnClickListener(v -> {
            if (mPlayingUri != null) {
                ExtractorMediaSource urlSource = new ExtractorMediaSource.Factory(mCacheDataSourceFactory)
                        .createMediaSource(mPlayingUri);
                mSimpleExoPlayer.prepare(urlSource);
                mSimpleExoPlayer.setPlayWhenReady(true);
            }
            mErrorReplayView.setVisibility(View.GONE);
        });

    }

    /**
     * Full screen is allowed only when neither the root layout nor the player view is shifted
     * sideways, that is, both translationX values are exactly 0.
     */
    private boolean canFullScreen() {
        return mRootView.getTranslationX() == 0 && mPlayerView.getTranslationX() == 0;
    }

    /**
     * Shows the title bar with top padding equal to the status bar height; nothing is resized
     * here, and the listener's onFullScreen does whatever else full screen needs.
     */
    private void doFullScreen() {
        int statusHeight = DeviceManager.getStatusBarHeight(mContext);
        mFullScreenTitleView.setVisibility(View.VISIBLE);
        mFullScreenTitleView.setPadding(0, statusHeight, 0, 0);
        mIsFullScreen = true;
        if (mPlayStatusListener != null) {
            mPlayStatusListener.onFullScreen();
        }
    }

    public void doCloseFullScreen() {
        mFullScreenTitleView.setVisibility(View.GONE);
        mIsFullScreen = false;
        if (mPlayStatusListener != null) {
            mPlayStatusListener.onCloseFullScreen();
        }
    }

    /**
     * Does nothing for a null parent or while the layout is already attached; otherwise it adds
     * the layout filling the parent with FrameLayout parameters.
     */
    public void addPlayerToView(ViewGroup rootView, boolean isFullScreen) {
        if (rootView == null || mHaveAddToView) {
            return;
        }
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        rootView.addView(mRootView, params);
        mHaveAddToView = true;
    }

    /**
     * Clears any padding before detaching the layout from whatever parent currently holds it.
     */
    public void removeFromView() {
        TLog.d(TAG, "removeFromView: mHaveAddToView = " + mHaveAddToView);
        if (!mHaveAddToView) {
            return;
        }
        mRootView.setPadding(0, 0, 0, 0);
        ViewGroup parent = (ViewGroup) mRootView.getParent();
        parent.removeView(mRootView);
        mHaveAddToView = false;
    }

    /**
     * stop(true) comes first so the old media is cleared and the receiver is unregistered before
     * it is registered again. removeFromView must come before addPlayerToView, because adding is
     * skipped while the layout counts as attached. onVolumeChange sets the mute icon before any
     * volume broadcast arrives.
     */
    public void playVideo(ViewGroup parent, Uri uri) {
        TLog.d(TAG, "playVideo: ");
        stop(true);
        removeFromView();
        addPlayerToView(parent, false);
        onVolumeChange();
        registerVolumeReceiver();

        mPlayingUri = uri;
        ExtractorMediaSource urlSource = new ExtractorMediaSource.Factory(mCacheDataSourceFactory)
                .createMediaSource(uri);
        mSimpleExoPlayer.prepare(urlSource);
        mSimpleExoPlayer.addListener(eventListener);
        mSimpleExoPlayer.setPlayWhenReady(true);
    }

    /**
     * Leaves full screen quietly: unlike doCloseFullScreen, it does not call onCloseFullScreen.
     * Clearing the URI stops later errors from showing the replay view.
     */
    public void stop(boolean clearMediaSource) {
        TLog.d(TAG, "stop: ");
        stopTimer();
        unRegisterVolumeReceiver();
        mPlayingUri = null;
        mSimpleExoPlayer.stop(clearMediaSource);
        mFullScreenTitleView.setVisibility(View.GONE);
        mFullScreenTitleView.setPadding(0, 0, 0, 0);
        mIsFullScreen = false;
    }

    /**
     * Stops the timer and receiver and detaches the layout before releasing the player and the
     * cache. Clearing the holder lets getInstance build a fresh player, and callers must drop the
     * released reference because its views, factory and cache are now null.
     */
    public void release() {
        TLog.d(TAG, "release: ");
        stopTimer();
        unRegisterVolumeReceiver();
        removeFromView();
        mSimpleExoPlayer.release();
        mRootView = null;
        mCacheDataSourceFactory = null;
        mPlayerView = null;
        mSimpleCache.release();
        mSimpleCache = null;
        SingleHolder.sPlayer = null;
        MomentsVideoPlayer.sInit = false;
    }

    public boolean haveAddToDecorView() {
        return mHaveAddToView;
    }

    public boolean isInFullScreen() {
        return mIsFullScreen;
    }

    public void setOnFullScreenListener(PlayStatusListener listener) {
        mPlayStatusListener = listener;
    }


    /**
     * Splits milliseconds into hours, minutes and seconds, and shows hours only when there are
     * any: 3,725,000 ms gives 3725 s, printed as "1:02:05"; 65,000 ms gives "01:05".
     */
    private String stringForTime(int timeMs) {
        StringBuilder mTmpRecyclerVideoBuilder;
        Formatter mFormatterRecyclerVideo;
        mTmpRecyclerVideoBuilder = new StringBuilder();
        mFormatterRecyclerVideo = new Formatter(mTmpRecyclerVideoBuilder, Locale.getDefault());

        int totalSeconds = timeMs / 1000;

        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;

        mTmpRecyclerVideoBuilder.setLength(0);
        return hours > 0 ?
                mFormatterRecyclerVideo.format("%d:%02d:%02d", new Object[]{hours, minutes, seconds}).toString() :
                mFormatterRecyclerVideo.format("%02d:%02d", new Object[]{minutes, seconds}).toString();
    }

    private void setPlayPause(boolean pause) {
        mSimpleExoPlayer.setPlayWhenReady(pause);
    }

    /**
     * Muting saves the current music volume and sets it to 0. Unmuting restores the saved level,
     * or 2 when the saved level was 0. mIsMute and the icon are not set here; the volume broadcast
     * updates them through onVolumeChange.
     */
    private void setMute(boolean isMute) {
        if (isMute) {
            mBeforeVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, AudioManager.FLAG_PLAY_SOUND);
        } else {
            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mBeforeVolume == 0 ? 2 : mBeforeVolume, AudioManager.FLAG_PLAY_SOUND);
        }
    }

    /**
     * Derives the mute state only from the music stream volume, so changes from the hardware keys
     * also update the icon.
     */
    private void onVolumeChange() {
        int currentVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        if (currentVolume == 0) {
            mIsMute = true;
            mIvMute.setImageResource(R.drawable.soc_ic_mute);
        } else {
            mIsMute = false;
            mIvMute.setImageResource(R.drawable.soc_ic_open_sound);
        }
    }

    /**
     * Only state changes and errors affect the UI; the other callbacks just log.
     */
    private Player.EventListener eventListener = new Player.EventListener() {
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
            TLog.i(TAG, "onPlayerStateChanged: playWhenReady = " + playWhenReady + " playbackState = " + playbackState);
            switch (playbackState) {
                // When playback ends, the play button shows the replay icon.
                case Player.STATE_ENDED:
                    // 播放结束
                    mIvPlay.setImageResource(R.drawable.soc_ic_video_replay);
                    break;
                // The ready state comes both while playing and while paused, so playWhenReady
                // decides whether the position text keeps updating.
                case Player.STATE_READY:
                    mIvPlay.setImageResource(R.drawable.soc_ic_video_play);
                    long position = mSimpleExoPlayer.getCurrentPosition();
                    TLog.i(TAG, "ExoPlayer ready! pos: " + position
                            + " max: " + stringForTime((int) mSimpleExoPlayer.getDuration()));
                    if (playWhenReady) {
                        startTimer();
                    } else {
                        stopTimer();
                    }
                    break;
                case Player.STATE_BUFFERING:
                    break;
                case Player.STATE_IDLE:
                    break;
            }

        }

        // Shows the replay view only while a URI is set, so errors after stop leave it hidden.
        @Override
        public void onPlayerError(ExoPlaybackException error) {
            TLog.i(TAG, "onPlaybackError: " + error.getMessage());
            if (mPlayingUri != null) {
                mErrorReplayView.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onPositionDiscontinuity(int reason) {
            TLog.i(TAG, "onPositionDiscontinuity, reason = " + reason);
        }

        @Override
        public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
            TLog.i(TAG, "MainActivity.onPlaybackParametersChanged." + playbackParameters.toString());
        }

        @Override
        public void onSeekProcessed() {
            TLog.i(TAG, "onSeekProcessed");
        }
    };

    /**
     * Reuses one receiver object for each registration; callers must unregister before registering
     * again, which playVideo does through stop.
     */
    private void registerVolumeReceiver() {
        if (mVolumeReceiver == null) {
            mVolumeReceiver = new VolumeReceiver();
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.media.VOLUME_CHANGED_ACTION");
        mContext.registerReceiver(mVolumeReceiver, filter);
        mRegisterVolume = true;
    }

    private void unRegisterVolumeReceiver() {
        if (mRegisterVolume) {
            mContext.unregisterReceiver(mVolumeReceiver);
            mRegisterVolume = false;
        }
    }

    /**
     * Reacts only to the volume-changed action and ignores intents that have no action.
     */
    private class VolumeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action != null && action.equals("android.media.VOLUME_CHANGED_ACTION")) {
                onVolumeChange();
            }
        }
    }

    /**
     * Receives the full-screen toggles and the close-button tap; stop leaving full screen does not
     * notify it.
     */
    public interface PlayStatusListener {
        /**
         * 全屏
         */
        void onFullScreen();

        /**
         * 关闭全屏
         */
        void onCloseFullScreen();

        /**
         * 关闭播放器
         */
        void onClosePlayer();
    }
}
