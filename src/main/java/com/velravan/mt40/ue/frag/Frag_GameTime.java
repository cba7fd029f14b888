/*
 * Sets a daily game-time limit with hour and minute wheels. initTime fills the wheels with
 * two-digit labels and starts them at the current clock time, and onNexts can move them to a
 * stored limit taken from a GameBean. Save turns the wheels into seconds and uploads them through
 * SettingGameHelper while a loading widget shows. It then passes the GameBean on to toFrag with
 * Frag_SettingPermission, whereas back passes nothing.
 */
package com.velravan.mt40.ue.frag;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.de.xutils.widge.WheelView;
import com.github.lorvolix.bean.device.GameBean;
import com.hiber.hiber.RootFrag;
import com.hiber.tools.layout.PercentRelativeLayout;
import com.velravan.mt40.R;
import com.velravan.mt40.R2;
import com.velravan.mt40.helper.SettingGameHelper;
import com.velravan.mt40.widget.LoadingWidget;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class Frag_GameTime extends RootFrag {

    @BindView(R2.id.tv_titlebar_save)
    TextView tvTitlebarSave;
    @BindView(R2.id.rl_titlebar)
    PercentRelativeLayout rlTitlebar;
    private GameBean gameBean;
    @BindView(R2.id.wv_hour)
    WheelView wvHour;
    @BindView(R2.id.wv_min)
    WheelView wvMinute;

    private SettingGameHelper settingGameHelper;
    private List<String> hourDataSource = new ArrayList<>();
    private List<String> minuteDataSource = new ArrayList<>();
    @BindView(R2.id.ldw_loading)
    LoadingWidget ldwLoading;

    public Frag_GameTime() {
    }

    @Override
    public int onInflateLayout() {
        return R.layout.mt40_frag_gametime;
    }

    @Override
    public void initViewFinish(View rootView) {
        initTime();
        super.initViewFinish(rootView);
    }

    @Override
    public void onNexts(Object objBackData, View v, String source) {
        if (objBackData instanceof GameBean) {
            setHourSecond42(((GameBean) objBackData).getGame_time());
        }
    }

    @Override
    public boolean onBackPresss() {
        onClickBack();
        return true;
    }

    @OnClick(R2.id.bt_titlebar_back)
    void onClickBack() {
        toFrag(Frag_GameTime.class, Frag_SettingPermission.class, null, false, Frag_GameTime.class);
    }

    @OnClick(R2.id.tv_titlebar_save)
    void onClickSave() {
        gameBean = new GameBean();
        // 00:00 stands for the whole day, 86400 seconds; otherwise the value is hours*3600 +
        // minutes*60, so 1:30 gives 5400. setHourSecond42 reverses this mapping.
        int day_seconds = (wvHour.getSelectedItem() == 0 && wvMinute.getSelectedItem() == 0) ? 86400 : wvHour.getSelectedItem() * 60 * 60 + wvMinute.getSelectedItem() * 60;
        gameBean.setGame_time(day_seconds);
        settingGameHelper = new SettingGameHelper();
        // Both listeners are set before upLoadGameTime, so its prepare and done callbacks reach
        // them.
        settingGameHelper.setOnPreparehelperListener(new SettingGameHelper.OnPreparehelperListener() {
            @Override
            public void prepareHelper() {
                ldwLoading.show();
            }
        });
        settingGameHelper.setOnDonehelperListener(new SettingGameHelper.OnDonehelperListener() {
            @Override
            public void donehelper() {
                ldwLoading.hide();
                // gameBean is read from the field when the done callback runs; this call passes
                // true where back passes false.
                toFrag(Frag_GameTime.class, Frag_SettingPermission.class, gameBean, true, Frag_GameTime.class);
            }
        });
        settingGameHelper.upLoadGameTime(gameBean);
    }

    /**
     * 设置默认时间
     */
    public void setHourSecond42(int second_max) {
        // Zero or negative values leave the wheels at the time initTime chose.
        if (second_max > 0) {
            int hour = second_max / 3600;
            int minute = (second_max % 3600) / 60;
            // 86400 gives hour 24, which is shown as 00:00 to match the encoding in onClickSave;
            // 5400 gives hour 1, minute 30.
            if (hour == 24) {
                wvHour.setCurrentPosition2(0);
                wvHour.refresh();
                wvMinute.setCurrentPosition2(0);
                wvMinute.refresh();
            } else {
                wvHour.setCurrentPosition2(hour);
                wvHour.refresh();
                wvMinute.setCurrentPosition2(minute);
                wvMinute.refresh();
            }
        }
    }

    /**
     * 初始化时间选择器
     */
    private void initTime() {
        Calendar c = Calendar.getInstance();
        int currenthour = c.get(Calendar.HOUR_OF_DAY);
        int currentMinute = c.get(Calendar.MINUTE);
        hourDataSource.clear();
        minuteDataSource.clear();
        // Labels are zero-padded to two digits and added in order, so an item's index equals the
        // hour or minute it shows, which both onClickSave and setHourSecond42 rely on.
        for (int i = 0; i < 24; i++) {
            if (i < 10) {
                hourDataSource.add("0" + i);
            } else {
                hourDataSource.add(String.valueOf(i));
            }
        }
        for (int i = 0; i < 60; i++) {
            if (i < 10) {
                minuteDataSource.add("0" + i);
            } else {
                minuteDataSource.add(String.valueOf(i));
            }
        }

        wvHour.setItemStrings(hourDataSource);
        wvHour.setLoop(true);
        wvHour.setCurrentPosition2(currenthour);

        wvMinute.setItemStrings(minuteDataSource);
        wvMinute.setLoop(true);
        wvMinute.setCurrentPosition2(currentMinute);
    }

}
