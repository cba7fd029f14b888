/*
 * Inflates a panel offering two ways to add a contact, sharing or picking a phone contact, and
 * lets the caller attach a click listener to each option. Tapping the background image fades the
 * panel out over 400 ms; show fades it in over the same time, and hideRightNow removes it at once
 * without animation.
 */
package com.velravan.mt40.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.hiber.tools.layout.PercentRelativeLayout;
import com.velravan.mt40.R;
import com.velravan.mt40.helper.ViewVisibleHelper;

public class AddContactWidget extends PercentRelativeLayout {
    private TextView tvShare;
    private TextView tvPhoneContact;
    private ImageView ivBg;

    public AddContactWidget(Context context) {
        this(context, null);
    }

    public AddContactWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AddContactWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View inflate = View.inflate(context, R.layout.mt40_widget_add_contact, this);
        tvShare = inflate.findViewById(R.id.tv_share);
        tvPhoneContact = inflate.findViewById(R.id.tv_phone_contact);
        ivBg = inflate.findViewById(R.id.iv_bg);
        // Tapping the background dismisses the panel without notifying the caller.
        ivBg.setOnClickListener(v -> hide());
    }

    public void setOnShareSelect(OnClickListener onClickListener) {
        tvShare.setOnClickListener(onClickListener);
    }

    public void setOnPhoneContactSelect(OnClickListener onClickListener) {
        tvPhoneContact.setOnClickListener(onClickListener);
    }

    public void show() {
        ViewVisibleHelper.showFade(this, 0.0f, 1.0f, 400);
    }

    public void hide() {
        ViewVisibleHelper.hideFade(this, 1.0f, 0.0f, 400);
    }

    public void hideRightNow() {
        setVisibility(GONE);
    }
}
