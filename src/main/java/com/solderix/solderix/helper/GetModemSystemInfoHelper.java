/*
 * Fetches modem system info with a POST request and, if that request ends in an app or firmware
 * error, falls back to the older system-info helper, copying only its IMEI into a new modem info
 * bean. Results go to the optional success and fail listeners. The isRequestSuccess flag, reset on
 * each call, decides which path calls doneHelperNext: finish after a successful first request, or
 * the fallback helper's done listener otherwise.
 */
package com.solderix.solderix.helper;

import com.solderix.solderix.bean.GetModemInfoBean;
import com.solderix.solderix.core.XSmart;
import com.solderix.solderix.impl.FwError;
import com.solderix.solderix.impl.XNormalCallback;
import com.solderix.solderix.utils.XCons;

public class GetModemSystemInfoHelper extends BaseHelper {
    /**
     * 成功回调监听
     */
    private OnGetSystemInfoSuccessListener onGetSystemInfoSuccessListener;
    /**
     * 失败回调监听
     */
    private OnGetSystemInfoFailListener onGetSystemInfoFailListener;
    /**
     * 基础请求是否成功
     */
    private boolean isRequestSuccess;

    public void getSystemInfo() {
        prepareHelperNext();
        // Reset so a true value left from an earlier call cannot make finish end the flow for a
        // failed request.
        isRequestSuccess = false;
        XSmart<GetModemInfoBean> getSystemInfoBeanXSmart = new XSmart<>();
        getSystemInfoBeanXSmart.xMethod(XCons.METHOD_GET_MODEM_SYSTEM_INFO);
        getSystemInfoBeanXSmart.xPost(new XNormalCallback<GetModemInfoBean>() {
            @Override
            public void success(GetModemInfoBean getModemInfoBean) {
                //安全标记
                isRequestSuccess = true;
                GetSystemInfoSuccessNext(getModemInfoBean);
            }

            @Override
            public void appError(Throwable throwable) {
                //请求失败时改用旧版的GetSystemInfo接口获取IMEI
                getSystem();
            }

            @Override
            public void fwError(FwError fwError) {
                //同上
                getSystem();
            }

            @Override
            public void finish() {
                // After a failed first request this skips doneHelperNext, because the fallback
                // helper's done listener calls it instead.
                if (isRequestSuccess) {
                    //请求成功时在此结束辅助流程
                    doneHelperNext();
                }
            }
        }, false);
    }

    private void getSystem() {
        GetSystemInfoHelper getSystemInfoHelper = new GetSystemInfoHelper();
        getSystemInfoHelper.setOnGetSystemInfoSuccessListener(getSystemInfoBean -> {
            // The fallback bean carries only the IMEI; any other fields stay as the
            // GetModemInfoBean constructor leaves them.
            GetModemInfoBean getModemInfoBean = new GetModemInfoBean();
            getModemInfoBean.setIMEI(getSystemInfoBean.getIMEI());
            GetSystemInfoSuccessNext(getModemInfoBean);
        });
        // App and firmware errors from the fallback both go to the one no-argument fail listener,
        // so callers cannot tell them apart.
        getSystemInfoHelper.setOnAppErrorListener(this::GetSystemInfoFailNext);
        getSystemInfoHelper.setOnFwErrorListener(this::GetSystemInfoFailNext);
        getSystemInfoHelper.setOnDoneHelperListener(this::doneHelperNext);
        getSystemInfoHelper.getSystemInfo();
    }

    private void GetSystemInfoSuccessNext(GetModemInfoBean getModemInfoBean) {
        // Listeners are optional; if none is set, the result is dropped without notice.
        if (onGetSystemInfoSuccessListener != null) {
            onGetSystemInfoSuccessListener.GetSystemInfoSuccess(getModemInfoBean);
        }
    }

    /**
     * 获取系统数据失败响应
     */
    private void GetSystemInfoFailNext() {
        if (onGetSystemInfoFailListener != null) {
            onGetSystemInfoFailListener.GetSystemInfoFail();
        }
    }

    public void setOnGetSystemInfoFailListener(OnGetSystemInfoFailListener onGetSystemInfoFailListener) {
        this.onGetSystemInfoFailListener = onGetSystemInfoFailListener;
    }

    public void setOnGetSystemInfoSuccessListener(OnGetSystemInfoSuccessListener onGetSystemInfoSuccessListener) {
        this.onGetSystemInfoSuccessListener = onGetSystemInfoSuccessListener;
    }

    public interface OnGetSystemInfoSuccessListener {
        /**
         * 获取到基础信息
         *
         * @param getModemInfoBean 基础信息
         */
        void GetSystemInfoSuccess(GetModemInfoBean getModemInfoBean);
    }

    public interface OnGetSystemInfoFailListener {
        void GetSystemInfoFail();
    }
}
