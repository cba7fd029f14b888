/*
 * Drives a manual location-refresh button. It checks whether the device is online, low on power or
 * asleep, and whether the phone has a network, and it then either fetches the latest points for
 * several devices or sends a location-update command to the selected device. The button's current
 * drawable also serves as its state: startManualWatchLocation ignores taps while the spinning
 * drawable is set, and changeOnlineUI only acts on the disabled drawable. On the single-device
 * path, a successful send starts a 60-second countdown whose end restores the normal icon, and
 * stopManualCountDown ends it early. Multi-device results are written into the cached device beans
 * before OnLatestNewDataListener is notified.
 */
package com.cyrero.locationlibrary.helper;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import com.cyrero.locationlibrary.R;
import com.cyrero.locationlibrary.bean.LocationStatusMoreBean;
import com.github.lorvolix.bean.device.DeviceBean;
import com.github.lorvolix.bean.device.DeviceLocationBean;
import com.github.lorvolix.module.CacheDbHelper;
import com.hiber.hiber.RootFrag;
import com.hiber.hiber.RootMAActivity;
import com.ralsadex.xiaokeluo.CircleImageView;

import java.util.List;

public  class LocationManualHelper {
    private Activity activity;
    /**
     * Icon states accepted by showManualIconUi: disabled, tappable, and spinning while a refresh
     * is pending.
     */
    public static final int WATCH_OFFLINE = 1;
    public static final int WATCH_MANUAL_NORMAL = 2;
    public static final int WATCH_MANUAL_ING = 3;
    /**
     * Loaded once in the constructor; later checks compare these exact instances with the view's
     * drawable by reference, so the icon must only be set through showManualIconUi.
     */
    private Drawable drawableManualOnline;
    private Drawable drawableManualOffline;
    private Drawable drawableManualIng;
    /**
     * At most one countdown is kept; startManualCountDown stops any previous one before creating a
     * new one.
     */
    private TimerHelper manualCountDownHelper;
    private OnLatestNewDataListener onLatestNewDataListener;

    CircleImageView civWatchRefresh;

    /**
     * The drawables are read from rootFrag here, so rootFrag must be able to supply them when the
     * helper is created.
     */
    public  LocationManualHelper(Activity activity, RootFrag rootFrag, CircleImageView civWatchRefresh) {
        this.activity = activity;
        this.civWatchRefresh = civWatchRefresh;
        drawableManualOnline = rootFrag.getRootDrawable(R.drawable.location_ic_refresh);
        drawableManualOffline   = rootFrag.getRootDrawable(R.drawable.location_ic_refresh_disabled);
        drawableManualIng   = rootFrag.getRootDrawable(R.drawable.location_ic_refresh_loading);
    }

    /**
     * Checks run in order: device power and sleep state, then phone network, then whether a
     * refresh is already spinning, and only then a request. An online device that is low on power
     * or asleep gets the disabled icon without a toast, while an offline device gets a toast
     * explaining why. pidList is only used on the multi-device path.
     */
    public void startManualWatchLocation(boolean isDeviceOnLine, boolean isLowPower, boolean isSleep, boolean isMulti,List<Integer> pidList) {
        // 0.设备在线：
        if (isDeviceOnLine) {
            if (isLowPower || isSleep) {
                showManualIconUi(WATCH_OFFLINE);
                return;
            }
            // This tests the phone's own connection, not the device's; the icon stays tappable so
            // the user can retry once the network is back.
            if (!isNetworkConnected(activity)) {
                showManualIconUi(WATCH_MANUAL_NORMAL);
                return;
            }
        }
        // 1.设备离线：低电
        else {
            if (isLowPower) {
                toast(R.string.device_offline_newtork_battery);
                showManualIconUi(WATCH_OFFLINE);
                return;
            }
            // 1.设备离线：睡眠
            if (isSleep) {
                toast(R.string.cannot_refresh_location_sleep);
                showManualIconUi(WATCH_OFFLINE);
                return;
            }
            // 1.设备离线：无网络
            if (!isNetworkConnected(activity)) {
                toast(R.string.network_disconnect_check);
                showManualIconUi(WATCH_MANUAL_NORMAL);
                return;
            }
        }
        // 2.刚刚定位完成，导致定位icon定位刷新中...
        if (civWatchRefresh.getDrawable() == drawableManualIng) {
            return;
        }
        // 3.开始走接口
        if (isMulti) {
            // 3.1多设备直接走多设备获取最新点
            List<String> allDeviceidByPid = CacheDbHelper.getDeviceDbModel().getAllDeviceidByPid(pidList);
            LocationStatusMoreHelper locationStatusMoreHelper = new LocationStatusMoreHelper();
            // Prepare shows the spinner; done, app error and server error all return to the normal
            // icon, so the spinner cannot be left running on any reported outcome.
            locationStatusMoreHelper.setOnPreparehelperListener(()->{
                showManualIconUi(WATCH_MANUAL_ING);
            });
            locationStatusMoreHelper.setOnDonehelperListener(()->{
                showManualIconUi(WATCH_MANUAL_NORMAL);
            });
            locationStatusMoreHelper.setOnAppErrorListener(()->{
                showManualIconUi(WATCH_MANUAL_NORMAL);
            });
            locationStatusMoreHelper.setOnServerErrorListener(()->{
                showManualIconUi(WATCH_MANUAL_NORMAL);
            });
            // Success only updates the cache and the listener; the icon is reset by the done
            // callback.
            locationStatusMoreHelper.setOnLocationMoreSuccessListener(this::getLatestDataSuccess);
            locationStatusMoreHelper.getMoreDevicePoint(allDeviceidByPid);
        }
        else {
            // 3.2单设备直接走一转
            DeviceNotifyHelper sendw = new DeviceNotifyHelper();
            sendw.setOnPreparehelperListener(()->{
                showManualIconUi(WATCH_MANUAL_ING);
            });
            // Unlike the multi path, success keeps the spinner on, and the 60-second countdown
            // clears it.
            sendw.setOnSendWarnSuccessListener(this::startManualCountDown);
            sendw.setOnSendWarnErrorListener(serverError -> {
                showManualIconUi(WATCH_MANUAL_NORMAL);
            });
            // For an offline device, a local failure is reported as a network problem; in every
            // case the icon becomes tappable again.
            sendw.setOnSendWarnAppErrorListener(e -> {
                if (!isDeviceOnLine) {
                    if (activity instanceof  RootMAActivity){
                        ((RootMAActivity)activity).toast(R.string.network_disconnect_check, 2000, new Class[0]);
                    }
                }
                showManualIconUi(WATCH_MANUAL_NORMAL);
            });
            // With no selected device, no command is sent.
            if ( CacheDbHelper.getDeviceDbModel().getSelectedBean()!=null) {
                String device_id = CacheDbHelper.getDeviceDbModel().getSelectedBean().getDevice_id();
                sendw.sendWarn(DeviceNotifyHelper.CODE_UP_LOCATION, null, device_id);
            }

        }
    }

    /**
     * Replaces any running countdown so that an older timer cannot reset the icon in the middle of
     * a newer wait.
     */
    private void startManualCountDown() {
        //开始倒计时
        if (null != manualCountDownHelper) {
            manualCountDownHelper.stop();
            manualCountDownHelper = null;
        }
        manualCountDownHelper = new TimerHelper(activity) {
            @Override
            public void doSomething() {
            }

            @Override
            public void finish() {
                showManualIconUi(WATCH_MANUAL_NORMAL);
            }
        };
        // Passes 1000 ms and 60 * 1000 ms = 60 000 ms; when the TimerHelper calls finish(), the
        // icon returns to normal, and doSomething() does nothing in between.
        manualCountDownHelper.startCountDown(1000, 60 * 1000L);
    }

    /**
     * Shows the normal icon even when no countdown was running, so callers can use this to force
     * the button back to tappable.
     */
    public void stopManualCountDown() {
        if (null != manualCountDownHelper) {
            manualCountDownHelper.stop();
            manualCountDownHelper = null;
        }
        showManualIconUi(WATCH_MANUAL_NORMAL);
    }


    /**
     * Only lifts the disabled state; a spinning or already normal icon is left alone.
     */
    public void changeOnlineUI() {
        if (civWatchRefresh.getDrawable() == drawableManualOffline) {
            showManualIconUi(LocationManualHelper.WATCH_MANUAL_NORMAL);
        }
    }

    /**
     * The animation is cleared first so that a previous spin stops before another drawable is set;
     * an unknown iconStyle only clears the animation. Only WATCH_OFFLINE disables clicks.
     */
    public void showManualIconUi(int iconStyle) {
        if (null == civWatchRefresh) {
            return;
        }
        civWatchRefresh.clearAnimation();
        switch (iconStyle) {
            case WATCH_OFFLINE:
                civWatchRefresh.setImageDrawable(drawableManualOffline);
                civWatchRefresh.setEnabled(false);
                break;
            case WATCH_MANUAL_NORMAL:
                civWatchRefresh.setEnabled(true);
                civWatchRefresh.setImageDrawable(drawableManualOnline);
                break;
            case WATCH_MANUAL_ING:
                civWatchRefresh.setEnabled(true);
                civWatchRefresh.setImageDrawable(drawableManualIng);
                // Rotates 0 to 360 degrees about the view's centre (0.5 of its own width and
                // height), once per 1500 ms, repeating indefinitely at constant speed because of
                // the linear interpolator.
                RotateAnimation rotateAnimation = new RotateAnimation(0,360, Animation.RELATIVE_TO_SELF, 0.5f,Animation.RELATIVE_TO_SELF, 0.5f);
                rotateAnimation.setDuration(1500);
                rotateAnimation.setRepeatCount(Animation.INFINITE);
                rotateAnimation.setRepeatMode(-1);
                rotateAnimation.setInterpolator(new LinearInterpolator());
                rotateAnimation.setFillAfter(true);
                civWatchRefresh.setAnimation(rotateAnimation);
                rotateAnimation.startNow();
                civWatchRefresh.startAnimation(rotateAnimation);
                break;
        }
    }

    /**
     * Shows nothing when the activity is not a RootMAActivity.
     */
    private void toast(int tip) {
        if ( activity instanceof  RootMAActivity){
            ((RootMAActivity)activity).toast(tip, 2000, new Class[0]);
        }
    }


    /**
     * Returns false for a null context or when there is no active network; otherwise it returns
     * whatever isAvailable() reports.
     */
    public static boolean isNetworkConnected(Context context) {
        if (context != null) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo != null) {
                return networkInfo.isAvailable();
            }
        }
        return false;
    }



    /**
     * For each returned entry, the cached bean with the matching did gets its locations replaced
     * and is saved back; the listener is called once, after all entries are written.
     */
    private void getLatestDataSuccess(LocationStatusMoreBean bean) {
        List<DeviceLocationBean> status = bean.getStatus();
        for ( DeviceLocationBean deviceLocationBean  : status ){
            DeviceBean deviceBean = CacheDbHelper.getDeviceDbModel().getDeviceBean(deviceLocationBean.getDid());
            deviceBean.setLocations(deviceLocationBean);
            CacheDbHelper.getDeviceDbModel().setDeviceBean(deviceBean);
        }
        if ( onLatestNewDataListener!=null ){
            onLatestNewDataListener.latestSuccess();
        }
    }

    public void setOnLatestNewDataListener(OnLatestNewDataListener listener ) {
        this.onLatestNewDataListener = listener;
    }

    public interface OnLatestNewDataListener {
        void latestSuccess();
    }
}
