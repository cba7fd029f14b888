/*
 * Sets up the video-call client in the app's main process and turns its call signals into UI
 * actions. Signals reach filterJCEvent from JuphoonHelperService or from the client callback and
 * collect in the static list. One static timer judges that list 3 seconds after a burst starts,
 * and each call-add restarts it. It then closes the call screen, posts a missed-call notification
 * or opens the incoming-call page. Lifecycle callbacks registered by init clear the list when
 * CallActivity starts and report foreground state to the client. initJuphoon runs init itself
 * while the client is still null, then logs in.
 */
package com.ralsadex.velravan.helper;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.github.lorvolix.bean.device.DeviceBean;
import com.hiber.hiber.RootMAActivity;
import com.hiber.tools.Sgg;
import com.juphoon.cloud.JCClient;
import com.justalk.cloud.lemon.MtcCallDb;
import com.justalk.cloud.zmf.ZmfVideo;
import com.velravan.mt40.juphoon.JCEvent.JCEvent;
import com.velravan.mt40.juphoon.JCManager;
import com.velravan.mt40.juphoon.JcCallbackHelper;
import com.velravan.mt40.juphoon.Toos.Utils;
import com.velravan.mt40.utils.ListUtils;
import com.ralsadex.velravan.R;
import com.ralsadex.velravan.utils.Ogg;
import com.melrilix.common.bean.CallEventBean;
import com.melrilix.common.bean.ICallStatue;
import com.melrilix.common.bean.PushMessageBean;
import com.melrilix.common.helper.CacheDataHelper;
import com.melrilix.common.helper.NotificationHelper;
import com.melrilix.common.utils.AppUtils;
import com.melrilix.common.utils.FireBaseUtils;
import com.melrilix.common.utils.LoggUtil;
import com.xnet.xnet2.log.Logg;

import java.util.ArrayList;
import java.util.List;

public class JCInitHelper {
    private static final String TAG = "JCInitHelperService1";
    private static final String JUPHOON_APPKEY = "YOUR_JUPHOON_APP_KEY";
    public static final String RESATRT = "restart_service";
    /**
     * Set by init, or filled lazily from AppUtils.application by getMyApplication; the code reads
     * it through that getter.
     */
    static public Application myApplication;
    /**
     * Timer for the current signal burst, null when none is pending. filterJCEvent replaces it on
     * each call-add, and the timer sets it back to null when it fires.
     */
    private static TimerHelper timerHelper;
    /**
     * Holds the last non-empty id passed to filterJCEvent and is used for the missed-call
     * notification; a later call with an empty id keeps the old value.
     */
    public static String userIds;
    /**
     * Signals of the current burst in arrival order; filterJCEvent adds only CALL_ADD and
     * CALL_REMOVE. It is cleared on each call-add, after an answer, when CallActivity starts and
     * when the timer judges a hang-up or a missed call.
     */
    public static List<JCEvent.EventType> list = new ArrayList<JCEvent.EventType>();

    /**
     * Callback added to JCManager in init. When the helper service is not running, the call must
     * still be handled. On Android 8.0 and later with the app in the background, a background
     * service start is not allowed, so a call-add is fed straight into filterJCEvent. Otherwise
     * the service is started with the restart extra, and its onStartCommand feeds the same
     * call-add.
     */
    private static JcCallbackHelper jcCallbackHelper = item -> {
        boolean running = isJuServiceRunning();
        printi("jcCallbackHelper running = " + running);
        if (!running) {
            if (!Ogg.isAppForground(getMyApplication()) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                filterJCEvent(JCEvent.EventType.CALL_ADD, "");
            } else {
                Intent intent = new Intent(getMyApplication(), JuphoonHelperService.class);
                intent.putExtra(RESATRT, RESATRT);
                getMyApplication().startService(intent);
            }
        }
    };

    /**
     * Logs to logcat at info level and also records the message through LoggUtil under the same
     * tag; printe and printv do the same at error and verbose level.
     */
    public static void printi(String msg) {
        Log.i(TAG, msg);
        LoggUtil.record(TAG, msg);
    }

    public static void printe(String msg) {
        Log.e(TAG, msg);
        LoggUtil.record(TAG, msg);
    }

    public static void printv(String msg) {
        Log.v(TAG, msg);
        LoggUtil.record(TAG, msg);
    }

    /**
     * Shorthand that passes isNotice as false.
     */
    public static void filterJCEvent(JCEvent.EventType eventType, String s) {
        filterJCEvent(eventType, s, false);
    }

    /**
     * Gathers call-add and call-remove signals for 3 seconds before acting, and ignores any other
     * event type. When the timer fires it reads the last position of each signal. Example: a
     * call-add then a call-remove within 3 seconds gives [ADD, REMOVE], waitAnswer 0 and
     * autoHangUp 1, so a missed-call notice is posted. A lone REMOVE, seen after an answer has
     * emptied the list, gives -1 and 0, the hang-up case. A lone ADD gives 0 and -1, the
     * unanswered case.
     */
    public static void filterJCEvent(JCEvent.EventType eventType, String s, boolean isNotice) {
        if (!TextUtils.isEmpty(s)) {
            userIds = s;
        }
        if (eventType != JCEvent.EventType.CALL_ADD && eventType != JCEvent.EventType.CALL_REMOVE) {
            printv("接收到非「拉起」和「挂断」的信号, 当前信号 : " + eventType);
            return;
        }
        if (eventType == JCEvent.EventType.CALL_ADD) {
            list.clear();
            printv("接收到「拉起」信号, 事件集合已清空");
        }
        // Stopping the old timer on a new call-add means only the newest burst is judged; a
        // call-remove leaves a running timer alone, so it joins that burst.
        if (timerHelper != null) {
            if (eventType == JCEvent.EventType.CALL_ADD) {
                printv("接收到第一次「拉起」信号");
                timerHelper.stop();
                timerHelper = null;
            }
        }
        if (timerHelper == null) {
            // isNotice is captured from the call that created this timer, so later signals in the
            // same burst cannot change it.
            timerHelper = new TimerHelper() {
                @Override
                public void doSomething() {
                    printv("定时器延迟触发时间到达 - 开始执行信号过滤检索操作");
                    int autoHangUp = list.lastIndexOf(JCEvent.EventType.CALL_REMOVE);
                    int waitAnswer = list.lastIndexOf(JCEvent.EventType.CALL_ADD);
                    printv("当前「挂断」信号处于队列的位置 (如果搜索不到返回「-1」): " + autoHangUp);
                    printv("当前「拉起」信号处于队列的位置 (如果搜索不到返回「-1」): " + waitAnswer);
                    printv("开始进行条件判断");
                    boolean isCallHangup = waitAnswer < 0 && autoHangUp >= 0;                   // 正在通话 & 手表挂断
                    boolean isMissCall = waitAnswer >= 0 && autoHangUp >= 0;                   //手表拨号 & 手表挂断
                    boolean isUnAccept = waitAnswer >= 0 && autoHangUp < 0;                    //手表拨号 & APP不接听
                    // The hang-up case ends the burst at once and skips the foreground clear
                    // below.
                    if (isCallHangup) {
                        printi("识别到: 正在通话 - 手表挂断");
                        AppUtils.finishCallActivity();
                        list.clear();
                        timerHelper.stop();
                        timerHelper = null;
                        return;
                    }
                    // The missed-call and unanswered branches exclude each other: both need
                    // waitAnswer >= 0, and they differ only in whether autoHangUp is negative.
                    if (isMissCall) {
                        printi("识别到: 手表拨号 - 手表挂断 - " + "准备发送MissCall通知, 当前userId = " + userIds);
                        toNoticationMissCall(userIds);
                        AppUtils.finishCallActivity();
                        list.clear();
                    }
                    if (isUnAccept) {
                        printi("识别到: 手表拨号 - APP不接听 - " + "准备拉起聊天界面");
                        pullVideoPage(isNotice);
                    }
                    // In the background the list is kept. A call-remove that arrives later
                    // therefore starts a new timer with the earlier call-add still listed, and
                    // that gives the missed-call case.
                    if (!AppUtils.getInstance().appInBack()) {
                        printv("当前APP不在后台 - 清空事件集合");
                        list.clear();
                    }
                    printe("定时器已停止 - 结束本次事件流处理");
                    timerHelper.stop();
                    timerHelper = null;
                }
            };
            // Further signals are collected during this 3000 ms window.
            timerHelper.startDelay(3000);
        }
        // The signal is added after the clear and timer steps, so a call-add is never wiped out by
        // its own clear.
        list.add(eventType);
    }

    public static void clearList() {
        if (list != null && list.size() > 0) {
            printv("视频通话接通后清空事件集合");
            list.clear();
        }
    }

    /**
     * Posts a missed-call notification naming the matching watch's user and records the call. The
     * device is found by uid in the cached watch list; with an empty id or no matching device
     * nothing happens. The record appends '#' plus the own uid joined to the caller id. Example:
     * stored '#A1W2', own uid 'A1' and caller 'W3' give '#A1W2#A1W3'.
     */
    public static void toNoticationMissCall(String userId) {
        if (TextUtils.isEmpty(userId)) {
            return;
        }

        // 搜索UID对应的设备
        List<DeviceBean> deviceBeanList = com.velravan.mt40.helper.CacheHelper.getWatchDeviceBeanList();
        DeviceBean deviceBean = null;
        if (!ListUtils.isEmpty(deviceBeanList)) {
            for (int i = 0; i < deviceBeanList.size(); i++) {
                if (userId.equals(deviceBeanList.get(i).getUid())) {
                    deviceBean = deviceBeanList.get(i);
                    break;
                }
            }
        }

        // 判断条件校验
        if (null == deviceBean) {
            return;
        }
        String msg = String.format(getMyApplication().getString(R.string.miss_video_call), deviceBean.getUser().getNickname());
        NotificationHelper.getInstance().analysisPushData(getMyApplication(), new PushMessageBean(NotificationHelper.MISSED_VIDEO_CALL, msg, deviceBean.getUser().familyid));
        String missCallIds = Sgg.getInstance(getMyApplication()).getString("sp_missed_call_id", "")
                + String.format("#%s", CacheDataHelper.getInstance().getUid() + userId);
        Sgg.getInstance(getMyApplication()).putString("sp_missed_call_id", missCallIds);
    }

    /**
     * Opens CallActivity in the called state when no call screen is running. In the background it
     * only posts a video-call notification and returns. In the foreground it starts the activity
     * by action, limited to the app package. The pending-intent extra names the call fragment and
     * carries a CallEventBean with isNotice, and the screen is then unlocked and lit.
     */
    private static void pullVideoPage(boolean isNotice) {
        if (!AppUtils.CallIsRunning()) {
            printe(">= android 0,can not start JuphoonHelperService, go to CallActivity ");
            printe("isBack:" + AppUtils.getInstance().appInBack());
            if (AppUtils.getInstance().appInBack()) {
                NotificationHelper.getInstance().addVideoCallNotification(getMyApplication());
                return;
            }
            Intent intent = new Intent();
            intent.setAction("com.velravan.mt40.ue.activity.CallActivity");
            // Needed because the activity is started from the Application context, not from an
            // activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(RootMAActivity.getPendingIntentKey(),
                    RootMAActivity.getPendingIntentValue("com.velravan.mt40.ue.activity.CallActivity",
                            "com.velravan.mt40.ue.frag.Frag_CallContent", new CallEventBean(ICallStatue.BE_CALLED, "", "", isNotice)));
            if (AppUtils.getInstance().appInBack()) {
                AppUtils.setBackToFore();
            }
            intent.setPackage("com.ralsadex.velravan");
            getMyApplication().startActivity(intent);

            AppUtils.unlockAndLightScreen(getMyApplication());
        } else {
            printe(">= android 0 ,CallActivity is running!");
        }
    }

    public static Application getMyApplication() {
        if (myApplication == null)
            myApplication = AppUtils.application;
        return myApplication;
    }

    /**
     * 判断某个服务是否正在运行的方法
     *
     * @return true代表正在运行，false代表服务没有正在运行
     */
    public static boolean isJuServiceRunning() {
        boolean isRunning = false;
        ActivityManager activityManager =
                (ActivityManager) getMyApplication().getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> lists = activityManager.getRunningServices(100);
        for (ActivityManager.RunningServiceInfo runningServiceInfo : lists) {
            String className = runningServiceInfo.service.getClassName();
            if (JuphoonHelperService.class.getName().equals(className)) {
                isRunning = true;
                break;
            }
        }
        return isRunning;
    }

    /**
     * 初始化菊风
     */
    public static void initJuphoon(Application application) {
        if (application == null) {
            printi("application == null");
            return;
        }

        if (JCManager.getInstance().client == null) {
            JCInitHelper.init(application);
        }

        //登录菊风云
        final String uid = CacheDataHelper.getInstance().getUid();
        if (TextUtils.isEmpty(uid)) {
            return;
        }
        // 状态3: 已登录
        if (uid.equals(JCManager.getInstance().client.getUserId())) {
            if (JCManager.getInstance().client.getState() == JCClient.STATE_LOGINED) {
                printi("initJuphoon()  user is login");
                return;
            }
        }
        printi("initJuphoon()  start logined");
        // The uid is passed as both of the first two arguments; the login callback is set only
        // after login has been requested.
        JCManager.getInstance().client.login(uid, uid, null);
        JCManager.getInstance().setLoginCallBack(new JCManager.LoginCallBack() {
            @Override
            public void onLogout(int reason) {
                printi("reason = " + reason);
                Logg.d("MyFirebaseMessagingServ", "reason = " + reason);
            }

            @Override
            public void onLogin(boolean result, int reason) {
                printi("initJuphoon()  setLoginCallBack onLogin  result = " + result + ", reason = " + reason);
                Logg.d("MyFirebaseMessagingServ", "result = " + result + ", reason = " + reason);
                // On success, audio QoS is set when a media device exists, and the Firebase token,
                // if there is one, is sent to the server with FIREBASE_SENDERID.
                if (result) {
                    if (JCManager.getInstance().mediaDevice != null) {
                        MtcCallDb.Mtc_CallDbSetAudioQos(true, true, false, true);
                    }
                    String token = FireBaseUtils.getInstance().getFireBaseToken(application);
                    if (!TextUtils.isEmpty(token)) {
                        Logg.d("MyFirebaseMessagingServ", token);
                        JCManager.getInstance().sendRegistrationToServer(FireBaseUtils.FIREBASE_SENDERID, token);
                    }

                } else {
                    // A failed login is not retried here; the next push runs initJuphoon again.
                }
            }
        });
    }

    /**
     * Stores the application and initializes the client only when the current process name equals
     * the package name, that is, in the main process. If reading the process name throws, the name
     * stays empty and nothing is initialized. In the main process, ZmfVideo orientation and
     * rotation are set with 0, lifecycle tracking is registered and jcCallbackHelper is added.
     */
    public static void init(Application application) {
        myApplication = application;
        String processName = "";
        try {
            processName = Utils.getCurProcessName(application);
        } catch (Exception e) {
        }
        // 只在主进程中初始化云视频
        if (TextUtils.equals(processName, application.getPackageName())) {
            JCManager.getInstance().initialize(application, JUPHOON_APPKEY);
            ZmfVideo.screenOrientation(0);
            ZmfVideo.captureListenRotation(0, 0);
            ZmfVideo.renderListenRotation(0, 0);
            setupCheckForeground(application);
            JCManager.getInstance().addCallbackHelper(jcCallbackHelper);
        }
    }

    /**
     * Clears the signal list when CallActivity starts, so a pending timer no longer sees the
     * earlier call-add. The client is told it is in the foreground when AppUtils counts one
     * activity on a start, and in the background when it counts none on a stop.
     */
    private static void setupCheckForeground(Application application) {
        application.registerActivityLifecycleCallbacks(
                new Application.ActivityLifecycleCallbacks() {
                    @Override
                    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

                    }

                    @Override
                    public void onActivityStarted(Activity activity) {
                        if (activity != null) {
                            if ("com.velravan.mt40.ue.activity.CallActivity".equals(activity.getClass().getName())) {
                                clearList();
                            }
                        }
                        if (AppUtils.getInstance().getActivityCount() == 1) {
                            if (JCManager.getInstance().client != null) {
                                JCManager.getInstance().client.setForeground(true);
                            }
                        }
                    }

                    @Override
                    public void onActivityResumed(Activity activity) {
                    }

                    @Override
                    public void onActivityPaused(Activity activity) {
                    }

                    @Override
                    public void onActivityStopped(Activity activity) {
                        if (AppUtils.getInstance().getActivityCount() == 0) {
                            if (JCManager.getInstance().client != null) {
                                JCManager.getInstance().client.setForeground(false);
                            }

                        }
                    }

                    @Override
                    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                    }

                    @Override
                    public void onActivityDestroyed(Activity activity) {
                    }
                });
    }


    public static void destroy() {
        JCManager.getInstance().uninitialize();
    }


}
