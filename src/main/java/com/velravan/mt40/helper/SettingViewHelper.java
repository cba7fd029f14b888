/*
 * Picks which cached watch device the settings screen works on and reports that choice to the
 * screen. Each public method does its cache reads and writes in a background task from AsyncUtils,
 * then posts the listener call to a Handler on the main looper so listeners run on the UI thread.
 * When no settings selection is stored, the generally selected device is used instead.
 * reOpenSetting compares the selection with a given device to decide whether the screen should
 * reload.
 */
package com.velravan.mt40.helper;

import android.os.Handler;
import android.os.Looper;

import com.github.lorvolix.bean.device.DeviceBean;
import com.github.lorvolix.module.CacheDbHelper;
import com.melrilix.common.helper.FireBaseHelper;
import com.melrilix.common.utils.AsyncUtils;

import java.util.List;

public class SettingViewHelper extends BaseHelper {

    private OnGetDeviceListListener OnGetDeviceListListener;
    private OnUpdateDeviceListener OnUpdateDeviceListener;
    private Handler handler = new Handler(Looper.getMainLooper());
    private OnReloadListener onReloadListener;

    public interface OnGetDeviceListListener{
        void getDeviceList(List<DeviceBean> list, int index);
    }

    public interface OnUpdateDeviceListener{
        void UpdatDevice(DeviceBean db, boolean hasDeviceSetting);
    }

    public interface OnReloadListener{
        void Reload();
    }


    public void getDeviceList() {
        AsyncUtils.getInstance().executeAsyncTask(() -> {
            DeviceBean settingselectdb = CacheDbHelper.getDeviceDbModel().getSettingSelectedDevice();
            if (settingselectdb == null) {
                settingselectdb = CacheDbHelper.getDeviceDbModel().getSelectedBean();
            }
            // When no device is chosen at all, no callback is made.
            if (settingselectdb == null) return;

            List<DeviceBean> list = CacheHelper.getWatchDeviceBeanList();
            if (list != null && list.size() > 0) {
                int index = 0;
                // The loop does not stop at a match, so the last entry with the same device id
                // wins, and the index stays 0 when nothing matches. Example: ids [a, b, b] with
                // selection b give 2.
                for (int i = 0; i < list.size(); i++) {
                    if (settingselectdb.getDevice_id().equals(list.get(i).getDevice_id())) {
                        index = i;
                    }
                }
                // Copied into a final local because the lambda below can only capture effectively
                // final values.
                final int finalIndex = index;
                handler.post(() -> {
                    getDeviceListNext(list, finalIndex);
                });
            }
        });
    }

    public void updateDevice(DeviceBean db){
        AsyncUtils.getInstance().executeAsyncTask(() -> {
            DeviceBean settingselectdb ;
            // A null argument reports the stored selection again. A given device is first stored
            // as the new selection and then reported.
            if(db==null){
                settingselectdb = CacheDbHelper.getDeviceDbModel().getSettingSelectedDevice();
            } else {
                settingselectdb = db;
                CacheDbHelper.getDeviceDbModel().setSettingSelectDevice(db.getDevice_id());
            }
            if(settingselectdb!=null) {
                // The flag passed to the listener is CacheHelper.isDeviceSettingAdmin for the
                // chosen device, read on the background thread.
                if (CacheHelper.isDeviceSettingAdmin(settingselectdb)) {
                    handler.post(() -> updatDeviceNext(settingselectdb,true));
                } else{
                    handler.post(() -> updatDeviceNext(settingselectdb,false));
                }
            }
        });
    }

    public void reOpenSetting(DeviceBean deviceBean, Object object) {
        AsyncUtils.getInstance().executeAsyncTask(() -> {
            // A DeviceBean passed as object is stored as the settings selection before the read
            // below. Any other object, or null, leaves the selection unchanged.
            if(object instanceof DeviceBean){
                DeviceBean db = (DeviceBean)object;
                CacheDbHelper.getDeviceDbModel().setSettingSelectDevice(db.getDevice_id());
            }
            if (deviceBean!=null) {
                String deviceid = deviceBean.getDevice_id();
                DeviceBean db = CacheDbHelper.getDeviceDbModel().getSettingSelectedDevice();
                if(db == null) {
                    db = CacheDbHelper.getDeviceDbModel().getSelectedBean();
                }
                if (db == null) return;
                // Sets the shared FireBaseHelper.pid from the resolved device even when no reload
                // follows.
                FireBaseHelper.pid = db.getPid();

                // A reload is posted only when the resolved selection's id differs from
                // deviceBean's id. A null deviceBean skips both the pid update and this check.
                if(!db.getDevice_id().equals(deviceid)) {
                    handler.post(this::reloadNext);
                }
            }
        });
    }

    private void getDeviceListNext(List<DeviceBean> list, int index){
        if(OnGetDeviceListListener!=null){
            OnGetDeviceListListener.getDeviceList(list, index);
        }
    }

    private void updatDeviceNext(DeviceBean db, boolean isDeviceAdmin){
        if(OnUpdateDeviceListener!=null){
            OnUpdateDeviceListener.UpdatDevice(db, isDeviceAdmin);
        }
    }

    public void reloadNext(){
        if(onReloadListener!=null){
            onReloadListener.Reload();
        }
    }

    public void setOnGetDeviceListListener(SettingViewHelper.OnGetDeviceListListener OnGetDeviceListListener) {
        this.OnGetDeviceListListener = OnGetDeviceListListener;
    }

    public void setOnReloadListener(OnReloadListener onReloadListener) {
        this.onReloadListener = onReloadListener;
    }

    public void setOnUpdateDeviceListener(SettingViewHelper.OnUpdateDeviceListener OnUpdateDeviceListener) {
        this.OnUpdateDeviceListener = OnUpdateDeviceListener;
    }
}
