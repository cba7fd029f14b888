/*
 * Sends contact changes and phone-number checks for a device to the server through Xhelper
 * requests, then turns each request outcome into a call on one of eight optional listener fields.
 * setContact issues a PUT keyed by the device id and the cached user id; getContactType issues a
 * GET and maps the returned type or error id to one specific listener. Both requests call
 * prepareHelperNext before sending and donehelperNext from the finish callback. Listeners can be
 * set through setters at any time; a listener left null is skipped, so its event is silently
 * dropped.
 */
package com.velravan.mt40.helper;

import com.velravan.mt40.bean.BaseBean;
import com.velravan.mt40.bean.DeviceContactParam;
import com.velravan.mt40.bean.DeviceContactTypeBean;
import com.velravan.mt40.bean.DeviceContactTypeParam;
import com.melrilix.common.helper.CacheDataHelper;
import com.xnet.xnet2.core.ServerError;
import com.xnet.xnet2.core.Xhelper;
import com.xnet.xnet2.impl.XNormalCallback;

import org.xutils.common.Callback;

public class DeviceContactHelper extends BaseHelper {

    private OnAppErrorListener onAppErrorListener;
    private OnPhoneNotUserListener onPhoneNotUserListener;
    private OnPhoneHasUsedListener onPhoneHasUsedListener;
    private OnServerErrorListener onServerErrorListener;
    private OnSetContactFailListener onSetContactFailListener;
    private onPhoneHasAddListener onPhoneHasAddListener;
    private OnSetContactSuccessListener onSetContactSuccessListener;
    private OnUpToMaxMemberListener onUpToMaxMemberListener;


    public DeviceContactHelper() {
    }


    /**
     * Builds a DeviceContactParam from the arguments and PUTs it. Either success callback, with or
     * without a body, reports success, any server error reports fail, and a cancel reports nothing
     * beyond finish.
     */
    public void setContact(String device_id, String name, String phone, String mail, String street, int type, String note_name) {
        prepareHelperNext();
        DeviceContactParam param = new DeviceContactParam(name, phone, mail, street, type, note_name);
        // The uid is read from CacheDataHelper at call time and becomes the last path segment, so
        // the contact is stored under the currently cached user.
        String uid = CacheDataHelper.getInstance().getUid();

        // For device_id "d1" and uid "u9" the path is device/d1/contact/u9; a null argument is
        // formatted as the text null.
        new Xhelper<ServerError>()
                .xUrl(String.format("device/%s/contact/%s", device_id, uid))
                .xParam(param)
                .xPut(new XNormalCallback() {
                    @Override
                    public void successByValue(Object value) {
                        getSetContactSuccessNext();
                    }

                    @Override
                    public void successNoValue() {
                        getSetContactSuccessNext();
                    }

                    @Override
                    public void appError(Throwable throwable) {
                        appErrorNext();
                    }

                    @Override
                    public void serverError(ServerError serverError) {
                        // Every server error goes to the fail listener, whatever its error id;
                        // onServerErrorListener is not used by this request.
                        getSetContactFailNext();
                    }

                    @Override
                    public void cancel(Callback.CancelledException cancelledException) {

                    }

                    @Override
                    public void finish() {
                        donehelperNext();
                    }
                });
    }

    /**
     * 手机号是否被添加
     *
     * @param deviceId
     * @param phone
     * @param countryCode
     */
    public void getContactType(String deviceId, String phone, String countryCode) {
        prepareHelperNext();
        // The phone number travels twice: in the query string and again inside the
        // DeviceContactTypeParam together with the country code.
        String url = String.format("device/%s/contact/type?phone=%s", deviceId, phone);
        DeviceContactTypeParam param = new DeviceContactTypeParam(phone, countryCode);
        new Xhelper<DeviceContactTypeBean>()
                .xUrl(url)
                .xParam(param)
                .xGet(new XNormalCallback<DeviceContactTypeBean>() {
                    @Override
                    public void successByValue(DeviceContactTypeBean value) {
                        // The type value selects exactly one listener: -1 goes to not-used, 0 goes
                        // to has-added, and any other value, such as 1 or 2, falls through to the
                        // has-used listener.
                        int type = value.getType();
                        if (type == -1) {
                            getPhoneNotUseNext();
                        } else if (type == 0) {
                            getPhoneHasAddNext();
                        } else {
                            getPhoneHasUserdNext();
                        }
                    }

                    // An empty success body triggers no listener here; only finish runs.
                    @Override
                    public void successNoValue() {

                    }

                    @Override
                    public void appError(Throwable throwable) {
                        appErrorNext();
                    }

                    @Override
                    public void serverError(ServerError serverError) {
                        // An error id equal to BaseBean.EXCESS_ERROR is singled out and reported
                        // as the member limit being reached; every other server error goes to the
                        // generic server error listener.
                        if (serverError.getError_id() == BaseBean.EXCESS_ERROR) {
                            getUpToMaxMemberNext();
                        } else {
                            serverErrorNext();
                        }
                    }

                    @Override
                    public void cancel(Callback.CancelledException cancelledException) {

                    }

                    @Override
                    public void finish() {
                        donehelperNext();
                    }
                });
    }


    /**
     * Each private dispatcher below checks its listener for null first, so calling it without a
     * registered listener does nothing.
     */
    private void getPhoneNotUseNext() {
        if (onPhoneNotUserListener != null) {
            onPhoneNotUserListener.notUse();
        }
    }

    private void getPhoneHasUserdNext() {
        if (onPhoneHasUsedListener != null) {
            onPhoneHasUsedListener.hasUserd();
        }
    }

    private void getPhoneHasAddNext() {
        if (onPhoneHasAddListener != null) {
            onPhoneHasAddListener.hasAdded();
        }
    }


    private void getSetContactSuccessNext() {
        if (onSetContactSuccessListener != null) {
            onSetContactSuccessListener.success();
        }
    }


    private void getSetContactFailNext() {
        if (onSetContactFailListener != null) {
            onSetContactFailListener.fail();
        }
    }


    private void getUpToMaxMemberNext() {
        if (onUpToMaxMemberListener != null) {
            onUpToMaxMemberListener.maxMember();
        }
    }

    /**
     * Public, so code outside this class can raise the same app error event that a failed
     * getContactType raises.
     */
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

    public void setOnAppErrorListener(OnAppErrorListener onAppErrorListener) {
        this.onAppErrorListener = onAppErrorListener;
    }

    public void setOnPhoneNotUserListener(OnPhoneNotUserListener onPhoneNotUserListener) {
        this.onPhoneNotUserListener = onPhoneNotUserListener;
    }

    public void setOnPhoneHasUsedListener(OnPhoneHasUsedListener onPhoneHasUsedListener) {
        this.onPhoneHasUsedListener = onPhoneHasUsedListener;
    }

    public void setOnServerErrorListener(OnServerErrorListener onServerErrorListener) {
        this.onServerErrorListener = onServerErrorListener;
    }


    public interface OnSetContactFailListener {
        void fail();
    }

    public void setOnSetContactFailListener(OnSetContactFailListener onSetContactFailListener) {
        this.onSetContactFailListener = onSetContactFailListener;
    }


    public interface onPhoneHasAddListener {
        void hasAdded();
    }

    public void setonPhoneHasAddListener(onPhoneHasAddListener onPhoneHasAddListener) {
        this.onPhoneHasAddListener = onPhoneHasAddListener;
    }


    public interface OnSetContactSuccessListener {
        void success();
    }

    public void setOnSetContactSuccessListener(OnSetContactSuccessListener onSetContactSuccessListener) {
        this.onSetContactSuccessListener = onSetContactSuccessListener;
    }

    public interface OnUpToMaxMemberListener {
        void maxMember();
    }

    public void setOnUpToMaxMemberListener(OnUpToMaxMemberListener onUpToMaxMemberListener) {
        this.onUpToMaxMemberListener = onUpToMaxMemberListener;
    }


    public interface OnPhoneHasUsedListener {
        void hasUserd();
    }

    public interface OnPhoneNotUserListener {
        void notUse();
    }

    public interface OnAppErrorListener {
        void AppError();
    }


    public interface OnServerErrorListener {
        void ServerError();
    }


}
