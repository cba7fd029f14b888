/*
 * Screen where the user sets location, steps and camera permissions. On open it hides the bottom
 * bar, turns all three switches off and asks the privacy helper for the stored values, whose
 * listeners then set the location and step switches. Done either saves at once when all three are
 * on, or shows a dialog of the refused items whose OK button saves the current states. A save goes
 * through the privacy helper first; its success listener then sends the camera state through the
 * permission helper, whose success closes the dialog and moves to Frag_Location. The
 * cameraUpdating flag, shared by both helpers' callbacks, keeps the loading spinner up across the
 * two steps.
 */
package com.velravan.mt40.ue.frag;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hiber.hiber.RootFrag;
import com.velravan.mt40.R;
import com.velravan.mt40.helper.PermissionHelper;
import com.velravan.mt40.helper.UserPrivacyHelper;
import com.velravan.mt40.ue.activity.MainActivity;
import com.velravan.mt40.utils.StringHtmlUtil;
import com.velravan.mt40.widget.LoadingWidget;
import com.velravan.mt40.widget.Mt40SettingSwitchItemWidget;
import com.velravan.mt40.widget.NormalDialogWidget;

public class Frag_User_Permission_Managment extends RootFrag {


    /***********************
     *******Widget
     ***********************/
    @BindView(R.id.location_siw)
    Mt40SettingSwitchItemWidget locationSiw;//定位权限
    @BindView(R.id.step_siw)
    Mt40SettingSwitchItemWidget stepSiw;//步数
    @BindView(R.id.camera_siw)
    Mt40SettingSwitchItemWidget cameraSiw;//摄像头
    @BindView(R.id.ndw_tips)
    NormalDialogWidget ndwTips;//提示弹窗
    @BindView(R.id.ldw_loading)
    LoadingWidget ldwLoading;


    /***********************
     *******Widget
     ***********************/
    @BindView(R.id.tv_done)
    TextView tvDone;


    /***********************
     *******Helper
     ***********************/
    private UserPrivacyHelper userPrivacyHelper;
    private PermissionHelper permissionHelper;
    /**
     * True from the privacy save's success until the permission helper reports done. While it is
     * true, the privacy helper's done callback leaves the spinner showing.
     */
    private boolean cameraUpdating;

    @Override
    public void onNexts(Object o, View vClick, String uid) {

    }

    @Override
    public int onInflateLayout() {
        return R.layout.mt40_user_permission_managment;
    }

    @Override
    public void initViewFinish(View view) {
        super.initViewFinish(view);
        // Order matters. initView resets the switches to off before initHelper starts the fetch,
        // so the reset does not overwrite fetched values. initClick's OK lambda reads
        // userPrivacyHelper only when tapped, after initHelper has set it.
        initView();
        initClick();
        initHelper();
    }

    private void initClick() {
        // Each switch only flips its own state on tap; nothing is sent until Done or the dialog's
        // OK.
        locationSiw.setTurnOffClickListener(() -> {
            locationSiw.changSwitch(false);
        });
        locationSiw.setTurnOnClickListener(() -> {
            locationSiw.changSwitch(true);
        });
        stepSiw.setTurnOffClickListener(() -> {
            stepSiw.changSwitch(false);
        });
        stepSiw.setTurnOnClickListener(() -> {
            stepSiw.changSwitch(true);
        });
        cameraSiw.setTurnOffClickListener(() -> {
            cameraSiw.changSwitch(false);
        });
        cameraSiw.setTurnOnClickListener(() -> {
            cameraSiw.changSwitch(true);
        });
        // OK saves the current location and step states even when some are off, so confirming the
        // dialog accepts the refusals. The camera state follows in the privacy helper's success
        // listener.
        ndwTips.getTvOk().setOnClickListener(view -> {
            userPrivacyHelper.setAll(locationSiw.getSelected(), stepSiw.getSelected());
        });
    }

    private void initView() {
        ((MainActivity) activity).showBottomBar(false);
        ndwTips.setSingleChoice();
        locationSiw.changSwitch(false);
        stepSiw.changSwitch(false);
        cameraSiw.changSwitch(false);
    }

    @Override
    public boolean onBackPresss() {
        // A system back press takes the same route as the title-bar back button, then returns
        // true.
        onClickBack();
        return true;
    }

    @OnClick(R.id.bt_titlebar_back)
    void onClickBack() {
        // Navigates to Frag_Location; the class array holds this fragment's class.
        toFrag(getClass(), Frag_Location.class, null, false, new Class[]{getClass()});
    }

    /**
     * When all three are granted, the privacy helper is called directly, the camera value follows
     * in its update-success listener, and no dialog appears.
     * Otherwise the dialog lists only the refused items. Each one adds its title and a grey
     * explanation ending in two line breaks, and granted items add nothing.
     */
    @OnClick(R.id.tv_done)
    public void onClick() {
        // Reads the live switch states, which include any values set by the helpers' listeners
        // since the screen opened.
        if (locationSiw.getSelected() && stepSiw.getSelected() && cameraSiw.getSelected()) {
            userPrivacyHelper.setAll(true, true);
        } else {
            String locationTips = locationSiw.getSelected() ? "" : StringHtmlUtil.stringToHtml(getString(R.string.locations)) +
                    StringHtmlUtil.stringToHtml(getString(R.string.refuse_location_tips), "#999999", "<br><br>");
            String stepTips = stepSiw.getSelected() ? "" : StringHtmlUtil.stringToHtml(getString(R.string.steps)) +
                    StringHtmlUtil.stringToHtml(getString(R.string.refuse_steps_tips), "#999999", "<br><br>");
            String cameraTips = cameraSiw.getSelected() ? "" : StringHtmlUtil.stringToHtml(getString(R.string.camera)) +
                    StringHtmlUtil.stringToHtml(getString(R.string.refuse_camera_tips), "#999999", "<br><br>");
            ndwTips.setTvContenthtml(locationTips + stepTips + cameraTips);
            ndwTips.show();
        }
    }

    /**
     * ldwLoading is shown when the privacy helper prepares and is hidden by the permission
     * helper's done callback, or by the privacy helper's own when no camera update follows. The
     * spinner therefore spans both the privacy save and the camera update.
     */
    private void initHelper() {
        userPrivacyHelper = new UserPrivacyHelper();
        userPrivacyHelper.setOnPreparehelperListener(() -> {
            ldwLoading.show();
        });
        userPrivacyHelper.setOnUpdateSuccessListener(() -> {
            // Set before setCamera, so that a privacy done callback arriving while the camera
            // update is pending sees the flag and leaves the spinner up.
            cameraUpdating = true;
            // permissionHelper is read when this runs, not when it is registered; it is assigned
            // at the end of this method.
            permissionHelper.setCamera(cameraSiw.getSelected());
        });
        userPrivacyHelper.setOnDonehelperListener(() -> {
            if (!cameraUpdating) {
                ldwLoading.hide();
            }
        });
        userPrivacyHelper.setOnAppErrorListener(() -> {
            toast(R.string.can_not_connect_server, 2000);
        });
        userPrivacyHelper.setOnServerErrorListener(() -> {
            toast(R.string.can_not_connect_server, 2000);
        });
        userPrivacyHelper.setOnLocationListener(locationSelected -> {
            locationSiw.changSwitch(locationSelected);
        });
        userPrivacyHelper.setOnStepsListener(stepsSelected -> {
            stepSiw.changSwitch(stepsSelected);
        });
        // Its location and steps listeners registered above set the two switches from the stored
        // values.
        userPrivacyHelper.getPrivacy(activity);

        permissionHelper = new PermissionHelper();
        permissionHelper.setOnDonehelperListener(() -> {
            // Ends the two-step save: clears the flag so a later privacy save starts fresh, then
            // hides the spinner.
            cameraUpdating = false;
            ldwLoading.hide();
        });
        permissionHelper.setOnUpdateSuccessListener(() -> {
            ndwTips.hide();
            toFrag(Frag_User_Permission_Managment.class, Frag_Location.class, null, false,
                    new Class[]{Frag_User_Permission_Managment.class});
        });
        permissionHelper.setOnAppErrorListener(() -> {
            toast(R.string.can_not_connect_server, 2000);
        });
        permissionHelper.setOnServerErrorListener(() -> {
            toast(R.string.can_not_connect_server, 2000);
        });
        // The camera switch is set only from this helper, not from the privacy fetch.
        permissionHelper.setOnCameraListener(cameraSelected -> {
            cameraSiw.setSelected(cameraSelected);
        });
    }


}
