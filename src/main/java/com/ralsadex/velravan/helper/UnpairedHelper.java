/*
 * Shows a blocking one-button notice with a message's content over whatever activity is on top,
 * but only while the app is in the foreground. Pressing OK clears the cached device for the
 * message's family, marks the message read and posts it on EventBus. It then hides the notice and
 * opens the home fragment of MainActivity. While a call is in progress, a timer also hides the
 * notice after a delay and posts the message as unread.
 */
package com.ralsadex.velravan.helper;

import android.content.Intent;
import android.view.KeyEvent;

import com.github.lorvolix.bean.msg.MessageDBEntity;
import com.hiber.hiber.RootMAActivity;
import com.hiber.hiber.language.RootApp;
import com.ralsadex.velravan.R;
import com.ralsadex.velravan.app.MelriLixApp;
import com.ralsadex.velravan.utils.GlobalWidgetUtil;
import com.ralsadex.velravan.utils.Ogg;
import com.ralsadex.velravan.widget.NormalDialogWidget;
import com.melrilix.common.utils.AppUtils;

import org.greenrobot.eventbus.EventBus;

public class UnpairedHelper {

    private TimerHelper timerHelper;

    public void showDialog(MessageDBEntity msg) {

        if (Ogg.isAppForground(MelriLixApp.getApplication())) {
            startTimer(msg);
            GlobalWidgetUtil.showGloabal(act -> {
                NormalDialogWidget normalDialogWidget = new NormalDialogWidget(act);
                String name = msg.getContent();
                normalDialogWidget.setTvContent(name).setTvOk(R.string.ok_AB);
                normalDialogWidget.setSingleChoice();
                normalDialogWidget.getTvOk().setOnClickListener(v -> {
                    // Stopping the timer first keeps it from later posting the same message as
                    // unread.
                    stopTimer();
                    CacheHelper.clearDevice(null, msg.getFamilyid(), null);
                    msg.setRead_tag(true);
                    EventBus.getDefault().post(msg);
                    GlobalWidgetUtil.hideGlobal();
                    Intent intent = new Intent();
                    intent.setAction("com.ralsadex.velravan.ue.activity.MainActivity");
                    intent.putExtra(RootMAActivity.getPendingIntentKey(), RootMAActivity.getPendingIntentValue("com.ralsadex.velravan.ue.activity.MainActivity", "com.ralsadex.velravan.ue.frag.Frag_home", null));
                    RootApp.TOP_ACTIVITY.startActivity(intent);
                });
                // Consuming the back key leaves OK, or the timer, as the only ways to close the
                // notice.
                normalDialogWidget.setOnKeyListener((v, keyCode, event) -> {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        return true;
                    }
                    return false;
                });
                return normalDialogWidget;
            });
        }
    }

    private void startTimer(MessageDBEntity msg) {
        // The auto-dismiss timer exists only while a call is running; otherwise the notice stays
        // until OK is pressed.
        if (AppUtils.CallIsRunning()) {
            timerHelper = new TimerHelper() {
                @Override
                public void doSomething() {
                    // A read tag of false lets EventBus subscribers tell a timed dismissal from an
                    // OK press, which posts true.
                    msg.setRead_tag(false);
                    GlobalWidgetUtil.hideGlobal();
                    EventBus.getDefault().post(msg);
                }
            };
            timerHelper.startDelay(5000);
        }
    }

    /**
     * Nulling the field makes repeat calls do nothing.
     */
    private void stopTimer() {
        if (timerHelper != null) {
            timerHelper.stop();
            timerHelper = null;
        }
    }
}
