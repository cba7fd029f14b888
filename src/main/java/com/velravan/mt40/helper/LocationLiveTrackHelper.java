/*
 * Turns live tracking for a device on or off through a PUT to the device's settings, and reports
 * from cached device settings whether a tracking window is still running. controlLiveTrack signals
 * prepare, sends the request, and routes the outcome to the open or close success or fail callback
 * according to the requested state, then signals done in finish. checkLiveTrack reads only the
 * locally cached selected device and sends no request. Every notification goes through a private
 * ...Next method that does nothing when its listener is unset, so listeners are optional but must
 * be set before the call they should hear about.
 */
package com.velravan.mt40.helper;

import com.github.lorvolix.bean.device.DeviceBean;
import com.github.lorvolix.bean.device.DeviceSettingsBean;
import com.github.lorvolix.module.CacheDbHelper;
import com.velravan.mt40.bean.LiveTrackParam;
import com.xnet.xnet2.core.ServerError;
import com.xnet.xnet2.core.Xhelper;
import com.xnet.xnet2.impl.XNormalCallback;

import org.xutils.common.Callback;

public class LocationLiveTrackHelper extends BaseHelper{
	
	
	
	/**
	 * minutes is passed into the parameter unchanged, with no range check.
	 */
	public void controlLiveTrack(final String device_id , final boolean isOpen , int minutes){
		prepareHelperNext();
		// When opening, the start is the current time in whole seconds (5 432 ms would become 5);
		// when closing, the start is 0.
		LiveTrackParam param = new LiveTrackParam(isOpen, isOpen ? System.currentTimeMillis()/1000 : 0,
				minutes);
		String url = String.format("device/%s/settings", device_id);
		new Xhelper<ServerError>()
		.xUrl(url)
		.xParam(param)
		.xPut(new XNormalCallback<ServerError>() {
			
			// Both success shapes, with or without a body, are handled alike: only isOpen picks
			// which success listener runs.
			@Override
			public void successNoValue() {
				if (isOpen) {
					getOpenSuccessNext();
					
				}else {
					getCloseSuccessNext();
				}
			}
			
			@Override
			public void successByValue(ServerError value) {
				if (isOpen) {
					getOpenSuccessNext();
					
				}else {
					getCloseSuccessNext();
				}
			}
			
			// A server error is reported through the open or close fail listener rather than
			// through serverErrorNext.
			@Override
			public void serverError(ServerError error) {
				if (isOpen) {
					getOpenFailNext();
				}else {
					getCloseFailNext();
				}
			}
			
			// Cancellation raises no listener.
			@Override
			public void cancel(Callback.CancelledException cex) {
				
			}
			@Override
			public void appError(Throwable thr) {
				appErrorNext();
			}
			
			// Pairs with the prepareHelperNext call made before the request.
			@Override
			public void finish() {
				donehelperNext();
			}
		});
	}
	
	/**
	 * Remaining time is (start + duration) seconds converted to milliseconds minus now. Example:
	 * start 1000, duration 600, now 1 200 000 ms gives 1 600 000 − 1 200 000 = 400 000, so the
	 * on-listener receives 400000; at now 1 600 000 or later the result is zero or less and off is
	 * reported.
	 */
	public void checkLiveTrack() {
		DeviceBean seleDeviceBean = CacheDbHelper.getDeviceDbModel().getSelectedBean();
		// No selected device, or a device without settings, counts as tracking off.
		if (seleDeviceBean == null || seleDeviceBean.getSettings() == null) {
			getLiveTrackOffNext();
			return;
		}
		DeviceSettingsBean sDeviceSettingsBean = seleDeviceBean.getSettings();
		long startTime = sDeviceSettingsBean.getLivetracking_start()+sDeviceSettingsBean.getLivetracking_duration();
		// After this line startTime holds the milliseconds remaining, not a start time.
		startTime = startTime * 1000 - System.currentTimeMillis();
		if (startTime > 0) {
			getLiveTrackOnNext(startTime);
		}else {
			getLiveTrackOffNext();
		}
	}
	/**
	 * Each listener may stay null; the matching ...Next method then skips the notification.
	 */
	private OnLiveTrackOpenFailListener onLiveTrackOpenFailListener;
	private OnLiveTrackCloseFailListener onLiveTrackCloseFailListener;
	private OnLiveTrackOpenSuccessListener onLiveTrackOpenSuccessListener;
	private OnLiveTrackCloseSuccessListener onLiveTrackCloseSuccessListener;
	private OnLiveTrackOnListener onLiveTrackOnListener;
	private OnLiveTrackOffListener onLiveTrackOffListener;
	private OnServerErrorListener onServerErrorListener;
	private OnAppErrorListener onAppErrorListener;
	
	private void getLiveTrackOnNext(long remindTime) {
		if (onLiveTrackOnListener != null) {
			onLiveTrackOnListener.remindTime(remindTime);
		}
	}
	private void getLiveTrackOffNext() {
		if (onLiveTrackOffListener != null) {
			onLiveTrackOffListener.off();
		}
	}
	private void getOpenSuccessNext() {
		if (onLiveTrackOpenSuccessListener != null) {
			onLiveTrackOpenSuccessListener.success();
		}
	}
	private void getCloseSuccessNext() {
		if (onLiveTrackCloseSuccessListener != null) {
			onLiveTrackCloseSuccessListener.succes();
		}
	}
	private void getOpenFailNext() {
		if (onLiveTrackOpenFailListener != null) {
			onLiveTrackOpenFailListener.fail();
		}
	}
	private void getCloseFailNext(){
		if (onLiveTrackCloseFailListener != null) {
			onLiveTrackCloseFailListener.fail();
		}
	}
	
	/**
	 * Public so callers can raise the app-error listener directly; inside this file it is reached
	 * from appError.
	 */
	public void appErrorNext() {
		if (onAppErrorListener != null) {
			onAppErrorListener.AppError();
		}
	}
	
	
	/**
	 * Not called from within this file; it forwards to the server-error listener only when one is
	 * set.
	 */
	public void serverErrorNext() {
		if (onServerErrorListener != null) {
			onServerErrorListener.ServerError();
		}
	}
	
	
	public void setOnAppErrorListener(
			OnAppErrorListener onAppErrorListener) {
		this.onAppErrorListener = onAppErrorListener;
	}
	
	public void setOnLiveTrackCloseFailListener(
			OnLiveTrackCloseFailListener onLiveTrackCloseFailListener) {
		this.onLiveTrackCloseFailListener = onLiveTrackCloseFailListener;
	}
	
	public void setOnLiveTrackCloseSuccessListener(
			OnLiveTrackCloseSuccessListener onLiveTrackCloseSuccessListener) {
		this.onLiveTrackCloseSuccessListener = onLiveTrackCloseSuccessListener;
	}
	
	public void setOnLiveTrackOffListener(OnLiveTrackOffListener onLiveTrackOffListener) {
		this.onLiveTrackOffListener = onLiveTrackOffListener;
	}
	
	public void setOnLiveTrackOnListener(
			OnLiveTrackOnListener onLiveTrackOnListener) {
		this.onLiveTrackOnListener = onLiveTrackOnListener;
	}
	
	public void setOnLiveTrackOpenFailListener(
			OnLiveTrackOpenFailListener onLiveTrackOpenFailListener) {
		this.onLiveTrackOpenFailListener = onLiveTrackOpenFailListener;
	}
	
	public void setOnLiveTrackOpenSuccessListener(
			OnLiveTrackOpenSuccessListener onLiveTrackOpenSuccessListener) {
		this.onLiveTrackOpenSuccessListener = onLiveTrackOpenSuccessListener;
	}
	
	public void setOnServerErrorListener(
			OnServerErrorListener onServerErrorListener) {
		this.onServerErrorListener = onServerErrorListener;
	}
	
	
	
	public interface OnLiveTrackOpenFailListener{void fail();}
	public interface OnLiveTrackCloseFailListener{void fail();}
	public interface OnLiveTrackOpenSuccessListener{void success();}
	public interface OnLiveTrackCloseSuccessListener{void succes();}
	public interface OnLiveTrackOnListener{void remindTime(long remindTime);}
	public interface OnLiveTrackOffListener{void off();}
	public interface OnServerErrorListener{void ServerError();}
	public interface OnAppErrorListener{void AppError();}
	
	
	
}
