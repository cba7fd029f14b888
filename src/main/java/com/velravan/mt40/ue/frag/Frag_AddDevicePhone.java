/*
 * Collects a phone number and country code for a device being added, keeping them in
 * editDeviceParam and then moving to a title screen that depends on the device's pid. initView
 * creates an empty EditDeviceBean and wires the phone field and two dialogs. onNexts either
 * replaces that bean with an incoming one or updates only its country code. onNext validates the
 * number, may ask about a leading zero, and then routes by whether the pid is in
 * CommonConn.MT_CHILD_LIST or MT_OLD_LIST. Back opens a quit dialog; confirming it can send an
 * unbind notice and then returns to the home screen.
 */
package com.velravan.mt40.ue.frag;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.de.xutils.widge.ClearEditText;
import com.hiber.hiber.RootFrag;
import com.velravan.mt40.R;
import com.velravan.mt40.R2;
import com.velravan.mt40.bean.CountryCodeBean;
import com.velravan.mt40.helper.DeviceNotifyHelper;
import com.velravan.mt40.helper.PhoneAreaHelper;
import com.velravan.mt40.utils.OggUtils;
import com.velravan.mt40.widget.NormalDialogWidget;
import com.melrilix.common.bean.EditDeviceBean;
import com.melrilix.common.utils.CommonConn;

public class Frag_AddDevicePhone extends RootFrag {
    @BindView(R2.id.tv_next)
    TextView tvNext;
    @BindView(R2.id.tv_area)
    TextView tvArea;
    @BindView(R2.id.et_phone)
    ClearEditText etPhone;
    @BindView(R2.id.ndw_quit)
    NormalDialogWidget ndwQuit;
    @BindView(R2.id.ndw_phone)
    NormalDialogWidget ndwPhone;
    @BindView(3397)
    TextView tvTips;
    /**
     * Created in initView and replaced wholesale when onNexts gets an EditDeviceBean. The
     * phone-field listener and the country-code branches write into whichever instance is current.
     */
    private EditDeviceBean editDeviceParam;

    @Override
    public int onInflateLayout() {
        return R.layout.mt40_frag_adddevice_phone;
    }

    @Override
    public void initViewFinish(View view) {
        super.initViewFinish(view);
        initView();
    }

    @Override
    public void onNexts(Object object, View view, String where) {
        if (object instanceof EditDeviceBean) {
            editDeviceParam = (EditDeviceBean) object;
            String phone = editDeviceParam.getPhone();
            String phone_country = editDeviceParam.getPhone_country();
            if (!TextUtils.isEmpty(phone)) {
                etPhone.setText(phone);
                etPhone.setSelection(phone.length());
            }
            // A country code taken from the SIM or system country comes before the bean's own
            // phone_country and overwrites it. The bean's value is only shown when that lookup
            // gives an empty result.
            String simOrSystemCountry = OggUtils.getSimOrSystemCountry(activity);
            String countryCode = PhoneAreaHelper.getCountryCode(activity, simOrSystemCountry);
            if (!TextUtils.isEmpty(countryCode)) {
                tvArea.setText(countryCode);
                editDeviceParam.setPhone_country(countryCode);
            } else if (!TextUtils.isEmpty(phone_country)) {
                tvArea.setText(phone_country);
            } else {
                tvArea.setText(getRootString(R.string.none_empty));
            }
        } else if (object instanceof CountryCodeBean) {
            CountryCodeBean bean = (CountryCodeBean) object;
            if (!bean.isWord()) {
                String country_code = bean.getCountry_code();
                if (TextUtils.isEmpty(country_code)) {
                    tvArea.setText(getRootString(R.string.none_empty));
                    // No selected code is stored as "", so onNext's leading-zero prompt is
                    // skipped.
                    editDeviceParam.setPhone_country("");
                } else {
                    tvArea.setText(PhoneAreaHelper.getCountryCode(activity, country_code));
                    editDeviceParam.setPhone_country(PhoneAreaHelper.getCountryCode(activity, country_code));
                }
            }
        }
        // This runs after either branch, and for any other object type, so Next always matches
        // whether the field holds text.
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

    @OnClick(R2.id.bt_titlebar_back)
    void onBack() {
        // The back button and the system back key both toggle the quit dialog rather than leaving
        // directly.
        if (ndwQuit.isShown()) {
            ndwQuit.hide();
        } else {
            ndwQuit.show();
        }
    }

    private void backToHomePage() {
        // The current activity is finished first, then the home fragment of another module is
        // opened by its class-name strings.
        finishActivity();
        toFragModule(getClass(),
                "com.ralsadex.velravan.ue.activity.MainActivity", "com.ralsadex.velravan.ue.frag.Frag_home", null, true);
    }

    @OnClick({R2.id.bt_switch, R2.id.tv_area})
    void onPhoneArea() {
        // lastFrag is pointed at this class before the country picker opens with no payload.
        lastFrag = getClass();
        toFrag(getClass(), Frag_CountryCode.class, null, true);
    }

    @OnClick(R2.id.tv_next)
    void onNext() {
        // Reads the phone from the bean, not the field. The bean only gets field text through the
        // clear listener when hasText is true, or from an incoming EditDeviceBean.
        String phone = editDeviceParam.getPhone();
        String phone_country = editDeviceParam.getPhone_country();
        if (!OggUtils.isMobileNums(phone)) {
            toast(getRootString(R.string.invalid_phone), 2000);
            return;
        }
        //号码以0开头，弹窗提示，否则直接下一步
        if (!TextUtils.isEmpty(phone_country) && phone.startsWith("0")) {
            ndwPhone.setTvContent(R.string.confirm_initial_0);
            if (!ndwPhone.isShown()) {
                ndwPhone.show();
            }
        } else {
            // If the pid is in neither list, nothing navigates, although lastFrag has already been
            // set.
            lastFrag = Frag_AddDevicePhone.class;
            //儿童手表
            if (CommonConn.MT_CHILD_LIST.contains(editDeviceParam.getPid())) {
                toFrag(getClass(), Frag_AddDeviceTitle_Child.class, editDeviceParam, false);
            } else if (CommonConn.MT_OLD_LIST.contains(editDeviceParam.getPid())) {//老人手表
                toFrag(getClass(), Frag_AddDeviceTitle_Old.class, editDeviceParam, false);
            }
        }
    }

    private void initView() {
        editDeviceParam = new EditDeviceBean();
        // Clearing the field only disables Next. The bean keeps its last stored phone until new
        // text arrives.
        etPhone.setClearStatusListener(hasText -> {
            if (hasText) {
                tvNext.setBackgroundResource(R.drawable.mt40_bg_title_r1000);
                tvNext.setEnabled(true);
                editDeviceParam.setPhone(OggUtils.getEd(etPhone));
            } else {
                tvNext.setBackgroundResource(R.drawable.mt40_bg_ffe6e6fa_r1000);
                tvNext.setEnabled(false);
            }
        });
        ndwQuit.getTvContent().setText(R.string.Quit_the_add_device);
        ndwQuit.getTvOk().setOnClickListener(view -> {
            // The unbind notice goes out only for pids in MT_42_LIST. Every confirmation then
            // hides the dialog and goes home.
            if (CommonConn.MT_42_LIST.contains(editDeviceParam.getPid())) {
                quitBind();
            }
            ndwQuit.hide();
            backToHomePage();
        });
        ndwQuit.getTvCancel().setOnClickListener(view -> ndwQuit.hide());
        ndwPhone.setTvContent(R.string.confirm_initial_0)
                .setTvOk(R.string.Continue).setTvCancel(R.string.cancel);
        // Confirming the leading-zero prompt takes the same pid-based route as onNext's direct
        // path.
        ndwPhone.getTvOk().setOnClickListener(view -> {
            ndwPhone.hide();
            lastFrag = Frag_AddDevicePhone.class;
            //儿童手表
            if (CommonConn.MT_CHILD_LIST.contains(editDeviceParam.getPid())) {
                toFrag(getClass(), Frag_AddDeviceTitle_Child.class, editDeviceParam, false);
            } else if (CommonConn.MT_OLD_LIST.contains(editDeviceParam.getPid())) {//老人手表
                toFrag(getClass(), Frag_AddDeviceTitle_Old.class, editDeviceParam, false);
            }
        });
        ndwPhone.getTvCancel().setOnClickListener(view -> ndwPhone.hide());
    }

    private void quitBind() {//发推送
        // Sends the quit-unbind notice for this bean's device id with a null second argument.
        new DeviceNotifyHelper().sendWarn(DeviceNotifyHelper.NOTIFY_QUIT_UNBIND, null, editDeviceParam.getDeviceId());
    }
}
