/*
 * Sends the GetSystemInfo call with no parameters and reads its result into a GetModemInfoBean.
 * Prepare fires first. Success passes the bean on, failures fire BaseHelper's error listeners, and
 * done fires from finish, so done follows every outcome. When the reply has no "result", the bean
 * passed on is null.
 */
package com.solderix.solderix.helper;

import com.solderix.solderix.bean.GetModemInfoBean;
import com.solderix.solderix.core.XSmart;
import com.solderix.solderix.impl.FwError;
import com.solderix.solderix.impl.XNormalCallback;
import com.solderix.solderix.utils.XCons;

/**
 * The older GetSystemInfo request, which reports the router's IMEI.
 */
public class GetSystemInfoHelper extends BaseHelper {
    /**
     * Not set by default; without it, a successful reply is dropped silently.
     */
    private OnGetSystemInfoSuccessListener onGetSystemInfoSuccessListener;

    public void getSystemInfo() {
        prepareHelperNext();
        XSmart<GetModemInfoBean> xSmart = new XSmart<>();
        xSmart.xMethod(XCons.METHOD_GET_SYSTEM_INFO);
        // The anonymous subclass fixes the type argument, which XSmart reads to convert the result
        // into a GetModemInfoBean.
        xSmart.xPost(new XNormalCallback<GetModemInfoBean>() {
            @Override
            public void success(GetModemInfoBean result) {
                if (onGetSystemInfoSuccessListener != null) {
                    onGetSystemInfoSuccessListener.getSystemInfoSuccess(result);
                }
            }

            @Override
            public void appError(Throwable e) {
                appErrorNext();
            }

            @Override
            public void fwError(FwError e) {
                fwErrorNext();
            }

            @Override
            public void finish() {
                doneHelperNext();
            }
        });
    }

    public void setOnGetSystemInfoSuccessListener(OnGetSystemInfoSuccessListener onGetSystemInfoSuccessListener) {
        this.onGetSystemInfoSuccessListener = onGetSystemInfoSuccessListener;
    }

    public interface OnGetSystemInfoSuccessListener {
        void getSystemInfoSuccess(GetModemInfoBean systemInfo);
    }
}
