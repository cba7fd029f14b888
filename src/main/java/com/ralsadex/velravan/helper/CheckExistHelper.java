/*
 * Asks the server whether an account is already registered and turns the answer into one of four
 * optional listener calls. A registered account fires AlreadyExists, an unregistered one fires
 * checkAccountSuccess, a LOCKED server error fires frequent, and any other failure, local or from
 * the server, fires CantConnectServer. Start and finish still go through BaseHelper's
 * prepareHelperNext and donehelperNext.
 */
package com.ralsadex.velravan.helper;

import com.ralsadex.velravan.bean.RegisterBean;
import com.melrilix.common.utils.ServerConn;
import com.xnet.xnet2.core.ServerError;
import com.xnet.xnet2.core.Xhelper;
import com.xnet.xnet2.impl.XNormalCallback;

import org.xutils.common.Callback;

public class CheckExistHelper extends BaseHelper{
    private OnAlreadyExistsListener onAlreadyExistsListener;
    private onAccountNotExistListener onAccountNotExistListener;
    private OnCantConnectServerListener onCantConnectServerListener;
    private OnOperateFrequentListener onOperateFrequentListener;

    public void check(String account){
        prepareHelperNext();
        Xhelper<RegisterBean>register = new Xhelper<>();
        // String.format places the account text into the request path unchanged.
        register.xUrl(String.format("account/%s/registered",account)).xGet(new XNormalCallback<RegisterBean>() {
            @Override
            public void appError(Throwable t) {
                // Local failures are reported as a connection failure rather than through
                // appErrorNext.
                CantConnectServerNext();
            }

            @Override
            public void serverError(ServerError err) {
                // LOCKED is the only error id handled separately, as too-frequent requests; the
                // caller sees every other server error as a connection failure.
                if (err.getError_id() == ServerConn.LOCKED) {
                    getOperaFrequentNext();
                } else {
                    CantConnectServerNext();
                }
            }

            @Override
            public void finish() {
                donehelperNext();
            }

            @Override
            public void successByValue(RegisterBean registerCallBack) {
                // The not-registered branch calls the listener method named checkAccountSuccess.
                if (registerCallBack.isRegistered()){
                    alreadyExistsNext();
                }else {
                    accountNotExist();
                }
            }

            @Override
            public void successNoValue() {
            }

            @Override
            public void cancel(Callback.CancelledException cex) {
            }
        });
    }

    private void alreadyExistsNext(){
        // Each dispatcher skips its listener when it is unset, so a caller attaches only the
        // outcomes it handles.
        if (onAlreadyExistsListener!=null){
            onAlreadyExistsListener.AlreadyExists();
        }
    }

    private void accountNotExist(){
        if (onAccountNotExistListener!=null){
            onAccountNotExistListener.checkAccountSuccess();
        }
    }

    private void CantConnectServerNext(){
        if (onCantConnectServerListener!=null){
            onCantConnectServerListener.CantConnectServer();
        }
    }

    private void getOperaFrequentNext(){
        if (onOperateFrequentListener!=null){
            onOperateFrequentListener.frequent();
        }
    }

    public void setOnAccountNotExistListener(CheckExistHelper.onAccountNotExistListener onAccountNotExistListener) {
        this.onAccountNotExistListener = onAccountNotExistListener;
    }

    public void setOnAlreadyExistsListener(CheckExistHelper.OnAlreadyExistsListener onAlreadyExistsListener) {
        this.onAlreadyExistsListener = onAlreadyExistsListener;
    }

    public void setOnCantConnectServerListener(CheckExistHelper.OnCantConnectServerListener onCantConnectServerListener) {
        this.onCantConnectServerListener = onCantConnectServerListener;
    }

    public void setOnOperateFrequentListener(OnOperateFrequentListener onOperateFrequentListener) {
        this.onOperateFrequentListener = onOperateFrequentListener;
    }

    public interface OnAlreadyExistsListener{
        public void AlreadyExists();
    }

    public interface onAccountNotExistListener{
        public void checkAccountSuccess();
    }

    public interface OnCantConnectServerListener{
        public void CantConnectServer();
    }

    public interface OnOperateFrequentListener {
        public void frequent();
    }
}
