/*
 * A popup that lets the user choose which of three modes (noise cancelling, transparency, off) the
 * mode cycle contains, keeping at least two chosen. Call init() first: it marks the three check
 * images from a SelectModeCycle value and sets isInit, and until then taps on the rows only print
 * an error. Each row tap goes through choice(), which toggles that row's image but will not drop
 * the selection below two. OK turns the three selected flags back into a SelectModeCycle, passes
 * it to the listener if one is set, and hides the view; Cancel only hides it.
 */
package com.melrilix.tw30.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melrilix.tw30.R;
import com.vellanor.xble.ear.enums.SelectModeCycle;

import java.util.ArrayList;
import java.util.List;

/**
 * 模式循环选择弹窗
 */
public class SelectModeWidget extends RelativeLayout {

    private final int NOISE_CALLELATION = 0;// 噪声消除
    private final int TRANSPARENCY_MODE = 1;// 通透模式
    private final int OFF = 2;// 关闭


    private View inflate;
    /**
     * Holds the images in the order cancellation, transparency, off, so position i matches the
     * index that choice() computes for that image.
     */
    private List<ImageView> selects = new ArrayList<>();

    /**
     * Set only by init(); choice() ignores taps while this is false, so the selection cannot
     * change before the images reflect a real cycle.
     */
    private boolean isInit = false;

    ImageView ivBg;
    RelativeLayout rlCancellation;
    ImageView ivCancellation;
    RelativeLayout rlTransparency;
    ImageView ivTransparency;
    RelativeLayout rlOff;
    ImageView ivOff;
    TextView tvCancel;
    TextView tvOk;

    public SelectModeWidget(Context context) {
        this(context, null);
    }

    public SelectModeWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SelectModeWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate = inflate(context, R.layout.tw30_widget_selectmode, this);

        ivBg = inflate.findViewById(R.id.iv_bg);
        // Setting even a null listener makes the background clickable, so taps on it are consumed
        // instead of reaching views behind the popup.
        ivBg.setOnClickListener(null);

        rlCancellation = inflate.findViewById(R.id.rl_cancellation);
        ivCancellation = inflate.findViewById(R.id.iv_cancellation);
        rlTransparency = inflate.findViewById(R.id.rl_transparency);
        ivTransparency = inflate.findViewById(R.id.iv_transparency);
        rlOff = inflate.findViewById(R.id.rl_off);
        ivOff = inflate.findViewById(R.id.iv_off);

        tvCancel = inflate.findViewById(R.id.tv_cancel);
        tvOk = inflate.findViewById(R.id.tv_ok);

        // The order of these adds must match the 0/1/2 indexes in choice(), or its scan would skip
        // the wrong image.
        selects.add(ivCancellation);
        selects.add(ivTransparency);
        selects.add(ivOff);

        rlCancellation.setOnClickListener(view -> choice(ivCancellation));
        rlTransparency.setOnClickListener(view -> choice(ivTransparency));
        rlOff.setOnClickListener(view -> choice(ivOff));

        tvCancel.setOnClickListener(view -> setVisibility(View.GONE));
        tvOk.setOnClickListener(view -> checkAndBack());

    }

    /**
     * Each image is selected when the given cycle contains its mode; for example ANC_OFF selects
     * cancellation and off and leaves transparency unselected.
     */
    public void init(SelectModeCycle selectModeCycle) {
        isInit = true;

        ivCancellation.setSelected(selectModeCycle == SelectModeCycle.ANC_HEAR
                | selectModeCycle == SelectModeCycle.ANC_OFF
                | selectModeCycle == SelectModeCycle.ANC_HEAR_OFF
        );
        ivTransparency.setSelected(selectModeCycle == SelectModeCycle.ANC_HEAR
                | selectModeCycle == SelectModeCycle.HEAR_OFF
                | selectModeCycle == SelectModeCycle.ANC_HEAR_OFF
        );
        ivOff.setSelected(selectModeCycle == SelectModeCycle.ANC_OFF
                | selectModeCycle == SelectModeCycle.HEAR_OFF
                | selectModeCycle == SelectModeCycle.ANC_HEAR_OFF
        );
    }

    /**
     * Conditions run from all three selected down to each pair, so the first full match wins; for
     * example cancellation and off selected with transparency unselected skips the first two
     * branches and reports ANC_OFF. If fewer than two are selected no cycle is reported, but the
     * view is still hidden.
     */
    private void checkAndBack() {
        boolean cancellation = ivCancellation.isSelected();
        boolean transparency = ivTransparency.isSelected();
        boolean off = ivOff.isSelected();

        if (cancellation & transparency & off) {
            ClickOKSelectModeNext(SelectModeCycle.ANC_HEAR_OFF);
        } else if (cancellation & transparency) {
            ClickOKSelectModeNext(SelectModeCycle.ANC_HEAR);
        } else if (cancellation & off) {
            ClickOKSelectModeNext(SelectModeCycle.ANC_OFF);
        } else if (transparency & off) {
            ClickOKSelectModeNext(SelectModeCycle.HEAR_OFF);
        }
        setVisibility(View.GONE);
    }

    public interface OnClickOKSelectModeListener {
        void SelectMode(SelectModeCycle selectModeCycle);
    }

    private OnClickOKSelectModeListener onClickOKSelectModeListener;

    public void setOnClickOKSelectModeListener(OnClickOKSelectModeListener onClickOKSelectModeListener) {
        this.onClickOKSelectModeListener = onClickOKSelectModeListener;
    }

    private void ClickOKSelectModeNext(SelectModeCycle selectModeCycle) {
        if (onClickOKSelectModeListener != null) {
            onClickOKSelectModeListener.SelectMode(selectModeCycle);
        }
    }

    private void choice(ImageView iv) {

        if (!isInit) {
            System.err.println("请先调用Init()方法初始化");
            return;
        }
        // Any image other than the three known ones falls back to index 0.
        int index = iv == ivCancellation ? 0
                : iv == ivTransparency ? 1
                : iv == ivOff ? 2
                : 0;

        // For a selected image, it stays selected only if some other image is unselected. With all
        // three selected, tapping one finds no unselected other and deselects it, leaving two.
        // With two selected, tapping one finds the third unselected and keeps it selected.
        if (iv.isSelected()) {
            // 其他选项中有未选中的则保持选中，至少保留两个模式
            boolean keepSelected = false;
            for (int i = 0; i < selects.size(); i++) {
                if (i != index && !selects.get(i).isSelected()) {
                    keepSelected = true;
                }
            }
            iv.setSelected(keepSelected);
        } else {
            // An unselected image is always selected, so tapping can raise the count back to
            // three.
            iv.setSelected(true);
        }
    }

}
