/*
 * Screen for the scheduled power-on and power-off settings, backed by a SchedulePowerHelper. The
 * helper shows and hides loading, reports errors and pushes display values through its set-view
 * listener. Tapping a switch flips its selected state and tells the helper. The arrows open
 * Frag_SettingScheduleDetail with a SchedulePowerFragBean. When a bean with settings comes back
 * through onNexts, its scheduled power part is wrapped in JSON for the helper. A device-config
 * message refreshes the view through the event bus.
 */
package com.velravan.mt40.ue.frag;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.github.lorvolix.bean.device.DeviceSettingsBean;
import com.github.lorvolix.bean.msg.MessageDBEntity;
import com.hiber.hiber.RootFrag;
import com.hiber.impl.RootEventListener;
import com.velravan.mt40.R;
import com.velravan.mt40.R2;
import com.velravan.mt40.bean.BottomBarBean;
import com.velravan.mt40.bean.SchedulePowerFragBean;
import com.velravan.mt40.helper.SchedulePowerHelper;
import com.velravan.mt40.widget.LoadingWidget;
import com.melrilix.common.bean.IMsgNoticeTypeBean;
import com.melrilix.common.helper.FireBaseHelper;

public class Frag_SettingSchedule extends RootFrag {

    @BindView(R2.id.iv_on)
    ImageView ivOn;
    @BindView(R2.id.tv_on_time_value)
    TextView tvOnTimeValue;
    @BindView(R2.id.tv_on_mode_value)
    TextView tvOnModeValue;
    @BindView(R2.id.iv_off)
    ImageView ivOff;
    @BindView(R2.id.tv_off_time_value)
    TextView tvOffTimeValue;
    @BindView(R2.id.tv_off_mode_value)
    TextView tvOffModeValue;

    @BindView(R2.id.ldw_loading)
    LoadingWidget ldwLoading;

    @BindView(R2.id.tv_on_am)
    TextView tvOnAM;
    @BindView(R2.id.tv_off_am)
    TextView tvOffAM;

    private SchedulePowerHelper schedulePowerHelper;

    @Override
    public int onInflateLayout() {
        return R.layout.mt40_frag_setting_schedule;
    }

    @Override
    public void initViewFinish(View rootView) {
        super.initViewFinish(rootView);

        initView();

        // The helper must exist before setEventBus, because the event listener calls
        // schedulePowerHelper.setView.
        initHelper();

        // add EventBus
        setEventBus();
    }

    @Override
    public void onNexts(Object data, View view, String extr) {
        if (data instanceof SchedulePowerFragBean) {
            DeviceSettingsBean bean = ((SchedulePowerFragBean) data).getDeviceSettingsBean();
            // A bean without device settings is ignored, so no analytics event is logged and the
            // helper is not updated.
            if (bean != null) {
                FireBaseHelper.getInstance().setEventID(FireBaseHelper.id_mtXx_app_setting_scheduled_done_item);

                JSONObject object = new JSONObject();
                // Passes only the scheduled power part, under the key "scheduled_power".
                object.put("scheduled_power", bean.getScheduled_power());
                schedulePowerHelper.setAfterDeviceInfo(object);
            }
        }
    }

    @Override
    public boolean onBackPresss() {
        onClickBack();
        return true;
    }

    @OnClick(R2.id.bt_titlebar_back)
    void onClickBack() {
        toFrag(Frag_SettingSchedule.class
                , Frag_Setting.class
                , new BottomBarBean(true, true)
                , false, new Class[]{Frag_SettingSchedule.class});
    }

    @OnClick(R2.id.iv_on)
    void onClickIvOn() {
        // The delete event is logged only when the switch goes from selected to unselected.
        if (ivOn.isSelected()) {
            FireBaseHelper.getInstance().setEventID(FireBaseHelper.id_mtXx_app_setting_scheduled_delete_item);

        }
        ivOn.setSelected(!ivOn.isSelected());
        // Sends the state after the toggle, not before.
        schedulePowerHelper.setPowerOn(ivOn.isSelected());
    }

    @OnClick(R2.id.iv_off)
    void onClickIvOff() {
        if (ivOff.isSelected()) {
            FireBaseHelper.getInstance().setEventID(FireBaseHelper.id_mtXx_app_setting_scheduled_delete_item);

        }
        ivOff.setSelected(!ivOff.isSelected());
        schedulePowerHelper.setPowerOff(ivOff.isSelected());
    }

    @OnClick(R2.id.iv_on_next)
    void onClickIvOnNext() {
        gotoDetail(SchedulePowerFragBean.POWER_TYPE_ON
                , getRootString(R.string.power_on));
    }

    @OnClick(R2.id.iv_off_next)
    void onClickIvOffNext() {
        gotoDetail(SchedulePowerFragBean.POWER_TYPE_OFF
                , getRootString(R.string.Power_off));
    }

    private void setEventBus() {
        setEventListener(MessageDBEntity.class, new RootEventListener<MessageDBEntity>() {
            @Override
            public void getData(MessageDBEntity data) {
                // Refreshes only for a device-config-update notice with non-empty content.
                if (!TextUtils.isEmpty(data.getContent()) && data.getNotice() == IMsgNoticeTypeBean.DEVICE_CONFIG_UPDATE) {
                    schedulePowerHelper.setView();
                }
            }

            @Override
            public boolean isCurrentPageEffectOnly() {
                // Returns true, so this listener is flagged as current-page-only.
                return true;
            }
        });
    }

    private void initView() {
        ldwLoading.getTvLoading().setVisibility(View.GONE);
    }

    /**
     * Bundles the title, the on or off type and the helper's current setting bean for the detail
     * screen.
     */
    private void gotoDetail(Integer type, String title) {
        SchedulePowerFragBean bean = new SchedulePowerFragBean();
        bean.setSchedulePowerTitle(title);
        bean.setSchedulePowerType(type);
        bean.setDeviceSettingsBean(schedulePowerHelper.getSelectSettingBean());

        toFrag(getClass(), Frag_SettingScheduleDetail.class, bean, true);
    }

    private void initHelper() {
        schedulePowerHelper = new SchedulePowerHelper(activity);
        schedulePowerHelper.setOnPreparehelperListener(() -> {
            ldwLoading.show();
        });
        schedulePowerHelper.setOnDonehelperListener(() -> {
            ldwLoading.hide();
        });
        schedulePowerHelper.setOnAppErrorListener(() -> {
            toast(R.string.can_not_connect_server, 2000);
        });
        schedulePowerHelper.setOnServerErrorListener(() -> {
            toast(R.string.can_not_connect_server, 2000);
        });
        // Fills both rows from the helper's values: time text, mode text and switch state.
        schedulePowerHelper.setOnSetViewListener((isOn, onAM, lonStr, onModeStr, isOff, offAM, loffStr, offModeStr) -> {
            tvOnTimeValue.setText(lonStr);
            tvOnModeValue.setText(onModeStr);
            ivOn.setSelected(isOn);

            tvOffTimeValue.setText(loffStr);
            tvOffModeValue.setText(offModeStr);
            ivOff.setSelected(isOff);
        });
        // Asks the helper to fill the view once during setup.
        schedulePowerHelper.setView();
    }
}
