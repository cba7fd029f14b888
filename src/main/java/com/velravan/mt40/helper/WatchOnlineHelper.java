/*
 * Asks the server for one device record by uid with a GET on device/<uid> and reports whether its
 * user is online through OnLineListener. Application and server failures go to their own
 * listeners. prepareHelperNext runs before the request, and donehelperNext runs from the finish
 * callback.
 */
package com.velravan.mt40.helper;

import com.velravan.mt40.bean.DeviceSingleBean;
import com.xnet.xnet2.core.ServerError;
import com.xnet.xnet2.core.Xhelper;
import com.xnet.xnet2.impl.XNormalCallback;

import org.xutils.common.Callback;

public class WatchOnlineHelper extends BaseHelper{
	/**
	 * The field has the same name as its interface type; setOnLineListener assigns to this field.
	 */
	private OnLineListener OnLineListener;
	private OnAppErrorListener onAppErrorListener;
	private OnServerErrorListener onServerErrorListener;
	public void getDeviceOnline(String uid){
		prepareHelperNext();
		Xhelper<DeviceSingleBean> helper = new Xhelper<>();
		helper.xUrl(String.format("device/%s", uid)).xGet(new XNormalCallback<DeviceSingleBean>() {

			@Override
			public void successByValue(DeviceSingleBean single) {
				// Expects the response to carry a device with a user; the online flag goes
				// straight to the listener.
				onLineNext(single.getDevice().getUser().isOnline());
			}

			// An empty response and a cancellation notify none of this class's listeners.
			@Override
			public void successNoValue() {

			}

			@Override
			public void appError(Throwable e) {
				appErrorNext();
			}

			@Override
			public void cancel(Callback.CancelledException e) {
				
			}

			@Override
			public void finish() {
				donehelperNext();
			}

			@Override
			public void serverError(ServerError e) {
				serverErrorNext();
			}
		});
	}

	private void onLineNext(boolean online){
		if(OnLineListener != null){
			OnLineListener.onLine(online);
		}
	}

	public void appErrorNext(){
		if(onAppErrorListener != null){
			onAppErrorListener.AppError();
		}
	}

	public void serverErrorNext(){
		if(onServerErrorListener != null){
			onServerErrorListener.ServerError();
		}
	}

	public void setOnAppErrorListener(WatchOnlineHelper.OnAppErrorListener onAppErrorListener) {
		this.onAppErrorListener = onAppErrorListener;
	}

	public void setOnLineListener(OnLineListener onLineListener) {
		OnLineListener = onLineListener;
	}

	public void setOnServerErrorListener(WatchOnlineHelper.OnServerErrorListener onServerErrorListener) {
		this.onServerErrorListener = onServerErrorListener;
	}

	public interface OnLineListener{
		void onLine(boolean online);
	}

	public interface OnAppErrorListener {
		void AppError();
	}

	public interface OnServerErrorListener {
		void ServerError();
	}
}
