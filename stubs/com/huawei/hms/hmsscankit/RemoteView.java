// Stand-in for an unserved SDK, written from the app's callers: the scan kit's camera view; the camera is a device, so this view shows nothing and reads no code.
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.widget.FrameLayout;

public class RemoteView extends FrameLayout {
    private OnResultCallback callback;
    private boolean scanning;

    private RemoteView(Context context, boolean continuously) {
        super(context);
        scanning = continuously;
    }

    public void setOnResultCallback(OnResultCallback callback) {
        this.callback = callback;
    }

    /**
     * Empty here, and the callback is never called; the real view runs its camera and reports
     * codes through these.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
        callback = null;
    }

    public void resumeContinuouslyScan() {
        scanning = true;
    }

    public void pauseContinuouslyScan() {
        scanning = false;
    }

    public static class Builder {
        private Activity activity;
        private boolean continuously;

        public Builder setContext(Activity activity) {
            this.activity = activity;
            return this;
        }

        /**
         * Ignored here; the real builder limits the scan area.
         */
        public Builder setBoundingBox(Rect rect) {
            return this;
        }

        public Builder setContinuouslyScan(boolean continuously) {
            this.continuously = continuously;
            return this;
        }

        public Builder setFormat(int type, int... moreTypes) {
            return this;
        }

        public RemoteView build() {
            return new RemoteView(activity, continuously);
        }
    }
}
