/*
 * Runs the screen for a single video call. The call event arrives through onNexts. A one-time
 * permission request then builds a VideoCallHelper, registers the network, SIM, phone-call and
 * headset receivers, and starts the login check. When login succeeds, onCallEvent copies the call
 * fields and sets the buttons for the call state. On Wi-Fi, or after the user confirms a
 * mobile-data prompt, it starts the local camera view and places the outgoing call when dialing.
 * Later state changes arrive as EventBus events and pass through updateUI. That method re-reads
 * the active call item, switches the button layout, and adds or removes the local and remote video
 * surfaces. The hang-up, timeout and busy paths all end in finishCallActivity, which releases the
 * call resources and closes the activity.
 */
package com.velravan.mt40.ue.frag;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.PowerManager;
import android.text.TextUtils;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.github.lorvolix.bean.contact.ContactDBEntity;
import com.github.lorvolix.bean.device.DeviceBean;
import com.github.lorvolix.bean.msg.MessageDBEntity;
import com.github.lorvolix.module.CacheDbHelper;
import com.hiber.bean.PermissBean;
import com.hiber.bean.StringBean;
import com.hiber.impl.Permissed2Listener;
import com.hiber.impl.RootEventListener;
import com.hiber.tools.TimerHelper;
import com.juphoon.cloud.JCCall;
import com.juphoon.cloud.JCCallItem;
import com.juphoon.cloud.JCMediaDeviceVideoCanvas;
import com.velravan.mt40.R;
import com.velravan.mt40.helper.CacheHelper;
import com.velravan.mt40.helper.JCInitHelper;
import com.velravan.mt40.helper.NetSwitchReceiverHelper;
import com.velravan.mt40.helper.PhoneCallReceiverHelper;
import com.velravan.mt40.helper.SimStateReceiverHelper;
import com.velravan.mt40.helper.VideoCallHelper;
import com.velravan.mt40.juphoon.JCCallUtils;
import com.velravan.mt40.juphoon.JCEvent.JCEvent;
import com.velravan.mt40.juphoon.JCEvent.JCItemRemoveEvent;
import com.velravan.mt40.juphoon.JCManager;
import com.velravan.mt40.utils.AudioPlayerManager;
import com.velravan.mt40.utils.ImageLoaderUtils;
import com.velravan.mt40.utils.ListUtils;
import com.velravan.mt40.utils.NetworkUtils;
import com.velravan.mt40.utils.OggUtils;
import com.velravan.mt40.utils.PermissionUtils;
import com.velravan.mt40.widget.SimpleDialogWidget;
import com.melrilix.common.bean.CallAnswerBean;
import com.melrilix.common.bean.CallEventBean;
import com.melrilix.common.bean.ICallStatue;
import com.melrilix.common.bean.IMsgNoticeTypeBean;
import com.melrilix.common.bean.NotificationBean;
import com.melrilix.common.bean.WatchVideoBusyBean;
import com.melrilix.common.helper.NotificationHelper;
import com.melrilix.common.utils.AppUtils;
import com.melrilix.common.utils.LoggUtil;
import com.melrilix.network.NetworkUtil;
import com.xnet.xnet2.log.Logg;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements OnNetSwitchListener so that the network receiver registered in registerNetReceiver
 * reports disconnects back to onNetSwitchType.
 */
public class Frag_CallContent extends Frag_Mt40Base implements NetSwitchReceiverHelper.OnNetSwitchListener {
    private static final String TAG = "Frag_CallContent";
    @BindView(R.id.ivAvatar)
    ImageView ivAvatar;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvStatue)
    TextView tvStatue;
    @BindView(R.id.ivCancel)
    ImageView ivCancel;
    @BindView(R.id.ivHangup)
    ImageView ivHangup;
    @BindView(R.id.ivAnswer)
    ImageView ivAnswer;
    @BindView(R.id.ivSwitch)
    ImageView ivSwitch;
    @BindView(R.id.tvCallTime)
    TextView tvCallTime;
    @BindView(R.id.tvCancel)
    TextView tvCancel;
    @BindView(R.id.mContentView)
    RelativeLayout mContentView;
    @BindView(R.id.reminderDialogView)
    SimpleDialogWidget reminderDialogView;
    /**
     * Applied only to the remote canvas in dealCanvas. The local preview is never rotated here.
     */
    private final int ROTATE_DEGREE = 90; //旋转角度
    /**
     * Flipped each time the user taps the second video child in changeCanvas. It decides whether
     * the local view is appended after the remote one or inserted in front of it.
     */
    private boolean selfInSmall = true; //自己是否显示在小窗
    private JCMediaDeviceVideoCanvas mLocalCanvas;
    private JCMediaDeviceVideoCanvas mRemoteCanvas;
    /**
     * Stays -1 until updateParams copies the event's value. It is then compared against the
     * ICallStatue constants and rewritten by showViewsWithStatue.
     */
    private int mStatue = -1;
    private String uid;
    private String deviceId;
    private String name = "";
    private String avatarUrl;
    private VideoCallHelper videoCallHelper;
    private NetSwitchReceiverHelper mNetSwitchReceiver;
    /**
     * Each registration flag lets onStart and onStop call the register methods repeatedly. Without
     * these flags a receiver could be registered twice, or an unregistered receiver could be
     * passed to unregisterReceiver, which throws on Android.
     */
    private boolean hasRegister = false;
    private PhoneCallReceiverHelper phoneCallReceiverHelper;
    private SimStateReceiverHelper simStateReceiver;
    private boolean hasRegisterSim = false;
    private boolean hasRegisterPhoneCall = false;
    /**
     * Created in networkTimer. finishCallActivity stops it and sets it to null, so the delayed
     * check cannot fire after the call screen closes.
     */
    private TimerHelper timerHelper;//联网超时计时
    private CallEventBean ceBean;
    private boolean fromPush;
    private String gender;
    /**
     * Set to false only on the unbind path, which navigates to the home fragment itself. In that
     * case finishCallActivity must not also finish the activity.
     */
    private boolean isNeedActiveFinish = true; //通话结束是否关闭当前界面
    private HeadsetPlugReceiver headsetPlugReceiver;
    /**
     * Gate for firstPermissionCheck so the permission flow runs once per instance. onDestroy
     * resets it.
     */
    private boolean isFirst = true; //是否第一次进入
    private boolean isAllPermission = false; //是否有所有权限
    /**
     * Set when the permission dialog sends the user to system settings. onStart consumes it on
     * return and re-checks the permissions directly.
     */
    private boolean isSettingBack = false; //是否跳转到系统的权限设置界面
    /**
     * Updated only by HeadsetPlugReceiver. While true, videoChangeSpeakOn keeps the speaker off
     * even when asked to enable it.
     */
    private boolean headsetIn; //耳机是否插上
    private boolean headSetRegister;
    /**
     * Set when an incoming call is still pending or the phone is busy. Answering or declining
     * clears it. finishCallActivity saves uid as a missed call when the flag is still set, then
     * clears it.
     */
    private boolean hasMissedCall; //结束时是否记录为未接来电

    @Override
    public int onInflateLayout() {
        printk("加载视图完毕 -- onInflateLayout()");
        return R.layout.mt40_frag_call_content;
    }

    @Override
    public void initViewFinish(View view) {
        super.initViewFinish(view);
        initClick();
        initEventListener();
    }

    @Override
    public void onNexts(Object nexts, View nextView, String s) {
        // Only a CallEventBean is kept. Any other payload leaves ceBean unchanged, and if it stays
        // null, initCall does nothing after permissions are granted.
        if (nexts instanceof CallEventBean)
            ceBean = (CallEventBean) nexts;

        firstPermissionCheck();
    }

    private void initJCVideoView() {
        //将本地流系在界面上（将视频显示在哪个界面上，就把哪个界面的ID传给JCMediaDevice，如果界面上显示的是一个SurfaceView,那么在动态加载的时候要先设置上ID再通过AddView 设置到界面上
        JCManager.getInstance().mediaDevice.stopCamera();
        printk("initJCVideoView before isCameraopen:" + JCManager.getInstance().mediaDevice.isCameraOpen());
        mLocalCanvas = JCManager.getInstance().mediaDevice.startCameraVideo(0);
        mLocalCanvas.getVideoView().setZOrderMediaOverlay(true);
        mLocalCanvas.getVideoView().setId(View.generateViewId());
        //      将surfaceView 加入到相应的View中
        mContentView.removeAllViews();
        mContentView.addView(mLocalCanvas.getVideoView(), 0);
    }

    private void initCall() {
        // Called only after initHelper, because it needs videoCallHelper. The login result comes
        // back through CheckJcLoginListener. On success that listener hands the event to
        // onCallEvent, so the call screen is driven from there rather than from here.
        if (ceBean != null) {
            checkNameAndAvatar();
            printk("检查易景登录 -- videoCallHelper.checkJCLogin()");
            videoCallHelper.checkJCLogin(ceBean);
            //联网超时
            networkTimer();
        }
    }

    private void firstPermissionCheck() {
        // The posted runnable asks for phone-state, camera and microphone access. If any
        // permission is denied, the call ends through onClickTerm. If all are granted, it runs the
        // same setup sequence as the settings-return branch in onStart: helper, receivers, flag,
        // then initCall. The order matters because initCall and the receivers' callbacks use
        // videoCallHelper.
        if (!isFirst) return;
        isFirst = false;

        // Posting defers the permission request until the current message on this thread's looper
        // has finished, so the view setup is complete first.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                // 权限检查
                setPermissed2Listener(new Permissed2Listener() {
                    @Override
                    public void permissionResult(boolean allGranted, String[] permissions) {
                        if (!allGranted) { //未授予全部权限，结束通话
                            onClickTerm();
                        } else {
                            initHelper();
                            // 注册广播监听
                            registerAllReceiver(true);
                            isAllPermission = true;

                            initCall();
                        }
                    }

                    @Override
                    public void toSettingCallback() {
                        isSettingBack = true;
                    }
                });

                StringBean sb = new StringBean(
                        getRootString(R.string.Permission_warning),
                        getRootString(R.string.allow_permission_not_function),
                        getRootString(R.string.cancel),
                        getRootString(R.string.set));

                setPermissBean(new PermissBean(null, sb));

                clickPermissed(new String[]{"android.permission.READ_PHONE_STATE",
                        "android.permission.CAMERA", "android.permission.RECORD_AUDIO"});

            }
        });
    }

    @Override
    public void onStart() {
        // The speaker is switched off on every start. Receivers dropped in onStop are registered
        // again, but only once permissions were granted, because before that videoCallHelper does
        // not exist.
        super.onStart();
        videoChangeSpeakOn(false);
        if (isAllPermission) registerAllReceiver(true);

        if (isSettingBack) {
            isSettingBack = false;
            // The permission dialog's callback does not fire for changes made in system settings,
            // so this branch checks the grants itself. It then either finishes setup or ends the
            // call.
            if (PermissionUtils.isGranted("android.permission.READ_PHONE_STATE", "android.permission.CAMERA",
                    "android.permission.RECORD_AUDIO")) {
                initHelper();
                // 注册广播监听
                registerAllReceiver(true);
                isAllPermission = true;

                initCall();
            } else {
                onClickTerm();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        printk("Frag_CallContent onResume clear video notification");
        NotificationHelper.cleanNotifyById(NotificationBean.NOTIFICATION_VIDEO_ID);
    }

    @Override
    public void onStop() {
        super.onStop();
        // isInteractive is true when the screen is on. In that case the user has left the call
        // screen rather than locked the device, so an ongoing-call notification is posted and the
        // ring is silenced. The receivers are unregistered in either case.
        PowerManager pm = (PowerManager) getActivity().getSystemService(Context.POWER_SERVICE);
        Logg.i(TAG, "onStop:" + pm.isInteractive());
        if (pm.isInteractive()) {
            addVideoCallNotification();
            if (videoCallHelper != null) {
                videoCallHelper.stopVideoCallVoice();
            }
        }
        registerAllReceiver(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resetting isFirst lets a reused instance run the permission flow again. removeCanvas
        // stops both video streams and the camera.
        isFirst = true;
        removeCanvas();

        printk("onDestory22 isCameraopen:" + JCManager.getInstance().mediaDevice.isCameraOpen());

        //清除视频通话通知
        NotificationHelper.cleanNotifyById(NotificationBean.NOTIFICATION_VIDEO_ID);
    }

    private void networkTimer() {
        // After 5000 ms, if uid is still empty, the user gets a 3000 ms "network unstable" toast.
        // uid is filled by updateParams or updateUI. This check only warns and never ends the
        // call.
        timerHelper = new TimerHelper(activity) {
            @Override
            public void doSomething() {
                if (TextUtils.isEmpty(uid)) {
                    printk("网络不好 uid is null");
                    toast(R.string.network_unstable, 3000);
                }
            }
        };
        timerHelper.startDelay(5 * 1000);
    }

    private void initClick() {
        // Cancel ends the call with reason 0 through onClickTerm. Hang-up declines an incoming
        // call with reason 9 through onClickHangUp, which also clears the missed-call flag.
        ivAnswer.setOnClickListener(v -> {
            printk("点击,接通通话 -- ivAnswer");
            onClickVideoAnswer();
        });

        ivCancel.setOnClickListener(v -> {
            printk("点击,结束通话 -- ivCancel");
            onClickTerm();
        });

        ivHangup.setOnClickListener(v -> {
            printk("点击,拒绝通话 -- ivHangup");
            onClickHangUp();
        });

        ivSwitch.setOnClickListener(v -> {
            printk("点击,切换摄像头 -- ivSwitch");
            onSwitchCamera();
        });
    }

    private void initHelper() {
        // A new helper is created and all of its callbacks are wired before initCall runs, so no
        // login, timer or error result can arrive without a listener.
        videoCallHelper = new VideoCallHelper(activity);

        videoCallHelper.setCheckJcLoginListener(new VideoCallHelper.CheckJcLoginListener() {
            @Override
            public void paramError() {
                printk("易景登录出错回调, 挂断 -- paramError");
                onClickTerm();
            }

            @Override
            public void loginSuccess(CallEventBean callEventBean) {
                printk("易景登录成功回调 -- loginSuccess");
                onCallEvent(callEventBean);
            }
        });

        //设置监听通话时长变化
        videoCallHelper.setUpdateCallTimeListener((time) -> {
            //时间
            tvCallTime.setText(time);
        });

        //设置监听通话超时
        videoCallHelper.setCallTimeoutListener(() -> {
            printk("易景通话超时回调 -- setCallTimeoutListener");
            // onTermWithTimeOut changes views and finishes the activity, so the timeout callback
            // is switched onto the UI thread here.
            activity.runOnUiThread(() -> {
                onTermWithTimeOut();
            });
        });

        //设置通知错误回调
        videoCallHelper.setNotifyErrorListener(() -> {
            printk("易景通知错误回调 -- setNotifyErrorListener");
            //通知错误关闭界面
            showShort(R.string.network_interruption);
            finishCallActivity();
        });

        //设置通知服务器请求视频失败后的回调
        videoCallHelper.setNetworkInstabilityListener(() -> {
            printk("通知服务器请求视频失败回调 -- setNetworkInstabilityListener");
            toast(R.string.network_unstable, 3000);
        });
    }

    private void initEventListener() {
        setEventListener(MessageDBEntity.class, new RootEventListener<MessageDBEntity>() {
            @Override
            public void getData(MessageDBEntity event) {
                // Unbind messages are acted on only while this activity is on top. If the message
                // is already read, the call just ends. Otherwise the call ends without finishing
                // the activity, the family's cached device is cleared, and the user is sent to the
                // home fragment with the message.
                if (OggUtils.isTopActivity(activity, activity.getClass().getName())) {
                    printk("解绑消息: event.getNotice() :" + event.getNotice());
                    if (event.getNotice() == IMsgNoticeTypeBean.UNBIND) { //解绑通知
                        if (event.getRead_tag()) {
                            onClickTerm();
                        } else {
                            isNeedActiveFinish = false;
                            onClickTerm();
                            CacheHelper.clearDevice(null, event.getFamilyid(), null);
                            toFragModule(this.getClass(), "com.ralsadex.velravan.ue.activity.MainActivity",
                                    "com.ralsadex.velravan.ue.frag.Frag_home", event, false, true, 0, new Class[0]);
                        }
                    }
                }
            }
        });

        setEventListener(WatchVideoBusyBean.class, new RootEventListener<WatchVideoBusyBean>() {
            @Override
            public void getData(WatchVideoBusyBean event) {
                // The watch reports it is busy. The active call is terminated with reason 0 and
                // the screen closes, without the call-end toast that onTerm shows.
                printk("视频占线: getData");
                showShort(R.string.call_error_bsuy);
                JCCallItem item = JCCallUtils.getActiveCall();
                JCManager.getInstance().call.term(item, 0, null);
                finishCallActivity();
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        // onAttach runs before onStart and before the later JCManager calls in this fragment.
        // Initialising the SDK client here means the mediaDevice and call objects are available
        // when those calls run.
        super.onAttach(context);
        //易景SDK未初始化时先初始化
        if (JCManager.getInstance().client == null) {
            JCInitHelper.init(activity.getApplication());
        }
    }

    // 注册所有广播监听
    private void registerAllReceiver(boolean go) {
        // Passing true registers all four receivers and false unregisters them. Each receiver's
        // own flag turns a repeated call into a no-op.
        registerNetReceiver(go);
        registerSimReceiver(go);
        registerPhoneCallReceiver(go);
        registerHeadsetPlugReceiver(go);
    }

    //通话途中，关闭app，增加此提示
    private void addVideoCallNotification() {
        // The notification is added only while an active call item is pending, connecting or
        // talking. With no active item, nothing is posted.
        JCCallItem item = JCCallUtils.getActiveCall();
        if (item != null) {
            Logg.i(TAG, "item state:" + item.getState());
            if (item.getState() == JCCall.STATE_PENDING
                    || item.getState() == JCCall.STATE_CONNECTING
                    || item.getState() == JCCall.STATE_TALKING) {
                NotificationHelper.getInstance().addVideoCallNotification(getContext());
            }
        }
    }

    private void updateParams(CallEventBean callEventBean) {
        // Only the call fields are overwritten here. avatarUrl and gender are left for
        // checkNameAndAvatar, which onCallEvent calls next.
        printk("updateParams CallEventBean :" + callEventBean.toString());
        mStatue = callEventBean.mStatue;
        name = callEventBean.name;
        uid = callEventBean.uid;
        deviceId = callEventBean.deviceId;
        fromPush = callEventBean.fromPush;
    }

    public void onCallEvent(CallEventBean event) {
        // If the phone is already in use, the call is marked missed and terminated with reason 8,
        // and the screen closes. finishCallActivity then saves the uid that updateParams just set.
        // Otherwise music is paused, the ring plays unless mStatue is 0, and the layout follows
        // the status. Video starts at once on Wi-Fi, or after the mobile-data prompt.
        updateParams(event);
        checkNameAndAvatar();
        if (videoCallHelper.phoneIsInUse()) {
            hasMissedCall = true;
            JCCallItem item = JCCallUtils.getActiveCall();
            JCManager.getInstance().call.term(item, 8, null);
            finishCallActivity();
            return;
        }
        videoCallHelper.pauseMusic();//停止播放音乐
        if (mStatue != 0) videoCallHelper.playVideoCallVoice();//播放通话
        showViewsWithStatue(mStatue);
        if (NetworkUtils.isWifiType(activity)) {
            printk("WIFI联通: isWifiType");
            //如果是WIFI连接 展示视频
            //其他网络环境，需要展示提示框再展示视频
            goNext();
        } else {
            //手机联网中
            showReminderDialogView();
        }
    }

    public void registerNetReceiver(boolean reg) {
        // The receiver is created once and reused across start and stop cycles. The filter is
        // built on every call, but it is only used for the first registration while hasRegister is
        // false.
        printk("监听网络变化:" + reg);
        if (reg) {
            if (mNetSwitchReceiver == null) {
                mNetSwitchReceiver = new NetSwitchReceiverHelper();
                mNetSwitchReceiver.setOnNetSwitchListener(this);
            }
            //通过android.net.conn.CONNECTIVITY_CHANGE为ConnectivityManager所发出的广播IntentiFilter.
            IntentFilter filter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
            if (!hasRegister) {
                hasRegister = true;
                activity.registerReceiver(mNetSwitchReceiver, filter);
            }
        } else {
            if (mNetSwitchReceiver != null && hasRegister) {
                hasRegister = false;
                activity.unregisterReceiver(mNetSwitchReceiver);
            }
        }
    }

    //注册耳机插拔监听
    private void registerHeadsetPlugReceiver(boolean reg) {
        // Same lazy-create and flag-guarded pattern as the other receivers. The flag is cleared
        // only after unregisterReceiver returns.
        printk("注册耳机插拔监听:" + reg);
        if (reg) {
            if (headsetPlugReceiver == null) {
                headsetPlugReceiver = new HeadsetPlugReceiver();
            }
            if (!headSetRegister) {
                headSetRegister = true;
                IntentFilter filter = new IntentFilter(Intent.ACTION_HEADSET_PLUG);
                activity.registerReceiver(headsetPlugReceiver, filter);
            }
        } else {
            if (headsetPlugReceiver != null && headSetRegister) {
                activity.unregisterReceiver(headsetPlugReceiver); //解除耳机状态广播接收器
                headSetRegister = false;
            }
        }
    }

    //耳机插拔广播监听
    class HeadsetPlugReceiver extends BroadcastReceiver {
        /**
         * ACTION_HEADSET_PLUG is a sticky broadcast, so registering delivers the current plug
         * state right away. A state of 0 (unplugged) turns the speaker on. A state of 1 turns it
         * off and sets headsetIn. Any other value, or an intent without the extra, is ignored.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.hasExtra("state")) {
                int state = intent.getIntExtra("state", 0);
                Logg.e(TAG, "HeadsetPlugReceiver onReceive state = " + state);
                if (state == 0) {
                    //耳机拔出
                    printk("耳机拔出");
                    headsetIn = false;
                    videoChangeSpeakOn(true);
                } else if (state == 1) {
                    //耳机插上
                    printk("耳机插上");
                    headsetIn = true;
                    videoChangeSpeakOn(false);
                }
            }
        }
    }

    public void registerSimReceiver(boolean reg) {
        // A SIM change is treated as a disconnect only when no network is connected at that
        // moment. It is then routed through onNetSwitchType(-1).
        printk("监听sim卡状态:" + reg);
        if (reg) {
            if (simStateReceiver == null) {
                simStateReceiver = new SimStateReceiverHelper();
                simStateReceiver.setOnSimSwitchListener((d) -> {
                    if (!NetworkUtil.isNetworkConnect(activity)) {
                        onNetSwitchType(-1);
                    }
                });
            }
            IntentFilter filter = new IntentFilter("android.intent.action.SIM_STATE_CHANGED");
            if (!hasRegisterSim) {
                hasRegisterSim = true;
                activity.registerReceiver(simStateReceiver, filter);
            }
        } else {
            if (simStateReceiver != null && hasRegisterSim) {
                hasRegisterSim = false;
                activity.unregisterReceiver(simStateReceiver);
            }
        }
    }

    public void registerPhoneCallReceiver(boolean reg) {
        // Whenever the helper invokes its phone-call listener, the video call ends through
        // onClickTerm. This only happens while the receiver is registered, between onStart and
        // onStop.
        printk("监听来电响铃状态:" + reg);
        if (reg) {
            if (phoneCallReceiverHelper == null) {
                phoneCallReceiverHelper = new PhoneCallReceiverHelper();
                phoneCallReceiverHelper.setOnOnPhoneCallListener((r) -> {
                    onClickTerm();
                });
            }
            if (!hasRegisterPhoneCall) {
                hasRegisterPhoneCall = true;
                activity.registerReceiver(phoneCallReceiverHelper, new IntentFilter("android.intent.action.PHONE_STATE"));
            }
        } else {
            if (phoneCallReceiverHelper != null && hasRegisterPhoneCall) {
                hasRegisterPhoneCall = false;
                activity.unregisterReceiver(phoneCallReceiverHelper);
            }
        }
    }

    /**
     * Only type -1 is handled. The toast always shows, but the screen closes only if connectivity
     * is still gone when rechecked, so a short outage that has already recovered keeps the call.
     */
    @Override
    public void onNetSwitchType(int type) {
        if (type == -1) { //网络中断
            printk("网络中断 network_interruption");
            showShort(R.string.network_interruption);
            if (!NetworkUtil.isNetworkConnect(activity)) {
                finishCallActivity();
            }
        }
    }

    /**
     * The prompt cannot be dismissed by touching outside it. Left declines an incoming call
     * (reason 9) or ends an outgoing one (reason 0). Right continues exactly as on Wi-Fi. The
     * listener is replaced on every call, and show is skipped while the prompt is visible, so
     * repeated calls do not stack prompts.
     */
    private void showReminderDialogView() {
        reminderDialogView.setTvContent(R.string.not_using_wlan_network);
        reminderDialogView.setTouchOutsideCall(false);
        reminderDialogView.setOnClickListener(new SimpleDialogWidget.onClickListener() {
            @Override
            public void onClickLeft() {
                reminderDialogView.dismiss();
                if (mStatue == ICallStatue.BE_CALLED) {
                    printk("挂起 onEvent");
                    onClickHangUp();
                } else {
                    printk("结束 onEvent");
                    onClickTerm();
                }
                finishCallActivity();
            }

            @Override
            public void onClickRight() {
                reminderDialogView.dismiss();
                goNext();
            }
        });
        if (!reminderDialogView.isShowing()) {
            reminderDialogView.show();
        }
    }

    private void goNext() {
        // Order matters: the local preview is in place before dialing, and updateUI then syncs
        // buttons and video surfaces with the SDK's current call items.
        printk("goNext is fromPush:" + fromPush);
        initJCVideoView();
        checkToCall();
        updateUI();
    }

    private void checkToCall() {
        printk("检查是否是 拨打电话状态 是的话开始拨号");
        // Only an outgoing call dials. The server is notified first, and only when deviceId is
        // non-empty. Then a video call is placed to uid, with name as the display name.
        if (mStatue != ICallStatue.CALLING) { //不是拨打状态
            return;
        }

        if (!TextUtils.isEmpty(deviceId)) {
            printk("开始拨号 videoCallHelper.notifyServer(deviceId)");
            videoCallHelper.notifyServer(deviceId);
        }
        JCCall.CallParam param = new JCCall.CallParam(name, "");
        JCManager.getInstance().call.call(uid, true, param);
    }

    // 接听点击
    public void onClickVideoAnswer() {
        // The missed-call flag is cleared before the checks, so a failed attempt here still does
        // not record a missed call. Answering needs both a connection and a known uid. Only a
        // successful answer posts CallAnswerBean and switches to the answering layout.
        printk("接听通话 onClickVideoAnswer " + " isNetWorkConnect :" + NetworkUtil.isNetworkConnect(activity) + ",,uid:" + uid);
        //重置通话 挂断记录
        hasMissedCall = false;
        if (!NetworkUtil.isNetworkConnect(activity) || TextUtils.isEmpty(uid)) {
            printk("onClickVideoAnswer" + " 网络不好：");
            toast(R.string.network_unstable, 3000);
            return;
        }
        videoCallHelper.stopVideoCallVoice();
        JCCallItem item = JCCallUtils.getActiveCall();
        if (JCManager.getInstance().call.answer(item, true)) {
            EventBus.getDefault().post(new CallAnswerBean());
            showViewsWithStatue(ICallStatue.ANSWERING);//update view when answering
        }
    }

    // 挂断
    public void onClickTerm() {
        // Unlike onClickHangUp, this leaves hasMissedCall untouched. An unanswered incoming call
        // ended this way is therefore still saved as missed in finishCallActivity.
        printk("结束通话 onClickTerm");
        EventBus.getDefault().post(new CallAnswerBean());
        onTerm(0);
    }

    // 挂起
    public void onClickHangUp() {
        // Declining is a deliberate choice, so the flag is cleared and finishCallActivity records
        // no missed call.
        printk("挂起通话 onClickHangUp");
        hasMissedCall = false;
        onTerm(9);
    }

    public void onTerm(int reason) {
        // videoCallHelper is null-checked because onClickTerm can run before initHelper, for
        // example when permissions are denied. The call-end toast is shown after the screen starts
        // closing.
        printk("结束通话 onTerm");
        if (null != videoCallHelper) {
            videoCallHelper.stopVideoCallVoice();//关闭拨打语音
        }
        JCCallItem item = JCCallUtils.getActiveCall();
        JCManager.getInstance().call.term(item, reason, null);
        finishCallActivity();
        showShort(R.string.call_end);
    }

    // 切换摄像头
    public void onSwitchCamera() {
        // Only the camera source changes. The canvases and their layout are not rebuilt.
        printk("切换摄像头 onSwitchCamera");
        JCManager.getInstance().mediaDevice.switchCamera();
    }

    private void showViewsWithStatue(int statue) {
        // Each state change resets the helper's timeoutIndex to 0. CALLING shows identity,
        // "dialing" and cancel. BE_CALLED shows hang-up and answer. ANSWERING hides identity and
        // shows cancel, the call timer and camera switch. A status outside these three keeps the
        // current visibility but still refreshes the name.
        mStatue = statue;
        videoCallHelper.timeoutIndex = 0;
        switch (mStatue) {
            case ICallStatue.CALLING: //正在拨号中...
                printk("根据状态显示UI: CALLING");
                ivAvatar.setVisibility(View.VISIBLE);
                tvName.setVisibility(View.VISIBLE);
                tvStatue.setVisibility(View.VISIBLE);
                ivHangup.setVisibility(View.GONE);
                ivAnswer.setVisibility(View.GONE);
                ivCancel.setVisibility(View.VISIBLE);
                tvCallTime.setVisibility(View.GONE);
                tvCancel.setVisibility(View.VISIBLE);
                tvStatue.setText(getRootString(R.string.dialing));
                ivSwitch.setVisibility(View.GONE);
                break;
            case ICallStatue.BE_CALLED: //来电，等待接听
                printk("根据状态显示UI: BE_CALLED");
                ivAvatar.setVisibility(View.VISIBLE);
                tvName.setVisibility(View.VISIBLE);
                tvStatue.setVisibility(View.VISIBLE);
                ivHangup.setVisibility(View.VISIBLE);
                ivAnswer.setVisibility(View.VISIBLE);
                ivCancel.setVisibility(View.GONE);
                tvCallTime.setVisibility(View.GONE);
                tvCancel.setVisibility(View.GONE);
                ivSwitch.setVisibility(View.GONE);
                break;
            case ICallStatue.ANSWERING: //已接听
                printk("根据状态显示UI: ANSWERING");
                ivAvatar.setVisibility(View.GONE);
                tvName.setVisibility(View.GONE);
                tvStatue.setVisibility(View.GONE);
                ivHangup.setVisibility(View.GONE);
                ivAnswer.setVisibility(View.GONE);
                ivCancel.setVisibility(View.VISIBLE);
                tvCallTime.setVisibility(View.VISIBLE);
                tvCancel.setVisibility(View.GONE);
                ivSwitch.setVisibility(View.VISIBLE);
                break;
        }
        tvName.setText(name);
    }

    /**
     * The speaker is switched off and the end reason is shown. For reasons 12 and 13, the removed
     * item's user is saved as missed and the screen is not closed here. The try block keeps a
     * failure in that lookup from escaping the EventBus handler. Every other reason closes the
     * screen.
     */
    @Subscribe
    public void onItemRemoveEvent(JCItemRemoveEvent event) {
        printk("视频通话结束提示 onItemRemoveEvent");
        videoChangeSpeakOn(false);
        showTermMessage(event);

        if (event.reason == 12 || event.reason == 13) {
            try {
                videoCallHelper.saveMissedCallUserId(event.item.getUserId());
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            finishCallActivity();
        }

    }

    private void showTermMessage(JCItemRemoveEvent event) {
        // A message id of 0 means the helper has no text for this reason, so no toast is shown.
        int msgId = videoCallHelper.getTermMessage(event);
        printk("showTermMessage 提示通话中断的原因 :" + msgId);
        if (msgId != 0) showShort(msgId);
    }

    @Subscribe
    public void onJCEvent(JCEvent event) {
        printk("接收到JCEvent :" + event.getEventType());
        switch (event.getEventType()) {
            case CALL_UI:
                updateUI();
                break;
            default:
                break;
        }
    }

    private void finishCallActivity() {
        printk("finishCallActivity");
        if (hasMissedCall) {
            videoCallHelper.saveMissedCallUserId(uid);
            hasMissedCall = false;
        }
        AppUtils.checkBackToFore();
        if (null != videoCallHelper) videoCallHelper.finishCall();
        removeCanvas();
        if (null != timerHelper) {//关闭计时器,并置空
            timerHelper.stop();
            timerHelper = null;
        }
        if (isNeedActiveFinish) activity.finish();
        AudioPlayerManager.checkResume();
    }

    private void updateUI() {
        // With no call items and no push origin, the screen closes. A push-started screen stays
        // open while the SDK has no items yet. An incoming pending call shows the answer layout
        // and is marked missed until answered or declined. A talking call stops the ring, prefers
        // the speaker unless a headset is in, switches to the answering layout and checks both
        // video directions. Video surfaces follow the item's video flag, and removeCanvas also
        // stops the camera.
        List<JCCallItem> items = JCManager.getInstance().call.getCallItems();
        printk("获取通话状态来更新视图 updateUI callItems.size() :" + items.size() + ",,fromPush:" + fromPush);
        if (items.size() == 0 && !fromPush) {
            finishCallActivity();
        } else {
            videoCallHelper.startCallInfoTimer(isCalling());
            JCCallItem item = JCCallUtils.getActiveCall();
            if (item == null) {
                return;
            }
            printk("ActiveCall item state :" + item.getState());
            uid = item.getUserId();
            checkNameAndAvatar();
            //不是呼叫方，并且电话处于等待状态，当电话接通后改变状态，改变显示
            if (item.getDirection() == JCCall.DIRECTION_IN && (item.getState() == JCCall.STATE_PENDING)) {
                printk("获取通话状态来更新视图 if (needAnswer)");
                showViewsWithStatue(ICallStatue.BE_CALLED);
                tvStatue.setText(getRootString(R.string.Video_call));
                hasMissedCall = true;
            }

            //如果状态变为了对话状态则更改显示
            if (item.getState() == JCCall.STATE_TALKING) {
                printk("获取通话状态来更新视图 item.getState() == JCCall.STATE_TALKING");
                videoCallHelper.stopVideoCallVoice();//关闭拨打语音
                //强制将声音输出设备改成扬声器
                videoChangeSpeakOn(true);
                showViewsWithStatue(ICallStatue.ANSWERING);//更新通话后界面
                showNetStatus(item.getVideoNetSendStatus());
                showNetStatus(item.getVideoNetReceiveStatus());
            }

            if (item.getVideo()) {
                dealCanvas(item);
            } else {
                removeCanvas();
            }
        }
    }

    private void showNetStatus(int netSendStatus) {
        // Status values -3, -2 and -1 produce a toast. Any other value is silent. updateUI passes
        // the send and receive status separately, so both can show a toast.
        if (netSendStatus == -3
                || netSendStatus == -2
                || netSendStatus == -1) {
            printk("网络不好：" + netSendStatus);
            showShort(R.string.network_unstable);
        }
    }

    // 检查名字和头像信息
    private void checkNameAndAvatar() {
        // Nothing is looked up without a uid. The contact database is tried first, then the cached
        // watch device list, each only while the name or avatar is still empty. A match overwrites
        // both fields. For example, a name "A" from the event with no avatar is replaced by the
        // contact's nickname when a contact entry exists. The image is then loaded using the
        // device pid for deviceId and the gender found.
        if (TextUtils.isEmpty(uid)) return;

        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(avatarUrl)) {
            ContactDBEntity cdb = CacheDbHelper.getContactDbModel().getContactInfo(uid);
            if (cdb != null) {
                name = cdb.getNickname();
                avatarUrl = cdb.getProfile();
                gender = String.valueOf(cdb.getSex());
            }
        }

        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(avatarUrl)) {
            List<DeviceBean> deviceBeanList = CacheHelper.getWatchDeviceBeanList();
            if (!ListUtils.isEmpty(deviceBeanList)) {
                for (int i = 0; i < deviceBeanList.size(); i++) {
                    String userid = deviceBeanList.get(i).getUid();
                    if (uid.equals(userid)) {
                        name = deviceBeanList.get(i).getUser().getNickname();
                        avatarUrl = deviceBeanList.get(i).getUser().getProfile();
                        gender = deviceBeanList.get(i).getUser().getGender();
                        break;
                    }
                }
            }
        }

        tvName.setText(name);
        ImageLoaderUtils.getInstance().loadImageWithGender(activity, CacheHelper.getDevicePidByDeviceId(deviceId),
                avatarUrl, ivAvatar, gender);
    }

    private void dealCanvas(JCCallItem item) {
        // The local canvas follows getUploadVideoStreamSelf. The remote canvas is only added or
        // removed while talking, and it is rotated by ROTATE_DEGREE. change records whether any
        // surface was added or removed. For example, on the first talking update with both
        // streams, the local view already exists from goNext, so only the remote one is added.
        // change becomes true and changeCanvas lays out the pair.
        printk("处理视频通话窗口 dealCanvas " + " item state:" + item.getState());
        boolean change = false;
        //加载本地流
        if (mLocalCanvas == null && item.getUploadVideoStreamSelf()) {
            printk("处理视频通话窗口 mLocalCanvas == null && item.getUploadVideoStreamSelf()");
            mLocalCanvas = JCManager.getInstance().mediaDevice.startCameraVideo(0);
            mLocalCanvas.getVideoView().setZOrderMediaOverlay(true);
            mLocalCanvas.getVideoView().setId(View.generateViewId());
            mContentView.addView(mLocalCanvas.getVideoView(), 0);
            change = true;
        } else if (mLocalCanvas != null && !item.getUploadVideoStreamSelf()) {
            printk("处理视频通话窗口 mLocalCanvas != null && !item.getUploadVideoStreamSelf()");
            JCManager.getInstance().mediaDevice.stopVideo(mLocalCanvas);
            mContentView.removeView(mLocalCanvas.getVideoView());
            mLocalCanvas = null;
            change = true;
        }

        //加载对面的视频流
        if (item.getState() == JCCall.STATE_TALKING) {
            printk("处理视频通话窗口 item.getState() == JCCall.STATE_TALKING");
            if (mRemoteCanvas == null && item.getUploadVideoStreamOther()) {
                printk("处理视频通话窗口 mRemoteCanvas == null && item.getUploadVideoStreamOther()");
                mRemoteCanvas = JCManager.getInstance().mediaDevice.startVideo(item.getRenderId(), 0);
                mRemoteCanvas.rotate(ROTATE_DEGREE);
                mRemoteCanvas.getVideoView().setId(View.generateViewId());
                mContentView.addView(mRemoteCanvas.getVideoView(), 0);
                change = true;
            } else if (mRemoteCanvas != null && !item.getUploadVideoStreamOther()) {
                printk("处理视频通话窗口 mRemoteCanvas != null && !item.getUploadVideoStreamOther()");
                JCManager.getInstance().mediaDevice.stopVideo(mRemoteCanvas);
                mContentView.removeView(mRemoteCanvas.getVideoView());
                mRemoteCanvas = null;
                change = true;
            }
        }
        changeCanvas(change);
    }

    private void changeCanvas(boolean change) {
        // With both canvases, the children are rebuilt as follows. The remote view goes in first.
        // The local view is then appended (index -1) when selfInSmall is true, or inserted at 0
        // when it is false. Child 0 is drawn below with overlay off, and child 1 above with
        // overlay on. Each child gets the helper's layout params of the same index. Tapping child
        // 1 flips selfInSmall and rebuilds. For example, [remote, local] becomes [local, remote].
        printk("修正视频显示信息 changeCanvas change:" + change);
        if (change) {
            if (mLocalCanvas != null && mRemoteCanvas != null) {
                printk("修正视频显示信息 mLocalCanvas != null && mRemoteCanvas != null");
                mContentView.removeAllViews();
                mContentView.addView(mRemoteCanvas.getVideoView());
                mContentView.addView(mLocalCanvas.getVideoView(), selfInSmall ? -1 : 0);
                ((SurfaceView) mContentView.getChildAt(0)).setZOrderMediaOverlay(false);
                ((SurfaceView) mContentView.getChildAt(1)).setZOrderMediaOverlay(true);
                mContentView.getChildAt(0).setLayoutParams(videoCallHelper.getCanvasLayoutParams().get(0));
                mContentView.getChildAt(1).setLayoutParams(videoCallHelper.getCanvasLayoutParams().get(1));
                mContentView.getChildAt(0).setOnClickListener(null);
                mContentView.getChildAt(1).setOnClickListener(v -> {
                    selfInSmall = !selfInSmall;
                    changeCanvas(true);
                });
            } else if (mLocalCanvas != null) {
                printk("修正视频显示信息 mLocalCanvas != null");
                // With a single canvas, that view is re-added at index 0 with the first layout
                // params entry.
                mContentView.removeView(mLocalCanvas.getVideoView());
                mContentView.addView(mLocalCanvas.getVideoView(), 0, videoCallHelper.getCanvasLayoutParams().get(0));
            } else if (mRemoteCanvas != null) {
                printk("修正视频显示信息 mRemoteCanvas != null");
                mContentView.removeView(mRemoteCanvas.getVideoView());
                mContentView.addView(mRemoteCanvas.getVideoView(), 0, videoCallHelper.getCanvasLayoutParams().get(0));
            }
        }
    }

    private void removeCanvas() {
        // Each canvas is detached from the layout before its stream is stopped. The camera and the
        // ring are stopped even when both canvases are null, so repeated calls only repeat those
        // two stops.
        if (mLocalCanvas != null) {
            mContentView.removeView(mLocalCanvas.getVideoView());
            JCManager.getInstance().mediaDevice.stopVideo(mLocalCanvas);
            mLocalCanvas = null;
        }
        if (mRemoteCanvas != null) {
            mContentView.removeView(mRemoteCanvas.getVideoView());
            JCManager.getInstance().mediaDevice.stopVideo(mRemoteCanvas);
            mRemoteCanvas = null;
        }

        JCManager.getInstance().mediaDevice.stopCamera();
        if (videoCallHelper != null) {
            videoCallHelper.stopVideoCallVoice();//关闭拨打语音
        }
    }

    //是否正在呼叫电话
    private boolean isCalling() {
        // The result feeds startCallInfoTimer in updateUI, so the helper's call-info timer knows
        // whether this side is dialing.
        printk("是否正在呼叫电话 isCalling:" + mStatue);
        return mStatue == ICallStatue.CALLING;
    }

    // 超时挂断通话
    public void onTermWithTimeOut() {
        // Called on the UI thread from the helper's timeout listener. The call is terminated with
        // reason 0 like a normal end, but the toast says "no response" instead of "call end".
        printk("超时挂断 onTermWithTimeOut");
        videoCallHelper.stopVideoCallVoice();//关闭拨打语音
        JCCallItem item = JCCallUtils.getActiveCall();
        JCManager.getInstance().call.term(item, 0, null);
        finishCallActivity();
        showShort(R.string.no_response);
    }

    /**
     * Back does not end the call. It navigates to the call list fragment and returns true to
     * consume the key.
     */
    @Override
    public boolean onBackPresss() {
        // 接受到返回按键，回到通话列表页面
        toFragModule(getClass(), "com.velravan.mt40.ue.activity.MainActivity",
                "com.velravan.mt40.ue.frag.Frag_CallList", null, true, true, 0, new Class[0]);
        return true;
    }

    // 视频通话 声音切换到扬声器
    private void videoChangeSpeakOn(boolean enableSpeaker) {
        // A headset always wins. The speaker is enabled only when requested and no headset is
        // plugged in. For example, enableSpeaker true with headsetIn true passes false. Nothing
        // happens while mediaDevice is null.
        printk("是否开启扬声器 videoChangeSpeakOn");
        if (JCManager.getInstance().mediaDevice != null) {
            printk("videoChangeSpeakOn enableSpeaker = " + (enableSpeaker && !headsetIn));
            JCManager.getInstance().mediaDevice.enableSpeaker(enableSpeaker && !headsetIn);
        }
    }

    /**
     * Always returns true, so the back press is treated as handled.
     */
    @Override
    public boolean onBackPressed() {
        return true;
    }

    /**
     * Every trace line in this fragment goes through here, tagged with TAG.
     */
    public void printk(String msg) {
        LoggUtil.record(TAG, msg);
    }
}
