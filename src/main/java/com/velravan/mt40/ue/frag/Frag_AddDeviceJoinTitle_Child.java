/*
 * Lets the user pick a relationship avatar or type a custom title, then sends the join request for
 * a device, uploads the user's phone, refreshes the cached device list and opens the success
 * screen. All of these steps share the editDeviceParam bean. It starts empty in initView and can
 * be replaced by a bean handed over through onNexts. onNext and the title dialog write the
 * identity and nickname into it before joinDevice reads them. Avatar taps move a border highlight
 * and enable the next button. A successful or already-bound join runs uploadUserPhone and
 * getDeviceList together.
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
import com.velravan.mt40.R2;
import com.velravan.mt40.bean.UserPhoneParam;
import com.velravan.mt40.helper.DeviceHelper;
import com.velravan.mt40.helper.JoinDeviceHelper;
import com.velravan.mt40.helper.UserHelper;
import com.velravan.mt40.widget.EditDialogWidget;
import com.velravan.mt40.widget.LoadingWidget;
import com.ralsadex.xiaokeluo.CircleImageView;
import com.melrilix.common.bean.EditDeviceBean;
import com.melrilix.common.helper.FireBaseHelper;

public class Frag_AddDeviceJoinTitle_Child extends RootFrag {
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
    @BindView(R2.id.iv_uncle_headpic)
    CircleImageView ivUncleHeadpic;
    @BindView(R2.id.iv_anty_headpic)
    CircleImageView ivAntyHeadpic;
    @BindView(R2.id.iv_brother_headpic)
    CircleImageView ivBrotherHeadpic;
    @BindView(R2.id.iv_sister_headpic)
    CircleImageView ivSisterHeadpic;
    @BindView(R2.id.iv_other_headpic)
    CircleImageView ivOtherHeadpic;
    @BindView(R2.id.edw_title)
    EditDialogWidget edwTitle;
    @BindView(R2.id.wd_device_loading)
    LoadingWidget wdDeviceLoading;

    private EditDeviceBean editDeviceParam;
    /**
     * Border width given to the selected avatar; the previously selected one is set back to 0.
     */
    private int borderWidth = 3;
    /**
     * Holds the selection from before the latest tap, so its border can be cleared.
     */
    private CircleImageView lastSelectImageView = null;
    /**
     * The current pick, compared by reference in onNext to choose an identity code.
     */
    private CircleImageView selectImageView = null;


    @Override
    public int onInflateLayout() {
        return R.layout.mt40_frag__add_device_join_title;
    }

    @Override
    public void initViewFinish(View view) {
        super.initViewFinish(view);
        initView();
    }

    @Override
    public void onNexts(Object data, View view, String mark) {
        if (data instanceof EditDeviceBean) {
            editDeviceParam = (EditDeviceBean) data;
        }
    }

    @Override
    public boolean onBackPresss() {
        onBack();
        return true;
    }

    @OnClick({R2.id.iv_father_headpic, R2.id.iv_mother_headpic, R2.id.iv_grandfather_headpic
            , R2.id.iv_grandmother_headpic, R2.id.iv_uncle_headpic, R2.id.iv_anty_headpic
            , R2.id.iv_brother_headpic, R2.id.iv_sister_headpic, R2.id.iv_other_headpic})
    void onHeadpicChoose(View view) {
        // Tapping the "other" avatar only opens the title dialog; it neither changes the selection
        // nor enables next.
        if (view instanceof CircleImageView) {
            if (view.getId() == R.id.iv_other_headpic) {
                edwTitle.show();
            } else {
                tvNext.setBackgroundResource(R.drawable.mt40_bg_title_r1000);
                tvNext.setEnabled(true);
                CircleImageView currentSelectImageView = (CircleImageView) view;

                // The order matters: the old pick is saved before it is overwritten. If the same
                // avatar is tapped twice, both fields point to it, so its border is set to 0 and
                // then back to 3, and it stays highlighted.
                lastSelectImageView = selectImageView;
                selectImageView = currentSelectImageView;

                if (lastSelectImageView != null) {
                    lastSelectImageView.setBorderWidth(0);
                }
                if (selectImageView != null) {
                    selectImageView.setBorderWidth(borderWidth);
                }
            }
        }
    }

    @OnClick(R2.id.bt_titlebar_back)
    void onBack() {
        // An open title dialog is closed first; only a back press with no dialog showing leaves
        // the screen.
        if (edwTitle.isShown()) {
            edwTitle.hide();
        } else {
            // When this screen was reached from the phone screen, it goes back there with the same
            // bean, so the entered data is kept; otherwise the activity ends and the fragment
            // named by the two class-name strings is opened.
            if (lastFrag == Frag_AddDeviceJoinPhone.class) {
                lastFrag = null;
                toFrag(getClass(), Frag_AddDeviceJoinPhone.class, editDeviceParam, false);
            } else {
                finishActivity();
                toFragModule(getClass(), "com.ralsadex.velravan.ue.activity.MainActivity",
                        "com.ralsadex.velravan.ue.frag.Frag_home", null, true);
            }
        }
    }

    @OnClick(R2.id.tv_next)
    void onNext() {
        // Matches the selected avatar by object identity to an identity code string. Anything
        // unmatched falls through to "9", the same value the sister avatar gets.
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
        } else {
            editDeviceParam.setIdentity("9");
        }
        // Preset avatars carry no custom title, so any nickname left over from earlier is cleared
        // before joining.
        editDeviceParam.setContactNickName(null);

        joinDevice(editDeviceParam);
    }


    private void initView() {
        // The next button stays disabled with a pale background until onHeadpicChoose picks a
        // preset avatar.
        editDeviceParam = new EditDeviceBean();
        tvNext.setBackgroundResource(R.drawable.mt40_bg_ffe6e6fa_r1000);
        tvNext.setEnabled(false);

        // Runs when the title dialog is confirmed. It stores the trimmed text as the nickname with
        // identity "11" and joins right away, without going through onNext or the next button.
        edwTitle.setDoneListener(data -> {
            String title = data.trim();

            editDeviceParam.setContactNickName(title);
            editDeviceParam.setIdentity("11");
            edwTitle.hide();

            joinDevice(editDeviceParam);
        });
    }

    /**
     * Registers every result callback before starting the request. The prepare callback shows the
     * loading widget. Success and already-bound both continue to the phone upload and device
     * refresh, leaving the loading widget up for getDeviceList to hide. Each failure callback
     * shows a 2000 ms toast and hides the loader. The callbacks read editDeviceParam, which is the
     * same object the callers pass in.
     */
    private void joinDevice(EditDeviceBean bean) {
        JoinDeviceHelper joinDeviceHelper = new JoinDeviceHelper();

        joinDeviceHelper.setOnPreparehelperListener(() -> {
            showLoading();
        });

        joinDeviceHelper.setOnJoinDeviceSuccessListener(() -> {
            // The upload and the device-list request start together, with neither waiting for the
            // other.
            uploadUserPhone(editDeviceParam.getPhone(),editDeviceParam.getPhone_country());
            getDeviceList(editDeviceParam.getDeviceId());
        });

        joinDeviceHelper.setOnDeviceHasBindListener(() -> {
            uploadUserPhone(editDeviceParam.getPhone(),editDeviceParam.getPhone_country());
            getDeviceList(editDeviceParam.getDeviceId());
        });

        joinDeviceHelper.setOnDevicebindSelfListener(() -> {
            toast(R.string.device_has_bind_self, 2000);
            hideLoading();
        });


        joinDeviceHelper.setOnAppErrorListener(() -> {
            toast(R.string.can_not_connect_server, 2000);
            hideLoading();
        });

        joinDeviceHelper.setOnServerErrorListener(() -> {
            toast(R.string.can_not_connect_server, 2000);
            hideLoading();
        });

        joinDeviceHelper.setOnDeviceQRCodeInvalidListener(() -> {
            toast(R.string.code_expire_rescan_owner, 2000);
            hideLoading();
        });

        joinDeviceHelper.setOnUpToMaxMemberListener(() -> {
            toast(R.string.family_reach_10, 2000);
            hideLoading();
        });

        joinDeviceHelper.joinDevice(bean.getDeviceId(),
                bean.getOwnerToken(),
                bean.getPhone(),
                bean.getPhone_country(),
                bean.getIdentity(),
                bean.getContactNickName());
    }


    /**
     * Sends the phone and country code. On success it writes them into the cached user record and
     * saves it back; nothing is done on failure.
     */
    public void uploadUserPhone(String phone,String country) {
        final UserPhoneParam param =  new UserPhoneParam(phone,country);

        final UserHelper userHelper = new UserHelper();

        userHelper.setOnUploadUserSuccessListener(() -> {
            UserBean userInfo = CacheDbHelper.getUserDbModel().getUserBean();
            if(userInfo != null) {
                userInfo.setPhone(phone);
                userInfo.setPhone_country(country);
            }
            // When no user is cached, the null read above is written back unchanged.
            CacheDbHelper.getUserDbModel().setUserBean(userInfo);

        });
        userHelper.uploadUserInfo(param);

    }

    /**
     * The done callback hides the loader and copies the bean's pid into FireBaseHelper.pid. On
     * success every returned device is cached, the joined device is marked as selected, and the
     * success screen opens. On either error path a bind-failed event is logged and a toast shown,
     * and the screen stays put.
     */
    public void getDeviceList(String deviceId) {
        DeviceHelper deviceHelper = new DeviceHelper();

        deviceHelper.setOnPreparehelperListener(() -> showLoading());

        deviceHelper.setOnDonehelperListener(() -> {
            hideLoading();
            FireBaseHelper.pid=editDeviceParam.getPid();
        });

        deviceHelper.setOnGetDeviceListSuccessListener(datas -> {
            for (DeviceBean bean : datas) {
                CacheDbHelper.getDeviceDbModel().setDeviceBean(bean);
            }

            CacheDbHelper.getDeviceDbModel().setDeviceSelect(deviceId);
            toFrag(getClass(), Frag_AddDeviceSuccess.class, null,true);
        });

        deviceHelper.setOnGetDeviceListErrorListener(() -> {
            FireBaseHelper.getInstance().setEventID(FireBaseHelper.id_mtXx_app_device_bind_failed);
            toast(R.string.can_not_connect_server, 2000);
        });

        deviceHelper.setOnNoServerListener(() -> {
            FireBaseHelper.getInstance().setEventID(FireBaseHelper.id_mtXx_app_device_bind_failed);
            toast(R.string.can_not_connect_server, 2000);
        });

        deviceHelper.getDeviceList();
    }

    private void showLoading() {
        // Both helpers call these methods, so the visibility checks keep a repeated show or hide
        // from acting again.
        if (!wdDeviceLoading.isShown()) {
            wdDeviceLoading.setLoadingText(R.string.loading);
            wdDeviceLoading.show();
        }
    }

    private void hideLoading() {
        if (wdDeviceLoading.isShown()) {
            wdDeviceLoading.hide();
        }
    }
}
