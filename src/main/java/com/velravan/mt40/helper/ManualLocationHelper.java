/*
 * Drives a watch's manual-refresh icon through three states that are kept only in which drawable
 * the icon shows: offline, normal and in progress. startManualWatchLocation sends an up-location
 * notify for the selected device and ties the request's callbacks to icon changes. Prepare shows
 * the spinning in-progress icon, success starts a countdown timer whose finish restores the normal
 * icon, and server or app errors restore it at once. Because state is read back by comparing
 * drawable references, the three drawables given to the constructor must be the exact instances
 * the icon is set to.
 */
package com.velravan.mt40.helper;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import com.github.lorvolix.module.CacheDbHelper;
import com.hiber.hiber.RootMAActivity;
import com.velravan.mt40.R;
import com.ralsadex.xiaokeluo.CircleImageView;

public class ManualLocationHelper {
	
	
	private Drawable drawableManualOffline;
	private Drawable drawableManualOnline;
	private Drawable drawableManualIng;
	
	/**
	 * Null when no countdown is running; replaced by startManualCountDown and cleared by
	 * stopManualCountDown.
	 */
	private TimerHelper manualCountDownHelper;
	
	//手动更新状态
	public static final int WATCH_OFFLINE = 1;
	public static final int WATCH_MANUAL_NORMAL = 2;
	public static final int WATCH_MANUAL_ING = 3;
	
	private Activity activity;
	
	CircleImageView civWatchRefresh;
	
	
	
	public ManualLocationHelper(Drawable drawableManualOffline, Drawable drawableManualOnline, Drawable drawableManualIng,
			Activity activity, CircleImageView civWatchRefresh) {
		this.drawableManualOffline = drawableManualOffline;
		this.drawableManualOnline = drawableManualOnline;
		this.drawableManualIng = drawableManualIng;
		this.activity = activity;
		this.civWatchRefresh = civWatchRefresh;
		
	}
	
	/**
	 * When isZhizhenMore is true no request is sent; an offline device only gets a toast, and only
	 * when the activity is a RootMAActivity.
	 */
	public void startManualWatchLocation(boolean bSelectDeviceStatusOnline , boolean isZhizhenMore) {
		
		
		if (isZhizhenMore) {
			if (!bSelectDeviceStatusOnline) {
				if (activity instanceof RootMAActivity) {
					((RootMAActivity) activity).toast(R.string.device_offline_newtork_battery, 2000);
				}
				
			}
			return;
		}
		// The in-progress drawable stays from prepare until a countdown finishes, an error arrives
		// or stopManualCountDown runs, so a tap during that time is ignored.
		if (civWatchRefresh.getDrawable() == drawableManualIng) {
			return;
		}
		
		final DeviceNotifyHelper deviceNotifyHelper = new DeviceNotifyHelper();
		//准备请求
		deviceNotifyHelper.setOnPreparehelperListener(() -> showManualIconUi(WATCH_MANUAL_ING));
		//请求成功
		deviceNotifyHelper.setOnSendWarnSuccessListener(() -> startManualCountDown());
		//Server error
		deviceNotifyHelper.setOnSendWarnErrorListener(error -> showManualIconUi(WATCH_MANUAL_NORMAL));
		//App error
		deviceNotifyHelper.setOnSendWarnAppErrorListener(thr -> {
			// The network toast appears only when the device was reported offline; the icon is
			// reset either way.
			if (!bSelectDeviceStatusOnline) {
				if (activity instanceof RootMAActivity) {
					((RootMAActivity) activity).toast(R.string.network_disconnect_check, 2000);
				}
			}
			showManualIconUi(WATCH_MANUAL_NORMAL);
		});
		// The listeners are attached before this check, but with no selected device nothing is
		// sent and the icon is left as it was.
		if (CacheDbHelper.getDeviceDbModel().getSelectedBean() == null) {
			return;
		}
		String device_id = CacheDbHelper.getDeviceDbModel().getSelectedBean().getDevice_id();
		deviceNotifyHelper.sendWarn(DeviceNotifyHelper.CODE_UP_LOCATION, null , device_id);
	}
	
	/**
	 * Any earlier countdown is stopped first, so only its replacement can reset the icon.
	 */
	private void startManualCountDown() {
		if (manualCountDownHelper != null) {
			manualCountDownHelper.stop();
			manualCountDownHelper = null;
		}
		manualCountDownHelper = new TimerHelper(activity){
			@Override
			public void doSomething() {
			}
			@Override
			public void finish() {
				showManualIconUi(WATCH_MANUAL_NORMAL);
			}
		};
		// The timer is started with 1000 ms and 60 000 ms; doSomething is empty, so only finish
		// changes the UI.
		manualCountDownHelper.start(1000 , 60 * 1000L);
	}
	
	/**
	 * The icon is reset to normal even when no countdown existed.
	 */
	public void stopManualCountDown() {
		if (manualCountDownHelper != null) {
			manualCountDownHelper.stop();
			manualCountDownHelper = null;
		}
		showManualIconUi(WATCH_MANUAL_NORMAL);
	}
	
	/**
	 * Only an offline icon moves to normal; an in-progress icon is left alone so a running
	 * countdown keeps its spinner.
	 */
	public void changeOnlineUI() {
		//1、未启动倒计时
		//2、初始状态 —— 手表离线
		if (civWatchRefresh.getDrawable() == drawableManualOffline) {
			showManualIconUi(WATCH_MANUAL_NORMAL);
		}
	}
	
	/**
	 * Accepts WATCH_OFFLINE, WATCH_MANUAL_NORMAL or WATCH_MANUAL_ING; any other value only clears
	 * the animation. The offline state disables the icon, while the other two enable it.
	 */
	public void showManualIconUi(int state) {
		if (civWatchRefresh == null) {
			return;
		}
		// Clearing first stops any earlier spin, so switching to normal or offline leaves a still
		// icon.
		civWatchRefresh.clearAnimation();
		switch (state) {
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
			
			// Rotates a full turn around the icon's centre (pivots at half its width and height)
			// every 1500 ms at a linear speed, repeating without end.
			RotateAnimation rotateAnimation = new RotateAnimation(0, 360, RotateAnimation.RELATIVE_TO_SELF, 0.5f, 
					RotateAnimation.RELATIVE_TO_SELF, 0.5f);  
			rotateAnimation.setDuration(1500);  
			rotateAnimation.setRepeatCount(Animation.INFINITE);  
			rotateAnimation.setRepeatMode(Animation.INFINITE);
			rotateAnimation.setInterpolator(new LinearInterpolator()); 
			rotateAnimation.setFillAfter(true);    
			civWatchRefresh.setAnimation(rotateAnimation);
			rotateAnimation.startNow();
			civWatchRefresh.startAnimation(rotateAnimation);  
			break;
		}
		
	}
	
	
	
	
}
