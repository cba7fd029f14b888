/*
 * Shows and edits the device's clock settings: the 24-hour format, automatic time, daylight
 * saving, and the time zone area. After the view is ready, a TimeZoneHelper is given callbacks for
 * loading, errors and results, and then asked for the current settings. Its result callback fills
 * the toggles and the area label. Each toggle click flips the view's selected state and sends the
 * new value through the helper. Tapping the area opens Frag_SettingTimeZoneSelect; the item chosen
 * there comes back through onNexts and is sent to the helper. A device config update message
 * triggers a fresh fetch.
 */
package com.velravan.mt40.ue.frag;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.lorvolix.bean.msg.MessageDBEntity;
import com.hiber.hiber.RootFrag;
import com.hiber.impl.RootEventListener;
import com.velravan.mt40.R;
import com.velravan.mt40.R2;
import com.velravan.mt40.bean.BottomBarBean;
import com.velravan.mt40.bean.TimeZoneItemBean;
import com.velravan.mt40.helper.CacheHelper;
import com.velravan.mt40.helper.TimeZoneHelper;
import com.velravan.mt40.widget.LoadingWidget;
import com.melrilix.common.bean.IMsgNoticeTypeBean;
import com.melrilix.common.helper.FireBaseHelper;
import com.melrilix.common.utils.CommonConn;

public class Frag_SettingTimeZone extends RootFrag {
    @BindView(R2.id.iv_timezone_format)
    ImageView ivFormat;//是否24小时
    @BindView(R2.id.iv_timezone_auto)
    ImageView ivGetTimeAuto;//是否自动获取手机设置
    @BindView(R2.id.iv_timezone_dst)
    ImageView ivDST;
    @BindView(R2.id.ldw_loading)
    LoadingWidget ldwLoading;//进度条


    @BindView(R2.id.tv_timezone_area)
    TextView tvArea;//地区
    @BindView(R2.id.tv_timezone_dst)
    TextView tvTimezoneDst;

    /**
     * Created once in initHelper and shared by every click handler, onNexts and the event
     * listener, so none of them may run before initViewFinish.
     */
    private TimeZoneHelper timeZoneHelper;//数据帮助类
    @Override
    public int onInflateLayout() {
        return R.layout.mt40_frag_setting_timezone;}
    @Override
    public void initViewFinish(View view) {
        super.initViewFinish(view);
        initView();
        initHelper();//帮助类初始化
        setEventBus();
    }
    @Override
    public void onNexts(Object data, View v, String fragName) {
            if (data instanceof  TimeZoneItemBean ){
            TimeZoneItemBean item = (TimeZoneItemBean) data;
            timeZoneHelper.setTimeZone(item.getTimezone());
        }
    }
    @Override
    public boolean onBackPresss() {
        onClickBack();
        return true;
    }

    //设置页面初始话
    private void initView(){
        ldwLoading.getTvLoading().setVisibility(View.GONE);//不展示进度条上文字
        // For the MT42 child device id, the daylight saving label and toggle are hidden; every
        // other id keeps them visible.
        int id = CacheHelper.getSettingSelectDevicePid();
        if (id== CommonConn.MT42_CHILD_PID) {
            tvTimezoneDst.setVisibility(View.GONE);
            ivDST.setVisibility(View.GONE);
        }
    }

    //帮助类初始化
    private void initHelper(){
         timeZoneHelper = new TimeZoneHelper();
        // These listeners are set before getTimeZone is called so that the loading state and any
        // error from the first fetch are shown.
        timeZoneHelper.setOnPreparehelperListener(()->ldwLoading.show());
        timeZoneHelper.setOnDonehelperListener(()->ldwLoading.hide());
        timeZoneHelper.setOnAppErrorListener(()->toast(R.string.can_not_connect_server,2000));//app错误
        timeZoneHelper.setOnServerErrorListener(()->toast(R.string.can_not_connect_server,2000));//服务器错误

        //解析返回数据，设置时区及各开关状态
        timeZoneHelper.setOnSetTimeZoneListener((boolean24hFormat, boolean_getTimeAuto, boolean_Dst, timezone) -> {
            String area = TimeZoneHelper.getSpecialTimezone(activity,timezone);
            tvArea.setText(area);
            ivFormat.setSelected(boolean24hFormat);
            ivGetTimeAuto.setSelected(boolean_getTimeAuto);
            ivDST.setSelected(boolean_Dst);


            // With automatic time on, the area and DST controls are disabled. The DST toggle's
            // selected state is still shown, but it cannot be changed until automatic time is
            // turned off.
            if (boolean_getTimeAuto){//自动时区的处理
                tvArea.setEnabled(false);
                ivDST.setEnabled(false);

            }else {
                tvArea.setEnabled(true);
                ivDST.setEnabled(true);
            }

        });
        timeZoneHelper.getTimeZone();
    }

    private void setEventBus(){
        // Only MessageDBEntity events with non-empty content and the DEVICE_CONFIG_UPDATE notice
        // re-fetch the settings; all other messages are ignored.
        setEventListener(MessageDBEntity.class, new RootEventListener<MessageDBEntity>() {
            @Override
            public boolean isCurrentPageEffectOnly() {
                return true;
            }

            @Override
            public void getData(MessageDBEntity data) {
                if (!TextUtils.isEmpty(data.getContent())){
                    if (data.getNotice()== IMsgNoticeTypeBean.DEVICE_CONFIG_UPDATE){
                        timeZoneHelper.getTimeZone();
                    }
                }
            }
        });
    }

    /**
     * 后退按钮
     */
    @OnClick({R2.id.bt_titlebar_back})
    void onClickBack() {
        // Leaves for Frag_Setting with the bottom bar shown. Frag_SettingTimeZone is passed in the
        // class array alongside the navigation.
        toFrag(Frag_SettingTimeZone.class, Frag_Setting.class,
                new BottomBarBean(true, true), false, new Class[]{Frag_SettingTimeZone.class});
    }

    /**
     * 24小时格式
     */
    @OnClick({R2.id.iv_timezone_format})
    void clickFormat() {
        // The analytics event is picked from the state before the flip. If the toggle is not yet
        // selected, the tap turns 24-hour on, so the 24 event is sent; otherwise the 12 event is
        // sent.
        if (!ivFormat.isSelected()) {//点击事件上传统计
            FireBaseHelper.getInstance().setEventID(FireBaseHelper.id_mtXx_app_setting_timezone_24_item);
        } else {
            FireBaseHelper.getInstance().setEventID(FireBaseHelper.id_mtXx_app_setting_timezone_12_item);
        }
        // The view is flipped first, and its new selected state is what gets uploaded, so the
        // uploaded value always matches what the user now sees.
        ivFormat.setSelected(!ivFormat.isSelected());
        timeZoneHelper.set24HourFormal(ivFormat.isSelected());//点击上传
    }


    /**
     * 是否自动获取时间
     */
    @OnClick({R2.id.iv_timezone_auto})
    void clickGetTimeAuto() {
        FireBaseHelper.getInstance().setEventID(FireBaseHelper.id_mtXx_app_setting_timezone_auto_item);//点击事件上传统计
        // Flipping this toggle does not change the enabled state of the area and DST controls
        // here; only a result from the helper's callback changes it.
        ivGetTimeAuto.setSelected(!ivGetTimeAuto.isSelected());
        timeZoneHelper.setGetTimeAuto(ivGetTimeAuto.isSelected());//点击上传
    }

    /**
     * 是否夏令时
     */
    @OnClick({R2.id.iv_timezone_dst})
    void clickDst() {
        FireBaseHelper.getInstance().setEventID(FireBaseHelper.id_mtXx_app_setting_timezone_daylight_item);//点击事件上传统计
        // Flips the DST toggle and uploads the new value. While automatic time is on, this does
        // not run, because the result callback has disabled ivDST.
        ivDST.setSelected(!ivDST.isSelected());
        timeZoneHelper.setDst(ivDST.isSelected());//点击上传
    }

    /**
     * 地区选择
     */
    @OnClick({R2.id.tv_timezone_area})
    void clickArea() {
        // The area text is passed to the select page, which matches it against item titles to
        // preselect the current zone.
        //跳转到Frag_SettingTimeZoneSelect，并且传递当前地址过去
        toFrag(getClass(), Frag_SettingTimeZoneSelect.class, tvArea.getText().toString(), true);
    }



}
