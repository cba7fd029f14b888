/*
 * Lets the user pick a scanned Wi-Fi network and a name for a Wi-Fi safe zone, either creating a
 * new zone or editing the one passed in through WifiSafeZoneTransBean. initViewFinish builds the
 * adapter and calls initHelper, which registers WifiHelper callbacks and starts a scan. onNexts
 * then receives the existing zones and the edited zone and fills preName, preSSid and preState.
 * Row clicks and the name watcher enable the save text only when a name is present and something
 * differs from the originals. saveWifi rejects duplicate names and SSIDs, saving sends the whole
 * zone list, and the helper's zone callback caches the returned settings and navigates away.
 */
package com.velravan.mt40.ue.frag;

import android.Manifest;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.lorvolix.bean.device.WifiBean;
import com.github.lorvolix.bean.device.WifiSafeZoneBean;
import com.github.lorvolix.module.CacheDbHelper;
import com.hiber.bean.PermissBean;
import com.hiber.bean.StringBean;
import com.hiber.cons.TimerState;
import com.hiber.hiber.RootFrag;
import com.velravan.mt40.R;
import com.velravan.mt40.R2;
import com.velravan.mt40.adapter.WifiAdapter;
import com.velravan.mt40.bean.WifiItemBean;
import com.velravan.mt40.bean.WifiSafeZoneTransBean;
import com.velravan.mt40.helper.CacheHelper;
import com.velravan.mt40.helper.WifiHelper;
import com.velravan.mt40.utils.OggUtils;
import com.velravan.mt40.widget.LoadingWidget;

import java.util.ArrayList;
import java.util.List;

public class Frag_SetWifiZoneList extends RootFrag {
    private static final String TAG = "Frag_SetWifiZoneList";

    @BindView(R2.id.rv_sethomewifi_list)
    RecyclerView rvWifiList;
    @BindView(R2.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    private LinearLayoutManager watchLayoutManager;

    /**
     * Zones already on the device, copied from the transfer bean; used for duplicate checks and as
     * the base of the list sent on save.
     */
    private List<WifiSafeZoneBean> safeZoneBeanList = new ArrayList<>();
    private List<WifiItemBean> wifiItemBeanList = new ArrayList<>();
    private WifiAdapter adapter;

    private WifiHelper homeWifiHelper;
    private String ssid = "";
    //编辑WiFi安全区域界面打开，保存按钮是否可以被点击
    private String preSSid = "";
    /**
     * Name of the edited zone, or empty for a new zone; most branches test this emptiness to tell
     * creating from editing.
     */
    private String preName = "";
    private boolean preState;

    private WifiSafeZoneBean wifiSafeZoneBean;

    private WifiSafeZoneTransBean wifiSafeZoneTransBean;

    @BindView(R2.id.wifi_save_loading)
    LoadingWidget savingLw;
    @BindView(R2.id.wifi_save)
    TextView saveTv;
    @BindView(R2.id.et_name_value)
    EditText nameEt;

    @Override
    public boolean isReloadData() {
        return false;
    }

    @Override
    public int onInflateLayout() {
        return R.layout.mt40_frag_sethomewifi_list;
    }

    @Override
    public void initViewFinish(View view) {
        super.initViewFinish(view);
        watchLayoutManager = new LinearLayoutManager(getContext());
        // Save starts disabled; only the row click listener and the name watcher ever enable it.
        saveTv.setEnabled(false);
        rvWifiList.setLayoutManager(watchLayoutManager);
        wifiItemBeanList = new ArrayList<>();
        adapter = new WifiAdapter(activity);
        initHelper();
        // Configures the fragment timer whose task, setTimerTask, re-requests the Wi-Fi list from
        // the helper.
        timerState = TimerState.ON_BUT_OFF_WHEN_HIDE_AND_PAUSE;
        timer_period = 10000;

        // The adapter gets the same list object that the scan callback later clears and refills,
        // so click positions line up with wifiItemBeanList indices.
        adapter.setItems(wifiItemBeanList);
        rvWifiList.setAdapter(adapter);
        // For a new zone, the last position opens Frag_SetWifiZoneOther instead of selecting a
        // row; that row is the appended "Other..." entry.
        adapter.setOnItemClickListener((position, itemBean) -> {
            if (!preName.equals("") || position != wifiItemBeanList.size() - 1) {
                String wifiName = null;
                for (int i = 0; i < wifiItemBeanList.size(); i++) {
                    // Only the tapped row ends up selected, and the name is read from the field
                    // here so the comparison below sees the current text.
                    if (i == position) {
                        adapter.getItem(i).setHasSelect(true);
                        wifiName = nameEt.getText().toString();
                        ssid = itemBean.getWifiBean().getSsid();
                    } else {
                        adapter.getItem(i).setHasSelect(false);
                    }
                }
                // Save stays disabled when the tapped SSID and the typed name both match the
                // originals ignoring case, e.g. editing zone Home on HomeNet and tapping HomeNet
                // again; tapping a different SSID enables it, provided the name is not empty.
                if (preSSid.equalsIgnoreCase(itemBean.getWifiBean().getSsid())
                        && preName.equalsIgnoreCase(wifiName)) {
                    saveTv.setEnabled(false);
                    saveTv.setTextColor(Color.parseColor("#61FFFFFF"));
                } else {
                    if (!TextUtils.isEmpty(wifiName)) {
                        saveTv.setEnabled(true);
                        saveTv.setTextColor(Color.parseColor("#FFFFFF"));
                    } else {
                        saveTv.setEnabled(false);
                        saveTv.setTextColor(Color.parseColor("#61FFFFFF"));
                    }
                }
                adapter.notifyDataSetChanged();
            } else {
                toFrag(getClass(), Frag_SetWifiZoneOther.class, wifiSafeZoneTransBean, true);
            }
        });

        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_light,
                android.R.color.holo_red_light,
                android.R.color.holo_orange_light);
        swipeRefreshLayout.setProgressBackgroundColorSchemeResource(android.R.color.white);
        swipeRefreshLayout.setOnRefreshListener(() -> {
            // Pull-to-refresh shows the loading widget and detaches the adapter until the scan
            // result or an error reattaches it.
            savingLw.show();
            rvWifiList.setAdapter(null);
            homeWifiHelper.notifyWifiScan();
        });
    }

    @Override
    public void onNexts(Object obj, View view, String type) {
        if (obj instanceof WifiSafeZoneTransBean) {
            wifiSafeZoneTransBean = (WifiSafeZoneTransBean) obj;
            wifiSafeZoneBean = wifiSafeZoneTransBean.getWifiSafeZoneBean();
            // The existing zones are appended to safeZoneBeanList; a null edited zone leaves
            // preName and preSSid empty, which the rest of the class reads as creating a new zone.
            safeZoneBeanList.addAll(wifiSafeZoneTransBean.getSafeZoneBeanList());
            if (wifiSafeZoneBean != null) {
                preName = wifiSafeZoneBean.getName();
                nameEt.setText(preName);
                ssid = wifiSafeZoneBean.getSsid();
                preSSid = wifiSafeZoneBean.getSsid();
                preState = wifiSafeZoneBean.isActive();
            }
            adapter.notifyDataSetChanged();
        }
        // Attached after setText(preName), so prefilling the name does not run the watcher.
        nameEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // For a new zone, a non-empty name enables save once a row is selected. When
                // editing, save is disabled if both name and SSID match the originals ignoring
                // case, e.g. retyping Home on an unchanged HomeNet. An empty name always disables
                // it.
                if (s.length() > 0) {
                    if (preName.equals("")) {
                        for (WifiItemBean itemBean : adapter.getItems()) {
                            if (itemBean.isHasSelect()) {
                                saveTv.setEnabled(true);
                                saveTv.setTextColor(Color.parseColor("#FFFFFF"));
                            }
                        }
                    } else {
                        if (preName.equalsIgnoreCase(s.toString()) && ssid.equalsIgnoreCase(preSSid)) {
                            saveTv.setEnabled(false);
                            saveTv.setTextColor(Color.parseColor("#61FFFFFF"));
                        } else {
                            saveTv.setEnabled(true);
                            saveTv.setTextColor(Color.parseColor("#FFFFFF"));
                        }
                    }
                } else {
                    saveTv.setEnabled(false);
                    saveTv.setTextColor(Color.parseColor("#61FFFFFF"));
                }
            }
        });
    }

    @Override
    public boolean onBackPresss() {
        // Routes the system back key through back, the same path as the title-bar button.
        back();
        return true;
    }

    @OnClick(R2.id.bt_titlebar_back)
    void back() {
        OggUtils.hideKeyBoard(activity);
        toFrag(getClass(), Frag_SafeZoneList.class, null, false, new Class[]{getClass()});
    }

    @OnClick(R2.id.wifi_save)
    void saveWifi() {
        OggUtils.hideKeyBoard(activity);
        String wifiName = nameEt.getText().toString();
        if (TextUtils.isEmpty(wifiName)) {
            toast(R.string.name_empty, 2000);
            return;
        }
        // expectPosition ends as the last index whose name equals preName ignoring case, or -1 if
        // none does; saving uses it to choose editing in place over appending.
        int expectPosition = -1;
        if (safeZoneBeanList.size() > 0) {
            for (int i = 0; i < safeZoneBeanList.size(); i++) {
                WifiSafeZoneBean wifiSafeZoneBean = safeZoneBeanList.get(i);
                // Each existing zone is checked against both name and SSID. For a new zone,
                // preName and preSSid are both empty, so any matching name or SSID rejects the
                // save. When editing, a match rejects only if that value changed, since the edited
                // zone matches its own originals; e.g. moving Home from SSID A to B fails if
                // another zone already uses B.
                if (preName.equals("")) {
                    if (wifiSafeZoneBean.getName().equalsIgnoreCase(wifiName)) {
                        toast(R.string.name_repeate, 2000);
                        return;
                    }
                } else {
                    if (wifiSafeZoneBean.getSsid().equalsIgnoreCase(ssid)) {
                        if (!ssid.equalsIgnoreCase(preSSid)) {
                            toast(R.string.wifisafezone_wifi_repeat, 2000);
                            return;
                        }
                    }
                }
                if (preSSid.equals("")) {
                    if (wifiSafeZoneBean.getSsid().equalsIgnoreCase(ssid)) {
                        toast(R.string.wifisafezone_wifi_repeat, 2000);
                        return;
                    }
                } else {
                    if (wifiSafeZoneBean.getName().equalsIgnoreCase(wifiName)) {
                        if (!wifiName.equalsIgnoreCase(preName)) {
                            toast(R.string.name_repeate, 2000);
                            return;
                        }
                    }
                }
                if (wifiSafeZoneBean.getName().equalsIgnoreCase(preName)) {
                    expectPosition = i;
                }
            }
        }

        // The loading widget stays shown until the home wifi zone callback or onRequestError hides
        // it.
        savingLw.setLoadingText(R.string.loading);
        savingLw.setVisibility(View.VISIBLE);
        savingLw.show();
        saving(expectPosition, wifiName);
    }

    /**
     * Either updates the edited zone in place, keeping preState, or appends a new inactive zone to
     * a copy of the list. The whole list is then sent; the result arrives in the home wifi zone
     * listener.
     */
    private void saving(int expectPosition, String wifiName) {
        // The ArrayList copy is shallow, so in the edit branch the bean renamed in
        // safeZoneBeanList is the same object that is sent. In the new branch, the added zone goes
        // only into sendList, and safeZoneBeanList stays as loaded.
        List<WifiSafeZoneBean> sendList = new ArrayList<>(safeZoneBeanList);
        if (expectPosition != -1) {
            safeZoneBeanList.get(expectPosition).setName(wifiName);
            safeZoneBeanList.get(expectPosition).setSsid(ssid);
            safeZoneBeanList.get(expectPosition).setActive(preState);
        } else {
            wifiSafeZoneBean = new WifiSafeZoneBean();
            wifiSafeZoneBean.setActive(false);
            wifiSafeZoneBean.setName(wifiName);
            wifiSafeZoneBean.setSsid(ssid);
            sendList.add(wifiSafeZoneBean);
        }
        homeWifiHelper.setWifiSafeZone(sendList);
    }

    /**
     * Shared by app and server errors: it reports the failure, hides the loading widget and
     * reattaches the adapter that a refresh may have detached.
     */
    private void onRequestError() {
        toast(R.string.can_not_connect_server, 2000);
        savingLw.hide();
        rvWifiList.setAdapter(adapter);
    }

    @Override
    public String[] initPermissed() {
        // Dialog text is passed through setPermissBean for the permission request; the returned
        // array lists the network, Wi-Fi state and coarse location permissions this screen
        // declares.
        final StringBean stringBean = new StringBean(
                getRootString(R.string.Permission_warning),
                getRootString(R.string.Please_grant_the_app_storage),
                getRootString(R.string.cancel),
                getRootString(R.string.ok_Ab));
        setPermissBean(new PermissBean(null, stringBean));
        String[] permissions = new String[]{Manifest.permission.CHANGE_NETWORK_STATE,
                Manifest.permission.CHANGE_WIFI_STATE,
                Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_WIFI_STATE};

        setPermissedListener((callback, permissed) -> {

        });

        return permissions;
    }

    @Override
    public void setTimerTask() {
        if (homeWifiHelper != null) {
            homeWifiHelper.getWifiList();
        }
    }

    private void initHelper() {
        // The device's cached home Wi-Fi; a missing one becomes an empty WifiBean so the status
        // and SSID reads below have a value.
        WifiBean wifiBean = CacheHelper.getSelectDeviceProperties().home_wifi;
        if (wifiBean == null) {
            wifiBean = new WifiBean();
        }
        // oldStatus and ssidTmp are read once here and reused by every later scan callback.
        int oldStatus = wifiBean.getStatus();
        String ssidTmp = wifiBean.getSsid();
        homeWifiHelper = new WifiHelper();
        homeWifiHelper.setOnPreparehelperListener(() -> swipeRefreshLayout.setRefreshing(true));
        homeWifiHelper.setOnDonehelperListener(() -> swipeRefreshLayout.setRefreshing(false));
        homeWifiHelper.setOnAppErrorListener(() -> onRequestError());
        homeWifiHelper.setOnServerErrorListener(() -> onRequestError());
        // Each scan result rebuilds wifiItemBeanList in place, because the adapter and the click
        // listener index into that same list.
        homeWifiHelper.setOnWifiListListener(wifiItemBeans -> {
            savingLw.hide();
            if (wifiItemBeanList.size() > 0) {
                wifiItemBeanList.clear();
            }
            if (wifiItemBeans.size() == 0) {
                toast(R.string.no_detect_wifi_around, 2000);
            } else {
                for (WifiItemBean wifiItemBean : wifiItemBeans) {
                    if (wifiItemBean.isHasLock()) {
                        wifiItemBean.setHasLock(false);
                    }
                    // A new zone preselects the device's connected home wifi
                    if (!(wifiItemBean.getWifiBean().getSsid().equalsIgnoreCase(ssid)) && (!(preName.equals("") && ssid.equals("")) ||
                            !(ssidTmp != null && ssidTmp.equals(wifiItemBean.getWifiBean().getSsid())
                                    && oldStatus == 1))) {
                        wifiItemBean.setHasSelect(false);
                    } else {
                        wifiItemBean.setHasSelect(true);
                        ssid = wifiItemBean.getWifiBean().getSsid();
                    }
                    wifiItemBeanList.add(wifiItemBean);
                }
                // Save is disabled when nothing differs from the originals, which also covers a
                // new zone with an empty name and no preselected row.
                if (preName.equalsIgnoreCase(nameEt.getText().toString()) && preSSid.equalsIgnoreCase(ssid)) {
                    saveTv.setEnabled(false);
                    saveTv.setTextColor(Color.parseColor("#61FFFFFF"));
                }
            }

            // A new zone gets a trailing Other... row even when the scan found nothing; the click
            // listener treats the last position as this row.
            if (preName.equals("")) {
                WifiItemBean wifiItemBean = new WifiItemBean();
                WifiBean wifiBeanTemp = new WifiBean();
                wifiBeanTemp.setSsid(getRootString(R.string.other) + "...");
                wifiItemBean.setWifiBean(wifiBeanTemp);
                wifiItemBeanList.add(wifiItemBean);
            }
            adapter.setItems(wifiItemBeanList);
            rvWifiList.setAdapter(adapter);
        });

        homeWifiHelper.setOnHomeWifiZoneListener(deviceSettingsBean -> {
            savingLw.hide();

            // Settings returned after the save are written to the cached selected device first. A
            // new zone then opens the success screen with the returned Wi-Fi zone list, while an
            // edit returns straight to Frag_SafeZoneList.
            CacheDbHelper.getDeviceDbModel().getSettingSelectedDevice().setSettings(deviceSettingsBean);
            if (preName.equals("")) {
                toFrag(getClass(), Frag_SetHomeWifiZoneSuccess.class, deviceSettingsBean.getWifi_safezone(), false);
            } else {
                toFrag(getClass(), Frag_SafeZoneList.class, null, true);
            }
        });
        // The first scan starts once the listeners are in place; its result fills the list through
        // the Wi-Fi list callback.
        homeWifiHelper.notifyWifiScan();
    }
}
