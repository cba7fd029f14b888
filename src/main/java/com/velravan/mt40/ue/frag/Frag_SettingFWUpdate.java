/*
 * Shows the selected watch's current and latest firmware versions and the download size, and
 * starts the download. onNexts either shows an FWUpdateBean that already reports an update or runs
 * checkUpdate, whose FWUpdateHelper result comes back through updateView. The download button uses
 * WatchOnlineHelper to check that the watch is online before moving to Frag_SettingFWDownload with
 * the stored bean. Both helpers show the loading widget while they work, and a back press first
 * dismisses that widget.
 */
package com.velravan.mt40.ue.frag;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.lorvolix.module.CacheDbHelper;
import com.github.lorvolix.module.DeviceDbModel;
import com.hiber.hiber.RootFrag;
import com.p_runtext.p_runtext.core.RootMaMarText;
import com.velravan.mt40.R;
import com.velravan.mt40.bean.BottomBarBean;
import com.velravan.mt40.helper.CacheHelper;
import com.velravan.mt40.helper.FWUpdateHelper;
import com.velravan.mt40.helper.WatchOnlineHelper;
import com.velravan.mt40.ue.activity.MainActivity;
import com.velravan.mt40.widget.LoadingWidget;
import com.velravan.mt40.widget.NormalDialogWidget;
import com.melrilix.common.bean.FWUpdateBean;
import com.melrilix.common.bean.PushMessageBean;
import com.melrilix.common.helper.FireBaseHelper;
import com.melrilix.common.utils.CommonConn;

import java.text.DecimalFormat;

public class Frag_SettingFWUpdate extends RootFrag {

    @BindView(R.id.tv_firmwareupdate_title)
    RootMaMarText tvTitle;
    @BindView(R.id.tv_firmwareupdate_cversion)
    TextView tvCVersion;
    @BindView(R.id.tv_firmwareupdate_lversion)
    TextView tvLVersion;
    @BindView(R.id.tv_firmwareupdate_down)
    TextView tvDownload;
    @BindView(R.id.tv_firmwareupdate_info)
    TextView tvVersionInfo;
    @BindView(R.id.ldw_loading)
    LoadingWidget ldwLoading;
    @BindView(R.id.ndw_tips)
    NormalDialogWidget ndwTips;
    /**
     * Holds the page to return to: lastFrag when there is one, else Frag_Setting. It is fixed in
     * initView.
     */
    private Class originalClass;
    /**
     * Starts as an empty bean, so gotoDownload has a non-null bean to pass even before any check
     * result arrives.
     */
    private FWUpdateBean fwUpdateBean = new FWUpdateBean();

    @Override
    public int onInflateLayout() {
        return R.layout.mt40_frag_setting_firmwareupdate;
    }

    @Override
    public void initViewFinish(View view) {
        super.initViewFinish(view);
        // initViewFinish then hides the bottom bar by casting the host to MainActivity, so this
        // page needs that activity.
        initView();

        ((MainActivity) activity).showBottomBar(false);
    }

    @Override
    public void onNexts(Object obj, View clickView, String TAG) {
        // A null object or a push message means no version data came with the navigation, so the
        // server is asked. A bean without an update is also re-checked rather than shown.
        if (obj == null || obj instanceof PushMessageBean) {
            checkUpdate();
        } else if (obj instanceof FWUpdateBean) {
            FWUpdateBean updateBean = (FWUpdateBean) obj;
            if (updateBean.isHasUpdate()) {
                updateView(updateBean);
            } else {
                checkUpdate();
            }
        }
    }

    @OnClick(R.id.bt_titlebar_back)
    void onClickBack() {

        // While a check is running, the first back press only hides the loading widget.
        if (ldwLoading.isShown()) {
            ldwLoading.hide();
            return;
        }

        // Back navigation hands BottomBarBean(true, true) to originalClass.
        toFrag(getClass(), originalClass, new BottomBarBean(true, true), false, Frag_SettingFWUpdate.class);
    }

    @OnClick(R.id.tv_firmwareupdate_down)
    void onDownload() {
        FireBaseHelper.getInstance().setEventID(FireBaseHelper.id_mtXx_app_setting_update_download_item);
        gotoDownload();
    }

    @Override
    public boolean onBackPresss() {
        onClickBack();
        return true;
    }

    private void initView() {
        if (lastFrag == null)
            originalClass = Frag_Setting.class;
        else
            originalClass = lastFrag;

        ldwLoading.getTvLoading().setVisibility(View.GONE);

        try {
            String settingSelectedDeviceName = DeviceDbModel.getInstance().getSettingSelectedDevice().getUser().getNickname();
            tvTitle.setText(activity.getString(R.string.watch_update, settingSelectedDeviceName));

        } catch (Exception e) {
            // leave the title unchanged
        }
    }

    private void updateView(FWUpdateBean updateBean) {

        // Stored so that a later download request passes the most recent check result.
        fwUpdateBean = updateBean;

        //update current version and latest version
        tvCVersion.setVisibility(View.VISIBLE);
        tvLVersion.setVisibility(View.VISIBLE);
        tvCVersion.setText(activity.getString(R.string.current_version_format, updateBean.getCurrent_version()));
        tvLVersion.setText(activity.getString(R.string.latest_version_format, updateBean.getNew_version()));


        if (updateBean.isHasUpdate()) {
            tvVersionInfo.setVisibility(View.VISIBLE);
            tvDownload.setVisibility(View.VISIBLE);

            // getSize is divided by 1000 twice, giving decimal megabytes. Example: 12345678 gives
            // 12.345678, formatted as "12.3" for the two MT43 product ids and "12.346" for others;
            // a size of 0 leaves "0".
            float size = updateBean.getSize() / 1000f / 1000;
            String info = "0";
            if (CacheHelper.getSettingSelectDevicePid() == CommonConn.MT43_CHILD_PID || CacheHelper.getSettingSelectDevicePid() == CommonConn.MT43_OLD_PID) {
                if (size != 0)
                    info = new DecimalFormat("0.0").format(size);
            } else {
                if (size != 0)
                    info = new DecimalFormat("0.000").format(size);
            }
            tvVersionInfo.setText(activity.getString(R.string.consume_watch_mobile_data, info + "MB") + activity.getString(R.string.battery_less_than));

        } else {
            // Reached when checkUpdate returns a bean without an update: the download button is
            // hidden and a toast reports that the software is current.
            tvDownload.setVisibility(View.GONE);
            toast(getRootString(R.string.software_is_latest), 3000);

        }
    }

    private void checkUpdate() {
        // A new helper is created for each check, and its prepare and done callbacks show and hide
        // the loading widget around the request.
        FWUpdateHelper fwUpdateHelper = new FWUpdateHelper();
        fwUpdateHelper.setOnPreparehelperListener(() -> ldwLoading.show());
        fwUpdateHelper.setOnDonehelperListener(() -> ldwLoading.hide());
        fwUpdateHelper.setOnAppErrorListener(() -> toast(R.string.can_not_connect_server, 2000));
        fwUpdateHelper.setOnServerErrorListener(() -> toast(R.string.can_not_connect_server, 2000));
        fwUpdateHelper.setOnCheckUpdateListener(this::updateView);
        fwUpdateHelper.checkHaveFWUpdate(CacheDbHelper.getDeviceDbModel().getSettingSelectedDevice());
    }

    private void gotoDownload() {
        String device_id = DeviceDbModel.getInstance().getSettingSelectedDevice().getDevice_id();

        WatchOnlineHelper watchOnlineHelper = new WatchOnlineHelper();
        watchOnlineHelper.setOnLineListener(online -> {
            // An offline watch only gets a toast and the page stays. An online one moves to the
            // download page with the current fwUpdateBean.
            if (!online) {
                toast(getRootString(R.string.watch_is_not_online), 2000);
                return;
            }

            toFrag(getClass(), Frag_SettingFWDownload.class, fwUpdateBean, true, 50);
        });
        watchOnlineHelper.setOnPreparehelperListener(() -> ldwLoading.show());
        watchOnlineHelper.setOnDonehelperListener(() -> ldwLoading.hide());
        watchOnlineHelper.setOnAppErrorListener(() -> toast(R.string.can_not_connect_server, 2000));
        watchOnlineHelper.setOnServerErrorListener(() -> toast(R.string.can_not_connect_server, 2000));
        watchOnlineHelper.getDeviceOnline(device_id);
    }
}
