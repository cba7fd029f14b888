/*
 * Shows the call screen as a single Frag_CallContent fragment and makes it appear over the lock
 * screen and wake the display. onCreate picks the lock-screen mechanism by SDK level. onKeyDown
 * sends the volume keys to VideoCallHelper.STREAM_TYPE instead of the default stream. onDestroy
 * clears the keep-screen-on flag that creation set.
 */
package com.velravan.mt40.ue.activity;

import android.app.KeyguardManager;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.WindowManager;

import com.hiber.bean.RootProperty;
import com.hiber.hiber.RootMAActivity;
import com.velravan.mt40.R;
import com.velravan.mt40.helper.VideoCallHelper;
import com.velravan.mt40.ue.frag.Frag_CallContent;

/**
 * 主要功能：在线视频通话界面
 */
public class CallActivity extends RootMAActivity {

    /**
     * The only fragment this activity hosts; it is handed to setFragmentClazzs in initProperty.
     */
    private Class[] frags = {Frag_CallContent.class};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
            // API 27 (O_MR1) and above use the activity methods and the keyguard service. On API
            // 26 or lower, for example, the else branch sets the equivalent window flags instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                setShowWhenLocked(true);
                setTurnScreenOn(true);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

                // Asks the system to dismiss the keyguard; the null callback means the outcome is
                // not observed.
                KeyguardManager keyguardManager = (KeyguardManager) getSystemService(KEYGUARD_SERVICE);
                keyguardManager.requestDismissKeyguard(this, null);
            } else {
                // Older releases get all four behaviours from window flags ORed into one addFlags
                // call.
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                        | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                        | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                        | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //按下音量加减的时候
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            // Volume up maps to ADJUST_RAISE and volume down to ADJUST_LOWER; every other key goes
            // to the superclass.
            int direction = (keyCode == KeyEvent.KEYCODE_VOLUME_UP ? AudioManager.ADJUST_RAISE : AudioManager.ADJUST_LOWER);
            AudioManager audiomanager = (AudioManager) getSystemService(AUDIO_SERVICE);
            // FLAG_SHOW_UI displays the system volume slider. Returning true consumes the key, so
            // the default handling does not also adjust a different stream.
            audiomanager.adjustStreamVolume(VideoCallHelper.STREAM_TYPE, direction, AudioManager.FLAG_SHOW_UI);
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }

    }

    /**
     * Same property shape as AddDeviceActivity, but with the call layout and only the call
     * fragment.
     */
    @Override
    public RootProperty initProperty() {
        RootProperty property = new RootProperty();
        property.setColorStatusBar(R.color.cr_statusbar_bg);
        property.setContainId(R.id.fl_contain);
        property.setFragmentClazzs(frags);
        property.setFullScreen(true);
        property.setLayoutId(R.layout.mt40_juphoon_activity_call);
        property.setSaveInstanceState(false);
        property.setPackageName("com.velravan.mt40");
        return property;
    }

    @Override
    public void onNexts() {
    }

    @Override
    public boolean onBackClick() {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Keep-screen-on is added in both onCreate branches, so clearing it here covers either SDK
        // path; the show-when-locked and turn-screen-on settings are left as they were.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
