/*
 * Shows the cached watch devices as a call list and starts calls from it. The list is filled from
 * CacheHelper in initRecycleView, then kept current by two event listeners: a device edit rewrites
 * that entry's user data, and a feature switch change redraws the rows. Tapping video clears that
 * contact's missed-call mark and posts an unread update. It then asks for camera, microphone and
 * phone-state permissions one after another, and opens the call screen only when all three are
 * granted and the network is up. Tapping phone hands a name and number to the main activity's call
 * dialog.
 */
package com.velravan.mt40.ue.frag;

import android.Manifest;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.lorvolix.bean.device.DeviceBean;
import com.github.lorvolix.bean.device.DeviceUserBean;
import com.hiber.bean.PermissBean;
import com.hiber.bean.StringBean;
import com.hiber.impl.RootEventListener;
import com.hiber.tools.Sgg;
import com.velravan.mt40.R;
import com.velravan.mt40.adapter.CallListAdapter;
import com.velravan.mt40.bean.CallUnreadUpdateBean;
import com.velravan.mt40.helper.CacheHelper;
import com.velravan.mt40.ue.activity.CallActivity;
import com.velravan.mt40.ue.activity.MainActivity;
import com.velravan.mt40.utils.ListUtils;
import com.melrilix.common.bean.CallEventBean;
import com.melrilix.common.bean.EditDeviceBean;
import com.melrilix.common.bean.FeatureSwitchChangeBean;
import com.melrilix.common.bean.ICallStatue;
import com.melrilix.common.helper.CacheDataHelper;
import com.melrilix.common.helper.FireBaseHelper;
import com.melrilix.common.utils.LoggUtil;
import com.melrilix.network.NetworkUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能描述：通话
 */
public class Frag_CallList extends Frag_Mt40Base {

    /**
     * Tag passed to LoggUtil.record when a video call starts.
     */
    private static final String TAG = "Frag_CallList";

    @BindView(R.id.rv_video_list)
    RecyclerView rvVideoList;

    /**
     * Created lazily in updateData and null until initRecycleView runs, which is why the event
     * listeners check it before use.
     */
    private CallListAdapter adapter;
    private LinearLayoutManager layoutManager;

    @Override
    public int onInflateLayout() {
        return R.layout.mt40_frag_call_list;
    }

    /**
     * Requires the host activity to be a MainActivity, since it is cast to one to mark the call
     * tab as selected.
     */
    @Override
    public void onNexts(Object arg, View view, String kind) {
        ((MainActivity) activity).changeCallTabSelect();
    }

    @Override
    public void initViewFinish(View view) {
        super.initViewFinish(view);

        initRecycleView();

        setEventListener(EditDeviceBean.class, new RootEventListener<EditDeviceBean>() {
            @Override
            public void getData(EditDeviceBean bean) {
                updateListData(bean);
            }

            @Override
            public boolean isCurrentPageEffectOnly() {
                return false;
            }
        });
        // Only redraws the existing rows; no device data is reloaded.
        setEventListener(FeatureSwitchChangeBean.class, new RootEventListener<FeatureSwitchChangeBean>() {
            @Override
            public void getData(FeatureSwitchChangeBean bean) {
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Matches rows by device id and copies the nickname, number and country from the edit into
     * that device's user bean. Returns with no change when the adapter, the event or its id is
     * missing, or when the list is empty. Every row with the same id is updated, not only the
     * first.
     */
    private void updateListData(EditDeviceBean bean) {
        if (adapter == null || bean == null || TextUtils.isEmpty(bean.getDeviceId())) {
            return;
        }
        List<DeviceBean> deviceBeans = adapter.getItems();
        if (ListUtils.isEmpty(deviceBeans)) return;

        String deviceId = bean.getDeviceId();
        for (int i = 0; i < deviceBeans.size(); i++) {
            DeviceBean deviceBean = deviceBeans.get(i);
            if (deviceId.equals(deviceBean.getDevice_id())) {
                DeviceUserBean userBean = deviceBean.getUser();

                userBean.setNickname(bean.getNickname());
                userBean.setNumber(bean.getNumber());
                userBean.setCountry(bean.getNumber_country());

                deviceBean.setUser(userBean);

                deviceBeans.set(i, deviceBean);
            }
        }
        // The items are written back and the whole list is redrawn, because the changed positions
        // are not tracked.
        adapter.setItems(deviceBeans);
        adapter.notifyDataSetChanged();
    }

    /**
     * updateData must run before the click listener is set, because it is what creates the
     * adapter.
     */
    private void initRecycleView() {
        layoutManager = new LinearLayoutManager(activity);
        rvVideoList.setLayoutManager(layoutManager);

        updateData();

        adapter.setOnItemClickListener(new CallListAdapter.OnItemClickListener() {

            @Override
            public void onClickVideo(int position) {
                DeviceBean bean = adapter.getItem(position);
                startVideoCall(bean);
            }

            @Override
            public void onClickPhone(int position) {
                DeviceBean deviceBean = adapter.getItem(position);
                DeviceUserBean bean = deviceBean.getUser();
                // The dialed string is the country code followed by the number when a country code
                // is present, else the number alone; for example, country "+44" and number "7700"
                // give "+447700".
                String phone = bean.getNumber_country();
                if (TextUtils.isEmpty(phone)) {
                    phone = bean.getNumber();
                } else {
                    phone = phone + bean.getNumber();
                }
                ((MainActivity) activity).showCallDialogView(bean.getNickname(), phone);

                // The device's pid is written to the shared static field first, and then the
                // phone-button event id is passed on.
                FireBaseHelper.pid = deviceBean.getPid();
                FireBaseHelper.getInstance().setEventID(FireBaseHelper.id_mtXx_app_call_micro_type_button);
            }

            @Override
            public void onDisableClick(int position) {
                // The format string takes two arguments: the device user's nickname and the
                // localized word for call.
                String formatTip = getRootString(R.string.feature_closed_format);
                DeviceBean deviceBean = adapter.getItem(position);
                showShort(String.format(formatTip, deviceBean.getUser().getNickname(), getRootString(R.string.call)));
            }
        });

    }


    /**
     * Reuses an existing adapter, but always reloads its items from the cache and attaches it to
     * the RecyclerView again.
     */
    private void updateData() {
        if (adapter == null) {
            adapter = new CallListAdapter(activity);
        }
        adapter.setItems(CacheHelper.getWatchDeviceBeanList());
        rvVideoList.setAdapter(adapter);
    }

    /**
     * 功能描述：跳转拨打视频界面
     */
    private void startVideoCall(DeviceBean bean) {
        FireBaseHelper.pid = bean.getPid();
        FireBaseHelper.getInstance().setEventID(FireBaseHelper.id_mtXx_app_call_video_type_button);

        // 去掉点击过的通话记录
        String missedCallIds = Sgg.getInstance(activity).getString("sp_missed_call_id", "");
        // The missed-call key is the signed-in user's uid joined directly with the device's uid,
        // and replaceAll removes every "#" + key occurrence from the stored string. For example,
        // own uid "u1" and device uid "d9" give key "u1d9", so "#u1d9#u5d2" becomes "#u5d2".
        String callItemId = CacheDataHelper.getInstance().getUid() + bean.getUid();
        missedCallIds = missedCallIds.replaceAll(String.format("#%s", callItemId), "");
        Sgg.getInstance(activity).putString("sp_missed_call_id", missedCallIds);
        EventBus.getDefault().post(new CallUnreadUpdateBean());// 消除tab红点

        checkCamera(bean);
    }

    /**
     * Each check replaces the permission listener before it requests, so the chain runs camera,
     * then audio, then phone state. Only the granted branch continues, so a denial at any step
     * stops the chain.
     */
    private void checkCamera(DeviceBean bean) {
        setPermissedListener((granted, failedList) -> {
            if (granted) {
                checkAudio(bean);
            }
        });

        StringBean stringBean = new StringBean(getRootString(R.string.Permission_warning), getRootString(R.string.The_camera_cannot_be), getRootString(R.string.cancel), getRootString(R.string.set));
        setPermissBean(new PermissBean(null, stringBean));
        clickPermissed(new String[]{Manifest.permission.CAMERA});
    }

    private void checkAudio(DeviceBean bean) {
        setPermissedListener((granted, failedList) -> {
            if (granted) {
                checkPhone(bean);
            }
        });
        StringBean stringBean = new StringBean(getRootString(R.string.Permission_warning), getRootString(R.string.turn_on_micro_permission), getRootString(R.string.cancel), getRootString(R.string.set));
        setPermissBean(new PermissBean(null, stringBean));
        clickPermissed(new String[]{Manifest.permission.RECORD_AUDIO});
    }

    private void checkPhone(DeviceBean bean) {
        setPermissedListener((granted, failedList) -> {
            if (granted) {
                // The network is checked only after all three permissions are granted; without a
                // connection a toast is shown and no call starts.
                if (!NetworkUtil.isNetworkConnect(activity)) {
                    showShort(R.string.cant_connect_network);
                    return;
                }
                LoggUtil.record(TAG, "SmartPhome starts sending video to watch");
                // The event starts in the CALLING state with the device's uid and nickname, and
                // the device id is attached to it as well.
                CallEventBean callEventBean = new CallEventBean(ICallStatue.CALLING, bean.getUid(), bean.getUser().getNickname());
                callEventBean.deviceId = bean.getDevice_id();
                // Opens Frag_CallContent inside CallActivity, passing the event as its argument.
                toFragActivity(getClass(), CallActivity.class, Frag_CallContent.class, callEventBean, false);
            }
        });
        StringBean stringBean = new StringBean(getRootString(R.string.Permission_warning), getRootString(R.string.allow_permission_not_function), getRootString(R.string.cancel), getRootString(R.string.set));
        setPermissBean(new PermissBean(null, stringBean));
        clickPermissed(new String[]{Manifest.permission.READ_PHONE_STATE});
    }


    @Override
    public boolean onBackPresss() {
        // Back goes to the home fragment in MainActivity, naming both the activity and the
        // fragment by full class-name strings rather than class references.
        toFragModule(this.getClass(), "com.ralsadex.velravan.ue.activity.MainActivity", "com.ralsadex.velravan.ue.frag.Frag_home", null, true, true, 0, new Class[0]);
        return true;
    }

    @OnClick(R.id.iv_back)
    void onClickBack() {
        onBackPresss();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws the rows on each resume, so missed-call marks changed while the page was away
        // (for example by startVideoCall) are shown.
        updateCallMissedEvent();
    }

    public void updateCallMissedEvent() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

}
