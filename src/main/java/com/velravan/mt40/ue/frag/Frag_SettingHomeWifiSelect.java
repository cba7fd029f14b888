/*
 * Shows two lists of networks the user can pick for the selected device and passes the choice on.
 * The rcWatchAround list is filled from scans, which run at start, on pull-to-refresh and from the
 * timer task. The rcPhoneConnected list is filled by the helper's phone-connected callback.
 * Picking an unlocked network asks the helper to add it directly and remembers its WifiBean for
 * the success callback; picking a locked one opens the password screen with the item. The helper's
 * callbacks fill the adapters, switch the empty labels and hide the loading indicators.
 */
package com.velravan.mt40.ue.frag;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.lorvolix.bean.device.WifiBean;
import com.hiber.cons.TimerState;
import com.hiber.hiber.RootFrag;
import com.velravan.mt40.R;
import com.velravan.mt40.adapter.WifiAdapter;
import com.velravan.mt40.bean.WifiParam;
import com.velravan.mt40.helper.WifiHelper;
import com.velravan.mt40.widget.LoadRotateWidget;
import com.velravan.mt40.widget.LoadingWidget;

public class Frag_SettingHomeWifiSelect extends RootFrag {
    @BindView(R.id.rv_watcharound)
    RecyclerView rcWatchAround;
    @BindView(R.id.rv_phone_connected)
    RecyclerView rcPhoneConnected;
    @BindView(R.id.ldw_loading)
    LoadingWidget ldwLoading;
    @BindView(R.id.tv_empty_watch)
    TextView tvEmptyWatch;
    @BindView(R.id.tv_empty_phone)
    TextView tvEmptyPhone;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.lrw_loading)
    LoadRotateWidget loadRotateWidget;

    private LinearLayoutManager watchLayoutManager;
    private LinearLayoutManager phoneLayoutManager;
    private WifiHelper wifiHelper;
    private WifiAdapter watchAdapter;
    private WifiAdapter phoneAdapter;
    /**
     * Stays null until an unlocked network is picked; the add-success callback passes it on to the
     * home Wi-Fi screen.
     */
    private WifiBean wifiBean;

    @Override
    public void initViewFinish(View view) {
        super.initViewFinish(view);
        // initView runs first because the helper callbacks registered next use the adapters and
        // widgets it sets up.
        initView();
        initHelper();
        // Sets the inherited timer mode and a period of 10000; setTimerTask below is the override
        // that refreshes the list.
        timerState = TimerState.ON_BUT_OFF_WHEN_HIDE_AND_PAUSE;
        timer_period = 10000;
    }

    @Override
    public void setTimerTask() {
        // The null check covers the task running before initHelper has created the helper. The
        // rotating icon shown here is hidden again by the wifi-list callback.
        if (wifiHelper != null) {
            loadRotateWidget.setVisiblity();
            wifiHelper.getWifiList();
        }
    }

    /**
     * Nothing passed in by the previous screen is used here.
     */
    @Override
    public void onNexts(Object object, View view, String str) {

    }

    @Override
    public int onInflateLayout() {
        return R.layout.mt40_frag_setting_homewifi_select;
    }

    @Override
    public boolean onBackPresss() {
        onClickBack();
        return true;
    }

    @OnClick(R.id.bt_titlebar_back)
    void onClickBack() {
        // Returns to the home Wi-Fi screen without passing a bean.
        toFrag(this.getClass(), Frag_SettingHomeWifi.class, null, false, new Class[]{this.getClass()});
    }

    @OnClick(R.id.tv_titlebar_more)
    void onMore() {
        toFrag(this.getClass(), Frag_SettingHomeWifiAdd.class, null, true);
    }

    private void initView() {
        watchLayoutManager = new LinearLayoutManager(activity);
        phoneLayoutManager = new LinearLayoutManager(activity);
        rcWatchAround.setLayoutManager(watchLayoutManager);
        rcPhoneConnected.setLayoutManager(phoneLayoutManager);
        phoneAdapter = new WifiAdapter(activity);
        watchAdapter = new WifiAdapter(activity);
        // A null item is ignored. An unlocked network is added at once with its own stored
        // password and encryption, and wifiBean keeps it for the success callback. A locked one
        // opens the password screen, whose onNexts reads this WifiItemBean.
        watchAdapter.setOnItemClickListener((i, wifiItemBean) -> {
            if (wifiItemBean != null) {
                if (!wifiItemBean.isHasLock()) {//没有密码
                    wifiBean = wifiItemBean.getWifiBean();
                    WifiParam wifiParam = new WifiParam();
                    wifiParam.setConnect(true);
                    wifiParam.setEncryption(wifiBean.getEncryption());
                    wifiParam.setSsid(wifiBean.getSsid());
                    wifiParam.setPassword(wifiBean.getPassword());
                    wifiHelper.notifyWifiAdd(wifiHelper.getSelectDeviceBean().getDevice_id(), wifiParam);
                } else {//跳转到输入密码
                    toFrag(this.getClass(), Frag_SettingHomeWifiEdit.class, wifiItemBean, true);
                }
            }
        });

        // Same rule as the other list's handler, so a change to one must be mirrored in the other.
        phoneAdapter.setOnItemClickListener((i, wifiItemBean) -> {
            if (wifiItemBean != null) {
                if (!wifiItemBean.isHasLock()) {//没有密码
                    wifiBean = wifiItemBean.getWifiBean();
                    WifiParam wifiParam = new WifiParam();
                    wifiParam.setConnect(true);
                    wifiParam.setEncryption(wifiBean.getEncryption());
                    wifiParam.setSsid(wifiBean.getSsid());
                    wifiParam.setPassword(wifiBean.getPassword());
                    wifiHelper.notifyWifiAdd(wifiHelper.getSelectDeviceBean().getDevice_id(), wifiParam);
                } else {//跳转到输入密码
                    toFrag(this.getClass(), Frag_SettingHomeWifiEdit.class, wifiItemBean, true);
                }
            }
        });
        // Only this list gets its adapter now; the phone list receives its adapter when the
        // phone-connected callback delivers a non-empty result.
        rcWatchAround.setAdapter(watchAdapter);
        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light, android.R.color.holo_orange_light);
        swipeRefreshLayout.setProgressBackgroundColorSchemeResource(android.R.color.white);
        // Pull-to-refresh detaches the adapter so old rows vanish until a non-empty scan result
        // reattaches it. On an empty result the list stays blank and the empty label shows; the
        // spinner stops in the done callback.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            //清空列表
            rcWatchAround.setAdapter(null);
            //获取数据
            wifiHelper.notifyWifiScan();
        });
        loadRotateWidget.setImageResource(R.drawable.m40_ic_sport_refreshdata);
        // Hides the text part of the loading overlay.
        ldwLoading.getTvLoading().setVisibility(View.GONE);
    }

    private void initHelper() {
        wifiHelper = new WifiHelper();
        wifiHelper.setOnPreparehelperListener(() -> ldwLoading.show());
        // The done callback also ends the pull-to-refresh spinner, whether or not the request came
        // from a refresh.
        wifiHelper.setOnDonehelperListener(() -> {
            ldwLoading.hide();
            swipeRefreshLayout.setRefreshing(false);
        });
        wifiHelper.setOnAppErrorListener(() -> toast(R.string.can_not_connect_server, 2000));
        wifiHelper.setOnServerErrorListener(() -> toast(R.string.can_not_connect_server, 2000));
        wifiHelper.setOnGetPhoneConnectedWifiiListener((isEmpty, wifiItemBeans) -> {
            // An empty result only shows the label; any earlier items stay in the adapter.
            if (isEmpty) {
                tvEmptyPhone.setVisibility(View.VISIBLE);
            } else {
                tvEmptyPhone.setVisibility(View.GONE);
                phoneAdapter.setItems(wifiItemBeans);
                rcPhoneConnected.setAdapter(phoneAdapter);
            }
        });
        wifiHelper.setOnWifiListListener((data) -> {
            loadRotateWidget.setGone();
            // A null list and an empty list are treated the same way.
            if (data == null || data.size() == 0) {
                tvEmptyWatch.setVisibility(View.VISIBLE);
            } else {
                tvEmptyWatch.setVisibility(View.GONE);
                watchAdapter.setItems(data);
                rcWatchAround.setAdapter(watchAdapter);
            }
        });
        // Navigation happens on every notify result, passing whichever network was last picked on
        // this screen.
        wifiHelper.setOnNotifyAddSuccessListener(isNotifySuccess ->
                toFrag(this.getClass(), Frag_SettingHomeWifi.class, wifiBean, false));
        // The first scan is requested only after every listener has been registered.
        wifiHelper.notifyWifiScan();
    }
}
