/*
 * A bottom-sheet gender picker with one non-looping wheel holding the localized male and female
 * strings and an empty entry. Done hands the selected string to OnSelectGenderListener, Cancel
 * hides the sheet, and setInitGender can start the wheel on a known value.
 */
package com.ralsadex.velravan.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.de.xutils.widge.WheelView;
import com.hiber.tools.layout.PercentLinearLayout;
import com.hiber.tools.layout.PercentRelativeLayout;
import com.ralsadex.velravan.R;
import com.ralsadex.velravan.helper.ViewVisibleHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 性别
 */

public class SelectGenderWidget extends PercentRelativeLayout {
    private PercentLinearLayout pllGender;
    private ImageView ivBg;
    private TextView tvCancel;
    private TextView tvDone;
    private WheelView wheelView;
    /**
     * Null until setOnSelectGenderListener is called; selections made while it is null are
     * dropped.
     */
    private OnSelectGenderListener onSelectGenderListener;
    /**
     * 性别集合
     */
    private List<String> genderData;

    public SelectGenderWidget(Context context) {
        this(context, null);
    }

    public SelectGenderWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SelectGenderWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = View.inflate(context, R.layout.widget_select_gender, this);
        pllGender = view.findViewById(R.id.pll_gender);
        ivBg = view.findViewById(R.id.iv_bg);
        tvCancel = view.findViewById(R.id.tv_cancel);
        tvDone = view.findViewById(R.id.tv_done);
        wheelView = view.findViewById(R.id.wv_gender);
        initClick();
        initWheelView(context);
    }

    private void initClick() {
        // A null listener still makes the background clickable, so taps there are swallowed
        // instead of reaching views behind the sheet.
        ivBg.setOnClickListener(null);
        tvCancel.setOnClickListener(v -> {
            hide();
        });
        // Done only reports the choice; hiding the sheet is left to the caller.
        tvDone.setOnClickListener(v -> {
            if (genderData != null) {
                getSelectGenderNext(genderData.get(wheelView.getSelectedItem()));
            }
        });
    }

    private void initWheelView(Context context) {
        wheelView.setLoop(false);
        wheelView.setItemsVisibleCount(5);
        genderData = new ArrayList<>();
        genderData.add(context.getString(R.string.male));
        genderData.add(context.getString(R.string.female));
        // The wheel position indexes this list directly, so choosing the third entry reports an
        // empty string.
        genderData.add("");
        wheelView.setItemStrings(genderData);
        wheelView.setDividerColor(-1);
    }

    /**
     * Only an exact match with one of the list's strings moves the wheel, such as the value of
     * R.string.male; null, empty or unknown values leave the position as it was.
     */
    public void setInitGender(String gender) {
        if (!TextUtils.isEmpty(gender) && genderData.indexOf(gender) != -1) {
            wheelView.setInitPosition(genderData.indexOf(gender));
        }
    }

    /**
     * Fades the overlay in over 100 ms and slides the panel up over 200 ms; hide reverses the
     * order.
     */
    public void show() {
        ViewVisibleHelper.showFade(this, 0f, 1f, 100);
        ViewVisibleHelper.showFromBottom(pllGender, 200);
    }

    public void hide() {
        ViewVisibleHelper.hideToBottom(pllGender, 200);
        ViewVisibleHelper.hideFade(this, 1f, 0f, 100);
    }

    private void getSelectGenderNext(String gender) {
        if (onSelectGenderListener != null) {
            onSelectGenderListener.selectGender(gender);
        }
    }

    /**
     * 选中性别
     */
    public void setOnSelectGenderListener(OnSelectGenderListener onSelectGenderListener) {
        this.onSelectGenderListener = onSelectGenderListener;
    }

    public interface OnSelectGenderListener {
        void selectGender(String gender);
    }
}
