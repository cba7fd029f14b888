/*
 * Shows a progress bar with a text label that follows the end of the bar's fill. setProgress sets
 * the bar, then waits for the next layout pass to read the bar's width and move the label's start
 * margin to the end of the filled part.
 */
package com.velravan.mt40.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.hiber.tools.layout.PercentRelativeLayout;
import com.velravan.mt40.R;

public class AddTextProgressWidget extends PercentRelativeLayout {
    private View inflate;
    private ProgressBar progress_pb;
    private TextView time_tv;

    public AddTextProgressWidget(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        inflate = View.inflate(context, R.layout.mt40_add_text, this);

        initView(inflate);
    }

    private void initView(View inflate) {
        progress_pb = inflate.findViewById(R.id.progress_pb);
        time_tv = inflate.findViewById(R.id.time_tv);
    }


    private void startView(int progress, String text) {
        // Deferred to a global layout callback so that getWidth returns the bar's laid-out width.
        progress_pb.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Removed on its first call, so each setProgress moves the label once
                        // rather than on every later layout.
                        progress_pb.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        // The label sits 16 px past the fill end, or at the fill end when progress
                        // is 0; e.g. max 100, width 400 px and progress 25 give 0.25 × 400 + 16 =
                        // 116 px.
                        int marginStart = progress == 0 ? 0 : 8;
                        marginStart = marginStart * 2;
                        float layoutWidth = (progress / (float) progress_pb.getMax()) * progress_pb.getWidth() + marginStart;

                        LayoutParams layoutParams = (LayoutParams) time_tv.getLayoutParams();
                        time_tv.setText(text);
                        layoutParams.setMarginStart((int) layoutWidth);
                        time_tv.setLayoutParams(layoutParams);
                    }
                });
    }

    public void setProgress(int progress, String text) {
        progress_pb.setProgress(progress);
        startView(progress, text);
    }
}
