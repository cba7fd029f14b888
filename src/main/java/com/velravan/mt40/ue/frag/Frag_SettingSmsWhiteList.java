/*
 * Presents a single on/off toggle for an SMS whitelist setting, backed by a WhitelistHelper. Once
 * the view is ready, the tips dialog is set up and the helper is created, given a listener that
 * sets the toggle's selected state, and asked for the current value. Tapping the toggle flips its
 * selected state and sends the new value to the helper. The title-bar back button and the system
 * back key both navigate to Frag_Setting.
 */
package com.velravan.mt40.ue.frag;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hiber.hiber.RootFrag;
import com.velravan.mt40.R;
import com.velravan.mt40.helper.WhitelistHelper;
import com.velravan.mt40.ue.activity.MainActivity;
import com.velravan.mt40.widget.NormalDialogWidget;

public class Frag_SettingSmsWhiteList extends RootFrag {
    @BindView(R.id.iv_active)
    ImageView ivActive;
    @BindView(R.id.ndl_tips)
    NormalDialogWidget ndlTips;
    /**
     * Created in initHelper, so onSwitch relies on initViewFinish having already run.
     */
    private WhitelistHelper smsWhitelistHelper;

    @Override
    public int onInflateLayout() {
        return R.layout.mt40_frag_setting_sms_whitelist;
    }

    @Override
    public void initViewFinish(View view) {
        super.initViewFinish(view);
        initView();
        initHelper();
    }

    /**
     * Each time this fragment is shown through onNexts, the host's bottom bar is hidden; the cast
     * requires the host activity to be a MainActivity.
     */
    @Override
    public void onNexts(Object obj, View self, String tag) {
        ((MainActivity) activity).showBottomBar(false);
    }

    @Override
    public boolean onBackPresss() {
        // Returning true marks the system back press as handled, so it only performs the same
        // navigation as the title-bar back button.
        onClickBack();
        return true;
    }

    @OnClick(R.id.bt_titlebar_back)
    void onClickBack() {
        toFrag(getClass(), Frag_Setting.class, null, false, new Class[]{Frag_SettingSmsWhiteList.class});
    }

    @OnClick(R.id.iv_active)
    void onSwitch() {
        // The toggle's selected state is the value sent to the helper, so the view is flipped
        // first and then read back for the call.
        ivActive.setSelected(!ivActive.isSelected());
        smsWhitelistHelper.setSmsWhiteList(ivActive.isSelected());
    }


    private void initView() {
        // The dialog runs in single-choice mode, and its OK button only hides it.
        ndlTips.setSingleChoice();
        ndlTips.getTvOk().setOnClickListener(view -> {
            ndlTips.hide();
        });
    }

    private void initHelper() {
        smsWhitelistHelper = new WhitelistHelper();
        // Values the helper reports are written straight into the toggle, overwriting whatever the
        // user last selected.
        smsWhitelistHelper.setOnSmsWhitelistListener(bool -> {
            ivActive.setSelected(bool);
        });
        // The listener is registered before this request, so the reply about the current setting
        // reaches the toggle.
        smsWhitelistHelper.getSmsWhiteList();
    }

    private void showTips(boolean b) {
    }
}
