/*
 * Shows a progress indicator with a rotating inner ring and a percentage label that switches to an
 * error icon and text on failure. The rotation is started in the constructor, then started or
 * cleared by setState according to the chosen state. setProcess only writes the label, and the
 * label is visible only in UPDATING.
 */
package com.melrilix.tw30.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melrilix.tw30.R;

public class ProcessWidget extends RelativeLayout {
    private Context context;
    private View inflate;
    private RelativeLayout rlUpdating;
    private ImageView ivInner;
    private TextView tvProcess;
    private ImageView ivError;
    private TextView tvError;

    /**
     * Starts as PREPARE, even though the constructor leaves the ring rotating until the first
     * setState call clears it.
     */
    private STATE state = STATE.PREPARE;

    public enum STATE {
        PREPARE(0), UPDATING(1), ERROR(2), FINISH(3);
        public int state;

        private STATE(int state) {
            this.state = state;
        }
    }

    public ProcessWidget(Context context) {
        this(context, null);
    }

    public ProcessWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProcessWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        inflate = inflate(context, R.layout.tw30_widget_process, this);

        rlUpdating = inflate.findViewById(R.id.rl_process_updating);
        ivInner = inflate.findViewById(R.id.iv_process_circle_innerline);
        //设置旋转动画
        Animation outer_animation = AnimationUtils.loadAnimation(context, R.anim.tw30_rotate);
        ivInner.startAnimation(outer_animation);

        tvProcess = inflate.findViewById(R.id.tv_process);
        ivError = inflate.findViewById(R.id.iv_process_error);
        tvError = inflate.findViewById(R.id.tv_process_error);
    }

    public void setState(STATE state) {
        this.state = state;
        // Example: UPDATING shows the ring and the percent label and rotates; PREPARE and FINISH
        // show the ring without label or rotation; ERROR hides the ring and shows only the error
        // icon and text.
        rlUpdating.setVisibility(state == STATE.PREPARE | state == STATE.UPDATING | state == STATE.FINISH ? VISIBLE : GONE);
        ivError.setVisibility(state == STATE.ERROR ? VISIBLE : GONE);
        // Copies the icon's visibility, so it depends on ivError having been updated on the line
        // above.
        tvError.setVisibility(ivError.getVisibility() == VISIBLE ? VISIBLE : GONE);
        tvProcess.setVisibility((state == STATE.FINISH | state == STATE.PREPARE | state == STATE.ERROR) ?
                GONE : VISIBLE);

        if (state == STATE.FINISH | state == STATE.ERROR | state == STATE.PREPARE) {
            ivInner.clearAnimation();
        } else {
            //设置旋转动画
            Animation outer_animation = AnimationUtils.loadAnimation(context, R.anim.tw30_rotate);
            // The animation is loaded and restarted on every UPDATING call, even when the state
            // was already UPDATING.
            ivInner.startAnimation(outer_animation);
        }
    }

    public void setProcess(int process) {
        // For example 42 becomes "42%"; the value is not range-checked.
        tvProcess.setText(process + "%");
    }

    public STATE getState() {
        return state;
    }
}
