/*
 * Fetches the geofences of one device with a GET to "fence/" plus the device id, and hands the
 * parsed GetGeofenceBean to a success listener. App and server errors are turned into message
 * strings for two separate error listeners. Each notifier skips an unset listener. The listeners
 * are read when the callback fires, so they should be set before getGeofences is called.
 */
package com.cyrero.locationlibrary.helper;

import com.cyrero.locationlibrary.bean.GetGeofenceBean;
import com.xnet.xnet2.core.ServerError;
import com.xnet.xnet2.core.Xhelper;
import com.xnet.xnet2.impl.XNormalCallback;

import org.xutils.common.Callback;

public class GeofenceGetByDidHelper extends BaseHelper {

    public void getGeofences(String did) {
        // prepareHelperNext is inherited from BaseHelper and runs before the request starts.
        prepareHelperNext();

        // The id is appended as is, so an empty id requests plain "fence/".
        new Xhelper<GetGeofenceBean>()
                .xUrl("fence/" + did)
                .xGet(new XNormalCallback<GetGeofenceBean>() {
                    @Override
                    public void successByValue(GetGeofenceBean result) {
                        getGeofenceSuccess(result);
                    }

                    @Override
                    public void successNoValue() {

                    }

                    @Override
                    public void cancel(Callback.CancelledException cex) {

                    }

                    @Override
                    public void appError(Throwable throwable) {
                        // Only the throwable's message is passed on, and it may be null.
                        getGeofenceAppErr(throwable.getMessage());
                    }

                    @Override
                    public void serverError(ServerError serverError) {
                        // The server error is reduced to its error message text before it reaches
                        // the listener.
                        getFenceServerErr(serverError.getError_msg());
                    }

                    @Override
                    public void finish() {

                    }
                });
    }

    private void getGeofenceSuccess(GetGeofenceBean bean) {
        if (null != geofenceGetSuccessListener) {
            geofenceGetSuccessListener.fenceGetSuccess(bean);
        }
    }

    private void getGeofenceAppErr(String msg) {
        if (null != getGeofenceAppErrListener) {
            getGeofenceAppErrListener.appErr(msg);
        }
    }

    private void getFenceServerErr(String msg) {
        if (null != getGeofenceServerErrListener) {
            getGeofenceServerErrListener.serverErr(msg);
        }
    }

    // =============================================
    private GetGeofenceServerErrListener getGeofenceServerErrListener;

    public void setGetGeofenceServerErrListener(GetGeofenceServerErrListener getGeofenceServerErrListener) {
        this.getGeofenceServerErrListener = getGeofenceServerErrListener;
    }

    public interface GetGeofenceServerErrListener {
        void serverErr(String msg);
    }

    // =============================================
    private GeofenceGetSuccessListener geofenceGetSuccessListener;

    public void setGeofenceGetSuccessListener(
            GeofenceGetSuccessListener geofenceGetSuccessListener) {
        this.geofenceGetSuccessListener = geofenceGetSuccessListener;
    }

    public interface GeofenceGetSuccessListener {
        void fenceGetSuccess(GetGeofenceBean getGeofenceBeansResp);
    }

    // ===============================================
    private GetGeofenceAppErrListener getGeofenceAppErrListener;

    public void setGetGeofenceAppErrListener(GetGeofenceAppErrListener getGeofenceAppErrListener) {
        this.getGeofenceAppErrListener = getGeofenceAppErrListener;
    }

    public interface GetGeofenceAppErrListener {
        void appErr(String msg);
    }

}
