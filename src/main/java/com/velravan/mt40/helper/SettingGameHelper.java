/*
 * Reads and uploads the game time setting. The first entry of the selected device's games list
 * gives the time sent to a listener, and an upload wraps one game in a games array that goes to
 * setAfterDeviceInfo.
 */
package com.velravan.mt40.helper;

import com.alibaba.fastjson.JSONObject;
import com.github.lorvolix.bean.device.DeviceSettingsBean;
import com.github.lorvolix.bean.device.GameBean;

import java.util.ArrayList;
import java.util.List;

public class SettingGameHelper extends DeviceSettingBaseHelper {

    private OnsetGameTimeListener onsetGameTimeListener;
    public interface OnsetGameTimeListener{
        void setGameTime(int game_time);
    }

    public void getGame(){
        DeviceSettingsBean db = getSelectSettingBean();
        update(db);
    }

    /**
     * Sets type 1 on the caller's bean before sending, so the passed object is changed; the body
     * holds exactly this one game.
     */
    public void upLoadGameTime(GameBean gameBean){
        JSONObject jo = new JSONObject();
        List<GameBean> list = new ArrayList<>();
        gameBean.setType(1);
        list.add(gameBean);
        jo.put("games", list);
        setAfterDeviceInfo(jo);
    }


    private void update(DeviceSettingsBean db){
        if (db != null) {
            List<GameBean> gameBeanList = db.getGames();
            // Only the first game counts. A null or empty list reports 0, and a null bean reports
            // nothing.
            if(gameBeanList!=null && !gameBeanList.isEmpty()){
                setGameTimeNext(gameBeanList.get(0).getGame_time());
            }else {
                setGameTimeNext(0);
            }
        }
    }

    @Override
    public void updateSettingsNext(DeviceSettingsBean db) {
        update(db);
    }

    private void setGameTimeNext(int game_time) {
        if(onsetGameTimeListener!=null){
            onsetGameTimeListener.setGameTime(game_time);
        }
    }

    public void setOnsetGameTimeListener(OnsetGameTimeListener onsetGameTimeListener) {
        this.onsetGameTimeListener = onsetGameTimeListener;
    }
}
