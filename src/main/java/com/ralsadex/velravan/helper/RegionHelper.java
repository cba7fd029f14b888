/*
 * Wraps three region requests and reports their results through optional listeners, passing
 * failures to BaseHelper's appErrorNext and serverErrorNext. getLoginRegion posts either an
 * account or a regcc, country and sid set to account/region and returns its region-domain map.
 * getUnsupportRegion fetches the unsupported-country list, and getCyregion fetches the region host
 * for one country code. Only getUnsupportRegion wraps its request in prepareHelperNext and
 * donehelperNext. ProtectHelper chains the last two by calling getCyregion from the
 * unsupported-list listener.
 */
package com.ralsadex.velravan.helper;

import com.ralsadex.velravan.bean.CyregionBean;
import com.ralsadex.velravan.bean.LoginRegionBean;
import com.ralsadex.velravan.bean.LoginRegionParam;
import com.ralsadex.velravan.bean.UnsupportBean;
import com.xnet.xnet2.core.ServerError;
import com.xnet.xnet2.core.Xhelper;
import com.xnet.xnet2.impl.XNormalCallback;

import java.util.HashMap;

import org.xutils.common.Callback;

public class RegionHelper extends BaseHelper {


    /**
     * Account-only lookup; regcc, country and sid are sent as null.
     */
    public void getLoginRegion(String account) {
        getLoginRegion(account, null, null, null);
    }

    /**
     * Lookup without an account; account is sent as null.
     */
    public void getLoginRegion(String regcc, String country, String sid) {
        getLoginRegion(null, regcc, country, sid);
    }

    public void getLoginRegion(String account, String regcc, String country, String sid) {

        // The constructor takes country, regcc, account, sid, an order that differs from this
        // method's parameters, so keep the positions matched when editing.
        LoginRegionParam param = new LoginRegionParam(country, regcc, account, sid);

        new Xhelper<LoginRegionBean>().xUrl("account/region")
                .xParam(param)
                .xPost(new XNormalCallback<LoginRegionBean>() {
                    @Override
                    public void successByValue(LoginRegionBean value) {
                        // Only the regdomains map of the response reaches the listener.
                        getLoginRegionNext(value.getRegdomains());
                    }

                    @Override
                    public void successNoValue() {

                    }

                    @Override
                    public void appError(Throwable t) {
                        appErrorNext(t);
                    }

                    @Override
                    public void serverError(ServerError serverError) {
                        serverErrorNext(serverError);
                    }

                    @Override
                    public void cancel(Callback.CancelledException cex) {

                    }

                    @Override
                    public void finish() {

                    }
                });

    }

    /**
     * Brackets its request with prepare and done, unlike the other two requests here, whose
     * callers must do their own bracketing if they need it.
     */
    public void getUnsupportRegion() {
        prepareHelperNext();
        new Xhelper<UnsupportBean>().xUrl("account/region/unsupport")
                .xGet(new XNormalCallback<UnsupportBean>() {
                    @Override
                    public void successByValue(UnsupportBean value) {
                        UnSupportRegionNext(value);
                    }

                    @Override
                    public void successNoValue() {

                    }

                    @Override
                    public void appError(Throwable t) {
                        appErrorNext(t);
                    }

                    @Override
                    public void serverError(ServerError serverError) {
                        serverErrorNext(serverError);
                    }

                    @Override
                    public void cancel(Callback.CancelledException cex) {

                    }

                    @Override
                    public void finish() {
                        donehelperNext();
                    }
                });
    }


    /**
     * code is formatted straight into the path, so a code of US requests account/US/cyregion. The
     * listener receives the response's region as the host name.
     */
    public void getCyregion(String code) {
        new Xhelper<CyregionBean>().xUrl(String.format("account/%s/cyregion", code))
                .xGet(new XNormalCallback<CyregionBean>() {
                    @Override
                    public void successByValue(CyregionBean value) {
                        GetHostNameNext(value.getRegion());
                    }

                    @Override
                    public void successNoValue() {

                    }

                    @Override
                    public void appError(Throwable t) {
                        appErrorNext(t);
                    }

                    @Override
                    public void serverError(ServerError serverError) {
                        serverErrorNext(serverError);
                    }

                    @Override
                    public void cancel(Callback.CancelledException cex) {

                    }

                    @Override
                    public void finish() {

                    }
                });
    }

    /**
     * Each dispatcher drops its event when no listener is set.
     */
    private void GetHostNameNext(String hostName) {
        if (onGetHostNameListener != null) onGetHostNameListener.GetHostName(hostName);
    }

    private void UnSupportRegionNext(UnsupportBean bean) {
        if (onUnSupportRegionListener != null) onUnSupportRegionListener.UnSupportRegion(bean);
    }

    private void getLoginRegionNext(HashMap<String, String> map) {
        if (ongetLoginRegionListener != null) ongetLoginRegionListener.getLoginRegion(map);
    }

    private OnGetHostNameListener onGetHostNameListener;

    public void setOnGetHostNameListener(OnGetHostNameListener onGetHostNameListener) {
        this.onGetHostNameListener = onGetHostNameListener;
    }

    private OnUnSupportRegionListener onUnSupportRegionListener;

    public void setOnUnSupportRegionListener(OnUnSupportRegionListener onUnSupportRegionListener) {
        this.onUnSupportRegionListener = onUnSupportRegionListener;
    }

    private OngetLoginRegionListener ongetLoginRegionListener;

    public void setOngetLoginRegionListener(OngetLoginRegionListener ongetLoginRegionListener) {
        this.ongetLoginRegionListener = ongetLoginRegionListener;
    }


    /**
     * ProtectHelper treats an empty host name from this listener as a connection failure.
     */
    public interface OnGetHostNameListener {
        void GetHostName(String hostName);
    }

    public interface OnUnSupportRegionListener {
        void UnSupportRegion(UnsupportBean bean);
    }

    public interface OngetLoginRegionListener {
        void getLoginRegion(HashMap<String, String> map);
    }


}
