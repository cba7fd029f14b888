/*
 * Shows the device's alarm list, switching between the list and an empty-state view, and opens
 * Frag_SettingClockDetail to add or edit an alarm. On view creation it wires the adapter's remove,
 * toggle and click callbacks to a ClockHelper. It then maps the helper's prepare, done and error
 * callbacks onto the loading widget and toasts, and asks the helper for the list. A
 * DeviceSettingsBean arriving in onNexts, as Frag_SettingClockDetail passes to toFrag when saving,
 * has its reminder handed to the helper as JSON. A DEVICE_CONFIG_UPDATE message event fetches the
 * list again.
 */
package com.velravan.mt40.ue.frag;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.github.lorvolix.bean.device.DeviceSettingsBean;
import com.github.lorvolix.bean.msg.MessageDBEntity;
import com.hiber.hiber.RootFrag;
import com.hiber.impl.RootEventListener;
import com.hiber.tools.layout.PercentLinearLayout;
import com.velravan.mt40.R;
import com.velravan.mt40.R2;
import com.velravan.mt40.adapter.ClockdAdapter;
import com.velravan.mt40.bean.BottomBarBean;
import com.velravan.mt40.helper.ClockHelper;
import com.velravan.mt40.widget.LoadingWidget;
import com.melrilix.common.bean.IMsgNoticeTypeBean;
import com.melrilix.common.helper.FireBaseHelper;

public class Frag_SettingClock extends RootFrag {
    @BindView(R2.id.bt_titlebar_add)
    Button btTitleAdd;
    @BindView(R2.id.bt_clock_add)
    Button btAdd;
    @BindView(R2.id.rcv_clock)
    RecyclerView rcvClock;
    @BindView(R2.id.ll_empty)
    PercentLinearLayout llEmpty;
    @BindView(R2.id.ldw_loading)
    LoadingWidget ldwLoading;

    /**
     * Created in initView; receives items only when the helper reports a non-empty list.
     */
    private ClockdAdapter clockdapter;
    private LinearLayoutManager layoutManager;
    /**
     * Created in initHelper, after the adapter, so the adapter lambdas that read it run only on
     * later user actions.
     */
    private ClockHelper clockHelper;

    @Override
    public int onInflateLayout() {
        return R.layout.mt40_frag_setting_clock;
    }

    @Override
    public void initViewFinish(View view) {
        super.initViewFinish(view);
        // initView must run before initHelper: initHelper ends by requesting the list, and the
        // list callback calls setItems on the adapter that initView creates.
        initView();
        initHelper();
        setEventBus();
    }


    @Override
    public void onNexts(Object data, View view, String t) {
        // Any other data type passed in is ignored.
        if (data instanceof DeviceSettingsBean) {
            DeviceSettingsBean bean = (DeviceSettingsBean) data;
            // Only the reminder part of the settings is forwarded, wrapped under the key
            // "reminder".
            JSONObject object = new JSONObject();
            object.put("reminder", bean.getReminder());
            clockHelper.setAfterDeviceInfo(object);
        }
    }

    @Override
    public boolean onBackPresss() {
        // The hardware back key takes the same route as the title-bar back button.
        onClickBack();
        return true;
    }

    @OnClick(R2.id.bt_titlebar_back)
    void onClickBack() {
        // Returns to Frag_Setting, passing a BottomBarBean built with both flags true.
        toFrag(getClass(), Frag_Setting.class, new BottomBarBean(true, true), false,
                new Class[]{Frag_SettingClock.class});
    }

    @OnClick(R2.id.bt_titlebar_add)
    void onTitleAdd() {
        // Logs the add event, then opens the detail screen with a default alarm built by the
        // helper rather than an existing list item.
        FireBaseHelper.getInstance().setEventID(FireBaseHelper.id_mtXx_app_setting_add_clock_item);
        toFrag(getClass(), Frag_SettingClockDetail.class, clockHelper.getDefaultAlarmsBeann(), true);
    }

    @OnClick(R2.id.bt_clock_add)
    void onAdd() {
        // The centre add button shares the title-bar path, so both log the same event and start
        // from the same default alarm.
        onTitleAdd();
    }

    private void setEventBus() {
        setEventListener(MessageDBEntity.class, new RootEventListener<MessageDBEntity>() {

            @Override
            public void getData(MessageDBEntity messagePush) {
                // Other notice types leave the list as it is.
                if (messagePush.getNotice() == IMsgNoticeTypeBean.DEVICE_CONFIG_UPDATE) {
                    //刷新闹钟
                    clockHelper.getClockList();
                }
            }

            @Override
            public boolean isCurrentPageEffectOnly() {
                return true;
            }
        });
    }

    private void initView() {
        // Hides only the widget's text view; show and hide in initHelper still control the rest of
        // the widget.
        ldwLoading.getTvLoading().setVisibility(View.GONE);
        layoutManager = new LinearLayoutManager(activity);
        rcvClock.setLayoutManager(layoutManager);
        clockdapter = new ClockdAdapter(activity);
        clockdapter.setOnItemRemoveListener((position, bean) -> {
            FireBaseHelper.getInstance().setEventID(FireBaseHelper.id_mtXx_app_setting_delete_clock_item);
            // The removed bean goes to the helper.
            clockHelper.removeItem(bean);
        });
        // The toggle passes the item's new selected state along with its bean.
        clockdapter.setOnItemSelectListener((position, select, bean) -> clockHelper.switchItem(bean, select));
        // Opens the detail screen with the existing bean, so its index lets onSave there overwrite
        // the matching alarm instead of adding one.
        clockdapter.setClockClickListener((position, bean) -> toFrag(getClass(), Frag_SettingClockDetail.class, bean, true));

    }

    private void initHelper() {
        clockHelper = new ClockHelper();
        clockHelper.setOnPreparehelperListener(() -> {
            ldwLoading.show();
        });
        clockHelper.setOnDonehelperListener(() -> {
            ldwLoading.hide();
        });
        // App-side and server-side errors show the same toast for 2000 ms.
        clockHelper.setOnAppErrorListener(() -> {
            toast(R.string.can_not_connect_server, 2000);
        });
        clockHelper.setOnServerErrorListener(() -> {
            toast(R.string.can_not_connect_server, 2000);
        });
        clockHelper.setOnClockListListener((emptyClock, clocks) -> {
            // The flag picks which add button shows: the centre button with the empty view, or the
            // title-bar button with the list.
            if (emptyClock) {
                //没有数据
                rcvClock.setVisibility(View.GONE);
                llEmpty.setVisibility(View.VISIBLE);
                btAdd.setVisibility(View.VISIBLE);
                btTitleAdd.setVisibility(View.GONE);
            } else {
                //有数据
                rcvClock.setVisibility(View.VISIBLE);
                llEmpty.setVisibility(View.GONE);
                btAdd.setVisibility(View.GONE);
                btTitleAdd.setVisibility(View.VISIBLE);
                // The adapter is set again on each non-empty result, after its items are replaced;
                // an empty result leaves the old items in the hidden list.
                clockdapter.setItems(clocks);
                rcvClock.setAdapter(clockdapter);
            }
        });
        clockHelper.getClockList();
    }
}
