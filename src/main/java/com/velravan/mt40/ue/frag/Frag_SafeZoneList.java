/*
 * Lists the selected device's geofences and wifi safe zones, and lets an admin add, delete and
 * switch them on or off. Geofences are fetched through GeofenceHelper, reconciled into the local
 * geofence cache and shown. Wifi zones are read from the cached device settings and written back
 * as a whole list through WifiHelper, whose success listener redraws the list. Turning a zone on
 * can first detour through a low-power or privacy dialog to another page, and the pending choice
 * waits in a field until onNexts gets the matching string back. Fields such as deleteType and
 * isGeo carry a choice from a click to its later callback, and changeAddVisible recomputes section
 * and button visibility after every list change.
 */
package com.velravan.mt40.ue.frag;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.lorvolix.bean.device.DeviceBean;
import com.github.lorvolix.bean.device.DeviceSettingsBean;
import com.github.lorvolix.bean.device.WifiSafeZoneBean;
import com.github.lorvolix.bean.geofence.GeofenceDbEntity;
import com.github.lorvolix.module.CacheDbHelper;
import com.hiber.bean.PermissBean;
import com.hiber.bean.StringBean;
import com.velravan.mt40.R;
import com.velravan.mt40.adapter.GeofenceAdapter;
import com.velravan.mt40.adapter.SafeZoneListAdapter;
import com.velravan.mt40.bean.BaseBean;
import com.velravan.mt40.bean.GeofenceAddParamBean;
import com.velravan.mt40.bean.GeofenceEventBean;
import com.velravan.mt40.bean.GetGeofenceBean;
import com.velravan.mt40.bean.WifiSafeZoneTransBean;
import com.velravan.mt40.helper.CacheHelper;
import com.velravan.mt40.helper.GeofenceHelper;
import com.velravan.mt40.helper.LocationModeHelper;
import com.velravan.mt40.helper.Mt40XNormalCallbackHelper;
import com.velravan.mt40.helper.WifiHelper;
import com.velravan.mt40.utils.ListUtils;
import com.velravan.mt40.widget.BottomPopWidget;
import com.velravan.mt40.widget.NormalDialogWidget;
import com.velravan.mt40.widget.SimpleDialogWidget;
import com.melrilix.common.utils.PermissionConn;
import com.xnet.xnet2.core.ServerError;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Frag_SafeZoneList extends Frag_Mt40Base {

    @BindView(R.id.iv_add_2)
    View ivAdd;
    @BindView(R.id.geo_list)
    RecyclerView geoRecyclerView;
    @BindView(R.id.empty_iv)
    ImageView emptyIv;
    @BindView(R.id.wifi_list)
    RecyclerView wifiRecyclerView;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    @BindView(R.id.wifi_list_layout)
    RelativeLayout wifiListLayout;
    @BindView(R.id.geo_list_layout)
    RelativeLayout geoListLayout;
    @BindView(R.id.geo_tv)
    TextView geoTv;
    @BindView(R.id.wifi_tv)
    TextView wifiTv;
    @BindView(R.id.bottom_add_widget)
    BottomPopWidget bottomPopWidget;
    @BindView(R.id.safe_zone_tips)
    TextView mTvTips;

    private GeofenceAdapter geofenceAdapter;
    private SafeZoneListAdapter adapter;
    private LinearLayoutManager layoutManager;
    private LinearLayoutManager wifiLayoutManager;
    /**
     * Last geofence list received from the server; it becomes a new empty list when the response
     * is null or has no fences.
     */
    private List<GeofenceAddParamBean> fences;
    private WifiSafeZoneTransBean wifiSafeZoneTransBean;
    /**
     * Location permission group that clickPermissed requests before any add or edit page opens.
     */
    private String[] mapNeedPermission = PermissionConn.Location;
    private WifiHelper homeWifiHelper;
    /**
     * Cached settings of the settings-selected device, refreshed by getLastSettingBean and read by
     * isLowPowerMode.
     */
    private DeviceSettingsBean selectSettingBean;
    private boolean isDeviceAdmin;
    /**
     * Which kind of zone the add flow targets. The permission callback in toGeofenceInfoPage reads
     * it only when the result arrives, so it must be set before that call.
     */
    private boolean isGeo = true;
    @BindView(R.id.dialog_delete)
    SimpleDialogWidget deleteDialogView;
    @BindView(R.id.dialog_reminder)
    SimpleDialogWidget reminderDialogView;
    @BindView(R.id.iv_add)
    View tvAdd;
    @BindView(R.id.dlg_location_view)
    NormalDialogWidget locationDialogView;
    //1：是delete geofence  2：wifi
    private int deleteType = 0;
    /**
     * Static flag shared by every instance and false unless set elsewhere. When it is false the
     * wifi headings and list stay hidden, and adding goes straight to geofences.
     */
    public static boolean isOpenWifiSafeZone;

    /**
     * Geofence whose enabling waits for the privacy settings page. It is switched on when onNexts
     * receives "fromPrivacyBack".
     */
    private GeofenceAddParamBean privacyGeofence;
    /**
     * Geofence whose enabling was deferred by the low-power dialog. It is applied or dropped when
     * onNexts receives "from_geofence".
     */
    private GeofenceAddParamBean changeGeofence = null;
    //currently support geofence 5 wifi zone 5

    @Override
    public int onInflateLayout() {
        return R.layout.mt40_frag_safe_zone;
    }

    @Override
    public void initViewFinish(View contentView) {
        super.initViewFinish(contentView);

        layoutManager = new LinearLayoutManager(getContext());
        wifiLayoutManager = new LinearLayoutManager(getContext());

        geoRecyclerView.setLayoutManager(layoutManager);
        wifiRecyclerView.setLayoutManager(wifiLayoutManager);
        // The order matters here. The transfer bean must exist before initWifiZone writes into it,
        // getLastSettingBean must set isDeviceAdmin before the adapters are built, and
        // initGeofenceList must create adapter before initWifiZone calls setItems on it.
        wifiSafeZoneTransBean = new WifiSafeZoneTransBean();
        getLastSettingBean();
        initGeofenceList();
        initWifiZone();
        // The fetch is asynchronous, so the changeAddVisible call right after sees an empty
        // geofence list. Visibility is recomputed once the result reaches setAdapterItems.
        getGeofences();
        changeAddVisible();
        initHelper();
        initRelease();
        initTips();
    }

    private void initTips() {
        if (CacheHelper.isSelectCustomMapMT40Device()) {
            mTvTips.setText(R.string.active_watch_safe_zone_40);
        } else {
            mTvTips.setText(R.string.active_watch_safe_zone);
        }
    }

    /**
     * Hides the wifi headings and list up front when the wifi feature flag is off.
     * changeAddVisible later applies the same flag again.
     */
    private void initRelease() {
        if (!isOpenWifiSafezone()) {
            geoTv.setVisibility(View.GONE);
            wifiTv.setVisibility(View.GONE);
            wifiListLayout.setVisibility(View.GONE);
        }
    }

    private void initHelper() {
        homeWifiHelper = new WifiHelper();
        homeWifiHelper.setOnAppErrorListener(() -> toast(R.string.can_not_connect_server, 2 * 1000));
        homeWifiHelper.setOnServerErrorListener(() -> toast(R.string.can_not_connect_server, 2 * 1000));
        // On a successful wifi update this hides loading, reloads the wifi list, and stores the
        // returned settings both on the cached selected device and in the transfer bean.
        homeWifiHelper.setOnHomeWifiZoneListener(deviceSettingsBean -> {
            hideLoading();
            initWifiZone();
            CacheDbHelper.getDeviceDbModel().getSettingSelectedDevice()
                    .setSettings(deviceSettingsBean);
            wifiSafeZoneTransBean.setSafeZoneBeanList(deviceSettingsBean.getWifi_safezone());
        });
    }

    /**
     * Falls back to empty beans at each step, so a missing device, missing settings or a null list
     * all give an empty wifi list. This method only ever shows views; hiding them is left to
     * changeAddVisible.
     */
    private void initWifiZone() {
        DeviceBean deviceBean = CacheDbHelper.getDeviceDbModel().getSettingSelectedDevice();
        if (deviceBean == null) {
            deviceBean = new DeviceBean();
        }
        DeviceSettingsBean deviceSettingsBean = deviceBean.getSettings();
        if (deviceSettingsBean == null) {
            deviceSettingsBean = new DeviceSettingsBean();
        }
        List<WifiSafeZoneBean> safeZoneBeanList = deviceSettingsBean.getWifi_safezone();
        if (safeZoneBeanList == null) {
            safeZoneBeanList = new ArrayList<>();
        }
        wifiSafeZoneTransBean.setSafeZoneBeanList(safeZoneBeanList);
        adapter.setItems(safeZoneBeanList);
        adapter.notifyDataSetChanged();
        if (safeZoneBeanList.size() > 0) {
            ivAdd.setVisibility(View.VISIBLE);
            wifiTv.setVisibility(View.VISIBLE);
        }
        changeAddVisible();
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void onNexts(Object bean, View view, String flag) {
        if (bean instanceof String) {
            String str = (String) bean;
            if (str.equals("refresh")) {
                initWifiZone();
            } else if ("from_geofence".equals(str)) {
                if (changeGeofence != null && !isLowPowerMode()) {
                    changeGeofence.active = !changeGeofence.active;
                    modifyGeofence(changeGeofence);
                }
                changeGeofence = null;
            } else if (str.equals("fromPrivacyBack")) {
                if (!CacheHelper.isNeedAdminLocationPrivacy()) {
                    privacyGeofence.active = true;
                    modifyGeofence(privacyGeofence);
                }
            }
        }
    }

    /**
     * Falls back to default settings when there is no selected device. isDeviceAdmin is computed
     * from the device reference even when it is null.
     */
    private void getLastSettingBean() {
        DeviceBean deviceBean = CacheDbHelper.getDeviceDbModel().getSettingSelectedDevice();
        if (deviceBean != null) {
            selectSettingBean = deviceBean.getSettings();
        } else {
            selectSettingBean = new DeviceSettingsBean();
        }
        isDeviceAdmin = CacheHelper.isDeviceSettingAdmin(deviceBean);
    }

    private void initGeofenceList() {
        // Both adapters receive isDeviceAdmin when they are built, so they keep the admin state
        // read at view creation.
        geofenceAdapter = new GeofenceAdapter(getContext(), isDeviceAdmin);
        geofenceAdapter.setShowTip(false);
        geoRecyclerView.setAdapter(geofenceAdapter);

        adapter = new SafeZoneListAdapter(getContext(), isDeviceAdmin);
        wifiRecyclerView.setAdapter(adapter);

        geofenceAdapter.setOnItemClickListener(new GeofenceAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                GeofenceAddParamBean temp = Frag_SafeZoneList.this.geofenceAdapter.getItem(position);
                // Adds the device id and admin flag to the item before the edit page receives it.
                temp.deviceId = getDeviceId();
                temp.isDeviceAdmin = isDeviceAdmin;
                toGeofenceInfoPage(temp);
            }

            @Override
            public void onDelete(int position) {
                deleteType = 1;
                // The fence id is captured now, because the actual delete runs later from the
                // dialog's right button.
                String id = Frag_SafeZoneList.this.geofenceAdapter.getItem(position).id;
                showDeleteGeofenceDialogView(id, position);
            }

            @Override
            public void onSwitchChange(int position) {
                GeofenceAddParamBean temp = Frag_SafeZoneList.this.geofenceAdapter.getItem(position);
                // Only switching a geofence on goes through checks, and disabling flips at once.
                // The low-power check comes first, then admin location privacy; each one parks the
                // geofence in its own field and opens a dialog instead of changing it.
                if (!temp.active && isLowPowerMode()) {
                    changeGeofence = temp;
                    showLowPowerModeDialogView();
                } else if (CacheHelper.isNeedAdminLocationPrivacy() && !temp.active) {
                    privacyGeofence = temp;
                    showAdminStepLocationDialog();
                } else {
                    temp.active = !temp.active;
                    modifyGeofence(temp);
                }
            }
        });

        adapter.setOnWifiItemClickListener(new SafeZoneListAdapter.OnWifiItemClickListener() {
            @Override
            public void onItemClick(int position, WifiSafeZoneBean bean) {
                wifiSafeZoneTransBean.setWifiSafeZoneBean(bean);
                wifiSafeZoneTransBean.setWifiName(bean.getName());
                wifiSafeZoneTransBean.setWifiSSID(bean.getSsid());
                wifiSafeZoneTransBean.setActive(bean.isActive());
                toFrag(this.getClass(), Frag_SetWifiZoneList.class, wifiSafeZoneTransBean, true);
            }

            @Override
            public void onDelete(int position, WifiSafeZoneBean bean) {
                deleteType = 2;
                // Wifi zones are deleted by list position, so an empty id is passed.
                showDeleteGeofenceDialogView("", position);
            }

            @Override
            public void onSwitchChange(int position, WifiSafeZoneBean bean) {
                showLoading();
                // Negates the clicked bean's state on the adapter's own item and sends the whole
                // list. The result comes back through the WifiHelper listener set in initHelper.
                WifiSafeZoneBean temp = Frag_SafeZoneList.this.adapter.getItem(position);
                temp.setActive(!bean.isActive());
                homeWifiHelper.setWifiSafeZone(Frag_SafeZoneList.this.adapter.getItems());
            }
        });
    }

    /**
     * Callers flip active before calling. On a server or app error the flag is flipped back and
     * the list redrawn, so the switch again matches the server. On success the change goes through
     * geofenceEvent as an UPDATE so the cache and the list both change.
     */
    private void modifyGeofence(final GeofenceAddParamBean temp) {
        showLoading();
        GeofenceHelper.getInstance().modifyGeofence(temp, new Mt40XNormalCallbackHelper<BaseBean>() {
            @Override
            public void serverError(ServerError error) {
                temp.active = !temp.active;
                geofenceAdapter.notifyDataSetChanged();
                showShort(error.getError_msg());
            }

            @Override
            public void appError(Throwable error) {
                temp.active = !temp.active;
                geofenceAdapter.notifyDataSetChanged();
                showShort(error.getMessage());
            }

            @Override
            public void successNoValue() {
                geofenceEvent(new GeofenceEventBean(GeofenceEventBean.Type.UPDATE, temp, null));
            }

            @Override
            public void finish() {
                hideLoading();
            }
        });
    }

    /**
     * Runs on the main thread for event-bus posts and is also called directly by modifyGeofence.
     * ADD refetches the whole list, UPDATE writes the fence to the cache and swaps it into the
     * list, and any other type or a null event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void geofenceEvent(GeofenceEventBean eventBean) {
        if (eventBean == null) {
            return;
        }
        switch (eventBean.type) {
            case GeofenceEventBean.Type.ADD//add
                :

                getGeofences();
                break;

            case GeofenceEventBean.Type.UPDATE: //modify
                CacheDbHelper.getGeofenceDbModel().addOrUpdateGeofenceInfo(eventBean.param.toGeofenceDbEntity(getDeviceId()), getDeviceId());
                updateItem(eventBean.param);
                break;

        }
    }

    /**
     * Replaces the first item whose id matches param. With no match or a null param the list stays
     * the same, but it is still redrawn.
     */
    private void updateItem(GeofenceAddParamBean param) {
        List<GeofenceAddParamBean> list = geofenceAdapter.getItems();
        for (int i = 0; i < list.size(); i++) {
            if (param != null && param.isSameId(list.get(i).id)) {
                list.set(i, param);
                break;
            }
        }
        setAdapterItems(list);
    }

    /**
     * Brings the local cache in line with the server. An empty or null response clears any cached
     * fences. Otherwise cached entries whose id is missing from the server list are deleted and
     * every server fence is upserted. Example: cache {A,B,C} and server {B,D} delete A and C,
     * update B and add D. The list is then shown whatever the branch.
     */
    private void getGeofences() {
        showLoading();
        GeofenceHelper.getInstance().getGeofences(getDeviceId(), new Mt40XNormalCallbackHelper<GetGeofenceBean>() {
            @Override
            public void successByValue(GetGeofenceBean getGeofenceBean) {
                List<GeofenceDbEntity> dbList = CacheDbHelper.getGeofenceDbModel().getAllGeofence(getDeviceId());
                if (getGeofenceBean == null || ListUtils.isEmpty(getGeofenceBean.fence)) {
                    if (!ListUtils.isEmpty(dbList)) {
                        CacheDbHelper.getGeofenceDbModel().deleteAllGeofence(getDeviceId());
                    }
                } else {
                    List<GeofenceDbEntity> dbEntityList = new ArrayList<>();
                    List<String> idList = new ArrayList<>();
                    for (int i = 0; i < getGeofenceBean.fence.size(); i++) {
                        dbEntityList.add(getGeofenceBean.fence.get(i).toGeofenceDbEntity(getDeviceId()));
                        // Index i of idList always matches index i of dbEntityList, because both
                        // are appended in the same step.
                        idList.add(dbEntityList.get(i).getFence_id());
                    }
                    if (ListUtils.isEmpty(dbList)) {
                        CacheDbHelper.getGeofenceDbModel().addOrUpdateGeofenceInfo(dbEntityList, getDeviceId());
                    } else {
                        // Walks backwards so that removing entry j never shifts an entry not yet
                        // visited.
                        for (int j = dbList.size() - 1; j >= 0; j--) {
                            if (!idList.contains(dbList.get(j).getFence_id())) {
                                CacheDbHelper.getGeofenceDbModel().deleteGeofenceDBData(dbList.get(j));
                                dbList.remove(j);
                            }
                        }
                        CacheDbHelper.getGeofenceDbModel().addOrUpdateGeofenceInfo(dbEntityList, getDeviceId());
                    }
                }
                showGeofenceList(getGeofenceBean);
            }

            @Override
            public void finish() {
                super.finish();
                hideLoading();
            }
        });
    }

    private void showGeofenceList(GetGeofenceBean bean) {
        if (bean != null && bean.hasFence()) {
            fences = bean.fence;
        } else {
            fences = new ArrayList<>();
        }
        // Only shows views when there are fences. setAdapterItems then settles the final state
        // through changeAddVisible.
        if (fences.size() > 0) {
            ivAdd.setVisibility(View.VISIBLE);
            if (!isOpenWifiSafezone()) {
                geoTv.setVisibility(View.GONE);
            } else {
                geoTv.setVisibility(View.VISIBLE);
            }
        }
        setAdapterItems(fences);
    }

    private void showAdminStepLocationDialog() {
        locationDialogView.setTvTitle(R.string.would_access_location)
                .setTvContent(R.string.used_checking_location)
                .setTvOk(R.string.setting)
                .setTvCancel(R.string.dont_allow)
                .setDoubleChoice()
                .setOnClickOkListener(() -> {
                    locationDialogView.hide();
                    // Records this fragment as lastFrag before opening the privacy settings page.
                    lastFrag = Frag_SafeZoneList.class;
                    toFrag(getClass(), Frag_SettingUserPrivacy.class, null, true);
                }).setOnClickCancelListener(() -> locationDialogView.hide());
        locationDialogView.show();
    }

    private void showLowPowerModeDialogView() {
        reminderDialogView.setTvContent(R.string.open_automatic_mode);
        reminderDialogView.setTvLeft(R.string.Not_Now);
        reminderDialogView.setTvRight(R.string.open);
        reminderDialogView.setOnClickListener(new SimpleDialogWidget.onClickListener() {
            @Override
            public void onClickLeft() {
                reminderDialogView.dismiss();
            }

            @Override
            public void onClickRight() {
                // Passes "from_geofence", the same string onNexts checks for to resume the
                // deferred switch.
                toFrag(getClass(), Frag_SettingLocationMode.class, "from_geofence", true);
                reminderDialogView.dismiss();
            }
        });
        // Shows the dialog only if it is not already open, so a repeat tap does not show it twice.
        if (!reminderDialogView.isShowing()) {
            reminderDialogView.show();
        }
    }


    //show delete dialog
    private void showDeleteGeofenceDialogView(String fence_id, int position) {
        // deleteType was set by the onDelete handler just before this call, and it picks both the
        // message and the action run on confirm.
        if (deleteType == 1) {
            deleteDialogView.setTvContent(R.string.delete_geofence_request);
        } else {
            deleteDialogView.setTvContent(getRootString(R.string.Delete) + " " + getRootString(R.string.wifi_safe_zone) + "?");
        }
        deleteDialogView.setTvLeft(R.string.cancel);
        deleteDialogView.setTvRight(R.string.Delete);

        deleteDialogView.setOnClickListener(new SimpleDialogWidget.onClickListener() {
            @Override
            public void onClickLeft() {
                deleteDialogView.dismiss();
            }

            @Override
            public void onClickRight() {
                if (deleteType == 1) {
                    deleteGeofence(fence_id);
                    deleteDialogView.dismiss();
                } else if (deleteType == 2) {
                    // Removes the item from the adapter's own list and sends the shortened list.
                    // Example: [W0,W1,W2] with position 1 sends [W0,W2]. Loading is hidden by the
                    // WifiHelper success listener.
                    showLoading();
                    List<WifiSafeZoneBean> list = adapter.getItems();
                    list.remove(position);
                    homeWifiHelper.setWifiSafeZone(list);
                    deleteDialogView.dismiss();
                }
            }
        });
        if (!deleteDialogView.isShowing()) {
            deleteDialogView.show();
        }
    }

    /**
     * On success the fence is removed from the cache and then from the shown list. On an error
     * only a message is shown and the list is left unchanged.
     */
    private void deleteGeofence(final String fence_id) {
        showLoading();
        GeofenceHelper.getInstance().deleteGeofence(fence_id, new Mt40XNormalCallbackHelper<BaseBean>() {
            @Override
            public void serverError(ServerError error) {
                showShort(error.getError_msg());
            }

            @Override
            public void appError(Throwable error) {
                showShort(error.getMessage());
            }

            @Override
            public void successNoValue() {
                CacheDbHelper.getGeofenceDbModel().deleteGeofence(fence_id);
                deleteItem(fence_id);
            }

            @Override
            public void finish() {
                hideLoading();
            }
        });
    }

    /**
     * An empty id returns before any redraw. Otherwise the first match found from the end is
     * removed and the list redrawn.
     */
    private void deleteItem(String id) {
        if (TextUtils.isEmpty(id)) {
            return;
        }
        List<GeofenceAddParamBean> list = geofenceAdapter.getItems();
        for (int i = list.size() - 1; i >= 0; i--) {
            if (id.equals(list.get(i).id)) {
                list.remove(i);
                break;
            }
        }
        setAdapterItems(list);
    }

    private void setAdapterItems(List<GeofenceAddParamBean> list) {
        geofenceAdapter.setItems(list);
        geofenceAdapter.notifyDataSetChanged();
        changeAddVisible();
    }

    /**
     * The wifi section shows only when it has zones and the wifi flag is on. The geofence list
     * shows whenever it has items, but its heading needs the flag. A non-admin sees neither add
     * button, with ivAdd INVISIBLE so it keeps its space. For an admin the two conditions are
     * exact opposites, so empty lists show tvAdd and any item shows ivAdd.
     */
    private void changeAddVisible() {
        if (adapter.getItems().size() > 0 && isOpenWifiSafezone()) {
            wifiListLayout.setVisibility(View.VISIBLE);
            wifiTv.setVisibility(View.VISIBLE);
        } else {
            wifiListLayout.setVisibility(View.GONE);
            wifiTv.setVisibility(View.GONE);
        }

        if (geofenceAdapter.getItems().size() > 0) {
            if (isOpenWifiSafezone()) {
                geoTv.setVisibility(View.VISIBLE);
            }
            geoListLayout.setVisibility(View.VISIBLE);
        } else {
            geoTv.setVisibility(View.GONE);
            geoListLayout.setVisibility(View.GONE);
        }

        if (!isDeviceAdmin) {
            tvAdd.setVisibility(View.GONE);
            ivAdd.setVisibility(View.INVISIBLE);
        } else {
            if (adapter.getItems().size() == 0 && geofenceAdapter.getItems().size() == 0) {
                tvAdd.setVisibility(View.VISIBLE);
                ivAdd.setVisibility(View.INVISIBLE);
            }
            if (adapter.getItems().size() > 0 || geofenceAdapter.getItems().size() > 0) {
                tvAdd.setVisibility(View.GONE);
                ivAdd.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Re-reads the cache on every call, so it picks up a mode changed on the location mode page. A
     * null mode compares unequal and gives false.
     */
    public boolean isLowPowerMode() {
        getLastSettingBean();
        if (selectSettingBean == null) {
            selectSettingBean = new DeviceSettingsBean();
        }
        return LocationModeHelper.LOCATION_MODE.LOW.toString().equals(selectSettingBean.getMode());
    }

    @Override
    public boolean onBackPresss() {
        back();
        return true;
    }

    @OnClick(R.id.top_back_layout)
    void back() {
        // A first back press only closes an open bottom menu. Only the next one leaves for the
        // settings page.
        if (bottomPopWidget.isShown()) {
            bottomPopWidget.hide();
            return;
        }
        toFrag(this.getClass(), Frag_Setting.class, null, false, new Class[]{Frag_SafeZoneList.class});
    }

    @OnClick({R.id.iv_add_2, R.id.iv_add})
    void addSafeZone() {
        // With the wifi flag on, the bottom menu's first choice adds a geofence and its second
        // adds a wifi zone. With the flag off, a geofence is added directly.
        if (isOpenWifiSafezone()) {
            bottomPopWidget.setOneSelectListener(() -> {
                isGeo = true;
                addBeforeCheck();
            });
            bottomPopWidget.setTwoSelectListener(() -> {
                isGeo = false;
                addBeforeCheck();
            });
            bottomPopWidget.setCancelListener(() -> bottomPopWidget.hide());
            bottomPopWidget.show();
        } else {
            isGeo = true;
            addBeforeCheck();
        }

    }

    private String getDeviceId() {
        String deviceId = CacheDbHelper.getDeviceDbModel().getSettingSelectedDevice().getDevice_id();
        // Falls back to the selected bean's device id when the settings-selected device has an
        // empty id.
        return TextUtils.isEmpty(deviceId)?CacheDbHelper.getDeviceDbModel().getSelectedBean().getDevice_id():deviceId;
    }

    private void addBeforeCheck() {
        // Each kind is capped at 5. Geofences are counted from the local cache kept in sync by
        // getGeofences, and wifi zones from the settings-selected device's stored settings.
        if (isGeo) {
            List<GeofenceDbEntity> dbList = CacheDbHelper.getGeofenceDbModel().getAllGeofence(getDeviceId());
            if (dbList != null && dbList.size() >= 5) {
                toast(R.string.only_add_5_safe_zone, 2 * 1000);
                bottomPopWidget.hide();
                return;
            }
        } else {
            DeviceSettingsBean selectSettings = CacheDbHelper.getDeviceDbModel().getSettingSelectedDevice().getSettings();
            List<WifiSafeZoneBean> beans = selectSettings == null ? null : selectSettings.getWifi_safezone();
            if (beans != null && beans.size() >= 5) {
                toast(R.string.only_add_5_safe_zone, 2 * 1000);
                bottomPopWidget.hide();
                return;
            }
        }
        // The device id is the bean for the geofence add page. The wifi branch of
        // toGeofenceInfoPage ignores it.
        toGeofenceInfoPage(getDeviceId());
    }

    /**
     * Registers a result listener and then requests location permission, so a page opens only when
     * permission is granted. Because the listener reads isGeo when called, the value current at
     * that moment decides the page. The wifi branch builds a fresh transfer bean that holds only
     * the current zone list. The bottom menu is hidden whatever the outcome.
     */
    private void toGeofenceInfoPage(Object bean) {

        this.setPermissedListener((onPermissed, isAlways) -> {
            if (onPermissed) {
                if (isGeo) {
                    toFrag(this.getClass(), Frag_SettingGeofenceAdd.class, bean, true);
                } else {
                    WifiSafeZoneTransBean temp = new WifiSafeZoneTransBean();
                    temp.setSafeZoneBeanList(wifiSafeZoneTransBean.getSafeZoneBeanList());
                    toFrag(this.getClass(), Frag_SetWifiZoneList.class, temp, true);
                }

            }

        });

        // Texts for the warning shown when location permission is refused: title, message, cancel
        // and settings buttons.
        StringBean stringBean = new StringBean(getRootString(R.string.Permission_warning),
                getRootString(R.string.unable_use_geofence), getRootString(R.string.cancel),
                getRootString(R.string.set));
        PermissBean permissBean = new PermissBean(null, stringBean);
        this.setPermissBean(permissBean);
        clickPermissed(mapNeedPermission);
        bottomPopWidget.hide();
    }

    @Override
    public boolean isReloadData() {
        return false;
    }

    public boolean isOpenWifiSafezone() {
        return isOpenWifiSafeZone;
    }
}
