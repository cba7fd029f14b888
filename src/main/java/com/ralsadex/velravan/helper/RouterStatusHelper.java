/*
 * Keeps one process-wide instance that listens for Wi-Fi network state broadcasts. After a
 * connection it can show a global tip inviting the user to bind a found router, passing the router
 * name to a registered listener. Register and unregister the receiver through the same Activity.
 */
package com.ralsadex.velravan.helper;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;

import com.hiber.tools.ShareUtils;
import com.ralsadex.velravan.utils.GlobalWidgetUtil;
import com.ralsadex.velravan.widget.FoundRouterWidget;
import com.melrilix.common.utils.AppUtils;

public class RouterStatusHelper {
    private volatile static RouterStatusHelper instance = null;

    private NetworkChangedReceiverHelper networkConnectChangedReceiver;

    private OnGoToBindWifiListener onGoToBindWifiListener;

    private final static String NOREMINDER = "NOREMINDER_WIFI";

    /**
     * Constructing a second object while an instance exists throws, so getInstance is the way to
     * get it. The volatile field lets the double-checked lock publish a fully built instance.
     */
    private RouterStatusHelper() {
        if (instance != null) {
            throw new RuntimeException("对象已存在不可重复创建");
        }
    }

    public static RouterStatusHelper getInstance() {
        if (null == instance) {
            synchronized (RouterStatusHelper.class) {
                if (null == instance) {
                    instance = new RouterStatusHelper();
                }
            }
        }
        return instance;
    }

    //*****************Broadcast change******************//
    public void registerNetChangeListener(Activity activity){
        // broadcast listening network status
        IntentFilter filter = new IntentFilter();
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        // The receiver is created and registered only once. Later calls are ignored until
        // unregisterNetChangeListener clears it, even if a different Activity is passed.
        if (networkConnectChangedReceiver == null) {
            networkConnectChangedReceiver = new NetworkChangedReceiverHelper();
            activity.registerReceiver(networkConnectChangedReceiver, filter);
        }
    }


    public void unregisterNetChangeListener(Activity activity){
        //destory broadcast
        try {
            // Android throws IllegalArgumentException for a receiver not registered with this
            // context; it is caught and ignored.
            if (networkConnectChangedReceiver != null){
                activity.unregisterReceiver(networkConnectChangedReceiver);
                networkConnectChangedReceiver = null;
            }
        }catch (IllegalArgumentException e){//no registered
        }
    }

    //*****************check wifi list******************//
    public void networkInfoChange(Context context, int NetworkInfoState) {
        // Only the connected state triggers a Wi-Fi check; every other state is ignored.
        if (NetworkInfoState == NetworkChangedReceiverHelper.CONS_CONNECTED) {
            checkWifi(context);
        }
    }

    // shows the found-router tip unless the main screen is on top
    private void showFoundRouterIfNotTop(Context context, String routerName, int type) {
        if (!AppUtils.isTopActivity(context, "com.melrilix.cpe5g.ue.activity.MainActivity")) {
            foundRouterWidget(routerName, type);
        }
    }

    public void checkWifi(Context context) {
    }

    //****************** router helper widget ***********************//
    private void foundRouterWidget(String routerName, int type) {
        GlobalWidgetUtil.showGloabal(activity -> {
            ShareUtils.init(activity);
            // The stored "no more reminders" choice is read each time the tip would be built, so
            // once the user ticks it, no tip appears again.
            if (ShareUtils.get(NOREMINDER, false)) {
                return null;
            }
            FoundRouterWidget widget = new FoundRouterWidget(activity);
            widget.setOnClickOkListener(() -> onGoToBindNext(routerName));
            widget.setOnNoMoreRemindListener(submit -> ShareUtils.set(NOREMINDER, submit));
            widget.setOnClickCancelListener(GlobalWidgetUtil::hideGlobal);
            widget.updateUI(type);
            return widget;
        });

        // Cleared right after the show request, whether or not the stored flag held back the tip.
        NetworkChangedReceiverHelper.isNeedCheckWifi = false;
    }

    //*************** Listener *******************//
    public void setOnGoToBindWIfiListener(OnGoToBindWifiListener onGoToBindWifiListener) {
        this.onGoToBindWifiListener = onGoToBindWifiListener;
    }

    private void onGoToBindNext(String routerName) {
        if (onGoToBindWifiListener != null) {
            onGoToBindWifiListener.onGoToBindWifi(routerName);
        }
    }


    //******************* interface **********************//

    public interface OnGoToBindWifiListener {
        void onGoToBindWifi(String routerName);
    }

}
