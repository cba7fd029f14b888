/*
 * Shows an SOS alert dialog for a device, but only while the app is in the foreground.
 * showSoSDialog first asks the server for the device's latest location and caches it, then either
 * parses the content as an SosBean or shows it as raw text. When the parsed bean has no address,
 * it starts an address lookup and waits for a LocationAddressBean event, which fills the address
 * and shows the dialog. The fields set in showSoSDialog are read later by the dialog's button
 * handlers and by that event handler. The constructor registers with EventBus, and the handler
 * unregisters on its first event, so each instance receives only one address result.
 */
package com.ralsadex.velravan.helper;

import android.content.Intent;
import android.text.TextUtils;

import com.cyrero.locationlibrary.bean.LocationAddressBean;
import com.cyrero.locationlibrary.helper.FetchAddressHelper;
import com.alibaba.fastjson.JSONObject;
import com.github.lorvolix.bean.device.DeviceBean;
import com.github.lorvolix.bean.device.DeviceLocationBean;
import com.github.lorvolix.bean.msg.MessageDBEntity;
import com.github.lorvolix.module.CacheDbHelper;
import com.hiber.hiber.RootMAActivity;
import com.hiber.hiber.language.RootApp;
import com.hiber.tools.Sgg;
import com.ralsadex.velravan.R;
import com.ralsadex.velravan.app.MelriLixApp;
import com.ralsadex.velravan.utils.GlobalWidgetUtil;
import com.ralsadex.velravan.utils.Ogg;
import com.ralsadex.velravan.widget.SosDialogWidget;
import com.melrilix.common.bean.IMsgNoticeTypeBean;
import com.melrilix.common.bean.SosBean;
import com.melrilix.common.helper.FireBaseHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SosDialogHelper {

    /**
     * Looked up in showSoSDialog and null when the uid is not cached; in that case the OK button
     * only hides the dialog.
     */
    private DeviceBean deviceBean;
    private String deviceUid, content;
    private SosBean sosBean;

    public SosDialogHelper() {
        EventBus.getDefault().register(this);
    }

    public void showSoSDialog(String deviceUid, String content) {
        this.deviceUid = deviceUid;
        this.content = content;
        getDeviceLocationInfo(deviceUid);
        if (Ogg.isAppForground(MelriLixApp.getApplication())) {
            deviceBean = CacheDbHelper.getDeviceDbModel().getDeviceBeanByUid(deviceUid);
            // Falls back to pid 0 when the device is not in the cache.
            FireBaseHelper.pid = deviceBean != null ? deviceBean.getPid() : 0;
            FireBaseHelper.getInstance().setEventID(FireBaseHelper.id_mtXx_app_home_sos_dialog);
            // Content that is a JSON object containing "lat" is parsed as a SosBean JSON. Any other
            // content is shown as plain text through showSos(null).
            if (content.trim().startsWith("{") && content.contains("lat")) {
                sosBean = JSONObject.parseObject(content, SosBean.class);
                // Without an address the dialog is not shown here; receiverEarBean shows it once
                // the lookup service posts its result.
                if (TextUtils.isEmpty(sosBean.getAddr())) {
                    FetchAddressHelper.startService(MelriLixApp.getApplication(), sosBean.getLat(), sosBean.getLng());
                } else {
                    showSos(sosBean);
                }
            } else {
                showSos(null);
            }
        }
    }

    private void showSos(SosBean sosBean) {
        // The builder returns the widget to display; it is built on RootApp.TOP_ACTIVITY, so it
        // follows whichever activity is on top.
        GlobalWidgetUtil.showGloabal(activity -> {
            SosDialogWidget sosDialogWidget = new SosDialogWidget(RootApp.TOP_ACTIVITY);
            if (sosBean != null) {
                sosDialogWidget.setTvContentGone();
                sosDialogWidget.setTvTitle(sosBean.getTip());
                sosDialogWidget.setTvTime(Ogg.getDateTimeStrFormat(sosBean.getTime()));
                sosDialogWidget.setTvAddress(sosBean.getAddr());
            } else {
                sosDialogWidget.setTvContentVisilbe();
                sosDialogWidget.setTvContent(content);
            }
            sosDialogWidget.getTvCancel().setOnClickListener(v -> {
                // Cancel stores is_sos_notice as false, and OK stores true before navigating, so
                // the flag records which button was pressed last.
                Sgg.getInstance(RootApp.TOP_ACTIVITY).putBoolean("is_sos_notice", false);
                GlobalWidgetUtil.hideGlobal();
            });

            sosDialogWidget.getTvOk().setText(R.string.check);
            sosDialogWidget.getTvOk().setOnClickListener(v -> {
                GlobalWidgetUtil.hideGlobal();
                if (deviceBean != null) {
                    Sgg.getInstance(RootApp.TOP_ACTIVITY).putBoolean("is_sos_notice", true);
                    CacheDbHelper.getDeviceDbModel().setDeviceSelect(deviceBean.getDevice_id());
                    Intent intent = new Intent();
                    intent.setAction("com.velravan.mt40.ue.activity.MainActivity");
                    // The parameter sosBean, not the field, is passed as the fragment payload; it
                    // is null when the content was plain text.
                    intent.putExtra(RootMAActivity.getPendingIntentKey(), RootMAActivity.getPendingIntentValue("com.velravan.mt40.ue.activity.MainActivity", "com.velravan.mt40.ue.frag.Frag_Location", sosBean));
                    RootApp.TOP_ACTIVITY.startActivity(intent);
                }
            });
            return sosDialogWidget;
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiverEarBean(LocationAddressBean locationAddressBean) {
        // Unregistering first means any later address events are ignored by this instance.
        EventBus.getDefault().unregister(this);
        String address = locationAddressBean.getAddress();
        // Relies on the field set by the JSON branch of showSoSDialog, which is the only path that
        // starts the address lookup.
        sosBean.setAddr(address);
        showSos(sosBean);
    }

    /**
     * 获取设备的位置信息
     */
    private void getDeviceLocationInfo(String uid) {
        DeviceBean device = CacheDbHelper.getDeviceDbModel().getDeviceBeanByUid(uid);
        if (device != null) {
            LocationStatusMoreHelper helper = new LocationStatusMoreHelper();
            // Each returned status is matched to a cached device by its did, and the refreshed
            // location is written back to the cache.
            helper.setOnLocationMoreSuccessListener(locationStatusMoreBean -> {
                        for (DeviceLocationBean locationBean : locationStatusMoreBean.getStatus()) {
                            DeviceBean deviceBean = CacheDbHelper.getDeviceDbModel().getDeviceBean(locationBean.getDid());
                            deviceBean.setLocations(locationBean);
                            CacheDbHelper.getDeviceDbModel().setDeviceBean(deviceBean);
                        }
                    }
            );
            List<String> which = new ArrayList<>();
            which.add(device.getDevice_id());
            // Only the one device's id is requested, though the helper accepts a list.
            helper.getMoreDevicePoint(which);
        }
    }

    /**
     * 设置通知消息为已读
     */
    public void clearSosNoticeToRead() {
        // Every unread SOS message is marked read, then all of them are written back in one batch
        // call; nothing is written when Ogg.isEmpty reports the list empty.
        List<MessageDBEntity> list = CacheDbHelper.getMessageDbModel().getNotifyAllUnReadMessages(IMsgNoticeTypeBean.SOS);
        if (!Ogg.isEmpty(list)) {
            for (MessageDBEntity messageDBEntity : list) {
                messageDBEntity.setIsRead(true);
            }
            CacheDbHelper.getMessageDbModel().addOrUpdateMessage(list);
        }
    }
}
