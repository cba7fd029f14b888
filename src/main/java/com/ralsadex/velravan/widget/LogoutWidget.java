/*
 * Shows a second confirmation before an account is deleted. The constructor inflates the layout
 * into this view and wires the buttons. show and hide animate both the whole widget and the inner
 * pllWheel panel through ViewVisibleHelper. A tap on confirm is passed to the OnLogoutConfirm the
 * caller set, and the widget stays on screen, so the caller decides what comes next; cancel only
 * hides it.
 */
package com.ralsadex.velravan.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hiber.tools.layout.PercentLinearLayout;
import com.ralsadex.velravan.R;
import com.ralsadex.velravan.helper.ViewVisibleHelper;

/**
 * 注销账号界面，申请注销账号需要二次确认
 */
public class LogoutWidget extends RelativeLayout {
    private OnLogoutConfirm onLogoutConfirm;
    private PercentLinearLayout pllWheel;

    public LogoutWidget(Context context) {
        this(context, null);
    }

    public LogoutWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LogoutWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // With this widget given as the parent, View.inflate attaches the layout and returns this
        // widget, so the lookups below search its new children.
        View inflate = View.inflate(context, R.layout.widget_logout, this);
        pllWheel = inflate.findViewById(R.id.pll_wheel);
        init(inflate);
    }

    public void show() {
        ViewVisibleHelper.showFade(this, 0.0f, 1.0f, 100);
        ViewVisibleHelper.showFromBottom(pllWheel, 200);
    }

    public void hide() {
        ViewVisibleHelper.hideToBottom(pllWheel, 200);
        ViewVisibleHelper.hideToBottom(this, 200);
    }

    /**
     * 第一步
     * <p>
     * 二次确认是否删除账户
     */
    private void init(View inflate) {
        TextView tvConfirm = inflate.findViewById(R.id.tv_logout_confirm);
        TextView tvCancel = inflate.findViewById(R.id.tv_logout_cancel);
        ImageView ivBg = inflate.findViewById(R.id.iv_bg);
        // A null listener still makes the image clickable, so taps on the background are absorbed
        // and never reach views underneath the panel.
        ivBg.setOnClickListener(null);
        tvConfirm.setOnClickListener(v -> getLogoutConfirmNext());
        tvCancel.setOnClickListener(v -> hide());
    }


    /**
     * 二次确认删除账号时的确认按钮事件接口
     */
    public interface OnLogoutConfirm {
        void confirm();
    }

    private void getLogoutConfirmNext() {
        // With no listener set, confirm does nothing: it neither hides the widget nor reports the
        // tap.
        if (onLogoutConfirm != null) onLogoutConfirm.confirm();
    }

    public void setOnLogoutConfirm(OnLogoutConfirm onLogoutConfirm) {
        this.onLogoutConfirm = onLogoutConfirm;
    }

}
