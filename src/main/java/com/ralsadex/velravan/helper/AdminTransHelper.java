/*
 * When the app is in the foreground, this looks up the cached device for a family id and marks it
 * selected. It then shows a global dialog whose confirm button opens a settings screen in the
 * matching device app. MT-family pids, and family ids with no cached device, get the MT dialog;
 * the MKN0 pid gets the tracker dialog; any other pid gets none.
 */
package com.ralsadex.velravan.helper;

import android.content.Intent;

import com.github.lorvolix.bean.device.DeviceBean;
import com.github.lorvolix.module.CacheDbHelper;
import com.hiber.hiber.RootMAActivity;
import com.hiber.hiber.language.RootApp;
import com.ralsadex.velravan.R;
import com.ralsadex.velravan.app.MelriLixApp;
import com.ralsadex.velravan.utils.GlobalWidgetUtil;
import com.ralsadex.velravan.utils.Ogg;
import com.ralsadex.velravan.widget.NormalDialogWidget;
import com.ralsadex.velravan.widget.TrackerDialogWidget;
import com.melrilix.common.utils.CommonConn;

/**
 * Shows a dialog when the admin of a device has changed
 */
public class AdminTransHelper {

    /**
     * show the dialog of admin changed
     *
     * @param familyId family_id
     * @param msg      message
     */
    public void showAdminChangeDialog(String familyId, String msg) {
        // Returns before touching the cache when the app is in the background, so such an admin
        // change shows nothing and is not kept for later.
        if (!Ogg.isAppForground(MelriLixApp.getApplication())) {
            return;
        }
        DeviceBean deviceBean = CacheDbHelper.getDeviceDbModel().getDeviceBeanByFamilyId(familyId);
        if (deviceBean != null) {
            // Marks the device as selected in the cache before any dialog is built, so the
            // selection changes even if the user never taps the button.
            CacheDbHelper.getDeviceDbModel().setDeviceSelect(deviceBean.getDevice_id());
            int pid = deviceBean.getPid();
            if (CommonConn.MT_ALL_LIST.contains(pid)) {
                showMTDialog(msg);
            } else {
                // Other pids outside MT_ALL_LIST show no dialog.
                if (CommonConn.MKNO_PID == pid) {
                    showMKN0Dialog(msg);
                }
            }
        } else {
            // With no cached device for this family id, the MT dialog is the default.
            showMTDialog(msg);
        }
    }


    private void showMTDialog(String msg) {
        GlobalWidgetUtil.showGloabal(activity -> {
            NormalDialogWidget dialogWidget = new NormalDialogWidget(activity);
            dialogWidget.setTvContent(msg).setTvOk(R.string.ok_AB).setSingleChoice();
            dialogWidget.getTvOk().setOnClickListener(view -> {
                // Hides the global widget before launching, so the dialog does not stay over the
                // new screen.
                GlobalWidgetUtil.hideGlobal();
                Intent intent = new Intent("com.velravan.mt40.ue.activity.MainActivity");
                // The pending-intent extra names the MT40 main activity and the setting fragment
                // to open, with null as the third argument.
                intent.putExtra(RootMAActivity.getPendingIntentKey(),
                        RootMAActivity.getPendingIntentValue("com.velravan.mt40.ue.activity.MainActivity",
                                "com.velravan.mt40.ue.frag.Frag_Setting", null));
                // Launches from the current top activity rather than the dialog's own activity.
                RootApp.TOP_ACTIVITY.startActivity(intent);
            });
            return dialogWidget;
        });
    }

    private void showMKN0Dialog(String msg) {
        GlobalWidgetUtil.showGloabal(activity -> {
            TrackerDialogWidget trackerDialogWidget = new TrackerDialogWidget(activity);
            trackerDialogWidget.setTvContent(msg).setSingleChoice();
            // The tracker dialog confirms through its open button and, unlike the MT dialog, sets
            // no ok label.
            trackerDialogWidget.getTvOpen().setOnClickListener(view -> {
                GlobalWidgetUtil.hideGlobal();
                //go to trackersetting
                Intent intent = new Intent("com.melrilix.mkn0.ue.activity.MainActivity");
                intent.putExtra(RootMAActivity.getPendingIntentKey(),
                        RootMAActivity.getPendingIntentValue("com.melrilix.mkn0.ue.activity.MainActivity",
                                "com.melrilix.mkn0.ue.frag.Frag_TrackerSetting", null));
                RootApp.TOP_ACTIVITY.startActivity(intent);
            });
            return trackerDialogWidget;
        });
    }

}
