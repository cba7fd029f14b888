/*
 * Static helpers over the app's local caches: key-value preferences through Sgg, the database
 * models behind CacheDbHelper, and the uid held by CacheDataHelper. Login state is the stored
 * LoginBean, while the Xhelper UID and ACCESS_TOKEN statics are the copy that network requests
 * read, so they are filled from a bean or from the cache and emptied by clearXhelpCache. Device
 * queries filter the cached device tables by product id, model or owner. clearDevice removes a
 * device together with the per-user message, unread, group and heart-rate data keyed by its uid.
 */
package com.ralsadex.velravan.helper;

import android.app.Activity;
import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.github.lorvolix.bean.device.DeviceBean;
import com.github.lorvolix.bean.device.DevicePropertiesBean;
import com.github.lorvolix.bean.device.DeviceUserBean;
import com.github.lorvolix.bean.device.EarDbBean;
import com.github.lorvolix.bean.device.WifiDbBean;
import com.github.lorvolix.bean.user.LoginBean;
import com.github.lorvolix.bean.user.UserBean;
import com.github.lorvolix.module.CacheDbHelper;
import com.hiber.tools.Sgg;
import com.melrilix.common.helper.CacheDataHelper;
import com.melrilix.common.utils.AppUtils;
import com.melrilix.common.utils.CommonConn;
import com.xnet.xnet2.core.Xhelper;

import java.util.List;

public class CacheHelper {
	public static int getAppVersionCodeCache(Context context,int index){
		// Each index has its own key, so slots do not collide; a slot that was never written reads
		// as 0.
		return Sgg.getInstance(context).getInt("versionapp"+index, 0);
	}

	public static void setAppVersionCache(Context context,int index){
		// Always writes the fixed value 5 for this index, so the matching getter then returns 5.
		Sgg.getInstance(context).putInt("versionapp"+index, 5);
	}

	public static void setXhelpInitCache(LoginBean loginBean) {
		if (loginBean == null) {
			return;
		}
		// Overwrites the process-wide statics that outgoing Xhelper requests read; a null bean
		// returns early and leaves the previous values in place.
		Xhelper.UID = loginBean.getUid();
		Xhelper.ACCESS_TOKEN = loginBean.getAccess_token();
	}

	public static void setXhelpInitCache() {
		// The uid comes from CacheDataHelper but the token comes from the stored LoginBean, so the
		// two sources can disagree. With no stored bean ACCESS_TOKEN becomes null, unlike
		// clearXhelpCache, which sets empty strings.
		Xhelper.UID = getUidCache();
		Xhelper.ACCESS_TOKEN = getTokenCache();
	}


	public static void clearXhelpCache() {
		Xhelper.UID = "";
		Xhelper.ACCESS_TOKEN = "";
	}

	public static String getTokenCache() {
		LoginBean bean = CacheDbHelper.getUserDbModel().getLoginBean();
		// Null when no LoginBean is stored, and that null passes straight into Xhelper through the
		// no-argument setXhelpInitCache.
		return bean!=null ? bean.getAccess_token() : null;
	}

	public static LoginBean getLoginBeanCache() {
		return CacheDbHelper.getUserDbModel().getLoginBean();
	}

	public static void setLoginbeanCache(LoginBean loginBean) {
		CacheDbHelper.getUserDbModel().setLoginBean(loginBean);
	}

	public static String getUidCache() {
		return CacheDataHelper.getInstance().getUid();
	}

	/**
	 * Instance method, unlike the other helpers here; it and ClearLoginInfo both call the same
	 * clearUserInfo.
	 */
	public void clearAllUserInfo() {
		CacheDbHelper.getUserDbModel().clearUserInfo();
	}

	public void ClearLoginInfo() {
		CacheDbHelper.getUserDbModel().clearUserInfo();
	}

	public static void setRegisterCountdownCache(String phone, long timestamp,String phoneSid){
		// Timestamp and sid are stored per phone number, so each number keeps its own countdown;
		// the forgot-password methods below use a separate store.
		CacheDbHelper.getCountDbModel().setRegisterVcsTimeCache(phone,timestamp,phoneSid);
	}

	public static long getRegisterCountdownCache(String phone){
		return CacheDbHelper.getCountDbModel().getRegisterVcsTimeCache(phone);
	}
	public static String getRegisterSidCache(String phone){
		return CacheDbHelper.getCountDbModel().getRegisterSidCache(phone);
	}

	public static void setForgotCountdownCache(String phone, long timestamp,String phoneSid){
		CacheDbHelper.getCountDbModel().setForgetVcsTimeCache(phone,timestamp,phoneSid);
	}
	public static long getForgotCountdownCache(String phone){
		return CacheDbHelper.getCountDbModel().getForgetVcsTimeCache(phone);
	}

	public static String getForgotSidCache(String phone){
		return CacheDbHelper.getCountDbModel().getForgetSidCache(phone);
	}

	public static UserBean getUserBeanCache() {
		return CacheDbHelper.getUserDbModel().getUserBean();
	}

	public static void setUserBeanCache(UserBean userBean) {
		CacheDbHelper.getUserDbModel().setUserBean(userBean);
	}

    public static boolean isHasNoUidDevice(){
        List<EarDbBean> earDbBeans = CacheDbHelper.getEarDbModle().getAllDeviceNoUid();
        List<WifiDbBean> wifiDeviceInfoBeans = CacheDbHelper.getWifiDbModel().getAllDeviceNoUid();
        // True when either the earphone table or the Wi-Fi table still holds a device with no uid;
        // both lists are read before the check.
        if(earDbBeans.size()>0||wifiDeviceInfoBeans.size()>0){
            return true;
        }else {
            return false;
        }
    }

    public static List<EarDbBean> getNoLoginEars(){
        return CacheDbHelper.getEarDbModle().getAllDeviceNoUid();
    }

    public static List<EarDbBean> getLoginedEars(){
        return CacheDbHelper.getEarDbModle().getAllDevice();
    }

    public static void deleteEar(String bluetoothadress){
        CacheDbHelper.getEarDbModle().deleteDevice(bluetoothadress);
    }

    public static void setEarBean(EarDbBean earDbBean){
        CacheDbHelper.getEarDbModle().setEarBean(earDbBean);
    }

	public static boolean isLogin() {
		// Login is judged only by a LoginBean being stored, not by the token inside it.
		return getLoginBeanCache() != null;
	}


	/**
	 * 清除设备跟该设备有关的一切跟用户相关的设置
	 * @param deviceId 设备id
	 */
	public static void clearDevice(String deviceId, String familyId, String uid) {
		// With no uid given, the uid is recovered from the cached device that has this family id.
		// This lookup must run before clearDeviceByFamilyId below, which removes that row.
		if (TextUtils.isEmpty(uid)) {
			if (!TextUtils.isEmpty(familyId)) {
				DeviceBean deviceBean = CacheDbHelper.getDeviceDbModel().getDeviceBeanByFamilyId(familyId);
				uid = (deviceBean != null) ? deviceBean.getUid() : "";
			}
		}
		// Uid-keyed data is cleared only when a uid is known; the heart_rate_last_time key for
		// this uid is reset to 0.
		if (!TextUtils.isEmpty(uid)) {
			CacheDbHelper.getMessageDbModel().deleteDevice(uid);
			CacheDbHelper.getUnReadCountDbModel().deleteDevice(uid);
			CacheDbHelper.getGroupDbModel().deleteGroupsByOwner(uid);
			CacheDbHelper.getHeartRateDbModel().deleteDevice(uid);
			Sgg.getInstance(AppUtils.getApplication()).putLong("heart_rate_last_time" + uid,0);
		}
		// The device id takes precedence over the family id; when both are empty, no device row is
		// removed.
		if (!TextUtils.isEmpty(deviceId)) {
			CacheDbHelper.getDeviceDbModel().clearDevice(deviceId);
		} else if (!TextUtils.isEmpty(familyId)){
			CacheDbHelper.getDeviceDbModel().clearDeviceByFamilyId(familyId);
		}
	}

	public static void selectDevice(String id){
	    List<DeviceBean> deviceBeanList = CacheDbHelper.getDeviceDbModel().getAllDeviceBeansByPid(CommonConn.MKNO_PID);
	    for (DeviceBean deviceBean : deviceBeanList){
	        // Compares the id with the Bluetooth address ignoring case, so "aa:bb" and "AA:BB"
	        // both match. Only the first matching device is marked selected, and nothing changes
	        // when no device matches.
	        if ((deviceBean != null)&&(deviceBean.getProperties() != null)&&(id.equalsIgnoreCase(deviceBean.getProperties().getBluetooth_address()))){
                CacheDbHelper.getDeviceDbModel().setDeviceSelect(deviceBean.getDevice_id());
                break;
            }
        }

    }

	public static List<DeviceBean> getMT40Deivces(){
		return CacheDbHelper.getDeviceDbModel().getAllDeviceBeansByPid(CommonConn.MT40_CHILD_PID);
	}

	public static boolean isDeIso(Activity activity){
		TelephonyManager tm = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
		// An empty SIM country code also counts as a match, as do DE and cn in any case.
		String sIso = tm.getSimCountryIso();
		if("DE".equalsIgnoreCase(sIso)||"cn".equalsIgnoreCase(sIso)||"".equalsIgnoreCase(sIso)){
			return true;
		}else{
			return false;
		}
	}

	public static boolean isHaveMT43DT(){
		List<DeviceBean> deviceBeans = CacheDbHelper.getDeviceDbModel().getAllDeviceBeans();
		for(DeviceBean deviceBean : deviceBeans){
			DevicePropertiesBean devicePropertiesBean = deviceBean.getProperties();
			// Devices without properties are skipped; the first device whose model equals either
			// string, ignoring case, ends the scan with true.
			if(devicePropertiesBean == null){
				continue;
			}
			String deviceModel = devicePropertiesBean.getDevice_model();
			if("MT43AX-2CTBDE2".equalsIgnoreCase(deviceModel)||"MT43AX-2ETBDE2".equalsIgnoreCase(deviceModel)){
				return true;
			}
		}
		return false;
	}

	public static boolean isHaveMT42(){
		List<DeviceBean> deviceBeans = CacheDbHelper.getDeviceDbModel().getAllDeviceBeansByPid(CommonConn.MT_42_LIST);
		// A null list and an empty list both give false.
		if(deviceBeans!=null&&deviceBeans.size()>0){
			return true;
		}else{
			return false;
		}
	}

	public static boolean isDeviceAdmin(String deviceId){
		DeviceBean deviceBean = CacheDbHelper.getDeviceDbModel().getDeviceBean(deviceId);
		if(deviceBean!=null){
			DeviceUserBean deviceUser = deviceBean.getUser();
			if(deviceUser!=null){
				String owe = deviceUser.getOwner();
				String uid = CacheDataHelper.getInstance().getUid();
				// An empty owner never matches, so a device with no owner is not counted as admin
				// even when the current uid is also empty.
				if(!TextUtils.isEmpty(owe)&& owe.equals(uid)){
					return true;
				}
			}
		}
		return false;
	}

	public static boolean isHasAdminMT42Device(){
		List<DeviceBean> deviceBeans = CacheDbHelper.getDeviceDbModel().getAllDeviceBeansByPid(CommonConn.MT_42_LIST);
		// Applies the same owner test as isDeviceAdmin to each device in the MT_42_LIST product
		// group and returns true on the first one owned by the current uid.
		for(DeviceBean deviceBean : deviceBeans){
			if(deviceBean!=null){
				DeviceUserBean deviceUser = deviceBean.getUser();
				if(deviceUser!=null){
					String owe = deviceUser.getOwner();
					String uid = CacheDataHelper.getInstance().getUid();
					if(!TextUtils.isEmpty(owe)&& owe.equals(uid)){
						return true;
					}
				}
			}

		}
		return false;
	}

	public static void killAll(Activity activity){
		// Stops the message helper, cancels every pending Xhelper request, then stops the service
		// helper through the application context rather than the activity.
		MessageHelper.getInstance().kill();
		Xhelper.xCancelAllRequest();
		AllInOneServiceHelper.getInstance().kill(activity.getApplication());
	}

}
