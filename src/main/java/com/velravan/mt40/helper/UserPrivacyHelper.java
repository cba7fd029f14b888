/*
 * Reads and changes the selected device's user_privacy list, where code 1 stands for location and
 * code 2 for steps, and a code's presence means that switch is on. Each state is reported as a
 * boolean to the location and steps listeners. Reads come from getSelectSettingBean and from
 * updateSettingsNext, which receives settings from the base class. Each write toggles codes in the
 * list, passes it to setAfterDeviceInfo and records the choice with PermissionUploadHelper. The
 * last code toggled alone is kept in selectPrivacy, so a later refresh reports only that switch.
 */
package com.velravan.mt40.helper;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.github.lorvolix.bean.device.DeviceSettingsBean;
import com.velravan.mt40.R;
import com.melrilix.common.bean.PermissionBean;
import com.melrilix.common.helper.PermissionUploadHelper;

import java.util.ArrayList;
import java.util.List;

public class UserPrivacyHelper extends DeviceSettingBaseHelper {
    /**
     * Boxed Integer constants make List.remove choose remove(Object), so it removes the code
     * rather than the element at index 1 or 2. Comparing them with the int selectPrivacy unboxes
     * them, so == compares values.
     */
    private static final Integer LOCATION = 1;
    private static final Integer STEPS = 2;
    private Context context;
    /**
     * Stays 0 until setLocation or setSteps runs, which makes updatePrivacy report both switches.
     * After that it holds the last code toggled, and setAll does not change it.
     */
    private int selectPrivacy;
    private UserPrivacyHelper.OnServerErrorListener onServerErrorListener;
    private UserPrivacyHelper.OnAppErrorListener onAppErrorListener;
    private UserPrivacyHelper.OnStepsListener onStepsListener;
    private UserPrivacyHelper.OnLocationListener onLocationListener;

    public UserPrivacyHelper() {
    }

    /**
     * Stores the Context that setLocation, setSteps and setAll need for their tip strings, so this
     * overload must run before them.
     */
    public void getPrivacy(Context context) {
        this.context = context;
        this.getPrivacy();
    }

    public void getPrivacy() {
        this.updatePrivacy(this.getSelectSettingBean());
    }

    private void updatePrivacy(DeviceSettingsBean selectSettingBean) {
        if (selectSettingBean != null) {
            List<Integer> privacyList = selectSettingBean.getUser_privacy();
            if (privacyList != null) {
                if (this.selectPrivacy == LOCATION) {
                    this.onLocationNext(this.hasPrivacy(privacyList, LOCATION));
                } else if (this.selectPrivacy == STEPS) {
                    this.onStepsNext(this.hasPrivacy(privacyList, STEPS));
                } else {
                    this.onLocationNext(this.hasPrivacy(privacyList, LOCATION));
                    this.onStepsNext(this.hasPrivacy(privacyList, STEPS));
                }
            } else {
                // A missing list is shown as both switches on. Nothing is reported when there is
                // no selected settings bean.
                this.onLocationNext(true);
                this.onStepsNext(true);
            }
        }
    }

    public void setLocation(boolean ischeck) {
        this.upLoadPrivacy(ischeck, LOCATION);
        // Records the location choice together with the refusal tip text and the selected device
        // id, with a fixed version string of 1.0.
        PermissionUploadHelper.getInstence().uploadPermission(PermissionBean.TYPE_WATCH_LOCATION, "1.0", ischeck, this.context.getString(R.string.refuse_location_tips), CacheHelper.getSettingSelectBean().getDevice_id());
    }

    public void setSteps(boolean ischeck) {
        this.upLoadPrivacy(ischeck, STEPS);
        PermissionUploadHelper.getInstence().uploadPermission(PermissionBean.TYPE_WATCH_STEP, "1.0", ischeck, this.context.getString(R.string.refuse_steps_tips), CacheHelper.getSettingSelectBean().getDevice_id());
    }

    /**
     * Applies both switches in one settings update, while setLocation and setSteps send one each.
     */
    public void setAll(boolean locationSwitchCompatStatus, boolean stepsSwitchCompatStatus) {
        DeviceSettingsBean bean = this.getSelectSettingBean();
        if (bean != null) {
            List<Integer> privacyList = bean.getUser_privacy();
            if (privacyList == null) {
                privacyList = new ArrayList<>();
            }

            JSONObject datas = new JSONObject();
            datas.put("user_privacy", this.selectPrivacy(privacyList, locationSwitchCompatStatus, LOCATION));
            // Both puts use the key user_privacy, so the second replaces the first. Because
            // selectPrivacy edits the same list in place, the stored list still carries both
            // changes. Example: [1] with location off and steps on becomes [2].
            datas.put("user_privacy", this.selectPrivacy(privacyList, stepsSwitchCompatStatus, STEPS));
            this.setAfterDeviceInfo(datas);
            PermissionUploadHelper.getInstence().uploadPermission(PermissionBean.TYPE_WATCH_LOCATION, "1.0", locationSwitchCompatStatus, this.context.getString(R.string.refuse_location_tips), CacheHelper.getSettingSelectBean().getDevice_id());
            PermissionUploadHelper.getInstence().uploadPermission(PermissionBean.TYPE_WATCH_STEP, "1.0", stepsSwitchCompatStatus, this.context.getString(R.string.refuse_steps_tips), CacheHelper.getSettingSelectBean().getDevice_id());
        }

    }

    /**
     * Requires a selected settings bean, since getUser_privacy is called on it without a null
     * check.
     */
    private void upLoadPrivacy(boolean ischeck, int type) {
        this.selectPrivacy = type;
        DeviceSettingsBean bean = this.getSelectSettingBean();
        List<Integer> privacyList = bean.getUser_privacy();
        if (privacyList == null) {
            privacyList = new ArrayList<>();
        }

        JSONObject datas = new JSONObject();
        datas.put("user_privacy", this.selectPrivacy(privacyList, ischeck, this.selectPrivacy));
        this.setAfterDeviceInfo(datas);
    }

    /**
     * Adds the code when checked and removes it otherwise. Adding skips duplicates, and removing
     * an absent code leaves the list unchanged. Example: [1, 2] with steps unchecked becomes [1].
     */
    private List<Integer> selectPrivacy(List<Integer> privacyList, boolean ischeck, Integer selectPrivacy) {
        if (privacyList != null) {
            if (ischeck) {
                if (!privacyList.contains(selectPrivacy)) {
                    privacyList.add(selectPrivacy);
                }
            } else {
                privacyList.remove(selectPrivacy);
            }
        }

        return privacyList;
    }

    private boolean hasPrivacy(List<Integer> privacyList, Integer selectPrivacy) {
        return privacyList != null && privacyList.contains(selectPrivacy);
    }

    /**
     * Re-runs updatePrivacy with the settings handed over by DeviceSettingBaseHelper, so the
     * listeners follow the latest device settings.
     */
    @Override
    public void updateSettingsNext(DeviceSettingsBean selectSettingBean) {
        this.updatePrivacy(selectSettingBean);
    }

    public void appErrorNext() {
        if (this.onAppErrorListener != null) {
            this.onAppErrorListener.AppError();
        }

    }

    public void serverErrorNext() {
        if (this.onServerErrorListener != null) {
            this.onServerErrorListener.ServerError();
        }

    }

    private void onLocationNext(boolean ischeck) {
        if (this.onLocationListener != null) {
            this.onLocationListener.onLocation(ischeck);
        }

    }

    private void onStepsNext(boolean ischeck) {
        if (this.onStepsListener != null) {
            this.onStepsListener.onSteps(ischeck);
        }

    }

    public void setOnAppErrorListener(UserPrivacyHelper.OnAppErrorListener onAppErrorListener) {
        this.onAppErrorListener = onAppErrorListener;
    }

    public void setOnLocationListener(UserPrivacyHelper.OnLocationListener onLocationListener) {
        this.onLocationListener = onLocationListener;
    }

    public void setOnServerErrorListener(UserPrivacyHelper.OnServerErrorListener onServerErrorListener) {
        this.onServerErrorListener = onServerErrorListener;
    }

    public void setOnStepsListener(UserPrivacyHelper.OnStepsListener onStepsListener) {
        this.onStepsListener = onStepsListener;
    }

    public interface OnStepsListener {
        void onSteps(boolean isCheck);
    }

    public interface OnServerErrorListener {
        void ServerError();
    }

    public interface OnLocationListener {
        void onLocation(boolean isCheck);
    }

    public interface OnAppErrorListener {
        void AppError();
    }
}
