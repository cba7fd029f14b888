/*
 * Shows the call whitelist setting as an on/off switch and lets the user toggle it. initHelper
 * asks WhitelistHelper for the current state, and its listener sets the switch. A tap flips the
 * switch, sends the new state and shows a tip dialog for that state. Back returns to
 * Frag_SettingContact and passes the switch state along.
 */
package com.velravan.mt40.ue.frag;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hiber.hiber.RootFrag;
import com.velravan.mt40.R;
import com.velravan.mt40.helper.WhitelistHelper;
import com.velravan.mt40.widget.NormalDialogWidget;
import com.melrilix.common.helper.FireBaseHelper;

/**
 * 来电保护
 */

public class Frag_SettingCallWhiteList extends RootFrag {

    /**
     * Created once in initHelper and used for both reading and writing the setting.
     */
    private WhitelistHelper callWhitelistHelper;

    @BindView(R.id.iv_active) ImageView ivActive;
    @BindView(R.id.ndl_tips) NormalDialogWidget ndlTips;

    @Override
    public int onInflateLayout() {
        return R.layout.mt40_frag_setting_call_whitelist;
    }

    @Override
    public void initViewFinish(View view) {
        super.initViewFinish(view);
        initView();
        initHelper();
    }

    @Override
    public void onNexts(Object obj, View view, String type) {

    }

    @Override
    public boolean onBackPresss() {
        onClickBack();
        return true;
    }

    @OnClick(R.id.bt_titlebar_back)
    void onClickBack() {
        // ivActive.isSelected() is passed as the navigation data, so the contact screen receives
        // the current on/off state.
        toFrag(getClass()
            , Frag_SettingContact.class
            , ivActive.isSelected()
            , false
            , new Class[]{getClass()});
    }

    @OnClick(R.id.iv_active)
    void onSwitch() {
        // The analytics event is logged on every tap, before the state changes.
        FireBaseHelper
            .getInstance()
            .setEventID(FireBaseHelper.id_mtXx_app_setting_contact_white_button);

        // The view flips first, so the value sent on the next line and the tip shown both use the
        // new state. For example, an off switch becomes selected, sends true and shows the "on"
        // tip.
        ivActive.setSelected(!ivActive.isSelected());
        callWhitelistHelper.setCallWhiteList(ivActive.isSelected());

        showTips(ivActive.isSelected());
    }

    private void showTips(boolean selected) {
        if (selected) {
            ndlTips.getTvContent().setText(R.string.call_whitelist_on_tips);
        } else {
            ndlTips.getTvContent().setText(R.string.call_whitelist_off_tips);
        }
        ndlTips.show();
    }

    private void initView() {
        ndlTips.setSingleChoice();
        // The dialog is single-choice, so its OK button only needs to hide it.
        ndlTips.getTvOk().setOnClickListener(v -> ndlTips.hide());
    }

    private void initHelper() {
        callWhitelistHelper = new WhitelistHelper();
        // Whatever the helper reports overwrites the switch, so the screen shows the stored state
        // once the fetch returns.
        callWhitelistHelper.setOnCallWhitelistListener(selected -> ivActive.setSelected(selected));
        callWhitelistHelper.getCallWhiteList();
    }
}
