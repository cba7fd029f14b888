/*
 * Process-wide singleton that keeps the application context and prepares video support. init loads
 * the FFmpeg native library, derives the debug flag from the app's debuggable flag, and points
 * VideoCompress at the post-video cache directory. getContext returns null until init has run.
 */
package com.ralsadex.media;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.mabeijianxi.smallvideorecord2.jniinterface.FFmpegBridge;
import com.ralsadex.media.util.SocialCacheHelp;
import com.ralsadex.media.util.TLog;
import com.ralsadex.media.video.VideoCompress;

public class MediaManager {

    private static final String TAG = "MediaManager";

    /**
     * Overwritten by init, so a value set through setDebug before init is lost; a value set after
     * init stays.
     */
    public static boolean debug = false;

    /**
     * The instance is created when getInstance first touches this holder class, and class
     * initialisation makes that thread-safe.
     */
    private static class SingleHolder {
        private static final MediaManager sSocialManager = new MediaManager();
    }

    private Context mContext;

    private MediaManager() {
    }

    public static MediaManager getInstance() {
        return SingleHolder.sSocialManager;
    }

    public void init(Context context) {
        // Keeping the application context rather than the passed one keeps no activity alive.
        mContext = context.getApplicationContext();
        FFmpegBridge.loadSO(mContext);
        initDebug(mContext);
        initVideoCompress(mContext);
        TLog.i(TAG, "current social version:" + BuildConfig.VERSION_NAME);
    }

    private void initVideoCompress(Context context) {
        VideoCompress.setVideoCachePath(
                SocialCacheHelp.getInstance().getPostVideoDir(context).getAbsolutePath()
        );
    }

    private void initDebug(Context context) {
        try {
            debug = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception e) {
            debug = false;
        }
    }

    public Context getContext() {
        return mContext;
    }

    public void setDebug(boolean debug) {
        MediaManager.debug = debug;
    }
}
