/*
 * Shows two privacy switches, one for location and one for steps, loads their current values
 * through a UserPrivacyHelper, and sends each change back through the same helper. Turning a
 * switch on applies at once. Turning it off first shows a confirmation dialog and applies only
 * when OK is tapped. initViewFinish runs three steps in order: set both switches on, register
 * click handling, then create the helper and start the fetch whose callbacks overwrite the
 * switches. Back navigation returns to the location or safe-zone screen when lastFrag names one of
 * them, and otherwise to the main settings screen.
 */
package com.velravan.mt40.ue.frag;

import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.hiber.hiber.RootFrag;
import com.velravan.mt40.R;
import com.velravan.mt40.helper.UserPrivacyHelper;
import com.velravan.mt40.widget.LoadingWidget;
import com.velravan.mt40.widget.Mt40SettingItemWidget;
import com.velravan.mt40.widget.Mt40SettingSwitchItemWidget;
import com.velravan.mt40.widget.NormalDialogWidget;

public class Frag_SettingUserPrivacy extends RootFrag {
    @BindView(R.id.location_siw)
    Mt40SettingSwitchItemWidget locationSiw;
    @BindView(R.id.step_siw)
    Mt40SettingSwitchItemWidget stepSiw;
    @BindView(R.id.siv_kid_privacy_notice)
    Mt40SettingItemWidget sivKidPrivacyNotice;
    @BindView(R.id.ndw_tips)
    NormalDialogWidget ndwTips;
    @BindView(R.id.ldw_loading)
    LoadingWidget ldwLoading;

    /**
     * Created in initHelper. The click lambdas read it only when tapped, which comes after
     * initViewFinish has set it.
     */
    private UserPrivacyHelper userPrivacyHelper;

    @Override
    public int onInflateLayout() {
        return R.layout.mt40_user_privacy;
    }

    @Override
    public void initViewFinish(View view) {
        super.initViewFinish(view);
        // Both switches start on, and the fetch started in initHelper replaces those values
        // through its location and steps listeners.
        initView();
        initClick();
        initHelper();
    }

    private void initClick() {
        // Here changSwitch(false) and setLocation(false) run only inside the OK handler, so
        // tapping cancel sends nothing to the helper.
        locationSiw.setTurnOffClickListener(() -> {
            ndwTips.setTvContent(R.string.kid_privacy_locations);
            ndwTips.show();
            // The dialog is shared with the steps switch, so its OK listener is replaced each time
            // it is shown. OK acts for whichever switch opened the dialog last.
            ndwTips.getTvOk().setOnClickListener(view -> {
                locationSiw.changSwitch(false);
                ndwTips.hide();
                userPrivacyHelper.setLocation(false);
            });
        });
        locationSiw.setTurnOnClickListener(() -> {
            locationSiw.changSwitch(true);
            userPrivacyHelper.setLocation(true);
        });
        stepSiw.setTurnOffClickListener(() -> {
            ndwTips.setTvContent(R.string.kid_privacy_steps);
            ndwTips.show();
            ndwTips.getTvOk().setOnClickListener(view -> {
                stepSiw.changSwitch(false);
                ndwTips.hide();
                userPrivacyHelper.setSteps(false);
            });
        });
        stepSiw.setTurnOnClickListener(() -> {
            stepSiw.changSwitch(true);
            userPrivacyHelper.setSteps(true);
        });
        // One cancel handler serves both switches, because it only hides the dialog.
        ndwTips.getTvCancel().setOnClickListener(view -> ndwTips.hide());
    }

    private void initView() {
        locationSiw.changSwitch(true);
        stepSiw.changSwitch(true);
    }

    @Override
    public boolean onBackPresss() {
        // The hardware back key follows the same route as the title-bar back button and returns
        // true.
        onClickBack();
        return true;
    }

    @OnClick(R.id.bt_titlebar_back)
    void onClickBack() {
        // lastFrag is cleared before leaving, so a later back from this screen goes to
        // Frag_Setting unless lastFrag is set again. The safe-zone branch passes "fromPrivacyBack"
        // as the payload, while the other branches pass null.
        if (lastFrag == Frag_Location.class) {
            lastFrag = null;
            toFrag(Frag_SettingUserPrivacy.class, Frag_Location.class, null, false, new Class[]{Frag_SettingUserPrivacy.class});
        } else if (lastFrag == Frag_SafeZoneList.class) {
            lastFrag = null;
            toFrag(Frag_SettingUserPrivacy.class, Frag_SafeZoneList.class, "fromPrivacyBack", false, new Class[]{Frag_SettingUserPrivacy.class});
        } else {
            toFrag(Frag_SettingUserPrivacy.class, Frag_Setting.class, null, false, new Class[]{Frag_SettingUserPrivacy.class});
        }
    }

    @OnClick(R.id.siv_kid_privacy_notice)
    void onClick() {
        toFrag(Frag_SettingUserPrivacy.class, Frag_SettingKidPrivacyNotice.class, null, false, new Class[]{Frag_SettingUserPrivacy.class});
    }

    @Override
    public void onNexts(Object intent, View transView, String label) {

    }

    private void initHelper() {
        userPrivacyHelper = new UserPrivacyHelper();
        // Each helper request shows the loading widget when it starts and hides it when it
        // finishes.
        userPrivacyHelper.setOnPreparehelperListener(() -> ldwLoading.show());
        userPrivacyHelper.setOnDonehelperListener(() -> ldwLoading.hide());
        // App errors and server errors both show the same cannot-connect toast.
        userPrivacyHelper.setOnAppErrorListener(() -> toast(R.string.can_not_connect_server, 2000));
        userPrivacyHelper.setOnServerErrorListener(() -> toast(R.string.can_not_connect_server, 2000));
        // Fetched values move the switch directly without calling setLocation or setSteps, so
        // loading does not write back.
        userPrivacyHelper.setOnLocationListener(b -> {
            locationSiw.changSwitch(b);
        });
        userPrivacyHelper.setOnStepsListener(b -> {
            stepSiw.changSwitch(b);
        });
        // The fetch starts last so that every listener above is in place before any result
        // arrives.
        userPrivacyHelper.getPrivacy(activity);
    }
}
