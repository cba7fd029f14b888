/*
 * Sends an edited profile to the device through XSmart and reports success or failure to optional
 * listeners. editProfile takes the same ProfileBean type that the profile list returns, so an
 * entry fetched there can be changed and posted back as the request parameter. The callback maps
 * success to editSuccess and both error kinds to eidtFail. prepareHelperNext runs before posting,
 * and doneHelperNext runs from finish.
 */
package com.solderix.solderix.helper;

import com.solderix.solderix.bean.GetProfileListBean;
import com.solderix.solderix.core.XSmart;
import com.solderix.solderix.impl.FwError;
import com.solderix.solderix.impl.XNormalCallback;
import com.solderix.solderix.utils.XCons;

public class EditProfileHelper extends BaseHelper {

    private OnEditProfileSuccessListener onEditProfileSuccessListener;
    private OnEditProfileFailListener onEditProfileFailListener;

    /**
     * 编辑  profile  和  GetProfileListBean 共用一个 profile实体
     */
    public void editProfile(GetProfileListBean.ProfileBean profile) {
        // Pairs with doneHelperNext in finish below, which closes the helper lifecycle for this
        // request.
        prepareHelperNext();
        XSmart xsmart = new XSmart();
        xsmart.xMethod(XCons.METHOD_EDIT_PROFILE)
                .xParam(profile)
                .xPost(new XNormalCallback() {

                    @Override
                    public void success(Object object) {
                        getEditSuccessNext();
                    }

                    @Override
                    public void appError(Throwable e) {
                        // The error object is not passed on, so listeners only learn that the edit
                        // failed.
                        getEditFailNext();
                    }

                    @Override
                    public void fwError(FwError e) {
                        // Framework errors take the same failure path as app errors, and the
                        // FwError is discarded.
                        getEditFailNext();
                    }

                    @Override
                    public void finish() {
                        doneHelperNext();
                    }
                });
    }



    // 编辑成功时通知监听
    private void getEditSuccessNext() {
        // Success notices are skipped when no listener has been set.
        if (onEditProfileSuccessListener != null) {
            onEditProfileSuccessListener.editSuccess();
        }
    }

    // 编辑失败时通知监听
    private void getEditFailNext() {
        if (onEditProfileFailListener != null) {
            onEditProfileFailListener.eidtFail();
        }
    }

    /**
     * 编辑失败的监听、失败block操作
     *
     */
    public interface OnEditProfileFailListener {
        void eidtFail();
    }

    /**
     * Replaces any previously set failure listener; null disables failure notices.
     */
    public void setOnEditProfileFailListener(OnEditProfileFailListener onEditProfileFailListener) {
        this.onEditProfileFailListener = onEditProfileFailListener;
    }

    // 编辑成功的监听、成功block操作
    public interface OnEditProfileSuccessListener {
        void editSuccess();
    }

    /**
     * Replaces any previously set success listener; null disables success notices.
     */
    public void setOnEditProfileSuccessListener(OnEditProfileSuccessListener onEditProfileSuccessListener) {
        this.onEditProfileSuccessListener = onEditProfileSuccessListener;
    }
}
