/*
 * Drives the device home screen: it syncs the server device list into the local cache, fetches
 * extra per-device data, and builds the sectioned list that the screen shows. Fetches run through
 * helper objects whose callbacks call back into this class, and several of them end in packetData,
 * which reads the cache again and hands the rebuilt rows to the OnPacketDataListener. Router and
 * earphone actions report through optional listeners: prepare fires first, and most outcome
 * callbacks fire done just before their own listener, but only when that listener is set.
 * getDevcieDetailInfo and toDetailDevice share the counter deviceCount, and getWifiSystemInfo sets
 * the static currentSsid that packetData reads.
 */
package com.ralsadex.velravan.helper;

import static com.github.lorvolix.module.CacheDbHelper.getDeviceDbModel;
import static com.github.lorvolix.module.CacheDbHelper.getEarDbModle;
import static com.github.lorvolix.module.CacheDbHelper.getGroupDbModel;
import static com.github.lorvolix.module.CacheDbHelper.getMessageDbModel;
import static com.github.lorvolix.module.CacheDbHelper.getUnReadCountDbModel;
import static com.github.lorvolix.module.CacheDbHelper.getWifiDbModel;
import static com.ralsadex.velravan.utils.Ogg.isEmpty;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.symevik.fastble.BleManager;
import com.github.lorvolix.bean.device.DeviceBean;
import com.github.lorvolix.bean.device.DeviceLocationBean;
import com.github.lorvolix.bean.device.EarDbBean;
import com.github.lorvolix.bean.device.WifiDbBean;
import com.github.lorvolix.bean.msg.MessageDBEntity;
import com.github.lorvolix.module.CacheDbHelper;
import com.github.lorvolix.module.WifiDbModel;
import com.solderix.solderix.helper.GetModemSystemInfoHelper;
import com.ralsadex.velravan.R;
import com.ralsadex.velravan.bean.DeviceHomeBean;
import com.ralsadex.velravan.bean.DeviceHomeWrapperBean;
import com.ralsadex.velravan.utils.GlobalWidgetUtil;
import com.ralsadex.velravan.utils.LocationUtil;
import com.ralsadex.velravan.utils.WifiUtil;
import com.ralsadex.velravan.widget.NormalDialogWidget;
import com.melrilix.common.bean.IMsgNoticeTypeBean;
import com.melrilix.common.bean.PairingBean;
import com.melrilix.common.helper.FireBaseHelper;
import com.melrilix.common.helper.Tw30Helper;
import com.melrilix.common.utils.AppUtils;
import com.melrilix.common.utils.CommonConn;
import com.vellanor.xble.core.utils.OtherUtils;
import com.vellanor.xble.ear.EarBonder;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the Activity for string resources, dialogs and helper construction, so one instance
 * belongs to one screen and is not meant to outlive it.
 */
public class HomeHelper {
    private Activity activity;
    private OnGetDeviceListSuccessListener onGetDeviceListSuccessListener;
    /**
     * Number of per-device detail fetches still pending. It is set in getDevcieDetailInfo and
     * counted down in toDetailDevice.
     */
    private int deviceCount;
    /**
     * Static, so every instance shares it. It is set only by getWifiSystemInfo and is read when
     * router rows are built; null means no value could be obtained.
     */
    private static String currentSsid;
    private OnPacketDataListener onPacketDataListener;
    private OnWifiIncorrectListener onWifiIncorrectListener;
    private OnWifiNeedLoginListener onWifiNeedLoginListener;
    private OnWifiLoginSuccessListener onWifiLoginSuccessListener;
    private OnPrepareListener onPrepareListener;
    private OnDoneListener onDoneListener;
    private OnGpsNotOpenListener onGpsNotOpenListener;
    private OnGpsPermissionNeedListener onGpsPermissionNeedListener;
    private OnBleNotOpenListene onBleNotOpenListene;
    private OnEarConnectSuccessListener onEarConnectSuccessListener;
    private OnEarConnectFailListener onEarConnectFailListener;
    private OnUnpairSuccessListener onUnpairSuccessListener;
    private OnUnpairFailListener onUnpairFailListener;
    /**
     * Consecutive automatic connect failures seen while the earphone page is visible. It is reset
     * on connect success and after a failure is reported.
     */
    private int connectFailCount;

    public HomeHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * Runs the post-login initialisation before the unread-message check, so the message DB is
     * queried after that setup.
     */
    public void initData(Context context) {
        InitHelper.getInstance().initAfterLogin(context);
        checkMessage();
        FireBaseHelper.getInstance().setEventID(FireBaseHelper.id_tcl_app_device_page);
    }

    /**
     * 处理message DB
     */
    private void checkMessage() {
        // One dialog helper serves both checks below. Only the first unread message of each kind
        // is shown, even when several are waiting.
        DeviceAddDialogHelper deviceAddDialogHelper = new DeviceAddDialogHelper();
        List<MessageDBEntity> allUnReadMessages = getMessageDbModel().getNotifyAllUnReadMessages(IMsgNoticeTypeBean.NORMAL_USER_BING_REQUEST);
        if (!isEmpty(allUnReadMessages)) {
            deviceAddDialogHelper.showAskForConfirm(allUnReadMessages.get(0));
        }
        List<MessageDBEntity> joinGroupMessages = getMessageDbModel().getNotifyAllUnReadMessages(IMsgNoticeTypeBean.NORMAL_USER_BING_REQUEST_CONFIRM);
        List<MessageDBEntity> joinChatGroupMessages = getMessageDbModel().getNotifyAllUnReadMessages(IMsgNoticeTypeBean.NORMAL_USER_BING_REQUEST_DEFINE);
        // A pending confirm message takes priority over a define message, so at most one join
        // dialog is shown per call.
        if (!isEmpty(joinGroupMessages)) {
            deviceAddDialogHelper.showJoinDevice(joinGroupMessages.get(0));
        } else if (!isEmpty(joinChatGroupMessages)) {
            deviceAddDialogHelper.showJoinDevice(joinChatGroupMessages.get(0));
        }
    }

    public void checkEarGps() {
        // Does nothing unless at least one paired-and-connected device matches the hard-coded
        // name.
        if (OtherUtils.getPairAndConnectDevice("TCL MOVEAUDIO S600").size() > 0) {
            // A missing location permission is reported first. The location-disabled check runs
            // only once permission is already granted, so at most one of the two listeners fires.
            if (LocationUtil.isLocationPermissionNeed(activity)) {
                GpsPermissionNeedNext();
            } else {
                if (!LocationUtil.isLocationEnabled(activity)) {
                    getGpsNotOpenNext();
                }
            }
        }
    }

    /**
     * 获取组设备列表()
     */
    public void getServerDeviceList() {
        DeviceHelper deviceHelper = new DeviceHelper();
        // The order matters: the server list is written to the cache first, so the detail and
        // location fetches that follow read and update the synced rows.
        deviceHelper.setOnGetDeviceListSuccessListener(deviceBeans -> {
            handleServerDeviceList(deviceBeans);
            getDevcieDetailInfo();
            getDeviceLocationInfo(deviceBeans);
            getSurvey();
            checkPrivacyChange();
        });
        deviceHelper.getDeviceList();
    }

    /**
     * 检查隐私政策是否修改
     */
    private void checkPrivacyChange() {
        PrivacyChangeHelper privacyChangeHelper = new PrivacyChangeHelper(activity);
        privacyChangeHelper.getPrivacyChange();
    }

    /**
     * 获取问卷调查链接
     */
    public void getSurvey() {
        // The survey URL is fetched only when either CacheHelper check holds. Otherwise no request
        // is made.
        if (CacheHelper.isDeIso(activity) || CacheHelper.isHaveMT43DT()) {
            SurveryHelper surveryHelper = new SurveryHelper(activity);
            surveryHelper.getSurveryUrl();
        }
    }

    /**
     * @param deviceBeans 服务器设备列表，同步到本地缓存
     */
    private void handleServerDeviceList(List<DeviceBean> deviceBeans) {
        // Collects the server's ids so the loop below can find cached devices the server no longer
        // returns.
        List<String> deviceIds = new ArrayList<>();
        for (DeviceBean deviceBean : deviceBeans) {
            deviceIds.add(deviceBean.getDevice_id());
        }
        List<String> localDeviceIds = getDeviceDbModel().getAllDeviceId();
        for (String localDeviceId : localDeviceIds) {
            //本地缓存的device 如果服务器不存在 那么删除
            if (!deviceIds.contains(localDeviceId)) {
                // The cached bean is needed for its uid, which keys the unread counts, messages
                // and owned groups. If the bean is missing, only the device row is cleared.
                DeviceBean deviceBean = getDeviceDbModel().getDeviceBean(localDeviceId);
                if (deviceBean != null) {
                    String uid = deviceBean.getUid();
                    getUnReadCountDbModel().deleteDevice(uid);
                    getMessageDbModel().deleteDevice(uid);
                    getGroupDbModel().deleteGroupsByOwner(uid);
                }
                getDeviceDbModel().clearDevice(localDeviceId);
            }
        }

        // Writes the server list after the deletions, then reports the ids, so listeners only see
        // the synced set.
        getDeviceDbModel().setDeviceBean(deviceBeans);
        getDeviceListSuccessNext(deviceIds);

        // Starts one profile fetch per device with a user profile. Each success calls
        // packetData(true), so the list may be rebuilt several times in a row.
        for (DeviceBean deviceBean : deviceBeans) {
            if (deviceBean.getUser() != null && deviceBean.getUser().getProfile() != null) {
                getDeviceProfile(deviceBean.getUser().getProfile());
            }
        }
    }

    /**
     * @param profile 获取文件信息
     */
    private void getDeviceProfile(String profile) {
        FileHelper fileHelper = new FileHelper();
        fileHelper.setgetProfileSuccess(bean -> {
            packetData(true);
        });
        fileHelper.getProfile(profile);
    }


    /**
     * @param deviceBeans 获取所有设备的位置
     */
    private void getDeviceLocationInfo(List<DeviceBean> deviceBeans) {
        LocationStatusMoreHelper locationStatusMoreHelper = new LocationStatusMoreHelper();
        // The prepare and error callbacks are empty, so a failed location request leaves the
        // cached locations as they were.
        locationStatusMoreHelper.setOnPreparehelperListener(() -> {
        });
        locationStatusMoreHelper.setOnLocationMoreSuccessListener(bean -> {
            List<DeviceBean> deviceBeanList = new ArrayList<>();
            // Attaches each returned status to the cached bean with the same id. Then all updated
            // beans are saved in one call.
            for (DeviceLocationBean status : bean.getStatus()) {
                DeviceBean localDeviceBean = getDeviceDbModel().getDeviceBean(status.getDid());
                localDeviceBean.setLocations(status);
                deviceBeanList.add(localDeviceBean);
            }
            getDeviceDbModel().setDeviceBean(deviceBeanList);
        });
        locationStatusMoreHelper.setOnAppErrorListener(e -> {
        });
        locationStatusMoreHelper.setOnServerErrorListener(e -> {
        });
        List<String> deviceIds = new ArrayList<>();
        for (DeviceBean deviceBean : deviceBeans) {
            deviceIds.add(deviceBean.getDevice_id());
        }
        locationStatusMoreHelper.getMoreDevicePoint(deviceIds);
    }

    /**
     * 获取所有宠物设备的完整数据
     */
    private void getDevcieDetailInfo() {
        // Fetches full data only for devices with the pet tracker pid. Every outcome (success,
        // error, no server) calls toDetailDevice once, so the counter reaches zero after the last
        // reply.
        List<DeviceBean> petDeviceBeans = getDeviceDbModel().getAllDeviceBeansByPid(CommonConn.MKNO_PID);
        if (petDeviceBeans != null && petDeviceBeans.size() > 0) {
            // Example: with three pet devices the count starts at 3. The third reply brings it to
            // 0, and only then is the service started.
            deviceCount = petDeviceBeans.size();
            for (DeviceBean petDeviceBean : petDeviceBeans) {
                DeviceHelper getDeviceHelper = new DeviceHelper();
                getDeviceHelper.setOnGetDeviceSuccessListener(deviceBean -> {
                    String deviceId = deviceBean.getDevice_id();
                    // Copies only user, settings and properties onto the cached bean, so the other
                    // cached fields, such as locations, keep their values.
                    DeviceBean localDeviceBean = getDeviceDbModel().getDeviceBean(deviceId);
                    if (localDeviceBean != null) {
                        localDeviceBean.setUser(deviceBean.getUser());
                        localDeviceBean.setSettings(deviceBean.getSettings());
                        localDeviceBean.setProperties(deviceBean.getProperties());
                        getDeviceDbModel().setDeviceBean(localDeviceBean);
                    }
                    toDetailDevice();
                });
                getDeviceHelper.setOnGetDeviceErrorListener(() -> {
                    toDetailDevice();
                });
                getDeviceHelper.setOnNoServerListener(() -> {
                    toDetailDevice();
                });
                getDeviceHelper.getDevice(petDeviceBean.getDevice_id());
            }
        } else {
            // With no pet devices the counter is decremented straight away. It was not reset, so
            // it drops to zero or below and the service starts at once.
            toDetailDevice();
        }
    }

    /**
     * 所有设备增量获取成功
     */
    private void toDetailDevice() {
        // Uses <= 0 rather than == 0, so the path with no pet devices, which starts at zero and
        // goes negative, still starts the service.
        deviceCount--;
        if (deviceCount <= 0) {
            AllInOneServiceHelper.getInstance().onStartCommand(activity);
        }
    }

    /**
     * 组装数据（格式化数据）
     *
     * @param hasOnlineDevice 为true时加入手表和宠物设备
     */
    public void packetData(boolean hasOnlineDevice) {
        //得到所有物联网设备
        List<String> allDeviceIds = getDeviceDbModel().getAllDeviceId();
        //得到所有wifi 设备
        List<WifiDbBean> allWifiDevices = getWifiDbModel().getAllDevice();
        //所有耳机设备
        List<EarDbBean> loginedEars = CacheHelper.getLoginedEars();
        // The total counts every cached network device, router and earphone, even when
        // hasOnlineDevice is false and watch and pet rows are left out.
        int allCount = allWifiDevices.size() + allDeviceIds.size() + loginedEars.size();
        List<DeviceHomeWrapperBean> deviceHomeBeanList = new ArrayList<>();
        // Reported to the listener as 1 when any network device is cached and 0 otherwise,
        // whatever was passed in as hasOnlineDevice.
        boolean hasNetworkDevice = false;
        if (allDeviceIds.size() > 0) {
            hasNetworkDevice = true;
        }
        // Section order in the final list: watches, pets, routers, earphones. Each non-empty
        // section starts with its title row.
        if (hasOnlineDevice) {
            //拆分手表设备
            List<DeviceBean> watchList = getDeviceDbModel().getAllDeviceBeansByPid(CommonConn.MT_ALL_LIST);
            deviceHomeBeanList.addAll(getWrapperList(watchList, R.string.watch));
            //拆分pet设备
            List<DeviceBean> petList = getDeviceDbModel().getAllDeviceBeansByPid(CommonConn.MKNO_PID);
            deviceHomeBeanList.addAll(getWrapperList(petList, R.string.pet_tracker));
        }
        //得到路由器设备数据
        deviceHomeBeanList.addAll(getWifiWrapperList(getWifiDbModel().getAllDevice()));
        deviceHomeBeanList.addAll(getEarWrapperList(CacheHelper.getLoginedEars()));
        getPacketDataNext(deviceHomeBeanList, allCount, hasNetworkDevice ? 1 : 0);
    }

    //获取耳机信息
    public void getEarInfo(Application application, boolean hasOnlineDevice) {
        // Rebuilds the home list once the pair list has loaded, passing the caller's flag through.
        EarListHelper earListHelper = new EarListHelper();
        earListHelper.setOnLoadDataListener(() -> {
            packetData(hasOnlineDevice);
        });
        earListHelper.getPairList(application);
    }

    /**
     * @param deviceBeans 拆分设备列表 并给首位添加title数据
     * @param titleResId  title的资源id
     */
    private List<DeviceHomeWrapperBean> getWrapperList(List<DeviceBean> deviceBeans, int titleResId) {
        // A header row carrying only the title goes at index 0. Empty sections get no header.
        // Example: a builder result of two rows becomes three, with the title first.
        String title = activity.getString(titleResId);
        List<DeviceHomeWrapperBean> deviceHomeWrapperBeans = DeviceHomeWrapperBean.getWrapperList(deviceBeans, title);
        if (deviceHomeWrapperBeans.size() > 0) {
            deviceHomeWrapperBeans.add(0, new DeviceHomeWrapperBean(title));
        }
        return deviceHomeWrapperBeans;
    }

    /**
     * @param wifiBeans 拆分wifi设备数据 并给首位添加一条title数据
     */
    private List<DeviceHomeWrapperBean> getWifiWrapperList(List<WifiDbBean> wifiBeans) {
        String title = activity.getString(R.string.router);
        // currentSsid goes to the wifi row builder along with the router beans. It may be null.
        List<DeviceHomeWrapperBean> wifiDatas = DeviceHomeWrapperBean.getWifiWrapList(wifiBeans, title, currentSsid);
        if (wifiDatas.size() > 0) {
            wifiDatas.add(0, new DeviceHomeWrapperBean(title));
        }
        return wifiDatas;
    }

    /**
     * @param earList 拆分耳机数据 并给首位添加title数据
     */
    private List<DeviceHomeWrapperBean> getEarWrapperList(List<EarDbBean> earList) {
        String title = activity.getString(R.string.audio);
        List<DeviceHomeWrapperBean> earData = DeviceHomeWrapperBean.getEarWrapList(earList, title);
        if (earData.size() > 0) {
            earData.add(0, new DeviceHomeWrapperBean(title));
        }
        return earData;
    }

    public void getWifiSystemInfo(boolean hasOnlineDevice) {
        List<WifiDbBean> wifiBeans = getWifiDbModel().getAllDevice();
        // A modem system-info request is made only when routers are cached and the phone is on
        // wifi. Every branch ends in exactly one packetData call.
        if (wifiBeans != null && wifiBeans.size() > 0 && WifiUtil.isWifiConnected(activity)) {
            GetModemSystemInfoHelper getModemSystemInfoHelper = new GetModemSystemInfoHelper();
            getModemSystemInfoHelper.setOnGetSystemInfoSuccessListener(getModemInfoBean -> {
                // Saves the IMEI field of the system-info result as currentSsid, then rebuilds the
                // list so the router rows use it.
                currentSsid = getModemInfoBean.getIMEI();
                packetData(hasOnlineDevice);
            });
            getModemSystemInfoHelper.setOnGetSystemInfoFailListener(() -> {
                currentSsid = null;
                packetData(hasOnlineDevice);
            });
            getModemSystemInfoHelper.getSystemInfo();
        } else {
            currentSsid = null;
            packetData(hasOnlineDevice);
        }
    }

    /**
     * @param activity activity
     * @param ssid
     */
    public void toWifiFrag(Activity activity, String ssid) {
        // Checks the router's ssid. A router bound to this user leads to a router login with its
        // cached password. The not-the-right-router, not-connected and not-bound outcomes all end
        // in the incorrect listener.
        getPrepareNext();
        WifiHelper wifiHelper = new WifiHelper(activity);
        wifiHelper.setOnWifiNotTclListener(() -> {
            getWifiIncorrectNext();
        });
        wifiHelper.setOnWifiNotConnectListener(() -> {
            getWifiIncorrectNext();
        });
        wifiHelper.setOnDeviceNotBindListener((ssid1, code) -> {
            getWifiIncorrectNext();
        });
        wifiHelper.setOnDeviceBindSelfListener(ssid1 -> {
            // Marks the ssid as selected before logging in, then reads that ssid's stored password
            // from the wifi cache.
            WifiDbModel.getInstance().setSelected(ssid1);
            loginRouter(ssid, CacheDbHelper.getWifiDbModel().getWifiBean(ssid1).getPwd());
        });
        wifiHelper.checkIsValid(ssid);
    }

    /**
     * 登录路由器
     *
     * @param ssid
     * @param pwd  设备密码
     */
    private void loginRouter(String ssid, String pwd) {
        //需要登录
        com.solderix.solderix.helper.LoginHelper loginHelper = new com.solderix.solderix.helper.LoginHelper();
        // Every failure kind (other user, wrong password, failed, timeout, reboot) is mapped to
        // the same need-login outcome.
        loginHelper.setOnOtherUserLoginListener(() -> {
            getWifiNeedLoginnext();
        });
        loginHelper.setOnPsdNotCorrectListener(() -> {
            getWifiNeedLoginnext();
        });
        loginHelper.setOnLoginFailedListener(() -> {
            getWifiNeedLoginnext();
        });
        loginHelper.setOnLoginOutTimeListener(() -> {
            getWifiNeedLoginnext();
        });
        loginHelper.setOnDeviceRebootListener(() -> {
            getWifiNeedLoginnext();
        });
        loginHelper.setOnLoginSuccesListener(() -> {
            getWifiLoginSuccessNext();
            // The success listener runs before the ssid is marked as selected in the cache.
            CacheDbHelper.getWifiDbModel().setSelected(ssid);
        });
        // Logs in with a fixed user name and the password from the wifi cache.
        loginHelper.login("admin", pwd);
    }

    /**
     * @param activity activity
     * @param ssid
     */
    public void toWifiAc(Activity activity, String ssid) {
        // Same validity check as toWifiFrag, but a router bound to this user counts as success at
        // once, with no router login.
        getPrepareNext();
        WifiHelper wifiHelper = new WifiHelper(activity);
        wifiHelper.setOnWifiNotTclListener(() -> {
            getWifiIncorrectNext();
        });
        wifiHelper.setOnWifiNotConnectListener(() -> {
            getWifiIncorrectNext();
        });
        wifiHelper.setOnDeviceNotBindListener((ssid1, code) -> {
            getWifiIncorrectNext();
        });
        wifiHelper.setOnDeviceBindSelfListener(ssid1 -> {
            WifiDbModel.getInstance().setSelected(ssid1);
            getWifiLoginSuccessNext();
        });
        wifiHelper.checkIsValid(ssid);
    }

    /**
     * @param currentFrag 当前页面frag
     * @param macAddress  mac地址
     * @param deviceName  设备蓝牙名称
     */
    public void toEarFrag(Fragment currentFrag, String macAddress, String deviceName, String remoteName) {
        getPrepareNext();
        // Location services must be on, then Bluetooth. Either failure reports done plus its own
        // listener and stops before any bonding.
        if (!LocationUtil.isLocationEnabled(activity)) {
            getGpsNotOpenNext();
            return;
        }

        if (!BleManager.getInstance().isBlueEnable()) {
            getBleNotNext();
            return;
        }
        // Bonding comes first. Connecting starts only in the paired-success callback, and a failed
        // pairing reports the connect-fail outcome.
        EarBonder earBonder = new EarBonder(activity.getApplication());
        earBonder.setOnPairFailListener(() -> {
            getConnectFailNext();
        });
        earBonder.setOnPairedSuccessListener(() -> {
            connectEar(currentFrag, macAddress, deviceName, remoteName);
        });
        earBonder.createBond(OtherUtils.getSystemMac(macAddress), false);

    }

    private void connectEar(Fragment currentFrag, String macAddress, String deviceName, String remoteName) {
        // Callbacks are set on a helper fetched by getHelper with the application. register then
        // starts the connection for the given remote name and address.
        Tw30Helper tw30Helper = Tw30Helper.getHelper(activity.getApplication());
        // Success is reported only while the fragment is shown and resumed. The PairingBean takes
        // the stored mac from the cached ear record, and the passed address becomes its uuid.
        tw30Helper.setOnRoll_NotifySuccessListener(isCmdOn -> {
            if (currentFrag != null && !currentFrag.isHidden() && currentFrag.isResumed()) {
                EarDbBean earDbBean = getEarDbModle().getEarDbBean(macAddress);
                PairingBean pairingBean = new PairingBean();
                pairingBean.setDeviceName(deviceName);
                pairingBean.setMac(earDbBean.getMac());
                pairingBean.setUuid(macAddress);
                getEarConnectSuccessNext(pairingBean);
            }
        });
        tw30Helper.setOnRoll_ConnectFaileAutoListener(() -> {
            if (currentFrag != null && !currentFrag.isHidden() && currentFrag.isResumed()) {
                // Counts only failures seen while the fragment is visible. Starting from 0,
                // failures one to six raise the count to 6, and the seventh resets it, stops the
                // connection and reports failure.
                if (connectFailCount > 5) {
                    connectFailCount = 0;
                    tw30Helper.stopRollAndDisconnect();
                    getConnectFailNext();
                } else {
                    connectFailCount++;
                }
            }
        });

        // Resets the failure count and saves the mac reported on connect into the cached ear
        // record, which the notify-success callback reads later.
        tw30Helper.setOnRoll_ConnectSuccessListener(mac -> {
            connectFailCount = 0;
            EarDbBean earDbBean = getEarDbModle().getEarDbBean(macAddress);
            earDbBean.setMac(mac);
            getEarDbModle().setEarBean(earDbBean);
        });
        tw30Helper.register(remoteName, macAddress);
    }

    public void unPairDevice(DeviceHomeBean deviceHomeBean) {
        deviceHomeBean.getDeviceId();
        int pid = deviceHomeBean.getPid();
        getPrepareNext();
        // For the earphone pid, opens the system Bluetooth settings and reports done and unpair
        // success at once, without waiting for the user.
        if (CommonConn.TW30_PID == pid) {
            //如果是耳机设备 跳转蓝牙设置解绑
            AppUtils.toBluetoothSetting(activity);
            getDoneNext();
            UnpairSuccessNext();
        } else {
            CommonConn.MT_ALL_LIST.contains(pid);
        }
    }

    public void showWifiKickOut() {
        // Shows a global single-button dialog. Its OK button hides the global widget again.
        GlobalWidgetUtil.showGloabal(activity -> {
            NormalDialogWidget normalDialogWidget = new NormalDialogWidget(activity);
            normalDialogWidget.setTvContent(R.string.wifi_kick_out).setTvOk(R.string.ok_AB).setSingleChoice().getTvOk().setOnClickListener(v -> {
                GlobalWidgetUtil.hideGlobal();
            });
            return normalDialogWidget;
        });
    }

    /**
     * Each dispatch method below checks its listener for null, so callbacks nobody registered are
     * dropped.
     */
    private void getDeviceListSuccessNext(List<String> deviceIds) {
        if (onGetDeviceListSuccessListener != null) {
            onGetDeviceListSuccessListener.getDeviceListSuccess(deviceIds);
        }
    }

    private void getPacketDataNext(List<DeviceHomeWrapperBean> deviceHomeBeanList, int allCount, int hasOnlineDevice) {
        if (onPacketDataListener != null) {
            onPacketDataListener.handData(deviceHomeBeanList, allCount, hasOnlineDevice);
        }
    }

    /**
     * done fires only when the incorrect listener is set. With no listener, a prepare shown by the
     * screen would not be closed by this path.
     */
    private void getWifiIncorrectNext() {
        if (onWifiIncorrectListener != null) {
            getDoneNext();
            onWifiIncorrectListener.incorrect();
        }
    }

    private void getWifiNeedLoginnext() {
        if (onWifiNeedLoginListener != null) {
            getDoneNext();
            onWifiNeedLoginListener.needLogin();
        }
    }

    private void getWifiLoginSuccessNext() {
        if (onWifiLoginSuccessListener != null) {
            getDoneNext();
            onWifiLoginSuccessListener.success();
        }
    }

    private void getPrepareNext() {
        if (onPrepareListener != null) {
            onPrepareListener.prepare();
        }
    }

    private void getDoneNext() {
        if (onDoneListener != null) {
            onDoneListener.done();
        }
    }

    private void getGpsNotOpenNext() {
        if (onGpsNotOpenListener != null) {
            getDoneNext();
            onGpsNotOpenListener.gpsNotOpen();
        }
    }

    /**
     * Unlike most outcome dispatchers, this one does not fire done first.
     */
    private void GpsPermissionNeedNext() {
        if (onGpsPermissionNeedListener != null) {
            onGpsPermissionNeedListener.GpsPermissionNeed();
        }
    }

    private void getBleNotNext() {
        if (onBleNotOpenListene != null) {
            getDoneNext();
            onBleNotOpenListene.bleNotOpen();
        }
    }

    private void getEarConnectSuccessNext(PairingBean pairingBean) {
        if (onEarConnectSuccessListener != null) {
            getDoneNext();
            onEarConnectSuccessListener.connectSuccess(pairingBean);
        }
    }

    private void getConnectFailNext() {
        if (onEarConnectFailListener != null) {
            getDoneNext();
            onEarConnectFailListener.connectFail();
        }
    }

    /**
     * Fires no done itself. unPairDevice calls getDoneNext before calling this.
     */
    private void UnpairSuccessNext() {
        if (onUnpairSuccessListener != null) {
            onUnpairSuccessListener.UnpairSuccess();
        }
    }

    private void UnpairFailNext() {
        if (onUnpairFailListener != null) {
            onUnpairFailListener.UnpairFail();
        }
    }

    /**
     * Listeners are plain fields, so setting one replaces the last. They should be set before the
     * calls that can trigger them.
     */
    public void setOnGetDeviceListSuccessListener(OnGetDeviceListSuccessListener onGetDeviceListSuccessListener) {
        this.onGetDeviceListSuccessListener = onGetDeviceListSuccessListener;
    }

    public void setOnPacketDataListener(OnPacketDataListener onPacketDataListener) {
        this.onPacketDataListener = onPacketDataListener;
    }

    public void setOnWifiIncorrectListener(OnWifiIncorrectListener onWifiIncorrectListener) {
        this.onWifiIncorrectListener = onWifiIncorrectListener;
    }

    public void setOnWifiNeedLoginListener(OnWifiNeedLoginListener onWifiNeedLoginListener) {
        this.onWifiNeedLoginListener = onWifiNeedLoginListener;
    }

    public void setOnWifiLoginSuccessListener(OnWifiLoginSuccessListener onWifiLoginSuccessListener) {
        this.onWifiLoginSuccessListener = onWifiLoginSuccessListener;
    }

    public void setOnPrepareListener(OnPrepareListener onPrepareListener) {
        this.onPrepareListener = onPrepareListener;
    }

    public void setOnDoneListener(OnDoneListener onDoneListener) {
        this.onDoneListener = onDoneListener;
    }

    public void setOnGpsNotOpenListener(OnGpsNotOpenListener onGpsNotOpenListener) {
        this.onGpsNotOpenListener = onGpsNotOpenListener;
    }

    public void setOnGpsPermissionNeedListener(OnGpsPermissionNeedListener onGpsPermissionNeedListener) {
        this.onGpsPermissionNeedListener = onGpsPermissionNeedListener;
    }

    public void setOnBleNotOpenListene(OnBleNotOpenListene onBleNotOpenListene) {
        this.onBleNotOpenListene = onBleNotOpenListene;
    }

    public void setOnEarConnectSuccessListener(OnEarConnectSuccessListener onEarConnectSuccessListener) {
        this.onEarConnectSuccessListener = onEarConnectSuccessListener;
    }

    public void setOnEarConnectFailListener(OnEarConnectFailListener onEarConnectFailListener) {
        this.onEarConnectFailListener = onEarConnectFailListener;
    }

    public void setOnUnpairSuccessListener(OnUnpairSuccessListener onUnpairSuccessListener) {
        this.onUnpairSuccessListener = onUnpairSuccessListener;
    }

    public void setOnUnpairFailListener(OnUnpairFailListener onUnpairFailListener) {
        this.onUnpairFailListener = onUnpairFailListener;
    }

    /**
     * Gets the server device ids after the cache has been synced.
     */
    public interface OnGetDeviceListSuccessListener {
        void getDeviceListSuccess(List<String> deviceIds);
    }

    /**
     * Gets the sectioned rows, the total device count, and 1 or 0 for whether any network device
     * is cached.
     */
    public interface OnPacketDataListener {
        void handData(List<DeviceHomeWrapperBean> deviceHomeBeanList, int allCount, int hasOnlineDevice);
    }

    public interface OnWifiNeedLoginListener {
        void needLogin();
    }

    public interface OnWifiLoginSuccessListener {
        void success();
    }

    public interface OnWifiIncorrectListener {
        void incorrect();
    }

    public interface OnPrepareListener {
        void prepare();
    }

    public interface OnDoneListener {
        void done();
    }

    public interface OnGpsNotOpenListener {
        void gpsNotOpen();
    }

    public interface OnGpsPermissionNeedListener {
        void GpsPermissionNeed();
    }

    public interface OnBleNotOpenListene {
        void bleNotOpen();
    }

    public interface OnEarConnectSuccessListener {
        void connectSuccess(PairingBean pairingBean);
    }

    public interface OnEarConnectFailListener {
        void connectFail();
    }

    public interface OnUnpairSuccessListener {
        void UnpairSuccess();
    }

    public interface OnUnpairFailListener {
        void UnpairFail();
    }
}
