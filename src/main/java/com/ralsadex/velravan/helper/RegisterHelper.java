/*
 * Runs the account sign-up steps. checkExist checks the email and password locally, looks up
 * unsupported regions, resolves a host for the chosen region, switches the base URL to it and asks
 * whether the email is already taken. resend asks for a registration verification code, and signUp
 * posts the final registration. Each outcome goes to one of the optional listener fields through a
 * private ...Next method. Network work starts with prepareHelperNext and ends in donehelperNext,
 * called from a finish callback, a done listener or the failure method itself.
 */
package com.ralsadex.velravan.helper;

import android.app.Activity;
import android.text.TextUtils;

import com.github.lorvolix.bean.user.LoginBean;
import com.ralsadex.velravan.bean.RegisterParam;
import com.ralsadex.velravan.bean.VerifyBean;
import com.ralsadex.velravan.bean.VerifyParam;
import com.ralsadex.velravan.utils.Conn;
import com.ralsadex.velravan.utils.Ogg;
import com.melrilix.common.utils.ServerConn;
import com.xnet.xnet2.core.ServerError;
import com.xnet.xnet2.core.Xhelper;
import com.xnet.xnet2.impl.XNormalCallback;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;

public class RegisterHelper extends BaseHelper {

    /**
     * Every listener is optional and is set by its setter below. When a listener is null, its
     * ...Next method drops the event silently, and setting a listener again replaces the earlier
     * one.
     */
    private OnInvalidEmailListener onInvalidEmailListener;
    private OnInvalidPwdListener onInvalidPwdListener;
    private OnPwdSymbolListener onPwdSymbolListener;
    private onAccountNotExistListener onAccountNotExistListener;
    private OnAlreadyExistsListener onAlreadyExistsListener;
    private OnUnSupportRegionListener onUnSupportRegionListener;
    private OnCantConnectServerListener onCantConnectServerListener;
    private OnSignUpSuccessListener onSignUpSuccessListener;
    private OnSignupErrorListener onSignupErrorListener;
    private OnVerificationCodeIncorrectListener onVerificationCodeIncorrectListener;
    private OnResendSuccessListener onResendSuccessListener;
    private OnSendVerifyCodeErrorListener onSendVerifyCodeErrorListener;
    private OnCantConnectListener onCantConnectListener;
    private OnOperateFrequentListener onOperateFrequentListener;
    private OnInvalidRegionListener onInvalidRegionListener;

    /**
     * Posts the registration together with the code the user entered; the email is passed as both
     * of the first two RegisterParam arguments. A LoginBean goes to the sign-up success listener,
     * an empty success fires nothing, and cancellation is ignored.
     */
    public void signUp(String email, String pwd, String region, String language, String vcode) {
        prepareHelperNext();
        RegisterParam param = new RegisterParam(email, email, pwd, region, language, vcode);
        Xhelper<LoginBean> registerXhelper = new Xhelper<>();
        registerXhelper.xUrl("account/register").xParam(param).xPost(new XNormalCallback<LoginBean>() {

            @Override
            public void successByValue(LoginBean value) {
                SignUpSuccessNext(value);
            }

            @Override
            public void successNoValue() {
            }

            @Override
            public void cancel(Callback.CancelledException cex) {

            }

            @Override
            public void appError(Throwable ex) {
                // A failure that is not an error returned by the server goes to the
                // cant-connect-server listener, which is separate from the cantConnect listener
                // used by checkExist.
                CantConnectServerNext();
            }

            @Override
            public void serverError(ServerError error) {
                int error_id = error.getError_id();
                String error_field = error.getError_field();
                // Only INVALID_ERROR on a field whose name contains "vcode" counts as a wrong
                // code. Any other id, or INVALID_ERROR on another field, becomes a generic signup
                // error. contains runs only when the id matches, because && short-circuits.
                if (error_id == ServerConn.INVALID_ERROR && error_field.contains("vcode")) {
                    verificationCodeIncorrectNext();
                } else {
                    signupErrorNext();
                }
            }

            @Override
            public void finish() {
                // Runs after both success and failure, pairing with the prepareHelperNext call at
                // the start of the method.
                donehelperNext();
            }
        });
    }

    /**
     * Asks the server to send a registration-type code to the email, in the web language from Ogg.
     * The returned sid goes to the resend-success listener.
     */
    public void resend(String email) {
        prepareHelperNext();
        VerifyParam param = new VerifyParam(email, Ogg.getWebUrlLanguage(), Conn.VERIFY_TYPE_REGISTER);
        Xhelper<VerifyBean> verifyXhelper = new Xhelper<>();
        verifyXhelper.xUrl("vcs").xParam(param).xPost(new XNormalCallback<VerifyBean>() {
            @Override
            public void successByValue(VerifyBean value) {
                resendSuccessNext(value.getSid());
            }

            @Override
            public void successNoValue() {

            }

            @Override
            public void cancel(Callback.CancelledException cex) {

            }

            @Override
            public void appError(Throwable ex) {
                verifyCodeErrorNext();
            }

            @Override
            public void serverError(ServerError error) {
                // LOCKED maps to the too-frequent listener. Every other server error maps to the
                // send-code error listener, the same as a local failure.
                if (error.getError_id() == ServerConn.LOCKED) {
                    getOperateFrequentNext();
                } else {
                    verifyCodeErrorNext();
                }
            }

            @Override
            public void finish() {
                donehelperNext();
            }
        });
    }

    /**
     * Fetches the unsupported-region list for display. Both error paths deliver an empty list
     * rather than a failure, so an empty list does not prove that every region is supported.
     */
    public void getUnsupportRegion() {
        prepareHelperNext();
        RegionHelper helper = new RegionHelper();
        helper.setOnServerErrorListener(e -> UnSupportRegionNext(new ArrayList<>()));
        helper.setOnAppErrorListener(e -> UnSupportRegionNext(new ArrayList<>()));
        helper.setOnUnSupportRegionListener(unsupportRegionBean -> UnSupportRegionNext(unsupportRegionBean.getUnsupport()));
        helper.setOnDonehelperListener(this::donehelperNext);
        helper.getUnsupportRegion();
    }

    /**
     * Checks input locally in a fixed order, and the first failure wins with nothing sent: email
     * format, then symbols or spaces in the password, then password strength. email and pwd must
     * be non-null, since String.matches would throw. prepareHelperNext comes after the checks so
     * that an early return opens nothing.
     */
    public void checkExist(Activity activity, String email, String pwd, String region) {
        if (!email.matches("^\\w[\\w\\.\\-_]*\\w@\\w[\\w\\.\\-_]*\\w\\.[a-zA-Z][a-zA-Z\\.]*[a-zA-Z]$")) {
            InvalidEmailNext();
            return;
        }
        // Checked before the strength rule so that a symbol or space gets its own listener,
        // instead of the invalid-password one that the pattern below would also trigger.
        if (Ogg.isSymbolOrSpaceMatch(pwd)) {
            PwdSymbolNext();
            return;
        }
        // Needs 8 to 16 letters or digits, with at least one lowercase letter, one uppercase
        // letter and one digit. "Abcdefg1" passes, "abcdefg1" fails for lack of an uppercase
        // letter, and "Abc1" fails on length.
        if (!pwd.matches("^(?=.*[a-z])(?=.*[A-Z])(?=.*[0-9])[A-Za-z0-9]{8,16}$")) {
            InvalidPwdNext();
            return;
        }

        prepareHelperNext();
        // This RegionHelper has no done listener wired. The ends of the region stage
        // (cantConnectNext and InvalidRegionNext) therefore call donehelperNext themselves, and
        // the success path leaves that to the done listener of CheckExistHelper in check.
        RegionHelper helper = new RegionHelper();
        helper.setOnAppErrorListener(e -> cantConnectNext());
        helper.setOnServerErrorListener(e -> cantConnectNext());
        // Second stage, reached after getCyregion below. An empty or null hostname counts as a
        // connection failure. Otherwise changeBaseUrl runs before check, so the existence request
        // is issued only after the change.
        helper.setOnGetHostNameListener(hostname -> {
            if (TextUtils.isEmpty(hostname)) {
                cantConnectNext();
            } else {
                Ogg.changeBaseUrl(activity, hostname);
                check(email);
            }
        });
        // First stage. If the chosen region is in the unsupported list, the flow stops and the
        // whole list is reported. A null list is treated as no restrictions, and the flow goes on
        // to resolve the host for that region.
        helper.setOnUnSupportRegionListener(bean -> {
            List<String> list = bean.getUnsupport();
            if (list != null && list.contains(region)) {
                InvalidRegionNext(list);
            } else {
                helper.getCyregion(region);
            }
        });
        helper.getUnsupportRegion();
    }

    /**
     * A free email fires the account-not-exist listener and a taken one fires already-exists. A
     * failure to reach the server goes through cantConnectNext.
     */
    private void check(String email) {
        CheckExistHelper helper = new CheckExistHelper();
        helper.setOnAccountNotExistListener(this::accountNotExist);
        helper.setOnAlreadyExistsListener(this::alreadyExistsNext);
        helper.setOnCantConnectServerListener(this::cantConnectNext);
        helper.setOnOperateFrequentListener(this::getOperateFrequentNext);
        helper.setOnDonehelperListener(this::donehelperNext);
        helper.check(email);
    }

    private void alreadyExistsNext() {
        if (onAlreadyExistsListener != null) {
            onAlreadyExistsListener.AlreadyExists();
        }
    }

    private void accountNotExist() {
        if (onAccountNotExistListener != null) {
            onAccountNotExistListener.checkAccountSuccess();
        }
    }

    private void UnSupportRegionNext(List<String> data) {
        if (onUnSupportRegionListener != null) {
            onUnSupportRegionListener.UnSupportRegion(data);
        }
    }

    private void CantConnectServerNext() {
        if (onCantConnectServerListener != null) {
            onCantConnectServerListener.CantConnectServer();
        }
    }

    private void SignUpSuccessNext(LoginBean bean) {
        if (onSignUpSuccessListener != null) {
            onSignUpSuccessListener.SignUpSuccess(bean);
        }
    }

    private void signupErrorNext() {
        if (onSignupErrorListener != null) {
            onSignupErrorListener.signupError();
        }
    }

    private void verificationCodeIncorrectNext() {
        if (onVerificationCodeIncorrectListener != null) {
            onVerificationCodeIncorrectListener.verificationCodeIncorrect();
        }
    }

    private void resendSuccessNext(String sid) {
        if (onResendSuccessListener != null) {
            onResendSuccessListener.resendSuccess(sid);
        }
    }

    private void verifyCodeErrorNext() {
        if (onSendVerifyCodeErrorListener != null) {
            onSendVerifyCodeErrorListener.verifyCodeError();
        }
    }

    /**
     * Ends the helper work before notifying. This is needed because the checkExist chain has no
     * finish callback to do it.
     */
    private void cantConnectNext() {
        donehelperNext();
        if (onCantConnectListener != null) {
            onCantConnectListener.cantConnect();
        }
    }

    private void getOperateFrequentNext() {
        if (onOperateFrequentListener != null) {
            onOperateFrequentListener.frequent();
        }
    }

    private void InvalidEmailNext() {
        if (onInvalidEmailListener != null) {
            onInvalidEmailListener.InvalidEmail();
        }
    }

    private void PwdSymbolNext() {
        if (onPwdSymbolListener != null) {
            onPwdSymbolListener.PwdSymbol();
        }
    }

    private void InvalidPwdNext() {
        if (onInvalidPwdListener != null) {
            onInvalidPwdListener.InvalidPwd();
        }
    }

    /**
     * Also ends the helper work first, because this stops the checkExist chain before any further
     * request. data is the whole unsupported list, not just the chosen region.
     */
    private void InvalidRegionNext(List<String> data) {
        donehelperNext();
        if (onInvalidRegionListener != null) {
            onInvalidRegionListener.InvalidRegion(data);
        }
    }

    //******************* listener **************//
    public void setOnAccountNotExistListener(onAccountNotExistListener listener) {
        this.onAccountNotExistListener = listener;
    }

    public void setOnAlreadyExistsListener(OnAlreadyExistsListener onAlreadyExistsListener) {
        this.onAlreadyExistsListener = onAlreadyExistsListener;
    }

    public void setOnCantConnectListener(OnCantConnectListener onCantConnectListener) {
        this.onCantConnectListener = onCantConnectListener;
    }

    public void setOnCantConnectServerListener(OnCantConnectServerListener onCantConnectServerListener) {
        this.onCantConnectServerListener = onCantConnectServerListener;
    }

    public void setOnInvalidEmailListener(OnInvalidEmailListener onInvalidEmailListener) {
        this.onInvalidEmailListener = onInvalidEmailListener;
    }

    public void setOnInvalidPwdListener(OnInvalidPwdListener onInvalidPwdListener) {
        this.onInvalidPwdListener = onInvalidPwdListener;
    }

    public void setOnInvalidRegionListener(OnInvalidRegionListener onInvalidRegionListener) {
        this.onInvalidRegionListener = onInvalidRegionListener;
    }

    public void setOnOperateFrequentListener(OnOperateFrequentListener onOperateFrequentListener) {
        this.onOperateFrequentListener = onOperateFrequentListener;
    }

    public void setOnPwdSymbolListener(OnPwdSymbolListener onPwdSymbolListener) {
        this.onPwdSymbolListener = onPwdSymbolListener;
    }

    public void setOnResendSuccessListener(OnResendSuccessListener onResendSuccessListener) {
        this.onResendSuccessListener = onResendSuccessListener;
    }

    public void setOnSendVerifyCodeErrorListener(OnSendVerifyCodeErrorListener onSendVerifyCodeErrorListener) {
        this.onSendVerifyCodeErrorListener = onSendVerifyCodeErrorListener;
    }

    public void setOnSignUpSuccessListener(OnSignUpSuccessListener onSignUpSuccessListener) {
        this.onSignUpSuccessListener = onSignUpSuccessListener;
    }

    public void setOnSignupErrorListener(OnSignupErrorListener onSignupErrorListener) {
        this.onSignupErrorListener = onSignupErrorListener;
    }

    public void setOnUnSupportRegionListener(OnUnSupportRegionListener onUnSupportRegionListener) {
        this.onUnSupportRegionListener = onUnSupportRegionListener;
    }

    public void setOnVerificationCodeIncorrectListener(OnVerificationCodeIncorrectListener onVerificationCodeIncorrectListener) {
        this.onVerificationCodeIncorrectListener = onVerificationCodeIncorrectListener;
    }

    public interface OnInvalidEmailListener {
        void InvalidEmail();
    }

    public interface OnPwdSymbolListener {
        void PwdSymbol();
    }

    public interface OnInvalidPwdListener {
        void InvalidPwd();
    }

    public interface onAccountNotExistListener {
        void checkAccountSuccess();
    }

    public interface OnAlreadyExistsListener {
        void AlreadyExists();
    }

    public interface OnInvalidRegionListener {
        void InvalidRegion(List<String> data);
    }

    public interface OnUnSupportRegionListener {
        void UnSupportRegion(List<String> data);
    }

    public interface OnCantConnectServerListener {
        void CantConnectServer();
    }

    public interface OnOperateFrequentListener {
        void frequent();
    }

    public interface OnCantConnectListener {
        void cantConnect();
    }

    public interface OnSignUpSuccessListener {
        void SignUpSuccess(LoginBean bean);
    }

    public interface OnSignupErrorListener {
        void signupError();
    }

    public interface OnVerificationCodeIncorrectListener {
        void verificationCodeIncorrect();
    }

    public interface OnResendSuccessListener {
        void resendSuccess(String sid);
    }

    public interface OnSendVerifyCodeErrorListener {
        void verifyCodeError();
    }

}
