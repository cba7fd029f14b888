/*
 * A spannable text that animates its GIF image spans by advancing every span one frame, redrawing
 * a given view, then scheduling itself again. Spans are added with addSpan, run starts the loop on
 * the handler of the thread that built the object, and destroy stops it for good.
 */
package com.velravan.mt40.widget;

import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.view.View;

import com.velravan.mt40.utils.AnimatedImageSpan;
import com.velravan.mt40.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class EmojiSpannableStringBuilderWidget extends SpannableStringBuilder {
    private List<AnimatedImageSpan> animatedImageSpans;
    private Handler mHandler;
    private View invalidateView;
    private boolean stop;

    public EmojiSpannableStringBuilderWidget(CharSequence text, View view) {
        super(text);
        invalidateView = view;
        mHandler = new Handler(Looper.myLooper());
    }

    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // The loop ends without rescheduling once stop is set or no spans remain.
            if (!stop && !ListUtils.isEmpty(animatedImageSpans)) {
                if (invalidateView != null) {
                    invalidateView.postInvalidate();
                }
                for (AnimatedImageSpan span : animatedImageSpans) {
                    span.getAnimatedGifDrawable().nextFrame();
                }
                if (mHandler != null) {
                    // The delay before the next step comes from the first span's frame duration
                    // and is used for all spans.
                    mHandler.postDelayed(runnable, animatedImageSpans.get(0).getAnimatedGifDrawable().getFrameDuration());
                }
            }
        }
    };

    public void addSpan(AnimatedImageSpan span) {
        if (span == null) {
            return;
        }
        if (animatedImageSpans == null) {
            animatedImageSpans = new ArrayList<>();
        }
        animatedImageSpans.add(span);
    }

    public void destroy() {
        stop = true;
        // Drops any pending frame step before the spans and view are released.
        mHandler.removeCallbacksAndMessages(null);
        if (animatedImageSpans != null) {
            animatedImageSpans.clear();
        }
        invalidateView = null;
    }

    public void run() {
        mHandler.post(runnable);
    }
}
