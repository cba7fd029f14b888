/*
 * Drives account deletion in steps. verify checks the uid, password and email and yields an sid.
 * confirmDelete sends that sid with the password and a code to delete the account of the cached
 * uid. cancelDelete withdraws a pending deletion. Each request calls the inherited
 * prepareHelperNext before sending and donehelperNext in finish. The server error ids
 * ServerConn.INVALID_ERROR and ServerConn.LOCKED are routed to dedicated listeners instead of the
 * generic serverErrorNext. Outcomes reach optional single-slot listeners set through the setters,
 * and an unset listener drops its event.
 */
package com.ralsadex.velravan.helper;

import android.text.TextUtils;

import com.ralsadex.velravan.bean.DeleteAccountCancelParam;
import com.ralsadex.velravan.bean.DeleteAccountConfirmParam;
import com.ralsadex.velravan.bean.DeleteAccountSidBean;
import com.ralsadex.velravan.bean.DeleteAccountVerifyParam;
import com.melrilix.common.utils.ServerConn;
import com.xnet.xnet2.core.ServerError;
import com.xnet.xnet2.core.Xhelper;
import com.xnet.xnet2.impl.XNormalCallback;

import org.xutils.common.Callback;

/**
 * ---------- 功能用途 ----------
 * 1.要删除账号，取消操作
 * <p>
 * ---------- END ---------
 */
public class DeleteAccountHelper extends BaseHelper {


    /**
     * 用户名，密码，验证邮箱
     *
     * @param uid
     * @param pwd
     * @param email
     */
    public void verify(String uid, String pwd, String email, String plaform) {
        if (!email.matches("^\\w[\\w\\.\\-_]*\\w@\\w[\\w\\.\\-_]*\\w\\.[a-zA-Z][a-zA-Z\\.]*[a-zA-Z]$")) {
            getEmailErrorNext();
            return;
        }
        prepareHelperNext();
        DeleteAccountVerifyParam param = new DeleteAccountVerifyParam(uid, pwd, email, plaform);

        new Xhelper<DeleteAccountSidBean>().xUrl("account/verify").xParam(param).xPost(new XNormalCallback<DeleteAccountSidBean>() {

            @Override
            public void successByValue(DeleteAccountSidBean bean) {
                // The sid returned here is the value that confirmDelete expects as its first
                // argument.
                getPwdOrEmailSuccessNext(bean.getSid());
            }

            @Override
            public void appError(Throwable e) {
                appErrorNext(e);
            }

            @Override
            public void serverError(ServerError e) {
                // For INVALID_ERROR, an empty platform (null or "") is reported as an
                // email-or-password mismatch, and a non-empty platform is reported as an email
                // error. LOCKED goes to the frequent-operation listener. Every other id goes to
                // the generic handler.
                if (e.getError_id() == ServerConn.INVALID_ERROR) {
                    if (TextUtils.isEmpty(plaform)) {
                        getEmailOrPwdErrorNext();
                    } else {
                        getEmailErrorNext();
                    }

                } else if (e.getError_id() == ServerConn.LOCKED) {
                    getOperaFrequentNext();
                } else {
                    serverErrorNext(e);
                }
            }

            @Override
            public void finish() {
                donehelperNext();
            }

            @Override
            public void cancel(Callback.CancelledException cce) {
            }

            @Override
            public void successNoValue() {
            }
        });
    }


    /**
     * 验证码
     *
     * @param sid
     * @param pwd
     * @param code
     */
    public void confirmDelete(String sid, String pwd, String code) {

        // The uid comes from CacheHelper rather than a parameter, so it must already be cached.
        // The URL becomes "account/delete/{uid}". Both success callbacks report confirmation,
        // whether or not the reply has a body.
        prepareHelperNext();
        String uid = CacheHelper.getUidCache();
        DeleteAccountConfirmParam param = new DeleteAccountConfirmParam(uid, sid, pwd, code);
        String url = String.format("account/delete/%s", uid);
        new Xhelper<ServerError>().xUrl(url).xParam(param).xPost(new XNormalCallback<ServerError>() {

            @Override
            public void successByValue(ServerError serverError) {
                getConfirmSuccessNext();
            }

            @Override
            public void successNoValue() {
                getConfirmSuccessNext();
            }

            @Override
            public void appError(Throwable e) {
                appErrorNext(e);
            }

            @Override
            public void serverError(ServerError e) {
                // Here INVALID_ERROR is read as a rejected code and goes to the verify-code
                // listener, while other ids go to the generic handler.
                if (e.error_id == ServerConn.INVALID_ERROR) {
                    getVerifyCodeErrorNext();
                } else {
                    serverErrorNext(e);
                }
            }

            @Override
            public void finish() {
                donehelperNext();
            }

            @Override
            public void cancel(Callback.CancelledException cce) {
            }
        });
    }

    /**
     * 要删除账号，撤销操作
     *
     * @param uid
     */
    public void cancelDelete(String uid) {
        // Posts to the same "account/delete/{uid}" URL as confirmDelete; only the param type
        // differs. Unlike confirmDelete, the uid is passed in. No error id gets special handling.
        prepareHelperNext();
        DeleteAccountCancelParam param = new DeleteAccountCancelParam(uid);
        String url = String.format("account/delete/%s", uid);
        new Xhelper<ServerError>().xUrl(url).xParam(param).xPost(new XNormalCallback<ServerError>() {

            @Override
            public void successByValue(ServerError serverError) {
                getCancelSuccessNext();
            }

            @Override
            public void successNoValue() {
                getCancelSuccessNext();
            }

            @Override
            public void appError(Throwable e) {
                appErrorNext(e);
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
            public void cancel(Callback.CancelledException cce) {
            }
        });
    }

    //验证用户上传的用户名密码或者邮箱成功
    public interface OnPwdOrEmailSuccessListener {
        void success(String sid);
    }

    private OnPwdOrEmailSuccessListener onPwdOrEmailSuccessListener;

    private void getPwdOrEmailSuccessNext(String sid) {
        if (onPwdOrEmailSuccessListener != null) {
            onPwdOrEmailSuccessListener.success(sid);
        }
    }

    //邮箱与用户名或密码不匹配
    public interface OnEmailOrPwdErrorListener {
        void error();
    }

    /**
     * Fired only from verify, for INVALID_ERROR when the platform is empty.
     */
    private OnEmailOrPwdErrorListener onEmailOrPwdErrorListener;

    private void getEmailOrPwdErrorNext() {
        if (onEmailOrPwdErrorListener != null) {
            onEmailOrPwdErrorListener.error();
        }
    }

    ///邮箱错误
    public interface OnEmailErorListener {
        void error();
    }

    /**
     * Fired from two places: the local regex failure in verify, and the server's INVALID_ERROR
     * when a platform is given.
     */
    private OnEmailErorListener onEmailErorListener;

    private void getEmailErrorNext() {
        if (onEmailErorListener != null) {
            onEmailErorListener.error();
        }
    }

    //删除账号，提交验证码成功
    public interface OnDeleteConfirmSuccessListener {
        void success();
    }

    private OnDeleteConfirmSuccessListener onDeleteConfirmSuccessListener;

    private void getConfirmSuccessNext() {
        if (onDeleteConfirmSuccessListener != null) {
            onDeleteConfirmSuccessListener.success();
        }
    }


    //验证码错误
    public interface OnVerfiyCodeErrorListener {
        void error();
    }

    /**
     * Fired only from confirmDelete, for INVALID_ERROR.
     */
    private OnVerfiyCodeErrorListener onVerfiyCodeErrorListener;

    private void getVerifyCodeErrorNext() {
        if (onVerfiyCodeErrorListener != null) {
            onVerfiyCodeErrorListener.error();
        }
    }

    //撤销删除账号成功
    public interface OnDeleteCancelSuccessListener {
        void success();
    }

    private OnDeleteCancelSuccessListener onDeleteCancelSuccessListener;

    private void getCancelSuccessNext() {
        if (onDeleteCancelSuccessListener != null) {
            onDeleteCancelSuccessListener.success();
        }
    }


    public interface OnOperateFrequentListener {
        void frequent();
    }

    /**
     * Fired only from verify, when the server answers LOCKED.
     */
    private OnOperateFrequentListener onOperateFrequentListener;

    private void getOperaFrequentNext() {
        if (onOperateFrequentListener != null) {
            onOperateFrequentListener.frequent();
        }
    }


    public void setOnDeleteCancelSuccessListener(OnDeleteCancelSuccessListener listener) {
        onDeleteCancelSuccessListener = listener;
    }

    public void setOnDeleteConfirmSuccessListener(OnDeleteConfirmSuccessListener listener) {
        onDeleteConfirmSuccessListener = listener;
    }

    public void setOnEmailErorListener(OnEmailErorListener listener) {
        onEmailErorListener = listener;
    }

    public void setOnEmailOrPwdErrorListener(OnEmailOrPwdErrorListener listener) {
        onEmailOrPwdErrorListener = listener;
    }

    public void setOnOperateFrequentListener(OnOperateFrequentListener listener) {
        onOperateFrequentListener = listener;
    }

    public void setOnPwdOrEmailSuccessListener(OnPwdOrEmailSuccessListener listener) {
        onPwdOrEmailSuccessListener = listener;
    }

    public void setOnVerfiyCodeErrorListener(OnVerfiyCodeErrorListener listener) {
        onVerfiyCodeErrorListener = listener;
    }
}
