/*
 * Backs the location-page logic for the selected watch device. It polls location status for all
 * watch ids, merges pushed real-time location messages into the device database, opens or closes
 * live tracking, builds the kid info card, picks the sport page and decides which authorisation
 * prompt to show. Each operation hands the work to a dedicated helper object, writes any results
 * through CacheDbHelper on a worker thread via AsyncUtils, then reports on the UI thread through
 * one of the listener fields. The poll and countdown helpers are kept in fields so they can be
 * stopped later; every other helper is created fresh on each call.
 */
package com.velravan.mt40.helper;

import android.app.Activity;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.github.lorvolix.bean.device.DeviceBean;
import com.github.lorvolix.bean.device.DeviceLocationBean;
import com.github.lorvolix.bean.device.DeviceSettingsBean;
import com.github.lorvolix.bean.device.DeviceUserBean;
import com.github.lorvolix.bean.msg.MessageDBEntity;
import com.github.lorvolix.module.CacheDbHelper;
import com.hiber.tools.Sgg;
import com.velravan.mt40.R;
import com.velravan.mt40.bean.AuthoRecordBean;
import com.velravan.mt40.bean.LocationKidInfoBean;
import com.velravan.mt40.bean.SettingFragBean;
import com.velravan.mt40.ue.frag.Frag_Location;
import com.velravan.mt40.ue.frag.Frag_SettingHealthy;
import com.velravan.mt40.ue.frag.Frag_SettingSport;
import com.velravan.mt40.ue.frag.Frag_SettingSportSetting;
import com.velravan.mt40.utils.OggUtils;
import com.melrilix.common.helper.CacheDataHelper;
import com.melrilix.common.utils.AsyncUtils;
import com.melrilix.common.utils.CommonConn;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class LocationHelper extends BaseHelper {


    /**
     * Active countdown timer, or null. startManualCountDown replaces it and stopManualCountDown
     * clears it, so at most one timer is held at a time.
     */
    private TimerHelper manualCountDownHelper;
    /**
     * Location status poller, or null when no polling is running. While it is set, further calls
     * to startPollGetDeviceLocation do nothing.
     */
    private LocationStatusMoreHelper locationStatusMoreHelper;

    /**
     * Starts polling for all watch device ids, but only once. With no ids nothing starts. If a
     * poller already exists the call returns without restarting it, so ids added later are not
     * picked up until stopPollGetDeviceLocation clears the field. Each poll result is stored with
     * CacheHelper.setLocationMore before the success listener fires. App errors go to the fail
     * listener.
     */
    public void startPollGetDeviceLocation(Activity activity) {
        List<String> ids = CacheHelper.getWatchDeviceBeanIds();
        if (ids == null || ids.size() == 0) {
            return;
        }
        if (locationStatusMoreHelper == null) {
            locationStatusMoreHelper = new LocationStatusMoreHelper();
            locationStatusMoreHelper.setOnLocationMoreSuccessListener(locationStatusMoreBean -> {
                CacheHelper.setLocationMore(locationStatusMoreBean, () -> {
                    StartPollSuccessNext();
                });
            });
            locationStatusMoreHelper.setOnAppErrorListener(() -> {
                OnStartPollFailNext();
            });
            locationStatusMoreHelper.startPollgetDeviceLocation(activity, ids);
        }
    }

    /**
     * Stops the poller and drops it, so the next start builds a new one with fresh ids and
     * listeners.
     */
    public void stopPollGetDeviceLocation() {
        if (locationStatusMoreHelper != null) {
            locationStatusMoreHelper.stopPollgetDeviceLocation();
            locationStatusMoreHelper = null;
        }
    }

    /**
     * Merges a pushed real-time location message into the stored device whose uid matches the
     * message sender. An empty message body is ignored. Parsing and the database write run on a
     * worker thread. The listener is notified on the UI thread only after the write, and only when
     * a device matched the sender.
     */
    public void handleLocationReal(MessageDBEntity messageDBEntity) {
        String json = messageDBEntity.getContent();
        if (TextUtils.isEmpty(json)) {
            return;
        }
        try {

            AsyncUtils.getInstance().executeAsyncTask(() -> {
                DeviceLocationBean bean = JSONObject.parseObject(json, DeviceLocationBean.class);
                String from = messageDBEntity.getFrom();
                DeviceBean deviceBeanByUid = CacheDbHelper.getDeviceDbModel().getDeviceBeanByUid(from);
                if (deviceBeanByUid != null) {
                    // Reuses the stored location object, so fields the message does not carry,
                    // such as power and the online flag, keep their values. Only the six fields
                    // below are overwritten.
                    DeviceLocationBean locationBean = deviceBeanByUid.getLocations();
                    if (locationBean == null) {
                        locationBean = new DeviceLocationBean();
                    }
                    locationBean.setLat(bean.getLat());
                    locationBean.setLng(bean.getLng());
                    locationBean.setAccuracy(bean.getAccuracy());
                    locationBean.setAddr(bean.getAddr());
                    locationBean.setTime(bean.getTime());
                    locationBean.setType(bean.getType());
                    deviceBeanByUid.setLocations(locationBean);
                    CacheDbHelper.getDeviceDbModel().setDeviceBean(deviceBeanByUid);
                    AsyncUtils.getInstance().runUiThread(() -> {
                        HandlerRealLocationNext();
                    });
                }
            });


        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Asks for live tracking to be opened or closed for the selected device for the given number
     * of minutes. Does nothing when no device is selected. A new helper is built per call, and its
     * outcomes are routed to this class's listeners.
     */
    public void serverLiveTrack(boolean open, int minutes) {
        DeviceBean selectedBean = CacheDbHelper.getDeviceDbModel().getSelectedBean();

        if (selectedBean != null) {
            String device_id = selectedBean.getDevice_id();
            LocationLiveTrackHelper locationLiveTrackHelper = new LocationLiveTrackHelper();
            locationLiveTrackHelper.setOnPreparehelperListener(() -> {
                prepareHelperNext();
            });
            locationLiveTrackHelper.setOnDonehelperListener(() -> {
                donehelperNext();
            });
            locationLiveTrackHelper.setOnLiveTrackCloseFailListener(() -> {
                LiveTrackErrorNext();

            });
            // On close success the stored duration is reset to 0 on a worker thread before the
            // close listener fires on the UI thread.
            locationLiveTrackHelper.setOnLiveTrackCloseSuccessListener(() -> {
                AsyncUtils.getInstance().executeAsyncTask(() -> {
                    updateLiveTrackDb(0);
                    AsyncUtils.getInstance().runUiThread(() -> {
                        getCloseSuccessNext();
                    });
                });

            });
            // Open failure, close failure and app errors all end in the same error listener, so a
            // listener cannot tell them apart.
            locationLiveTrackHelper.setOnLiveTrackOpenFailListener(() -> {
                LiveTrackErrorNext();
            });
            // On open success the requested minutes and the current start time are saved first, so
            // a listener that reads the database sees the new state.
            locationLiveTrackHelper.setOnLiveTrackOpenSuccessListener(() -> {
                AsyncUtils.getInstance().executeAsyncTask(() -> {
                    updateLiveTrackDb(minutes);
                    AsyncUtils.getInstance().runUiThread(() -> {
                        getOpenSuccessNext();
                    });
                });

            });
            locationLiveTrackHelper.setOnAppErrorListener(() -> {
                LiveTrackErrorNext();
            });
            locationLiveTrackHelper.controlLiveTrack(device_id, open, minutes);
        }
    }

    /**
     * Queries the current live tracking state. When tracking is on, the helper's reported value is
     * forwarded as remindTime; when it is off, the off listener fires.
     */
    public void initLiveTrack() {
        LocationLiveTrackHelper locationLiveTrackHelper = new LocationLiveTrackHelper();
        locationLiveTrackHelper.setOnLiveTrackOnListener(this::getLiveTrackOnNext);
        locationLiveTrackHelper.setOnLiveTrackOffListener(this::getLiveTrackOffNext);
        locationLiveTrackHelper.checkLiveTrack();

    }

    /**
     * Writes the live tracking duration and start time into the selected device's settings,
     * creating the settings object if absent. Both callers run it inside executeAsyncTask, off the
     * UI thread.
     */
    private void updateLiveTrackDb(int minutes) {
        DeviceBean selectedBean = CacheDbHelper.getDeviceDbModel().getSelectedBean();
        if (selectedBean != null) {
            DeviceSettingsBean settings = selectedBean.getSettings();
            if (settings == null) {
                settings = new DeviceSettingsBean();
            }
            settings.setLivetracking_duration(minutes);
            // Start time is stored in whole seconds by integer division, for example 5,250 ms
            // becomes 5.
            settings.setLivetracking_start(System.currentTimeMillis() / 1000);
            selectedBean.setSettings(settings);
            CacheDbHelper.getDeviceDbModel().setDeviceBean(selectedBean);
        }

    }

    /**
     * True when the selected device has no location or its online flag is false. It is the exact
     * opposite of isOnline.
     */
    public boolean isOffline() {
        DeviceLocationBean location = CacheHelper.getSelectBean().getLocations();
        return location == null || !location.online;
    }

    /**
     * Static, unlike isOffline, so it can be called without an instance.
     */
    public static boolean isOnline() {
        DeviceLocationBean location = CacheHelper.getSelectBean().getLocations();
        return location != null && location.online;
    }

    /**
     * A missing location counts as low. Otherwise power of 20 or below is low: 20 gives true, 21
     * gives false.
     */
    public boolean isBatterLow() {
        DeviceLocationBean location = CacheHelper.getSelectBean().getLocations();
        return location == null || location.getPower() <= 20;
    }

    /**
     * Builds the "updated" text by testing OggUtils thresholds in order from newest to oldest. The
     * first threshold the timestamp exceeds picks the wording, and anything older than all of them
     * falls through to a date. The timestamp must use the same unit as those thresholds.
     */
    public String getUpdateFormatTime(Activity activity, long timestamp) {
        String updateTimeStr = "";
        if (timestamp > OggUtils.getOneMinuteAgo()) {
            updateTimeStr = activity.getString(R.string.update_at) + " " + OggUtils.getDeafultFormatTime(timestamp);
        } else if (timestamp > OggUtils.getTwoMinAgo()) {
            if (OggUtils.getSystemLanguage().equalsIgnoreCase("de")) {
                updateTimeStr = String.format(activity.getString(R.string.updated_min_ago), OggUtils.getOneMinuteAgoTime(timestamp));
            } else {
                updateTimeStr = String.format(activity.getString(R.string.update_mins_ago), OggUtils.getOneMinuteAgoTime(timestamp));
            }

        } else if (timestamp > OggUtils.getOneHourAgo()) {
            updateTimeStr = String.format(activity.getString(R.string.update_mins_ago), OggUtils.getOneMinuteAgoTime(timestamp));
        } else if (timestamp > OggUtils.getTodayStartTime()) {
            // Older entries from the same day show the clock time again, like the newest band.
            updateTimeStr = activity.getString(R.string.update_at) + " " + OggUtils.getDeafultFormatTime(timestamp);
        } else if (timestamp > OggUtils.getYesterdayStartTime()) {
            updateTimeStr = activity.getString(R.string.update_yesterday);
        } else {
            updateTimeStr = activity.getString(R.string.update_on) + " " + OggUtils.getDefaultFormatDate(timestamp);
        }

        return updateTimeStr;
    }

    /**
     * Maps a location type code to a "by ..." label. Each pair of case values shares one label,
     * and any other code returns an empty string.
     */
    public String getLocationType(Activity activity, int type) {
        String locationTypeText = "";
        switch (type) {
            case 1:
            case 4097:
                locationTypeText = activity.getString(R.string.by_format, "GPS");
                break;
            case 16:
            case 4112:
                locationTypeText = activity.getString(R.string.by_lbs);
                break;
            case 256:
            case 4352:
                locationTypeText = activity.getString(R.string.by_format, "Wi-Fi");
                break;
            case 272:
            case 4368:
                locationTypeText = activity.getString(R.string.by_wifi_lbs);
                break;
        }
        return locationTypeText;
    }

    /**
     * Returns the unread notification count for the MT_ALL_LIST types, capped at 99 for display:
     * 150 becomes 99 and 42 stays 42. If the query throws, 0 is returned.
     */
    public int checkUnreadCount() {
        int unReadCount = 0;
        try {
            unReadCount = CacheDbHelper.getUnReadCountDbModel().getAllNotifyUnreadCount(CommonConn.MT_ALL_LIST);
            unReadCount = unReadCount > 99 ? 99 : unReadCount;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return unReadCount;
    }


    /**
     * Builds the info card data for the selected device. Without a selected device or user it
     * returns a bean made by the no-argument constructor. The viewer counts as admin when the
     * logged-in uid equals the owner, ignoring case.
     */
    public LocationKidInfoBean handleKidInfo(Activity activity) {
        DeviceBean selectedBean = CacheDbHelper.getDeviceDbModel().getSelectedBean();
        LocationKidInfoBean locationKidInfoBean = new LocationKidInfoBean();
        if (selectedBean == null || selectedBean.getUser() == null) {
            return locationKidInfoBean;
        }
        DeviceUserBean user = selectedBean.getUser();
        String owner = user.getOwner();


        boolean isAdmin = CacheDataHelper.getInstance().getUid().equalsIgnoreCase(owner);
        locationKidInfoBean = new LocationKidInfoBean(user.profile, user.getNickname(),
                isAdmin, user.getGender(), selectedBean.getPid());
        DeviceLocationBean locations = selectedBean.getLocations();
        if (locations != null) {
            String updateTime = "";
            // The address lookup starts only when both coordinates are non-zero and admin location
            // privacy is not required. A point with either coordinate at zero is skipped.
            if (locations.lat != 0 && locations.lng != 0) {
                if (!CacheHelper.isNeedAdminLocationPrivacy()) {
                    FetchAddressHelper.startService(activity, locations.getLat(), locations.getLng());
                }

            }

            // Text is built only when both the time and the type are set. For example, type 16
            // gives the update wording, the LBS label, then the accuracy with its unit suffix.
            if (locations.getTime() != 0 && locations.type != 0) {
                updateTime = getUpdateFormatTime(activity, locations.getTime()) + " " +
                        getLocationType(activity, locations.type) + " " +
                        locations.accuracy + " м";


                // GPS fixes are shown without accuracy
                if (locations.type == 1 || locations.type == 4097) {
                    updateTime = getUpdateFormatTime(activity, locations.getTime()) + " " +
                            getLocationType(activity, locations.type);
                }
            }


            int battery = locations.getPower();
            boolean isOnline = locations.online;
            // When privacy is required the update time is blanked, but power and online status are
            // still filled in.
            locationKidInfoBean.setUpdateTime(!CacheHelper.isNeedAdminLocationPrivacy() ? updateTime : "");
            locationKidInfoBean.setPower(battery);
            locationKidInfoBean.setOnline(isOnline);
        }


        return locationKidInfoBean;
    }

    /**
     * Fetches the selected device, saves the returned bean on a worker thread, then notifies on
     * the UI thread.
     */
    public void getDeviceInfo() {
        DeviceBean selectBean = CacheHelper.getSelectBean();
        DeviceHelper deviceHelper = new DeviceHelper();
        deviceHelper.setOnGetDeviceSuccessListener(bean -> {
            AsyncUtils.getInstance().executeAsyncTask(() -> {
                CacheDbHelper.getDeviceDbModel().setDeviceBean(bean);
                AsyncUtils.getInstance().runUiThread(() -> {
                    setGetDeviceSuccessNext();
                });
            });
        });
        deviceHelper.getDevice(selectBean.getDevice_id());
    }

    /**
     * Picks the sport page by device pid. Pids in MT_CHILD_LIST fetch the daily record goal first.
     * Pids in MT_OLD_LIST go straight to the healthy page. Any other pid does nothing.
     */
    public void gotoSport() {
        int pid = CacheHelper.getSelectDevicePid();
        if (CommonConn.MT_CHILD_LIST.contains(pid)) {
            DeviceBean selectedBean = CacheDbHelper.getDeviceDbModel().getSelectedBean();
            if (selectedBean != null) {
                SportHelper sportHelper = new SportHelper();
                sportHelper.setOnUpdateDailyRecordListener(dailyRecordBean -> {
                    // Sets Frag_Location as the page that Frag_SettingSport records in lastFrag.
                    Frag_SettingSport.lastFrag = Frag_Location.class;
                    // Recorded steps open the sport page. With no steps, a device setting admin is
                    // sent to the settings page prefilled with a default daily record. Everyone
                    // else still gets the sport page.
                    if (dailyRecordBean != null && dailyRecordBean.getSteps() > 0) {
                        toSportPageNext(Frag_SettingSport.class, CacheHelper.getSelectBean());
                    } else if (CacheHelper.isDeviceSettingAdmin(selectedBean)) {
                        SettingFragBean settingFragBean = new SettingFragBean();
                        settingFragBean.setSeleDeviceBean(CacheDbHelper.getDeviceDbModel().getSelectedBean());
                        settingFragBean.setObject(SportHelper.
                                getDefaultDailyRecord(CacheDbHelper.getDeviceDbModel().getSelectedBean(), dailyRecordBean));
                        toSportPageNext(Frag_SettingSportSetting.class, settingFragBean);
                    } else {
                        toSportPageNext(Frag_SettingSport.class, CacheHelper.getSelectBean());
                    }
                });
                sportHelper.getGoal(selectedBean.getUid());
            }

        } else if (CommonConn.MT_OLD_LIST.contains(pid)) {
            Frag_SettingHealthy.lastFrag = Frag_Location.class;
            toSportPageNext(Frag_SettingHealthy.class, CacheHelper.getSelectBean());
        }
    }

    /**
     * Sends the CODE_UP_LOCATION warning, with a null payload, to each watch device id in turn
     * through one notify helper.
     */
    public void notifyAllDevice() {
        DeviceNotifyHelper deviceNotifyHelper = new DeviceNotifyHelper();
        List<String> watchDeviceIds = CacheHelper.getWatchDeviceBeanIds();
        for (String id : watchDeviceIds) {
            deviceNotifyHelper.sendWarn(DeviceNotifyHelper.CODE_UP_LOCATION, null, id);
        }
    }

    /**
     * Stops any previous countdown first, so two timers never run side by side. Only finish()
     * acts; doSomething is left empty.
     */
    public void startManualCountDown(Activity activity) {
        stopManualCountDown();
        manualCountDownHelper = new TimerHelper(activity) {
            @Override
            public void finish() {
                CountDownFinishNext();
            }

            @Override
            public void doSomething() {

            }
        };
        // 60 * 1000L evaluates to 60,000 as a long.
        manualCountDownHelper.start(1000, 60 * 1000L);
    }

    public void stopManualCountDown() {
        if (manualCountDownHelper != null) {
            manualCountDownHelper.stop();
            manualCountDownHelper = null;
        }
    }

    /**
     * Runs only when CacheHelper.is42DeviceAdmin is true. It fetches authorisation records for the
     * selected device and decides which prompt, if any, to raise.
     */
    public void checkIsNeedAuthoPrivacy(Activity activity) {
        if (CacheHelper.is42DeviceAdmin()) {
            // Uses AtomicBoolean flags because a lambda cannot reassign captured locals. They are
            // read and written only inside the callback.
            AtomicBoolean privacyAutho = new AtomicBoolean(false);
            AtomicBoolean sportAutho = new AtomicBoolean(false);
            AuthoRecordHelper authoRecordHelper = new AuthoRecordHelper();
            authoRecordHelper.setOnGetAuthoListSuccessListener(authoRecordListBean -> {
                List<AuthoRecordBean> permissions = authoRecordListBean.getPermissions();
                if (permissions != null && permissions.size() > 0) {
                    for (int i = 0; i < permissions.size(); i++) {
                        AuthoRecordBean authoRecordBean = permissions.get(i);
                        // Records for other devices are ignored. Type 3 marks privacy as granted
                        // and type 4 marks sport as granted.
                        if (CacheHelper.getSelectBean().getDevice_id().equals(authoRecordBean.getDid())) {
                            if (authoRecordBean.getType() == 3) {
                                privacyAutho.set(true);
                            } else if (authoRecordBean.getType() == 4) {
                                sportAutho.set(true);
                            }
                        }
                    }
                }


                // At most one prompt is raised per call, and the sport prompt wins. It needs no
                // sport grant and a new-version device; the privacy prompt needs no privacy grant.
                // Both also need the stored is_mt40_watch_first flag to be false, and a missing
                // flag reads as true, which suppresses both.
                if (!sportAutho.get() && CacheHelper.isSelectDevice42NewVersion() &&
                        !Sgg.getInstance(activity).getBoolean("is_mt40_watch_first", true)) {
                    NeedAuthoSportNext();
                } else if (!privacyAutho.get() && !Sgg.getInstance(activity).getBoolean("is_mt40_watch_first", true)) {
                    NeedAuthoPrivacyNext();
                }
            });
            authoRecordHelper.getAuthoRecord(CacheHelper.getSelectBean().getDevice_id());
        }
    }

    /**
     * This and the forwarders below call the matching listener when one is set and drop the event
     * otherwise.
     */
    private void CountDownFinishNext() {
        if (onCountDownFinishListener != null) {
            onCountDownFinishListener.CountDownFinish();
        }
    }

    private void toSportPageNext(Class clz, Object o) {
        if (ontoSportPageListener != null) {
            ontoSportPageListener.toSportPage(clz, o);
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

    private void LiveTrackErrorNext() {
        if (onLiveTrackErrorListener != null) {
            onLiveTrackErrorListener.LiveTrackError();
        }
    }

    /**
     * Passes the value from checkLiveTrack through unchanged.
     */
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

    private void HandlerRealLocationNext() {
        if (onHandlerRealLocationListener != null) {
            onHandlerRealLocationListener.HandlerRealLocation();
        }
    }

    private void StartPollSuccessNext() {
        if (onStartPollSuccessListener != null) {
            onStartPollSuccessListener.StartPollSuccess();
        }
    }

    private void OnStartPollFailNext() {
        if (onOnStartPollFailListener != null) {
            onOnStartPollFailListener.OnStartPollFail();
        }
    }

    private void setGetDeviceSuccessNext() {
        if (onGetDeviceSuccessListener != null) {
            onGetDeviceSuccessListener.getDeviceSuccess();
        }
    }

    private void NeedAuthoPrivacyNext() {
        if (onNeedAuthoPrivacyListener != null) {
            onNeedAuthoPrivacyListener.NeedAuthoPrivacy();
        }
    }

    private void NeedAuthoSportNext() {
        if (onNeedAuthoSportListener != null) {
            onNeedAuthoSportListener.NeedAuthoSport();
        }
    }

    /**
     * One listener slot per event. Each setter replaces the previous listener, and setting null
     * stops the event from being delivered.
     */
    private LocationHelper.OnCountDownFinishListener onCountDownFinishListener;
    private LocationHelper.OntoSportPageListener ontoSportPageListener;
    private LocationHelper.OnLiveTrackOpenSuccessListener onLiveTrackOpenSuccessListener;
    private LocationHelper.OnLiveTrackCloseSuccessListener onLiveTrackCloseSuccessListener;
    private OnLiveTrackErrorListener onLiveTrackErrorListener;
    private LocationHelper.OnLiveTrackOnListener onLiveTrackOnListener;
    private LocationHelper.OnLiveTrackOffListener onLiveTrackOffListener;
    private OnHandlerRealLocationListener onHandlerRealLocationListener;
    private LocationHelper.OnStartPollSuccessListener onStartPollSuccessListener;
    private OnOnStartPollFailListener onOnStartPollFailListener;
    private LocationHelper.OnGetDeviceSuccessListener onGetDeviceSuccessListener;
    private LocationHelper.OnNeedAuthoPrivacyListener onNeedAuthoPrivacyListener;
    private LocationHelper.OnNeedAuthoSportListener onNeedAuthoSportListener;

    public void setOnNeedAuthoSportListener(LocationHelper.OnNeedAuthoSportListener onNeedAuthoSportListener) {
        this.onNeedAuthoSportListener = onNeedAuthoSportListener;
    }

    public void setOnNeedAuthoPrivacyListener(LocationHelper.OnNeedAuthoPrivacyListener onNeedAuthoPrivacyListener) {
        this.onNeedAuthoPrivacyListener = onNeedAuthoPrivacyListener;
    }

    public void setOnGetDeviceSuccessListener(LocationHelper.OnGetDeviceSuccessListener onGetDeviceSuccessListener) {
        this.onGetDeviceSuccessListener = onGetDeviceSuccessListener;
    }

    public void setOnOnStartPollFailListener(OnOnStartPollFailListener onOnStartPollFailListener) {
        this.onOnStartPollFailListener = onOnStartPollFailListener;
    }

    public void setOnStartPollSuccessListener(LocationHelper.OnStartPollSuccessListener onStartPollSuccessListener) {
        this.onStartPollSuccessListener = onStartPollSuccessListener;
    }

    public void setOnHandlerRealLocationListener(OnHandlerRealLocationListener onHandlerRealLocationListener) {
        this.onHandlerRealLocationListener = onHandlerRealLocationListener;
    }

    public void setOnLiveTrackOffListener(LocationHelper.OnLiveTrackOffListener onLiveTrackOffListener) {
        this.onLiveTrackOffListener = onLiveTrackOffListener;
    }

    public void setOnLiveTrackOnListener(LocationHelper.OnLiveTrackOnListener onLiveTrackOnListener) {
        this.onLiveTrackOnListener = onLiveTrackOnListener;
    }

    public void setOnLiveTrackErrorListener(OnLiveTrackErrorListener onLiveTrackErrorListener) {
        this.onLiveTrackErrorListener = onLiveTrackErrorListener;
    }

    public void setOnLiveTrackCloseSuccessListener(LocationHelper.OnLiveTrackCloseSuccessListener onLiveTrackCloseSuccessListener) {
        this.onLiveTrackCloseSuccessListener = onLiveTrackCloseSuccessListener;
    }

    public void setOnLiveTrackOpenSuccessListener(LocationHelper.OnLiveTrackOpenSuccessListener onLiveTrackOpenSuccessListener) {
        this.onLiveTrackOpenSuccessListener = onLiveTrackOpenSuccessListener;
    }

    public void setOntoSportPageListener(LocationHelper.OntoSportPageListener ontoSportPageListener) {
        this.ontoSportPageListener = ontoSportPageListener;
    }

    public void setOnCountDownFinishListener(LocationHelper.OnCountDownFinishListener onCountDownFinishListener) {
        this.onCountDownFinishListener = onCountDownFinishListener;
    }

    public interface OnCountDownFinishListener {
        void CountDownFinish();
    }

    /**
     * Receives the target fragment class and the object to hand to it. This is the selected
     * DeviceBean for the sport and healthy pages, or a SettingFragBean for the sport setting page.
     */
    public interface OntoSportPageListener {
        void toSportPage(Class clz, Object o);
    }

    public interface OnLiveTrackOpenSuccessListener {
        void success();
    }

    public interface OnLiveTrackCloseSuccessListener {
        void succes();
    }

    public interface OnLiveTrackErrorListener {
        void LiveTrackError();
    }

    /**
     * Called with the value reported when live tracking is found to be on.
     */
    public interface OnLiveTrackOnListener {
        void remindTime(long remindTime);
    }

    public interface OnLiveTrackOffListener {
        void off();
    }

    public interface OnHandlerRealLocationListener {
        void HandlerRealLocation();
    }

    public interface OnStartPollSuccessListener {
        void StartPollSuccess();
    }

    public interface OnOnStartPollFailListener {
        void OnStartPollFail();
    }

    public interface OnGetDeviceSuccessListener {
        void getDeviceSuccess();
    }

    public interface OnNeedAuthoPrivacyListener {
        void NeedAuthoPrivacy();
    }

    public interface OnNeedAuthoSportListener {
        void NeedAuthoSport();
    }
}
