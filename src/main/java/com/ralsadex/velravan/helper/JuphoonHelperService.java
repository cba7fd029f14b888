/*
 * Service that keeps call signals flowing into JCInitHelper. On create it registers with EventBus
 * and initializes the call client if needed. Call events and item removals are forwarded to
 * filterJCEvent, and an answer clears the video notification and the signal list. A start intent
 * with the restart extra becomes a call-add. It returns START_STICKY and unregisters from EventBus
 * on destroy.
 */
package com.ralsadex.velravan.helper;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import com.velravan.mt40.juphoon.JCEvent.JCEvent;
import com.velravan.mt40.juphoon.JCEvent.JCItemRemoveEvent;
import com.velravan.mt40.juphoon.JCManager;
import com.ralsadex.velravan.R;
import com.ralsadex.velravan.app.MelriLixApp;
import com.melrilix.common.bean.BackToForeBean;
import com.melrilix.common.bean.CallAnswerBean;
import com.melrilix.common.bean.NotificationBean;
import com.melrilix.common.helper.NotificationHelper;
import com.melrilix.common.utils.AppUtils;
import com.melrilix.common.utils.LoggUtil;
import com.xnet.xnet2.log.Logg;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class JuphoonHelperService extends Service {

    private static final String TAG = "JuphoonHelperService1";
    public static final String CHANNEL_ID_STRING = "service_01";
    public static final String CHANNEL_ID = "TCLConnect";

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Runs on the main thread; the empty id leaves JCInitHelper.userIds unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void juphoonEventUpdate(JCEvent jcEvent) {
        LoggUtil.record(TAG, "juphoonEventUpdate  getEventType= " + jcEvent.getEventType());
        JCInitHelper.filterJCEvent(jcEvent.getEventType(), "");
    }

    /**
     * After an answer the list holds no call-add, so a later call-remove is judged as a hang-up
     * during a call.
     */
    @Subscribe
    public void onAnswerEvent(CallAnswerBean event) {
        NotificationHelper.cleanNotifyById(NotificationBean.NOTIFICATION_VIDEO_ID);
        JCInitHelper.clearList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void backToHome(BackToForeBean backToForeBean) {
        AppUtils.backToHome(this);
    }

    @Subscribe
    public void onItemRemoveEvent(JCItemRemoveEvent event) {
        JCInitHelper.printv("接收到移除信号, Reason: " + event.reason);
        // Only reasons 0 and 100 close the call screen and feed a call-remove with the item's user
        // id, which becomes the id for any missed-call notice; other reasons are only logged.
        if (event.reason == 0 || event.reason == 100) {
            NotificationHelper.cleanNotifyById(NotificationBean.NOTIFICATION_VIDEO_ID);
            AppUtils.finishCallActivity();
            JCInitHelper.filterJCEvent(JCEvent.EventType.CALL_REMOVE, event.item.getUserId());
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // The check avoids a second registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (JCManager.getInstance().client == null) {
            JCInitHelper.init(getApplication());
        }
    }

    /**
     * On Android 8.0 and later, creates a low-importance channel and makes the service foreground
     * with id 1 and an empty notification; earlier versions do nothing here.
     */
    private void startForegroundNotification() {
        Logg.e(TAG," JuphoonHelperService  startForegroundNotification");
        NotificationManager notificationManager = (NotificationManager) MelriLixApp.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID_STRING, getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
            startForeground(1,
                            new Notification.Builder(getApplicationContext(), CHANNEL_ID_STRING).build());
        }
    }

    private void registerNotificationChannel() {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A sticky restart delivers a null intent, hence the null check; starts from
        // jcCallbackHelper carry the extra.
        if (intent != null && intent.hasExtra(JCInitHelper.RESATRT)) {
            juphoonEventUpdate(new JCEvent(JCEvent.EventType.CALL_ADD));
        }
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logg.e(TAG, "onDestroy()");
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
