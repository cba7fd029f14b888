/*
 * Fetches a remote reminder and turns it into one of three global dialogs: a forced update, a
 * regular-maintenance notice shown only inside its time window, or an emergency notice. The
 * request carries the stored user email, decrypted and URL-encoded. If the reply is empty, fails,
 * or has a regular window that is not active, checkGooglePlay runs instead, and it offers an
 * optional update dialog at most once per day. Both maintenance dialogs and the forced update
 * cancel all pending Xhelper requests before they show.
 */
package com.ralsadex.velravan.helper;

import android.net.Uri;
import android.view.KeyEvent;

import com.github.lorvolix.cipher.AES128;
import com.hiber.tools.Sgg;
import com.melrilix.common.utils.CommonConn;
import com.ralsadex.velravan.R;
import com.ralsadex.velravan.app.MelriLixApp;
import com.ralsadex.velravan.bean.ReminderBean;
import com.ralsadex.velravan.utils.GlobalWidgetUtil;
import com.ralsadex.velravan.utils.Ogg;
import com.ralsadex.velravan.widget.AppVersionUpdateWidget;
import com.ralsadex.velravan.widget.NormalDialogWidget;
import com.xnet.xnet2.core.ServerError;
import com.xnet.xnet2.core.Xhelper;
import com.xnet.xnet2.impl.XNormalCallback;

import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.xutils.common.Callback;

public class ReminderHelper extends BaseHelper {


    //***************** reminder reminder  **********************//
    public void getReminder() {
        // The stored name is AES128 CBC ciphertext. Uri.encode keeps characters such as @ or + in
        // the decrypted email from breaking the query string.
        String emailEncrypt = Sgg.getInstance(MelriLixApp.getApplication()).getString("user_name", "");
        String emali = AES128.getInstance().decryptByCBC(emailEncrypt);
        String emailParam = "&email=" + Uri.encode(emali);

        String url = CommonConn.outsideHost("https://api.service.example/ops/v1.0/reminder?from_version=1.0.5&os=1" + emailParam);
        Xhelper<ReminderBean> helper = new Xhelper<>();
        helper.xSelfUrl(url).xGet(new XNormalCallback<ReminderBean>() {
            @Override
            public void successByValue(ReminderBean value) {
                //1:update 2:regular 3:emergency
                int type = value.getType();
                int os = value.getOs();
                // Only Android replies are acted on. A reply for another OS, or of an unknown
                // type, does nothing and does not fall back to checkGooglePlay.
                if (os == ReminderBean.OS_ANDROID) {
                    switch (type) {
                        case ReminderBean.TYPE_UPDATE -> handleUpdate(value);
                        case ReminderBean.TYPE_REGULAR -> handleRegular(value);
                        case ReminderBean.TYPE_EMERGENCY -> handlerEmergency(value);
                    }
                }
            }

            @Override
            public void successNoValue() {
                checkGooglePlay();
            }

            @Override
            public void cancel(Callback.CancelledException cex) {
            }

            @Override
            public void appError(Throwable ex) {
                checkGooglePlay();
            }

            @Override
            public void serverError(ServerError error) {
                checkGooglePlay();
            }

            @Override
            public void finish() {

            }
        });
    }

    /**
     * Forces an update when the store version is at or above the to_version from the reply. For
     * example, a store version "1.10.0" against to_version "1.10.0" shows the dialog, and "1.9.0"
     * does not. A failed store check shows nothing.
     */
    private void handleUpdate(ReminderBean value) {
        String curVersion = value.getFrom_version();
        String toVersion = value.getTo_version();

        GooglePlayHelper helper = new GooglePlayHelper();
        helper.setCheckVersionListener((isSuccess, versionName, information) -> {
            if (isSuccess) {
                // Numeric parts are compared by value, so "1.10.0" compares above "1.9.0".
                if (GooglePlayHelper.compareVersion(versionName, toVersion) >= 0) {
                    showForceUpdate(value.getReminder());
                }
            }
        });
        helper.checkNewVersion();
    }


    private void handleRegular(ReminderBean value) {
        String begin = value.getStart_time();
        String end = value.getEnd_time();
        // Start and end are parsed as epoch seconds, so now is converted from milliseconds. The
        // window includes both ends, and a value that is not numeric throws NumberFormatException.
        long now = System.currentTimeMillis() / 1000;
        if (Long.parseLong(begin) <= now && now <= Long.parseLong(end)) {
            String reminder = value.getReminder();
            //start time
            String beginStr = Ogg.getDateTimeStrFormat(Long.valueOf(begin));
            //end time
            String endStr = Ogg.getDateTimeStrFormat(Long.valueOf(end));
            // A placeholder is ## followed by exactly ten digits and ##. The first match takes the
            // formatted start time and the second takes the formatted end time; the digits inside
            // are not used. replace swaps every copy of that exact placeholder, so two identical
            // placeholders both get the start time.
            String rule = "(##[0-9]{10}##)";
            Pattern rPattern = Pattern.compile(rule);
            Matcher rMatcher = rPattern.matcher(reminder);
            String beginStrR = "";
            String endStrR = "";
            if (rMatcher.find()) {
                beginStrR = rMatcher.group(0);
            }
            if (rMatcher.find()) {
                endStrR = rMatcher.group(0);
            }
            // replacing an empty placeholder would insert the time between every character
            if (!beginStrR.isEmpty()) {
                reminder = reminder.replace(beginStrR, beginStr);
            }
            if (!endStrR.isEmpty()) {
                reminder = reminder.replace(endStrR, endStr);
            }
            showReminderWidget(true, reminder);
        } else {
            checkGooglePlay();
        }
    }

    private void handlerEmergency(ReminderBean bean) {
        String reminder = bean.getReminder();
        showReminderWidget(false, reminder);
    }

    private void showForceUpdate(String des) {
        // The only button starts the upgrade but never hides the dialog. The key listener consumes
        // Back, so the prompt stays. Requesting focus is what lets the listener receive Back.
        Xhelper.xCancelAllRequest();
        GlobalWidgetUtil.showGloabal(activity -> {
            NormalDialogWidget widget = new NormalDialogWidget(activity);
            widget.setTvContent(des)
                    .setTvTitle(R.string.force_upgrade)
                    .setTvOk(R.string.ok_Ab)
                    .setSingleChoice();
            widget.getTvOk().setOnClickListener(v -> {
                GooglePlayHelper helper = new GooglePlayHelper();
                helper.upgradeApp(activity);
            });
            widget.setFocusable(true);
            widget.setFocusableInTouchMode(true);
            widget.requestFocus();
            widget.setOnKeyListener((v, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);

            return widget;
        }, R.id.global_widget_reminder);
    }

    private void showReminderWidget(boolean isRegular, String des) {
        Xhelper.xCancelAllRequest();
        // No buttons are shown and Back is consumed, so the notice stays on screen. isRegular only
        // picks the title.
        GlobalWidgetUtil.showGloabal(activity -> {
            NormalDialogWidget widget = new NormalDialogWidget(activity);
            widget.setTvContent(des)
                    .setTvTitle(isRegular ? R.string.regular_maintenance : R.string.emergency_maintenace)
                    .hideChoice();
            widget.setFocusable(true);
            widget.setFocusableInTouchMode(true);
            widget.requestFocus();
            widget.setOnKeyListener((v, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);
            return widget;
        }, R.id.global_widget_reminder);
    }

    private void checkGooglePlay() {
        GooglePlayHelper googlePlayHelper = new GooglePlayHelper();
        googlePlayHelper.setCheckVersionListener((isSuccess, versionName, information) -> {
            if (isSuccess) {
                //有新版本更新
                GlobalWidgetUtil.showGloabal(activity -> {
                    //规定一天只能提示一次
                    Date date = new Date();
                    long curTimeN = date.getTime();
                    // Rounding epoch milliseconds down to a whole day gives the start of the
                    // current UTC day. On first run the stored value is 0, so result is positive
                    // and the dialog shows. A second check on the same day gives 0 and returns
                    // null. The day is saved before the widget is built.
                    long curTime = curTimeN - curTimeN % (1000 * 60 * 60 * 24);
                    long result = curTime - Sgg.getInstance(activity).getLong("last_show_regular_update", 0L);
                    if (result > 0) {
                        Sgg.getInstance(activity).putLong("last_show_regular_update", curTime);
                        AppVersionUpdateWidget widget = new AppVersionUpdateWidget(activity);
                        widget.updateUI(versionName, information);
                        widget.setOnCancelListener(() -> GlobalWidgetUtil.hideGlobal(R.id.global_widget_update));
                        widget.setOnUpdateListener(() -> {
                            GlobalWidgetUtil.hideGlobal(R.id.global_widget_update);
                            googlePlayHelper.upgradeApp(activity);
                        });
                        return widget;
                    }

                    return null;
                }, R.id.global_widget_update);
            }
        });
        googlePlayHelper.checkNewVersion();
    }
}
