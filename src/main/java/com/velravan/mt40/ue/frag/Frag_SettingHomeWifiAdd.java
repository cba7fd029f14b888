/*
 * Form for adding a home Wi‑Fi network by name, password and security type. Every edit and every
 * security choice re-runs checkAddEnable, which enables the add button only when the required
 * fields are filled. onAdd sends the form through WifiHelper. When the helper reports success, the
 * same field values are passed to Frag_SettingHomeWifi as a WifiBean with status 6, and
 * Frag_SettingHomeWifi.isWifiAddByUser is set. A failed add leaves the user on this form.
 */
package com.velravan.mt40.ue.frag;

import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.de.xutils.widge.ClearEditText;
import com.github.lorvolix.bean.device.WifiBean;
import com.hiber.hiber.RootFrag;
import com.hiber.tools.layout.PercentLinearLayout;
import com.velravan.mt40.R;
import com.velravan.mt40.bean.WifiParam;
import com.velravan.mt40.helper.WifiHelper;
import com.velravan.mt40.utils.OggUtils;
import com.velravan.mt40.widget.LoadingWidget;
import com.velravan.mt40.widget.Mt40SettingItemWidget;
import com.velravan.mt40.widget.SingleWheelWidget;

import java.util.ArrayList;
import java.util.List;

public class Frag_SettingHomeWifiAdd extends RootFrag {

    @BindView(R.id.et_name)
    ClearEditText etName;
    @BindView(R.id.et_password)
    ClearEditText etPassword;
    @BindView(R.id.iv_chect)
    ImageView ivChect;
    @BindView(R.id.view_security)
    Mt40SettingItemWidget sivSecurity;
    @BindView(R.id.bt_add)
    TextView btAdd;
    @BindView(R.id.ww_security)
    SingleWheelWidget swwSecurity;
    @BindView(R.id.ldw_loading)
    LoadingWidget ldwLoading;
    @BindView(R.id.iv_display)
    ImageView ivDisplay;
    @BindView(R.id.pll_password)
    PercentLinearLayout pllPassword;

    private WifiHelper wifiHelper;

    /**
     * Defaults to PSK, matching wheel position 2 set in initView; the two must stay in step.
     */
    private int security = WifiBean.Sercurity.PSK.toInt();

    @Override
    public int onInflateLayout() {
        return R.layout.mt40_frag_setting_homewifi_add;
    }


    @Override
    public void initViewFinish(View view) {
        super.initViewFinish(view);
        initHelper();
        initView();
    }

    @Override
    public void onNexts(Object object, View view, String _default) {

    }

    @Override
    public boolean onBackPresss() {
        onClickBack();
        return true;
    }

    //返回
    @OnClick(R.id.bt_titlebar_back)
    void onClickBack() {
        //关闭软键盘
        OggUtils.hideKeyBoard(activity);
        // The keyboard is hidden first, since initView forces it open, and the screen then returns
        // to the network-select screen.
        toFrag(getClass(), Frag_SettingHomeWifiSelect.class, null, false, getClass());

    }

    //是否明文显示密码
    @OnClick(R.id.iv_display)
    void onDisPlay() {
        // The selected state of the eye icon is the only record of the mode: selected shows the
        // password in plain text, unselected masks it.
        ivDisplay.setSelected(!ivDisplay.isSelected());
        if (ivDisplay.isSelected()) {//明文显示
            etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    //添加wifi
    @OnClick(R.id.bt_add)
    void onAdd() {
        OggUtils.hideKeyBoard(activity);
        // The request always asks the device to connect. It uses whatever text is in the fields
        // and the current security value, and sends them for the selected device's id.
        WifiParam wifiParam = new WifiParam();
        wifiParam.setConnect(true);
        wifiParam.setEncryption(security);
        wifiParam.setSsid(etName.getText().toString());
        wifiParam.setPassword(etPassword.getText().toString());
        wifiHelper.notifyWifiAdd(wifiHelper.getSelectDeviceBean().getDevice_id(), wifiParam);
    }


    //选中
    @OnClick(R.id.iv_chect)
    void check() {
        ivChect.setSelected(!ivChect.isSelected());
    }


    //选择加密方式
    @OnClick(R.id.view_security)
    void selectSecurity() {
        swwSecurity.show();
    }


    //--------------------------------------------------------------------------------------------------
    //------------------初始化------------------------------------------------------------------------
    //--------------------------------------------------------------------------------------------------

    private void initView() {

        // Runs once up front so the button starts disabled while both fields are empty. The
        // listeners then re-run the check as the field state changes.
        checkAddEnable();
        etName.setClearStatusListener(isClear -> {
            checkAddEnable();
        });
        // The eye toggle is visible only while this listener reports true.
        etPassword.setClearStatusListener(isClear -> {
            checkAddEnable();
            if (isClear) {
                ivDisplay.setVisibility(View.VISIBLE);
            } else {
                ivDisplay.setVisibility(View.GONE);
            }
        });

        sivSecurity.setTvRight(getSecurityString(security));
        List<String> items = new ArrayList<>();

        // The order of the items is what the done listener relies on: position 0 is NONE, 1 is WEP
        // and 2 is PSK.
        items.add(getRootString(R.string.none));
        items.add(getRootString(R.string.wep));
        items.add(getRootString(R.string.psk));
        swwSecurity.getWheelView().setLoop(false);
        swwSecurity.getWheelView().setInitPosition(2);

        swwSecurity.setItems(items);
        // Any other position leaves security unchanged. NONE hides the password row and is also
        // exempt from the password check in checkAddEnable.
        swwSecurity.setDoneListener(position -> {
            swwSecurity.hide();

            if (position == 0) {
                security = WifiBean.Sercurity.NONE.toInt();
            } else if (position == 1) {
                security = WifiBean.Sercurity.WEP.toInt();
            } else if (position == 2) {
                security = WifiBean.Sercurity.PSK.toInt();
            }

            sivSecurity.setTvRight(getSecurityString(security));
            checkAddEnable();
            if (position == 0) {//NONE
                pllPassword.setVisibility(View.GONE);
            } else {
                pllPassword.setVisibility(View.VISIBLE);
            }
        });

        // Set after the items and listener are in place, so the wheel opens on PSK.
        swwSecurity.getWheelView().setCurrentPosition(2);

        etName.setFocusable(true);
        etName.setFocusableInTouchMode(true);
        etName.requestFocus();
        OggUtils.forceShowKeyBoard(activity);


    }


    /**
     * The SSID is always required, and a password is required unless security is NONE. For
     * example, SSID "Home" with an empty password is disabled under PSK and enabled under NONE.
     */
    private void checkAddEnable() {
        String ssid = OggUtils.getEd(etName);
        String password = OggUtils.getEd(etPassword);
        if (TextUtils.isEmpty(ssid) || (security != WifiBean.Sercurity.NONE.toInt() && TextUtils.isEmpty(password))) {
            btAdd.setBackgroundResource(R.drawable.mt40_bg_ffe6e6fa_r1000);
            btAdd.setEnabled(false);
        } else { //可以添加
            btAdd.setBackgroundResource(R.drawable.mt40_bg_title_r1000);
            btAdd.setEnabled(true);
        }
    }

    /**
     * Any value that matches none of the three types falls back to the PSK label.
     */
    private String getSecurityString(int security) {
        String securityString = getRootString(R.string.psk);
        if (security == WifiBean.Sercurity.NONE.toInt()) {
            securityString = getRootString(R.string.none);
        } else if (security == WifiBean.Sercurity.WEP.toInt()) {

            securityString = getRootString(R.string.wep);
        } else if (security == WifiBean.Sercurity.PSK.toInt()) {

            securityString = getRootString(R.string.psk);
        }
        return securityString;
    }

    private void initHelper() {
        wifiHelper = new WifiHelper();
        wifiHelper.setOnPreparehelperListener(() -> {
            ldwLoading.show();
        });
        wifiHelper.setOnDonehelperListener(() -> {
            ldwLoading.hide();
        });
        wifiHelper.setOnAppErrorListener(() -> {
            toast(R.string.can_not_connect_server, 2000);
        });
        wifiHelper.setOnServerErrorListener(() -> {
            toast(R.string.can_not_connect_server, 2000);
        });

        // The bean is rebuilt from the current fields and security value. Status 6 makes the list
        // screen show "waiting for validation" without counting retries.
        wifiHelper.setOnNotifyAddSuccessListener(isSuccess -> {
            if (isSuccess) {//只要上传了一个直接去wifi列表
                //去WIFI列表
                WifiBean wifiBean = new WifiBean();
                wifiBean.setEncryption(security);
                wifiBean.setSsid(etName.getText().toString());
                wifiBean.setStatus(6);
                wifiBean.setPassword(etPassword.getText().toString());
                Frag_SettingHomeWifi.isWifiAddByUser = true;
                toFrag(getClass(), Frag_SettingHomeWifi.class, wifiBean, false);
            }
        });

        wifiHelper.initShare(activity);

    }
}
