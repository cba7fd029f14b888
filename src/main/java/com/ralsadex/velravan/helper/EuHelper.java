/*
 * Decides whether the device is in an EU country and reports the answer through
 * OnIsEuCountryListener. The SIM country code is checked first and answered at once; only when it
 * is empty does the code ask a remote country endpoint. In that network path any app or server
 * error reports false, and the request is bracketed by prepareHelperNext and donehelperNext, with
 * finish calling donehelperNext.
 */
package com.ralsadex.velravan.helper;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.ralsadex.velravan.bean.CountryBean;
import com.melrilix.common.utils.CommonConn;
import com.melrilix.common.utils.LanguageConn;
import com.xnet.xnet2.core.ServerError;
import com.xnet.xnet2.core.Xhelper;
import com.xnet.xnet2.impl.XNormalCallback;

import java.util.Arrays;
import java.util.List;

import org.xutils.common.Callback;

public class EuHelper extends BaseHelper {
    private OnIsEuCountryListener onIsEuCountryListener;

    public void checkPhoneArea(Context context) {
        // The EU list is read once per call and captured by the network callback below.
        List<String> EuCountrys = Arrays.asList(LanguageConn.EuCountrys);

        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String phoneCountry = tm.getSimCountryIso();  //获取中国用户会返回cn

        if (!TextUtils.isEmpty(phoneCountry)) {
            // Upper-cases the ISO code so a SIM value such as "de" is looked up as "DE".
            IsEuCountryNext(EuCountrys.contains(phoneCountry.toUpperCase()));
            donehelperNext();
        } else {
            prepareHelperNext();
            new Xhelper<>()
                    .xSelfUrl(CommonConn.outsideHost("https://api.vendor-cloud.example/v1.2/account/region/country"))
                    .setRetryCount(0)
                    .setTimeout(15*1000)
                    .xGet(new XNormalCallback<CountryBean>() {
                        @Override
                        public void successByValue(CountryBean value) {
                            String country = value.getCountry();
                            // An empty or missing country counts as non-EU, not as an error.
                            boolean IsEuCountry = (!TextUtils.isEmpty(country)) && EuCountrys.contains(country.toUpperCase());
                            IsEuCountryNext(IsEuCountry);
                        }

                        @Override
                        public void appError(Throwable exception) {
                            IsEuCountryNext(false);
                        }

                        @Override
                        public void serverError(ServerError error) {
                            IsEuCountryNext(false);
                        }

                        @Override
                        public void finish() {
                            donehelperNext();
                        }

                        // A cancelled request or a success without a body reports nothing to the
                        // listener.
                        @Override
                        public void cancel(Callback.CancelledException exception) {
                        }

                        @Override
                        public void successNoValue() {
                        }
                    });
        }
    }

    private void IsEuCountryNext(boolean IsEuCountry) {
        // The listener is optional; with none set the result is dropped.
        if (onIsEuCountryListener != null)
            onIsEuCountryListener.IsEuCountry(IsEuCountry);
    }


    public void setOnIsEuCountryListener(OnIsEuCountryListener onIsEuCountryListener) {
        this.onIsEuCountryListener = onIsEuCountryListener;
    }

    public interface OnIsEuCountryListener {
        void IsEuCountry(boolean isEu);
    }
}
