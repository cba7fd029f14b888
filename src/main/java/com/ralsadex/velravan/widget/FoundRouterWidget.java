/*
 * An overlay that offers to bind a found router, fading in and out through ViewVisibleHelper. It
 * reports cancel, bind and a "no more reminders" checkbox through three optional listeners.
 * updateUI picks the title and icon for the device type before the overlay is shown. Each button
 * hides the overlay before notifying its listener.
 */
package com.ralsadex.velravan.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.hiber.tools.layout.PercentRelativeLayout;
import com.melrilix.common.utils.CommonConn;
import com.ralsadex.velravan.R;
import com.ralsadex.velravan.helper.ViewVisibleHelper;

/**
 * 发现路由器弹窗告警
 */
public class FoundRouterWidget extends PercentRelativeLayout {

    private TextView tvCancel;
    private TextView tvBind;
    private TextView tvTitle;
    private OnClickCancelListener onClickCancelListener;
    private OnOkListener onOkListener;
    private View vFoundRouter;
    private OnNoMoreRemindListener onNoMoreRemindListener;
    private ImageView ivIcon;
    private ImageView ivReminder;


    public FoundRouterWidget(Context context) {
        this(context,null);
    }

    public FoundRouterWidget(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public FoundRouterWidget(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflating with this as the root attaches the layout as children of this widget.
        View view = View.inflate(context, R.layout.widget_found_router,this);
        initView(context,view);

    }

    private void initView(Context context ,View v) {
        tvTitle = v.findViewById(R.id.id_app_found_router_title);
        ivIcon = v.findViewById(R.id.id_app_found_router_pic);
        vFoundRouter = v.findViewById(R.id.id_app_found_router_bg_v);
        ivReminder = v.findViewById(R.id.id_app_found_router_reminder_iv);
        tvCancel = v.findViewById(R.id.id_cpe5g_found_cancel);
        tvBind = v.findViewById(R.id.id_cpe5g_found_to_bind);
        //监听触发
        vFoundRouter.setOnClickListener(null);
        tvCancel.setOnClickListener(v1 -> {
            hide();
            getCancelNext();
        });
        tvBind.setOnClickListener(v12 -> {
            hide();
            getOkNext();
        });

        // Checkbox state is read by reference to these two instances. Until the image is one of
        // them, a tap sets the checked one and reports true.
        Drawable ok = context.getDrawable(R.drawable.ic_checkbox_on);
        Drawable cancel = context.getDrawable(R.drawable.ic_checkbox_off_b);
        ivReminder.setOnClickListener(v2 -> {
            // Example: when the image is neither instance, the tap sets ok and reports true. The
            // next tap sets cancel and reports false.
            ivReminder.setImageDrawable( ivReminder.getDrawable() == ok ?  cancel : ok);
            getNoMoreRemindNext(ivReminder.getDrawable() == ok);
        });

    }

    /**
     * Only WIFI_CPE_PID and WIFI_HOTSPOT_PID change the title and icon. Any other value leaves the
     * current ones as they are.
     */
    public void updateUI(int deviceType) {
        //更新弹窗UI

        if(CommonConn.WIFI_CPE_PID==deviceType){
            tvTitle.setText(R.string.found_tcl_router_cpe5g);
            ivIcon.setImageResource(R.drawable.ic_5gcpe);
        }else if(CommonConn.WIFI_HOTSPOT_PID==deviceType){
            tvTitle.setText(R.string.found_a_odu120);
            ivIcon.setImageResource(R.drawable.ic_odu);
        }

    }

    //外部调用
    public void show(){
        // Fades alpha from 0 to 1, with 400 passed to ViewVisibleHelper as the duration.
        ViewVisibleHelper.showFade(this,0f,1f,400);
    }

    public void hide(){
        // The reverse fade, from 1 to 0, with the same duration.
        ViewVisibleHelper.hideFade(this,1f,0f,400);
    }

    //取消事件
    private void getCancelNext(){
        if(onClickCancelListener != null){
            onClickCancelListener.cancel();
        }
    }

    //确定事件
    private void getOkNext() {
        if(onOkListener != null){
            onOkListener.confirm();
        }
    }

    private void getNoMoreRemindNext(boolean nomore) {
        // nomore is true when the checked image is the one showing.
        if(onNoMoreRemindListener != null){
            onNoMoreRemindListener.reminder(nomore);
        }
    }

    //interface
    public interface OnClickCancelListener{
        public void cancel();
    }

    public interface OnOkListener{
        public void confirm();
    }

    public interface OnNoMoreRemindListener{
        public void reminder(boolean nomore);
    }

    public void setOnClickCancelListener(OnClickCancelListener onClickCancelListener) {
        this.onClickCancelListener = onClickCancelListener;
    }

    public void setOnClickOkListener(OnOkListener onOkListener) {
        this.onOkListener = onOkListener;
    }

    public void setOnNoMoreRemindListener(OnNoMoreRemindListener onNoMoreRemindListener) {
        this.onNoMoreRemindListener = onNoMoreRemindListener;
    }

}
