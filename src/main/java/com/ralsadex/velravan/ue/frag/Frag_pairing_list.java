/*
 * Shows the paired devices as a list that refreshes on a repeating timer, and starts a connection
 * when a device is tapped. Each timer run calls initData, which asks HomeHelper for ear and Wi-Fi
 * device info and fills DeviceHomeAdapter from the packet callback. A tap sets isLoading, which
 * stops those refreshes, and hands off to toEarFr or toWifiFr by the device's pid; their failure
 * callbacks clear isLoading and reload the list. Each onNexts also checks location permission and
 * the location switch, and the fragment manages a menu, an unpair prompt and several dialogs.
 */
package com.ralsadex.velravan.ue.frag;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.github.lorvolix.bean.device.EarDbBean;
import com.github.lorvolix.module.CacheDbHelper;
import com.hiber.bean.PermissBean;
import com.hiber.bean.StringBean;
import com.hiber.cons.TimerState;
import com.hiber.hiber.RootFrag;
import com.ralsadex.velravan.R;
import com.ralsadex.velravan.adapter.DeviceHomeAdapter;
import com.ralsadex.velravan.bean.DeviceHomeBean;
import com.ralsadex.velravan.bean.DeviceHomeWrapperBean;
import com.ralsadex.velravan.helper.CacheHelper;
import com.ralsadex.velravan.helper.HomeHelper;
import com.ralsadex.velravan.utils.LocationUtil;
import com.ralsadex.velravan.widget.NormalDialogWidget;
import com.ralsadex.velravan.widget.PairListMoreWidget;
import com.ralsadex.velravan.widget.PermissonGPSWidget;
import com.ralsadex.velravan.widget.Tip_connect_Widget;
import com.melrilix.common.utils.AppUtils;
import com.melrilix.common.utils.CommonConn;
import com.melrilix.common.widget.UnpairWidget;

import java.util.List;

public class Frag_pairing_list extends RootFrag {
    @BindView(R.id.rcv_pairing_list)
    RecyclerView rcvPairingList;
    @BindView(R.id.iv_pair_list_more)
    ImageView ivPairListMore;
    @BindView(R.id.iv_pair_list_add_dev)
    ImageView ivPairListAdd;
    @BindView(R.id.tcw_pair_list)
    Tip_connect_Widget tcwPairList;
    @BindView(R.id.pmw_pair_list)
    PairListMoreWidget pmwPairList;
    @BindView(R.id.wd_unpair)
    UnpairWidget wd_unpair;
    @BindView(R.id.ndw_gps)
    NormalDialogWidget ndwGps;
    @BindView(R.id.wd_permisson_gps)
    PermissonGPSWidget wd_per_gps;
    @BindView(R.id.ndw_wifi_wrong)
    NormalDialogWidget ndwWifiWrong;

    private DeviceHomeAdapter deviceListAdapter;
    /**
     * True while a connection attempt is under way; initData then returns early, so the timer does
     * not overwrite the list that shows the connecting item.
     */
    private boolean isLoading;
    private HomeHelper homeHelper;
    /**
     * Keeps the kick-out dialog to one showing per fragment instance, even if the tokenInvalid
     * payload arrives repeatedly.
     */
    private boolean isShowedKickOutDialog;

    @Override
    public int onInflateLayout() {
        return R.layout.frag_pairing_list;
    }


    @Override
    public void initViewFinish(View rootView) {
        super.initViewFinish(rootView);
        initView();
        initClick();
        // Timer settings from RootFrag: the ON_BUT_OFF_WHEN_HIDE_AND_PAUSE mode and a period of
        // 5000; each run goes through setTimerTask below.
        timerState = TimerState.ON_BUT_OFF_WHEN_HIDE_AND_PAUSE;
        timer_period = 5000;
    }

    @Override
    public void onNexts(Object object, View skip_view, String skip_fragment) {
        lastFrag = null;
        checkGPSPermission();
        // A String payload equal to tokenInvalid brings up the Wi-Fi kick-out dialog; any other
        // payload leads only to the location checks above.
        if (object instanceof String && ((String) object).equals("tokenInvalid")) {
            if (!isShowedKickOutDialog) {
                isShowedKickOutDialog = true;
                homeHelper.showWifiKickOut();
            }
        }
    }

    @Override
    public void setTimerTask() {
        super.setTimerTask();
        // Refreshes the device list on each timer run; initData skips the refresh while isLoading
        // is true.
        initData();
    }

    private void initView() {
        homeHelper = new HomeHelper(activity);
        wd_unpair.setDes(UnpairWidget.UNPAIR_TYPE.TW30);
        rcvPairingList.setLayoutManager(new LinearLayoutManager(activity));
        deviceListAdapter = new DeviceHomeAdapter(activity);
        // On tap, every listed device becomes unclickable and only the one whose deviceId matches
        // is marked connecting, so a second tap cannot start a parallel connection. Wrapper
        // entries with no deviceHomeBean are skipped. The pid then chooses the path, checking the
        // Wi-Fi list before the ear list.
        deviceListAdapter.setOnItemClick(pai -> {
            List<DeviceHomeWrapperBean> items = deviceListAdapter.getItems();
            for (DeviceHomeWrapperBean beanTemp : items) {
                if (beanTemp.deviceHomeBean == null) {
                    continue;
                }
                beanTemp.deviceHomeBean.setPermitClick(false);
                if (beanTemp.deviceHomeBean.deviceId.equals(pai.deviceHomeBean.deviceId)) {
                    beanTemp.deviceHomeBean.setConnecting(true);
                }
            }
            deviceListAdapter.notifyDataSetChanged();
            isLoading = true;
            DeviceHomeBean bean = pai.deviceHomeBean;
            int pid = bean.getPid();
            if (CommonConn.WIFI_LIST.contains(pid)) {
                toWifiFr(bean.deviceId, pid);
            } else if (CommonConn.EAR_LIST.contains(pid)) {
                toEarFr(bean.deviceId);
            }
        });

        // A long press acts only for ear devices: it shows the unpair prompt, whose confirm action
        // calls AppUtils.toBluetoothSetting.
        deviceListAdapter.setOnLongClickUnpairListener(pairingBean -> {
            if (CommonConn.EAR_LIST.contains(pairingBean.deviceHomeBean.getPid())) {
                wd_unpair.setVisibles();
                wd_unpair.setOnClickUnpairOkListener(() ->
                        AppUtils.toBluetoothSetting(activity));
            }
        });

        rcvPairingList.setAdapter(deviceListAdapter);
    }

    private void toEarFr(String deviceId) {
        // The name and MAC come from the cached ear record for this deviceId and are passed on to
        // toEarFrag.
        EarDbBean earDbBean = CacheDbHelper.getEarDbModle().getEarDbBean(deviceId);
        HomeHelper helper = new HomeHelper(activity);
        // Each failure path clears isLoading and calls initData, which fetches the device info
        // again and lets the timer refresh resume.
        helper.setOnGpsNotOpenListener(() -> {
            isLoading = false;
            toast(R.string.open_gps, 2000);
            initData();
        });
        helper.setOnBleNotOpenListene(() -> {
            isLoading = false;
            toast(R.string.tw30_ble_not_open, 2000);
            initData();
        });
        helper.setOnEarConnectFailListener(() -> {
            isLoading = false;
            initData();
            tcwPairList.setVisible();
        });
        // On success, the target module's MainActivity and Frag_splash are named by class string,
        // and the connected bean is passed along.
        helper.setOnEarConnectSuccessListener(bean ->
                toFragModule(getClass(), "com.melrilix.tw30.ue.activity.MainActivity",
                        "com.melrilix.tw30.ue.frag.Frag_splash", bean, false)
        );
        helper.toEarFrag(this, deviceId, earDbBean.getName(), earDbBean.getMac());
    }

    private void initData() {
        if (isLoading) {
            return;
        }
        // The listener is set again on each call, and only allList is shown. The two counts are
        // ignored here.
        homeHelper.setOnPacketDataListener((allList, allCount, hasOnlineDevice) -> {
            deviceListAdapter.setItems(allList);
            deviceListAdapter.notifyDataSetChanged();
        });
        homeHelper.getEarInfo(activity.getApplication(), false);
        homeHelper.getWifiSystemInfo(false);
    }

    private void initClick() {
        ivPairListMore.setOnClickListener(v -> {
            pmwPairList.setVisibility(View.VISIBLE);
        });

        // The menu actions record this screen in lastFrag before opening the hotline or app
        // version page; onNexts clears it again.
        pmwPairList.setOnClickContactUsListener(() -> {
            lastFrag = getClass();
            toFrag(getClass(), Frag_hotline.class, null, true);
        });

        pmwPairList.setOnClickAboutAppListener(() -> {
            lastFrag = getClass();
            toFrag(getClass(), Frag_appVersion.class, null, true);
        });

        ivPairListAdd.setOnClickListener(v ->
                toFrag(getClass(), Frag_DeviceList.class, null, true)
        );
    }

    @Override
    public boolean onBackPresss() {
        // Back closes the topmost overlay first, the connect tip and then the more menu; only when
        // neither is visible does it end all activities through CacheHelper and killAllActivitys.
        if (tcwPairList.getVisibility() == View.VISIBLE) {
            tcwPairList.setVisibility(View.GONE);
        } else if (pmwPairList.getVisibility() == View.VISIBLE) {
            pmwPairList.setVisibility(View.GONE);
        } else {
            CacheHelper.killAll(activity);
            killAllActivitys();
        }
        return true;
    }

    private void checkGPSPermission() {
        // If permission is still needed, the GPS prompt is shown and the switch check is skipped;
        // the prompt's OK button starts the permission request.
        if (LocationUtil.isLocationPermissionNeed(activity)) {
            wd_per_gps.setVisibility(View.VISIBLE);
            wd_per_gps.setOnClickOkListener(this::requestGpsPermission);
        } else {
            checkGPSSwitch();
        }
    }

    private void requestGpsPermission() {
        StringBean strBean = new StringBean(
                getRootString(R.string.Permission_warning),
                getRootString(R.string.enable_location_service),
                getRootString(R.string.cancel),
                getRootString(R.string.ok_AB));
        // The four strings are wrapped in a PermissBean and set before clickPermissed requests
        // fine and coarse location.
        setPermissBean(new PermissBean(null, strBean));
        clickPermissed(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION});
    }

    private void checkGPSSwitch() {
        // The dialog appears only when location services are off; its single OK button hides it
        // and calls LocationUtil.openGps.
        if (!LocationUtil.isLocationEnabled(activity)) {
            ndwGps.setTvContent(R.string.enable_location_service).setTvOk(R.string.ok_Ab).setSingleChoice();
            ndwGps.getTvOk().setOnClickListener(v -> {
                ndwGps.hide();
                LocationUtil.openGps(activity);
            });
            ndwGps.show();
        }
    }

    private void toWifiFr(String sn, int pid) {
        // An empty serial number cancels the attempt at once, clearing isLoading and reloading the
        // list.
        if (TextUtils.isEmpty(sn)) {
            isLoading = false;
            initData();
            return;
        }
        homeHelper.setOnWifiIncorrectListener(() -> {
            isLoading = false;
            initData();
            showWifiWrongDialog();
        });
        // On login success, an activity is started by the action string, with the serial number as
        // imei and the pid as model.
        homeHelper.setOnWifiLoginSuccessListener(() -> {
            Intent intent = new Intent("com.ralsadex.rn.MainActivity");
            intent.putExtra("imei", sn).putExtra("model", pid);
            startActivity(intent);
        });
        homeHelper.toWifiAc(activity, sn);
    }

    private void showWifiWrongDialog() {
        ndwWifiWrong.setTvContent(R.string.wifi_wrong).setTvOk(R.string.ok_Ab).setSingleChoice();
        ndwWifiWrong.getTvOk().setOnClickListener(v -> ndwWifiWrong.hide());
        ndwWifiWrong.show();
    }
}
