/*
 * A two-tab switch (left and right) whose tapped tab is highlighted and reported to a listener.
 * The constructor finds each side's container, label and indicator view and stores them in arrays
 * aligned by index, 0 for left and 1 for right, then installs the tap handlers. Tapping a tab
 * whose indicator is not visible recolours and re-weights both labels, shows only that tab's
 * indicator and calls the left or right listener. Tapping the tab that is already active does
 * nothing. The code sets no starting tab, so the first look is whatever the inflated layout gives.
 */
package com.melrilix.tw30.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.melrilix.tw30.R;

/**
 * 左右切换点击微件
 */
public class ShortcutTab2Widget extends RelativeLayout {

    /**
     * Both colours are read once in the constructor from colour resources; the tapped label gets
     * the pressed one and the other label the unpressed one.
     */
    private int color_pressed;
    private int color_unpressed;
    /**
     * These values equal the array indexes, so clickCallback can switch directly on the tapped
     * index.
     */
    private final int LEFT = 0;
    private final int RIGHT = 1;

    private View inflate;
    private RelativeLayout rlLeft;
    private TextView tvLeft;
    private View vLeft;
    private RelativeLayout rlRight;
    private TextView tvRight;
    private View vRight;
    private RelativeLayout[] rlClicks;
    private TextView[] tvs;
    private View[] vs;

    /**
     * 创建一个点击微件
     */
    public ShortcutTab2Widget(Context context) {
        this(context,null);
    }

    public ShortcutTab2Widget(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public ShortcutTab2Widget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate = inflate(context, R.layout.tw30_widget_shortcut_tab2, this);

        color_pressed = ContextCompat.getColor(context, R.color.tw30_398EFF);
        color_unpressed = ContextCompat.getColor(context, R.color.tw30_A6A6A6);

        rlLeft = inflate.findViewById(R.id.rl_shortcut_left);
        tvLeft = inflate.findViewById(R.id.tv_shortcut_left);
        vLeft = inflate.findViewById(R.id.v_shortcut_left);
        rlRight = inflate.findViewById(R.id.rl_shortcut_right);
        tvRight = inflate.findViewById(R.id.tv_shortcut_right);
        vRight = inflate.findViewById(R.id.v_shortcut_right);

        // All three arrays must keep left at 0 and right at 1, because one index selects the
        // container, label and indicator together.
        rlClicks = new RelativeLayout[]{rlLeft, rlRight};
        tvs = new TextView[]{tvLeft, tvRight};
        vs = new View[]{vLeft, vRight};

        initClick();
    }

    /**
     * 初始化点击事件
     */
    private void initClick() {
        for (int i = 0; i < rlClicks.length; i++) {
            // A fresh final copy per pass lets each lambda keep its own tab index.
            final int index = i;
            rlClicks[index].setOnClickListener(v -> {
                // A hidden indicator, invisible or gone, marks the tab as inactive; this check
                // stops repeat taps on the active tab from firing the callback again.
                boolean invisible = vs[index].getVisibility() == View.INVISIBLE;
                boolean gone = vs[index].getVisibility() == View.GONE;
                if (invisible | gone) {
                    for (int j = 0; j < tvs.length; j++) {
                        tvs[j].setTextColor(index == j ? color_pressed : color_unpressed);
                        tvs[j].setTypeface(null, index == j ? Typeface.BOLD : Typeface.NORMAL);
                        // The inactive tab's indicator becomes GONE rather than INVISIBLE, and
                        // either state counts as inactive on the next tap.
                        vs[j].setVisibility(index == j ? View.VISIBLE : View.GONE);
                    }
                    clickCallback(index);
                }
            });
        }
    }

    /**
     * Sends index 0 to the left listener and 1 to the right; any other value is ignored.
     */
    private void clickCallback(int index) {
        switch (index) {
            case LEFT:
                ClickLeftNext();
                break;
            case RIGHT:
                ClickRightNext();
                break;
        }
    }

    public interface OnClickLeftListener{
        void ClickLeft();
    }

    public interface OnClickRightListener{
        void ClickRight();
    }

    private OnClickLeftListener onClickLeftListener;
    private OnClickRightListener onClickRightListener;

    public void setOnClickLeftListener(OnClickLeftListener onClickLeftListener) {
        this.onClickLeftListener = onClickLeftListener;
    }

    public void setOnClickRightListener(OnClickRightListener onClickRightListener) {
        this.onClickRightListener = onClickRightListener;
    }

    /**
     * 点击事件的后续操作
     */
    private void ClickLeftNext() {
        if (onClickLeftListener != null) {
            onClickLeftListener.ClickLeft();
        }
    }

    /**
     * 点击事件的后续操作
     */
    private void ClickRightNext() {
        if (onClickRightListener != null) {
            onClickRightListener.ClickRight();
        }
    }
}
