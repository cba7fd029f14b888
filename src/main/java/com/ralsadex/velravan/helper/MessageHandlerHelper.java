/*
 * Routes the messages from one sync result by notice code. Each message may be posted on the
 * default EventBus, shown through a dialog helper, used to refresh cached device data, or kept for
 * storage, often with its notice code rewritten first. The kept messages are written to the
 * message database in one batch and added to the unread counts. They are then announced by one
 * ChatUnreadUpdateBean and one MessageUpdateBean per distinct message type. Groups or contacts in
 * the same sync only trigger a reload through ContactHelper. Several cases start requests whose
 * callbacks write into the device cache.
 */
package com.ralsadex.velravan.helper;

import android.text.TextUtils;

import com.github.lorvolix.bean.device.DeviceBean;
import com.github.lorvolix.bean.device.DeviceLocationBean;
import com.github.lorvolix.bean.device.DevicePropertiesBean;
import com.github.lorvolix.bean.msg.MessageDBEntity;
import com.github.lorvolix.module.CacheDbHelper;
import com.ralsadex.velravan.bean.LocationStatusMoreBean;
import com.ralsadex.velravan.bean.MsgSyncBean;
import com.ralsadex.velravan.utils.Ogg;
import com.melrilix.common.bean.ChatUnreadUpdateBean;
import com.melrilix.common.bean.FeatureSwitchChangeBean;
import com.melrilix.common.bean.IMsgNoticeTypeBean;
import com.melrilix.common.bean.MessageUpdateBean;
import com.melrilix.common.bean.WatchVideoBusyBean;
import com.melrilix.common.utils.CommonConn;
import com.melrilix.common.utils.LoggUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MessageHandlerHelper {

    public MessageHandlerHelper() {

    }

    /**
     * Handles one sync result. The switch decides per message whether it lands in insertList, and
     * only insertList is persisted and announced afterwards. Cases that only post or refresh are
     * therefore invisible to the message database and unread counts.
     */
    public void handleMessage(MsgSyncBean msgSyncBean) {
        List<MessageDBEntity> insertList;
        // A null or empty message list skips all database writes and update events, but the groups
        // and contacts checks below still run.
        if (!Ogg.isEmpty(msgSyncBean.messages)) {
            insertList = new ArrayList<>();
            for (MessageDBEntity box : msgSyncBean.messages) {
                int notice = box.getNotice();
                LoggUtil.logiAndSD("app-", "notice:" + notice + "--content:" + box.getContent());
                // notice codes sent by the server
                switch (notice) {
                    // These notices are both broadcast with their original code and stored
                    // unchanged.
                    case IMsgNoticeTypeBean.ADD_CONTACT:
                    case IMsgNoticeTypeBean.LOW_POWER:
                    case IMsgNoticeTypeBean.DEVICE_RESTART_UPDATE:
                    case IMsgNoticeTypeBean.FIRMWARE_DOWNLOAD_FAIL:
                    case IMsgNoticeTypeBean.CHARGING_COMPLETE:
                    case IMsgNoticeTypeBean.CALL_TO_STRANGER:
                    case IMsgNoticeTypeBean.DELETE_CONTACT:
                        EventBus.getDefault().post(box);
                        insertList.add(box);
                        break;
                    // These notices are only broadcast; they never reach the database or the
                    // unread counts.
                    case IMsgNoticeTypeBean.BIND_RANDOM_CODE:
                    case IMsgNoticeTypeBean.LOCATION:
                    case IMsgNoticeTypeBean.FIRMWARE_DOWNLOAD_PROGRESS:
                    case IMsgNoticeTypeBean.DEVICE_BIND_REQUEST:
                    case IMsgNoticeTypeBean.ADMIN_REMOVE_GROUP_MEMBER:
                    case IMsgNoticeTypeBean.SPORTS_DATA_UPLOAD:
                    case IMsgNoticeTypeBean.SLEEP_DATA:
                    case IMsgNoticeTypeBean.NEW_FIRMWARE_VERSION:
                        EventBus.getDefault().post(box);
                        break;
                    // Stored under the ELECTRIC_FENCE_IN code rather than its own, and not
                    // broadcast.
                    case IMsgNoticeTypeBean.ELECTRIC_FENCE_OUT:
                        box.setNotice(IMsgNoticeTypeBean.ELECTRIC_FENCE_IN);
                        insertList.add(box);
                        break;
                    // SOS messages open the SOS dialog with the sender and content, and are also
                    // stored.
                    case IMsgNoticeTypeBean.SOS:
                        showSosDialog(box);
                        insertList.add(box);
                        break;
                    case IMsgNoticeTypeBean.UNBIND:
                        // The unpair dialog is shown only to users who are not admin of the
                        // message's family, but the message is stored for everyone.
                        if (!DeviceHelper.isDeviceAdmin(box.getFamilyid())) {
                            showUnpairDialog(box);
                        }
                        insertList.add(box);
                        break;
                    case IMsgNoticeTypeBean.POWER_OFF:
                    case IMsgNoticeTypeBean.POWER_ON:
                        // Both power notices refresh locations for every cached device. Both are
                        // then stored under the POWER_OFF code unless their message pid matches
                        // one of the two excluded values.
                        getDeviceLocationInfo();
                        box.setNotice(IMsgNoticeTypeBean.POWER_OFF);
                        int pid = box.getMessagePid();
                        // messages with these pids are not stored
                        if (CommonConn.MKNO_PID == pid || CommonConn.MKN1_PID == pid) {
                            break;
                        }
                        insertList.add(box);
                        break;
                    case IMsgNoticeTypeBean.UPDATE_SUCCESS:
                    case IMsgNoticeTypeBean.DEVICE_UPDATE_FAIL:
                        // The box is posted before its notice is rewritten to NEW_FIRMWARE_VERSION
                        // for storage. The posted object and the stored one are the same instance,
                        // so the rewrite is visible to anyone who keeps a reference.
                        EventBus.getDefault().post(box);
                        box.setNotice(IMsgNoticeTypeBean.NEW_FIRMWARE_VERSION);
                        insertList.add(box);
                        break;
                    case IMsgNoticeTypeBean.DEVICE_CONFIG_UPDATE:
                    case IMsgNoticeTypeBean.UPDATE_FAMILY:
                        // Not stored; the device is refetched and the box is posted only once that
                        // request succeeds (see deviceInfoChange).
                        deviceInfoChange(box);
                        break;
                    case IMsgNoticeTypeBean.NORMAL_USER_BING_REQUEST:
                        // Bind requests and their confirm or decline results only open dialogs and
                        // are never stored.
                        showAskForConfirm(box);
                        break;
                    case IMsgNoticeTypeBean.NORMAL_USER_BING_REQUEST_CONFIRM:
                        showJoinDevice(box);
                        break;
                    case IMsgNoticeTypeBean.NORMAL_USER_BING_REQUEST_DEFINE:
                        showJoinDevice(box);
                        break;
                    case IMsgNoticeTypeBean.BECOME_ADMIN:
                        // The admin-change dialog is shown only from the device-list callback,
                        // after the fetched list has been cached. Only messages with pid 1297 are
                        // stored.
                        if (box.getPid() == CommonConn.MKNO_PID) {
                            insertList.add(box);
                        }
                        // The device list is refetched on every BECOME_ADMIN message, whether or
                        // not it was stored.
                        getDeviceList(deviceBeanList -> showAdminTransHelper(box));
                        break;
                    case IMsgNoticeTypeBean.SPORTS_STEP_TODAY:
                        // Today's step notice is stored as a goal-complete notice.
                        box.setNotice(IMsgNoticeTypeBean.SPORT_GOAL_COMPLETE);
                        insertList.add(box);
                        break;
                    case IMsgNoticeTypeBean.BLE_VIRTUAL:
                        // The Bluetooth state is written to the device cache before the post, so
                        // subscribers that read the cache already see the new state.
                        changeState(box);
                        EventBus.getDefault().post(box);
                        break;
                    case IMsgNoticeTypeBean.VIDEO_BUSY:
                        // Subscribers receive a fresh WatchVideoBusyBean, not the message itself,
                        // and nothing is stored.
                        EventBus.getDefault().post(new WatchVideoBusyBean());
                        break;
                    case IMsgNoticeTypeBean.WHITE_LIST_CLOSE:
                        // Stored under the WHITE_LIST_OPEN code.
                        box.setNotice(IMsgNoticeTypeBean.WHITE_LIST_OPEN);
                        insertList.add(box);
                        break;
                    case IMsgNoticeTypeBean.FALL_ALERT:
                        // Fall alerts reuse the SOS dialog path and are stored.
                        showSosDialog(box);
                        insertList.add(box);
                        break;
                    case IMsgNoticeTypeBean.CHAT_SWITCH:
                        // Only updates the cached chat flag of the sending device; not stored.
                        chatSwitch(box);
                        break;
                    case IMsgNoticeTypeBean.HEART_RQUSET:
                        EventBus.getDefault().post(box);
                        insertList.add(box);
                        break;
                    default:
                        // Unlisted notice codes are stored unchanged and not broadcast.
                        insertList.add(box);
                        break;
                }
            }
            // These writes and the unread event run even when every message was filtered out and
            // insertList is empty.
            CacheDbHelper.getMessageDbModel().addOrUpdateMessage(insertList);
            CacheDbHelper.getUnReadCountDbModel().setUnreadMessages(insertList);
            EventBus.getDefault().post(new ChatUnreadUpdateBean());

            // Collects distinct types in first-seen order. For example, stored types 3, 5, 3 give
            // the list "3", "5", so two MessageUpdateBeans are posted.
            List<String> types = new ArrayList<>();
            for (int i = 0; i < insertList.size(); i++) {
                String type = String.valueOf(insertList.get(i).getType());
                if (!types.contains(type)) {
                    types.add(type);
                }
            }

            for (int i = 0; i < types.size(); i++) {
                // Types were kept as strings only for the contains check and are parsed back to
                // int for the event.
                MessageUpdateBean updateBean = new MessageUpdateBean(Integer.parseInt(types.get(i)));
                EventBus.getDefault().post(updateBean);
            }
        }

        if (!Ogg.isEmpty(msgSyncBean.groups)) {
            // Only presence matters here; the synced group and contact payloads are not used, and
            // the full lists are reloaded instead.
            ContactHelper.getInstance().getGroupList();
        }
        if (!Ogg.isEmpty(msgSyncBean.contacts)) {
            ContactHelper.getInstance().getContactList();
        }

    }

    /**
     * Maps the message content to the cached chat flag of the sending device. "1" sets chat_close
     * to "false" and "0" sets it to "true". Any other content leaves the flag as it was but still
     * re-saves the device. An unknown sender does nothing.
     */
    private void chatSwitch(MessageDBEntity box) {
        String deviceId = box.getFrom();
        DeviceBean deviceBean = CacheDbHelper.getDeviceDbModel().getDeviceBeanByUid(deviceId);
        if (deviceBean == null) {
            return;
        }
        if ("1".equals(box.getContent())) {
            deviceBean.getUser().setChat_close("false");
        } else if ("0".equals(box.getContent())) {
            deviceBean.getUser().setChat_close("true");
        }
        CacheDbHelper.getDeviceDbModel().setDeviceBean(deviceBean);
    }

    /**
     * Stores the message content verbatim as the Bluetooth state of the sending device, creating
     * the properties object if the cached device has none. An unknown sender leaves the cache
     * untouched.
     */
    private void changeState(MessageDBEntity box) {
        String deviceId = box.getFrom();
        String content=box.getContent();
        DeviceBean deviceBean = CacheDbHelper.getDeviceDbModel().getDeviceBeanByUid(deviceId);
        DevicePropertiesBean devicePropertiesBean;
        if (deviceBean!=null){
            devicePropertiesBean=deviceBean.getProperties();
            if (devicePropertiesBean==null){
                devicePropertiesBean=new DevicePropertiesBean();
            }
            devicePropertiesBean.setBluetooth_state(content);
            deviceBean.setProperties(devicePropertiesBean);
            CacheDbHelper.getDeviceDbModel().setDeviceBean(deviceBean);
        }
    }

    /**
     * Requests the device list and writes it to the cache before invoking the caller's listener. A
     * listener reading the cache therefore sees the new list, which is what the BECOME_ADMIN case
     * depends on.
     */
    private void getDeviceList(DeviceHelper.OnGetDeviceListSuccessListener onGetDeviceListSuccessListener) {
        DeviceHelper deviceHelper = new DeviceHelper();
        deviceHelper.setOnGetDeviceListSuccessListener(new DeviceHelper.OnGetDeviceListSuccessListener() {
            @Override
            public void getDeviceList(List<DeviceBean> deviceBeanList) {
                CacheDbHelper.getDeviceDbModel().setDeviceBean(deviceBeanList);
                if (onGetDeviceListSuccessListener != null) {
                    onGetDeviceListSuccessListener.getDeviceList(deviceBeanList);
                }
            }
        });
        deviceHelper.getDeviceList();
    }

    /**
     * Requests location status for all cached device ids in one call. Each returned status is
     * matched to its cached device by did and attached, and all matched devices are saved together
     * in one cache write.
     */
    private void getDeviceLocationInfo() {
        List<String> allDeviceId = CacheDbHelper.getDeviceDbModel().getAllDeviceId();
        LocationStatusMoreHelper locationStatusMoreHelper = new LocationStatusMoreHelper();
        locationStatusMoreHelper.setOnLocationMoreSuccessListener((LocationStatusMoreBean locationStatusMoreBean) -> {
            List<DeviceBean> deviceBeans = new ArrayList<>();
            List<DeviceLocationBean> statuses = locationStatusMoreBean.getStatus();
            for (DeviceLocationBean st : statuses) {
                DeviceBean deviceBean = CacheDbHelper.getDeviceDbModel().getDeviceBean(st.getDid());
                deviceBean.setLocations(st);
                deviceBeans.add(deviceBean);
            }
            CacheDbHelper.getDeviceDbModel().setDeviceBean(deviceBeans);
        });
        locationStatusMoreHelper.getMoreDevicePoint(allDeviceId);
    }

    private void deviceInfoChange(MessageDBEntity messagebox) {
        // For these notices the content carries a family id, which is used to find the cached
        // device. The device is then refetched by its device id.
        String deviceId = messagebox.getContent();
        if (!TextUtils.isEmpty(deviceId)) {
            DeviceBean deviceBean = CacheDbHelper.getDeviceDbModel().getDeviceBeanByFamilyId(deviceId);
            // An empty content or an unknown family means no request and no event, so the box is
            // never posted.
            if (deviceBean != null) {
                DeviceHelper deviceHelper = new DeviceHelper();
                deviceHelper.setOnGetDeviceSuccessListener(device -> {
                    CacheDbHelper.getDeviceDbModel().setDeviceBean(device);
                    // The original box is posted and then a FeatureSwitchChangeBean follows, both
                    // only after the refreshed device has been cached.
                    EventBus.getDefault().post(messagebox);
                    EventBus.getDefault().post(new FeatureSwitchChangeBean());
                });
                deviceHelper.getDevice(deviceBean.getDevice_id());
            }
        }
    }

    public void showAskForConfirm(MessageDBEntity messagebox) {
        new DeviceAddDialogHelper().showAskForConfirm(messagebox);
    }

    public void showJoinDevice(MessageDBEntity messagebox) {
        new DeviceAddDialogHelper().showJoinDevice(messagebox);
    }


    /**
     * The dialog receives only the sender and the content; the notice code is not passed, so SOS
     * and fall alerts reach it the same way.
     */
    public void showSosDialog(MessageDBEntity messagebox) {
        SosDialogHelper sosDialogHelper = new SosDialogHelper();
        sosDialogHelper.showSoSDialog(messagebox.getFrom(), messagebox.getContent());
    }


    public void showUnpairDialog(MessageDBEntity messagebox) {
        new UnpairedHelper().showDialog(messagebox);
    }

    /**
     * The admin-change dialog is given the message's family id and content.
     */
    private void showAdminTransHelper(MessageDBEntity messagebox) {
        AdminTransHelper adminTransHelper = new AdminTransHelper();
        adminTransHelper.showAdminChangeDialog(messagebox.getFamilyid(), messagebox.getContent());
    }
}
