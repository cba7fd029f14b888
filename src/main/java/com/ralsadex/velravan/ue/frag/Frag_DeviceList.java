/*
 * Device picker screen that routes the user to a setup flow for the chosen product. Each item
 * click maps its view id to a product id from CommonConn and stores it under "select_pid" through
 * Sgg. Scan-type products continue inside the app, to device add when logged in and to login
 * otherwise. The other products launch an activity by intent action, with the id passed as the
 * "model" extra. The tw30 item instead walks a permission chain, location first and then Bluetooth
 * scan and connect, and reaches Frag_setup_earphone only once nothing is missing. Back navigation
 * depends on cached login and pairing state.
 */
package com.ralsadex.velravan.ue.frag;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.hiber.bean.PermissBean;
import com.hiber.bean.StringBean;
import com.hiber.hiber.RootFrag;
import com.hiber.tools.Sgg;
import com.hiber.tools.layout.PercentLinearLayout;
import com.hiber.tools.layout.PercentRelativeLayout;
import com.melrilix.common.utils.CommonConn;
import com.ralsadex.velravan.R;
import com.ralsadex.velravan.helper.CacheHelper;
import com.ralsadex.velravan.utils.LocationUtil;
import com.ralsadex.velravan.utils.PermissionUtils;
import com.ralsadex.velravan.widget.DeviceListItemWidget;
import com.ralsadex.velravan.widget.PermissonGPSWidget;

public class Frag_DeviceList extends RootFrag{
    @BindView(R.id.id_title_router_prl)
    PercentRelativeLayout prlTitleRouter;
    @BindView(R.id.id_content_router_pll)
    PercentRelativeLayout pllContentrouter;
    @BindView(R.id.id_title_mkn0_prl)
    PercentRelativeLayout prlTitleMkn0;
    @BindView(R.id.id_content_mkn0_pll)
    PercentLinearLayout pllContentMkn0;

    @BindView(R.id.id_app_item_odu_dlw)
    DeviceListItemWidget dlwMw513View;
    @BindView(R.id.id_app_item_mt42_dlw)
    DeviceListItemWidget dlw42View;

    @BindView(R.id.wd_permisson_gps)
    PermissonGPSWidget wd_per_gps;

    @Override
    public int onInflateLayout() {
        return R.layout.frag_device_list;
    }

    @Override
    public void onNexts(Object cache, View rootView, String eventName) {

    }

    @Override
    public void initViewFinish(View rootView) {
        super.initViewFinish(rootView);
    }

    @Override
    public boolean onBackPresss() {
        // The checks run in order: a logged-in user goes home, otherwise a cached device without
        // uid leads to the pairing list, otherwise all activities are closed. It returns true in
        // every case.
        if(CacheHelper.isLogin()){
            toFrag(this.getClass(), Frag_home.class, null,false);
        }else if(CacheHelper.isHasNoUidDevice()){
            toFrag(this.getClass(), Frag_pairing_list.class, null,false);
        }
        else {
            killAllActivitys();
        }
        return true;
    }

    /**
     * Only ids in this list reach the switch. Product items pick a pid and route by device type,
     * and the back button reuses onBackPresss.
     */
    @OnClick({
            R.id.id_app_item_odu_dlw,
            R.id.id_app_item_mt40k_dlw,
            R.id.id_app_item_mt40s_dlw,
            R.id.id_app_item_mt43_dlw,
            R.id.id_app_item_mt42_dlw,
            R.id.id_app_item_hh63_dlw,
            R.id.id_app_item_mw45_dlw,
            R.id.id_app_item_mw63_dlw,
            R.id.bt_titlebar_back,
            R.id.id_app_item_tw30_dlw,
            R.id.id_app_item_mkn0_dlw,
            R.id.id_app_item_cpe_dlw,})
    public void onViewClicked(View v) {
        int pid=0;
        switch (v.getId()) {
            case R.id.bt_titlebar_back:
                onBackPresss();
                break;

            case R.id.id_app_item_mt40k_dlw:
                pid = CommonConn.MT40_CHILD_PID;
                toScanPage(pid);
                break;
            case R.id.id_app_item_mt40s_dlw:
                pid = CommonConn.MT40_OLD_PID;
                toScanPage(pid);
                break;
            case R.id.id_app_item_mt42_dlw:
                pid = CommonConn.MT42_CHILD_PID;
                toScanPage(pid);
                break;

            case R.id.id_app_item_mt43_dlw:
                pid = CommonConn.MT43_OLD_PID;
                toScanPage(pid);
                break;
            case R.id.id_app_item_mkn0_dlw:
                pid = CommonConn.MKNO_PID;
                toScanPage(pid);
                break;

            case R.id.id_app_item_odu_dlw:
                pid = CommonConn.WIFI_HOTSPOT_PID;
                toCpePage(pid);
                break;
            case R.id.id_app_item_hh63_dlw:
                pid = CommonConn.WIFI_CPE_HH63;
                toCpePage(pid);
                break;
            case R.id.id_app_item_mw45_dlw:
                pid = CommonConn.WIFI_MIFI_MW45;
                toCpePage(pid);
                break;
            case R.id.id_app_item_mw63_dlw:
                pid = CommonConn.WIFI_MIFI_MW63;
                toCpePage(pid);
                break;
            case R.id.id_app_item_cpe_dlw:
                pid = CommonConn.WIFI_CPE_PID;
                toCpePage(pid);
                break;
            // The earphone item takes no pid and goes through the permission chain instead.
            case R.id.id_app_item_tw30_dlw:
                checkEarGpsPermission();
                break;
            default:
                break;
        }

    }
    private void toScanPage(int pid){
        boolean isLoginIn = CacheHelper.isLogin();

        // The pid reaches the next page through Sgg storage under "select_pid", not through the
        // null payload passed to toFrag.
        Sgg.getInstance(activity).putInt("select_pid",pid);
        if(isLoginIn){
            toFrag(this.getClass(), Frag_device_add.class,null,false,0);
        }else{
            toFrag(this.getClass(), Frag_login.class,null,false,0);
        }
    }
    private void toCpePage(int pid) {
        Sgg.getInstance(activity).putInt("select_pid",pid);
        // This is an implicit intent matched by action string; if no activity declares that
        // action, startActivity throws ActivityNotFoundException. The pid goes both to storage and
        // to the "model" extra.
        Intent intent = new Intent("com.ralsadex.rn.MainActivity");
        intent.putExtra("model", pid);
        startActivity(intent);
    }

    /*
     * 申请定位权限
     * */
    private void checkGpsPermission() {
        // 权限检查，主要看需不需要动态请求权限
        if (!PermissionUtils.isGranted(activity, Manifest.permission.ACCESS_FINE_LOCATION)) {
            // Only fine location is checked on this path, and granting it from the widget leads
            // straight to the earphone setup.
            wd_per_gps.setVisibility(View.VISIBLE);
            wd_per_gps.setOnClickOkListener(this::requestGpsPermission);
            wd_per_gps.setOnClickNoThxListener(()->{
                wd_per_gps.setVisibility(View.GONE);
            });
        } else {
            toFrag(this.getClass(), Frag_setup_earphone.class, null, true);
        }
    }

    private void checkEarGpsPermission() {
        // Location is handled before Bluetooth, and each grant re-enters this method. With both
        // missing, the user sees the location widget, then the Bluetooth request, and reaches
        // Frag_setup_earphone only when LocationUtil reports that nothing is needed. A denial
        // leaves the user on this screen.
        if (LocationUtil.isLocationPermissionNeed(activity)) {
            wd_per_gps.setVisibility(View.VISIBLE);
            wd_per_gps.setOnClickOkListener(this::requestEarGpsPermission);
            // Choosing no-thanks only hides the widget and does not navigate.
            wd_per_gps.setOnClickNoThxListener(()->{
                wd_per_gps.setVisibility(View.GONE);
            });
        }else if (LocationUtil.isBluetoothScanPermissionNeed(activity)){
            clickPermissed(new String[]{Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT});
            setPermissedListener((isAccessed, permission) -> {
                if (isAccessed){
                    checkEarGpsPermission();
                }
            });
        } else {
            toFrag(this.getClass(), Frag_setup_earphone.class, null, true);
        }
    }

    private void requestEarGpsPermission() {
        // The dialog text is packed as title, message, cancel and ok, and registered through
        // setPermissBean before the request is issued.
        String title = getRootString(R.string.Permission_warning);
        String msg = getRootString(R.string.enable_location_service);
        String cl = getRootString(R.string.cancel);
        String ok = getRootString(R.string.ok_AB);
        StringBean bean = new StringBean(title, msg, cl, ok);
        setPermissBean(new PermissBean(null, bean));

        clickPermissed(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION});

        // A grant re-runs checkEarGpsPermission, so the Bluetooth step is checked next instead of
        // navigating directly.
        setPermissedListener((isAccessed, permission) -> {
            if (isAccessed){
                checkEarGpsPermission();
            }
        });
    }
    private void requestGpsPermission() {
        String title=getRootString(R.string.Permission_warning);
        String msg=getRootString(R.string.enable_location_service);
        String cl=getRootString(R.string.cancel);
        String ok=getRootString(R.string.ok_AB);
        StringBean bean=new StringBean(title,msg,cl,ok);
        setPermissBean(new PermissBean(null,bean));

        clickPermissed(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION});

        // On this path a grant navigates directly, without checking the Bluetooth permissions.
        setPermissedListener((isAccessed, permission) -> {
            if (isAccessed){
                toFrag(this.getClass(), Frag_setup_earphone.class, null, true);
            }
        });
    }

    /**
     * Returns false for any version; the argument is not read.
     */
    private boolean isNeedToPrivacy(int version) {
        return false;
    }
}
