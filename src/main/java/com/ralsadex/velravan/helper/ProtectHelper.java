/*
 * Drives an email-based check and a third-party sign-in completion, reporting each outcome through
 * optional single-slot listeners. checkRegionEmail first validates the address locally. It then
 * uses RegionHelper to reject countries in the server's unsupported list, resolves the country's
 * region host, switches the base URL through Ogg, and only then asks CheckExistHelper whether the
 * email is taken. reSendVeryfy and done are separate network calls; each opens with
 * prepareHelperNext and closes with donehelperNext from its finish hook. Listeners are plain
 * fields set before the call, and an unset listener drops its event.
 */
package com.ralsadex.velravan.helper;

import android.app.Activity;
import android.text.TextUtils;

import com.github.lorvolix.bean.user.LoginBean;
import com.ralsadex.velravan.bean.ThirdInfoBean;
import com.ralsadex.velravan.bean.ThirdParam;
import com.ralsadex.velravan.bean.VerifyBean;
import com.ralsadex.velravan.bean.VerifyParam;
import com.ralsadex.velravan.utils.Ogg;
import com.melrilix.common.utils.ServerConn;
import com.xnet.xnet2.core.ServerError;
import com.xnet.xnet2.core.Xhelper;
import com.xnet.xnet2.impl.XNormalCallback;

import java.util.List;

import org.xutils.common.Callback;

/**
 * @Description :  核身
 */
public class ProtectHelper extends BaseHelper {

    public void checkRegionEmail(Activity mContext, String email, String code) {
        // Empty and malformed input are reported before prepareHelperNext is called, so these two
        // paths need no matching donehelperNext.
        if (TextUtils.isEmpty(email)) {
            EmailEmptyNext();
        } else if (!email.matches("^\\w[\\w\\.\\-_]*\\w@\\w[\\w\\.\\-_]*\\w\\.[a-zA-Z][a-zA-Z\\.]*[a-zA-Z]$")) {
            EmailNotRuleNext();
        } else {
            // From here each path has to end in donehelperNext: the error, unsupported-region and
            // send-success dispatchers call it themselves, and the existence check forwards its
            // own done signal.
            prepareHelperNext();
            RegionHelper regionHelper = new RegionHelper();
            // Any transport or server failure in either region request is reported as cantConnect,
            // which also closes the prepare opened above.
            regionHelper.setOnAppErrorListener(t -> cantConnectNext());
            regionHelper.setOnServerErrorListener(serverError -> cantConnectNext());
            // Fires after getCyregion succeeds. An empty host counts as a connection failure;
            // otherwise the base URL is switched first, so that the existence check in checkEmail
            // goes to that region's server.
            regionHelper.setOnGetHostNameListener(hostname -> {
                if (TextUtils.isEmpty(hostname)) {
                    cantConnectNext();
                } else {

                    Ogg.changeBaseUrl(mContext, hostname);

                    checkEmail(email);
                }
            });
            // Fires once the unsupported list arrives. A listed code ends the flow and passes
            // along the whole list; otherwise the host lookup for code starts, and its result
            // arrives in the listener above.
            regionHelper.setOnUnSupportRegionListener(unsupportBean -> {
                List<String> countries = unsupportBean.getUnsupport();
                if (countries.contains(code)) {
                    InvalidRegionNext(countries);
                } else {
                    regionHelper.getCyregion(code);
                }
            });
            // Only this call starts the chain, which is why every listener above is set before it:
            // all later steps arrive through them.
            regionHelper.getUnsupportRegion();

        }
    }

    /**
     * Maps the existence check onto this helper's listeners. A free address counts as a send
     * success, a taken one as EmailRegistered, and both the server-unreachable and too-frequent
     * results as cantConnect; the check's done signal is forwarded as well.
     */
    private void checkEmail(String email) {
        CheckExistHelper checkExistHelper = new CheckExistHelper();
        checkExistHelper.setOnAccountNotExistListener(this::SendSuccessNext);
        checkExistHelper.setOnAlreadyExistsListener(this::EmailRegisteredNext);
        checkExistHelper.setOnCantConnectServerListener(this::cantConnectNext);
        checkExistHelper.setOnOperateFrequentListener(this::cantConnectNext);
        checkExistHelper.setOnDonehelperListener(this::donehelperNext);
        checkExistHelper.check(email);
    }

    /**
     * Posts email with the web-URL language and a fixed 0 to the vcs endpoint and reports the
     * returned sid on success. Server errors split three ways: LOCKED becomes operaFrequent,
     * NOT_FOUND becomes accountNotFound, and any other id becomes resendVerifyError. Transport
     * failures become resendCantConnect.
     */
    public void reSendVeryfy(String email) {
        prepareHelperNext();
        VerifyParam param = new VerifyParam(email, Ogg.getWebUrlLanguage(), 0);
        new Xhelper<VerifyBean>().xUrl("vcs")
                .xParam(param)
                .xPost(new XNormalCallback<VerifyBean>() {
                    @Override
                    public void successByValue(VerifyBean value) {
                        resendSuccessNext(value.getSid());
                    }

                    @Override
                    public void successNoValue() {

                    }

                    @Override
                    public void appError(Throwable t) {
                        resendCantConnectNext();
                    }

                    @Override
                    public void serverError(ServerError serverError) {
                        if (serverError.getError_id() == ServerConn.LOCKED)
                            getOperaFrequentNext();
                        else if (serverError.getError_id() == ServerConn.NOT_FOUND)
                            getAccountNotFoundNext();
                        else
                            resendVerifyErrorNext();
                    }

                    @Override
                    public void cancel(Callback.CancelledException cex) {

                    }

                    // Ends the bracket opened by prepareHelperNext at the start of this method.
                    @Override
                    public void finish() {
                        donehelperNext();
                    }
                });
    }

    /**
     * Completes a third-party sign-in. It posts the bean's platform, openId, secret, email,
     * country, sid and code to account/tplogin and hands the returned LoginBean to doneSuccess.
     */
    public void done(ThirdInfoBean bean) {
        prepareHelperNext();
        ThirdParam param = new ThirdParam(bean.getPlatform(), bean.getOpenId(), bean.getSecret());
        param.setEmail(bean.getEmail());
        param.setCountry(bean.getCountry());
        param.setSid(bean.getSid());
        param.setCode(bean.getCode());
        new Xhelper<LoginBean>().xUrl("account/tplogin")
                .xParam(param)
                .xPost(new XNormalCallback<LoginBean>() {
                    @Override
                    public void successByValue(LoginBean loginBean) {
                        doneSuccessNext(loginBean);
                    }

                    @Override
                    public void successNoValue() {

                    }

                    @Override
                    public void appError(Throwable t) {
                        doneCantConnectNext();
                    }

                    @Override
                    public void serverError(ServerError serverError) {

                        int id = serverError.getError_id();
                        String msg = serverError.getError_msg();

                        // Only an INVALID_ERROR whose message contains vcode is reported as a
                        // wrong verification code. Any other server error is reported as
                        // doneCantConnect, the same as a transport failure.
                        if ((id == ServerConn.INVALID_ERROR) && msg.contains("vcode")) {
                            verryIncorrectNext();
                            return;
                        }
                        doneCantConnectNext();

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
     * Each of these Next methods forwards one event to its listener only if one is set, so an
     * event with no listener is silently dropped.
     */
    private void EmailEmptyNext() {
        if (onEmailEmptyListener != null) onEmailEmptyListener.EmailEmpty();
    }

    private OnEmailEmptyListener onEmailEmptyListener;

    private OnServerErrorListener onServerErrorListener;

    private void ServerErrorNext() {
        if (onServerErrorListener != null) onServerErrorListener.ServerError();
    }

    private OnEmailNotRuleListener onEmailNotRuleListener;

    private void EmailNotRuleNext() {
        if (onEmailNotRuleListener != null) onEmailNotRuleListener.EmailNotRule();
    }

    private OnSendSuccessListener onSendSuccessListener;


    /**
     * Signals done before notifying, so the bracket opened in checkRegionEmail is closed before
     * the listener runs.
     */
    private void SendSuccessNext() {
        donehelperNext();
        if (onSendSuccessListener != null) onSendSuccessListener.SendSuccess();
    }

    private OnresendSuccessListener onresendSuccessListener;

    /**
     * sid is the value read from the vcs response in reSendVeryfy.
     */
    private void resendSuccessNext(String sid) {
        if (onresendSuccessListener != null) onresendSuccessListener.resendSuccess(sid);
    }

    private OnresendCantConnectListener onresendCantConnectListener;

    private void resendCantConnectNext() {
        if (onresendCantConnectListener != null) onresendCantConnectListener.resendCantConnect();
    }

    private OngetOperaFrequentListener ongetOperaFrequentListener;

    private void getOperaFrequentNext() {
        if (ongetOperaFrequentListener != null) ongetOperaFrequentListener.getOperaFrequent();

    }

    private OngetAccountNotFoundListener ongetAccountNotFoundListener;


    private void getAccountNotFoundNext() {
        if (ongetAccountNotFoundListener != null) ongetAccountNotFoundListener.getAccountNotFound();
    }

    private OnresendVerifyErrorListener onresendVerifyErrorListener;


    private void resendVerifyErrorNext() {
        if (onresendVerifyErrorListener != null)
            onresendVerifyErrorListener.resendVerifyError();
    }

    private OndoneSuccessListener ondoneSuccessListener;


    private void doneSuccessNext(LoginBean bean) {
        if (ondoneSuccessListener != null) ondoneSuccessListener.doneSuccess(bean);
    }

    private OndoneCantConnectListener ondoneCantConnectListener;


    private void doneCantConnectNext() {
        if (ondoneCantConnectListener != null) ondoneCantConnectListener.doneCantConnect();
    }

    private OnverryIncorrectListener onverryIncorrectListener;

    /**
     * Raised only from done, when the server rejects the verification code.
     */
    private void verryIncorrectNext() {
        if (onverryIncorrectListener != null) onverryIncorrectListener.verryIncorrect();
    }

    private OnCantConnectListener onCantConnectListener;

    /**
     * Shared by every region failure and by checkEmail's unreachable and too-frequent results, so
     * it closes the checkRegionEmail bracket itself before notifying.
     */
    private void cantConnectNext() {
        donehelperNext();
        if (onCantConnectListener != null) onCantConnectListener.cantConnect();
    }

    private OnInvalidRegionListener onInvalidRegionListener;


    /**
     * Ends checkRegionEmail when the country is unsupported; the listener gets the whole
     * unsupported list, not just the matched code.
     */
    private void InvalidRegionNext(List<String> list) {
        donehelperNext();
        if (onInvalidRegionListener != null) onInvalidRegionListener.InvalidRegion(list);
    }

    private OnEmailRegisteredListener onEmailRegisteredListener;


    private void EmailRegisteredNext() {
        if (onEmailRegisteredListener != null) onEmailRegisteredListener.EmailRegistered();
    }

    /**
     * Each setter replaces the single listener for its event, and passing null turns that event
     * off.
     */
    public void setOnCantConnectListener(OnCantConnectListener onCantConnectListener) {
        this.onCantConnectListener = onCantConnectListener;
    }

    public void setOnEmailEmptyListener(OnEmailEmptyListener onEmailEmptyListener) {
        this.onEmailEmptyListener = onEmailEmptyListener;
    }

    public void setOnEmailNotRuleListener(OnEmailNotRuleListener onEmailNotRuleListener) {
        this.onEmailNotRuleListener = onEmailNotRuleListener;
    }

    public void setOnEmailRegisteredListener(OnEmailRegisteredListener onEmailRegisteredListener) {
        this.onEmailRegisteredListener = onEmailRegisteredListener;
    }

    public void setOnInvalidRegionListener(OnInvalidRegionListener onInvalidRegionListener) {
        this.onInvalidRegionListener = onInvalidRegionListener;
    }

    public void setOnSendSuccessListener(OnSendSuccessListener onSendSuccessListener) {
        this.onSendSuccessListener = onSendSuccessListener;
    }

    public void setOnServerErrorListener(OnServerErrorListener onServerErrorListener) {
        this.onServerErrorListener = onServerErrorListener;
    }

    public void setOndoneCantConnectListener(OndoneCantConnectListener ondoneCantConnectListener) {
        this.ondoneCantConnectListener = ondoneCantConnectListener;
    }

    public void setOndoneSuccessListener(OndoneSuccessListener ondoneSuccessListener) {
        this.ondoneSuccessListener = ondoneSuccessListener;
    }

    public void setOngetAccountNotFoundListener(OngetAccountNotFoundListener ongetAccountNotFoundListener) {
        this.ongetAccountNotFoundListener = ongetAccountNotFoundListener;
    }

    public void setOngetOperaFrequentListener(OngetOperaFrequentListener ongetOperaFrequentListener) {
        this.ongetOperaFrequentListener = ongetOperaFrequentListener;
    }

    public void setOnresendCantConnectListener(OnresendCantConnectListener onresendCantConnectListener) {
        this.onresendCantConnectListener = onresendCantConnectListener;
    }

    public void setOnresendSuccessListener(OnresendSuccessListener onresendSuccessListener) {
        this.onresendSuccessListener = onresendSuccessListener;
    }

    public void setOnresendVerifyErrorListener(OnresendVerifyErrorListener onresendVerifyErrorListener) {
        this.onresendVerifyErrorListener = onresendVerifyErrorListener;
    }

    public void setOnverryIncorrectListener(OnverryIncorrectListener onverryIncorrectListener) {
        this.onverryIncorrectListener = onverryIncorrectListener;
    }


    /**
     * There is one single-method interface per event, so each can be supplied as a lambda or
     * method reference.
     */
    public interface OnEmailEmptyListener {
        void EmailEmpty();
    }

    public interface OnServerErrorListener {
        void ServerError();
    }

    public interface OnEmailNotRuleListener {
        void EmailNotRule();
    }

    public interface OnSendSuccessListener {
        void SendSuccess();
    }

    public interface OnresendSuccessListener {
        void resendSuccess(String sid);
    }

    public interface OnresendCantConnectListener {
        void resendCantConnect();
    }

    public interface OngetOperaFrequentListener {
        void getOperaFrequent();
    }

    public interface OngetAccountNotFoundListener {
        void getAccountNotFound();
    }

    public interface OnresendVerifyErrorListener {
        void resendVerifyError();
    }

    /**
     * Receives the LoginBean parsed from the account/tplogin response.
     */
    public interface OndoneSuccessListener {
        void doneSuccess(LoginBean bean);
    }

    public interface OndoneCantConnectListener {
        void doneCantConnect();
    }

    public interface OnverryIncorrectListener {
        void verryIncorrect();
    }

    public interface OnCantConnectListener {
        void cantConnect();
    }

    /**
     * list is the server's full unsupported-country list.
     */
    public interface OnInvalidRegionListener {
        void InvalidRegion(List<String> list);
    }

    public interface OnEmailRegisteredListener {
        void EmailRegistered();
    }

}
