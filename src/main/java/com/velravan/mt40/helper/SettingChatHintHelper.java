/*
 * Keeps the device's quick-reply list. Reading sends the list from the selected settings bean to a
 * listener, and settings refreshes reach that same listener through updateSettingsNext. Editing
 * builds a quick_reply JSON body and hands it to setAfterDeviceInfo.
 */
package com.velravan.mt40.helper;

import com.alibaba.fastjson.JSONObject;
import com.github.lorvolix.bean.device.DeviceSettingsBean;

import java.util.ArrayList;
import java.util.List;

public class SettingChatHintHelper extends DeviceSettingBaseHelper {
    private OnChatUpdateListener onChatUpdateListener;
    public interface OnChatUpdateListener{
        void ChatUpdate(List<String> reply);
    }

    public void getChatHint(){
        DeviceSettingsBean db = getSelectSettingBean();
        updateChatInitData(db);
    }

    /**
     * Replaces the first entry equal to oldName in place, so it keeps its position, and appends
     * newName when nothing matches. Example: [Hi, Bye] with Bye→Later gives [Hi, Later]; with
     * Ok→Later it gives [Hi, Bye, Later].
     */
    public void setChatHint(String oldName, String newName){
        DeviceSettingsBean db = getSelectSettingBean();
        List<String> replys = db.getQuick_reply();
        if(replys==null)
            replys = new ArrayList<>();

        int index = replys.indexOf(oldName);
        if(index!=-1){
            replys.remove(index);
            replys.add(index, newName);
        } else {
            replys.add(newName);
        }
        JSONObject jo = new JSONObject();
        jo.put("quick_reply", replys);
        setAfterDeviceInfo(jo);
    }

    /**
     * A null bean or a null list sends nothing, while an empty list is still sent.
     */
    private void updateChatInitData(DeviceSettingsBean db){
        if (db != null) {
            List<String> replys = db.getQuick_reply();
            if(replys!=null){
                ChatUpdateNext(replys);
            }
        }
    }

    @Override
    public void updateSettingsNext(DeviceSettingsBean db) {
        updateChatInitData(db);
    }


    private void ChatUpdateNext(List<String> reply){
        if(onChatUpdateListener!=null){
            onChatUpdateListener.ChatUpdate(reply);
        }
    }

    public void setOnChatUpdateListener(OnChatUpdateListener onChatUpdateListener) {
        this.onChatUpdateListener = onChatUpdateListener;
    }
}
