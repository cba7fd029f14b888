/*
 * Polls the server for the status of a list of devices. A TimerHelper bound to the activity runs
 * getMoreDevicePoint, which POSTs the id list to lbs/location/status and hands a returned body to
 * the success listener. The timer is the only shared state: start replaces it and stop clears it,
 * so a second start swaps the timer rather than adding one. Errors go to the server-error or
 * app-error listener, and a reply without a body raises nothing.
 */
package com.velravan.mt40.helper;

import android.app.Activity;

import com.velravan.mt40.bean.LocationStatusMoreBean;
import com.velravan.mt40.bean.LocationStatusMoreParam;
import com.xnet.xnet2.core.ServerError;
import com.xnet.xnet2.core.Xhelper;
import com.xnet.xnet2.impl.XNormalCallback;

import java.util.List;

import org.xutils.common.Callback;

public class LocationStatusMoreHelper extends BaseHelper{
	
	/**
	 * Null when no poll is running; set only by startPollgetDeviceLocation.
	 */
	private TimerHelper timerHelper;
	
	public void startPollgetDeviceLocation(final Activity activity , final List<String> devicesIds) {
		// Any earlier timer is stopped first, so calling start twice does not leave two timers
		// running.
		stopPollgetDeviceLocation();
		timerHelper = new TimerHelper(activity){
			@Override
			public void doSomething() {
				// Once the activity is finishing no request is sent, though the timer itself is
				// not stopped here.
				if (activity.isFinishing()) {
					return;
				}
				getMoreDevicePoint(devicesIds);
            }
            @Override
            public void finish() {
            }
        };
        // The timer is started with 0 and 30 000 ms (30 * 1000).
        timerHelper.start(0, 30 * 1000);
	}
	
	
	
	/**
	 * Does nothing when no timer exists; nulling the field lets a later start begin from scratch.
	 */
	public void stopPollgetDeviceLocation() {
		if(timerHelper != null){
			timerHelper.stop();
            timerHelper = null;
        }
	}
	
	
	/**
	 * The list used here is the one captured when polling started.
	 */
	private void getMoreDevicePoint(List<String> devicesIds) {
		LocationStatusMoreParam locationStatusMoreParam = getParam(devicesIds);
		new Xhelper<LocationStatusMoreBean>()
		.xUrl("lbs/location/status")
		.xParam(locationStatusMoreParam)
		.xPost(new XNormalCallback<LocationStatusMoreBean>() {
			
			// A reply with no body is ignored; only successByValue reaches the listener.
			@Override
			public void successNoValue() {
			}
			
			@Override
			public void successByValue(LocationStatusMoreBean value) {
				locationMoreSuccessNext(value);
			}
			
			@Override
			public void serverError(ServerError error) {
				serverErrorNext();
			}
			
			@Override
			public void cancel(Callback.CancelledException cex) {
				
			}
			@Override
			public void appError(Throwable thr) {
				appErrorNext();
			}
			
			@Override
			public void finish() {
				
			}
		});

	}
	
	/**
	 * The id list is wrapped without filtering, so an empty list is sent as is.
	 */
	private LocationStatusMoreParam getParam(List<String> devicesIds) {
		LocationStatusMoreParam locationStatusMoreParam = new LocationStatusMoreParam();
		locationStatusMoreParam.setDevices(devicesIds);
		return locationStatusMoreParam;
	}
	
	
	/**
	 * Each listener may be null, in which case its notification is dropped.
	 */
	private OnAppErrorListener onAppErrorListener;
	private OnLocationMoreSuccessListener onLocationMoreSuccessListener;
	private OnServerErrorListener onServerErrorListener;
	
	private void locationMoreSuccessNext(LocationStatusMoreBean locationStatusMoreBean) {
		if (onLocationMoreSuccessListener != null) {
			onLocationMoreSuccessListener.locationMoreSuccess(locationStatusMoreBean);
		}
	}
	
	public void appErrorNext() {
		if (onAppErrorListener != null) {
			onAppErrorListener.AppError();
		}
	}
	
	
	public void serverErrorNext() {
		if (onServerErrorListener != null) {
			onServerErrorListener.ServerError();
		}
	}
	
	
	public void setOnAppErrorListener(
			OnAppErrorListener onAppErrorListener) {
		this.onAppErrorListener = onAppErrorListener;
	}
	
	
	public void setOnLocationMoreSuccessListener(
			OnLocationMoreSuccessListener onLocationMoreSuccessListener) {
		this.onLocationMoreSuccessListener = onLocationMoreSuccessListener;
	}
	
	
	public void setOnServerErrorListener(
			OnServerErrorListener onServerErrorListener) {
		this.onServerErrorListener = onServerErrorListener;
	}
	
	
	public interface OnLocationMoreSuccessListener{void locationMoreSuccess(LocationStatusMoreBean locationStatusMoreBean);}
	public interface OnServerErrorListener{void ServerError();}
	public interface OnAppErrorListener{void AppError();}
	
}
