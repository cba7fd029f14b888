/*
 * Client entry point for the polling service. start saves the MAC list and RSSI standards to
 * shared preferences, which VLService reads back, and then launches the service. stop calls
 * stopBus and tears the service down. receiverVLBean runs on the main thread for each map the
 * service posts and checks, in order: an empty map, every device's Bluetooth flag, and GPS on
 * special models. It calls the matching callback and stops at the first failure. Only when every
 * check passes is rssi_List rebuilt and passed to getAllRssiDevices.
 */
package com.vellanor.xble.vl;

import android.app.Application;
import android.content.Context;

import com.vellanor.xble.core.BaseHelper;
import com.vellanor.xble.core.cons.Cons;
import com.vellanor.xble.core.utils.OtherUtils;
import com.vellanor.xble.core.utils.ShareUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class VLHelper extends BaseHelper {

    /**
     * Static, so it is shared by every helper instance. The same list object is cleared and
     * refilled on each accepted event, so a reference handed out earlier changes under its holder.
     */
    public static List<RssiBean> rssi_List = new ArrayList<>();

    private Context context;
    private Application application;
    private VLService vlService;

    public VLHelper(Context context, Application application) {
        TAG = "VLHelper--xble1";
        this.context = context;
        this.application = application;
    }

    /**
     * The preferences must be written before vlService.start, because the service's init reads
     * them back instead of taking arguments. A repeated call reuses the existing service, which
     * then re-reads them.
     */
    public VLHelper start(String[] mac, int[] rssiStandard) {
        ShareUtils.init(context);
        StringBuilder stringBuilder = OtherUtils.turnMACUpper(mac); // 转成大写存取
        ShareUtils.set(Cons.SP_VL_RSSI_MACS, stringBuilder.toString());
        ShareUtils.set(Cons.SP_VL_RSSI_STANDARD,
                OtherUtils.setRssiStandard(rssiStandard));

        if (vlService == null) {
            vlService = new VLService();
        }
        vlService.start(application);
        printLog("服务启动");
        return this;
    }

    public abstract void getAllRssiDevices(List<RssiBean> rssiBeans);

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiverVLBean(LinkedHashMap<String, VLBean> bleStates) {
        if (bleStates.keySet().size() <= 0) {
            noService();
            printError("蓝牙服务未启动或者其他因素");
            return;
        }
        // 蓝牙开关判断
        for (String mac : bleStates.keySet()) {
            if (!bleStates.get(mac).isEnable()) {
                bleIsUnable();
                return;
            }
        }
        // GPS开关判断
        if (OtherUtils.isSpecialModel() && bleStates.keySet().size() > 0) {
            for (String key : bleStates.keySet()) {
                if (!Objects.requireNonNull(bleStates.get(key))
                        .isGPSEnable()) {
                    GPSIsUnable();
                    return;
                }
            }
        }
        rssi_List.clear();
        // 整理全局设备信息
        for (String mac : bleStates.keySet()) {
            VLBean vl0 = bleStates.get(mac);
            if (vl0 != null) {
                RssiBean bean = new RssiBean();
                bean.setMac(mac);
                bean.setRssiState(OtherUtils.inJustRssiState(
                        vl0.getControlState()));
                bean.setRssi(vl0.getRssi());
                bean.setRssiLevel(vl0.getLevel());
                rssi_List.add(bean);
            }
        }
        getAllRssiDevices(rssi_List);
    }

    public void stop() {
        stopBus();
        if (vlService != null) {
            vlService.stop();
            vlService = null;
        }
    }


}
