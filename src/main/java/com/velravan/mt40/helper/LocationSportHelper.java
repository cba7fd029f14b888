/*
 * Picks the sport or health icon for the selected device by its product id and opens the matching
 * settings screen when the icon is used. Devices whose pid is in MT_CHILD_LIST fetch a step goal
 * first and choose between the sport page and the sport-setting page from the result. Devices in
 * MT_OLD_LIST go straight to the healthy page. Each navigation hides the main activity's bottom
 * bar and records the current fragment class as the return target.
 */
package com.velravan.mt40.helper;

import android.graphics.drawable.Drawable;

import com.github.lorvolix.bean.device.DeviceBean;
import com.github.lorvolix.module.CacheDbHelper;
import com.hiber.hiber.RootFrag;
import com.hiber.hiber.RootMAActivity;
import com.velravan.mt40.R;
import com.velravan.mt40.bean.DailyRecordBean;
import com.velravan.mt40.bean.SettingFragBean;
import com.velravan.mt40.ue.activity.MainActivity;
import com.velravan.mt40.ue.frag.Frag_SettingHealthy;
import com.velravan.mt40.ue.frag.Frag_SettingSport;
import com.velravan.mt40.ue.frag.Frag_SettingSportSetting;
import com.ralsadex.xiaokeluo.CircleImageView;
import com.melrilix.common.utils.CommonConn;

public class LocationSportHelper {
	RootFrag rootFrag;
	RootMAActivity activity;
	Drawable drawableSport , drawableHealth;
	CircleImageView civSport;
	/**
	 * Both drawables are loaded once here and reused by initSport.
	 */
	public LocationSportHelper(RootFrag rootFrag, RootMAActivity activity, CircleImageView civSport) {
		this.rootFrag = rootFrag;
		this.activity = activity;
		this.civSport = civSport;
		drawableSport = rootFrag.getRootDrawable(R.drawable.mt40_ic_sport);
		drawableHealth = rootFrag.getRootDrawable(R.drawable.mt40_ic_health);
	}
	public void initSport() {
		int pid = CacheHelper.getSelectDevicePid();
		// A pid found in neither list leaves the current image unchanged.
		if (CommonConn.MT_CHILD_LIST.contains(pid)) {
			this.civSport.setImageDrawable(drawableSport);
		}else if (CommonConn.MT_OLD_LIST.contains(pid)) {
			this.civSport.setImageDrawable(drawableHealth);
		}
	}
	
	public void gotoSport() {
		int pid = CacheHelper.getSelectDevicePid();
		// Nothing happens when no device is selected or the pid is in neither list.
		if (CommonConn.MT_CHILD_LIST.contains(pid)) {
			DeviceBean dbean = CacheDbHelper.getDeviceDbModel().getSelectedBean();
			if (dbean != null) {
				SportHelper helper = new SportHelper();
				// Navigation runs inside the goal callback, after getGoal replies, and the
				// selected device is read again from the cache at that moment.
				helper.setOnUpdateDailyRecordListener((DailyRecordBean dailyRecordBean) -> {
					// The class of the fragment that hosts this helper is stored as the
					// return target.
					Frag_SettingSport.lastFrag = rootFrag.getClass();
					// A null record or zero steps opens the setting page with a default record
					// built from the device and whatever record came back.
					if (dailyRecordBean != null && dailyRecordBean.getSteps() > 0) {
						toInnerFrag(Frag_SettingSport.class, CacheDbHelper.getDeviceDbModel().getSelectedBean(), true);
					}else {
						
						SettingFragBean setting_fragsBean = new SettingFragBean();
						setting_fragsBean.setSeleDeviceBean(CacheDbHelper.getDeviceDbModel().getSelectedBean());
						setting_fragsBean.setObject(SportHelper.getDefaultDailyRecord(
								CacheDbHelper.getDeviceDbModel().getSelectedBean(), dailyRecordBean));
						toInnerFrag(Frag_SettingSportSetting.class, setting_fragsBean, true);
					}
				});
				
				helper.getGoal(dbean.getUid());
			}
		}else if (CommonConn.MT_OLD_LIST.contains(pid)) {
			// Healthy devices need no request, so the return target is set and navigation happens
			// at once.
			Frag_SettingHealthy.lastFrag = rootFrag.getClass();
			toInnerFrag(Frag_SettingHealthy.class, CacheDbHelper.getDeviceDbModel().getSelectedBean(), true);
		}
		
 	}
	/**
	 * The bar is hidden before navigating; rootFrag's own class is passed as the source.
	 */
	private void toInnerFrag(Class target ,Object transmitObject, boolean isShowBar){
		showBottomBar(false);
		rootFrag.toFrag(rootFrag.getClass(), target, transmitObject, isShowBar);
	}
	
	
	private void showBottomBar(boolean show){
		// The call is skipped when the activity is missing or closing, and any activity other than
		// MainActivity is left untouched.
		if (activity == null 
				|| activity.isDestroyed()
				|| activity.isFinishing()) {
			return;
		}
		if (activity instanceof MainActivity) {
			MainActivity mainActivity = (MainActivity) activity;
			mainActivity.showBottomBar(show);
		}
	}
	
}
