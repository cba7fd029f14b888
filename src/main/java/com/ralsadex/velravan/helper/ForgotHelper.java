/*
 * Runs a two-step password reset against the server. resend posts the account, the web URL
 * language and a verification type to "vcs" and passes the returned sid to a listener. sendDone
 * then PUTs the account, new password, confirmation and code to "account/password". Each request
 * calls prepareHelperNext before sending and donehelperNext in its finish callback, both inherited
 * from BaseHelper. Outcomes go to optional single-method listeners held in fields and set through
 * setters, and server error ids decide which listener is called.
 */
package com.ralsadex.velravan.helper;

import com.ralsadex.velravan.bean.ForgetParam;
import com.ralsadex.velravan.bean.VerifyBean;
import com.ralsadex.velravan.bean.VerifyParam;
import com.ralsadex.velravan.utils.Conn;
import com.ralsadex.velravan.utils.Ogg;
import com.melrilix.common.utils.ServerConn;
import com.xnet.xnet2.core.ServerError;
import com.xnet.xnet2.core.Xhelper;
import com.xnet.xnet2.impl.XNormalCallback;

import org.xutils.common.Callback;

public class ForgotHelper extends BaseHelper {

    /**
     * Receives only the sid read from the VerifyBean of a successful verification request.
     */
    public interface OnResendSuccessListener {
        void resendSuccess(String sid);
    }

    public interface OnResendCantConnectListener {
        void sendCantConnect();
    }

    public interface OnResendVerifyErrorListener {
        void resendVerifyError();
    }

    public interface OnDoneSuccessListener {
        void doneSuccess();
    }

    public interface OnDoneCantConnectListener {
        void doneCantConnect();
    }

    public interface OnDoneIncorrectListener {
        void doneIncorrect();
    }

    public interface OnDonePasswordNotMatchListener {
        void donePasswordNotMatch();
    }

    /**
     * Called by resend when the server error id equals ServerConn.LOCKED.
     */
    public interface OnOperateFrequentListener {
        void frequent();
    }

    /**
     * Shared by both steps: resend and sendDone call it when the server error id equals
     * ServerConn.NOT_FOUND.
     */
    public interface OnAccountNotFoundListener {
        void accountNotFound();
    }

    private OnResendSuccessListener onResendSuccessListener;
    /**
     * The field name differs from its type; it is set through setOnResendCantConnectListener and
     * read by resendCantConnectNext.
     */
    private OnResendCantConnectListener onSendCantConnectListener;
    private OnResendVerifyErrorListener onResendVerifyErrorListener;
    private OnDoneSuccessListener onDoneSuccessListener;
    private OnDoneCantConnectListener onDoneCantConnectListener;
    private OnDoneIncorrectListener onDoneIncorrectListener;
    private OnDonePasswordNotMatchListener onDonePasswordNotMatchListener;
    private OnOperateFrequentListener onOperateFrequentListener;

    private OnAccountNotFoundListener onAccountNotFoundListener;

    /**
     * 获取验证
     *
     * @param account
     */
    public void resend(String account) {
        // Defaults the verification type to Conn.VERIFY_TYPE_FORGGET; callers that need another
        // type use the two-argument overload.
        resend(account, Conn.VERIFY_TYPE_FORGGET);
    }

    public void resend(String account, int type) {
        // Paired with donehelperNext in finish, so each request is bracketed by one prepare call
        // and one done call.
        prepareHelperNext();
        VerifyParam param = new VerifyParam(account, Ogg.getWebUrlLanguage(), type);
        new Xhelper<VerifyBean>().xUrl("vcs").xParam(param).xPost(new XNormalCallback<VerifyBean>() {

            @Override
            public void successByValue(VerifyBean bean) {
                // Only the sid is forwarded; the rest of the bean is dropped here.
                resendSuccessNext(bean.getSid());
            }

            @Override
            public void appError(Throwable throwable) {
                // A client-side Throwable is reported as "cannot connect", not as a verification
                // error.
                resendCantConnectNext();
            }

            @Override
            public void serverError(ServerError serverError) {
                // Order of checks matters: LOCKED goes to the frequent listener and NOT_FOUND to
                // account-not-found. Any other id, such as INVALID_ERROR, falls through to
                // resendVerifyErrorNext.
                if (serverError.getError_id() == ServerConn.LOCKED) {
                    getOperaFrequentNext();
                } else if (serverError.getError_id() == ServerConn.NOT_FOUND) {
                    getAccountNotFound();
                } else {
                    resendVerifyErrorNext();
                }
            }

            @Override
            public void finish() {
                donehelperNext();
            }

            // Neither cancellation nor an empty success reaches any result listener on this step.
            @Override
            public void cancel(Callback.CancelledException e) {

            }

            @Override
            public void successNoValue() {

            }
        });
    }


    /**
     * 提交密码修改
     *
     * @param password
     * @param confirmPassword
     * @param vcode
     */
    public void sendDone(String account, String password, String vcode, String confirmPassword) {
        prepareHelperNext();
        // ForgetParam takes (password, confirmPassword, account, vcode), which is a different
        // order from this method's parameters (account, password, vcode, confirmPassword). Keep
        // the mapping in line if either signature changes.
        ForgetParam param = new ForgetParam(password, confirmPassword, account, vcode);
        // Success with a body and success without one are handled the same way, so the response
        // content is never read.
        new Xhelper<ServerError>().xUrl("account/password").xParam(param).xPut(new XNormalCallback<ServerError>() {

            @Override
            public void successByValue(ServerError bean) {
                doneSuccessNext();
            }

            @Override
            public void successNoValue() {
                doneSuccessNext();
            }

            @Override
            public void appError(Throwable throwable) {
                doneCantConnectNext();
            }

            @Override
            public void serverError(ServerError serverError) {
                int error_id = serverError.getError_id();
                String error_msg = serverError.getError_msg();
                // INVALID_ERROR counts as a wrong code only when the message contains "vcode". For
                // example, INVALID_ERROR with a message about the password skips both branches and
                // ends in doneCantConnectNext.
                if (error_id == ServerConn.INVALID_ERROR && error_msg.contains("vcode")) {//验证码错误
                    verryIncorrectNext();
                } else if (error_id == ServerConn.NOT_FOUND) {
                    getAccountNotFound();
                } else {
                    // Every server error not matched above is reported to the caller as "cannot
                    // connect".
                    doneCantConnectNext();
                }
            }

            @Override
            public void finish() {
                donehelperNext();
            }

            @Override
            public void cancel(Callback.CancelledException e) {

            }
        });
    }


    /**
     * Each dispatch helper checks its listener for null, so an event with no listener set is
     * simply dropped.
     */
    private void resendSuccessNext(String sid) {
        if (onResendSuccessListener != null) {
            onResendSuccessListener.resendSuccess(sid);
        }
    }

    private void resendCantConnectNext() {
        if (onSendCantConnectListener != null) {
            onSendCantConnectListener.sendCantConnect();
        }
    }

    private void resendVerifyErrorNext() {
        if (onResendVerifyErrorListener != null) {
            onResendVerifyErrorListener.resendVerifyError();
        }
    }

    private void doneSuccessNext() {
        if (onDoneSuccessListener != null) {
            onDoneSuccessListener.doneSuccess();
        }
    }

    private void doneCantConnectNext() {
        if (onDoneCantConnectListener != null) {
            onDoneCantConnectListener.doneCantConnect();
        }
    }

    private void verryIncorrectNext() {
        if (onDoneIncorrectListener != null) {
            onDoneIncorrectListener.doneIncorrect();
        }
    }

    private void donePasswordNotMatchNext() {
        if (onDonePasswordNotMatchListener != null) {
            onDonePasswordNotMatchListener.donePasswordNotMatch();
        }
    }

    private void getOperaFrequentNext() {
        if (onOperateFrequentListener != null) {
            onOperateFrequentListener.frequent();
        }
    }


    private void getAccountNotFound() {
        if (onAccountNotFoundListener != null) {
            onAccountNotFoundListener.accountNotFound();
        }
    }


    public void setOnAccountNotFoundListener(OnAccountNotFoundListener onAccountNotFoundListener) {
        this.onAccountNotFoundListener = onAccountNotFoundListener;
    }

    public void setOnDoneCantConnectListener(OnDoneCantConnectListener onDoneCantConnectListener) {
        this.onDoneCantConnectListener = onDoneCantConnectListener;
    }

    public void setOnDonePasswordNotMatchListener(OnDonePasswordNotMatchListener onDonePasswordNotMatchListener) {
        this.onDonePasswordNotMatchListener = onDonePasswordNotMatchListener;
    }

    public void setOnDoneSuccessListener(OnDoneSuccessListener onDoneSuccessListener) {
        this.onDoneSuccessListener = onDoneSuccessListener;
    }

    public void setOnOperateFrequentListener(OnOperateFrequentListener onOperateFrequentListener) {
        this.onOperateFrequentListener = onOperateFrequentListener;
    }

    public void setOnResendCantConnectListener(OnResendCantConnectListener onSendCantConnectListener) {
        this.onSendCantConnectListener = onSendCantConnectListener;
    }

    public void setOnResendSuccessListener(OnResendSuccessListener onResendSuccessListener) {
        this.onResendSuccessListener = onResendSuccessListener;
    }

    public void setOnResendVerifyErrorListener(OnResendVerifyErrorListener onResendVerifyErrorListener) {
        this.onResendVerifyErrorListener = onResendVerifyErrorListener;
    }

    /**
     * Despite the setter's name, it fills onDoneIncorrectListener, which sendDone calls through
     * verryIncorrectNext for a vcode error.
     */
    public void setVerryIncorrectListener(OnDoneIncorrectListener onDoneIncorrectListener) {
        this.onDoneIncorrectListener = onDoneIncorrectListener;
    }
}
