/*
 * Reads the location mode and auto-position duration from the selected device's settings and
 * writes new modes through the inherited setAfterDeviceInfo. Each setter builds a JSON object
 * holding the wire value of a LOCATION_MODE constant, plus the duration for custom mode, and hands
 * it to the base class. The updateSettingsNext hook fires the same mode and duration listeners
 * that the getters use, so one pair of listeners serves both reads and writes.
 */
package com.velravan.mt40.helper;

import com.alibaba.fastjson.JSONObject;
import com.github.lorvolix.bean.device.DeviceSettingsBean;

public class LocationModeHelper extends DeviceSettingBaseHelper{
	
	/**
	 * Each constant carries the string stored in settings; toString returns that string rather
	 * than the constant name, so LOW.toString() gives "savepower".
	 */
	public static enum LOCATION_MODE{
		AUTOMATIC("normal"),LOW("savepower"),CUSTOM("custom");
		private String mode;
		private LOCATION_MODE(String mode) {
			this.mode = mode;
		}
		@Override
		public String toString() {
			return mode;
		}
	}
	
	
	/**
	 * Reads the cached settings and reports only the mode; no request is sent.
	 */
	public void getLocationMode(){
		DeviceSettingsBean sDeviceSettingsBean = getSelectSettingBean();
		getLocationModeNext(sDeviceSettingsBean.getMode());
	}
	
	public void getLocationModeAndDuration(){
		DeviceSettingsBean sDeviceSettingsBean = getSelectSettingBean();
		getLocationModeNext(sDeviceSettingsBean.getMode());
		// The duration listener receives the mode alongside the duration.
		getLocationDurationNext(sDeviceSettingsBean.getMode(), sDeviceSettingsBean.getAuto_position_duration());
	}
	
	/**
	 * Only the mode key is put in the object; no duration is sent for this mode.
	 */
	public void setLowMode(){
		JSONObject mJsonObject = new JSONObject();
		mJsonObject.put("mode", LOCATION_MODE.LOW.toString());
		setAfterDeviceInfo(mJsonObject);
	}
	public void setAutomaticMode(){
		JSONObject mJsonObject = new JSONObject();
		mJsonObject.put("mode", LOCATION_MODE.AUTOMATIC.toString());
		setAfterDeviceInfo(mJsonObject);
	}
	/**
	 * duration is sent as given, with no range check.
	 */
	public void setCustomMode(int duration){
		JSONObject mJsonObject = new JSONObject();
		mJsonObject.put("mode", LOCATION_MODE.CUSTOM.toString());
		mJsonObject.put("auto_position_duration", duration);
		setAfterDeviceInfo(mJsonObject);
	}
	
	/**
	 * Given the new settings, this fires the mode listener and then the duration listener, in the
	 * same order as getLocationModeAndDuration.
	 */
	@Override
	public void updateSettingsNext(DeviceSettingsBean sDeviceSettingsBean) {
		getLocationModeNext(sDeviceSettingsBean.getMode());
		getLocationDurationNext(sDeviceSettingsBean.getMode(), sDeviceSettingsBean.getAuto_position_duration());
	}
	
	/**
	 * All listeners are optional; a null one makes its ...Next method a no-op.
	 */
	private OnAppErrorListener onAppErrorListener;
	private OnServerErrorListener onServerErrorListener;
	private OnGetLocationModeListener onGetLocationModeListener;
	private OnGetLocationDurationListener onGetLocationDurationListener;
	
	private void getLocationDurationNext(String mode,int duration) {
		if (onGetLocationDurationListener != null) {
			onGetLocationDurationListener.onGetLocationDuration(mode, duration);
		}
	}
	
	private void getLocationModeNext(String mode) {
		if (onGetLocationModeListener != null) {
			onGetLocationModeListener.onGetLocationMode(mode);
		}
	}
	
	/**
	 * Public and not called within this file; it forwards only when a listener is set.
	 */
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
	
	
	public void setOnServerErrorListener(
			OnServerErrorListener onServerErrorListener) {
		this.onServerErrorListener = onServerErrorListener;
	}
	public void setOnGetLocationDurationListener(
			OnGetLocationDurationListener onGetLocationDurationListener) {
		this.onGetLocationDurationListener = onGetLocationDurationListener;
	}
	
	public void setOnGetLocationModeListener(
			OnGetLocationModeListener onGetLocationModeListener) {
		this.onGetLocationModeListener = onGetLocationModeListener;
	}
	
	public interface OnServerErrorListener{void ServerError();}
	public interface OnAppErrorListener{void AppError();}
	public interface OnGetLocationDurationListener{void onGetLocationDuration(String mode,int duration);}
	public interface OnGetLocationModeListener{void onGetLocationMode(String mode);}
	
}
