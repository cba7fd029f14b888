// Stand-in for an unserved SDK, written from the app's callers: what the video-call engine reports about calls.
package com.juphoon.cloud;

public interface JCCallCallback {
    void onCallItemAdd(JCCallItem item);

    void onCallItemRemove(JCCallItem item, int reason, String description);

    void onCallItemUpdate(JCCallItem item);
}
