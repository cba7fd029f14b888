/*
 * Sends Login with a LoginParam built from the user name and password. On success it fires
 * loginSuccess. Four firmware error codes from XCons each go to their own listener, while app
 * errors and any other code go to loginFailed. BaseHelper's app-error and firmware-error listeners
 * are never fired here, but prepare fires first and done fires after every outcome.
 */
package com.solderix.solderix.helper;

import com.solderix.solderix.bean.LoginParam;
import com.solderix.solderix.core.XSmart;
import com.solderix.solderix.impl.FwError;
import com.solderix.solderix.impl.XNormalCallback;
import com.solderix.solderix.utils.XCons;

/**
 * Logs in to the router's web API; each firmware refusal goes to its own listener.
 */
public class LoginHelper extends BaseHelper {
    private OnLoginSuccesListener onLoginSuccesListener;
    private OnLoginFailedListener onLoginFailedListener;
    private OnPsdNotCorrectListener onPsdNotCorrectListener;
    private OnOtherUserLoginListener onOtherUserLoginListener;
    private OnLoginOutTimeListener onLoginOutTimeListener;
    private OnDeviceRebootListener onDeviceRebootListener;

    public void login(String userName, String password) {
        prepareHelperNext();
        // The raw XNormalCallback below makes XSmart resolve the result type to Object, so the
        // reply's result is not converted, and success ignores it.
        XSmart<Object> xSmart = new XSmart<>();
        xSmart.xMethod(XCons.METHOD_LOGIN).xParam(new LoginParam(userName, password)).xPost(new XNormalCallback() {
            @Override
            public void success(Object result) {
                if (onLoginSuccesListener != null) {
                    onLoginSuccesListener.loginSuccess();
                }
            }

            @Override
            public void appError(Throwable e) {
                loginFailedNext();
            }

            @Override
            public void fwError(FwError e) {
                String code = e.getCode();
                // A branch is taken only if the code matches and that listener is set. When the
                // matching listener is unset, the later comparisons cannot match the same code, so
                // control reaches loginFailed. For example, LOGIN_ERROR_PASSWORD with no password
                // listener ends in loginFailed.
                if (XCons.LOGIN_ERROR_OTHER_USER.equals(code) && onOtherUserLoginListener != null) {
                    onOtherUserLoginListener.otherUserLogin();
                } else if (XCons.LOGIN_ERROR_PASSWORD.equals(code) && onPsdNotCorrectListener != null) {
                    onPsdNotCorrectListener.psdNotCorrect();
                } else if (XCons.LOGIN_ERROR_TIMES_USED_OUT.equals(code) && onLoginOutTimeListener != null) {
                    onLoginOutTimeListener.loginOutTime();
                } else if (XCons.LOGIN_ERROR_REBOOT.equals(code) && onDeviceRebootListener != null) {
                    onDeviceRebootListener.deviceReboot();
                } else {
                    loginFailedNext();
                }
            }

            @Override
            public void finish() {
                doneHelperNext();
            }
        });
    }

    /**
     * Shared by network or parse errors and by unhandled firmware codes, so the listener cannot
     * tell these cases apart.
     */
    private void loginFailedNext() {
        if (onLoginFailedListener != null) {
            onLoginFailedListener.loginFailed();
        }
    }

    public void setOnLoginSuccesListener(OnLoginSuccesListener onLoginSuccesListener) {
        this.onLoginSuccesListener = onLoginSuccesListener;
    }

    public void setOnLoginFailedListener(OnLoginFailedListener onLoginFailedListener) {
        this.onLoginFailedListener = onLoginFailedListener;
    }

    public void setOnPsdNotCorrectListener(OnPsdNotCorrectListener onPsdNotCorrectListener) {
        this.onPsdNotCorrectListener = onPsdNotCorrectListener;
    }

    public void setOnOtherUserLoginListener(OnOtherUserLoginListener onOtherUserLoginListener) {
        this.onOtherUserLoginListener = onOtherUserLoginListener;
    }

    public void setOnLoginOutTimeListener(OnLoginOutTimeListener onLoginOutTimeListener) {
        this.onLoginOutTimeListener = onLoginOutTimeListener;
    }

    public void setOnDeviceRebootListener(OnDeviceRebootListener onDeviceRebootListener) {
        this.onDeviceRebootListener = onDeviceRebootListener;
    }

    public interface OnLoginSuccesListener {
        void loginSuccess();
    }

    public interface OnLoginFailedListener {
        void loginFailed();
    }

    public interface OnPsdNotCorrectListener {
        void psdNotCorrect();
    }

    public interface OnOtherUserLoginListener {
        void otherUserLogin();
    }

    public interface OnLoginOutTimeListener {
        void loginOutTime();
    }

    public interface OnDeviceRebootListener {
        void deviceReboot();
    }
}
