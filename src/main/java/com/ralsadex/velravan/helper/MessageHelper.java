/*
 * Keeps a message sync loop with the server running while a user is logged in and the app is in
 * the foreground. start() chooses im/init when no sync keys are saved, otherwise im/check_sync. A
 * successful init saves the keys and enters the check_sync loop, where each response is handed to
 * MessageHandlerHelper and its new keys replace the saved ones before the next request. Two
 * generation markers, curStartIndex and the static initTime, let outdated callbacks and delayed
 * retries stop themselves after a restart or a release. Retries that come too soon after the
 * previous request are turned into a delayed full restart through DelayHandler.
 * Background/foreground events from EventBus stop and restart the loop.
 */
package com.ralsadex.velravan.helper;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.github.lorvolix.module.CacheDbHelper;
import com.hiber.tools.Sgg;
import com.ralsadex.velravan.bean.MsgInitBean;
import com.ralsadex.velravan.bean.MsgInitResponseSyncKeyParam;
import com.ralsadex.velravan.bean.MsgSyncBean;
import com.ralsadex.velravan.utils.Ogg;
import com.melrilix.common.bean.AppInBackStateChangeBean;
import com.melrilix.common.utils.AppUtils;
import com.melrilix.common.utils.LoggUtil;
import com.melrilix.common.utils.ServerConn;
import com.xnet.xnet2.core.ServerError;
import com.xnet.xnet2.core.Xhelper;
import com.xnet.xnet2.impl.XNormalCallback;

import java.net.HttpURLConnection;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.common.Callback;
import org.xutils.http.request.UriRequest;

public class MessageHelper {
    private static final String TAG = "MessageHelper";
    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    private volatile static MessageHelper instance;
    /**
     * Delay before a too-soon retry restarts the loop.
     */
    private static final long TIMEOUT_15_SECOND = 15 * 1000;
    /**
     * Cleared when the app goes to the background; both request methods stop while it is false.
     */
    private boolean isRunning;
    /**
     * Start time of the latest request, used by checkDelay to decide whether a retry must wait.
     */
    private long lastRequestTime;
    private static final String MSG_KEYS = "MSG_KEYS";
    /**
     * Consecutive 502 responses seen by check_sync requests; any other response code resets it.
     */
    private int error502Count;
    /**
     * Incremented by each start(). Every request chain carries the value it started with, and a
     * chain whose value no longer matches ends at its next step.
     */
    private volatile int curStartIndex = 0;
    /**
     * Message codes for DelayHandler; they are distinct (10000 and 10001) so each kind can be
     * removed separately.
     */
    public static final int DELAY_INIT = 10000;
    public static final int DELAY_SYNC = DELAY_INIT + 1;

    private static final String DELAY_KEY = "DELAY_TIME";
    /**
     * Static start time of the current run. release() sets it to -1, after which isSameInit fails
     * for every running chain until start() sets a new time.
     */
    private static long initTime;
    public List<MsgInitResponseSyncKeyParam> syncKeys;
    /**
     * Bound to the looper of the thread that creates the instance, which is where delayed restarts
     * run.
     */
    private DelayHandler delayHandler = new DelayHandler(Looper.myLooper());

    private MessageHelper() {
    }


    /**
     * Only the call that creates the instance registers it on EventBus. loginOut and kill
     * unregister it and null the field, so the next call builds and registers a new one.
     */
    public static MessageHelper getInstance() {
        if (instance == null) {
            synchronized (MessageHelper.class) {
                if (instance == null) {
                    instance = new MessageHelper();
                    EventBus.getDefault().register(instance);
                }
            }
        }
        return instance;
    }

    /**
     * Bumps the generation first so chains from an earlier run end. It then loads the saved keys
     * and picks init when none are saved, check_sync otherwise.
     */
    public void start() {
        curStartIndex++;
        isRunning = true;
        initTime = System.currentTimeMillis();
        syncKeys = getLocalKeys();
        if (Ogg.isEmpty(syncKeys)) {
            IMInit(initTime, false, curStartIndex);
        } else {
            IMCheckSync(initTime, false, curStartIndex);
        }
    }

    /**
     * Returns null when nothing is saved or the saved value is an empty string, which is what
     * loginOut writes. This sends the next start() through im/init.
     */
    private List<MsgInitResponseSyncKeyParam> getLocalKeys() {
        Sgg sgg = Sgg.getInstance(AppUtils.getApplication());
        String syncKeyStr = sgg.getString(MSG_KEYS, "");
        LoggUtil.logiAndSD(TAG, "getLocalKeys = " + syncKeyStr);
        if (TextUtils.isEmpty(syncKeyStr)) {
            return null;
        }
        return JSONObject.parseArray(syncKeyStr, MsgInitResponseSyncKeyParam.class);
    }

    private void saveKeyToLocal(List<MsgInitResponseSyncKeyParam> keys) {
        Sgg sgg = Sgg.getInstance(AppUtils.getApplication());
        String jsonString = JSONObject.toJSONString(keys);
        LoggUtil.logiAndSD(TAG, "saveKeyToLocal = " + jsonString);
        sgg.putString(MSG_KEYS, jsonString);
    }

    /**
     * Unlike kill, also erases the saved sync keys, so the next login starts again with im/init.
     */
    public void loginOut() {
        LoggUtil.logiAndSD(TAG, "loginOut deleteLocalKey");
        Sgg.getInstance(AppUtils.getApplication()).putString(MSG_KEYS, "");
        syncKeys = null;
        delayHandler.removeCallbacksAndMessages(null);
        if (EventBus.getDefault().isRegistered(this)) {
            LoggUtil.logiAndSD(TAG, "unregister eventbus");
            EventBus.getDefault().unregister(this);
        }
        instance = null;
    }

    /**
     * Stops the loop and drops the instance but keeps the saved keys for the next start.
     */
    public void kill() {
        LoggUtil.logiAndSD(TAG, "kill deleteLocalKey");
        syncKeys = null;
        delayHandler.removeCallbacksAndMessages(null);
        if (EventBus.getDefault().isRegistered(this)) {
            LoggUtil.logiAndSD(TAG, "unregister eventbus");
            EventBus.getDefault().unregister(this);
        }
        instance = null;
    }

    /**
     * Checks whether the time since the last request is too short for an immediate retry.
     *
     * @param t time since the last request in milliseconds
     * @return true if t is less than 10 s
     */
    private boolean checkDelay(long t) {
        LoggUtil.logiAndSD(TAG, "checkDelay t = " + t);
        return t < 10 * 1000;
    }

    /**
     * Synchronized with IMCheckSync so the generation check, the delay decision and
     * lastRequestTime are read and written by one caller at a time.
     */
    private synchronized void IMInit(long initTime, boolean retry, int startIndex) {
        if (startIndex != curStartIndex) {
            LoggUtil.logiAndSD(TAG, "not cur startIndex!");
            return;
        }
        LoggUtil.logiAndSD(TAG, "IMInit initTime= " + initTime + ", startIndex = " + startIndex + ", retry = " + retry + ", time = " + System.currentTimeMillis());
        // A logged-out user or a backgrounded app ends the chain without scheduling anything.
        if (!isRunning || isUserOffline()) {
            return;
        }
        long tt = System.currentTimeMillis() - lastRequestTime;
        // Only retries are throttled. If the previous request started 4,000 ms ago, 4,000 <
        // 10,000, so a restart is scheduled 15 s later instead of posting. If it started 12,000 ms
        // ago, the request goes out at once.
        if (retry && checkDelay(tt)) {
            sendDelayMsg(initTime, DELAY_INIT);
            return;
        }
        lastRequestTime = System.currentTimeMillis();
        // A request is about to go out, so any pending init restart is dropped to avoid a second,
        // overlapping run.
        delayHandler.removeMessages(DELAY_INIT);
        LoggUtil.logiAndSD(TAG, "IMInit start post ");

        new Xhelper<MsgInitBean>()
                .xUrl("im/init")
                .xPost(new XNormalCallback<MsgInitBean>() {
                    @Override
                    public void successNoValue() {

                    }

                    @Override
                    public void successByValue(MsgInitBean data) {
                        // Only a response that carries sync keys moves on to check_sync. Anything
                        // else leaves syncKeys null, which finish() treats as a failure and
                        // retries.
                        if (data != null && data.synckey != null) {
                            syncKeys = data.synckey;
                            saveKeyToLocal(syncKeys);
                            IMCheckSync(initTime, false, startIndex);
                        }
                    }

                    @Override
                    public void serverError(ServerError error) {
                        if (error.getError_id() == ServerConn.FORBIDDEN || error.getError_id() == ServerConn.TOKEN_ERROR) {
                            // A forbidden or token error invalidates the run, so the isSameInit
                            // check in finish() stops further init retries.
                            release();
                        }
                    }

                    @Override
                    public void appError(Throwable e) {
                    }

                    @Override
                    public void cancel(Callback.CancelledException cex) {

                    }

                    @Override
                    public void finish() {
                        // finish() is where init decides whether to retry, so this branch is what
                        // keeps init going after any outcome.
                        delayHandler.removeMessages(DELAY_INIT);
                        // Keys are present after a successful init, or when they came from an
                        // earlier sync, so no retry is needed.
                        if(syncKeys!=null) {
                            return ;
                        }
                        if (isSameInit(initTime) && isRunning) {
                            IMInit(initTime, true, startIndex);
                        }
                    }

                });
    }

    /**
     * Carries the run's initTime in the bundle, but DelayHandler only reads the code and calls
     * start(), which opens a new generation.
     */
    private void sendDelayMsg(long initTime, int type) {
        Message message = new Message();
        Bundle bundle = new Bundle();
        bundle.putLong(DELAY_KEY, initTime);
        message.setData(bundle);
        message.what = type;
        delayHandler.sendMessageDelayed(message, TIMEOUT_15_SECOND);
        LoggUtil.logiAndSD(TAG, "sendDelayMsg  delay = " + TIMEOUT_15_SECOND);
    }

    /**
     * Each success calls this again at once without the retry flag, so back-to-back requests are
     * never throttled. Errors call it with retry set, so they go through checkDelay.
     */
    public synchronized void IMCheckSync(long initTime, boolean retry, int startIndex) {
        if (startIndex != curStartIndex) {
            LoggUtil.logiAndSD(TAG, "not cur startIndex!");
            return;
        }
        LoggUtil.logiAndSD(TAG, "IMCheckSync initTime= " + initTime + "\uff0c isRunning = " + isRunning + ", retry = " + retry + ", time = " + System.currentTimeMillis());
        // A released run (initTime -1) or a restarted one no longer matches and ends here.
        if (!isSameInit(initTime) || isUserOffline()) {
            return;
        }
        if (!isRunning) {
            return;
        }
        long tt = System.currentTimeMillis() - lastRequestTime;
        if (retry && checkDelay(tt)) {
            sendDelayMsg(initTime, DELAY_SYNC);
            return;
        }
        lastRequestTime = System.currentTimeMillis();
        delayHandler.removeMessages(DELAY_SYNC);
        LoggUtil.logiAndSD(TAG, "IMCheckSync start post");
        MsgInitBean msgInitBean = new MsgInitBean();
        // The current keys go with the request; the response's keys replace them only after its
        // messages are handled.
        msgInitBean.synckey = syncKeys;
        new Xhelper<MsgSyncBean>()
                .xUrl("im/check_sync")
                .xParam(msgInitBean)
                .xPost(new XNormalCallback<MsgSyncBean>() {
                    @Override
                    public void successNoValue() {

                    }

                    @Override
                    public void successByValue(MsgSyncBean data) {
                        // A response means the loop is alive, so a pending init restart would only
                        // start a duplicate run.
                        delayHandler.removeMessages(DELAY_INIT);
                        // Stops a chain that a newer start() has replaced, before its data is
                        // handled or its keys are saved.
                        if (startIndex != curStartIndex) {
                            return ;
                        }
                        if (data != null) {
                            MessageHandlerHelper helper = new MessageHandlerHelper();
                            helper.handleMessage(data);
                            // Keys are saved only when data is non-null. A null response keeps the
                            // old keys and the loop still continues.
                            syncKeys = data.synckey;
                            saveKeyToLocal(syncKeys);
                        }
                        IMCheckSync(initTime, false, startIndex);
                    }

                    @Override
                    public void serverError(ServerError error) {
                        delayHandler.removeMessages(DELAY_INIT);
                        if (error.getError_id() == ServerConn.FORBIDDEN || error.getError_id() == ServerConn.TOKEN_ERROR) {
                            // After release() the retry call below returns at its isSameInit
                            // check, so a forbidden or token error ends the loop.
                            release();
                        }
                       
                        // Other server errors retry with throttling: at once if the last request
                        // started 10 s or more ago, otherwise through a 15 s delayed restart.
                        IMCheckSync(initTime, true, startIndex);
                    }

                    @Override
                    public void appError(Throwable e) {
                        delayHandler.removeMessages(DELAY_INIT);
                       
                        // Client-side failures follow the same throttled retry as server errors.
                        IMCheckSync(initTime, true, startIndex);

                    }

                    @Override
                    public void cancel(Callback.CancelledException cex) {

                    }

                    @Override
                    public void getUriRequest(UriRequest uriRequest) {
                        super.getUriRequest(uriRequest);
                        // Lets each check_sync response feed the 502 counter.
                        handle502Count(uriRequest);
                    }

                    @Override
                    public void finish() {

                    }

                });

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void backStateChange(AppInBackStateChangeBean bean) {
        boolean b = bean.inBack;
        LoggUtil.logiAndSD(TAG, "backStateChange inBack = " + b);
        if (b) {
            isRunning = false;
            delayHandler.removeCallbacksAndMessages(null);
        } else {
            if (!isRunning) {
                start();
            }
        }
    }

    private boolean isUserOffline() {
        // A missing cached login bean counts as logged out.
        return CacheDbHelper.getUserDbModel().getLoginBean() == null;
    }

    /**
     * Counts consecutive 502 responses and requests the reminder after five of them.
     */
    private void handle502Count(UriRequest uriRequest) {
        // Any exception while reading the response code is ignored and leaves the count unchanged.
        // With the reset at five, a reminder request follows every fifth 502 in a row.
        try {
            if (uriRequest.getResponseCode() == HttpURLConnection.HTTP_BAD_GATEWAY) {
                error502Count++;
                if (error502Count >= 5) {
                    error502Count = 0;
                    new ReminderHelper().getReminder();
                }
            } else {
                error502Count = 0;
            }
        } catch (Exception e) {
        }

    }

    /**
     * Static, so it holds no reference to a particular MessageHelper. It reaches the current
     * instance through getInstance() when a delayed message arrives.
     */
    public static class DelayHandler extends Handler {
        public DelayHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            LoggUtil.logiAndSD(TAG, "DelayHandler  handleMessage  msg.what= " + msg.what);
            switch (msg.what) {
                case DELAY_INIT:
                case DELAY_SYNC:
                    // Both delay codes lead to a full start(), which reloads the saved keys and
                    // chooses init or check_sync again.
                    MessageHelper.getInstance().start();
                    break;
            }
        }
    }

    private boolean isSameInit(long initTime) {
        return initTime == MessageHelper.initTime;
    }

    /**
     * Only clears the static initTime. The chain then stops at its next isSameInit check, while
     * isRunning stays set, so a later start() or foreground event can start a new run.
     */
    private void release() {
        initTime = -1;
    }

}
