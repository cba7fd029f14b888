/*
 * Logs an account in against a server chosen per region. A region lookup, keyed by username or by
 * third-party platform, open id and secret, returns a map from country abbreviation to domain,
 * which is kept in abbr_domains. With exactly one entry the base URL is switched to that domain
 * and the login request is posted at once. With several, only the abbreviations go to the domain
 * listener, and the caller is expected to call selectDomain and then toLogin or loginThird.
 * Outcomes fan out to optional listener fields, and server error ids are mapped to specific
 * outcomes by serverLoginError.
 */
package com.ralsadex.velravan.helper;

import android.app.Activity;

import com.github.lorvolix.bean.user.LoginBean;
import com.ralsadex.velravan.bean.CountryCodeBean;
import com.ralsadex.velravan.bean.KickInfoBean;
import com.ralsadex.velravan.bean.LoginCheckParam;
import com.ralsadex.velravan.bean.LoginParam;
import com.ralsadex.velravan.bean.ThirdInfoBean;
import com.ralsadex.velravan.bean.ThirdParam;
import com.ralsadex.velravan.utils.Ogg;
import com.melrilix.common.utils.ServerConn;
import com.xnet.xnet2.core.ServerError;
import com.xnet.xnet2.core.Xhelper;
import com.xnet.xnet2.impl.XNormalCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.xutils.common.Callback;

/**
 * Every listener is optional: each private ...Next dispatcher null-checks its field, so an outcome
 * with no registered listener is dropped without any error.
 */
public class LoginHelper extends BaseHelper {
    private OnGetTokenSuccessListener onGetTokenSuccessListener;
    private OnGetTokenAPPErrorListener onGetTokenAPPErrorListener;
    private OnGetTokenServerErrorListener onGetTokenServerErrorListener;
    private OnGetKickOffInfoSuccessListener onGetKickOffInfoSuccessListener;
    private OnGetKickOffInfoErrorListener onGetKickOffInfoErrorListener;
    private OnLoginSuccessListener onLoginSuccessListener;
    private OnLoginAccountNotFoundListener onLoginAccountNotFoundListener;
    private OnNotMatchListener onUsernamePasswordNotMatchListener;
    private OnLoginNoServerListener onLoginNoServerListener;
    private OnLoginWrongManyTimesListener onLoginWrongManyTimesListener;
    private OnGetDomainListener onGetDomainListener;
    private OnOnThirdNeedCountryListener onOnThirdNeedCountryListener;

    /**
     * Entry point for password login; it goes through the region lookup rather than posting
     * directly, so the base URL points at the account's region before account/login is sent.
     */
    public void choiceDomain(Activity activity, String username, String password) {
        prepareHelperNext();
        toDomain(activity, username, password);
    }

    /**
     * 获取账号所在区域：只有一个区域时直接登录，多个区域时交由用户选择
     */
    private void toDomain(Activity activity, String username, String password) {
        prepareHelperNext();
        RegionHelper loginRegionHelper = new RegionHelper();
        // Transport and server failures of the lookup are both reported as no server, since no
        // domain is known to log in against; the helper cycle is closed first in each case.
        loginRegionHelper.setOnAppErrorListener(appException -> {
            donehelperNext();
            loginNoServerNext();
        });
        loginRegionHelper.setOnServerErrorListener(serverError -> {
            donehelperNext();
            loginNoServerNext();
        });
        // The map is stored before any branching so that domainsNext and a later selectDomain can
        // read it. A null or empty result means no region holds this username, and it is reported
        // as a username/password mismatch, not as account not found.
        loginRegionHelper.setOngetLoginRegionListener(abbr_domains -> {
            this.abbr_domains = abbr_domains;
            if (abbr_domains == null || abbr_domains.size() == 0) {
                donehelperNext();
                loginNotMatchNext();
                return;
            }
            // Single region: the base URL is switched before toLogin posts. The helper cycle is
            // not closed in this branch; toLogin's finish callback closes it.
            if (this.abbr_domains.size() == 1) {
                Ogg.changeBaseUrl(activity, getDomainByIndex(this.abbr_domains, 0));
                toLogin(username, password);
            } else {
                domainsNext();
            }
        });
        loginRegionHelper.getLoginRegion(username);
    }

    /**
     * Posts the credentials to account/login. A LoginBean goes to the success listener, a
     * transport failure reports no server, and server errors are sorted by serverLoginError. The
     * request goes to whatever base URL is current, so when it is called directly, selectDomain
     * must have run first.
     */
    public void toLogin(String username, String password) {
        prepareHelperNext();
        LoginParam loginParam = new LoginParam(username, password);
        new Xhelper<LoginBean>()
                .xUrl("account/login")
                .xParam(loginParam)
                .xPost(new XNormalCallback<LoginBean>() {
                    @Override
                    public void successByValue(LoginBean loginBean) {
                        loginSuccessNext(loginBean);
                    }

                    @Override
                    public void appError(Throwable ex) {
                        loginNoServerNext();
                    }

                    @Override
                    public void serverError(ServerError serverError) {
                        serverLoginError(serverError);
                    }


                    // A cancelled request notifies no listener.
                    @Override
                    public void cancel(Callback.CancelledException cex) {

                    }

                    // Closes the helper cycle that toLogin or the region lookup opened, whatever
                    // the outcome was.
                    @Override
                    public void finish() {
                        donehelperNext();
                    }

                    // A reply without a body notifies no login listener, so the caller receives no
                    // login result in that case.
                    @Override
                    public void successNoValue() {

                    }
                });
    }

    /**
     * Third-party counterpart of choiceDomain; the helper cycle is started inside
     * loginThirdDomain.
     */
    public void choiceThirdDomain(Activity activity, ThirdInfoBean info) {
        loginThirdDomain(activity, info);
    }


    /**
     * 获取第三方账号所在区域：只有一个区域时直接登录，没有区域时需要选择国家
     */
    private void loginThirdDomain(Activity activity, ThirdInfoBean info) {
        prepareHelperNext();
        RegionHelper loginRegionHelper = new RegionHelper();
        loginRegionHelper.setOnAppErrorListener(appException -> {
            donehelperNext();
            loginNoServerNext();
        });
        loginRegionHelper.setOnServerErrorListener(serverError -> {
            donehelperNext();
            loginNoServerNext();
        });
        loginRegionHelper.setOngetLoginRegionListener(abbr_domains -> {
            this.abbr_domains = abbr_domains;
            // Unlike password login, finding no region is not treated as an error. The
            // ThirdInfoBean is handed back through the need-country listener so the caller can
            // have a country chosen.
            if (abbr_domains == null || abbr_domains.size() == 0) {
                donehelperNext();
                OnThirdNeedCountryNext(info);
                return;
            }
            if (this.abbr_domains.size() == 1) {
                Ogg.changeBaseUrl(activity, getDomainByIndex(this.abbr_domains, 0));
                loginThird(info);
            } else {
                domainsNext();
            }
        });
        // The lookup keys on the same platform, open id and secret that loginThird later posts.
        loginRegionHelper.getLoginRegion(info.getPlatform(), info.getOpenId(), info.getSecret());
    }


    /**
     * Same outcome mapping and cycle handling as toLogin, but it posts a ThirdParam built from the
     * three identity fields to account/tplogin.
     */
    public void loginThird(ThirdInfoBean info) {
        prepareHelperNext();
        ThirdParam thirdParam = new ThirdParam(info.getPlatform(), info.getOpenId(), info.getSecret());
        new Xhelper<LoginBean>()
                .xUrl("account/tplogin")
                .xParam(thirdParam)
                .xPost(new XNormalCallback<LoginBean>() {
                    @Override
                    public void successByValue(LoginBean loginBean) {
                        loginSuccessNext(loginBean);
                    }

                    @Override
                    public void appError(Throwable ex) {
                        loginNoServerNext();
                    }

                    @Override
                    public void serverError(ServerError serverError) {
                        serverLoginError(serverError);
                    }


                    @Override
                    public void cancel(Callback.CancelledException cex) {

                    }

                    @Override
                    public void finish() {
                        donehelperNext();
                    }

                    @Override
                    public void successNoValue() {

                    }
                });
    }

    /**
     * Country abbreviation to domain, from the latest region lookup. It is replaced on every
     * lookup that returns, including a null result, and it stays null until a lookup returns.
     */
    private HashMap<String, String> abbr_domains;

    /**
     * Turns each map key into a CountryCodeBean that carries only the abbreviation, so listeners
     * see choices but never domains. The order follows HashMap iteration, not any sorting. For
     * example, keys "US" and "DE" give two beans with only countryAbbr set. The cycle is closed
     * after the listener returns.
     */
    private void domainsNext() {
        List<CountryCodeBean> list = new ArrayList<>();
        for (String key : this.abbr_domains.keySet()) {
            CountryCodeBean codeBean = new CountryCodeBean();
            codeBean.setCountryAbbr(key);
            list.add(codeBean);
        }
        GetDomainNext(list);
        donehelperNext();
    }

    /**
     * Maps the server's error id to one listener: INVALID_ERROR to mismatch, NOT_FOUND to account
     * not found, and LOCKED to too many wrong tries. Any other id falls back to no server.
     */
    private void serverLoginError(ServerError serverError) {
        switch (serverError.getError_id()) {
            case ServerConn.INVALID_ERROR:
                loginNotMatchNext();
                break;
            case ServerConn.NOT_FOUND:
                loginAccountNotFoundNext();
                break;
            case ServerConn.LOCKED:
                loginWrongManyTimesNext();
                break;
            default:
                loginNoServerNext();
        }
    }


    /**
     * Posts the username to account/logininfo and passes the returned KickInfoBean on. It neither
     * opens nor closes the helper cycle, and both failure kinds reach one error listener without
     * details.
     */
    public void getKickOffInfo(String username) {
        LoginCheckParam checkParam = new LoginCheckParam(username);
        new Xhelper<KickInfoBean>()
                .xUrl("account/logininfo")
                .xParam(checkParam)
                .xPost(new XNormalCallback<KickInfoBean>() {
                    @Override
                    public void successByValue(KickInfoBean KickInfoBean) {
                        getKickOffInfoSuccessNext(KickInfoBean);
                    }

                    @Override
                    public void appError(Throwable ex) {
                        getKickOffInfoErrorNext();
                    }

                    @Override
                    public void serverError(ServerError serverError) {
                        getKickOffInfoErrorNext();
                    }

                    @Override
                    public void successNoValue() {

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
     * Needs a prior region lookup to have stored abbr_domains; the domain is then picked by
     * abbreviation, usually one from the list sent by domainsNext.
     */
    public void selectDomain(Activity activity, String abbr) {
        Ogg.changeBaseUrl(activity, getDomainByAbbr(abbr_domains, abbr));
    }


    /**
     * Returns the domain stored under countryAbbr. When no key matches, it falls back to the value
     * of the first key in HashMap iteration order, which is not defined. For example, with US
     * mapped to a and DE to b, "DE" yields b, and "FR" yields whichever of a or b comes first. An
     * empty map makes key.get(0) throw IndexOutOfBoundsException.
     */
    private String getDomainByAbbr(HashMap<String, String> abbr_domains, String countryAbbr) {
        List<String> key = new ArrayList<>(abbr_domains.keySet());
        List<String> domain = new ArrayList<>();
        for (String k : key) {
            domain.add(abbr_domains.get(k));
        }
        for (String k : key) {
            if (k.equals(countryAbbr)) {
                return abbr_domains.get(k);
            }
        }
        return abbr_domains.get(key.get(0));
    }

    /**
     * Copies the values in key iteration order and returns the one at index. Both callers pass 0
     * only for a single-entry map, so the order cannot change the result.
     */
    private String getDomainByIndex(HashMap<String, String> abbr_domains, int index) {
        List<String> key = new ArrayList<>(abbr_domains.keySet());
        List<String> domain = new ArrayList<>();
        for (String k : key) {
            domain.add(abbr_domains.get(k));
        }
        return domain.get(index);
    }

    /**
     * The dispatchers below each forward one outcome to its listener, only when that listener is
     * set.
     */
    private void getKickOffInfoSuccessNext(KickInfoBean s) {
        if (onGetKickOffInfoSuccessListener != null) {
            onGetKickOffInfoSuccessListener.getKickOffInfoSuccess(s);
        }
    }

    private void getKickOffInfoErrorNext() {
        if (onGetKickOffInfoErrorListener != null) {
            onGetKickOffInfoErrorListener.getKickOffInfoError();
        }
    }

    private void getTokenSuccessNext(LoginBean s) {
        if (onGetTokenSuccessListener != null) {
            onGetTokenSuccessListener.getTokenSuccess(s);
        }
    }

    private void getTokenServerErrorNext(ServerError s) {
        if (onGetTokenServerErrorListener != null) {
            onGetTokenServerErrorListener.getTokenServerError(s);
        }
    }

    private void getTokenAPPErrorNext(Throwable s) {
        if (onGetTokenAPPErrorListener != null) {
            onGetTokenAPPErrorListener.getTokenAPPError(s);
        }
    }

    private void loginSuccessNext(LoginBean loginBean) {
        if (onLoginSuccessListener != null) {
            onLoginSuccessListener.loginSuccess(loginBean);
        }
    }

    private void loginAccountNotFoundNext() {
        if (onLoginAccountNotFoundListener != null) {
            onLoginAccountNotFoundListener.loginAccountNotFound();
        }
    }

    private void loginNotMatchNext() {
        if (onUsernamePasswordNotMatchListener != null) {
            onUsernamePasswordNotMatchListener.usernamePasswordNotMatch();
        }
    }

    private void loginNoServerNext() {
        if (onLoginNoServerListener != null) {
            onLoginNoServerListener.loginNoServer();
        }
    }

    private void loginWrongManyTimesNext() {
        if (onLoginWrongManyTimesListener != null) {
            onLoginWrongManyTimesListener.loginWrongManyTimes();
        }
    }

    private void GetDomainNext(List<CountryCodeBean> list) {
        if (onGetDomainListener != null) {
            onGetDomainListener.GetDomain(list);
        }
    }

    private void OnThirdNeedCountryNext(ThirdInfoBean info) {
        if (onOnThirdNeedCountryListener != null) {
            onOnThirdNeedCountryListener.OnThirdNeedCountry(info);
        }
    }

    /**
     * One single-method listener type per outcome, so a caller registers only the outcomes it
     * handles.
     */
    public interface OnGetKickOffInfoSuccessListener {
        void getKickOffInfoSuccess(KickInfoBean loginStateBean);
    }

    public interface OnGetKickOffInfoErrorListener {
        void getKickOffInfoError();
    }

    public interface OnGetTokenSuccessListener {
        void getTokenSuccess(LoginBean loginBean);
    }

    public interface OnGetTokenServerErrorListener {
        void getTokenServerError(ServerError serverError);
    }

    public interface OnGetTokenAPPErrorListener {
        void getTokenAPPError(Throwable appException);
    }


    /**
     * Login outcomes; a given request reaches at most one of these through its callbacks.
     */
    public interface OnLoginSuccessListener {
        void loginSuccess(LoginBean loginBean);
    }

    public interface OnLoginAccountNotFoundListener {
        void loginAccountNotFound();
    }

    public interface OnNotMatchListener {
        void usernamePasswordNotMatch();
    }

    public interface OnLoginNoServerListener {
        void loginNoServer();
    }

    public interface OnLoginWrongManyTimesListener {
        void loginWrongManyTimes();
    }

    /**
     * Receives the region choices built by domainsNext when an account maps to several regions.
     */
    public interface OnGetDomainListener {
        void GetDomain(List<CountryCodeBean> list);
    }

    /**
     * Receives the third-party identity back when no region is found for it.
     */
    public interface OnOnThirdNeedCountryListener {
        void OnThirdNeedCountry(ThirdInfoBean info);
    }

    /**
     * Each setter replaces the previous listener; passing null turns that outcome off.
     */
    public void setOnGetDomainListener(OnGetDomainListener onGetDomainListener) {
        this.onGetDomainListener = onGetDomainListener;
    }

    public void setOnGetKickOffInfoErrorListener(OnGetKickOffInfoErrorListener onGetKickOffInfoErrorListener) {
        this.onGetKickOffInfoErrorListener = onGetKickOffInfoErrorListener;
    }

    public void setOnGetKickOffInfoSuccessListener(OnGetKickOffInfoSuccessListener onGetKickOffInfoSuccessListener) {
        this.onGetKickOffInfoSuccessListener = onGetKickOffInfoSuccessListener;
    }

    public void setOnGetTokenAPPErrorListener(OnGetTokenAPPErrorListener onGetTokenAPPErrorListener) {
        this.onGetTokenAPPErrorListener = onGetTokenAPPErrorListener;
    }

    public void setOnGetTokenServerErrorListener(OnGetTokenServerErrorListener onGetTokenServerErrorListener) {
        this.onGetTokenServerErrorListener = onGetTokenServerErrorListener;
    }

    public void setOnGetTokenSuccessListener(OnGetTokenSuccessListener onGetTokenSuccessListener) {
        this.onGetTokenSuccessListener = onGetTokenSuccessListener;
    }

    public void setOnLoginAccountNotFoundListener(OnLoginAccountNotFoundListener onLoginAccountNotFoundListener) {
        this.onLoginAccountNotFoundListener = onLoginAccountNotFoundListener;
    }

    public void setOnLoginNoServerListener(OnLoginNoServerListener onLoginNoServerListener) {
        this.onLoginNoServerListener = onLoginNoServerListener;
    }

    public void setOnLoginNotMatchListener(OnNotMatchListener onUsernamePasswordNotMatchListener) {
        this.onUsernamePasswordNotMatchListener = onUsernamePasswordNotMatchListener;
    }

    public void setOnLoginSuccessListener(OnLoginSuccessListener onLoginSuccessListener) {
        this.onLoginSuccessListener = onLoginSuccessListener;
    }

    public void setOnLoginWrongManyTimesListener(OnLoginWrongManyTimesListener onLoginWrongManyTimesListener) {
        this.onLoginWrongManyTimesListener = onLoginWrongManyTimesListener;
    }

    public void setOnOnThirdNeedCountryListener(OnOnThirdNeedCountryListener onOnThirdNeedCountryListener) {
        this.onOnThirdNeedCountryListener = onOnThirdNeedCountryListener;
    }
}
