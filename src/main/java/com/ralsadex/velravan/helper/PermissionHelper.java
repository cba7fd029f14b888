/*
 * Returns at once when notifications are already enabled. Otherwise it shows a two-choice dialog
 * through GlobalWidgetUtil: Cancel only hides the dialog, while OK hides it and opens the app's
 * details page in system settings.
 */
package com.ralsadex.velravan.helper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

import com.ralsadex.velravan.utils.GlobalWidgetUtil;
import com.ralsadex.velravan.widget.NormalDialogWidget;

/**
 * Before Android 13 notifications are switched in the app's settings: when they are off, a dialog
 * offers to open them there.
 */
public class PermissionHelper {

    /**
     * content, ok and cancel are passed unchanged to the dialog's setTvContent, setTvOk and
     * setTvCancel. requestCode comes back to the activity's onActivityResult once the settings
     * page closes.
     */
    public static void getNotificationPermission(Activity activity, int content, int ok, int cancel, int requestCode) {
        if (NotificationManagerCompat.from(activity).areNotificationsEnabled()) {
            return;
        }
        GlobalWidgetUtil.showGloabal(top -> {
            NormalDialogWidget widget = new NormalDialogWidget(top);
            widget.setTvContent(content).setTvOk(ok).setTvCancel(cancel).setDoubleChoice();
            widget.getTvCancel().setOnClickListener(v -> GlobalWidgetUtil.hideGlobal());
            widget.getTvOk().setOnClickListener(v -> {
                GlobalWidgetUtil.hideGlobal();
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", activity.getPackageName(), null));
                activity.startActivityForResult(intent, requestCode);
            });
            return widget;
        });
    }
}
