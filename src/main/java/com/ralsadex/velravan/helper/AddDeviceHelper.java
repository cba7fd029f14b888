package com.ralsadex.velravan.helper;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.github.lorvolix.module.CacheDbHelper;
import com.ralsadex.velravan.bean.DeviceBindCheckBean;
import com.ralsadex.velravan.bean.QrCodeParam;
import com.ralsadex.velravan.bean.QrCodeResponseBean;
import com.ralsadex.velravan.bean.VerifyBean;
import com.ralsadex.velravan.bean.VerifyParam;
import com.ralsadex.velravan.utils.Ogg;
import com.melrilix.common.bean.EbadgeBean;
import com.melrilix.common.utils.CommonConn;
import com.melrilix.common.utils.ServerConn;
import com.xnet.xnet2.core.ServerError;
import com.xnet.xnet2.core.Xhelper;
import com.xnet.xnet2.impl.XNormalCallback;

import org.xutils.common.Callback;

import java.util.List;

/**
 * Function:添加设备时，检测绑定状态的帮助类
 */
public class AddDeviceHelper extends BaseHelper {

    /**
     * Each listener field holds at most one listener. A setter replaces the previous one, and null
     * turns that event off. Every get...Next method below skips the call when its listener is
     * unset, so an event with no listener is dropped silently.
     */
    private GetBadgeOpenListener getBadgeOpenListener;
    /**
     * listen the device not found
     */
    private OnDeviceNotFoundListener onDeviceNotFoundListener;

    /**
     * listen the qr code is invalid
     */
    private OnDeviceQRCodeInvalidListener onDeviceQRCodeInvalidListener;

    /**
     * listen the device is bind self
     */
    private OnDevicebindSelfListener onDevicebindSelfListener;

    /**
     * listen the mkn0 is not bind
     */
    private OnMkn0NotBindListener onMkn0NotBindListener;
    /**
     * listen the mkn0 is bind
     */
    private OnMkn0BindListener onMkn0BindListener;


    /**
     * listen the mkn1 is not bind
     */
    private OnMkn1NotBindListener onMkn1NotBindListener;
    /**
     * listen the mkn1 is bind
     */
    private OnMkn1BindListener onMkn1BindListener;

    /**
     * listen the mtxx is bind
     */
    private OnMtXXBindListener onMtXXBindListener;

    /**
     * listen the mtxx is not bind when device is not 42 type
     */
    private onMtXXNotBindListener onMtXXNotBindListener;

    /**
     * listen the mt42 is not bind (old not bind type)
     */
    private OnOnMt42OldNotBindListener onOnMt42OldNotBindListener;

    /**
     * listen the mt42 is not bind type ;he is not bind,but have used the cloud service.
     */
    private OnMt42NewNotBindListener onMt42NewNotBindListener;

    /**
     * listener which has used the badge which will notify the activity to udpate the badge UI
     *
     * @param getBadgeOpenListener
     */
    public void setGetBadgeOpenListener(GetBadgeOpenListener getBadgeOpenListener) {
        this.getBadgeOpenListener = getBadgeOpenListener;
    }

    /**
     * interface which force the user to update table UI for the badge has used.
     */
    public interface GetBadgeOpenListener {
        /**
         * when the ebadge device has been open.
         */
        public void badgeOpen(String deviceIdOrImei);
    }

    /**
     * set the listener for the device not found
     *
     * @param onDeviceNotFoundListener
     */
    public void setOnDeviceNotFoundListener(OnDeviceNotFoundListener onDeviceNotFoundListener) {
        this.onDeviceNotFoundListener = onDeviceNotFoundListener;
    }

    public interface OnDeviceNotFoundListener {
        /**
         * The method to called when the device not found
         */
        public void notFound();
    }

    /**
     * set the listener for the qr code not matched
     *
     * @param onDeviceQRCodeInvalidListener
     */
    public void setOnDeviceQRCodeInvalidListener(OnDeviceQRCodeInvalidListener onDeviceQRCodeInvalidListener) {
        this.onDeviceQRCodeInvalidListener = onDeviceQRCodeInvalidListener;
    }

    public interface OnDeviceQRCodeInvalidListener {
        /**
         * The method will be called when the qrcode is invalid
         */
        public void qrcodeInvalid();
    }


    /**
     * set the listener for the bind self while the user scan to add himself
     *
     * @param onDevicebindSelfListener
     */
    public void setOnDevicebindSelfListener(OnDevicebindSelfListener onDevicebindSelfListener) {
        this.onDevicebindSelfListener = onDevicebindSelfListener;
    }

    public interface OnDevicebindSelfListener {
        /**
         * The method will be called when add user is self
         */
        public void bindSelf();
    }


    /**
     * set the listener for not bind type of mkn0 device
     *
     * @param onMkn0NotBindListener
     */
    public void setOnMkn0NotBindListener(OnMkn0NotBindListener onMkn0NotBindListener) {
        this.onMkn0NotBindListener = onMkn0NotBindListener;
    }


    public interface OnMkn0NotBindListener {
        /**
         * The method will be called when mkn0 has not been binded
         */
        public void notBind(String deviceIdOrImei);
    }

    /**
     * set the listener for bind type of mkn0 device
     *
     * @param onMkn0BindListener
     */
    public void setOnMkn0BindListener(OnMkn0BindListener onMkn0BindListener) {
        this.onMkn0BindListener = onMkn0BindListener;
    }

    public interface OnMkn0BindListener {
        /**
         * The method will be called when the mkn0 device is already binded,the activity which use this will receive the notification to
         * invoke binded method
         */
        public void binded();
    }


    /**
     * set the listener for not bind type of mkn1 device
     *
     * @param onMkn1NotBindListener
     */
    public void setOnMkn1NotBindListener(OnMkn1NotBindListener onMkn1NotBindListener) {
        this.onMkn1NotBindListener = onMkn1NotBindListener;
    }


    public interface OnMkn1NotBindListener {
        /**
         * The method will be called when mkn1 has not been binded
         */
        public void notBind(String deviceIdOrImei);
    }

    /**
     * set the listener for bind type of mkn1 device
     *
     * @param onMkn1BindListener
     */
    public void setOnMkn1BindListener(OnMkn1BindListener onMkn1BindListener) {
        this.onMkn1BindListener = onMkn1BindListener;
    }

    public interface OnMkn1BindListener {
        /**
         * The method will be called when the mkn1 device is already binded,the activity which use this will receive the notification to
         * invoke binded method
         */
        public void binded();
    }


    /**
     * set the listener for bind type of MTxx device
     *
     * @param onMtXXBindListener
     */
    public void setOnMtXXBindListener(OnMtXXBindListener onMtXXBindListener) {
        this.onMtXXBindListener = onMtXXBindListener;
    }

    public interface OnMtXXBindListener {
        /**
         * The method will be called when mtxx is already binded,the activity which use this will receive the notification to
         * invoke binded method
         */
        public void binded();
    }

    /**
     * set the listener for not bind type of mtxx device
     *
     * @param onMtXXNotBindListener
     */
    public void setOnMtXXNotBindListener(onMtXXNotBindListener onMtXXNotBindListener) {
        this.onMtXXNotBindListener = onMtXXNotBindListener;
    }


    public interface onMtXXNotBindListener {
        /**
         * The method will be called when mtxx is not binded,the activity which use this will receive the notification to
         * invoke notBind method
         */
        public void notBind(String deviceIdOrImei, int pid);
    }

    /**
     * set the listener for old not bind type of mt42 device,when the old user but they have not used the cloud service ,so the notbind type is old.
     *
     * @param onOnMt42OldNotBindListener
     */
    public void setOnOnMt42OldNotBindListener(OnOnMt42OldNotBindListener onOnMt42OldNotBindListener) {
        this.onOnMt42OldNotBindListener = onOnMt42OldNotBindListener;
    }


    public interface OnOnMt42OldNotBindListener {
        /**
         * The method will be called when mt42  not binded ,the activity which use this will receive the notification to
         * invoke OnMt42OldNotBind method
         */
        public void OnMt42OldNotBind(String sid);
    }


    /**
     * set the listener for new not bind type of mt42 device,the user use the cloud service but still not bind ,this type is the new user which use the cloud service.
     *
     * @param onMt42NewNotBindListener
     */
    public void setOnMt42NewNotBindListener(OnMt42NewNotBindListener onMt42NewNotBindListener) {
        this.onMt42NewNotBindListener = onMt42NewNotBindListener;
    }

    public interface OnMt42NewNotBindListener {
        /**
         * The method will be called when mt42 is not binded and of the new type,the activity which use this will receive the notification to
         * invoke Mt42NewNotBind method
         */
        public void Mt42NewNotBind();
    }

    /**
     * 检测添加的设备绑定状态
     *
     * @param deviceIdOrImei 设备的ID或者IMEI
     * @param qrCOde         二维码信息
     */
    public void checkDeviceBind(final String deviceIdOrImei, final String qrCOde) {
        // Prepare is reported before the request is sent, and the matching done comes from finish.
        // A progress UI sees one prepare per request, including any follow-up request that
        // handleCheckBindResponse starts.
        prepareHelperNext();
        // The id is inserted into the path as given, so "123" gives "device/123/bind".
        String xUrl = String.format("device/%s/bind", deviceIdOrImei);
        new Xhelper<>().xUrl(xUrl).xGet(new XNormalCallback<DeviceBindCheckBean>() {
            @Override
            public void successByValue(DeviceBindCheckBean value) {
                // Copies the requested id and QR code into the bean, because
                // handleCheckBindResponse and the follow-up QR and random-code requests read them
                // back from it.
                value.updateValue(deviceIdOrImei, qrCOde, false);
                handleCheckBindResponse(value);
            }

            @Override
            public void appError(Throwable ex) {
                appErrorNext(ex);
            }

            // Error ids 5, 6 and 7 go to their own listeners and return, so the generic
            // server-error listener only sees other ids. getEbadge repeats this mapping, and the
            // two must stay in step.
            @Override
            public void serverError(ServerError e) {
                // device not found
                if (e.error_id == ServerConn.NOT_FOUND) {
                    getNotFoundNext();
                    return;
                }
                // qr code invalid
                if (e.error_id == ServerConn.INVALID_ERROR) {
                    getInvalidNext();
                    return;
                }
                // bind self
                if (e.error_id == ServerConn.EXIST) {
                    getBindSelf();
                    return;
                }
                serverErrorNext(e);
            }

            @Override
            public void finish() {
                donehelperNext();
            }

            // Cancellation reports nothing to the error or result listeners.
            @Override
            public void cancel(Callback.CancelledException e) {
            }

            // A success without a body starts no bind handling, so no result listener fires.
            @Override
            public void successNoValue() {
            }
        });
    }

    /**
     * get the Ebadge info for the device
     *
     * @param deviceIdOrImei
     * @param qrCOde
     */
    public void getEbadge(final String deviceIdOrImei, final String qrCOde) {
        prepareHelperNext();
        // Same error routing and result handling as checkDeviceBind, but against the admin
        // endpoint, whose response also carries whether the ebadge is on.
        String xUrl = String.format("device/%s/admin", deviceIdOrImei);
        new Xhelper<>().xUrl(xUrl).xGet(new XNormalCallback<EbadgeBean>() {
            @Override
            public void successByValue(EbadgeBean value) {
                // Builds the same bean shape checkDeviceBind receives, with the ebadge flag as the
                // last argument, so both paths share handleCheckBindResponse.
                DeviceBindCheckBean deviceBindCheckBean = new DeviceBindCheckBean(value.isBind(), value.getPid(),
                        false, deviceIdOrImei, qrCOde, value.isEbadge_on());
                handleCheckBindResponse(deviceBindCheckBean);
            }

            @Override
            public void appError(Throwable ex) {
                appErrorNext(ex);
            }

            @Override
            public void serverError(ServerError e) {
                // device not found
                if (e.error_id == ServerConn.NOT_FOUND) {
                    getNotFoundNext();
                    return;
                }
                // qr code invalid
                if (e.error_id == ServerConn.INVALID_ERROR) {
                    getInvalidNext();
                    return;
                }
                // bind self
                if (e.error_id == ServerConn.EXIST) {
                    getBindSelf();
                    return;
                }
                serverErrorNext(e);
            }

            @Override
            public void finish() {
                donehelperNext();
            }

            @Override
            public void cancel(Callback.CancelledException e) {
            }

            @Override
            public void successNoValue() {
            }
        });
    }

    /**
     * handle the bind check response
     *
     * @param deviceBindCheckBean
     */
    public void handleCheckBindResponse(DeviceBindCheckBean deviceBindCheckBean) {
        // 如果设备开通过ebadge并且已被绑定，则进行Ebadge开通流程
        if (deviceBindCheckBean.isEagdeOn && deviceBindCheckBean.isBind()) {
            // This branch runs before every other check, so a bound device with the ebadge on
            // never reaches the bind-self test or the pid dispatch below.
            getBadgeOpenNext(deviceBindCheckBean.getDeviceIdOrImei());
            return;
        }
        //设备已绑定
        if (deviceBindCheckBean.isBind()) {
            // A device id already in the local cache counts as bound to the current user whatever
            // its pid, so this test must stay ahead of the pid dispatch.
            if (isBindSelf(deviceBindCheckBean.getDeviceIdOrImei())) {
                getBindSelf();
                return;
            }
            //The MTXX type
            if (CommonConn.MT_ALL_LIST.contains(deviceBindCheckBean.getPid())) {
                getMtXXBindNext();
            } else if (deviceBindCheckBean.getPid() == CommonConn.MKNO_PID) {//mkn0 device
                getMkn0BindNext();
            } else if (deviceBindCheckBean.getPid() == CommonConn.MKN1_PID) {
                //mkn1 device
                getMkn1BindNext();
            }
            // A bound device whose pid is outside MT_ALL_LIST, 1297 and 1298 reaches this return
            // without any listener being called.
            return;
        }

        //MTXX device
        if (CommonConn.MT_ALL_LIST.contains(deviceBindCheckBean.getPid())) {
            //have qrCode response, verify qrcode first
            //not have qr code
            if (!TextUtils.isEmpty(deviceBindCheckBean.getQrCode())) {
                // An MT device with a QR code must pass the qrstr check before handleMtxxBind. The
                // check is posted 100 ms later on this thread's looper, so the new request starts
                // after the current callback has returned rather than inside it. Without a QR code
                // the check is skipped.
                new Handler(Looper.myLooper()).postDelayed(() -> {
                    checkQrCodeValid(deviceBindCheckBean);
                }, 100);
            } else {
                handleMtxxBind(deviceBindCheckBean);
            }
            return;
        }
        //mkn0 device
        if (deviceBindCheckBean.getPid() == CommonConn.MKNO_PID) {
            // For an unbound device, a pid outside MT_ALL_LIST, 1297 and 1298 leaves the method
            // with no listener called.
            getMkn0NotBindNext(deviceBindCheckBean.getDeviceIdOrImei());
            return;
        }
        //mkn1 device
        if (deviceBindCheckBean.getPid() == CommonConn.MKN1_PID) {
            getMkn1NotBindNext(deviceBindCheckBean.getDeviceIdOrImei());
            return;
        }
    }


    /**
     * send the random code,the response Server will send a random code
     *
     * @param deviceIdOrImei
     */
    public void sendRandomCode(String deviceIdOrImei) {
        // The request carries the device id and the web URL language. On success only the sid from
        // the response is passed on, to the MT42 old-not-bind listener.
        prepareHelperNext();
        VerifyParam verifyParam = new VerifyParam(deviceIdOrImei, Ogg.getWebUrlLanguage(), 0);
        new Xhelper<>().xUrl("vcs").xParam(verifyParam).xPost(new XNormalCallback<VerifyBean>() {
            @Override
            public void successByValue(VerifyBean value) {
                OnMt42OldNotBindNext(value.getSid());
            }

            @Override
            public void appError(Throwable ex) {
                appErrorNext(ex);
            }

            @Override
            public void serverError(ServerError e) {
                serverErrorNext(e);
            }

            @Override
            public void finish() {
                donehelperNext();
            }

            @Override
            public void cancel(Callback.CancelledException e) {
            }

            @Override
            public void successNoValue() {
            }
        });
    }

    /**
     * check the qr code valid or not
     *
     * @param deviceBindCheckBean
     */
    public void checkQrCodeValid(final DeviceBindCheckBean deviceBindCheckBean) {
        prepareHelperNext();
        QrCodeParam qrCodeParam = new QrCodeParam(deviceBindCheckBean.getQrCode());
        String checkAdminUrl = String.format("device/%s/qrstr", deviceBindCheckBean.getDeviceIdOrImei());
        new Xhelper<>().xUrl(checkAdminUrl).xParam(qrCodeParam).xPost(new XNormalCallback<QrCodeResponseBean>() {
            @Override
            public void successByValue(QrCodeResponseBean value) {
                // A valid code continues with the same pid dispatch a device without a QR code
                // gets. An invalid one goes to the same listener as server error 5.
                if (value.isValid()) {
                    handleMtxxBind(deviceBindCheckBean);
                    return;
                }
                getInvalidNext();
            }

            @Override
            public void appError(Throwable ex) {
                appErrorNext(ex);
            }

            @Override
            public void serverError(ServerError e) {
                serverErrorNext(e);
            }

            @Override
            public void finish() {
                donehelperNext();
            }

            @Override
            public void cancel(Callback.CancelledException e) {
            }

            @Override
            public void successNoValue() {
            }
        });
    }


    /**
     * handle the MTxx device which is not binded
     *
     * @param deviceBindCheckBean
     */
    public void handleMtxxBind(DeviceBindCheckBean deviceBindCheckBean) {
        // Dispatch order is the MT40 and MT43 lists first, then MT42. A pid in MT_ALL_LIST but in
        // none of these three lists calls no listener.
        int pid = deviceBindCheckBean.getPid();
        if (CommonConn.MT_40_LIST.contains(pid)//40
                || CommonConn.MT_43_LIST.contains(pid)) {//43
            getMtXXNoBindNext(deviceBindCheckBean.getDeviceIdOrImei(), pid);
            return;
        }
        if (CommonConn.MT_42_LIST.contains(pid)) {//42
            // With isEmail_plus set, the MT42 flow goes straight to the new-not-bind listener and
            // sends no request. Otherwise a verification code is requested, again posted 100 ms
            // later so the new request starts outside the current callback.
            if (deviceBindCheckBean.isEmail_plus()) {
                Mt42NewNotBindNext();
            } else {
                new Handler(Looper.myLooper()).postDelayed(() -> {
                    sendRandomCode(deviceBindCheckBean.getDeviceIdOrImei());
                }, 100);
            }
        }
    }

    /**
     * Whether the device is already bound to the current user
     *
     * @param deviceIdOrImei
     * @return
     */
    private boolean isBindSelf(String deviceIdOrImei) {
        // The comparison ignores case, so "ABC" matches "abc". An empty cache means the device is
        // not bound to self.
        List<String> deviceIds = CacheDbHelper.getDeviceDbModel().getAllDeviceId();
        for (String deviceId : deviceIds) {
            if (deviceId.equalsIgnoreCase(deviceIdOrImei)) {
                return true;
            }
        }
        return false;
    }


    /**
     * invoke the listener from getBadgeOpenListener interface to refresh the table UI
     *
     * @param deviceIdOrImei
     */
    private void getBadgeOpenNext(String deviceIdOrImei) {
        if (null != getBadgeOpenListener) {
            getBadgeOpenListener.badgeOpen(deviceIdOrImei);
        }
    }

    /**
     * invoke the qrcode invalid listener
     */
    private void getInvalidNext() {
        if (null != onDeviceQRCodeInvalidListener) {
            onDeviceQRCodeInvalidListener.qrcodeInvalid();
        }
    }

    /**
     * invoke the mtxx not bind listener
     */
    private void getMtXXNoBindNext(String deviceIdOrImei, int pid) {
        if (null != onMtXXNotBindListener) {
            onMtXXNotBindListener.notBind(deviceIdOrImei, pid);
        }
    }

    /**
     * invoke the mtxx bind listener
     */
    private void getMtXXBindNext() {
        if (null != onMtXXBindListener) {
            onMtXXBindListener.binded();
        }
    }


    /**
     * invoke the mkn0 not bind listener
     */
    private void getMkn0NotBindNext(String deviceIdOrImei) {
        if (null != onMkn0NotBindListener) {
            onMkn0NotBindListener.notBind(deviceIdOrImei);
        }
    }

    /**
     * invoke the mkn0 bind listener
     */
    private void getMkn0BindNext() {
        if (null != onMkn0BindListener) {
            onMkn0BindListener.binded();
        }
    }


    /**
     * invoke the mkn1 not bind listener
     */
    private void getMkn1NotBindNext(String deviceIdOrImei) {
        if (null != onMkn1NotBindListener) {
            onMkn1NotBindListener.notBind(deviceIdOrImei);
        }
    }

    /**
     * invoke the mkn1 bind listener
     */
    private void getMkn1BindNext() {
        if (null != onMkn1BindListener) {
            onMkn1BindListener.binded();
        }
    }


    /**
     * invoke the device not found listener
     */
    private void getNotFoundNext() {
        if (null != onDeviceNotFoundListener) {
            onDeviceNotFoundListener.notFound();
        }
    }
    /**
     * invoke the device is current user
     */
    private void getBindSelf() {
        if (null != onDevicebindSelfListener) {
            onDevicebindSelfListener.bindSelf();
        }
    }

    /**
     * invoke the MT42 old  not bind listener
     */
    private void OnMt42OldNotBindNext(String sid) {
        if (null != onOnMt42OldNotBindListener) {
            onOnMt42OldNotBindListener.OnMt42OldNotBind(sid);
        }
    }

    /**
     * invoke the MT42 new  not bind listener
     */
    private void Mt42NewNotBindNext() {
        if (null != onMt42NewNotBindListener) {
            onMt42NewNotBindListener.Mt42NewNotBind();
        }
    }


}
