/*
 * Shows the geofences of the device being configured in a RecyclerView and lets the user open,
 * toggle, delete and add them. When the activity is created, getGeofences fetches the list through
 * GeofenceHelper, shows it with a blank placeholder at index 0, and mirrors it into the local
 * geofence cache on a background task. Toggles and deletes go to the server first; only success
 * changes the cache and the adapter list, and a failed toggle flips the flag back. geofenceEvent,
 * an EventBus main-thread subscriber that a successful toggle also calls directly, patches one
 * item on UPDATE or refetches on ADD.
 */
package com.velravan.mt40.ue.frag;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.lorvolix.bean.device.DeviceBean;
import com.github.lorvolix.bean.device.DeviceSettingsBean;
import com.github.lorvolix.bean.geofence.GeofenceDbEntity;
import com.github.lorvolix.module.CacheDbHelper;
import com.hiber.bean.PermissBean;
import com.hiber.bean.StringBean;
import com.velravan.mt40.R;
import com.velravan.mt40.adapter.GeofenceAdapter;
import com.velravan.mt40.bean.BaseBean;
import com.velravan.mt40.bean.BottomBarBean;
import com.velravan.mt40.bean.GeofenceAddParamBean;
import com.velravan.mt40.bean.GeofenceEventBean;
import com.velravan.mt40.bean.GetGeofenceBean;
import com.velravan.mt40.helper.CacheHelper;
import com.velravan.mt40.helper.GeofenceHelper;
import com.velravan.mt40.helper.LocationModeHelper;
import com.velravan.mt40.helper.Mt40XNormalCallbackHelper;
import com.velravan.mt40.utils.ListUtils;
import com.velravan.mt40.widget.SimpleDialogWidget;
import com.melrilix.common.utils.AsyncUtils;
import com.melrilix.common.utils.PermissionConn;
import com.xnet.xnet2.core.ServerError;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Frag_SettingGeofenceList extends Frag_Mt40Base {
    @BindView(R.id.rv_geofence_list)
    RecyclerView rvGeofenceList;
    @BindView(R.id.iv_add)
    View ivAdd;
    @BindView(R.id.tv_add)
    View tvAdd;
    @BindView(R.id.sdv_reminder)
    SimpleDialogWidget reminderDialogView;
    @BindView(R.id.sdv_delete)
    SimpleDialogWidget deleteDialogView;

    /**
     * Settings of the settings-selected device; its mode decides whether switching a fence on
     * first asks the user to leave low-power mode.
     */
    private DeviceSettingsBean selectSettingBean;
    /**
     * Gates the add controls and is handed to the adapter once, when initGeofenceList builds it.
     */
    private boolean isDeviceAdmin;
    private GeofenceAdapter geofenceAdapter;
    private LinearLayoutManager layoutManager;

    /**
     * Upper bound checked in addBeforeCheck against the number of cached geofences for this
     * device.
     */
    private final int MAX_ALLOW_SAGE_ZONE = 5;

    @Override
    public int onInflateLayout() {
        return R.layout.mt40_frag_geofence_list;
    }

    /**
     * Returning from the location-mode page with the "from_geofence" flag reloads the device
     * settings, so isLowPowerMode sees the newly chosen mode.
     */
    @Override
    public void onNexts(Object who, View view, String action) {
        if (who instanceof String) {
            String flag = (String) who;
            if ("from_geofence".equals(flag)) {
                getLastSettingBean();
            }
        }
    }

    @Override
    public void initViewFinish(View rootView) {
        super.initViewFinish(rootView);
        // getLastSettingBean runs before initGeofenceList so the adapter receives the current
        // admin flag, and changeAddVisible runs last because it reads the adapter's items.
        getLastSettingBean();
        initGeofenceList();
        changeAddVisible();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getGeofences();
    }

    /**
     * Prefers the settings-selected device and falls back to the generally selected device when
     * that id is empty.
     */
    private String getDeviceId(){
        String deviceId = CacheDbHelper.getDeviceDbModel().getSettingSelectedDevice().getDevice_id();
        if(TextUtils.isEmpty(deviceId)) deviceId = CacheDbHelper.getDeviceDbModel().getSelectedBean().getDevice_id();
        return deviceId;
    }

    private void initGeofenceList() {
        layoutManager = new LinearLayoutManager(activity);
        rvGeofenceList.setLayoutManager(layoutManager);
        geofenceAdapter = new GeofenceAdapter(activity, isDeviceAdmin);
        rvGeofenceList.setAdapter(geofenceAdapter);
        // Positions index the adapter's list, where the placeholder occupies index 0.
        geofenceAdapter.setOnItemClickListener(new GeofenceAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                GeofenceAddParamBean bean = geofenceAdapter.getItem(position);
                // The adapter's own item is filled with device id and admin flag before it is
                // passed to the details page.
                bean.deviceId = getDeviceId();
                bean.isDeviceAdmin = isDeviceAdmin;
                toGeofenceInfoPage(bean);
            }

            @Override
            public void onDelete(int position) {
                GeofenceAddParamBean bean = geofenceAdapter.getItem(position);
                String id = bean.id;
                showDeleteGeofenceDialogView(id);
            }

            @Override
            public void onSwitchChange(int position) {
                GeofenceAddParamBean temp = geofenceAdapter.getItem(position);
                // Only switching a fence on is blocked in low-power mode. Otherwise the flag is
                // flipped on the adapter item before the request, and modifyGeofence flips it back
                // on failure.
                if (!temp.active && isLowPowerMode()) {
                    showLowPowerModeDialogView();
                } else {
                    temp.active = !temp.active;
                    modifyGeofence(temp);
                }
            }
        });
    }

    /**
     * Both dialog widgets are reused, so each call replaces the listener and shows the dialog only
     * if it is not already visible.
     */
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
                // The "from_geofence" flag is what makes onNexts reload the settings when the user
                // comes back.
                toFrag(getClass(), Frag_SettingLocationMode.class, "from_geofence", true);
                reminderDialogView.dismiss();
            }
        });
        if (!reminderDialogView.isShowing()) {
            reminderDialogView.show();
        }
    }

    private void showDeleteGeofenceDialogView(final String fence_id) {
        deleteDialogView.setTvContent(R.string.delete_geofence_request);
        deleteDialogView.setTvLeft(R.string.cancel);
        deleteDialogView.setTvRight(R.string.Delete);
        deleteDialogView.setOnClickListener(new SimpleDialogWidget.onClickListener() {
            @Override
            public void onClickLeft() {
                deleteDialogView.dismiss();
            }

            @Override
            public void onClickRight() {
                deleteGeofence(fence_id);
                deleteDialogView.dismiss();
            }
        });
        if (!deleteDialogView.isShowing()) {
            deleteDialogView.show();
        }
    }

    /**
     * temp is the adapter's live item, already toggled. Server or app errors undo the toggle and
     * redraw. Success routes an UPDATE event through geofenceEvent, which writes the cache and
     * replaces the item. finish hides the loading indicator in every case.
     */
    private void modifyGeofence(GeofenceAddParamBean temp) {
        showLoading();
        GeofenceHelper.getInstance().modifyGeofence(temp, new Mt40XNormalCallbackHelper<BaseBean>() {
            @Override
            public void serverError(ServerError e) {
                temp.active = !temp.active;
                geofenceAdapter.notifyDataSetChanged();
                showShort(e.getError_msg());
            }

            @Override
            public void appError(Throwable e) {
                temp.active = !temp.active;
                geofenceAdapter.notifyDataSetChanged();
                showShort(e.getMessage());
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
     * Server delete first; the cached row and adapter item are removed only on success, while
     * errors just show a toast.
     */
    private void deleteGeofence(final String fence_id) {
        showLoading();
        GeofenceHelper.getInstance().deleteGeofence(fence_id, new Mt40XNormalCallbackHelper<BaseBean>() {
            @Override
            public void serverError(ServerError e) {
                showShort(e.getError_msg());
            }

            @Override
            public void appError(Throwable e) {
                showShort(e.getMessage());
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
     * On success the cache sync runs on a background task while the list is shown at once from the
     * same bean. No error callbacks are overridden here.
     */
    private void getGeofences() {
        showLoading();
        GeofenceHelper.getInstance().getGeofences(getDeviceId(), new Mt40XNormalCallbackHelper<GetGeofenceBean>() {
            @Override
            public void successByValue(GetGeofenceBean bean) {
                AsyncUtils.getInstance().executeAsyncTask(()-> {
                    updateDb(bean);
                });
                showGeofenceList(bean);
            }

            @Override
            public void finish() {
                super.finish();
                hideLoading();
            }
        });
    }

    /**
     * Syncs the cache with the server list. Fences with an empty id are skipped. Cached rows whose
     * fence id is absent from the response are deleted, then all received fences are added or
     * updated. Example: cache holds A, B, C and the server returns B, D; A and C are deleted, then
     * B and D are written. A null or empty response deletes every cached geofence of the device.
     */
    private void updateDb(GetGeofenceBean bean) {
        List<GeofenceDbEntity> geofenceDbEntitys = CacheDbHelper.getGeofenceDbModel().getAllGeofence(getDeviceId());
        if (bean != null && !ListUtils.isEmpty(bean.fence)) {
            List<GeofenceDbEntity> geofenceDbEntityList = new ArrayList<>();
            List<String> geofenceIdList = new ArrayList<>();
            for (int i=0; i<bean.fence.size(); i++) {
                GeofenceAddParamBean geofenceAddParamBean = bean.fence.get(i);
                String id = geofenceAddParamBean.id;
                if (!TextUtils.isEmpty(id)) {
                    GeofenceDbEntity geofenceDbEntity = geofenceAddParamBean.toGeofenceDbEntity(getDeviceId());
                    geofenceDbEntityList.add(geofenceDbEntity);
                    geofenceIdList.add(id);
                }
            }
            // Both branches end in the same write; the non-empty branch only prunes stale rows
            // first.
            if (ListUtils.isEmpty(geofenceDbEntitys)) {
                CacheDbHelper.getGeofenceDbModel().addOrUpdateGeofenceInfo(geofenceDbEntityList, getDeviceId());
            } else {
                // Iterating backwards keeps remove(i) from shifting entries that have not been
                // checked yet.
                for (int i = geofenceDbEntitys.size() - 1; i >= 0; i--) {
                    if (!geofenceIdList.contains(geofenceDbEntitys.get(i).getFence_id())) {
                        CacheDbHelper.getGeofenceDbModel().deleteGeofenceDBData(geofenceDbEntitys.get(i));
                        geofenceDbEntitys.remove(i);
                    }
                }
                CacheDbHelper.getGeofenceDbModel().addOrUpdateGeofenceInfo(geofenceDbEntityList, getDeviceId());
            }
        } else {
            if (!ListUtils.isEmpty(geofenceDbEntitys)) CacheDbHelper.getGeofenceDbModel().deleteAllGeofence(getDeviceId());
        }
    }

    /**
     * ADD refetches the whole list. UPDATE writes the changed fence into the cache and replaces it
     * in place. Other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void geofenceEvent(GeofenceEventBean bean) {
        if (bean == null) return;
        switch (bean.type) {
            case GeofenceEventBean.Type.ADD:
                getGeofences();
                break;
            case GeofenceEventBean.Type.UPDATE:
                CacheDbHelper.getGeofenceDbModel().addOrUpdateGeofenceInfo(bean.param.toGeofenceDbEntity(getDeviceId()), getDeviceId());
                updateItem(bean.param);
                break;
        }
    }

    /**
     * Removes the first match found from the end, then rebinds the list through setAdapterItems.
     * An empty id changes nothing.
     */
    private void deleteItem(String id) {
        if (TextUtils.isEmpty(id)) return;
        List<GeofenceAddParamBean> fences = geofenceAdapter.getItems();
        for (int i = fences.size() - 1; i >= 0; i--) {
            GeofenceAddParamBean temp = fences.get(i);
            if (id.equals(temp.id)) {
                fences.remove(i);
                break;
            }
        }
        setAdapterItems(fences);
    }

    /**
     * Every list change passes through here so the add controls always match the current item
     * count.
     */
    private void setAdapterItems(List<GeofenceAddParamBean> items) {
        geofenceAdapter.setItems(items);
        geofenceAdapter.notifyDataSetChanged();
        changeAddVisible();
    }

    /**
     * Non-admins see neither control. For admins, more than one item means at least one real fence
     * besides the placeholder. Example: [placeholder] has size 1 and shows the text button;
     * [placeholder, A] has size 2 and shows the icon. ivAdd uses INVISIBLE rather than GONE, so it
     * keeps its layout space.
     */
    private void changeAddVisible() {
        if (!isDeviceAdmin) {
            tvAdd.setVisibility(View.GONE);
            ivAdd.setVisibility(View.INVISIBLE);
        } else {
            if (geofenceAdapter.getItems().size() > 1) {
                tvAdd.setVisibility(View.GONE);
                ivAdd.setVisibility(View.VISIBLE);
            } else {
                tvAdd.setVisibility(View.VISIBLE);
                ivAdd.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Swaps in temp at the position whose id matches via isSameId. When temp is null or nothing
     * matches, the list is only rebound.
     */
    private void updateItem(GeofenceAddParamBean temp) {
        List<GeofenceAddParamBean> fences = geofenceAdapter.getItems();
        for (int i=0; i<fences.size(); i++) {
            GeofenceAddParamBean tempItem = fences.get(i);
            if (temp != null && temp.isSameId(tempItem.id)) {
                fences.set(i, temp);
                break;
            }
        }
        setAdapterItems(fences);
    }

    private List<GeofenceAddParamBean> fences;

    /**
     * Copies bean.fence into a new list so inserting the placeholder leaves the bean unchanged
     * while updateDb reads it on another thread.
     */
    private void showGeofenceList(GetGeofenceBean bean) {
        if (bean != null && bean.hasFence()) {
            this.fences = new ArrayList<>(bean.fence);
        } else {
            this.fences = new ArrayList<>();
        }
        // empty item kept at the top of the list
        this.fences.add(0, new GeofenceAddParamBean());
        setAdapterItems(this.fences);
    }

    /**
     * Back is always consumed and handled like the on-screen back button.
     */
    @Override
    public boolean onBackPresss() {
        onClickBack();
        return true;
    }

    @OnClick(R.id.iv_back)
    void onClickBack() {
        toFrag(Frag_SettingContact.class, Frag_Setting.class, new BottomBarBean(true, false), false, new Class[]{getClass()});
    }

    @OnClick(R.id.tv_add)
    void onClickAdd() {
        addBeforeCheck(getDeviceId());
    }

    @OnClick(R.id.iv_add)
    void onClickIvAdd() {
        // Clicks count only while the icon is visible, since changeAddVisible may have set it to
        // INVISIBLE.
        if (ivAdd.getVisibility() == View.VISIBLE) addBeforeCheck(getDeviceId());
    }

    /**
     * The limit counts cached rows, not adapter items, so it reflects the last completed updateDb
     * or single-item write. Example: with 5 cached rows a toast is shown and no navigation
     * happens. Here data is the device id string, while item clicks pass a fence bean.
     */
    private void addBeforeCheck(Object data) {
        List<GeofenceDbEntity> geofenceDbEntitys = CacheDbHelper.getGeofenceDbModel().getAllGeofence(getDeviceId());
        if (geofenceDbEntitys != null && geofenceDbEntitys.size() >= MAX_ALLOW_SAGE_ZONE) {
            showShort(R.string.only_add_5_safe_zone);
            return;
        }
        toGeofenceInfoPage(data);
    }

    /**
     * The result listener and the permission-warning texts are registered before the location
     * permission is requested; the add/edit page opens only when permission is granted.
     */
    private void toGeofenceInfoPage(Object data) {
        setPermissedListener((permissed, need) -> {
            if (permissed) toFrag(getClass(), Frag_SettingGeofenceAdd.class, data, true);
        });
        StringBean sb = new StringBean(getRootString(R.string.Permission_warning),
                getRootString(R.string.unable_use_geofence),
                getRootString(R.string.cancel),
                getRootString(R.string.set));
        setPermissBean(new PermissBean(null, sb));
        clickPermissed(PermissionConn.Location);
    }

    /**
     * With no cached device, default settings are used, and the admin flag is computed from the
     * possibly null device.
     */
    private void getLastSettingBean() {
        DeviceBean deviceBean = CacheDbHelper.getDeviceDbModel().getSettingSelectedDevice();
        if (deviceBean != null) this.selectSettingBean = deviceBean.getSettings();
        else this.selectSettingBean = new DeviceSettingsBean();
        this.isDeviceAdmin = CacheHelper.isDeviceSettingAdmin(deviceBean);
    }

    /**
     * @return true if is Low power mode
     */
    public boolean isLowPowerMode() {
        // Reloads lazily, then falls back to default settings, so the mode comparison below never
        // runs on a null bean.
        if (selectSettingBean == null) {
            getLastSettingBean();
        }
        if (selectSettingBean == null)
            selectSettingBean = new DeviceSettingsBean();
        return LocationModeHelper.LOCATION_MODE.LOW.toString().equals(selectSettingBean.getMode());
    }

}
