/*
 * Shows the watch's saved home Wi‑Fi as a one-item swipe list, or an empty state with an add
 * button when there is none. All data arrives through WifiHelper listeners registered in
 * initHelper. A periodic setTimerTask poll, pull-to-refresh, swipe-to-delete and a connect request
 * from onNexts all go through that helper. The isDeleting and isConnecting flags make the next
 * timer run skip its poll. failedTime counts consecutive status-0 replies, and updateWifiItemBean
 * uses that count to turn a pending status into an error tip.
 */
package com.velravan.mt40.ue.frag;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.lorvolix.bean.device.WifiBean;
import com.hiber.cons.TimerState;
import com.hiber.hiber.RootFrag;
import com.hiber.tools.layout.PercentLinearLayout;
import com.velravan.mt40.R;
import com.velravan.mt40.adapter.WifiSwipeAdapter;
import com.velravan.mt40.bean.BottomBarBean;
import com.velravan.mt40.bean.WifiItemBean;
import com.velravan.mt40.helper.WifiHelper;
import com.velravan.mt40.widget.LoadingWidget;
import com.melrilix.common.helper.FireBaseHelper;

import java.util.ArrayList;
import java.util.List;

public class Frag_SettingHomeWifi extends RootFrag {

    @BindView(R.id.tv_wifi_off)
    TextView tvWifiOff;
    @BindView(R.id.bt_title_add)
    Button btTitleAdd;
    @BindView(R.id.rcv_wifi)
    RecyclerView rcvWifi;
    @BindView(R.id.ldw_loading)
    LoadingWidget ldwLoading;
    @BindView(R.id.ll_empty)
    PercentLinearLayout llEmpty;
    @BindView(R.id.img_no_wifi)
    ImageView imgNoWifi;
    @BindView(R.id.bt_add)
    Button btAdd;
    @BindView(R.id.empty_tv_tips)
    TextView wifiEmptyTv;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    private LinearLayoutManager layoutManager;
    private WifiSwipeAdapter wifiSwipeAdapter;

    private WifiHelper wifiHelper;
    /**
     * Static and shared across instances. Frag_SettingHomeWifiAdd sets it to true before returning
     * here. It only chooses which error text a timed-out status 0 shows.
     */
    public static boolean isWifiAddByUser = false;

    /**
     * isDeleting is set by a swipe delete and makes both the list listener and the next timer run
     * ignore results. isConnecting is set by onNexts and only skips one timer run.
     */
    private boolean isDeleting = false;
    private boolean isConnecting = false;

    private int failedTime = 0;//状态为0时的重试次数，超过5次就当作连接失败

    @Override
    public int onInflateLayout() {
        return R.layout.mt40_frag_setting_homewifi;
    }


    /**
     * initHelper runs before the timer fields are set, so wifiHelper exists by the time
     * setTimerTask does any work.
     */
    @Override
    public void initViewFinish(View view) {
        super.initViewFinish(view);
        initView();
        initHelper();
        timerState = TimerState.ON_BUT_OFF_WHEN_HIDE_AND_PAUSE;
        timer_period = 4000;
    }

    /**
     * Only a WifiBean argument starts a connect. The retry counter is reset so each new connect
     * attempt gets its full run of status-0 replies before it is reported as failed.
     */
    @Override
    public void onNexts(Object object, View view, String _default) {
        if (object instanceof WifiBean) {
            isConnecting = true;
            failedTime = 0;
            wifiHelper.onHomeWifiNext(((WifiBean) object));
        }
    }

    /**
     * Each run normally polls the home Wi‑Fi through the helper. A pending connect or delete
     * consumes one run instead: the flag is cleared and the poll is skipped, so a stale list
     * cannot overwrite the change in flight.
     */
    @Override
    public void setTimerTask() {
        if (wifiHelper != null) {

            if (isConnecting) {
                isConnecting = false;
                return;
            }

            if (isDeleting) {
                isDeleting = false;
                return;
            }
            wifiHelper.getHomeWifiTimetask();
        }
    }

    @Override
    public boolean onBackPresss() {
        onClickBack();
        return true;
    }

    //返回
    @OnClick(R.id.bt_titlebar_back)
    void onClickBack() {
        // Returns to Frag_Setting and passes a BottomBarBean along.
        toFrag(Frag_SettingHomeWifi.class, Frag_Setting.class, new BottomBarBean(true, true), false, Frag_SettingHomeWifi.class);
    }


    //添加
    @OnClick(R.id.bt_add)
    void onWifiAdd() {
        FireBaseHelper.getInstance().setEventID(FireBaseHelper.id_mtXx_app_setting_add_wifi_item);
        toFrag(Frag_SettingHomeWifi.class, Frag_SettingHomeWifiSelect.class, null, true);
    }

    //添加
    @OnClick(R.id.bt_title_add)
    void onTitleAdd() {
        onWifiAdd();
    }

    //--------------------------------------------------------------------------------------------------
    //------------------初始化------------------------------------------------------------------------
    //--------------------------------------------------------------------------------------------------

    private void initView() {
        // The loading widget's text is hidden so only its indicator shows.
        ldwLoading.getTvLoading().setVisibility(View.GONE);


        layoutManager = new LinearLayoutManager(activity);
        rcvWifi.setLayoutManager(layoutManager);

        wifiSwipeAdapter = new WifiSwipeAdapter(activity);
        //滑动删除
        wifiSwipeAdapter.setOnItemRemoveListener((position, object) -> {
            FireBaseHelper.getInstance().setEventID(FireBaseHelper.id_mtXx_app_setting_delete_wifi_item);
            isDeleting = true;
            String ssid = object.getWifiBean().getSsid();
            wifiHelper.notifyWifiDelete(wifiHelper.getSelectDeviceBean().getDevice_id(), ssid);
        });

        //点击跳转wifi修改页面
        wifiSwipeAdapter.setOnItemClickListener((position, object) -> {
            toFrag(Frag_SettingHomeWifi.class, Frag_SettingHomeWifiEdit.class, object, true);
        });
        rcvWifi.setAdapter(wifiSwipeAdapter);

        //下拉刷新
        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light, android.R.color.holo_orange_light);
        swipeRefreshLayout.setProgressBackgroundColorSchemeResource(android.R.color.white);
        // The spinner is stopped by the helper's done listener in initHelper, not here.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            swipeRefreshLayout.setRefreshing(true);
            wifiHelper.notifyWifiScan();
        });


    }

    /**
     * Maps the device's status code to a tip text and an error flag on the item, and returns the
     * same item. Status 0 is counted. With failedTime at 0, five replies show "waiting" and raise
     * it to 5, and the sixth shows an error. Status 6 shows "waiting" without counting. Any code
     * not handled below leaves the tip unchanged.
     */
    private WifiItemBean updateWifiItemBean(int status, WifiItemBean wifiItemBean) {
        if (status == 1) {
            wifiItemBean.setTips(getRootString(R.string.watch_connect_wifi));
            wifiItemBean.setTipsError(false);
        } else if (status == 2) {
            wifiItemBean.setTips(getRootString(R.string.pwd_is_wrong));
            wifiItemBean.setTipsError(true);
        } else if (status == 3) {
            wifiItemBean.setTips(getRootString(R.string.wifi_not_available));
            wifiItemBean.setTipsError(true);
        } else if (status == 4) {
            wifiItemBean.setTips(getRootString(R.string.wifi_not_available));
            wifiItemBean.setTipsError(true);
        } else if (status == 5) {
            wifiItemBean.setTips(getRootString(R.string.saved));
            wifiItemBean.setTipsError(false);
        } else if (status == 0) {
            // The error text depends on isWifiAddByUser: a user-added network reports a
            // password-or-network problem, otherwise the network is reported as unavailable.
            if (failedTime > 4) {
                wifiItemBean.setTips(getRootString(isWifiAddByUser ? R.string.pwd_or_wifi_invalid : R.string.wifi_not_available));
                wifiItemBean.setTipsError(true);
            } else {
                failedTime++;
                wifiItemBean.setTips(getRootString(R.string.waiting_for_validation));
                wifiItemBean.setTipsError(false);
            }
        } else if (status == 6) {
            wifiItemBean.setTips(getRootString(R.string.waiting_for_validation));
            wifiItemBean.setTipsError(false);
        }
        return wifiItemBean;
    }

    private void initHelper() {
        wifiHelper = new WifiHelper();

        // Prepare and done bracket each helper request. Done also stops the pull-to-refresh
        // spinner started in initView.
        wifiHelper.setOnPreparehelperListener(() -> {
            ldwLoading.show();
        });
        wifiHelper.setOnDonehelperListener(() -> {
            ldwLoading.hide();
            swipeRefreshLayout.setRefreshing(false);
        });
        wifiHelper.setOnAppErrorListener(() -> {
            toast(R.string.can_not_connect_server, 2000);
        });
        wifiHelper.setOnServerErrorListener(() -> {
            toast(R.string.can_not_connect_server, 2000);
        });

        // The deleting flag is cleared on any result, whether or not the delete succeeded.
        wifiHelper.setOnNotifyDeteteSuccessListener(isSuccess -> {
            isDeleting = false;
        });

        wifiHelper.setOnWifiSwicherListener(isOpen -> {
            if (isOpen) {
                tvWifiOff.setVisibility(View.GONE);
            } else {
                tvWifiOff.setVisibility(View.VISIBLE);
            }
        });

        // A null bean means no saved network and switches the screen to its empty state. A
        // non-null bean replaces the whole adapter content with exactly one item.
        wifiHelper.setOnHomeWifiListener(bean -> {
            if (isDeleting)
                return;

            if (bean == null) {
                imgNoWifi.setVisibility(View.VISIBLE);
                wifiEmptyTv.setVisibility(View.VISIBLE);
                rcvWifi.setVisibility(View.GONE);
                llEmpty.setVisibility(View.VISIBLE);
                btAdd.setVisibility(View.VISIBLE);
                btTitleAdd.setVisibility(View.GONE);

            } else {
                imgNoWifi.setVisibility(View.GONE);
                wifiEmptyTv.setVisibility(View.GONE);
                rcvWifi.setVisibility(View.VISIBLE);
                llEmpty.setVisibility(View.GONE);
                btAdd.setVisibility(View.GONE);
                btTitleAdd.setVisibility(View.VISIBLE);
                // A fresh list is built on every update, so earlier items never accumulate.
                List<WifiItemBean> wifiItemBeans = new ArrayList<>();

                WifiItemBean wifiItemBean = new WifiItemBean();
                wifiItemBean.setWifiBean(bean);
                //需要根据status来显示底下的提示
                //status 0:等待验证 2:密码错误 3:wifi不可用
                wifiItemBeans.add(updateWifiItemBean(bean.getStatus(), wifiItemBean));
                wifiSwipeAdapter.setItems(wifiItemBeans);
                wifiSwipeAdapter.notifyDataSetChanged();
            }
        });


    }

}
