/*
 * Finds the regional server for a username during account recovery and switches the app's base URL
 * to it. RegionHelper returns a map from region abbreviation to domain, kept in abbr_domains. An
 * empty result reports no address. A single entry is applied at once and reported as one address.
 * Several entries are offered to the caller as CountryCodeBeans carrying only the abbreviation,
 * and selectDomain then applies the chosen one. Both error kinds report no server, and every
 * outcome calls donehelperNext to match the opening prepareHelperNext.
 */
package com.ralsadex.velravan.helper;

import android.app.Activity;

import com.ralsadex.velravan.bean.CountryCodeBean;
import com.ralsadex.velravan.utils.Ogg;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ForgotChooseAddrHelper extends BaseHelper {

    private HashMap<String, String> abbr_domains;
    private OnForgotChooseAddrNoServerListener onForgotChooseAddrNoServerListener;
    private OnFrogotNoAddrListener onFrogotNoAddrListener;
    private OnGetAddrListener onGetAddrListener;
    private OnGetOneAddrListener onGetOneAddrListener;

    public void toDomain(final Activity activity, String mUsername) {
        prepareHelperNext();
        RegionHelper regionHelper = new RegionHelper();
        regionHelper.setOnAppErrorListener(appError -> {
            donehelperNext();
            forgotChooseAddrNoServerNext();
        });
        regionHelper.setOnServerErrorListener(serverError -> {
            donehelperNext();
            forgotChooseAddrNoServerNext();
        });
        regionHelper.setOngetLoginRegionListener(baseUrls -> {
            // Stored before the size check so selectDomain can use the same map later.
            abbr_domains = baseUrls;
            if (baseUrls == null || baseUrls.size() == 0) {
                donehelperNext();
                onFrogotNoAddrNext();
            } else {
                if (abbr_domains.size() == 1) {
                    // With exactly one entry, index 0 is that entry's domain.
                    Ogg.changeBaseUrl(activity, getDomainByIndex(abbr_domains, 0));
                    GetOneAddrNext();
                    donehelperNext();
                } else {
                    List<CountryCodeBean> lists = new ArrayList<>();
                    // List order follows HashMap iteration order, not any sorting.
                    for (String abbr : abbr_domains.keySet()) {
                        CountryCodeBean bean = new CountryCodeBean();
                        bean.setCountryAbbr(abbr);
                        lists.add(bean);
                    }
                    GetAddrNext(lists);
                    donehelperNext();
                }
            }
        });
        regionHelper.getLoginRegion(mUsername);
    }

    public void selectDomain(Activity activity, String abbr) {
        Ogg.changeBaseUrl(activity, getDomainByAbbr(abbr_domains, abbr));
    }

    /**
     * The match is exact and case-sensitive. An unknown abbreviation falls back to the first key
     * in iteration order; for example "FR" against keys "US" and "DE" returns whichever of those
     * iterates first.
     */
    private String getDomainByAbbr(HashMap<String, String> abbr_domains, String abbr) {
        List<String> abbrs = new ArrayList<>(abbr_domains.keySet());
        List<String> domains = new ArrayList<>();
        for (String s : abbrs) {
            domains.add(abbr_domains.get(s));
        }

        for (String s : abbrs) {
            if (s.equals(abbr)) {
                return abbr_domains.get(s);
            }
        }

        return abbr_domains.get(abbrs.get(0));
    }

    /**
     * Values are indexed in keySet iteration order. The only call passes 0 on a one-entry map,
     * where the order cannot matter.
     */
    private String getDomainByIndex(HashMap<String, String> abbr_domains, int index) {
        List<String> abbrs = new ArrayList<>(abbr_domains.keySet());
        List<String> domains = new ArrayList<>();
        for (String abbr : abbrs) {
            domains.add(abbr_domains.get(abbr));
        }

        return domains.get(index);
    }

    private void forgotChooseAddrNoServerNext() {
        if (onForgotChooseAddrNoServerListener != null)
            onForgotChooseAddrNoServerListener.forgotChooseAddrNoServer();
    }

    private void GetOneAddrNext() {
        if (onGetOneAddrListener != null)
            onGetOneAddrListener.GetOneAddr();
    }

    private void GetAddrNext(List<CountryCodeBean> lists) {
        if (onGetAddrListener != null)
            onGetAddrListener.GetAddr(lists);
    }

    private void onFrogotNoAddrNext() {
        if (onFrogotNoAddrListener != null)
            onFrogotNoAddrListener.frogotNoAddrListener();
    }

    public void setForgotChooseAddrNoServerListener(OnForgotChooseAddrNoServerListener onForgotChooseAddrNoServerListener) {
        this.onForgotChooseAddrNoServerListener = onForgotChooseAddrNoServerListener;
    }

    public void setOnFrogotNoAddrListener(OnFrogotNoAddrListener onFrogotNoAddrListener) {
        this.onFrogotNoAddrListener = onFrogotNoAddrListener;
    }

    public void setOnGetAddrListener(OnGetAddrListener onGetAddrListener) {
        this.onGetAddrListener = onGetAddrListener;
    }

    public void setOnGetOneAddrListener(OnGetOneAddrListener onGetOneAddrListener) {
        this.onGetOneAddrListener = onGetOneAddrListener;
    }


    public interface OnForgotChooseAddrNoServerListener {
        void forgotChooseAddrNoServer();
    }

    public interface OnGetOneAddrListener {
        void GetOneAddr();
    }

    public interface OnGetAddrListener {
        void GetAddr(List<CountryCodeBean> lists);
    }

    public interface OnFrogotNoAddrListener {
        void frogotNoAddrListener();
    }
}
