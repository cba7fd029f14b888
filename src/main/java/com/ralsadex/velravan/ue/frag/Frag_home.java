/*
 * Home screen fragment that shows the signed-in user's nickname and avatar, a list of paired
 * devices, and a side drawer with account actions. Tapping a device opens a module screen chosen
 * by its product id. A tap made while the server list is still loading is held in selectDeviceId
 * and selectPid, then replayed once the list arrives. isNeedLoadData is set at view creation and
 * in onStop, and onNexts checks it to choose between a full network reload and a redraw from the
 * local database. Each flow sets its own prepare and done listeners on the shared HomeHelper
 * before starting its call, and a 5000 ms timer refreshes earbud info unless an earbud connection
 * is in progress.
 */
package com.ralsadex.velravan.ue.frag;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.de.xutils.widge.AlphaScrollView;
import com.example.slidedrawer.SlideDrawerLayout;
import com.github.lorvolix.bean.device.EarDbBean;
import com.github.lorvolix.bean.user.UserBean;
import com.github.lorvolix.module.CacheDbHelper;
import com.hiber.bean.PermissBean;
import com.hiber.bean.StringBean;
import com.hiber.cons.TimerState;
import com.hiber.hiber.RootFrag;
import com.hiber.tools.layout.PercentRelativeLayout;
import com.ralsadex.velravan.R;
import com.ralsadex.velravan.adapter.DeviceHomeAdapter;
import com.ralsadex.velravan.bean.DeviceHomeBean;
import com.ralsadex.velravan.bean.DeviceHomeWrapperBean;
import com.ralsadex.velravan.helper.AccountHelper;
import com.ralsadex.velravan.helper.CacheHelper;
import com.ralsadex.velravan.helper.HomeHelper;
import com.ralsadex.velravan.helper.PermissionHelper;
import com.ralsadex.velravan.helper.ReminderHelper;
import com.ralsadex.velravan.helper.RouterStatusHelper;
import com.ralsadex.velravan.helper.UserHelper;
import com.ralsadex.velravan.utils.DataCacheUtils;
import com.ralsadex.velravan.utils.GlobalWidgetUtil;
import com.ralsadex.velravan.utils.ImageLoaderUtils;
import com.ralsadex.velravan.utils.LocationUtil;
import com.ralsadex.velravan.widget.HomeRecyclerViewWidget;
import com.ralsadex.velravan.widget.LoadingWidget;
import com.ralsadex.velravan.widget.NormalDialogWidget;
import com.ralsadex.velravan.widget.Tip_connect_Widget;
import com.ralsadex.velravan.widget.WifiOfflineWidget;
import com.ralsadex.xiaokeluo.CircleImageView;
import com.melrilix.common.helper.FireBaseHelper;
import com.melrilix.common.helper.PermissionUploadHelper;
import com.melrilix.common.utils.CommonConn;
import com.melrilix.common.widget.UnpairWidget;

public class Frag_home extends RootFrag {

    @BindView(R.id.civ_main_head_pic)
    CircleImageView ivMainHeadProfile;
    @BindView(R.id.iv_head_profile)
    CircleImageView ivMenuHeadProfile;
    @BindView(R.id.tv_main_device_count)
    TextView tvMainDecicesCount;
    @BindView(R.id.tv_decices_count)
    TextView tvMenuDecicesCount;
    @BindView(R.id.tv_main_nickname)
    TextView tvMainNickname;
    @BindView(R.id.tv_nickname)
    TextView tvMenuNickname;
    @BindView(R.id.iv_no_device)
    TextView tvNoDevice;
    @BindView(R.id.wow_wifi_connect_fail)
    WifiOfflineWidget wowWifiFail;
    @BindView(R.id.clean_unpair)
    NormalDialogWidget cleanWidget;
    @BindView(R.id.ndw_gps)
    NormalDialogWidget ndwGps;
    @BindView(R.id.tcw_pair_list)
    Tip_connect_Widget tcwPairList;
    @BindView(R.id.rl_location)
    PercentRelativeLayout prlLocation;
    @BindView(R.id.device_list)
    HomeRecyclerViewWidget rvDevicesList;
    private LinearLayoutManager layoutManager;
    private DeviceHomeAdapter deviceListAdapter;
    private HomeHelper homeHelper;
    /**
     * Set the first time a "tokenInvalid" object reaches onNexts and never cleared in this class,
     * so the kick-out prompt appears at most once per fragment instance.
     */
    private boolean isShowedKickOutDialog;
    /**
     * True after view creation and after onStop; onNexts resets it to false when it starts a full
     * reload.
     */
    private boolean isNeedLoadData;
    @BindView(R.id.asv_home)
    AlphaScrollView alphaScrollView;
    @BindView(R.id.top_view)
    PercentRelativeLayout prlTop;
    @BindView(R.id.tv_titlebar)
    TextView tvTitle;
    @BindView(R.id.sdl_drawer)
    SlideDrawerLayout sdlDrawer;
    @BindView(R.id.wd_home_unpair)
    UnpairWidget wd_home_unpair;
    @BindView(R.id.wd_home_loading)
    LoadingWidget wdHomeLoading;

    @Override
    public int onInflateLayout() {
        return R.layout.frag_home;
    }

    @Override
    public void initViewFinish(View view) {
        super.initViewFinish(view);
        // Makes the first onNexts after view creation do a full network load.
        isNeedLoadData = true;

        initView();
        initRecyclerList();
        initHomeHelper();

        // setTimerTask below is the override that does the periodic earbud refresh with this 5000
        // ms period.
        timerState = TimerState.ON_BUT_OFF_WHEN_HIDE_AND_PAUSE;
        timer_period = 5000;

        PermissionUploadHelper.getInstence().uploadPermission();
    }

    private void initView() {
        alphaScrollView.setAlphaView(tvTitle);
        alphaScrollView.setDisAlphaView(tvMainNickname);

        // Posting to the main looper runs the permission request after the current view setup
        // returns, not in the middle of it.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // From Android 13 (TIRAMISU) notifications need the POST_NOTIFICATIONS runtime
                // permission, so it goes through the base class permission flow with a rationale
                // dialog. Older versions go through PermissionHelper.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // Empty listener: the result of the notification request is not acted on here.
                    setPermissedListener((isAllGranted, permissions) -> {
                    });
                    StringBean permiss = new StringBean(Frag_home.this.getRootString(R.string.Permission_warning),
                            Frag_home.this.getRootString(R.string.open_notification),
                            Frag_home.this.getRootString(R.string.cancel),
                            Frag_home.this.getRootString(R.string.ok_AB));
                    setPermissBean(new PermissBean(null, permiss));
                    clickPermissed(new String[]{Manifest.permission.POST_NOTIFICATIONS});
                } else {
                    PermissionHelper.getNotificationPermission(activity, R.string.open_notification, R.string.ok_Ab, R.string.cancel, 1000);
                }
            }
        });
    }

    private void initHomeHelper() {
        homeHelper = new HomeHelper(activity);
        homeHelper.initData(activity);
    }

    @Override
    public void onNexts(Object object, View v, String frameName) {
        // Clears lastFrag and any queued device tap on each entry, so a tap queued before leaving
        // is not replayed later.
        lastFrag = null;
        selectDeviceId = null;
        // A full reload happens only on the first entry or after onStop. For example, coming back
        // from a sub-screen without an onStop only redraws the nickname and avatar from the local
        // database.
        if (isNeedLoadData) {
            isNeedLoadData = false;
            getDeviceList();
            getUserInfo();
            checkReminder();
            RouterStatusHelper.getInstance().checkWifi(activity);
            checkEarGPS();
        } else {
            ShowUserInfoFromDb();
        }

        // Only a String equal to "tokenInvalid" triggers the kick-out prompt, and only once.
        if (object instanceof String && object.equals("tokenInvalid") && !isShowedKickOutDialog) {
            isShowedKickOutDialog = true;
            homeHelper.showWifiKickOut();
        }
    }

    private void checkReminder() {
        new ReminderHelper().getReminder();
    }


    private void checkEarGPS() {
        // Both listeners are registered before checkEarGps starts, since it reports its results
        // through them.
        homeHelper.setOnGpsPermissionNeedListener(() -> requestGpsPermission());
        homeHelper.setOnGpsNotOpenListener(() -> showGPSWidget());
        homeHelper.checkEarGps();
    }


    @Override
    public boolean onBackPresss() {
        // Back closes the topmost overlay in this order: clean-cache dialog, drawer, pairing tip.
        // With none open it kills all activities. It returns true every time, so the event is
        // always consumed.
        if (cleanWidget.isShown()) {
            cleanWidget.hide();
        } else if (sdlDrawer.isShow()) {
            sdlDrawer.closeDrawer();
        } else if (tcwPairList.isShown()) {
            tcwPairList.setVisibility(View.GONE);
        } else {
            CacheHelper.killAll(activity);
            killAllActivitys();
        }
        return true;
    }


    @OnClick({R.id.iv_head_profile, R.id.iv_menu, R.id.iv_adddevice, R.id.rl_location,
            R.id.ply_about, R.id.ply_clean_cache, R.id.ply_contact_us, R.id.ply_delete_account, R.id.ply_contact_us_main})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_head_profile:
                toFrag(this.getClass(), Frag_account.class, null, true);
                break;
            case R.id.iv_menu:
                openMenu();
                break;
            case R.id.iv_adddevice:
                toFrag(this.getClass(), Frag_DeviceList.class, null, true);
                break;
            case R.id.ply_about:
                // About and contact set lastFrag to this class before navigating. onNexts clears
                // it again when the page is re-entered.
                lastFrag = this.getClass();
                toFrag(this.getClass(), Frag_appVersion.class, null, true);
                break;
            case R.id.ply_clean_cache:
                closeMenu();
                cleanCache();
                break;
            case R.id.ply_contact_us:
                lastFrag = this.getClass();
                toFrag(this.getClass(), Frag_Contact.class, null, true);
                break;
            case R.id.rl_location:
                toFrag(this.getClass(), Frag_location.class, null, true);
                break;
            case R.id.ply_delete_account:
                toFrag(this.getClass(), Frag_DeleteAccount.class, null, true);
                break;
        }
    }

    private void openMenu() {
        if (!sdlDrawer.isShow()) {
            sdlDrawer.openDrawer();
        }
    }

    private void closeMenu() {
        if (sdlDrawer.isShow()) {
            sdlDrawer.closeDrawer();
        }
    }

    private void initRecyclerList() {
        // An existing layout manager is reused rather than replaced.
        if (layoutManager == null) {
            layoutManager = new LinearLayoutManager(activity);
        }
        rvDevicesList.setLayoutManager(layoutManager);

        deviceListAdapter = new DeviceHomeAdapter(activity);
        // Item taps dispatch on product id. MT_ALL_LIST or MK_ALL_List goes to the location flow,
        // WIFI_LIST to the router flow and EAR_LIST to the earbud flow. A pid in none of them does
        // nothing, and a pid in several takes the first matching branch.
        deviceListAdapter.setOnItemClick((wrapper) -> {
            DeviceHomeBean deviceHomeBean = wrapper.deviceHomeBean;
            int pid = deviceHomeBean.getPid();

            if (CommonConn.MT_ALL_LIST.contains(pid) || CommonConn.MK_ALL_List.contains(pid)) {
                toLocationFr(deviceHomeBean.deviceId, pid);
            } else if (CommonConn.WIFI_LIST.contains(pid)) {
                toWifiFr(deviceHomeBean.deviceId, pid);
            } else if (CommonConn.EAR_LIST.contains(pid)) {
                toEarFr(deviceHomeBean.deviceId);
            }
        });
        deviceListAdapter.setOnLongClickUnpairListener(wrapper -> unPairDevice(wrapper));
        rvDevicesList.setAdapter(deviceListAdapter);

    }

    /**
     * A device tap queued while isLoadingData is true. getDeviceList's success listener replays
     * it.
     */
    private String selectDeviceId;
    private int selectPid;
    private boolean isLoadingData;

    private void getDeviceList() {
        // Draws the data HomeHelper already has before the server request, so the list is not
        // blank while loading.
        showUIDeviceList();
        isLoadingData = true;
        // On success, loading ends, a queued id missing from the returned list is dropped, the
        // list is redrawn, and the queued tap is replayed. With nothing queued, selectDeviceId is
        // null and toLocationFr returns on the empty check.
        homeHelper.setOnGetDeviceListSuccessListener(imeiList -> {
            isLoadingData = false;
            // Example: a queued id "A" with a returned list of ["B"] clears the selection and
            // hides the spinner, so nothing opens.
            if (selectDeviceId != null && !imeiList.contains(selectDeviceId)) {
                clearDeviceIdAndPid();
            }
            showUIDeviceList();
            toLocationFr(selectDeviceId, selectPid);
        });
        homeHelper.getServerDeviceList();

    }

    private void showUIDeviceList() {
        // The third callback value is ignored. Only the list and allCount are used.
        homeHelper.setOnPacketDataListener((list, allCount, unused) -> {
            // The no-device label is shown when allCount is 0 or less, and the same value
            // fills the device count text.
            tvNoDevice.setVisibility(allCount > 0 ? View.GONE : View.VISIBLE);
            // The location row is hidden on every redraw.
            prlLocation.setVisibility(View.GONE);

            // 4. 更新设备数量显示（菜单+主页）
            String countText = String.format(getRootString(R.string.devices), allCount);
            tvMenuDecicesCount.setText(countText);
            tvMainDecicesCount.setText(countText);

            // 5. 通知适配器刷新数据
            deviceListAdapter.setItems(list);
            deviceListAdapter.notifyDataSetChanged();
        });
        homeHelper.packetData(true);
        homeHelper.getEarInfo(activity.getApplication(), true);
        homeHelper.getWifiSystemInfo(true);
    }

    private void toLocationFr(String deviceId, int pid) {
        // While a reminder widget is shown, all device navigation here is ignored.
        if (GlobalWidgetUtil.isReminderWidgetShow()) {
            return;
        }
        if (!TextUtils.isEmpty(deviceId)) {
            // During loading the tap is only remembered and the spinner shown. The replay from
            // getDeviceList comes back here with isLoadingData false and navigates.
            if (isLoadingData) {
                selectDeviceId = deviceId;
                selectPid = pid;
                showLoading();
            } else {
                // This also hides the spinner that was shown while the tap was queued.
                clearDeviceIdAndPid();
                // The chosen device is stored as selected in the local database before the module
                // opens.
                CacheDbHelper.getDeviceDbModel().setDeviceSelect(deviceId);
                String activityFullName = null, frameName = null;
                if (CommonConn.MT_ALL_LIST.contains(pid)) {
                    activityFullName = "com.velravan.mt40.ue.activity.MainActivity";
                    frameName = "com.velravan.mt40.ue.frag.Frag_Location";
                }
                // MK_N0_LIST is checked after MT_ALL_LIST, so a pid in both lists opens the MK
                // module.
                if (CommonConn.MK_N0_LIST.contains(pid)) {
                    activityFullName = "com.melrilix.mkn0.ue.activity.MainActivity";
                    frameName = "com.melrilix.mkn0.ue.frag.Frag_TrackerMap";
                }
                toFragModule(this.getClass(), activityFullName, frameName, null, true);
            }
        }
    }

    /**
     * Every navigation path calls this. It hides the spinner and forgets any queued tap.
     */
    private void clearDeviceIdAndPid() {
        hideLoading();
        selectDeviceId = null;
        selectPid = 0;
    }

    private void toWifiFr(String deviceId, int pid) {
        if (GlobalWidgetUtil.isReminderWidgetShow()) {
            return;
        }
        if (!TextUtils.isEmpty(deviceId)) {
            clearDeviceIdAndPid();
            // The spinner is shown and hidden around toWifiAc through the prepare and done
            // listeners.
            homeHelper.setOnPrepareListener(() -> showLoading());
            homeHelper.setOnDoneListener(() -> hideLoading());

            // toWifiAc reports through one of three listeners. A wrong Wi-Fi shows the offline
            // widget for this pid, a needed login opens the router login screen, and success
            // starts an activity.
            homeHelper.setOnWifiIncorrectListener(() -> routerOffline(pid));
            homeHelper.setOnWifiNeedLoginListener(() -> toFragModule(this.getClass(),
                    "com.melrilix.cpe5g.ue.activity.MainActivity",
                    "com.melrilix.cpe5g.ue.frag.Frag_AddDevice_Login",
                    null, true));
            homeHelper.setOnWifiLoginSuccessListener(() -> {
                // The activity is addressed by an action string, with imei and model extras.
                // startActivity throws ActivityNotFoundException if nothing handles that action.
                Intent rnintent = new Intent("com.ralsadex.rn.MainActivity");
                rnintent.putExtra("imei", deviceId).putExtra("model", pid);
                startActivity(rnintent);
            });

            homeHelper.toWifiAc(activity, deviceId);
        }
    }

    /**
     * True from the start of toEarFr until its done listener runs. While it is true the timer
     * skips the earbud refresh.
     */
    private boolean isConnectingEar;

    @Override
    public void setTimerTask() {
        super.setTimerTask();
        // Each timer tick refreshes earbud info, except during a connection attempt.
        if (!isConnectingEar) {
            homeHelper.getEarInfo(activity.getApplication(), true);
        }
    }

    private void toEarFr(String deviceId) {
        if (GlobalWidgetUtil.isReminderWidgetShow()) {
            return;
        }

        if (!TextUtils.isEmpty(deviceId)) {
            clearDeviceIdAndPid();
            // Set before the connection starts, so a timer tick during the attempt skips the
            // refresh. The done listener clears it.
            isConnectingEar = true;
            homeHelper.setOnPrepareListener(() -> {
                showLoading();
            });
            homeHelper.setOnDoneListener(() -> {
                hideLoading();
                isConnectingEar = false;
            });
            // During the earbud connection, GPS-off and Bluetooth-off results are reported as 2000
            // ms toasts.
            homeHelper.setOnGpsNotOpenListener(() -> toast(R.string.open_gps, 2000));
            homeHelper.setOnBleNotOpenListene(() -> toast(R.string.tw30_ble_not_open, 2000));

            // A failed connection shows the pairing tip, which back press hides.
            homeHelper.setOnEarConnectFailListener(() -> tcwPairList.setVisible());
            // On success the earbud module opens with the Bluetooth device as its argument, with
            // false as the last flag where other navigations pass true.
            homeHelper.setOnEarConnectSuccessListener((bluetoothDevice) -> toFragModule(this.getClass(),
                    "com.melrilix.tw30.ue.activity.MainActivity",
                    "com.melrilix.tw30.ue.frag.Frag_splash",
                    bluetoothDevice, false));


            // Name and MAC for the connection come from the local earbud database, keyed by device
            // id.
            EarDbBean bean = CacheDbHelper.getEarDbModle().getEarDbBean(deviceId);
            homeHelper.toEarFrag(this, deviceId, bean.getName(), bean.getMac());
        }
    }

    private void getUserInfo() {
        // Without a cached uid nothing is loaded, and even the local redraw is skipped.
        if (TextUtils.isEmpty(CacheHelper.getUidCache())) {
            return;
        }
        // Shows the stored copy first, then refreshes from the server.
        ShowUserInfoFromDb();
        //1. 刷新本地userBean条目
        UserHelper userHelper = new UserHelper();
        // Chained steps: fetch user, cache it, redraw, fetch third-party email and profile, then
        // redraw again. One load can therefore update the header up to three times.
        userHelper.setOnGetUserSuccessListener((userBean) -> {
            CacheHelper.setUserBeanCache(userBean);
            ShowUserInfoFromDb();
            //2. 从云端获取邮箱和头像
            AccountHelper accountHelper = new AccountHelper();
            accountHelper.setOnGetThirdInfoListener(() -> ShowUserInfoFromDb());
            accountHelper.getThirdEmailAndProfile(activity);
        });
        userHelper.getUserBean(CacheHelper.getUidCache());
    }

    private void ShowUserInfoFromDb() {
        UserBean userBean = CacheDbHelper.getUserDbModel().getUserBean();
        // With no stored user, the nickname and avatar views keep whatever they already show.
        if (userBean != null) {
            String nickName = userBean.getNickname();
            tvMenuNickname.setText(nickName);
            tvMainNickname.setText(nickName);
            tvTitle.setText(nickName);

            getUserProfile(userBean);
        }
    }

    private void getUserProfile(UserBean userBean) {
        AccountHelper accountHelper = new AccountHelper();
        // The same profile URL fills both avatar views, with ic_head_custom passed for both
        // fallback images.
        accountHelper.setOnGetUserProfileListener(url -> {
            ImageLoaderUtils.getInstance().loadImageWithDefault(activity, url,
                    ivMenuHeadProfile, R.drawable.ic_head_custom, R.drawable.ic_head_custom);
            ImageLoaderUtils.getInstance().loadImageWithDefault(activity, url,
                    ivMainHeadProfile, R.drawable.ic_head_custom, R.drawable.ic_head_custom);
        });
        accountHelper.getUserProfile(userBean);
    }

    public void showLoading() {
        // The isShown checks make show and hide repeatable from several flows without stacking or
        // failing.
        if (!wdHomeLoading.isShown()) {
            wdHomeLoading.show();
        }
    }

    public void hideLoading() {
        if (wdHomeLoading.isShown()) {
            wdHomeLoading.hide();
        }
    }

    /**
     * Builds a two-button confirm dialog. OK hides it, clears all cache and logs a Firebase event.
     * Cancel only hides it.
     */
    private void cleanCache() {
        cleanWidget.setDoubleChoice();
        cleanWidget.getTvCancel().setText(R.string.cancel);
        cleanWidget.getTvOk().setText(R.string.ok_AB);
        // The current total cache size is filled into the one placeholder of clean_cache_format.
        cleanWidget.getTvContent().setText(activity.getString(R.string.clean_cache_format, DataCacheUtils.getTotalCacheSize(activity)));
        cleanWidget.getTvOk().setOnClickListener(view -> {
            cleanWidget.hide();
            DataCacheUtils.clearAllCache(activity);
            FireBaseHelper.getInstance().setEventID(FireBaseHelper.id_tcl_app_menu_clear_all_button);
        });
        cleanWidget.getTvCancel().setOnClickListener(view -> cleanWidget.hide());
        cleanWidget.show();

    }

    @Override
    public void onStop() {
        super.onStop();
        // Forces a full reload the next time onNexts runs after the page has stopped, e.g. when
        // the app goes to the background.
        isNeedLoadData = true;
    }

    private void routerOffline(int pid) {
        wowWifiFail.updateContent(pid);
        wowWifiFail.show();
    }

    private void unPairDevice(DeviceHomeWrapperBean wrapper) {
        DeviceHomeBean deviceHomeBean = wrapper.deviceHomeBean;
        // The OK action is set first. Then the dialog text is chosen by product id.
        wd_home_unpair.setOnClickUnpairOkListener(() -> {
            wd_home_unpair.setGone();
            homeHelper.setOnPrepareListener(() -> {
                showLoading();
            });
            homeHelper.setOnDoneListener(() -> {
                hideLoading();
            });
            homeHelper.setOnUnpairSuccessListener(() -> {
               // After a successful unpair the device list is redrawn through showUIDeviceList.
               showUIDeviceList();
            });
            homeHelper.setOnUnpairFailListener(() -> {
                toast(R.string.tw30_unpair_failed, 2000);
            });
            homeHelper.unPairDevice(deviceHomeBean);
        });
        // TW30 gets its own text and the widget is made visible here. MT_ALL_LIST devices get
        // admin or general text depending on isDeviceAdmin for that id. Other pids get no
        // description set here.
        if (deviceHomeBean.getPid() == CommonConn.TW30_PID) {
            wd_home_unpair.setVisibles();
            wd_home_unpair.setDes(UnpairWidget.UNPAIR_TYPE.TW30);
        } else {
            if (CommonConn.MT_ALL_LIST.contains(deviceHomeBean.getPid())) {
                if (CacheHelper.isDeviceAdmin(deviceHomeBean.deviceId)) {
                    wd_home_unpair.setDes(UnpairWidget.UNPAIR_TYPE.WATCH_ADMIN);
                } else {
                    wd_home_unpair.setDes(UnpairWidget.UNPAIR_TYPE.WATCH_GENERAL);
                }
            }
        }
    }

    /**
     * Asks for fine and coarse location together, with a rationale dialog. checkEarGPS reaches it
     * through the GPS-permission listener.
     */
    private void requestGpsPermission() {
        StringBean permiss = new StringBean(Frag_home.this.getRootString(R.string.Permission_warning),
                Frag_home.this.getRootString(R.string.enable_location_service),
                Frag_home.this.getRootString(R.string.cancel),
                Frag_home.this.getRootString(R.string.ok_AB));
        setPermissBean(new PermissBean(null, permiss));
        clickPermissed(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION});
    }

    private void showGPSWidget() {
        // A single-button dialog. OK hides it and hands off to LocationUtil to turn on GPS.
        ndwGps.setTvContent(R.string.open_gps)
                .setTvOk(R.string.ok_Ab)
                .setSingleChoice();
        ndwGps.getTvOk().setOnClickListener(view -> {
            ndwGps.hide();
            LocationUtil.openGps(activity);
        });
        ndwGps.show();
    }
}
