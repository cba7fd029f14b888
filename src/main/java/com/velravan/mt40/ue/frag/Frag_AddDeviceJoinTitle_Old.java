/*
 * Drives one screen of the device-join flow where the user picks how the device owner should be
 * titled and then joins the device. Tapping a preset avatar moves a highlight border onto it and
 * enables the next button; tapping the "other" avatar opens a text dialog whose done action joins
 * directly with a typed nickname. Joining runs JoinDeviceHelper; on success or an existing binding
 * it uploads the phone and reloads the device list through DeviceHelper, caches the devices and
 * moves to Frag_AddDeviceSuccess. The request data lives in the shared editDeviceParam, and one
 * loading widget covers both helpers.
 */
package com.velravan.mt40.ue.frag;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.lorvolix.bean.device.DeviceBean;
import com.github.lorvolix.bean.user.UserBean;
import com.github.lorvolix.module.CacheDbHelper;
import com.hiber.hiber.RootFrag;
import com.velravan.mt40.R;
import com.velravan.mt40.bean.UserPhoneParam;
import com.velravan.mt40.helper.DeviceHelper;
import com.velravan.mt40.helper.JoinDeviceHelper;
import com.velravan.mt40.helper.UserHelper;
import com.velravan.mt40.widget.EditDialogWidget;
import com.velravan.mt40.widget.LoadingWidget;
import com.ralsadex.xiaokeluo.CircleImageView;
import com.melrilix.common.bean.EditDeviceBean;
import com.melrilix.common.helper.FireBaseHelper;

public class Frag_AddDeviceJoinTitle_Old extends RootFrag {

    @BindView(R.id.tv_next) TextView tvNext;
    @BindView(R.id.iv_son_headpic) CircleImageView ivSonHeadpic;
    @BindView(R.id.iv_daughter_headpic) CircleImageView ivDaughterHeadpic;
    @BindView(R.id.iv_other_headpic) CircleImageView ivOtherHeadpic;
    @BindView(R.id.iv_husband_headpic) CircleImageView ivHusbandHeadpic;
    @BindView(R.id.iv_wife_headpic) CircleImageView ivWifeHeadpic;
    @BindView(R.id.edw_title) EditDialogWidget edwTitle;
    @BindView(R.id.wd_device_loading) LoadingWidget wdDeviceLoading;

    /**
     * Request built up across the flow: filled from onNexts or created in initView, then given an
     * identity and an optional nickname before joining.
     */
    private EditDeviceBean editDeviceParam;
    /**
     * Border width applied to the highlighted avatar; an unselected avatar gets 0.
     */
    private int borderWidth = 3;
    /**
     * Avatar highlighted before the latest preset tap, kept only so its border can be cleared.
     */
    private CircleImageView lastSelectImageView = null;
    /**
     * Currently highlighted preset avatar; null until the first preset tap, and onNext maps it to
     * an identity code.
     */
    private CircleImageView selectImageView = null;

    @Override
    public int onInflateLayout() {
        return R.layout.mt40_old_frag__add_device_join_title;
    }

    @Override
    public void initViewFinish(View view) {
        super.initViewFinish(view);

        initView();
    }

    @Override
    public void onNexts(Object data, View view, String callbackId) {
        if(data instanceof EditDeviceBean){
            editDeviceParam = (EditDeviceBean)data;
        }
    }

    @Override
    public boolean onBackPresss() {
        // Sends the system back key through the same path as the title-bar back button and reports
        // it as handled.
        onBack();
        return true;
    }

    @OnClick(
            {
                    R.id.iv_husband_headpic,
                    R.id.iv_wife_headpic,
                    R.id.iv_son_headpic,
                    R.id.iv_daughter_headpic,
                    R.id.iv_other_headpic
            }
    )
    void onHeadpicChoose(View view){
        if(view instanceof CircleImageView) {

            // The "other" avatar leaves the highlight as it is but disables next, so the join for
            // this choice can only start from the dialog's done action.
            if(view.getId() == R.id.iv_other_headpic)
            {
                tvNext.setBackgroundResource(R.drawable.mt40_bg_ffe6e6fa_r1000);
                tvNext.setEnabled(false);

                edwTitle.show();
            }
            else
            {
                tvNext.setBackgroundResource(R.drawable.mt40_bg_title_r1000);
                tvNext.setEnabled(true);

                CircleImageView currentView = (CircleImageView)view;

                // Example: tap son, then wife: last becomes son and loses its border, and wife
                // gets borderWidth. Tapping wife again sets last and current to the same view, so
                // its border is cleared and then set again, leaving it highlighted.
                lastSelectImageView = selectImageView;
                selectImageView = currentView;

                if(lastSelectImageView != null) {
                    lastSelectImageView.setBorderWidth(0);
                }

                if(selectImageView != null) {
                    selectImageView.setBorderWidth(borderWidth);
                }
            }

        }
    }

    @OnClick(R.id.bt_titlebar_back)
    void onBack() {
        // An open title dialog takes the back press first and only closes, so leaving the screen
        // needs a second press.
        if(edwTitle.isShown())
        {
            edwTitle.hide();
        }
        else
        {
            // When this screen was reached from the phone step, lastFrag is cleared and the flow
            // returns there with the current request. Otherwise the activity closes and the home
            // fragment of another module opens.
            if(lastFrag == Frag_AddDeviceJoinPhone.class)
            {
                lastFrag = null;

                toFrag(this.getClass(),
                        Frag_AddDeviceJoinPhone.class,
                        editDeviceParam,
                        false);
            }
            else
            {
                finishActivity();
                toFragModule(
                        getClass(),
                        "com.ralsadex.velravan.ue.activity.MainActivity",
                        "com.ralsadex.velravan.ue.frag.Frag_home",
                        null,
                        true);
            }
        }
    }


    @OnClick(R.id.tv_next)
    void onNext() {
        // Each preset avatar maps to its own identity code. The final branch also covers no
        // selection, which gives the same code as son.
        if(selectImageView == ivSonHeadpic)
        {
            editDeviceParam.setIdentity("15");
        }
        else if(selectImageView == ivDaughterHeadpic)
        {
            editDeviceParam.setIdentity("16");
        }
        else if(selectImageView == ivHusbandHeadpic)
        {
            editDeviceParam.setIdentity("13");
        }
        else if(selectImageView == ivWifeHeadpic)
        {
            editDeviceParam.setIdentity("14");
        }
        else
        {
            editDeviceParam.setIdentity("15");
        }

        // Only the custom-title dialog sets a nickname, so a preset choice clears any nickname
        // left from an earlier dialog entry.
        editDeviceParam.setContactNickName(null);

        joinDevice(editDeviceParam);
    }

    private void initView() {

        // Replaces whatever editDeviceParam held with an empty request.
        editDeviceParam = new EditDeviceBean();

        // Next stays disabled until a preset avatar is tapped.
        tvNext.setBackgroundResource(R.drawable.mt40_bg_ffe6e6fa_r1000);
        tvNext.setEnabled(false);


        edwTitle.setDoneListener((title)->{
            // The trimmed text is used as it is, so a blank entry gives an empty nickname. This
            // path always uses identity "11".
            String nickName = title.trim();
            editDeviceParam.setContactNickName(nickName);
            editDeviceParam.setIdentity("11");

            edwTitle.hide();
            joinDevice(editDeviceParam);
        });
    }

    private void joinDevice(EditDeviceBean deviceParam) {

        // A new helper is built for each attempt, with its listeners bound to this fragment.
        JoinDeviceHelper joinDeviceHelper = new JoinDeviceHelper();
        joinDeviceHelper.setOnPreparehelperListener(()->{

            showLoading();
        });

        // A new join and an already-bound device continue the same way: upload the phone, then
        // reload devices for this device id.
        joinDeviceHelper.setOnJoinDeviceSuccessListener(()->{
            uploadUserPhone(editDeviceParam.getPhone(),
                    editDeviceParam.getPhone_country());

            getDeviceList(editDeviceParam.getDeviceId());
        });

        joinDeviceHelper.setOnDeviceHasBindListener(()->{
            uploadUserPhone(editDeviceParam.getPhone(),
                    editDeviceParam.getPhone_country());

            getDeviceList(editDeviceParam.getDeviceId());
        });

        // Each failure outcome shows its own message and removes the loading widget, leaving the
        // user on this screen to retry.
        joinDeviceHelper.setOnDevicebindSelfListener(()->{
            toast(R.string.device_has_bind_self, 2000);
            hideLoading();
        });

        joinDeviceHelper.setOnAppErrorListener(()->{
            toast(R.string.can_not_connect_server, 2000);
            hideLoading();
        });

        joinDeviceHelper.setOnServerErrorListener(()->{
            toast(R.string.can_not_connect_server, 2000);
            hideLoading();
        });

        joinDeviceHelper.setOnDeviceQRCodeInvalidListener(()->{
            toast(R.string.code_expire_rescan_owner, 2000);
            hideLoading();
        });

        joinDeviceHelper.setOnUpToMaxMemberListener(()->{
            toast(R.string.family_reach_10, 2000);
            hideLoading();
        });

        joinDeviceHelper.joinDevice(deviceParam.getDeviceId(),
                deviceParam.getOwnerToken(),
                deviceParam.getPhone(),
                deviceParam.getPhone_country(),
                deviceParam.getIdentity(),
                deviceParam.getContactNickName());
    }

    public void uploadUserPhone(String phone, String phoneCountry){

        UserPhoneParam userPhoneParam = new UserPhoneParam(phone, phoneCountry);
        UserHelper userHelper = new UserHelper();
        // On a successful upload the cached user record gets the new phone and country only when a
        // cached user exists.
        userHelper.setOnUploadUserSuccessListener(()->{
            UserBean userBean = CacheDbHelper.getUserDbModel().getUserBean();

            if(userBean != null)
            {
                userBean.setPhone(phone);
                userBean.setPhone_country(phoneCountry);
            }

            CacheDbHelper.getUserDbModel().setUserBean(userBean);
        });

        userHelper.uploadUserInfo(userPhoneParam);
    }

    public void getDeviceList(String id)
    {
        DeviceHelper deviceHelper = new DeviceHelper();
        deviceHelper.setOnPreparehelperListener(()->{
            showLoading();
        });

        // Records the request's pid in FireBaseHelper once the device-list request finishes.
        deviceHelper.setOnDonehelperListener(()->{
            hideLoading();
            FireBaseHelper.pid = editDeviceParam.getPid();
        });

        deviceHelper.setOnGetDeviceListSuccessListener((deviceList)->{

            // Every device returned is written to the cache before the joined device id is marked
            // as selected, and only then does the success screen open.
            for(DeviceBean bean : deviceList)
            {
                CacheDbHelper.getDeviceDbModel().setDeviceBean(bean);
            }

            CacheDbHelper.getDeviceDbModel().setDeviceSelect(id);

            toFrag(this.getClass(), Frag_AddDeviceSuccess.class, null, true);
        });

        // A failed or unreachable list request logs the bind-failed event and shows the server
        // error; the user stays on this screen.
        deviceHelper.setOnGetDeviceListErrorListener(()->{
            FireBaseHelper.getInstance().setEventID(FireBaseHelper.id_mtXx_app_device_bind_failed);

            toast(R.string.can_not_connect_server, 2000);
        });

        deviceHelper.setOnNoServerListener(()->{
            FireBaseHelper.getInstance().setEventID(FireBaseHelper.id_mtXx_app_device_bind_failed);

            toast(R.string.can_not_connect_server, 2000);
        });

        deviceHelper.getDeviceList();
    }

    private void showLoading()
    {
        // The isShown checks let both helpers call show and hide freely without showing the widget
        // twice or hiding it when it is already hidden.
        if(!wdDeviceLoading.isShown())
        {
            wdDeviceLoading.setLoadingText(R.string.loading);
            wdDeviceLoading.show();
        }
    }

    private void hideLoading()
    {
        if(wdDeviceLoading.isShown())
        {
            wdDeviceLoading.hide();
        }
    }
}
