/*
 * Sends the signed-in account's profile, region, password and linked Facebook data to the server
 * as PATCH requests on "account/<uid>", and fetches a user by id with GET, all through Xhelper.
 * Results go to optional listeners held in fields. Every dispatcher checks its listener for null,
 * so unset ones are skipped. Failures reported as appError by the PATCH calls go to the no-server
 * listener. Server errors go to the upload-error listener, except a nickname validation error from
 * setUserBean. Only setUserBean also signals done through BaseHelper.
 */
package com.ralsadex.velravan.helper;

import android.text.TextUtils;

import com.github.lorvolix.bean.user.UserBean;
import com.github.lorvolix.module.CacheDbHelper;
import com.ralsadex.velravan.bean.ChangePwParam;
import com.ralsadex.velravan.bean.FbInfoParam;
import com.melrilix.common.utils.ServerConn;
import com.xnet.xnet2.core.ServerError;
import com.xnet.xnet2.core.Xhelper;
import com.xnet.xnet2.impl.XNormalCallback;

import org.xutils.common.Callback;

public class UserHelper extends BaseHelper {

    /**
     * Each listener is optional and set through its setter; the helper holds one of each, so a new
     * setter call replaces the previous one.
     */
    private OnUploadUSerSuccessListener onUploadUSerSuccessListener;
    private OnUploadUserErrorListener onUploadUserErrorListener;
    private OnGetUserSuccessListener onGetUserSuccessListener;
    private OnGetUserErrorListener onGetUserErrorListener;
    private OnBirthdayInvalidListener onBirthdayInvalidListener;
    private OnNicknameInvalidListener onNicknameInvalidListener;
    private OnNoServerListener onNoServerListener;

    /**
     * Skips the request when the new bean adds nothing over the cached user, and otherwise patches
     * the account with the whole bean. With no cached user it always patches.
     */
    public void setUserBean(UserBean bean){
        UserBean old_bean = CacheHelper.getUserBeanCache();

        if(old_bean != null){
            long birthday = bean.getBirthday();
            String gender = bean.getGender();
            String nickname = bean.getNickname();
            String profile= bean.getProfile();

            long old_birthday = old_bean.getBirthday();
            String old_gender = old_bean.getGender();
            String old_nickname = old_bean.getNickname();
            String old_profile = old_bean.getProfile();

            // A blank field counts as unchanged, text compares ignore case, and birthday must
            // match exactly. For example, cached nickname "Anna", new nickname "anna", empty
            // gender and profile and the same birthday: no request is sent.
            if ((TextUtils.isEmpty(gender)||gender.equalsIgnoreCase(old_gender))
                    && (TextUtils.isEmpty(nickname) || nickname.equalsIgnoreCase(old_nickname))
                    && (TextUtils.isEmpty(profile) || profile.equalsIgnoreCase(old_profile))
                    && birthday==old_birthday) {
                    // Reports done and then upload success, as a completed request would, so
                    // callers need not tell a skipped update from a sent one.
                    donehelperNext();
                    getUploadSuccessNext();
                    return;
            }
        }

        // The uid comes from the cache, not from the bean being sent.
        String url = String.format("account/%s", CacheHelper.getUidCache());
        new Xhelper<>().xUrl(url)
                .xParam(bean)
                .xPatch(new XNormalCallback<ServerError>() {
                    @Override
                    public void successNoValue() {
                        getUploadSuccessNext();
                    }

                    @Override
                    public void appError(Throwable ex) {
                        // appError goes to the no-server listener, not to the upload-error
                        // listener.
                        getNoServerNext();
                    }

                    @Override
                    public void serverError(ServerError obj) {
                        // A nickname is reported as invalid only when the error id is
                        // INVALID_ERROR and the error field also names nickname. Any other server
                        // error, including INVALID_ERROR on a different field, goes to the
                        // upload-error listener.
                        if(obj.getError_id()==ServerConn.INVALID_ERROR
                                &&obj.getError_field().contains("nickname")){
                            getNicknameInvalidNext();
                        }else{
                            getUploadErrorNext(obj);
                        }
                    }

                    @Override
                    public void finish() {
                        // In the request path, done is signalled only from this finish callback.
                        donehelperNext();
                    }

                    @Override
                    public void cancel(Callback.CancelledException ex) {
                    }

                    @Override
                    public void successByValue(ServerError obj) {
                    }
                });
    }

    /**
     * Looks up the given uid rather than the cached one. Network and server failures both end in
     * the same get-user error, and nothing signals done.
     */
    public void getUserBean(String uid){
        new Xhelper<>().xUrl("account/"+uid)
                .xGet(new XNormalCallback<UserBean>() {

                    @Override
                    public void successByValue(UserBean result) {
                        getUserNext(result);
                    }

                    @Override
                    public void appError(Throwable ex) {
                        getUserErrorNext();
                    }

                    @Override
                    public void serverError(ServerError obj) {
                        getUserErrorNext();
                    }

                    @Override
                    public void cancel(Callback.CancelledException ex) {
                    }

                    @Override
                    public void finish() {
                    }

                    @Override
                    public void successNoValue() {
                    }
                });
    }

    /**
     * A null bean sends nothing and calls no listener. Unlike setUserBean, there is no comparison
     * with the cache, no nickname check and no done signal.
     */
    public void changeRegion(UserBean bean){
        if(bean!=null){
            String url = String.format("account/%s", CacheHelper.getUidCache());

            new Xhelper<>().xParam(bean).xUrl(url)
                    .xPatch(new XNormalCallback<ServerError>() {
                        @Override
                        public void successNoValue() {
                            getUploadSuccessNext();
                        }

                        @Override
                        public void appError(Throwable ex) {
                            getNoServerNext();
                        }

                        @Override
                        public void serverError(ServerError obj) {
                            getUploadErrorNext(obj);
                        }

                        @Override
                        public void cancel(Callback.CancelledException ex) {
                        }

                        @Override
                        public void finish() {
                        }

                        @Override
                        public void successByValue(ServerError obj) {
                        }
                    });
        }
    }

    /**
     * Sends the stored user bean with the current and new password written onto it. When no user
     * is stored, it sends a ChangePwParam holding only the two passwords.
     */
    public void chagePassword(String password, String new_password){
        UserBean userBean = CacheDbHelper.getUserDbModel().getUserBean();
        Object object = userBean;

        if(userBean!=null){
            // The passwords are written onto the returned bean itself, so it holds them after this
            // call whatever the server answers.
            userBean.password = password;
            userBean.new_password = new_password;
        }else{
            object = new ChangePwParam(password, new_password);
        }

        String url = String.format("account/%s", CacheHelper.getUidCache());

        new Xhelper<>().xParam(object).xUrl(url)
                .xPatch(new XNormalCallback<ServerError>() {
                    @Override
                    public void successNoValue() {
                        getUploadSuccessNext();
                    }

                    @Override
                    public void appError(Throwable ex) {
                        getNoServerNext();
                    }

                    @Override
                    public void serverError(ServerError obj) {
                        getUploadErrorNext(obj);
                    }

                    @Override
                    public void cancel(Callback.CancelledException ex) {
                    }

                    @Override
                    public void finish() {
                    }

                    @Override
                    public void successByValue(ServerError obj) {
                    }
                });
    }

    /**
     * Same pattern as the password change: the stored bean carries the Facebook email and profile,
     * or a FbInfoParam does when no user is stored.
     */
    public void uploadFbInfo(String fb_email, String fb_profile){
        UserBean userBean = CacheDbHelper.getUserDbModel().getUserBean();
        Object object = userBean;

        if(userBean!=null){
            userBean.fb_profile = fb_profile;
            userBean.fb_email = fb_email;
        }else{
            // FbInfoParam takes profile first and email second, the reverse of this method's
            // parameters.
            object = new FbInfoParam(fb_profile, fb_email);
        }

        String url = String.format("account/%s", CacheHelper.getUidCache());

        new Xhelper<>().xParam(object).xUrl(url)
                .xPatch(new XNormalCallback<ServerError>() {
                    @Override
                    public void successNoValue() {
                        getUploadSuccessNext();
                    }

                    @Override
                    public void appError(Throwable ex) {
                        getNoServerNext();
                    }

                    @Override
                    public void serverError(ServerError obj) {
                        getUploadErrorNext(obj);
                    }

                    @Override
                    public void cancel(Callback.CancelledException ex) {
                    }

                    @Override
                    public void finish() {
                    }

                    @Override
                    public void successByValue(ServerError obj) {
                    }
                });
    }

    /**
     * Each dispatcher below forwards to its listener only if one is set.
     */
    private void getUserNext(UserBean result) {
        if(onGetUserSuccessListener != null){
            onGetUserSuccessListener.getUserInfo(result);
        }
    }

    private void getUserErrorNext() {
        if(onGetUserErrorListener != null){
            onGetUserErrorListener.getUserError();
        }
    }

    private void getUploadSuccessNext() {
        if(onUploadUSerSuccessListener != null){
            onUploadUSerSuccessListener.uploadSuccess();
        }
    }

    private void getUploadErrorNext(ServerError serverError) {
        if(onUploadUserErrorListener != null){
            onUploadUserErrorListener.uploadError(serverError);
        }
    }

    private void getNoServerNext(){
        if(onNoServerListener != null){
            onNoServerListener.loginNoServer();
        }
    }

    /**
     * The birthday-invalid listener is reached only through this method.
     */
    private void getBirthdayInvalidNext(){
        if(onBirthdayInvalidListener != null){
            onBirthdayInvalidListener.birthdayInvalid();
        }
    }

    private void getNicknameInvalidNext(){
        if(onNicknameInvalidListener != null){
            onNicknameInvalidListener.nicknameInvalid();
        }
    }

    public void setOnBirthdayInvalidListener(OnBirthdayInvalidListener listener){
        onBirthdayInvalidListener = listener;
    }

    public void setOnGetUserErrorListener(OnGetUserErrorListener listener){
        onGetUserErrorListener = listener;
    }

    public void setOnGetUserSuccessListener(OnGetUserSuccessListener listener){
        onGetUserSuccessListener = listener;
    }

    public void setOnNicknameInvalidListener(OnNicknameInvalidListener listener){
        onNicknameInvalidListener = listener;
    }

    public void setOnNoServerListener(OnNoServerListener listener){
        onNoServerListener = listener;
    }

    public void setOnUploadUserErrorListener(OnUploadUserErrorListener listener){
        onUploadUserErrorListener = listener;
    }

    public void setOnUploadUserSuccessListener(OnUploadUSerSuccessListener listener){
        onUploadUSerSuccessListener = listener;
    }

    public interface OnUploadUSerSuccessListener{
        void uploadSuccess();
    }

    public interface OnGetUserSuccessListener{
        void getUserInfo(UserBean bean);
    }

    public interface OnGetUserErrorListener{
        void getUserError();
    }

    /**
     * Receives the ServerError from a failed PATCH, so the caller can inspect its id and field.
     */
    public interface OnUploadUserErrorListener{
        void uploadError(ServerError serverError);
    }

    /**
     * Fired on appError from the PATCH methods; getUserBean reports its failures through the
     * get-user error listener instead.
     */
    public interface OnNoServerListener{
        void loginNoServer();
    }

    public interface OnBirthdayInvalidListener{
        void birthdayInvalid();
    }

    public interface OnNicknameInvalidListener{
        void nicknameInvalid();
    }
}
