/*
 * Lets the user choose an identity for the device being added by tapping one of nine pictures,
 * records it in an EditDeviceBean and passes the bean to Frag_AddDeviceKid. Tapping any of eight
 * pictures highlights it and enables Next, and onNext then turns the highlighted picture into an
 * identity code. The ninth, ivOtherHeadpic, instead opens a text dialog whose Done stores a custom
 * alias with identity "11" and moves on directly. selectImageView and lastSelectImageView carry
 * the highlight between taps. Back closes the dialog, returns to Frag_AddDevicePhone, or goes
 * home.
 */
package com.velravan.mt40.ue.frag;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hiber.hiber.RootFrag;
import com.velravan.mt40.R;
import com.velravan.mt40.R2;
import com.velravan.mt40.widget.EditDialogWidget;
import com.velravan.mt40.widget.NormalDialogWidget;
import com.ralsadex.xiaokeluo.CircleImageView;
import com.melrilix.common.bean.EditDeviceBean;

public class Frag_AddDeviceTitle_Child extends RootFrag {

    @BindView(R2.id.tv_next)
    TextView tvNext;
    @BindView(R2.id.iv_father_headpic)
    CircleImageView ivFatherHeadpic;
    @BindView(R2.id.iv_mother_headpic)
    CircleImageView ivMotherHeadpic;
    @BindView(R2.id.iv_grandfather_headpic)
    CircleImageView ivGrandfatherHeadpic;
    @BindView(R2.id.iv_grandmother_headpic)
    CircleImageView ivGrandmotherHeadpic;
    @BindView(R2.id.iv_anty_headpic)
    CircleImageView ivAntyHeadpic;
    @BindView(R2.id.iv_uncle_headpic)
    CircleImageView ivUncleHeadpic;
    @BindView(R2.id.iv_brother_headpic)
    CircleImageView ivBrotherHeadpic;
    @BindView(R2.id.iv_sister_headpic)
    CircleImageView ivSisterHeadpic;
    @BindView(R2.id.iv_other_headpic)
    CircleImageView ivOtherHeadpic;
    @BindView(R2.id.edw_title)
    EditDialogWidget edwTitle;
    @BindView(R2.id.ndw_quit_dialog)
    NormalDialogWidget wgQuit;
    /**
     * The bean sent forward. initView replaces it with an empty one, and onNexts replaces it with
     * incoming data.
     */
    private EditDeviceBean editDeviceParam;
    /**
     * Border width passed to setBorderWidth for the highlighted picture; 0 removes the border.
     */
    private int borderWidth = 3;
    /**
     * 上次选择的头像
     */
    private CircleImageView lastSelectImageView = null;
    /**
     * 当前选择的头像
     */
    private CircleImageView selectImageView = null;

    @Override
    public int onInflateLayout() {
        return R.layout.mt40_frag_adddevice_title;
    }

    private void initView() {
        // This runs on every initViewFinish, so a bean received earlier through onNexts is dropped
        // if the view is initialised afterwards.
        editDeviceParam = new EditDeviceBean();
        tvNext.setBackgroundResource(R.drawable.mt40_bg_ffe6e6fa_r1000);
        // Next stays disabled until one of the eight highlightable pictures is tapped, so onNext
        // normally runs with a picture selected.
        tvNext.setEnabled(false);
        // The custom title bypasses Next. It is trimmed, stored as the alias with identity "11",
        // and the flow moves to Frag_AddDeviceKid before the dialog is hidden.
        edwTitle.setDoneListener((String title) -> {
            title = title.trim();
            editDeviceParam.setIdentity_alias(title);
            editDeviceParam.setIdentity("11");
            toFrag(getClass(), Frag_AddDeviceKid.class, editDeviceParam, true);
            edwTitle.hide();
        });
        wgQuit.getTvContent().setText(R.string.Quit_the_add_device);

        // Both buttons only hide the dialog; neither leaves the screen.
        wgQuit.getTvOk().setOnClickListener(view -> wgQuit.hide());
        wgQuit.getTvCancel().setOnClickListener(view -> wgQuit.hide());
    }

    @Override
    public void initViewFinish(View view) {
        super.initViewFinish(view);
        initView();
    }

    @Override
    public void onNexts(Object data, View view, String fragTag) {
        // Data that is not an EditDeviceBean is ignored, and the current bean is kept.
        if (data instanceof EditDeviceBean) {
            editDeviceParam = (EditDeviceBean) data;
        }
    }

    @Override
    public boolean onBackPresss() {
        onBack();
        return true;
    }

    @OnClick({R2.id.iv_father_headpic, R2.id.iv_mother_headpic, R2.id.iv_grandfather_headpic, R2.id.iv_grandmother_headpic, R2.id.iv_uncle_headpic, R2.id.iv_anty_headpic, R2.id.iv_brother_headpic, R2.id.iv_sister_headpic, R2.id.iv_other_headpic})
    void onHeadpicChoose(View view) {
        if (view instanceof CircleImageView) {
            // The other picture does not move the highlight. An earlier pick keeps its border
            // while Next is disabled, so the user must finish the dialog or tap a highlightable
            // picture again.
            if (view.getId() == R.id.iv_other_headpic) {
                tvNext.setBackgroundResource(R.drawable.mt40_bg_ffe6e6fa_r1000);
                tvNext.setEnabled(false);
                edwTitle.show();
            } else {
                tvNext.setBackgroundResource(R.drawable.mt40_bg_title_r1000);
                tvNext.setEnabled(true);
                // Example: tapping father then mother makes father the last pick, so its border
                // goes to 0, and mother gets borderWidth 3. Tapping mother again makes last and
                // current the same view, so its border is cleared and then set back to 3, leaving
                // it highlighted.
                lastSelectImageView = selectImageView;
                selectImageView = (CircleImageView) view;
                if (null != lastSelectImageView) {
                    lastSelectImageView.setBorderWidth(0);
                }
                if (null != selectImageView) {
                    selectImageView.setBorderWidth(borderWidth);
                }
            }
        }
    }

    @OnClick(R2.id.bt_titlebar_back)
    void onBack() {
        if (edwTitle.isShown()) {
            edwTitle.hide();
        } else {
            // lastFrag is cleared before going back, so a later back press here takes this branch
            // again only if lastFrag is set anew.
            if (lastFrag == Frag_AddDevicePhone.class) {   //判断是从哪个fragment来到这个fragment的
                lastFrag = null;
                toFrag(getClass(), Frag_AddDevicePhone.class, editDeviceParam, false);
            } else {
                finishActivity();
                toFragModule(getClass(), "com.ralsadex.velravan.ue.activity.MainActivity",
                        "com.ralsadex.velravan.ue.frag.Frag_home", null, true);
            }
        }
    }

    @OnClick(R2.id.tv_next)
    void onNext() {
        // Codes per picture: father "2", mother "1", grandfather "4", grandmother "3",
        // ivUncleHeadpic "7", ivAntyHeadpic "8", brother "10", sister "9". If nothing matches, the
        // bean's earlier identity is kept.
        if (selectImageView == ivFatherHeadpic) {
            editDeviceParam.setIdentity("2");
        } else if (selectImageView == ivMotherHeadpic) {
            editDeviceParam.setIdentity("1");
        } else if (selectImageView == ivGrandfatherHeadpic) {
            editDeviceParam.setIdentity("4");
        } else if (selectImageView == ivGrandmotherHeadpic) {
            editDeviceParam.setIdentity("3");
        } else if (selectImageView == ivUncleHeadpic) {
            editDeviceParam.setIdentity("7");
        } else if (selectImageView == ivAntyHeadpic) {
            editDeviceParam.setIdentity("8");
        } else if (selectImageView == ivBrotherHeadpic) {
            editDeviceParam.setIdentity("10");
        } else if (selectImageView == ivSisterHeadpic) {
            editDeviceParam.setIdentity("9");
        }
        // Clearing the alias drops any title typed earlier in the other dialog, so a highlighted
        // picture always goes forward without an alias.
        editDeviceParam.setIdentity_alias(null);
        toFrag(getClass(), Frag_AddDeviceKid.class, editDeviceParam, true);
    }
}
