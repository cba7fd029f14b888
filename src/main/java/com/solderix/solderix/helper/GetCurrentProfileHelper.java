/*
 * Requests the current profile through an XSmart post that uses the get-current-profile method
 * constant, and hands the outcome to optional listeners. prepareHelperNext runs before the request
 * is built, and doneHelperNext runs from the finish callback. A successful result goes to the
 * success listener, while both application and framework errors go to the fail listener. Each
 * listener is a plain field that a setter replaces.
 */
package com.solderix.solderix.helper;

import com.solderix.solderix.bean.GetProfileListBean;
import com.solderix.solderix.core.XSmart;
import com.solderix.solderix.impl.FwError;
import com.solderix.solderix.impl.XNormalCallback;
import com.solderix.solderix.utils.XCons;

public class GetCurrentProfileHelper extends BaseHelper {

    /**
     * The listener fields are read when a callback fires, not when the request starts, so a
     * listener set after this call still applies if it is set before the response.
     */
    public void getCurrentProfile() {
        prepareHelperNext();

        XSmart<GetProfileListBean.ProfileBean> xSmart = new XSmart<>();
        xSmart.xMethod(XCons.METHOD_GET_CURRENT_PROFILE);
        xSmart.xPost(new XNormalCallback<GetProfileListBean.ProfileBean>() {
            @Override
            public void success(GetProfileListBean.ProfileBean obj) {
                getCurrentProfileNext(obj);
            }

            // Application and framework errors both end in the same fail call, and the error
            // itself is not passed on.
            @Override
            public void appError(Throwable e) {
                getCurrentProfileFailNext();
            }

            @Override
            public void fwError(FwError fwError) {
                getCurrentProfileFailNext();
            }

            @Override
            public void finish() {
                doneHelperNext();
            }
        });
    }

    private void getCurrentProfileNext(GetProfileListBean.ProfileBean obj) {
        // With no listener set, the fetched profile is dropped without notice.
        if (onGetCurrentProfileSuccessListener != null) {
            onGetCurrentProfileSuccessListener.getcurrentProfileSuccess(obj);
        }
    }

    private void getCurrentProfileFailNext() {
        if (onGetCurrentProfileFailListener != null) {
            onGetCurrentProfileFailListener.getCurentProfileFail();
        }
    }

    /* -------------------------------------------------------------Interface */

    private OnGetCurrentProfileFailListener onGetCurrentProfileFailListener;
    private OnGetCurrentProfileSuccessListener onGetCurrentProfileSuccessListener;

    public interface OnGetCurrentProfileFailListener {
        void getCurentProfileFail();
    }

    public interface OnGetCurrentProfileSuccessListener {
        void getcurrentProfileSuccess(GetProfileListBean.ProfileBean currentProfile);
    }

    public void setOnGetCurrentProfileFailListener(OnGetCurrentProfileFailListener onGetCurrentProfileFailListener) {
        this.onGetCurrentProfileFailListener = onGetCurrentProfileFailListener;
    }

    public void setOnGetCurrentProfileSuccessListener(OnGetCurrentProfileSuccessListener onGetCurrentProfileSuccessListener) {
        this.onGetCurrentProfileSuccessListener = onGetCurrentProfileSuccessListener;
    }

}
