/*
 * Receives broadcasts and compares each intent's action with the tweet composer's upload-success
 * action.
 */
package com.velravan.mt40.helper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class TwitterResultReceiverHelper extends BroadcastReceiver {
    public TwitterResultReceiverHelper() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        boolean isSuccess="com.twitter.sdk.android.tweetcomposer.UPLOAD_SUCCESS".equals(intent.getAction());

    }
}
