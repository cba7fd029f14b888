// Stand-in for an unserved SDK, written from the app's callers: the video-call engine; there is no call server, so calls are kept and moved through their states locally.
package com.juphoon.cloud;

import java.util.ArrayList;
import java.util.List;

public class JCCall {
    public static final int DIRECTION_IN = 0;
    public static final int DIRECTION_OUT = 1;
    public static final int STATE_PENDING = 1;
    public static final int STATE_CONNECTING = 2;
    public static final int STATE_TALKING = 3;
    public static final int STATE_OK = 4;

    private final JCClient client;
    private final JCCallCallback callback;
    private final List<JCCallItem> items = new ArrayList<>();

    private JCCall(JCClient client, JCCallCallback callback) {
        this.client = client;
        this.callback = callback;
    }

    public static JCCall create(JCClient client, JCMediaDevice mediaDevice, JCCallCallback callback) {
        return new JCCall(client, callback);
    }

    public List<JCCallItem> getCallItems() {
        return items;
    }

    /** Places an outgoing call; it rings until answered by the peer or hung up. */
    public boolean call(String userId, boolean video, CallParam param) {
        if (client.getState() != JCClient.STATE_LOGINED || userId == null) {
            return false;
        }
        add(new JCCallItem(userId, DIRECTION_OUT, video));
        return true;
    }

    /** What the stand-in's peer does: a call comes in from userId (or the peer picks up an outgoing call to userId). */
    public void receive(String userId, boolean video) {
        for (JCCallItem item : items) {
            if (item.getUserId().equals(userId) && item.getDirection() == DIRECTION_OUT) {
                talk(item);
                return;
            }
        }
        add(new JCCallItem(userId, DIRECTION_IN, video));
    }

    public boolean answer(JCCallItem item, boolean video) {
        if (item == null || !items.contains(item) || item.state != STATE_PENDING) {
            return false;
        }
        item.uploadSelf = video;
        talk(item);
        return true;
    }

    public boolean term(JCCallItem item, int reason, String description) {
        if (item == null || !items.remove(item)) {
            return false;
        }
        item.state = STATE_OK;
        item.active = false;
        client.handler.post(() -> {
            if (callback != null) {
                callback.onCallItemRemove(item, reason, description);
            }
        });
        return true;
    }

    private void add(JCCallItem item) {
        for (JCCallItem other : items) {
            other.active = false;
        }
        items.add(item);
        client.handler.post(() -> {
            if (callback != null) {
                callback.onCallItemAdd(item);
            }
        });
    }

    private void talk(JCCallItem item) {
        item.state = STATE_TALKING;
        item.talkingBeginTime = System.currentTimeMillis() / 1000;
        client.handler.post(() -> {
            if (callback != null) {
                callback.onCallItemUpdate(item);
            }
        });
    }

    public static class CallParam {
        public final String extraParam;
        public final String ticket;

        public CallParam(String extraParam, String ticket) {
            this.extraParam = extraParam;
            this.ticket = ticket;
        }
    }
}
