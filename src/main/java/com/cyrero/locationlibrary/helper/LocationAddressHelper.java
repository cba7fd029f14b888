/*
 * Fills a device header panel from the cached selected device: profile picture, nickname,
 * last-update line, address, battery and connection indicators. The caller hands over every view
 * once through the constructor, then calls showKidInfoAndStatus whenever the panel should refresh.
 * Each call reads CacheDbHelper's selected DeviceBean again. When a location exists, it also
 * starts FetchAddressHelper with the coordinates and shows the address already stored in the bean.
 * One of two indicator layouts is chosen from mtList and the device pid against
 * CommonLocation.MT_ALL_LIST: a battery, online and Bluetooth layout, or a watch-status icon
 * layout.
 */
package com.cyrero.locationlibrary.helper;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrero.locationlibrary.R;
import com.cyrero.locationlibrary.utils.CommonLocation;
import com.cyrero.locationlibrary.utils.ImageLoaderUtils;
import com.cyrero.locationlibrary.utils.OggUtils;
import com.github.lorvolix.bean.device.DeviceBean;
import com.github.lorvolix.bean.device.DeviceLocationBean;
import com.github.lorvolix.bean.device.DeviceUserBean;
import com.github.lorvolix.module.CacheDbHelper;
import com.hiber.hiber.RootMAActivity;
import com.p_runtext.p_runtext.core.RootMaMarText;
import com.ralsadex.xiaokeluo.CircleImageView;

import java.util.List;

public class LocationAddressHelper {
    private RootMAActivity activity;
    private CircleImageView civKidProfile;
    private TextView tvKidname, tvBattery, tvSleepSymbol, tvUpdateTime;
    private RootMaMarText tvAddress;

    private TextView tvOffline;

    private ImageView ivBattery, ivBleStatus, ivWatchStatus;

    /**
     * The parameter order differs from the field order, and many arguments share a type, so
     * swapped TextViews or ImageViews still compile but put data in the wrong view.
     */
    public LocationAddressHelper(RootMAActivity activity, RootMaMarText tvAddress, CircleImageView civKidProfile, TextView tvKidname, TextView tvSleepSymbol, ImageView ivBattery, TextView tvUpdateTime, ImageView ivWatchStatus, TextView tvBattery, TextView tvOffline, ImageView ivBleStatus) {
        this.activity = activity;
        this.civKidProfile = civKidProfile;
        this.tvKidname = tvKidname;
        this.ivBattery = ivBattery;
        this.tvUpdateTime = tvUpdateTime;
        this.ivWatchStatus = ivWatchStatus;
        this.tvBattery=tvBattery;
        this.tvSleepSymbol=tvSleepSymbol;
        this.tvAddress=tvAddress;
        this.tvOffline=tvOffline;
        this.ivBleStatus = ivBleStatus;
    }

    /**
     * Does nothing without a selected device that has a user; with a user but no location, only
     * the picture and nickname change. mtList must be non-null once a location exists, because
     * equals is called on it.
     */
    public void showKidInfoAndStatus(List<Integer> mtList) {
        DeviceBean selectedBean = CacheDbHelper.getDeviceDbModel().getSelectedBean();
        if (selectedBean != null && selectedBean.getUser() != null) {
            DeviceUserBean user = selectedBean.getUser();
            ImageLoaderUtils.getInstance().loadImageWithALLDeviceType(activity, selectedBean.getPid(), user.profile,
                    civKidProfile, user.getGender(), user.getPet_type());
            tvKidname.setText(selectedBean.getUser().getNickname());
            DeviceLocationBean deviceLocationBean = selectedBean.getLocations();
            if (deviceLocationBean != null) {
                // Example: type 0x0100 with accuracy 25 gives the time text, the Wi-Fi label, 25
                // and the unit; in the next condition, 4097 is 0x1001 written in decimal, matching
                // a GPS case of getLocationType.
                String tempTimeAndType = getUpdateFormatTime(deviceLocationBean.getTime()) + " " + getLocationType(deviceLocationBean.type) + " " + deviceLocationBean.accuracy + " м";
                // GPS and phone fixes are shown without accuracy
                String timeAndType = deviceLocationBean.type == 1 || deviceLocationBean.type == 4097
                        || deviceLocationBean.type == 0x0111 ? getUpdateFormatTime(deviceLocationBean.getTime()) + " " + getLocationType(deviceLocationBean.type) : tempTimeAndType;
                // Started on each refresh that has a location; this method does not read its
                // result.
                FetchAddressHelper.startService(activity, deviceLocationBean.getLat(), deviceLocationBean.getLng());

                // A time of zero or less empties the line instead of formatting it.
                tvUpdateTime.setText(deviceLocationBean.getTime() <= 0 ? "" : timeAndType);
                updateAddress(deviceLocationBean.getAddr());

                ivBattery.setImageResource(PowerHelper.getPowerResourceId(deviceLocationBean.getPower()));

                //all list
                if(!mtList.equals(CommonLocation.MT_ALL_LIST) && !CommonLocation.MT_ALL_LIST.contains(selectedBean.getPid())){
                    // This layout is used only when mtList is not equal to MT_ALL_LIST
                    // (List.equals compares elements in order) and the pid is not in it; when
                    // online, the sleep mark still shows only while sleeping.
                    if (deviceLocationBean.isOnline()) {
                        ivBattery.setVisibility(View.VISIBLE);
                        tvBattery.setVisibility(View.VISIBLE);
                        tvSleepSymbol.setVisibility(deviceLocationBean.isSleeping()?View.VISIBLE:View.GONE);
                        tvOffline.setVisibility(View.GONE);
                        ivBleStatus.setVisibility(View.VISIBLE);
                        // The Bluetooth icon is read once per refresh from the connection to the
                        // cached address, so it changes only on the next call.
                        ivBleStatus.setImageResource(TrackerBleHelper.getInstance().isConnected(CacheHelper.getSelectBleAddress())? R.drawable.location_bluetooth_pressed : R.drawable.location_bluetooth_unpressed);
                    } else {
                        ivBattery.setVisibility(View.GONE);
                        tvBattery.setVisibility(View.GONE);
                        tvSleepSymbol.setVisibility(View.GONE);
                        ivBleStatus.setVisibility(View.GONE);
                        tvOffline.setVisibility(View.VISIBLE);
                    }

                    // Set even when offline, so the hidden text is current if the view is shown
                    // again.
                    tvBattery.setText(deviceLocationBean.getPower() + "%");
                    ivWatchStatus.setVisibility(View.GONE);
                }else{
                    // Watch layout: the battery icon stays visible with empty text, the other
                    // status views are hidden, and the watch icon follows the online field.
                    ivWatchStatus.setVisibility(View.VISIBLE);
                    ivBleStatus.setVisibility(View.GONE);
                    tvOffline.setVisibility(View.GONE);
                    tvSleepSymbol.setVisibility(View.GONE);
                    ivBattery.setVisibility(View.VISIBLE);
                    tvBattery.setVisibility(View.VISIBLE);
                    ivWatchStatus.setImageResource(deviceLocationBean.online ?
                            R.drawable.location_ic_battery_bar_watch : R.drawable.location_ic_battery_bar_watch_off_line);
                    tvBattery.setText("");
                }
            }

        }
    }

    private void hello() {
    }


    private String getUpdateFormatTime(long time) {
        // Branches are tested in order, and the first threshold that time exceeds decides the
        // wording, so reordering them changes the output; anything older falls through to a date.
        if (time > OggUtils.getOneMinuteAgo()) {
            return activity.getString(R.string.updated_at) + " " + OggUtils.getDeafultFormatTime(time);
        } else if (time > OggUtils.getOneHourAgo()) {
            return String.format(activity.getString(R.string.updated_mins_ago), OggUtils.getOneMinuteAgoTime(time));
        } else if (time > OggUtils.getTodayStartTime()) {
            return activity.getString(R.string.updated_at) + " " + OggUtils.getDeafultFormatTime(time);
        } else if (time > OggUtils.getYesterdayStartTime()) {
            return activity.getString(R.string.updated_yesterday);
        } else {
            return activity.getString(R.string.updated_on) + " " + OggUtils.getDefaultFormatDate(time);
        }
    }

    /**
     * Unlisted type codes return an empty string, which leaves only the surrounding spaces in the
     * update line.
     */
    private String getLocationType(int type) {
        switch (type) {
            case 1:
            case 0x1001:
                return activity.getString(R.string.by_format, "GPS");
            case 0x0010:
                return activity.getString(R.string.by_format, activity.getString(R.string.lbs));
            case 0x0100:
                return activity.getString(R.string.by_format, "Wi-Fi");
            case 0x1010:
                return activity.getString(R.string.by_format, activity.getString(R.string.lbs));
            case 0x1100:
                return activity.getString(R.string.by_format, "Wi-Fi");
            case 0x1110:
            case 0x0110:
                return activity.getString(R.string.by_format, "Wi-Fi+LBS");
            case 0x0111:
                return activity.getString(R.string.by_format, activity.getString(R.string.Phone));
            default:
                return "";
        }
    }

    public void updateAddress(String addr) {
        // Example: with "A" shown and addr empty, "A" stays; with nothing shown, any addr is
        // written. So an empty or null address never clears a shown one.
        if (TextUtils.isEmpty(tvAddress.getText().toString()) || !TextUtils.isEmpty(addr)) {
            tvAddress.setMartext(addr);
            tvAddress.setText(addr);
        }

    }

}
