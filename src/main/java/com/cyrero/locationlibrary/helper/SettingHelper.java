/*
 * Sends a device's settings to the server as an HTTP PUT and reports success to an optional
 * listener. prepareHelperNext runs before the request is built, and donehelperNext runs in the
 * request's finish callback. A success with no returned value hands the same did and post back to
 * the SetSettingListener.
 */
package com.cyrero.locationlibrary.helper;

import com.github.lorvolix.bean.device.DeviceSettingsBean;
import com.xnet.xnet2.core.ServerError;
import com.xnet.xnet2.core.Xhelper;
import com.xnet.xnet2.impl.XNormalCallback;

import org.xutils.common.Callback;

public class SettingHelper extends BaseHelper {
    private GetSettingListener GetSettingListener;
    private SetSettingListener SetSettingListener;

    /**
     * The did is formatted into the path, so did "abc" targets "device/abc/settings". The post
     * object is sent as the request parameter.
     */
    public void setSettings(String did, Object post) {
        prepareHelperNext();
        new Xhelper<ServerError>()
                .xUrl(String.format("device/%s/settings", did))
                .xParam(post)
                .xPut(new XNormalCallback<ServerError>() {
                    @Override
                    public void successByValue(ServerError result) {

                    }

                    @Override
                    public void successNoValue() {
                        // Only this no-value success path notifies the listener. It passes back
                        // the values that were sent, not anything read from a server response.
                        setSettingNext(did, post);
                    }

                    @Override
                    public void serverError(ServerError e) {

                    }

                    @Override
                    public void appError(Throwable t) {

                    }

                    @Override
                    public void finish() {
                        // This pairs with the prepareHelperNext call made before the request was
                        // started.
                        donehelperNext();
                    }

                    @Override
                    public void cancel(Callback.CancelledException cex) {

                    }
                });
    }

    /**
     * The listener is optional. With none set, the success is dropped without notice.
     */
    private void setSettingNext(String did, Object post) {
        if (SetSettingListener != null)
            SetSettingListener.setSetting(did, post);
    }

    private void getSettingNext(String did, DeviceSettingsBean deviceSettingsBean) {
        if (GetSettingListener != null)
            GetSettingListener.getSetting(did, deviceSettingsBean);
    }


    public void setGetSettingListener(GetSettingListener GetSettingListener) {
        this.GetSettingListener = GetSettingListener;
    }


    public void setSetSettingListener(SetSettingListener SetSettingListener) {
        this.SetSettingListener = SetSettingListener;
    }

    public interface GetSettingListener {
        void getSetting(String did, DeviceSettingsBean deviceSettingsBean);
    }

    public interface SetSettingListener {
        void setSetting(String did, Object post);
    }
}
