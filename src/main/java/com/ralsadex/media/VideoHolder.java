/*
 * Holds the views of one video item (container, thumbnail, play button, duration text) and a
 * listener type that receives the container, path, position and thumbnail URL when playback is
 * needed; no methods are declared.
 */
package com.ralsadex.media;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public class VideoHolder {

    private static final String TAG = "VideoHolder";

    public interface OnNeedPlayListener {
        void onNeedPlay(ViewGroup container, String path, int pos, String videoThumbUrl);
    }

    private FrameLayout mVideoContainer;
    public ImageView ivThumb;
    public ImageView ivPlayButton;
    public TextView tvDuration;
    private OnNeedPlayListener mListener;

}
