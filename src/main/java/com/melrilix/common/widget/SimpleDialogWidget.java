/*
 * A two-button dialog drawn as an in-layout overlay instead of a window. The constructor inflates
 * common_dialog_simple into itself, makes taps on the outer area dismiss it, and forwards left and
 * right button taps to the nested onClickListener. Callers set texts and colours through setters
 * and show or hide it by visibility. The buttons do not hide the dialog themselves, so the
 * listener must call dismiss if it should close.
 */
package com.melrilix.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrilix.common.R;

public class SimpleDialogWidget extends FrameLayout {
    private TextView tvContent;
    private TextView tvRight;
    private TextView tvLeft;
    private View btSplit;
    /**
     * Used to resolve string resource ids in the int overloads of the text setters.
     */
    private Context mContext;
    /**
     * When this is null, button taps do nothing.
     */
    private onClickListener onClickListener;
    /**
     * Defaults to true, so a tap outside the content closes the dialog until
     * setTouchOutsideCall(false) is called.
     */
    private boolean touchOutsideCall = true;

    public SimpleDialogWidget(@NonNull Context context) {
        this(context, null);
    }

    public SimpleDialogWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleDialogWidget(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        // initView must run before initListener, because initListener uses tvLeft and tvRight,
        // which initView assigns.
        initView(LayoutInflater.from(getContext()).inflate(R.layout.common_dialog_simple, this));
        initListener();

    }

    private void initView(View view) {
        tvContent = view.findViewById(R.id.tv_content);
        tvRight = view.findViewById(R.id.tv_right);
        tvLeft = view.findViewById(R.id.tv_left);
        btSplit = view.findViewById(R.id.v_bt_split);
        view.findViewById(R.id.root_layout).setOnClickListener(v -> {
            if (touchOutsideCall) dismiss();
        });
        view.findViewById(R.id.pll_content).setOnClickListener(v -> {
            // consume clicks on the content so they don't reach root_layout
        });
    }

    /**
     * Only hides the view; no listener callback is fired.
     */
    public void dismiss() {
        setVisibility(GONE);
    }

    private void initListener() {
        // The listener is read when the tap happens, so it can be set or replaced at any time
        // after construction.
        tvLeft.setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onClickLeft();
            }
        });
        tvRight.setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onClickRight();
            }
        });
    }

    public void setTvLeftRightColor(int color) {
        tvLeft.setTextColor(color);
        tvRight.setTextColor(color);
    }

    public void setTvRightColor(int color) {
        tvRight.setTextColor(color);
    }

    public void setTvLeftColor(int color) {
        tvLeft.setTextColor(color);
    }

    /**
     * The int is a string resource id. getString throws Resources.NotFoundException for an id that
     * does not exist.
     */
    public void setTvContent(int id) {
        tvContent.setText(mContext.getString(id));
    }

    public void setTvContent(String content) {
        tvContent.setText(content);
    }

    public void setTvRight(int id) {
        tvRight.setText(mContext.getString(id));
    }

    public void setTvRight(String text) {
        tvRight.setText(text);
    }

    public void setTvLeft(int id) {
        tvLeft.setText(mContext.getString(id));
    }

    public void setTvLeft(String text) {
        tvLeft.setText(text);
    }


    /**
     * Only VISIBLE counts as showing; INVISIBLE and GONE both give false.
     */
    public boolean isShowing() {
        return getVisibility() == VISIBLE;
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public View getBtSplit() {
        return btSplit;
    }

    public TextView getTvContent() {
        return tvContent;
    }

    public TextView getTvLeft() {
        return tvLeft;
    }

    public TextView getTvRight() {
        return tvRight;
    }

    /**
     * This takes the nested interface, so it overloads View.setOnClickListener rather than
     * replacing it. Because this interface has two methods, a lambda argument resolves to View's
     * version instead.
     */
    public void setOnClickListener(SimpleDialogWidget.onClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface onClickListener {
        void onClickLeft();

        void onClickRight();
    }

    /**
     * With false, taps on the outer area are ignored; taps on the content are absorbed either way.
     */
    public void setTouchOutsideCall(boolean touchOutsideCall) {
        this.touchOutsideCall = touchOutsideCall;
    }
}
