/*
 * Static access point to the database models, with one getter per model class. Each getter holds
 * no logic of its own and simply returns that class's getInstance() result. Callers go through
 * here instead of naming the model classes. ContactDbModel itself reads the current login uid
 * through getUserDbModel. The helper keeps no state.
 */
package com.github.lorvolix.module;

public class CacheDbHelper {

	/**
	 * ContactDbModel calls this for the current login uid, which scopes every contact lookup and
	 * is stamped on each contact it writes.
	 */
	public static UserDbModel getUserDbModel() {
		return UserDbModel.getInstance();
	}

	public static CountDownDbModel getCountDbModel() {
		return CountDownDbModel.getInstance();
	}

	public static DeviceDbModel getDeviceDbModel() {
		return DeviceDbModel.getInstance();
	}

	public static MessageDbModel getMessageDbModel() {
		return MessageDbModel.getInstance();
	}

	public static ContactDbModel getContactDbModel() {
		return ContactDbModel.getInstance();
	}

	public static GroupDbModel getGroupDbModel() {
		return GroupDbModel.getInstance();
	}

	public static UnReadCountDbModel getUnReadCountDbModel() {
		return UnReadCountDbModel.getInstance();
	}

	public static GeofenceDbModel getGeofenceDbModel() {
		return GeofenceDbModel.getInstance();
	}

	public static DraftDbModel getDraftDbModel() {
		return DraftDbModel.getInstance();
	}

	public static HistorySaveModel getHistorySaveModel() {
		return HistorySaveModel.getInstance() ;
	}

	public static HistoryLatLngModel getHistoryLatLngModel(){
		return HistoryLatLngModel.getInstance() ;
	}

	public static WifiDbModel getWifiDbModel() {
		return WifiDbModel.getInstance() ;
	}
	public static HeartRateDbModel getHeartRateDbModel() {
		return HeartRateDbModel.getInstance() ;
	}
	public static EarDbModel getEarDbModle() {
		return EarDbModel.getInstance() ;
	}

	public static WeeklyReportDbModel getWeeklyReportDbModle() {
		return WeeklyReportDbModel.getInstance() ;
	}
}
