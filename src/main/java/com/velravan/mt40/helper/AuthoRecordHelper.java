/*
 * Fetches a device's permission records with a GET to device/{deviceId}/fetchPermission and hands
 * the parsed AuthoRecordListBean to an optional listener. Unlike AddDeviceHelper, it never raises
 * the prepare or done callbacks it inherits from BaseHelper. Only a response carrying a body
 * reaches the listener. Bodiless success, errors and cancellation are all ignored, so a caller
 * waiting on the listener gets no signal when the fetch fails.
 */
package com.velravan.mt40.helper;

import com.velravan.mt40.bean.AuthoRecordListBean;
import com.xnet.xnet2.core.ServerError;
import com.xnet.xnet2.core.Xhelper;
import com.xnet.xnet2.impl.XNormalCallback;

import org.xutils.common.Callback;

class AuthoRecordHelper extends BaseHelper {

    private OnGetAuthoListSuccessListener onGetAuthoListSuccessListener;

    public void getAuthoRecord(String deviceId) {
        new Xhelper<AuthoRecordListBean>()
                .xUrl(String.format("device/%s/fetchPermission", deviceId))
                .xGet(new XNormalCallback<AuthoRecordListBean>() {
                    @Override
                    public void successNoValue() {

                    }

                    @Override
                    public void successByValue(AuthoRecordListBean response) {
                        GetAuthoListSuccessNext(response);
                    }

                    @Override
                    public void appError(Throwable t) {

                    }

                    @Override
                    public void cancel(Callback.CancelledException ce) {

                    }

                    @Override
                    public void serverError(ServerError s) {

                    }

                    @Override
                    public void finish() {

                    }
                });
    }

    /**
     * Does nothing when no listener is registered, so the fetched records are simply discarded.
     */
    private void GetAuthoListSuccessNext(AuthoRecordListBean authoRecordListBean) {
        if (onGetAuthoListSuccessListener != null) {
            onGetAuthoListSuccessListener.GetAuthoListSuccess(authoRecordListBean);
        }
    }

    public interface OnGetAuthoListSuccessListener {
        void GetAuthoListSuccess(AuthoRecordListBean response);
    }

    public void setOnGetAuthoListSuccessListener(OnGetAuthoListSuccessListener onGetAuthoListSuccessListener) {
        this.onGetAuthoListSuccessListener = onGetAuthoListSuccessListener;
    }
}
