/*
 * Lists, edits and name-checks the selected device's school-time entries. The list goes to
 * OnSchoolTimeListListener both from getSchoolTimeList and on each settings update through
 * updateSettingsNext. removeIndex and switchIndex change the list inside the selected settings and
 * then send the whole list under school_time through setAfterDeviceInfo. getDefaultSchoolTime only
 * builds a new entry and stores nothing.
 */
package com.velravan.mt40.helper;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.github.lorvolix.bean.device.DeviceSettingsBean;
import com.github.lorvolix.bean.device.PeriodsBean;
import com.github.lorvolix.bean.device.SchoolTimeBean;
import com.velravan.mt40.R;

import java.util.ArrayList;
import java.util.List;

public class SchoolTimeHelper extends DeviceSettingBaseHelper {

    public void getSchoolTimeList() {
        // Sends nothing when there is no selected bean or no list.
        DeviceSettingsBean deviceSettingsBean = getSelectSettingBean();
        updateSchoolTimeList(deviceSettingsBean);
    }

    /**
     * 获取默认school time对象
     */
    public SchoolTimeBean getDefaultSchoolTime(Context context) {
        //每周周期单位为：一、二、三、四、五
        List<Integer> activeDays = new ArrayList<>();
        activeDays.add(1);
        activeDays.add(2);
        activeDays.add(3);
        activeDays.add(4);
        activeDays.add(5);
        //开始时间=9:00 AM/结束时间=12:00 PM
        //开始时间=14:00 PM/结束时间=17:00 PM
        List<PeriodsBean> periodsBeans = new ArrayList<>();
        // Periods are seconds from midnight: 32400–43200 and 50400–61200.
        periodsBeans.add(new PeriodsBean(9 * 60 * 60, 12 * 60 * 60));
        periodsBeans.add(new PeriodsBean(14 * 60 * 60, 17 * 60 * 60));
        // Only builds the bean; nothing is stored or sent here.
        return new SchoolTimeBean(true, activeDays, periodsBeans, true, true,
                context.getResources().getString(R.string.School_time));
    }

    //删除元素
    public void removeIndex(int selectIndex) {
        DeviceSettingsBean deviceSettingsBean = getSelectSettingBean();
        if (deviceSettingsBean != null) {
            List<SchoolTimeBean> schooltimelist = deviceSettingsBean.getSchool_time();
            // An index past the end skips the removal, yet the unchanged list is still sent;
            // selectIndex must be non-negative or remove throws.
            if (schooltimelist != null && schooltimelist.size() > selectIndex) {
                schooltimelist.remove(selectIndex);
            }
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("school_time", schooltimelist);
            setAfterDeviceInfo(jsonObject);
        }
    }

    //开关状态
    public void switchIndex(int selectIndex, boolean active) {
        DeviceSettingsBean deviceSettingsBean = getSelectSettingBean();
        if (deviceSettingsBean != null) {
            List<SchoolTimeBean> schooltimelist = deviceSettingsBean.getSchool_time();
            // Same bounds rule as removeIndex; the flag is set on the bean inside the settings
            // list, then the whole list is sent.
            if (schooltimelist != null && schooltimelist.size() > selectIndex) {
                schooltimelist.get(selectIndex).setActive(active);
            }
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("school_time", schooltimelist);
            setAfterDeviceInfo(jsonObject);
        }
    }

    public boolean hasSameName(String schoolTimeName) {
        // Exact, case-sensitive match against non-empty topics; an empty name, missing bean or
        // empty list gives false.
        if (!TextUtils.isEmpty(schoolTimeName)) {
            DeviceSettingsBean deviceSettingsBean = getSelectSettingBean();
            if (deviceSettingsBean != null) {
                List<SchoolTimeBean> schooltimelist = deviceSettingsBean.getSchool_time();
                if (schooltimelist != null && schooltimelist.size() > 0) {
                    for (SchoolTimeBean schoolTimeBean : schooltimelist) {
                        String topic = schoolTimeBean.getTopic();
                        if (!TextUtils.isEmpty(topic)) {
                            if (topic.equals(schoolTimeName)) {
                                return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    private void updateSchoolTimeList(DeviceSettingsBean deviceSettingsBean) {
        if (deviceSettingsBean != null) {
            List<SchoolTimeBean> schooltimelist = deviceSettingsBean.getSchool_time();
            // A null list sends no callback, so on this path isEmpty is true only for an empty
            // list.
            if (schooltimelist != null) {
                schoolTimeListNext(schooltimelist);
            }
        }
    }

    @Override
    public void updateSettingsNext(DeviceSettingsBean settingsBean) {
        // Every settings update re-sends the list.
        updateSchoolTimeList(settingsBean);
    }

    /**
     * 更新schoolTime列表
     */
    public interface OnSchoolTimeListListener {
        void onSchoolTimeList(boolean isEmpty, List<SchoolTimeBean> data);
    }

    private OnSchoolTimeListListener onSchoolTimeListListener;

    public void setOnSchoolTimeListListener(OnSchoolTimeListListener onSchoolTimeListListener) {
        this.onSchoolTimeListListener = onSchoolTimeListListener;
    }

    private void schoolTimeListNext(List<SchoolTimeBean> data) {
        if (onSchoolTimeListListener != null) {
            onSchoolTimeListListener.onSchoolTimeList(data == null || data.size() == 0, data);
        }
    }

    /**
     * 下面部分是app数据错误以及服务器数据错误通知外部页面
     */
    public interface OnAppErrorListener {
        void AppError();
    }

    private OnAppErrorListener onAppErrorListener;

    public void setOnAppErrorListener(OnAppErrorListener onAppErrorListener) {
        this.onAppErrorListener = onAppErrorListener;
    }

    /**
     * Relays app-side errors to the registered listener, if any.
     */
    public void appErrorNext() {
        if (onAppErrorListener != null) {
            onAppErrorListener.AppError();
        }
    }

    public interface OnServerErrorListener {
        void ServerError();
    }

    private OnServerErrorListener onServerErrorListener;

    public void setOnServerErrorListener(OnServerErrorListener onServerErrorListener) {
        this.onServerErrorListener = onServerErrorListener;
    }

    /**
     * Same relay for server-side errors.
     */
    public void serverErrorNext() {
        if (onServerErrorListener != null) {
            onServerErrorListener.ServerError();
        }
    }
}
