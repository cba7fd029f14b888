/*
 * Works out the selected device's language list and the current language, then hands both to a
 * listener. getLanguages fills the shared languages field from the device properties or the cached
 * settings. selectLanguage only sends a change for a language in that field, so it does nothing
 * until getLanguages has run. A settings update re-reports through updateSettingsNext using the
 * list already held.
 */
package com.velravan.mt40.helper;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.github.lorvolix.bean.device.DevicePropertiesBean;
import com.github.lorvolix.bean.device.DeviceSettingsBean;

import java.util.ArrayList;
import java.util.List;

public class LanguageHelper extends DeviceSettingBaseHelper {
    private OnGetLanguageListener onGetLanguageListener;
    private OnAppErrorListener onAppErrorListener;
    private OnServerErrorListener onServerErrorListener;
    /**
     * Starts empty, so selectLanguage rejects every value until getLanguages assigns a list.
     */
    List<String> languages = new ArrayList<>();

    //数据处理
    public void getLanguages() {
        DeviceSettingsBean settingsBean = getSelectSettingBean();
        DevicePropertiesBean propertiesBean = getSelectDeviceBean().getProperties();
        List<String> settingsLanguages = settingsBean.getLanguages();

        // With no properties bean nothing is reported, and languages keeps whatever it held
        // before.
        if (propertiesBean != null) {
            languages = propertiesBean.getLanguages();
            //单个设备上次获取的比这次多，就以上次获取到的为准做偷梁换柱
            if (settingsLanguages != null && (languages == null || settingsLanguages.size() > languages.size())) {
                languages = settingsLanguages;
            }

            String checkedLanguage = settingsBean.getLanguage();
            // With no saved language the first entry becomes the checked one for display only; for
            // example, ["en","zh"] gives "en", and nothing is sent to the device.
            if(TextUtils.isEmpty(checkedLanguage)&&languages!=null&&languages.size()>0){
                checkedLanguage=languages.get(0);
            }

            if (!TextUtils.isEmpty(checkedLanguage)&&languages != null && languages.size() > 0) {

                updateLanguage(checkedLanguage, settingsBean);
            }
        }
    }

    public void selectLanguage(String language) {
        // contains uses equals, so the match is exact and case-sensitive.
        if (languages != null && languages.contains(language)) {
            JSONObject param = new JSONObject();
            param.put("language", language);
            setAfterDeviceInfo(param);
        }
    }

    private void updateLanguage(String checkedLanguage, DeviceSettingsBean settingsBean) {
        // Returns without any callback when there are no settings or no checked language, so the
        // listener never receives an empty selection.
        if (settingsBean == null||TextUtils.isEmpty(checkedLanguage)) {
            return;
        }
        if(languages!=null){
            getLanguageNext(checkedLanguage, languages);
        }
    }

    @Override
    public void updateSettingsNext(DeviceSettingsBean deviceSettingsBean) {
        updateLanguage(deviceSettingsBean.getLanguage(), deviceSettingsBean);
    }


    //next
    private void getLanguageNext(String checkedlanguage, List<String> languages) {
        if (onGetLanguageListener != null) {
            onGetLanguageListener.onGetLanguage(checkedlanguage, languages);
        }
    }

    public interface OnGetLanguageListener {
        void onGetLanguage(String checkedlanguage, List<String> languages);
    }

    /**
     * A later set replaces the earlier listener, and null stops the language reports.
     */
    public void setOnGetLanguageListener(OnGetLanguageListener onGetLanguageListener) {
        this.onGetLanguageListener = onGetLanguageListener;
    }

    //error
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

    public interface OnAppErrorListener {
        void AppError();
    }

    public void setOnAppErrorListener(OnAppErrorListener onAppErrorListener) {
        this.onAppErrorListener = onAppErrorListener;
    }

    public interface OnServerErrorListener {
        void ServerError();
    }

    public void setOnServerErrorListener(OnServerErrorListener onServerErrorListener) {
        this.onServerErrorListener = onServerErrorListener;
    }
}
