/*
 * Settings menu with two entries, keypad permission and game time, plus back to Frag_Setting. The
 * keypad entry navigates straight away. The game entry first asks SettingGameHelper for the
 * watch's current game time and navigates only when that value arrives.
 */
package com.velravan.mt40.ue.frag;

import android.view.View;

import com.github.lorvolix.bean.device.GameBean;
import com.hiber.hiber.RootFrag;
import com.velravan.mt40.R;
import com.velravan.mt40.bean.BottomBarBean;
import com.velravan.mt40.helper.SettingGameHelper;

/**
 * 主要功能：手表权限. Leads to the keypad permission and to the daily game time, which opens on
 * the time the watch holds now.
 */
public class Frag_SettingPermission extends RootFrag {

    @Override
    public int onInflateLayout() {
        return R.layout.mt40_frag_setting_permission;
    }

    @Override
    public void initViewFinish(View view) {
        super.initViewFinish(view);
        view.findViewById(R.id.bt_titlebar_back).setOnClickListener(v -> onBackPresss());
        view.findViewById(R.id.tv_permission_keypad).setOnClickListener(v ->
                toFrag(getClass(), Frag_SettingKeyPad.class, null, true));
        view.findViewById(R.id.tv_permission_game).setOnClickListener(v -> toGameTime());
    }

    /**
     * Each tap builds a new helper. The screen changes only inside the listener, so nothing
     * happens until getGame reports a time. The listener must be set before getGame is called, or
     * the result would have nowhere to go.
     */
    private void toGameTime() {
        SettingGameHelper helper = new SettingGameHelper();
        helper.setOnsetGameTimeListener(gameTime -> {
            GameBean gameBean = new GameBean();
            // Only the game time is filled in on the new GameBean. That is what Frag_GameTime
            // starts from.
            gameBean.setGame_time(gameTime);
            toFrag(getClass(), Frag_GameTime.class, gameBean, true);
        });
        helper.getGame();
    }

    @Override
    public void onNexts(Object o, View view, String s) {

    }

    @Override
    public boolean onBackPresss() {
        // Consumes the back press. Unlike the keypad entry's call, this one also passes the
        // current class as an extra argument.
        toFrag(getClass(), Frag_Setting.class, new BottomBarBean(true, false), false, getClass());
        return true;
    }
}
