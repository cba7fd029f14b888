/*
 * Runs the client side of a video call for one Activity. It makes sure the Juphoon client is
 * logged in as the cached user, sends the server a video-call notification and retries it on
 * failure, plays and stops the ring tone, and runs a once-per-second timer. While isCalling is
 * true that timer counts toward a 60-tick timeout; otherwise it reports the elapsed talk time.
 * Results go back through five listener interfaces, each optional and null-checked before use.
 * Calling startCallInfoTimer again with false switches the running timer from timeout counting to
 * the talk-time display, and finishCall stops both the tone and the timer.
 */
package com.velravan.mt40.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.widget.RelativeLayout;

import com.github.lorvolix.bean.device.DeviceBean;
import com.hiber.tools.Sgg;
import com.juphoon.cloud.JCCall;
import com.juphoon.cloud.JCCallItem;
import com.juphoon.cloud.JCClient;
import com.justalk.cloud.lemon.MtcCallDb;
import com.velravan.mt40.R;
import com.velravan.mt40.bean.NotifyParam;
import com.velravan.mt40.juphoon.JCCallUtils;
import com.velravan.mt40.juphoon.JCEvent.JCItemRemoveEvent;
import com.velravan.mt40.juphoon.JCManager;
import com.velravan.mt40.juphoon.Toos.Utils;
import com.velravan.mt40.utils.AudioPlayerManager;
import com.velravan.mt40.utils.ListUtils;
import com.melrilix.common.bean.CallEventBean;
import com.melrilix.common.bean.PushMessageBean;
import com.melrilix.common.helper.CacheDataHelper;
import com.melrilix.common.helper.NotificationHelper;
import com.melrilix.common.utils.FireBaseUtils;
import com.melrilix.network.NetworkUtil;
import com.xnet.xnet2.log.Logg;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import org.xutils.common.util.LogUtil;

public class VideoCallHelper {
    /**
     * Shared by every instance because it is static: playVideoCallVoice sets it to STREAM_MUSIC
     * and stopVideoCallVoice sets it to STREAM_VOICE_CALL, so it holds whichever of the two ran
     * last.
     */
    public static int STREAM_TYPE = AudioManager.STREAM_MUSIC;
    private static final String TAG = "VideoCallHelper";
    /**
     * Counts timer ticks while isCalling is true; it is only ever incremented here, so counting
     * continues from whatever value the field already holds.
     */
    public int timeoutIndex;
    /**
     * The timer fires every 1000 ms, so 60 ticks give a timeout of about 60 seconds.
     */
    private final int TIMEOUT_COUNT = 60;//呼叫超时时间
    /**
     * Failed server notifies resent before the call is ended as if offline.
     */
    private final int NOTIFY_RETRY_COUNT = 3;
    /**
     * Incremented only by notifyRetry while the network is connected; it lives on this helper, so
     * it keeps counting across resends even though each resend builds a new NotifyHelper.
     */
    private int notifyRetryIndex;
    private List<RelativeLayout.LayoutParams> canvasLayoutParamsList;
    private Activity activity;
    private CallTimeoutListener callTimeoutListener;
    private CheckJcLoginListener checkJcLoginListener;
    private NetworkInstabilityListener networkInstabilityListener;
    private NotifyErrorListener notifyErrorListener;
    private UpdateCallTimeListener updateCallTimeListener;
    /**
     * Written by startCallInfoTimer and read by the timer task on every tick, so a later call can
     * switch the running timer's mode without creating a new one.
     */
    private boolean isCalling;
    private Timer mCallInfoTimer;

    public VideoCallHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * Reports loginSuccess with the same callEvent it was given, either at once when the client is
     * already logged in as the cached uid or after an asynchronous login succeeds; an empty cached
     * uid or a failed login reports paramError.
     */
    public void checkJCLogin(final CallEventBean callEvent) {
        final String uid = CacheDataHelper.getInstance().getUid();
        if (TextUtils.isEmpty(uid)) {
            if (checkJcLoginListener != null) {
                checkJcLoginListener.paramError();
            }
            return;
        }
        // Creates the Juphoon client on first use so the user and state checks below have a client
        // to read.
        if (JCManager.getInstance().client == null) {
            JCInitHelper.init(activity.getApplication());
        }
        // state 3: already logged in
        if (uid.equals(JCManager.getInstance().client.getUserId()) && JCManager.getInstance().client.getState() == JCClient.STATE_LOGINED) {
            if (checkJcLoginListener != null) {
                checkJcLoginListener.loginSuccess(callEvent);
            }
            return;
        }
        // Reached for a different user or a client that is not logged in; the outcome arrives
        // asynchronously through the callback registered next.
        JCManager.getInstance().client.login(uid, uid, null);
        JCManager.getInstance().setLoginCallBack(new JCManager.LoginCallBack() {
            @Override
            public void onLogout(int reason) {
                Logg.d(TAG, "reason = " + reason);
            }

            @Override
            public void onLogin(boolean result, int reason) {
                LogUtil.i("initJuphoon()  setLoginCallBack onLogin  result = " + result + ", reason = " + reason);
                if (result) {
                    MtcCallDb.Mtc_CallDbSetAudioQos(true, true, false, true);
                    // Push registration happens only when a token is available; an empty token
                    // skips it but still leads to loginSuccess.
                    String token = FireBaseUtils.getInstance().getFireBaseToken(activity.getApplication());
                    if (!TextUtils.isEmpty(token)) {
                        Logg.d(TAG, "firebase token obtained");
                        JCManager.getInstance().sendRegistrationToServer(FireBaseUtils.FIREBASE_SENDERID, token);
                    }
                    if (checkJcLoginListener != null) {
                        checkJcLoginListener.loginSuccess(callEvent);
                    }
                }else{
                    // A failed login is reported to the listener as paramError.
                    if (checkJcLoginListener != null) {
                        checkJcLoginListener.paramError();
                    }
                }
            }
        });
    }

    /**
     * 播放电话提示音
     */
    public void playVideoCallVoice() {
        STREAM_TYPE = AudioManager.STREAM_MUSIC;
        // Stops any sound already playing so the ring tone does not overlap it.
        AudioPlayerManager.stop();
        AudioPlayerManager.playSound(activity, R.raw.voip_call);
    }

    /**
     * 停止播放电话提示音
     */
    public void stopVideoCallVoice() {
        STREAM_TYPE = AudioManager.STREAM_VOICE_CALL;
        Logg.e(TAG, "stopVideoCallVoice()");
        AudioPlayerManager.stop();
    }

    /**
     * 通知服务器
     */
    public void notifyServer(String deviceId) {
        // A new NotifyHelper is built for every send, including each retry; server and app errors
        // are handled the same way, by retrying and then reporting network instability.
        NotifyHelper helper = new NotifyHelper();
        helper.sendNotify(deviceId, new NotifyParam(NotifyHelper.NOTIFY_VIDEO_CALL, ""));
        helper.setOnServerErrorListener(() -> {
            notifyRetry(deviceId);
            if (networkInstabilityListener != null) {
                networkInstabilityListener.networkInstability();
            }
        });
        helper.setOnAppErrorListener(() -> {
            notifyRetry(deviceId);
            if (networkInstabilityListener != null) {
                networkInstabilityListener.networkInstability();
            }
        });
    }

    /**
     * When offline, or once NOTIFY_RETRY_COUNT resends have failed, this ends the active call and
     * reports notifyError. Otherwise it sends the same notification again.
     */
    private void notifyRetry(String deviceId) {
        //网络不稳定，重试
        if (!NetworkUtil.isNetworkConnect(activity) || notifyRetryIndex++ >= NOTIFY_RETRY_COUNT) {
            // Reached when offline or when the counter already equals NOTIFY_RETRY_COUNT. With the
            // counter at 0, 1 and 2, the first three failures resend; the fourth failure sees 3 >=
            // 3 and ends the call. While offline the || short-circuits, so the counter is not
            // incremented.
            if (JCManager.getInstance().call != null) {
                JCManager.getInstance().call.term(JCCallUtils.getActiveCall(), 0, null);
            }
            if (notifyErrorListener != null) {
                notifyErrorListener.notifyError();
            }
        } else {
            // Sends the same notification again through notifyServer, which attaches fresh error
            // listeners.
            notifyServer(deviceId);
        }
    }

    /**
     * Only one timer exists at a time; if it is already running, only the mode flag changes. The
     * task runs on the Timer's background thread, first immediately and then every 1000 ms, and
     * cancels itself once the activity is finishing.
     */
    public void startCallInfoTimer(boolean isCalling) {
        this.isCalling = isCalling;
        if (mCallInfoTimer == null) {
            mCallInfoTimer = new Timer();
            mCallInfoTimer.schedule(new TimerTask() {
                public void run() {
                    if (activity.isFinishing()) {
                        stopCallInfoTimer();
                        return;
                    }
                    if (VideoCallHelper.this.isCalling) {
                        // Runs on the timer thread, so callTimeoutListener.timeout is also called
                        // off the UI thread.
                        checkCallTimeout();
                    }else {
                        // The talk time is computed and delivered on the UI thread so the listener
                        // can update views directly.
                        activity.runOnUiThread(() -> {
                            String nowCallTime = getNowCallTime();
                            // An empty string passes this check, so update receives "" while the
                            // single call is not yet talking.
                            if (nowCallTime != null && updateCallTimeListener != null) {
                                updateCallTimeListener.update(nowCallTime);
                            }
                        });
                    }

                }
            }, 0, 1000);
        }
    }

    /**
     * Example: starting from 0, the 60th tick brings timeoutIndex to 60, the timer is cancelled
     * and timeout fires once.
     */
    private void checkCallTimeout() {
        timeoutIndex++;
        if (timeoutIndex >= TIMEOUT_COUNT) {
            stopCallInfoTimer();
            if (callTimeoutListener != null) {
                callTimeoutListener.timeout();
            }
        }
    }

    /**
     * Synchronized because it is reached from the timer thread (the task and checkCallTimeout) as
     * well as from finishCall; setting the field to null lets startCallInfoTimer create a fresh
     * timer later.
     */
    public synchronized void stopCallInfoTimer() {
        if (mCallInfoTimer != null) {
            mCallInfoTimer.cancel();
            mCallInfoTimer = null;
        }
    }


    /**
     * 获取当前通话时长
     */
    private String getNowCallTime() {
        // Returns null unless there is exactly one call item and an active call. It returns ""
        // when that call is not talking or reading it throws, and the elapsed time as mm:ss
        // otherwise.
        List<JCCallItem> list = JCManager.getInstance().call.getCallItems();
        if (list != null) {
            if (list.size() == 1) {
                JCCallItem item = JCCallUtils.getActiveCall();
                if (item != null) {
                    String result = "";
                    try {
                        // state 3: talking
                        if (item.getState() == JCCall.STATE_TALKING) {
                            // Elapsed time is worked out in whole seconds; for example 125 s gives
                            // 02:05, and 6000 s gives 100:00 because minutes are not capped at two
                            // digits.
                            long time = System.currentTimeMillis() / 1000 - item.getTalkingBeginTime();
                            result = String.format(Locale.getDefault(), "%02d:%02d", time / 60, time % 60);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return result;

                }
            }
        }
        return null;
    }

    /**
     * 获取CallDisplay显示尺寸
     */
    public List<RelativeLayout.LayoutParams> getCanvasLayoutParams() {
        // Built once and cached, so every call returns the same list and the same LayoutParams
        // objects; index 0 fills the parent and index 1 is an 80 x 143 dp window aligned to the
        // parent's end.
        if (canvasLayoutParamsList == null) {
            canvasLayoutParamsList = new ArrayList<>();
            canvasLayoutParamsList.add(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.width = Utils.dip2px(activity, 80);
            layoutParams.height = Utils.dip2px(activity, 143);
            // The margin scales with screen height; multiplying before dividing keeps integer
            // precision, e.g. a 1440 px tall screen gives 1440 * 16 / 720 = 32 px.
            int distance = activity.getResources().getDisplayMetrics().heightPixels * 16 / 720;
            layoutParams.setMargins(distance, distance, distance, distance);
            // Relative start and end margins are set as well, so the inset also holds in
            // right-to-left layouts.
            layoutParams.setMarginEnd(distance);
            layoutParams.setMarginStart(distance);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END);
            canvasLayoutParamsList.add(layoutParams);
        }
        return canvasLayoutParamsList;
    }

    /**
     * 发送未接视频通知
     */
    public void saveMissedCallUserId(String uid) {
        // Posts a missed-call notification and records the call only for a uid that matches a
        // cached watch device; an empty uid or no match does nothing.
        if (TextUtils.isEmpty(uid)) {
            return;
        }
        List<DeviceBean> deviceBeanList = CacheHelper.getWatchDeviceBeanList();
        DeviceBean deviceBean = null;
        if(!ListUtils.isEmpty(deviceBeanList)){
            for (int i = 0; i < deviceBeanList.size(); i++) {
                if(uid.equals(deviceBeanList.get(i).getUid())){
                    deviceBean = deviceBeanList.get(i);
                    break;
                }
            }
        }
        if(deviceBean == null){
            return;
        }
        String message = String.format(activity.getString(R.string.miss_video_call), deviceBean.getUser().getNickname());
        NotificationHelper.getInstance().analysisPushData(activity, new PushMessageBean(5002, message, deviceBean.getUser().getFamilyid()));
        String missedCallIds = Sgg.getInstance(activity).getString("sp_missed_call_id", "");
        // Appends '#' and then the signed-in uid joined directly to the caller uid; for example
        // own uid a1 and caller b2 append #a1b2 to the stored string.
        missedCallIds += String.format("#%s", CacheDataHelper.getInstance().getUid() + uid);
        Sgg.getInstance(activity).putString("sp_missed_call_id", missedCallIds);
    }

    /**
     * 检测是否有电话呼入
     */
    public boolean phoneIsInUse() {
        // Returns true for any state other than idle, which covers ringing as well as an active
        // phone call.
        TelephonyManager telephonyManager = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
        int state = telephonyManager.getCallState();
        Logg.e(TAG, "phoneIsInUse  state = " + state);
        return state != TelephonyManager.CALL_STATE_IDLE;
    }

    /**
     * 停止后台音乐的播放
     */
    public void pauseMusic() {
        // Only sends the broadcast; whether anything pauses depends on which apps handle this
        // action, and no result comes back.
        Intent intent = new Intent();
        // 指定pasued为action名称，发送广播
        intent.setAction("com.android.music.musicservicecommand.pause");
        intent.putExtra("command", "pause");
        activity.sendBroadcast(intent);
    }

    /**
     * 拼接通话提示文字
     */

    public int getTermMessage(JCItemRemoveEvent itemRemoveEvent) {
        // Returns a string resource id for the removal reason. Reason 6 yields 0, which is not a
        // resource id, so callers must check for 0 before showing text; any reason not listed
        // falls back to call_end.
        int result;
        switch (itemRemoveEvent.reason) {
            case 6:
                result = 0;
                break;
            case 8:
                result = R.string.call_error_bsuy;
                break;
            case 9:
                result = R.string.call_error_decline;
                break;
            case 10:
                result = R.string.user_offline;
                break;
            default:
                result = R.string.call_end;
                break;

        }
        return result;

    }

    /**
     * 通话结束，回收资源
     */
    public void finishCall() {
        // Only stops the tone and the timer; it does not end the Juphoon call.
        stopVideoCallVoice();
        stopCallInfoTimer();
    }

    public void setCallTimeoutListener(CallTimeoutListener callTimeoutListener) {
        this.callTimeoutListener = callTimeoutListener;
    }

    public void setCheckJcLoginListener(CheckJcLoginListener checkJcLoginListener) {
        this.checkJcLoginListener = checkJcLoginListener;
    }

    public void setNetworkInstabilityListener(NetworkInstabilityListener networkInstabilityListener) {
        this.networkInstabilityListener = networkInstabilityListener;
    }

    public void setNotifyErrorListener(NotifyErrorListener notifyErrorListener) {
        this.notifyErrorListener = notifyErrorListener;
    }

    public void setUpdateCallTimeListener(UpdateCallTimeListener updateCallTimeListener) {
        this.updateCallTimeListener = updateCallTimeListener;
    }

    /**
     * Called on the timer thread once the ringing count reaches TIMEOUT_COUNT.
     */
    public interface CallTimeoutListener {
        void timeout();
    }

    /**
     * paramError covers both an empty cached uid and a failed login.
     */
    public interface CheckJcLoginListener {
        void paramError();

        void loginSuccess(CallEventBean callEvent);
    }

    public interface NetworkInstabilityListener {
        void networkInstability();
    }

    /**
     * Called after any active call has been ended, when notification retries run out or the device
     * is offline.
     */
    public interface NotifyErrorListener {
        void notifyError();
    }

    /**
     * Receives text once a second on the UI thread: mm:ss while talking, or an empty string before
     * that.
     */
    public interface UpdateCallTimeListener {
        void update(String time);
    }
}
