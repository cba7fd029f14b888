/*
 * Sends an add-new-profile request through XSmart and reports the outcome to listeners the caller
 * may register. addNewProfile calls prepareHelperNext, posts the bean under the add-profile method
 * constant, and its callback sends success to the success listener and both error kinds to the
 * fail listener. finish calls doneHelperNext. Listeners are read only when the callback fires, so
 * each must be set before then.
 */
package com.solderix.solderix.helper;

import com.solderix.solderix.bean.AddNewProfileBean;
import com.solderix.solderix.core.XSmart;
import com.solderix.solderix.impl.FwError;
import com.solderix.solderix.impl.XNormalCallback;
import com.solderix.solderix.utils.XCons;

public class AddNewProfileHelper extends BaseHelper {
    private OnAddNewProfileSuccessListener onAddNewProfileSuccessListener;
    private OnAddNewProfileFailListener onAddNewProfileFailListener;

    public void addNewProfile(AddNewProfileBean addNewProfileBean) {
        this.prepareHelperNext();

        XSmart<Object> smart = new XSmart<>();
        smart.xMethod(XCons.METHOD_ADD_NEW_PROFILE);
        smart.xParam(addNewProfileBean).xPost(new XNormalCallback() {
            @Override
            public void success(Object o) {
                getAddSuccessNext();
            }

            @Override
            public void appError(Throwable error) {
                // Application errors and framework errors both reach the same fail listener, so
                // the listener cannot tell them apart.
                getAddFailNext();
            }

            @Override
            public void fwError(FwError fwError) {
                getAddFailNext();
            }

            @Override
            public void finish() {
                // Pairs with the prepareHelperNext call at the start of addNewProfile.
                doneHelperNext();
            }
        }, false);
    }

    private void getAddSuccessNext() {
        // An unregistered listener means that outcome is dropped silently.
        if(onAddNewProfileSuccessListener != null){
            onAddNewProfileSuccessListener.addSuccess();
        }
    }

    private void getAddFailNext() {
        if(onAddNewProfileFailListener != null){
            onAddNewProfileFailListener.addFail();
        }
    }

    /****************************
     *   set listener
     *
     * *************************/

    public void setOnAddNewProfileFailListener(OnAddNewProfileFailListener onAddNewProfileFailListener) {
        // Replaces any earlier listener; passing null turns fail notification off.
        this.onAddNewProfileFailListener = onAddNewProfileFailListener;
    }

    public void setOnAddNewProfileSuccessListener(OnAddNewProfileSuccessListener onAddNewProfileSuccessListener) {
        this.onAddNewProfileSuccessListener = onAddNewProfileSuccessListener;
    }


    /***************************
     *   listener
     * ************************/
    public interface OnAddNewProfileSuccessListener {
        void addSuccess();
    }

    public interface OnAddNewProfileFailListener {
        void addFail();
    }
}
