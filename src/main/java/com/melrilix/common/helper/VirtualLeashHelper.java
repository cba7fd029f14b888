/*
 * Watches Bluetooth signal strength for the current user's own devices of one product id and turns
 * the reported states into notifications, toasts and EventBus events. startVLService rebuilds
 * macList from cached devices that the user owns and whose bluetooth state contains "1". It then
 * either starts a VLHelper scan over those addresses or stops everything. Two maps keyed by
 * upper-cased address hold each device's notification id and last title, so repeated states do not
 * notify again and a device's old notification is replaced. These maps are pruned when an address
 * leaves macList and are emptied by stop.
 */
package com.melrilix.common.helper;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.cyrero.locationlibrary.bean.SendBleEventBean;
import com.github.lorvolix.bean.device.DeviceBean;
import com.github.lorvolix.bean.device.DevicePropertiesBean;
import com.github.lorvolix.bean.device.DeviceSettingsBean;
import com.github.lorvolix.bean.device.DeviceUserBean;
import com.github.lorvolix.module.CacheDbHelper;
import com.hiber.hiber.RootMAActivity;
import com.hiber.hiber.language.RootApp;
import com.melrilix.common.R;
import com.melrilix.common.utils.AppUtils;
import com.melrilix.common.utils.CommonConn;
import com.vellanor.xble.core.cons.RssiState;
import com.vellanor.xble.vl.RssiBean;
import com.vellanor.xble.vl.VLHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class VirtualLeashHelper {
    private VLHelper vlHelper;
    private Context context;
    private Application application;

    /**
     * Counter for notification ids. Each newly seen address takes the next value, so the first is
     * 100001.
     */
    private int NOTICE_ID = 100000;

    /**
     * Upper-cased address to its notification id. A new alert for the same device cancels that
     * notification and reuses the id.
     */
    private Map<String, Integer> noticeIdMap = new HashMap<>();

    /**
     * Upper-cased address to the last title shown. A new title equal to it, ignoring case, is
     * skipped.
     */
    private Map<String, String> lastTitleMap = new HashMap<>(); // 为了过滤重复提示

    private List<String> macList = new ArrayList<>();

    private static volatile VirtualLeashHelper instance;

    public static VirtualLeashHelper getInstance() {
        return InnerClass.getInner();
    }

    static class InnerClass {
        /**
         * Synchronizing on InnerClass makes concurrent first calls create only one instance.
         */
        static synchronized VirtualLeashHelper getInner() {
            if (instance == null) {
                instance = new VirtualLeashHelper();
            }
            return instance;
        }
    }

    private VirtualLeashHelper() {
    }

    /**
     * 启动虚拟拴绳服务
     */
    public void startVLService(Context context, Application application) {
        // context and application must be stored first, because building VLHelper and showing
        // notifications both use them.
        this.context = context;
        this.application = application;
        handleInitData();
        // If no owned device has its switch on, stop releases the scanner and clears all
        // notifications and maps.
        if (macList.size() > 0) {
            startVLService();
        } else {
            stop();
        }
    }

    private void startVLService() {
        // The scanner is built once and reused; later calls only restart it with the current
        // macList.
        if (vlHelper == null) {
            vlHelper = new VLHelper(context, application) {
                @Override
                public void getAllRssiDevices(List<RssiBean> rssiBeans) {
                    if (!rssiBeans.isEmpty()) {
                        for (RssiBean item : rssiBeans) {
                            String itemMac = item.getMac();
                            RssiState rssiState = item.getRssiState();
                            // SUCCESS, FAILED and RESPECT are all treated as in range. FAR_AWAY
                            // also notifies, and NOT_CONNECTED only posts an event.
                            if (rssiState == RssiState.SUCCESS
                                    || rssiState == RssiState.FAILED
                                    || rssiState == RssiState.RESPECT) {
                                showNotification(VirtualLeashHelper.this.context, itemMac, R.string.virtual_leash_working, R.string.connect_receive_alert);
                                sendMsgToVlAndLoactionFrag(SendBleEventBean.BLE_CONNECT, itemMac);
                            } else if (rssiState == RssiState.FAR_AWAY) {
                                showNotification(VirtualLeashHelper.this.context, itemMac, R.string.running_away, R.string.running_away);
                                sendMsgToVlAndLoactionFrag(SendBleEventBean.BLE_AWAY, itemMac);
                            } else if (rssiState == RssiState.NOT_CONNECTED) {
                                sendMsgToVlAndLoactionFrag(SendBleEventBean.BLE_NOT_FOUND, itemMac);
                            }
                        }

                    }
                }

                @Override
                public void bleIsUnable() {
                    sendMsgToVlAndLoactionFrag(SendBleEventBean.BLE_NOT_OPEN, "");
                }

                @Override
                public void noService() {
                }

                @Override
                public void GPSIsUnable() {
                }
            };
        }
        // Passes the current upper-cased addresses and four RSSI thresholds; VLHelper decides how
        // readings map to RssiState.
        vlHelper.start(macList.toArray(new String[macList.size()]), new int[]{-40, -60, -80, -92});
    }

    /**
     * Drops the event when an owned device with this exact address has an empty Bluetooth switch
     * or one containing "0"; otherwise it posts a SendBleEventBean with the state and address.
     */
    private void sendMsgToVlAndLoactionFrag(int connState, String macAddress){
        List<DeviceBean> adminDeviceBeans = getAdminDeviceBean();

        for(DeviceBean deviceBean : adminDeviceBeans){
            String bluetooth_address = deviceBean.getProperties().getBluetooth_address();
            String bluetoothState = deviceBean.getSettings().getBluetoothState();
            if(Objects.equals(bluetooth_address,macAddress)&&(TextUtils.isEmpty(bluetoothState) || bluetoothState.contains("0"))){
                return;
            }
        }
        SendBleEventBean sendBleEventBean = new SendBleEventBean();
        sendBleEventBean.setConnState(connState);
        sendBleEventBean.setMacAddress(macAddress);
        EventBus.getDefault().post(sendBleEventBean);
    }

    /**
     * Only monitored addresses notify. The first device of this product with a user and a matching
     * address, ignoring case, supplies the nickname. The nickname fills the title once and the
     * text twice.
     */
    private void showNotification(Context context, String mAddress, int title, int text) {
        if (macList.contains(mAddress)) {
            List<DeviceBean> devices = getAllMKDeviceBean();
            for (DeviceBean deviceBean : devices) {
                if (deviceBean.getUser() == null) {
                    continue;
                }
                String alertPerson = deviceBean.getUser().getNickname();
                if (deviceBean.getProperties() != null && mAddress.equalsIgnoreCase(deviceBean.getProperties().getBluetooth_address())) {
                    sendNotification(context, mAddress, context.getString(title, alertPerson), context.getString(text, alertPerson, alertPerson));
                    return;
                }
            }
        }
    }

    private void sendNotification(Context context, String mAddress, String title, String text) {
        mAddress = mAddress.toUpperCase();
        // Example: repeated FAR_AWAY readings for one device give one notification until the title
        // changes or the entry is cleared.
        if (lastTitleMap.containsKey(mAddress) && lastTitleMap.get(mAddress).equalsIgnoreCase(title)) { // 为了过滤重复提示
            return;
        } else {
            lastTitleMap.put(mAddress, title);
        }
        int noticeId;
        // A known device's old notification is cleared before the new one is posted under the same
        // id.
        if (noticeIdMap.containsKey(mAddress)) {
            noticeId = noticeIdMap.get(mAddress);
            NotificationHelper.cleanBleNotify(noticeId);
        } else {
            noticeId = ++NOTICE_ID;
            noticeIdMap.put(mAddress, noticeId);
        }
        // The tap intent starts a new task and clears the existing one. Its extra names the
        // activity and fragment to open and carries the device address.
        Intent newIntent = new Intent();
        newIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        newIntent.setAction("com.ralsadex.velravan.ue.activity.MainActivity");

        SendBleEventBean sendBleEventBean = new SendBleEventBean();
        sendBleEventBean.setMacAddress(mAddress);
        newIntent.putExtra(RootMAActivity.getPendingIntentKey(), RootMAActivity.getPendingIntentValue("com.melrilix.mkn0.ue.activity.MainActivity",
                "com.melrilix.mkn0.ue.frag.Frag_TrackerMap",
                sendBleEventBean));

        NotificationHelper.getInstance().sendBleNotification(context, title, noticeId, newIntent);

        // The toast appears only while the app is in the foreground, and it is shown on the top
        // activity.
        if (AppUtils.isAppForground(context)) {
            Toast.makeText(RootApp.TOP_ACTIVITY, text, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Looks up the address that owns the id and removes it from both maps, so that device's next
     * alert shows even if its title is the same. The break stops iteration right after the
     * removal.
     */
    void clearNotificationById(final int id) {
        NotificationHelper.cleanBleNotify(id);
        for (Map.Entry<String, Integer> entry : noticeIdMap.entrySet()) {
            if (entry.getValue() == id) {
                noticeIdMap.remove(entry.getKey());
                lastTitleMap.remove(entry.getKey());
                break;
            }
        }
    }

    public void stop() {
        stopVl();
        clearAll();
    }

    private void stopVl() {
        if (vlHelper != null) {
            vlHelper.stop();
            vlHelper = null;
        }
    }

    private void handleInitData() {
        // Builds the new list from owned devices that have a non-empty address and a switch
        // containing "1", upper-casing each address.
        List<String> initList = new ArrayList<>();
        List<DeviceBean> adminList = getAdminDeviceBean();
        for (DeviceBean item : adminList) {
            String address = item.getProperties().getBluetooth_address();
            String isOpen = item.getSettings().getBluetoothState();
            if (!TextUtils.isEmpty(address) && !TextUtils.isEmpty(isOpen) && isOpen.contains("1")) {
                initList.add(address.toUpperCase());
            }
        }
        // With nothing to monitor, clearAll empties macList, so the pruning loop below has nothing
        // to do.
        if (initList.size() == 0) {
            clearAll();
        }
        // 开关或者删除清空缓存及通知
        for (String item : macList) {
            if (!initList.contains(item)) {
                lastTitleMap.remove(item);
                Integer id = noticeIdMap.get(item);
                if (id != null) {
                    NotificationHelper.cleanBleNotify(id);
                }
                noticeIdMap.remove(item);
            }
        }
        // The list is replaced rather than edited, so the loop above never changes the list it
        // iterates.
        macList = initList;
    }

    private void clearAll() {
        NotificationHelper.cleartBleNotifyALL();
        macList.clear();
        noticeIdMap.clear();
        lastTitleMap.clear();
    }

    private static List<DeviceBean> getAllMKDeviceBean() {
        List<DeviceBean> deviceBeans = CacheDbHelper.getDeviceDbModel().getAllDeviceBeansByPid(CommonConn.MKNO_PID);
        // A null result from the cache becomes an empty list so callers can iterate it directly.
        if (deviceBeans == null) {
            deviceBeans = new ArrayList<>();
        }
        return deviceBeans;
    }

    /**
     * Returns only owned devices. Null settings or properties are replaced with empty beans, so
     * callers can read the address and switch without null checks.
     */
    private static List<DeviceBean> getAdminDeviceBean() {
        List<DeviceBean> deviceBeans = new ArrayList<>();
        List<DeviceBean> bindedDevices = CacheDbHelper.getDeviceDbModel().getAllDeviceBeansByPid(CommonConn.MKNO_PID);
        for (DeviceBean deviceBean : bindedDevices) {
            if (deviceBean == null) {
                deviceBean = new DeviceBean();
            }
            if (isDeviceAdmin(deviceBean)) {
                DeviceSettingsBean settingsBean = deviceBean.getSettings();
                if (settingsBean == null) {
                    settingsBean = new DeviceSettingsBean();
                }
                deviceBean.setSettings(settingsBean);
                DevicePropertiesBean propertiesBean = deviceBean.getProperties();
                if (propertiesBean == null) {
                    propertiesBean = new DevicePropertiesBean();
                }
                deviceBean.setProperties(propertiesBean);
                deviceBeans.add(deviceBean);
            }
        }
        return deviceBeans;
    }

    /**
     * A device counts as owned when its user's owner equals the cached uid; an empty owner never
     * matches.
     */
    private static boolean isDeviceAdmin(DeviceBean deviceBean) {
        if (deviceBean != null && deviceBean.getUser() != null) {
            DeviceUserBean user = deviceBean.getUser();
            String ownerUid = user.getOwner();
            String uid = CacheDbHelper.getUserDbModel().getUid();
            return !TextUtils.isEmpty(ownerUid) && ownerUid.equals(uid);
        }
        return false;
    }

}
