/*
 * Builds a row of action buttons for an update flow from a layout inflated into this view, and
 * shows one group of buttons at a time through setState. The constructor looks up the views,
 * switches to PREPARE and then wires the five text buttons. Each button's click goes through a
 * private forwarder to its own optional listener interface, so the owner of the widget reacts to
 * Finish, Cancel, Try again, the second Cancel and Update without touching the views.
 */
package com.melrilix.tw30.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melrilix.tw30.R;

public class ProcessBtnWidget extends RelativeLayout {
    /**
     * Looked up once in the constructor; setState toggles the visibility of rlBtns, rlCancelTry,
     * rlCancelUpdate and tvFinish, while the other text views only carry click handlers.
     */
    RelativeLayout rlBtns;
    TextView tvFinish;
    RelativeLayout rlCancelTry;
    TextView tvCancel;
    TextView tvTryAgain;
    RelativeLayout rlCancelUpdate;
    TextView tvCancel2;
    TextView tvUpdate;
    /**
     * Each listener is optional and replaced by its setter; while one is null, clicks on its
     * button are ignored.
     */
    private OnClickFinishListener onClickFinishListener;
    private OnClickCancelListener onClickCancelListener;
    private OnClickTryAgainListener onClickTryAgainListener;
    private OnClickCancel2Listener onClickCancel2Listener;
    private OnClickUpdateListener onClickUpdateListener;
    private View inflate;

    public ProcessBtnWidget(Context context) {
        this(context, null);
    }

    public ProcessBtnWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProcessBtnWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Passing this as the root attaches the inflated layout to the widget, and every
        // findViewById below searches that attached tree.
        inflate = inflate(context, R.layout.tw30_widget_update_btn, this);

        rlBtns = inflate.findViewById(R.id.rl_btns);
        tvFinish = inflate.findViewById(R.id.tv_finish);
        rlCancelTry = inflate.findViewById(R.id.rl_cancel_try);
        tvCancel = inflate.findViewById(R.id.tv_cancel);
        tvTryAgain = inflate.findViewById(R.id.tv_Try_again);
        rlCancelUpdate = inflate.findViewById(R.id.rl_cancel_update);
        tvCancel2 = inflate.findViewById(R.id.tv_cancel2);
        tvUpdate = inflate.findViewById(R.id.tv_update);

        // The widget starts in PREPARE, so on first display the cancel/update group is visible and
        // the finish button and cancel/try-again group are hidden.
        setState(STATES.PREPARE);
        initClick();
    }

    private void initClick() {
        tvFinish.setOnClickListener(view -> ClickFinishNext());
        tvCancel.setOnClickListener(view -> ClickCancelNext());
        tvTryAgain.setOnClickListener(view -> ClickTryAgainNext());
        tvCancel2.setOnClickListener(view -> ClickCancel2Next());
        tvUpdate.setOnClickListener(view -> ClickUpdateNext());
    }

    /**
     * Each value carries a number from 0 to 3, but setState compares the enum values themselves
     * and does not read it.
     */
    public enum STATES {
        PREPARE(0),
        UPDATING(1),
        FINISH(2),
        TRY_AGAIN(3);
        public int states;

        private STATES(int arg) {
            states = arg;
        }
    }

    /**
     * Every state except UPDATING sets all four views, so the result does not depend on the
     * previous state; UPDATING hides only rlBtns and leaves the inner groups as they were until
     * the next visible state. A null state matches no branch and changes nothing.
     */
    public void setState(STATES state) {
        if (state == STATES.PREPARE) {
            rlBtns.setVisibility(VISIBLE);
            rlCancelTry.setVisibility(GONE);
            rlCancelUpdate.setVisibility(VISIBLE);
            tvFinish.setVisibility(GONE);
        } else if (state == STATES.UPDATING) {
            rlBtns.setVisibility(GONE);
        } else if (state == STATES.FINISH) {
            rlBtns.setVisibility(VISIBLE);
            rlCancelTry.setVisibility(GONE);
            rlCancelUpdate.setVisibility(GONE);
            tvFinish.setVisibility(VISIBLE);
        } else if (state == STATES.TRY_AGAIN) {
            rlBtns.setVisibility(VISIBLE);
            rlCancelTry.setVisibility(VISIBLE);
            rlCancelUpdate.setVisibility(GONE);
            tvFinish.setVisibility(GONE);
        }
    }

    /**
     * This and the four forwarders below check for a listener at click time, so a listener set
     * after construction still receives clicks.
     */
    private void ClickFinishNext() {
        if (onClickFinishListener != null) {
            onClickFinishListener.ClickFinish();
        }
    }

    private void ClickCancelNext() {
        if (onClickCancelListener != null) {
            onClickCancelListener.ClickCancel();
        }
    }

    private void ClickTryAgainNext() {
        if (onClickTryAgainListener != null) {
            onClickTryAgainListener.ClickTryAgain();
        }
    }

    private void ClickCancel2Next() {
        if (onClickCancel2Listener != null) {
            onClickCancel2Listener.ClickCancel2();
        }
    }

    private void ClickUpdateNext() {
        if (onClickUpdateListener != null) {
            onClickUpdateListener.ClickUpdate();
        }
    }

    public void setOnClickCancel2Listener(OnClickCancel2Listener onClickCancel2Listener) {
        this.onClickCancel2Listener = onClickCancel2Listener;
    }

    public void setOnClickCancelListener(OnClickCancelListener onClickCancelListener) {
        this.onClickCancelListener = onClickCancelListener;
    }

    public void setOnClickFinishListener(OnClickFinishListener onClickFinishListener) {
        this.onClickFinishListener = onClickFinishListener;
    }

    public void setOnClickTryAgainListener(OnClickTryAgainListener onClickTryAgainListener) {
        this.onClickTryAgainListener = onClickTryAgainListener;
    }

    public void setOnClickUpdateListener(OnClickUpdateListener onClickUpdateListener) {
        this.onClickUpdateListener = onClickUpdateListener;
    }

    public interface OnClickFinishListener {
        void ClickFinish();
    }

    public interface OnClickCancelListener {
        void ClickCancel();
    }

    public interface OnClickTryAgainListener {
        void ClickTryAgain();
    }

    public interface OnClickCancel2Listener {
        void ClickCancel2();
    }

    public interface OnClickUpdateListener {
        void ClickUpdate();
    }
}
