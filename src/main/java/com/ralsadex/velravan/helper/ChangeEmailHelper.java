/*
 * Sends an email change to the server as a PUT to account/email with the bean as its parameters,
 * and reports the outcome through the BaseHelper hooks plus one success listener.
 * prepareHelperNext runs before the request, errors go to appErrorNext or serverErrorNext, and
 * finish calls donehelperNext.
 */
package com.ralsadex.velravan.helper;

import com.ralsadex.velravan.bean.ChangeEmailBean;
import com.xnet.xnet2.core.ServerError;
import com.xnet.xnet2.core.Xhelper;
import com.xnet.xnet2.impl.XNormalCallback;

import org.xutils.common.Callback;

public class ChangeEmailHelper extends BaseHelper {
    private OnChangeEmailSuccessListener onChangeEmailSuccessListener;

    public void changeEmail(ChangeEmailBean changeEmailBean){
        prepareHelperNext();
        Xhelper<ChangeEmailBean>update = new Xhelper<>();
        update.xUrl("account/email").xParam(changeEmailBean).xPut(new XNormalCallback<Object>() {
            @Override
            public void appError(Throwable t) {
                appErrorNext(t);
            }

            @Override
            public void serverError(ServerError err) {
                serverErrorNext(err);
            }

            @Override
            public void finish() {
                donehelperNext();
            }

            @Override
            public void successByValue(Object o) {
                // A reply with a body and a reply without one both count as success.
                ChangeEmailSuccessNext();
            }

            @Override
            public void successNoValue() {
                ChangeEmailSuccessNext();
            }

            @Override
            public void cancel(Callback.CancelledException cex) {
            }
        });
    }

    private void ChangeEmailSuccessNext(){
        // With no listener set, success is dropped silently; a cancelled request also notifies
        // nobody.
        if (onChangeEmailSuccessListener!=null){
            onChangeEmailSuccessListener.changeEmailSuccess();
        }
    }

    public void setOnChangeEmailSuccessListener(OnChangeEmailSuccessListener onChangeEmailSuccessListener) {
        this.onChangeEmailSuccessListener = onChangeEmailSuccessListener;
    }

    public interface OnChangeEmailSuccessListener{
        void changeEmailSuccess();
    }
}
