/*
 * Lets the user add a Wi-Fi safe zone by typing a zone name and an SSID by hand, then sends the
 * whole zone list to the server in one request. onNexts takes the zones already saved from a
 * WifiSafeZoneTransBean and attaches watchers to both input fields. saveWifi checks the input
 * against those zones and shows the loader, and saving builds the new zone and sends it. The
 * WifiHelper built in initHelper, which runs from initViewFinish, reports back through listeners
 * that hide the loader, show errors, cache the returned settings and open the success screen.
 */
package com.velravan.mt40.ue.frag;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.lorvolix.bean.device.WifiSafeZoneBean;
import com.github.lorvolix.module.CacheDbHelper;
import com.hiber.bean.PermissBean;
import com.hiber.bean.StringBean;
import com.hiber.hiber.RootFrag;
import com.velravan.mt40.R;
import com.velravan.mt40.bean.WifiSafeZoneTransBean;
import com.velravan.mt40.helper.WifiHelper;
import com.velravan.mt40.utils.OggUtils;
import com.velravan.mt40.widget.LoadingWidget;

import java.util.ArrayList;
import java.util.List;

public class Frag_SetWifiZoneOther extends RootFrag {

    @BindView(R.id.wifi_other_input) EditText wifiName;
    @BindView(R.id.wifi_save) TextView saveTv;
    @BindView(R.id.wifi_save_loading) LoadingWidget savingLw;

    @BindView(R.id.et_name_value) EditText nameEt;

    /**
     * Zones already saved, appended to from the transfer bean in onNexts. The duplicate checks in
     * saveWifi and the request built in saving both read it.
     */
    private List<WifiSafeZoneBean> safeZoneBeanList = new ArrayList<>();
    private WifiHelper homeWifiHelper;
    private static final String TAG = "Frag_SetWifiZoneList";
    /**
     * Starts as the bean passed in by onNexts and is replaced in saving by the zone being created.
     */
    private WifiSafeZoneBean wifiSafeZoneBean;

    @Override
    public boolean isReloadData() {
        return false;
    }

    @Override
    public void initViewFinish(View view) {
        super.initViewFinish(view);
        initHelper();
        // Save starts disabled. Only the text watchers attached in onNexts can enable it.
        saveTv.setEnabled(false);
    }

    @Override
    public int onInflateLayout() {
        return R.layout.mt40_frag_wifisafezone_other;
    }

    @Override
    public void onNexts(Object obj, View view, String type) {
        // 获取数据字段
        if (obj instanceof WifiSafeZoneTransBean) {
            WifiSafeZoneTransBean bean = (WifiSafeZoneTransBean)obj;
            wifiSafeZoneBean = bean.getWifiSafeZoneBean();
            // addAll appends rather than replaces, so the list holds whatever every earlier
            // onNexts call added.
            safeZoneBeanList.addAll(bean.getSafeZoneBeanList());
        }

        //设置名称
        nameEt.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only a non-empty change re-evaluates the button, so clearing this field to
                // nothing leaves the button as it was; saveWifi's own blank checks still stop the
                // save in that case.
                if (s.length() > 0){
                    if (wifiName.getText().toString().trim().length() > 0){
                        saveTv.setEnabled(true);
                        // Enabled text is opaque white; the disabled colour #61FFFFFF is white
                        // with alpha 0x61 (97/255, about 38%).
                        saveTv.setTextColor(Color.parseColor("#FFFFFF"));
                    } else {
                        saveTv.setEnabled(false);
                        saveTv.setTextColor(Color.parseColor("#61FFFFFF"));
                    }
                }
            }
        });

        //监听WiFi输入框
        wifiName.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Mirror of the name watcher, with the roles of the two fields swapped.
                if (s.length() > 0){
                    if (nameEt.getText().toString().trim().length() > 0){
                        saveTv.setEnabled(true);
                        saveTv.setTextColor(Color.parseColor("#FFFFFF"));
                    } else {
                        saveTv.setEnabled(false);
                        saveTv.setTextColor(Color.parseColor("#61FFFFFF"));
                    }
                }
            }
        });

    }

    @Override
    public boolean onBackPresss() {
        // Returning true consumes the back press, so the host does no default back handling after
        // navigating.
        back();
        return true;
    }

    @OnClick(R.id.bt_titlebar_back)
    void back() {
        // The keyboard is hidden before navigating so it does not stay open over the list screen.
        OggUtils.hideKeyBoard(activity);
        toFrag(getClass()
            , Frag_SetWifiZoneList.class
            , null
            , false
            , new Class[]{getClass()});
    }

    @OnClick(R.id.wifi_save)
    void saveWifi() {
        String nameStr = nameEt.getText().toString().trim();
        // Both values are trimmed, so input of only spaces counts as empty and the method returns
        // silently.
        if (nameStr.length() == 0){
            return;
        }

        String wifiStr = wifiName.getText().toString().trim();
        if (wifiStr.length() == 0){
            return;
        }

        // Matching ignores case, so an existing zone "Home" blocks a new name "home". For each
        // zone the name is checked before the SSID, so a zone that matches on both shows only the
        // name message.
        if (safeZoneBeanList.size() > 0){
            for (int i = 0; i < safeZoneBeanList.size(); i++){
                WifiSafeZoneBean bean = safeZoneBeanList.get(i);
                if (bean.getName().equalsIgnoreCase(nameStr)){
                    // The second argument is 2 * 1000 = 2000, the duration passed to toast.
                    toast(R.string.name_repeate, 2 * 1000);
                    return;
                }

                if (bean.getSsid().equalsIgnoreCase(wifiStr)){
                    toast(R.string.wifisafezone_wifi_repeat, 2 * 1000);
                    return;
                }
            }
        }

        // The loading widget is hidden by the helper's zone listener and when the request is done.
        savingLw.setLoadingText(R.string.loading);
        savingLw.setVisibility(View.VISIBLE);
        savingLw.show();

        // Only reached when neither the name nor the SSID matches any existing zone.
        saving(wifiStr, nameStr);
    }

    private void saving(String ssid, String name) {
        OggUtils.hideKeyBoard(activity);
        // The new zone starts inactive and is added to a copy of the local list, so the old zones
        // and the new one go out in a single request.
        wifiSafeZoneBean = new WifiSafeZoneBean();
        wifiSafeZoneBean.setActive(false);
        wifiSafeZoneBean.setName(name);
        wifiSafeZoneBean.setSsid(ssid);
        // Sending a copy leaves safeZoneBeanList unchanged, so a retry after a failed request is
        // checked against the original zones only.
        List<WifiSafeZoneBean> sendList = new ArrayList<>(safeZoneBeanList);
        sendList.add(wifiSafeZoneBean);
        homeWifiHelper.setWifiSafeZone(sendList);
    }

    @Override
    public String[] initPermissed() {
        // The refusal dialog is built from four string resources: the title, the message, the
        // cancel label and the confirm label.
        StringBean noPermissionOfLs = new StringBean(
            getRootString(R.string.Permission_warning)
            , getRootString(R.string.Please_grant_the_app_storage)
            , getRootString(R.string.cancel)
            , getRootString(R.string.ok_Ab));
        setPermissBean(new PermissBean(null, noPermissionOfLs));
        String[] m = new String[1];
        // The only permission requested is coarse location.
        m[0] = "android.permission.ACCESS_COARSE_LOCATION";
        // The listener body is empty, so a grant or a refusal triggers nothing in this fragment.
        setPermissedListener((s, s1) -> {

        });
        return m;
    }

    private void initHelper() {
        homeWifiHelper = new WifiHelper();
        // App-side and server-side errors show the same "cannot connect" message.
        homeWifiHelper.setOnAppErrorListener(()-> toast(R.string.can_not_connect_server, 2 * 1000));
        homeWifiHelper.setOnServerErrorListener(()-> toast(R.string.can_not_connect_server, 2 * 1000));
        // Hides the loader when the request ends, whatever the outcome.
        homeWifiHelper.setOnDonehelperListener(() -> savingLw.setVisibility(View.GONE));
        homeWifiHelper.setOnHomeWifiZoneListener(bean -> {
            savingLw.setVisibility(View.GONE);

            // The settings object the server returns is stored on the cached selected device
            // before leaving, so later screens read the updated zones.
            CacheDbHelper.getDeviceDbModel().getSettingSelectedDevice().setSettings(bean);

            // The success screen receives bean.getWifi_safezone() as its data.
            toFrag(getClass()
                , Frag_SetHomeWifiZoneSuccess.class
                , bean.getWifi_safezone()
                , false);
        });
        // Called last, after every listener is registered, so any callback it causes finds them in
        // place.
        homeWifiHelper.notifyWifiScan();
    }
}
