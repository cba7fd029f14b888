package com.velravan.mt40.juphoon;

import android.content.Context;

import com.juphoon.cloud.JCCall;
import com.juphoon.cloud.JCCallCallback;
import com.juphoon.cloud.JCCallItem;
import com.juphoon.cloud.JCClient;
import com.juphoon.cloud.JCClientCallback;
import com.juphoon.cloud.JCMediaDevice;
import com.velravan.mt40.juphoon.JCEvent.JCEvent;
import com.velravan.mt40.juphoon.JCEvent.JCItemRemoveEvent;
import com.velravan.mt40.juphoon.JCEvent.JCLoginEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the video-call client, media device and call engine, and turns their callbacks into
 * EventBus events: JCLoginEvent, CALL_ADD for an incoming call, CALL_UI when a call is added or
 * changes state, and JCItemRemoveEvent when a call ends.
 */
public class JCManager implements JCClientCallback, JCCallCallback {

    /**
     * Push call ids of calls already ended, so that a late push does not ring again.
     */
    public static List<String> removedCallId = new ArrayList<>();

    private static JCManager instance;

    public JCClient client;
    public JCMediaDevice mediaDevice;
    public JCCall call;

    private LoginCallBack loginCallBack;
    private final List<JcCallbackHelper> callbackHelpers = new ArrayList<>();
    private String pushSenderId;
    private String pushToken;

    public static synchronized JCManager getInstance() {
        if (instance == null) {
            instance = new JCManager();
        }
        return instance;
    }

    public boolean initialize(Context context, String appKey) {
        client = JCClient.create(context, appKey, this);
        mediaDevice = JCMediaDevice.create(client);
        call = JCCall.create(client, mediaDevice, this);
        return true;
    }

    public void uninitialize() {
        if (client != null) {
            client.logout();
        }
        client = null;
        mediaDevice = null;
        call = null;
        callbackHelpers.clear();
    }

    public void setLoginCallBack(LoginCallBack loginCallBack) {
        this.loginCallBack = loginCallBack;
    }

    public void addCallbackHelper(JcCallbackHelper helper) {
        if (!callbackHelpers.contains(helper)) {
            callbackHelpers.add(helper);
        }
    }

    /**
     * Keeps the push sender and token under which calls reach this phone while the app sleeps.
     */
    public void sendRegistrationToServer(String senderId, String token) {
        pushSenderId = senderId;
        pushToken = token;
    }

    @Override
    public void onLogin(boolean result, int reason) {
        if (loginCallBack != null) {
            loginCallBack.onLogin(result, reason);
        }
        EventBus.getDefault().post(new JCLoginEvent(result, reason));
    }

    @Override
    public void onLogout(int reason) {
        if (loginCallBack != null) {
            loginCallBack.onLogout(reason);
        }
    }

    @Override
    public void onClientStateChange(int state, int oldState) {
    }

    @Override
    public void onCallItemAdd(JCCallItem item) {
        if (item.getDirection() == JCCall.DIRECTION_IN) {
            for (JcCallbackHelper helper : new ArrayList<>(callbackHelpers)) {
                helper.onCallItemAdd(item);
            }
            EventBus.getDefault().post(new JCEvent(JCEvent.EventType.CALL_ADD));
        }
        EventBus.getDefault().post(new JCEvent(JCEvent.EventType.CALL_UI));
    }

    @Override
    public void onCallItemRemove(JCCallItem item, int reason, String description) {
        EventBus.getDefault().post(new JCItemRemoveEvent(item, reason, description));
    }

    @Override
    public void onCallItemUpdate(JCCallItem item) {
        EventBus.getDefault().post(new JCEvent(JCEvent.EventType.CALL_UI));
    }

    /**
     * Hears the outcome of a login and of a logout.
     */
    public interface LoginCallBack {
        void onLogin(boolean result, int reason);

        void onLogout(int reason);
    }
}
