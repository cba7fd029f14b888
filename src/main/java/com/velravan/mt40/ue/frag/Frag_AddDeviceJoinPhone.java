/*
 * Collects a phone number and country code so the user can join an existing device as a family
 * contact. onNexts takes either the incoming EditDeviceBean or a CountryCodeBean, fills the phone
 * and area fields, and enables the next button only while the phone field has text. onNext
 * validates the number, possibly confirming a leading 0. serverNext then asks DeviceContactHelper
 * what kind of contact the number is: new contacts go to a title page by product id, and
 * already-added contacts go straight to joinDevice. A successful join uploads the user's phone,
 * reloads the device list into CacheDbHelper, selects the joined device and opens the success
 * page. editDeviceParam is the one bean read and mutated along this whole path.
 */
package com.velravan.mt40.ue.frag;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.de.xutils.widge.ClearEditText;
import com.github.lorvolix.bean.device.DeviceBean;
import com.github.lorvolix.bean.user.UserBean;
import com.github.lorvolix.module.CacheDbHelper;
import com.hiber.hiber.RootFrag;
import com.velravan.mt40.R;
import com.velravan.mt40.bean.CountryCodeBean;
import com.velravan.mt40.bean.UserPhoneParam;
import com.velravan.mt40.helper.DeviceContactHelper;
import com.velravan.mt40.helper.DeviceHelper;
import com.velravan.mt40.helper.JoinDeviceHelper;
import com.velravan.mt40.helper.PhoneAreaHelper;
import com.velravan.mt40.helper.UserHelper;
import com.velravan.mt40.utils.OggUtils;
import com.velravan.mt40.widget.LoadingWidget;
import com.velravan.mt40.widget.NormalDialogWidget;
import com.melrilix.common.bean.EditDeviceBean;
import com.melrilix.common.helper.FireBaseHelper;
import com.melrilix.common.utils.CommonConn;

import java.util.List;

public class Frag_AddDeviceJoinPhone extends RootFrag {

    /**
     * Starts as an empty bean in initView and is replaced by the EditDeviceBean passed to onNexts;
     * CountryCodeBean data only updates its phone country.
     */
    private EditDeviceBean editDeviceParam;
    private int seleteIndex;
    @BindView(R.id.et_phone)
    ClearEditText etPhone;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.addd_phone_tips)
    TextView tvTips;
    @BindView(R.id.wd_device_loading)
    LoadingWidget wdDeviceLoading;
    @BindView(R.id.ndw_quit_dialog)
    NormalDialogWidget ndwQuit;
    @BindView(R.id.ndw_phone_tips_dialog)
    NormalDialogWidget ndwPhone;

    @Override
    public int onInflateLayout() {
        return R.layout.mt40_frag__add_device_join_phone;
    }

    @Override
    public void initViewFinish(View view) {
        super.initViewFinish(view);
        initView();
    }

    private void initView() {
        editDeviceParam = new EditDeviceBean();
        // Status true means the field has text: the next button gets the active background and is
        // enabled; false greys it out and disables it.
        etPhone.setClearStatusListener(status -> {
            if (status) {
                tvNext.setBackgroundResource(R.drawable.mt40_bg_title_r1000);
                tvNext.setEnabled(true);
            } else {
                tvNext.setBackgroundResource(R.drawable.mt40_bg_ffe6e6fa_r1000);
                tvNext.setEnabled(false);
            }
        });
        ndwQuit.getTvContent().setText(R.string.Quit_the_add_device);
        ndwQuit.getTvOk().setOnClickListener(v -> {
            ndwQuit.hide();
            backToHomePage();
        });
        ndwQuit.getTvCancel().setOnClickListener(v -> ndwQuit.hide());

        //手机号码前面不能加0 的提示对话框
        ndwPhone.setTvContent(R.string.confirm_initial_0).setTvOk(R.string.Continue).setTvCancel(R.string.cancel);
        // Continue lets a number starting with 0 go through anyway; cancel leaves the user on the
        // page to edit it.
        ndwPhone.getTvOk().setOnClickListener(v -> {
            ndwPhone.hide();
            serverNext();
        });
        ndwPhone.getTvCancel().setOnClickListener(v -> {
            ndwPhone.hide();
        });
    }

    @Override
    public void onNexts(Object data, View view, String nexts_tag) {
        if (data instanceof EditDeviceBean) {
            editDeviceParam = (EditDeviceBean) data;
            String phone = editDeviceParam.getPhone();
            String country = editDeviceParam.getPhone_country();
            // A pre-filled phone is shown with the cursor placed after its last character.
            if (!TextUtils.isEmpty(phone)) {
                etPhone.setText(phone);
                etPhone.setSelection(phone.length());
            }
            // Precedence for the area label: the code derived from the SIM or system country wins
            // and is also written into the bean. Otherwise the bean's existing country is shown as
            // is. Otherwise the placeholder string is shown.
            String systemCountry = OggUtils.getSimOrSystemCountry(activity);
            String phoneCode = PhoneAreaHelper.getCountryCode(activity, systemCountry);
            if (!TextUtils.isEmpty(phoneCode)) {
                tvArea.setText(phoneCode);
                editDeviceParam.setPhone_country(phoneCode);
            } else if (!TextUtils.isEmpty(country)) {
                tvArea.setText(country);
            } else {
                tvArea.setText(getRootString(R.string.none_empty));
            }
        } else if (data instanceof CountryCodeBean) {
            CountryCodeBean countryCode = (CountryCodeBean) data;
            // Beans with isWord true are ignored. An empty code shows the placeholder and clears
            // the bean's country to "", which makes onNext skip the leading-0 check.
            if (!countryCode.isWord()) {
                String phoneCountryCode = countryCode.getCountry_code();
                if (TextUtils.isEmpty(phoneCountryCode)) {

                    tvArea.setText(getRootString(R.string.none_empty));
                    editDeviceParam.setPhone_country("");
                } else {
                    editDeviceParam.setPhone_country(PhoneAreaHelper.getCountryCode(activity, phoneCountryCode));
                    tvArea.setText(PhoneAreaHelper.getCountryCode(activity, phoneCountryCode));
                }
            }

        }
        // Reapplies the next-button state from the current field text after either kind of data.
        if (!TextUtils.isEmpty(OggUtils.getEd(etPhone))) {
            tvNext.setBackgroundResource(R.drawable.mt40_bg_title_r1000);
            tvNext.setEnabled(true);
        } else {
            tvNext.setBackgroundResource(R.drawable.mt40_bg_ffe6e6fa_r1000);
            tvNext.setEnabled(false);
        }
    }

    @Override
    public boolean onBackPresss() {
        onBack();
        return true;
    }

    /**
     * 返回键
     */
    @OnClick(R.id.bt_titlebar_back)
    void onBack() {
        if (ndwQuit.isShown()) {
            ndwQuit.hide();
        } else {
            ndwQuit.show();
        }
    }

    private void backToHomePage() {

        finishActivity();
        // Runs after finishActivity and opens the home fragment of the module named by the two
        // class-name strings.
        toFragModule(getClass(), "com.ralsadex.velravan.ue.activity.MainActivity", "com.ralsadex.velravan.ue.frag.Frag_home", null, true);
    }

    /**
     * 国家代码
     */
    @OnClick({R.id.tv_area, R.id.bt_switch})
    void onPhoneArea() {
        // Records this page in lastFrag before opening the country picker; a CountryCodeBean is
        // handled in onNexts.
        lastFrag = getClass();
        toFrag(getClass(), Frag_CountryCode.class, null, true);
    }

    /**
     * 检测电话号码
     */
    @OnClick(R.id.tv_next)
    void onNext() {
        String phone = OggUtils.getEd(etPhone);
        editDeviceParam.setPhone(phone);
        phone = editDeviceParam.getPhone();
        String phone_country = editDeviceParam.getPhone_country();
        // Invalid numbers only toast. A leading 0 needs confirmation only when a country code is
        // set; for example, 0612345678 with a country opens ndwPhone, and with an empty country
        // goes straight to serverNext.
        if (!OggUtils.isMobileNums(phone)) {//号码是否正确
            toast(getRootString(R.string.invalid_phone), 2000);
        } else {
            //手机号码不能以 0开头
            if (!TextUtils.isEmpty(phone_country) && phone.startsWith("0")) {
                ndwPhone.setTvContent(R.string.confirm_initial_0);
                if (!ndwPhone.isShown()) {
                    ndwPhone.show();
                }
            } else {
                serverNext();
            }
        }
    }
    private void serverNext() {
        // Rereads the field because this is also reached from the ndwPhone Continue button; a new
        // helper with fresh listeners is built on each call.
        String phone = OggUtils.getEd(etPhone);
        editDeviceParam.setPhone(phone);
        DeviceContactHelper contactHelper = new DeviceContactHelper();
        contactHelper.setOnPreparehelperListener(() -> showLoading());
        contactHelper.setOnPhoneHasUsedListener(() -> {
            hideLoading();
            toast(R.string.phone_has_been_pair, 2000);
        });
        // New contact: a pid in MT_CHILD_LIST goes to the child title page and one in MT_OLD_LIST
        // to the old title page. A pid in neither only hides the loading.
        contactHelper.setOnPhoneNotUserListener(() -> {
			/*如果是新联系人*/
            hideLoading();
            lastFrag = getClass();
            if (CommonConn.MT_CHILD_LIST.contains(editDeviceParam.getPid())) {
                toFrag(getClass(), Frag_AddDeviceJoinTitle_Child.class, editDeviceParam, true);
            } else if (CommonConn.MT_OLD_LIST.contains(editDeviceParam.getPid())) {
                toFrag(getClass(), Frag_AddDeviceJoinTitle_Old.class, editDeviceParam, true);
            }

        });
        // Loading is not hidden here; joinDevice's prepare callback reaches showLoading, which
        // skips an already visible widget.
        contactHelper.setonPhoneHasAddListener(() -> {
			/*如果这个联系人已使用手机号码申请加入设备，则直接加入设备*/
            joinDevice(editDeviceParam);
        });
        contactHelper.setOnServerErrorListener(() -> {
            hideLoading();
            toast(R.string.can_not_connect_server, 2000);
        });
        contactHelper.setOnAppErrorListener(() -> {
            hideLoading();
            toast(R.string.can_not_connect_server, 2000);
        });

        contactHelper.setOnUpToMaxMemberListener(() -> {
            hideLoading();
            toast(R.string.family_reach_10, 2000);
        });
        contactHelper.getContactType(editDeviceParam.getDeviceId(), editDeviceParam.getPhone(), editDeviceParam.getPhone_country());
    }

    /**
     * 加入设备
     *
     * @param bean editparamBean
     */
    private void joinDevice(EditDeviceBean bean) {
        // Join success and device-already-bound take the same path. Every other outcome toasts and
        // hides the loading, which otherwise stays up until getDeviceList's done callback.
        JoinDeviceHelper joinHelper = new JoinDeviceHelper();
        joinHelper.setOnPreparehelperListener(() -> showLoading());
        joinHelper.setOnJoinDeviceSuccessListener(() -> {
            uploadUserPhone(editDeviceParam.getPhone(), editDeviceParam.getPhone_country());
            getDeviceList(editDeviceParam.getDeviceId());
        });
        joinHelper.setOnDeviceHasBindListener(() -> {
            uploadUserPhone(editDeviceParam.getPhone(), editDeviceParam.getPhone_country());
            getDeviceList(editDeviceParam.getDeviceId());
        });
        joinHelper.setOnDevicebindSelfListener(() -> {
            toast(R.string.device_has_bind_self, 2000);
            hideLoading();
        });
        joinHelper.setOnAppErrorListener(() -> {
            toast(R.string.can_not_connect_server, 2000);
            hideLoading();
        });
        joinHelper.setOnServerErrorListener(() -> {
            toast(R.string.can_not_connect_server, 2000);
            hideLoading();
        });
        joinHelper.setOnDeviceQRCodeInvalidListener(() -> {
            toast(R.string.code_expire_rescan_owner, 2000);
            hideLoading();
        });

        joinHelper.setOnUpToMaxMemberListener(() -> {
            toast(R.string.family_reach_10, 2000);
            hideLoading();
        });
        // Owner token, identity and contact nickname come from the bean as received in onNexts.
        joinHelper.joinDevice(bean.getDeviceId(), bean.getOwnerToken(), bean.getPhone(),
                bean.getPhone_country(), bean.getIdentity(), bean.getContactNickName());

    }


    /**
     * 上传用户自己的手机号码
     *
     * @param phone
     * @param phone_country
     */
    public void uploadUserPhone(String phone, String phone_country) {
        // Only a success listener is set, so a failed upload changes nothing locally. It is
        // started alongside getDeviceList without waiting for it.
        UserPhoneParam userparam = new UserPhoneParam(phone, phone_country);
        UserHelper userHelper = new UserHelper();
        userHelper.setOnUploadUserSuccessListener(() -> {
            // 刷新数据库，存入最新的 phone
            UserBean userBean = CacheDbHelper.getUserDbModel().getUserBean();
            // A null cached user is written back as null; otherwise its phone and country are
            // updated before saving.
            if (userBean != null) {
                userBean.setPhone(phone);
                userBean.setPhone_country(phone_country);

            }
            CacheDbHelper.getUserDbModel().setUserBean(userBean);
        });
        userHelper.uploadUserInfo(userparam);
    }

    public void getDeviceList(String currentImei) {
        DeviceHelper deviceHelper = new DeviceHelper();
        deviceHelper.setOnPreparehelperListener(() -> showLoading());
        // Hides the loading and records the device pid in FireBaseHelper.pid.
        deviceHelper.setOnDonehelperListener(() -> {
            hideLoading();
            FireBaseHelper.pid = editDeviceParam.getPid();
        });
        // Each returned device is saved to the cache and currentImei becomes the selected device
        // before the success page opens.
        deviceHelper.setOnGetDeviceListSuccessListener((List<DeviceBean> deviceList) -> {
			/*数据库存入设备列表*/
            for (DeviceBean device : deviceList) {
                CacheDbHelper.getDeviceDbModel().setDeviceBean(device);
            }
			/*当前选择的设备*/
            CacheDbHelper.getDeviceDbModel().setDeviceSelect(currentImei);
            toFrag(getClass(), Frag_AddDeviceSuccess.class, null, true);
        });
        // Both failure paths log the bind-failed event and toast; neither hides the loading
        // itself.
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

    /**
     * Guarded so repeated prepare callbacks from chained helpers do not re-show the widget; the
     * loading text is set each time it is shown.
     */
    private void showLoading() {
        if (!wdDeviceLoading.isShown()) {
            wdDeviceLoading.show();
            wdDeviceLoading.setLoadingText(R.string.loading);
        }
    }

    private void hideLoading() {
        if (wdDeviceLoading.isShown()) {
            wdDeviceLoading.hide();
        }
    }
}
