/*
 * Receives Firebase push traffic: new tokens are stored, and data messages are routed either to
 * the notification helper or to the call-client setup when they carry a "caller" key. The service
 * registers itself on EventBus while it exists so call-removal and call-answer events can clear
 * the video call notification. Every data message also ensures the helper service is running and
 * wakes the screen.
 */
package com.ralsadex.velravan.helper;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.github.lorvolix.module.CacheDbHelper;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.velravan.mt40.juphoon.JCEvent.JCEvent;
import com.velravan.mt40.juphoon.JCEvent.JCItemRemoveEvent;
import com.velravan.mt40.juphoon.JCManager;
import com.melrilix.common.bean.CallAnswerBean;
import com.melrilix.common.bean.JuphoonPushBean;
import com.melrilix.common.bean.NotificationBean;
import com.melrilix.common.bean.PushMessageBean;
import com.melrilix.common.helper.NotificationHelper;
import com.melrilix.common.utils.AppUtils;
import com.melrilix.common.utils.FireBaseUtils;
import com.melrilix.common.utils.LoggUtil;
import com.xnet.xnet2.log.Logg;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    public static final String TAG = "FirebaseService1";

    public MyFirebaseMessagingService() {

    }

    @Override
    public void onNewToken(String mToken) {
        super.onNewToken(mToken);
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(
                        task -> {
                            if (!task.isSuccessful()) {
                                LoggUtil.record(TAG, "getInstanceId failed" + task.getException());
                                return;
                            }
                            String token = task.getResult();
                            if (token != null) {
                                FireBaseUtils.getInstance().setFireBaseToken(getApplicationContext(), token);
                                LoggUtil.record(TAG, token);
                            }
                        });

    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Registers once per service instance; onDestroy undoes it so EventBus keeps no reference
        // to a destroyed service.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    @Subscribe
    public void onItemRemoveEvent(JCItemRemoveEvent itemRemoveEvent) {
        JCInitHelper.printv("接收到移除信号, Reason: " + itemRemoveEvent.reason);
        // Only removal reasons 0 and 100 clear the video notification, close the call screen and
        // pass a CALL_REMOVE event for the item's user. Other reasons are only logged.
        if (itemRemoveEvent.reason == 0 || itemRemoveEvent.reason == 100) {
            NotificationHelper.cleanNotifyById(NotificationBean.NOTIFICATION_VIDEO_ID);
            AppUtils.finishCallActivity();
            JCInitHelper.filterJCEvent(JCEvent.EventType.CALL_REMOVE, itemRemoveEvent.item.getUserId());
        }
    }

    @Subscribe
    public void onAnswerEvent(CallAnswerBean bean) {
        // An answered call no longer needs its incoming-call notification.
        NotificationHelper.cleanNotifyById(NotificationBean.NOTIFICATION_VIDEO_ID);
        JCInitHelper.clearList();
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        // Messages without a data payload are ignored here.
        if (remoteMessage.getData().size() > 0) {
            Map<String, String> data = remoteMessage.getData();
            LoggUtil.record(TAG, "Message data payload: " + data);
            Context applicationContext = getApplication().getApplicationContext();
            // Makes sure JCInitHelper has an application before any call handling runs in this
            // process.
            if (JCInitHelper.myApplication == null) {
                JCInitHelper.myApplication = this.getApplication();
            }
            AllInOneServiceHelper.getInstance().checkToStartJuphoonHelperService(applicationContext);
            // A message with a "caller" key goes to the call client only when a device is selected
            // and either no call is running or the app is in the background. In every other case
            // the payload is shown as a normal notification.
            if (data.containsKey("caller")) {
                if (CacheDbHelper.getDeviceDbModel().getSelectedBean() == null) {
                    NotificationHelper.getInstance().analysisPushData(applicationContext, new PushMessageBean(data));
                } else {
                    if (!AppUtils.CallIsRunning() || AppUtils.getInstance().appInBack()) {
                        handlerJuPhoonMsg(data);
                    } else {
                        NotificationHelper.getInstance().analysisPushData(applicationContext, new PushMessageBean(data));
                    }
                }
            } else {
                NotificationHelper.getInstance().analysisPushData(applicationContext, new PushMessageBean(data));
            }
            // Runs for every data message, whichever branch handled it.
            AppUtils.unlockAndLightScreen(applicationContext);
        }
    }

    private void handlerJuPhoonMsg(Map<String, String> data) {
        Logg.e(TAG, "onMessageReceived start deal call push");
        JuphoonPushBean pushBean = new JuphoonPushBean(data);
        // The call client is started only for a call id not already removed and a push with resend
        // 0. Otherwise the push is only logged.
        if (!JCManager.removedCallId.contains(pushBean.callid)
                && pushBean.resend == 0) {
            if (JCManager.getInstance().client != null) {
                // Marks an existing client as in the foreground before initialization; when no
                // client exists yet, only initialization runs.
                JCManager.getInstance().client.setForeground(true);
            }
            initJuphoon();
        } else {
            Logg.e(TAG, "callid is removed");
        }
    }


    private void initJuphoon() {
        // Initialization is posted to the main looper with a 10 ms delay rather than run directly
        // on the Firebase callback thread.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(() -> {
            LoggUtil.record(TAG, " initJuphoon22");
            JCInitHelper.initJuphoon(getApplication());
        }, 10);
    }

}
