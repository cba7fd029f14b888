/*
 * Updates the account region with a PUT to account/region that carries the CountryBean, passing
 * start, error and finish to the BaseHelper hooks. Success with or without a response body reaches
 * the single changeRegionSuccess listener, and a cancelled request calls nothing.
 */
package com.ralsadex.velravan.helper;

import com.ralsadex.velravan.bean.CountryBean;
import com.xnet.xnet2.core.ServerError;
import com.xnet.xnet2.core.Xhelper;
import com.xnet.xnet2.impl.XNormalCallback;

import org.xutils.common.Callback;

public class ChangeRegionHelper extends BaseHelper {
    private OnChangeRegionSuccessListener onChangeRegionSuccessListener;

    public void changeRegion(CountryBean countryBean){
        prepareHelperNext();
        Xhelper<CountryBean>regionXhelper = new Xhelper<>();
        // prepareHelperNext has already run at this point, and donehelperNext in the finish
        // callback pairs with it.
        regionXhelper.xUrl("account/region").xParam(countryBean).xPut(new XNormalCallback<Object>() {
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
                ChangeRegionSuccessNext();
            }

            @Override
            public void successNoValue() {
                ChangeRegionSuccessNext();
            }

            @Override
            public void cancel(Callback.CancelledException cex) {
            }
        });
    }

    private void ChangeRegionSuccessNext(){
        // The listener is optional; if it was never set, the finish hook is the only visible
        // effect of a success.
        if (onChangeRegionSuccessListener!=null){
            onChangeRegionSuccessListener.changeRegionSuccess();
        }
    }

    public void setOnChangeRegionSuccessListener(OnChangeRegionSuccessListener onChangeRegionSuccessListener) {
        this.onChangeRegionSuccessListener = onChangeRegionSuccessListener;
    }

    public interface OnChangeRegionSuccessListener{
        void changeRegionSuccess();
    }
}
