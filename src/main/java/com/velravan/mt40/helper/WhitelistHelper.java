/*
 * Reads and writes two boolean device settings, the SMS whitelist and the call whitelist. Each
 * setter builds a one-key JSON object and passes it to the inherited setAfterDeviceInfo. Each
 * getter reads the selected settings bean and reports its flag through the matching listener, and
 * reports nothing when no bean is available. The updateSettingsNext override reports both flags
 * for a non-null bean, call first and SMS second.
 */
package com.velravan.mt40.helper;

import com.alibaba.fastjson.JSONObject;
import com.github.lorvolix.bean.device.DeviceSettingsBean;

/**
 * 白名单Helper
 */
public class WhitelistHelper extends DeviceSettingBaseHelper {

	private OnAppErrorListener onAppErrorListener;
	private OnSmsWhitelistListener onSmsWhitelistListener;
	private OnServerErrorListener onServerErrorListener;
	private OnCallWhitelistListener onCallWhitelistListener;

	/**
	 * Only the sms_whitelist key is put in the object, so the call whitelist value is not part of
	 * this request.
	 */
	public void setSmsWhiteList(boolean enable){
		JSONObject param = new JSONObject();
		param.put("sms_whitelist", enable);
		setAfterDeviceInfo(param);
	}

	/**
	 * Only the call_whitelist key is put in the object, so the SMS whitelist value is not part of
	 * this request.
	 */
	public void setCallWhiteList(boolean enable){
		JSONObject param = new JSONObject();
		param.put("call_whitelist", enable);
		setAfterDeviceInfo(param);
	}

	public void getSmsWhiteList(){
		DeviceSettingsBean bean = getSelectSettingBean();
		if(bean != null){
			onSmsWhitelistNext(bean.isSms_whitelist());
		}
	}

	public void getCallWhiteList(){
		DeviceSettingsBean bean = getSelectSettingBean();
		if(bean != null){
			onCallWhitelistNext(bean.isCall_whitelist());
		}
	}

	@Override
	public void updateSettingsNext(DeviceSettingsBean bean) {
		// A null bean is ignored, so neither listener fires.
		if(bean != null){
			onCallWhitelistNext(bean.isCall_whitelist());
			onSmsWhitelistNext(bean.isSms_whitelist());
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

	private void onSmsWhitelistNext(boolean enable){
		if(onSmsWhitelistListener != null){
			onSmsWhitelistListener.onSmsWhitelist(enable);
		}
	}

	private void onCallWhitelistNext(boolean enable){
		if(onCallWhitelistListener != null){
			onCallWhitelistListener.onCallWhitelist(enable);
		}
	}

	public void setOnAppErrorListener(WhitelistHelper.OnAppErrorListener onAppErrorListener) {
		this.onAppErrorListener = onAppErrorListener;
	}

	public void setOnCallWhitelistListener(OnCallWhitelistListener onCallWhitelistListener) {
		this.onCallWhitelistListener = onCallWhitelistListener;
	}

	public void setOnServerErrorListener(WhitelistHelper.OnServerErrorListener onServerErrorListener) {
		this.onServerErrorListener = onServerErrorListener;
	}

	public void setOnSmsWhitelistListener(OnSmsWhitelistListener onSmsWhitelistListener) {
		this.onSmsWhitelistListener = onSmsWhitelistListener;
	}

	public interface OnSmsWhitelistListener {
		void onSmsWhitelist(boolean enable);
	}

	public interface OnCallWhitelistListener {
		void onCallWhitelist(boolean enable);
	}

	public interface OnAppErrorListener {
		void AppError();
	}

	public interface OnServerErrorListener {
		void ServerError();
	}
}
