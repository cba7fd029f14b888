/*
 * Prompts about a device whose mode is off, using a panel with an icon, a message and one or two
 * buttons that fades in and out with duration 400. handleUI decides from CacheHelper state and the
 * static isNeedShow flag whether to show it. Cancel clears that flag, so once dismissed the prompt
 * stays hidden for every instance until the flag is set back. Button taps are wired in the
 * constructor and passed on to optional listeners.
 */
package com.cyrero.locationlibrary.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.cyrero.locationlibrary.R;
import com.cyrero.locationlibrary.helper.CacheHelper;
import com.cyrero.locationlibrary.helper.ViewVisibleHelper;
import com.hiber.tools.layout.PercentRelativeLayout;
import com.ralsadex.xiaokeluo.CircleImageView;

public class LocationModeOffWidget extends PercentRelativeLayout {

   private CancelListener cancelListener;
    private DoneListener mDoneListener;

    private View divider;
    private TextView tvCancel, tvContent, tvOpen;
    private CircleImageView circleImageView;

    /**
     * Static and public, so all instances share it for the life of the process and outside code
     * can reset it.
     */
    public static boolean isNeedShow = true;

    public LocationModeOffWidget(Context context) {
        this(context, null);
    }

    public LocationModeOffWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LocationModeOffWidget(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        View view = View.inflate(context, R.layout.location_widget_tracker_led_off_dialog, this);
        tvContent = view.findViewById(R.id.mkn0_led_dialog_content);
        tvOpen = view.findViewById(R.id.mkn0_led_dialog_open);
        tvCancel = view.findViewById(R.id.mkn0_led_dialog_cancel);
        circleImageView = view.findViewById(R.id.mkn0_led_dialog_icon);
        divider = view.findViewById(R.id.v_bottom_split);

        // Both buttons go through null-checked methods, so a tap before any listener is set only
        // clears the flag (cancel) or does nothing (open).
        tvCancel.setOnClickListener(v -> cancelNext());
        tvOpen.setOnClickListener(v -> onDoneNext());
    }

    public void handleUI(){
        // Every condition must hold: mode "off", device online and not asleep, not in a safe zone,
        // user is admin, and not dismissed. "off".equals(...) returns false rather than throwing
        // when the mode is null.
        if("off".equals(CacheHelper.getSelectSetting().getMode()) && !CacheHelper.isSelectDeviceOffline()
                && !CacheHelper.isSelectDeviceSleep() && !CacheHelper.isSafeZone() && CacheHelper.isDeviceAdmin()
                && isNeedShow) {
            // handleUI only shows the panel; it never hides it when a condition stops holding.
            show();
        }
    }

    public void show() {
        ViewVisibleHelper.showFade(this, 0.f, 1.f, 400);
    }

    public void hide() {
        ViewVisibleHelper.hideFade(this, 1.f, 0.f, 400);
    }

    public LocationModeOffWidget setSingleChoice() {
        divider.setVisibility(View.GONE);
        tvCancel.setVisibility(View.GONE);
        tvOpen.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * Returns void, unlike the other setters, so it must end a chain.
     */
    public void setDoubleChoice() {
        divider.setVisibility(View.VISIBLE);
        tvCancel.setVisibility(View.VISIBLE);
        tvOpen.setVisibility(View.VISIBLE);
    }

    public LocationModeOffWidget setTvContent(int id) {
        tvContent.setText(id);
        return this;
    }

    public LocationModeOffWidget setTvContent(String str) {
        tvContent.setText(str);
        return this;
    }

    public LocationModeOffWidget setTvOpen(int id) {
        tvOpen.setText(id);
        return this;
    }

    public LocationModeOffWidget setTvCancel(int id) {
        tvCancel.setText(id);
        return this;
    }

    public LocationModeOffWidget setTipCiv(int id) {
        circleImageView.setImageResource(id);
        return this;
    }

    public TextView getTvCancel() {
        return tvCancel;
    }

    public TextView getTvContent() {
        return tvContent;
    }

    public TextView getTvOpen() {
        return tvOpen;
    }

    private void cancelNext() {
        // The flag is cleared before the listener runs, so handleUI stays quiet even if the
        // listener calls it.
        isNeedShow = false;
        if (null != cancelListener) {
            cancelListener.cancel();
        }
    }

    public void onDoneNext() {
        if (null != mDoneListener) {
            mDoneListener.onDone();
        }
    }


    public void setCancelListener(CancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }


    public void setDoneListener(DoneListener doneListener) {
        mDoneListener = doneListener;
    }

    public interface CancelListener {
        void cancel();
    }

    public interface DoneListener {
        void onDone();
    }


}
