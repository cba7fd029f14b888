/*
 * Collects a six-character verification code for an email change, in one of two modes chosen from
 * the ChangeEmailBean passed to onNexts: binding a new address when its new email is set,
 * otherwise verifying the old address. On arrival it either resumes a resend countdown cached for
 * that address or sends a new code through ForgotHelper. Submitting sends the code and session id
 * to ChangeEmailHelper, whose success callback moves on according to the mode.
 */
package com.ralsadex.velravan.ue.frag;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.lorvolix.bean.user.UserBean;
import com.github.lorvolix.cipher.AES128;
import com.hiber.hiber.RootFrag;
import com.hiber.tools.Sgg;
import com.ralsadex.velravan.R;
import com.ralsadex.velravan.bean.ChangeEmailBean;
import com.ralsadex.velravan.bean.ForgetBean;
import com.ralsadex.velravan.helper.CacheHelper;
import com.ralsadex.velravan.helper.ChangeEmailHelper;
import com.ralsadex.velravan.helper.EdWatcherHelper;
import com.ralsadex.velravan.helper.ForgotHelper;
import com.ralsadex.velravan.helper.TimerHelper;
import com.ralsadex.velravan.utils.Ogg;
import com.ralsadex.velravan.widget.LoadRotateWidget;
import com.ralsadex.velravan.widget.LoadingWidget;
import com.melrilix.common.utils.LoggUtil;

public class Frag_input_verification_code extends RootFrag {
    @BindView(R.id.tv_verify_resend)
    TextView tvVerifyResend;
    @BindView(R.id.wd_device_loading)
    LoadingWidget mLoadingWidget;
    @BindView(R.id.tv_verification_email)
    TextView mTvVerificationEmail;
    @BindView(R.id.tv_almost_done)
    TextView mTvAlmostDone;
    @BindView(R.id.et_verify_code)
    EditText mEdtVerifyCode;
    @BindView(R.id.bt_verify_email)
    TextView mTvVerifyEmail;
    @BindView(R.id.wd_recovery_resend_load)
    LoadRotateWidget wdResendLoad;
    @BindView(R.id.tv_verify_code_error)
    TextView mTvVerifyCodeError;
    /**
     * Copied from the bean in onNexts; a non-empty mNewEmail selects the new-address mode.
     */
    private String mOldEmail, mNewEmail;
    private ChangeEmailBean changeEmailBean;
    private TimerHelper resendTimer;
    /**
     * Resend window in milliseconds, 90000 ms being 90 seconds; it decides whether a cached send
     * is still counting down and is the full length after each successful resend.
     */
    private long countSec = 90000;//90s倒计时
    /**
     * Ticks already shown in the current countdown, reset to zero when the countdown ends or the
     * resend text becomes clickable.
     */
    private int count = 0;
    private int cr_resend, cr_resend_num;
    /**
     * sid comes from the last resend, either live or restored from the cache, and is sent along
     * with the code.
     */
    private String str_resend, sid;
    private int RESEND_INIT = 0x0, RESEND_CAN_CLICK = RESEND_INIT + 1, RESEND_COUNT_DOWN = RESEND_CAN_CLICK + 1;
    private Drawable bt_selector,bt_default;

    @Override
    public int onInflateLayout() {
        return R.layout.frag_input_verification_code;
    }

    @Override
    public void onNexts(Object o, View view, String tag) {
        // The passed object must be a ChangeEmailBean, otherwise the cast throws
        // ClassCastException.
        changeEmailBean = (ChangeEmailBean) o;
        mOldEmail = changeEmailBean.getOldemail();
        mNewEmail = changeEmailBean.getEmail();
        // The new email wins when both are set; when both are empty neither branch runs, so no
        // code is sent and no countdown starts.
        if (!TextUtils.isEmpty(mNewEmail)) {//绑定新邮箱
            mTvAlmostDone.setVisibility(View.VISIBLE);
            mTvVerifyEmail.setText(R.string.Done);
            setEmailToDes(mNewEmail);
            getCountDownCache(mNewEmail);
        } else if(!TextUtils.isEmpty(mOldEmail)){//跟换邮箱
            mTvAlmostDone.setVisibility(View.GONE);
            mTvVerifyEmail.setText(R.string.change_email);
            setEmailToDes(mOldEmail);
            getCountDownCache(mOldEmail);
        }

    }

    @Override
    public void initViewFinish(View root_view) {
        super.initViewFinish(root_view);
        initRes();
        initTextWatch();
    }

    private void initRes() {
        cr_resend_num = getRootColor(R.color.color_resend_num);
        cr_resend = getRootColor(R.color.colorPrimary);
        str_resend = getRootString(R.string.resend);
        bt_selector = getRootDrawable(R.drawable.bg_coner_bt_fill_selector);
        bt_default = getRootDrawable(R.drawable.bg_coner_bt_c4ddff_uncheck);
    }

    private void setEmailToDes(String emailStr) {
        String des = getRootString(R.string.verification_email);
        des = String.format(des, emailStr);
        mTvVerificationEmail.setText(des);
    }

    private void getCountDownCache(String email) {
        // Time since the last send to this address picks the action: sent 30000 ms ago, 30000 is
        // not above 90000, so the cached sid is restored and the countdown resumes with 60000 ms;
        // after 100000 ms a new code is sent.
        long time = CacheHelper.getForgotCountdownCache(email);
        long countCache = System.currentTimeMillis() - time;
        // At exactly 90000 ms the countdown resumes with 0 ms, and its first tick makes resend
        // clickable at once.
        if (countCache > countSec) {
            clickResend(email);
        } else {
            sid = CacheHelper.getForgotSidCache(email);
            startCountDown(countSec - countCache);
        }
    }

    private void initTextWatch() {
        mEdtVerifyCode.addTextChangedListener(new EdWatcherHelper() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                LoggUtil.record("Frag_bind_email", String.valueOf(s.length()));
                // The submit button is enabled only while the code text has exactly six
                // characters, and its background is switched to match.
                boolean enable = Ogg.getEd(mEdtVerifyCode).length() == 6;
                mTvVerifyEmail.setEnabled(enable);
                mTvVerifyEmail.setBackground(enable?bt_selector:bt_default);
            }
        });
    }

    /**
     * Any running timer is stopped first so only one countdown updates the resend text.
     */
    private void startCountDown(long millus) {
        if (resendTimer != null) {
            resendTimer.stop();
            resendTimer = null;
        }
        resendTimer = new TimerHelper(activity) {
            @Override
            public void doSomething() {
                // For millus 90000 the limit is 90: ticks with count 0 to 89 show 90 down to 1
                // seconds, and the tick with count 90 resets count, shows the resend text and
                // stops the timer, so the arithmetic assumes one tick per second.
                if (count >= millus / 1000) {
                    count = 0;
                    showResendUi(RESEND_CAN_CLICK, str_resend);
                    resendTimer.stop();
                } else {
                    int sec = (int) (millus / 1000) - count;
                    String resemdStr = String.format(getRootString(R.string.resend_number), sec);
                    showResendUi(RESEND_COUNT_DOWN, resemdStr);
                    count++;
                }
            }
        };

        resendTimer.start(0, 1000);
    }

    /**
     * INIT and CAN_CLICK both reset the tick count and use the primary color, but only CAN_CLICK
     * makes the text clickable; COUNT_DOWN uses the countdown color and leaves the count alone.
     */
    public void showResendUi(int type, String str) {
        if (type == RESEND_INIT) {
            count = 0;
            tvVerifyResend.setTextColor(cr_resend);
            tvVerifyResend.setClickable(false);
            tvVerifyResend.setText(str);
        } else if (type == RESEND_CAN_CLICK) {
            count = 0;
            tvVerifyResend.setTextColor(cr_resend);
            tvVerifyResend.setClickable(true);
            tvVerifyResend.setText(str);
        } else if (type == RESEND_COUNT_DOWN) {
            tvVerifyResend.setTextColor(cr_resend_num);
            tvVerifyResend.setClickable(false);
            tvVerifyResend.setText(str);

        }
    }

    private void resendSuccess(String sid, String email) {
        // Caching the send time and sid per address lets a return to this screen within 90 seconds
        // resume the countdown instead of sending another code.
        CacheHelper.setForgotCountdownCache(email, System.currentTimeMillis(), sid);
        startCountDown(countSec);
    }

    /**
     * The prepare and done callbacks swap the resend text for a spinner while the request runs;
     * each failure callback makes resend clickable again and shows a toast for its cause.
     */
    private void clickResend(String email) {
        Ogg.hideKeyBoard(activity);
        ForgotHelper helper = new ForgotHelper();
        helper.setOnPreparehelperListener(() -> {
            tvVerifyResend.setVisibility(View.GONE);
            wdResendLoad.setVisiblity(R.color.color_privacy);
        });
        helper.setOnDonehelperListener(() -> {
            tvVerifyResend.setVisibility(View.VISIBLE);
            wdResendLoad.setGone();
        });
        helper.setOnResendSuccessListener((sid) -> {
            this.sid = sid;
            resendSuccess(sid, email);
        });
        helper.setOnAccountNotFoundListener(() -> {
            showResendUi(RESEND_CAN_CLICK, str_resend);
            toast(R.string.inalid_email_address, 2000);
        });
        helper.setOnResendVerifyErrorListener(() -> {
            showResendUi(RESEND_CAN_CLICK, str_resend);
            toast(R.string.can_not_connect_server, 2000);
        });
        helper.setOnResendCantConnectListener(() -> {
            showResendUi(RESEND_CAN_CLICK, str_resend);
            toast(R.string.can_not_connect_server, 2000);
        });
        helper.setOnOperateFrequentListener(() -> {
            showResendUi(RESEND_CAN_CLICK, str_resend);
            toast(R.string.too_many_attempts, 2000);
        });
        helper.resend(email, 0);
    }

    @Override
    public boolean onBackPresss() {
        // An empty new email means the old address was being verified, so back returns to the
        // change-email screen with that address; otherwise it returns to the bind-email screen
        // with the bean.
        String email = changeEmailBean.getEmail();
        if (TextUtils.isEmpty(email)) {//老邮箱的验证
            toFrag(getClass(), Frag_change_email.class, new ForgetBean(changeEmailBean.getOldemail()), false);
        } else {//新邮箱的绑定
            toFrag(getClass(), Frag_bind_email.class, changeEmailBean, false);
        }
        return true;
    }

    @OnClick({R.id.bt_titlebar_back, R.id.bt_verify_email})
    public void onViewClicked(View view) {
        // The keyboard is hidden before either action, and the title back arrow takes the same
        // path as the system back key.
        Ogg.hideKeyBoard(activity);
        switch (view.getId()) {
            case R.id.bt_titlebar_back:
                onBackPresss();
                break;
            case R.id.bt_verify_email:
                verifyEmail();
                break;
        }
    }

    private void showVerifyCodeError() {
        mTvVerifyCodeError.setVisibility(View.VISIBLE);
    }

    private void verifyEmail() {
        String code = Ogg.getEd(mEdtVerifyCode);
        // Code and sid are written into the shared bean before the request, so the bean carried to
        // the next screen holds them too.
        changeEmailBean.setCode(code);
        changeEmailBean.setSid(sid);
        ChangeEmailHelper changeEmailHelper = new ChangeEmailHelper();
        changeEmailHelper.setOnPreparehelperListener(() -> {
            showLoading();
        });
        // Both error kinds show the same toast and reveal the code error label.
        changeEmailHelper.setOnServerErrorListener(serverError -> {
            toast(R.string.can_not_connect_server, 2000);
            showVerifyCodeError();
        });
        changeEmailHelper.setOnAppErrorListener(serverError -> {
            toast(R.string.can_not_connect_server, 2000);
            showVerifyCodeError();
        });
        changeEmailHelper.setOnChangeEmailSuccessListener(() -> {
            // In old-address mode success leads to binding a new address with the same bean; in
            // new-address mode the cached user's email is updated, the new email is stored
            // AES-encrypted under user_name, and the account screen opens.
            String email = changeEmailBean.getEmail();
            if (TextUtils.isEmpty(email)) {//老邮箱的验证
                toFrag(getClass(), Frag_bind_email.class, changeEmailBean, true);
            } else {
                UserBean userBean = CacheHelper.getUserBeanCache();
                userBean.setEmail(changeEmailBean.getEmail());
                CacheHelper.setUserBeanCache(userBean);
                Sgg.getInstance(activity).putString("user_name", AES128.getInstance().encrptByCBC(changeEmailBean.getEmail()));
                toFrag(getClass(), Frag_account.class, new ForgetBean(changeEmailBean.getEmail()), false);
            }
        });
        changeEmailHelper.setOnDonehelperListener(() -> {
            hideLoading();
        });
        changeEmailHelper.changeEmail(changeEmailBean);
    }

    private void showLoading() {
        if (!mLoadingWidget.isShown()) {
            mLoadingWidget.show();
        }
    }

    private void hideLoading() {
        if (mLoadingWidget.isShown()) {
            mLoadingWidget.hide();
        }
    }
}
