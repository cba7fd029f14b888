/*
 * Lets the user enter the password for a secured network chosen on the network list, then asks the
 * helper to add that network to the selected device. onNexts receives the chosen WifiItemBean,
 * shows its SSID, keeps its encryption, and pre-fills any password the helper has saved for that
 * SSID. Saving builds a WifiParam from the shown name, the typed password and the kept encryption.
 * When the helper reports success, the fragment opens the home Wi-Fi screen with a WifiBean
 * rebuilt from the same on-screen values.
 */
package com.velravan.mt40.ue.frag;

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
import com.velravan.mt40.R;
import com.velravan.mt40.bean.WifiItemBean;
import com.velravan.mt40.bean.WifiParam;
import com.velravan.mt40.helper.WifiHelper;
import com.velravan.mt40.utils.OggUtils;
import com.velravan.mt40.widget.LoadingWidget;

public class Frag_SettingHomeWifiEdit extends RootFrag {

    @BindView(R.id.ldw_loading)
    LoadingWidget ldwLoading;
    @BindView(R.id.tv_titlebar_save)
    TextView tvSave;
    @BindView(R.id.tv_addname)
    TextView tvName;
    @BindView(R.id.et_addpassword)
    ClearEditText etPassword;
    @BindView(R.id.iv_display)
    ImageView ivDisplay;
    @BindView(R.id.iv_select)
    ImageView ivChect;

    private WifiHelper wifiHelper;
    /**
     * Starts as PSK's int value and is replaced by the chosen network's encryption in onNexts;
     * onSave and the add-success callback both read it.
     */
    private int security = WifiBean.Sercurity.PSK.toInt();

    @Override
    public int onInflateLayout() {
        return R.layout.mt40_frag_setting_homewifi_edit;
    }

    @Override
    public void initViewFinish(View view) {
        super.initViewFinish(view);
        initHelper();
        initView();
    }

    @Override
    public void onNexts(Object object, View view, String nextPhase) {
        if (object instanceof WifiItemBean) {
            WifiItemBean model = (WifiItemBean) object;
            security = model.getWifiBean().getEncryption();
            tvName.setText(model.getWifiBean().getSsid());
            // Looks up a saved parameter by SSID; when none exists, the password box keeps
            // whatever it already held.
            WifiParam wifiParam = wifiHelper.getSaveWifiParam(model.getWifiBean().getSsid());
            if (wifiParam != null) {
                etPassword.setText(wifiParam.getPassword());
            }
        }
    }

    @Override
    public boolean onBackPresss() {
        // The hardware back key takes the same route as the title-bar back button.
        onClickBack();
        return true;
    }

    @OnClick(R.id.bt_titlebar_back)
    void onClickBack() {
        // The keyboard is hidden first so it does not stay open over the network list.
        OggUtils.hideKeyBoard(activity);
        toFrag(this.getClass(), Frag_SettingHomeWifiSelect.class, null, false, new Class[]{this.getClass()});
    }

    @OnClick(R.id.tv_titlebar_save)
    void onSave() {
        OggUtils.hideKeyBoard(activity);
        // Only the request is sent here; its outcome arrives through the add-success listener
        // registered in initHelper, using the device id of the helper's selected device.
        WifiParam wifiParam = new WifiParam();
        wifiParam.setConnect(true);
        wifiParam.setEncryption(security);
        wifiParam.setSsid(tvName.getText().toString());
        wifiParam.setPassword(etPassword.getText().toString());
        wifiHelper.notifyWifiAdd(wifiHelper.getSelectDeviceBean().getDevice_id(), wifiParam);
    }

    @OnClick(R.id.iv_display)
    void onDisPlay() {
        // The selected state is flipped first and then read: selected shows the password as plain
        // text, unselected masks it.
        ivDisplay.setSelected(!ivDisplay.isSelected());
        if (ivDisplay.isSelected()) {
            etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    @OnClick(R.id.iv_select)
    void check() {
        ivChect.setSelected(!ivChect.isSelected());
    }


    private void initView() {
        //wifi密码
        etPassword.setClearStatusListener(isClear -> {
            if (isClear) {
                ivDisplay.setVisibility(View.VISIBLE);
                tvSave.setEnabled(true);
                tvSave.setTextColor(getRootColor(R.color.cr_white));
            } else {
                ivDisplay.setVisibility(View.GONE);
                tvSave.setEnabled(false);
                tvSave.setTextColor(getRootColor(R.color.cr_B3FFFFFF));
            }
        });
        etPassword.setFocusable(true);
        etPassword.setFocusableInTouchMode(true);
        // Focus is requested and the keyboard is forced open so the user can type the password at
        // once.
        etPassword.requestFocus();
        OggUtils.forceShowKeyBoard(activity);
    }

    private void initHelper() {
        wifiHelper = new WifiHelper();
        // The prepare and done callbacks show and hide the loading overlay around each helper
        // request; both error kinds show the same message for 2000 ms.
        wifiHelper.setOnPreparehelperListener(() -> ldwLoading.show());
        wifiHelper.setOnDonehelperListener(() -> ldwLoading.hide());
        wifiHelper.setOnAppErrorListener(() -> toast(R.string.can_not_connect_server, 2000));
        wifiHelper.setOnServerErrorListener(() -> toast(R.string.can_not_connect_server, 2000));
        wifiHelper.setOnNotifyAddSuccessListener(isNotifySuccess -> {
            // On failure nothing happens, so the user stays here with the typed password intact.
            if (isNotifySuccess) {
                // The bean is rebuilt from the on-screen values and the kept encryption, not taken
                // from the item received in onNexts.
                WifiBean wifiBean = new WifiBean();
                wifiBean.setEncryption(security);
                wifiBean.setSsid(tvName.getText().toString());
                wifiBean.setStatus(6);
                wifiBean.setPassword(etPassword.getText().toString());
                // Resets Frag_SettingHomeWifi's static isWifiAddByUser flag before that screen is
                // shown with the new bean.
                Frag_SettingHomeWifi.isWifiAddByUser = false;
                toFrag(this.getClass(), Frag_SettingHomeWifi.class, wifiBean, false);
            }
        });
        wifiHelper.initShare(activity);
    }
}
