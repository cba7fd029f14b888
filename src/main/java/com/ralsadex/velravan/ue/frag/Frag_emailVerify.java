/*
 * Drives the email verification step of sign-up. onNexts receives an EmailBean and shows its
 * address. It then either restores a cached sid and the remaining resend countdown, or requests a
 * new code at once. Done calls RegisterHelper.signUp with the email, password, country, sid and
 * typed code; on success it caches login data, fetches the user through UserHelper and moves to
 * Frag_register_account. A TimerHelper ticks once per second and shares the count field with
 * showResendUi to decide when Resend becomes clickable again.
 */
package com.ralsadex.velravan.ue.frag;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.github.lorvolix.module.CacheDbHelper;
import com.hiber.hiber.RootFrag;
import com.hiber.tools.Sgg;
import com.ralsadex.velravan.R;
import com.ralsadex.velravan.bean.EmailBean;
import com.ralsadex.velravan.bean.RegisterAccountBean;
import com.ralsadex.velravan.helper.CacheHelper;
import com.ralsadex.velravan.helper.EdWatcherHelper;
import com.ralsadex.velravan.helper.RegisterHelper;
import com.ralsadex.velravan.helper.TimerHelper;
import com.ralsadex.velravan.helper.UserHelper;
import com.ralsadex.velravan.utils.Ogg;
import com.ralsadex.velravan.widget.LoadRotateWidget;
import com.ralsadex.velravan.widget.ProtectWidget;
import com.melrilix.common.helper.FireBaseHelper;
import com.xnet.xnet2.core.Xhelper;

public class Frag_emailVerify extends RootFrag {

    @BindView(R.id.iv_verify_back)
    ImageView ivVerifyBack;
    @BindView(R.id.tv_verify_helpus)
    TextView tvVerifyHelpus;
    @BindView(R.id.et_verify_code)
    EditText etVerifyCode;
    @BindView(R.id.wd_verify_resend_loading)
    LoadRotateWidget wdVerifyResendLoading;
    @BindView(R.id.tv_verify_resend)
    TextView tvVerifyResend;
    @BindView(R.id.v_verify_line_check)
    View vVerifyLineCheck;
    @BindView(R.id.tv_verify_error)
    TextView tvVerifyError;
    @BindView(R.id.tv_verify_done)
    TextView tvVerifyDone;
    @BindView(R.id.wd_Verify_loading)
    LoadRotateWidget wdVerifyLoading;
    @BindView(R.id.wd_verify_protect)
    ProtectWidget wdVerifyProtect;

    /**
     * Drawn behind Done only while the code field holds exactly 6 characters; bt_default is used
     * otherwise.
     */
    private Drawable bt_selector;
    private Drawable bt_default;
    private int cr_resend;
    /**
     * cr_blue and cr_resend are both loaded from color_privacy in initRes.
     */
    private int cr_blue, cr_error, cr_unResend;
    private String resendStr;
    private TimerHelper resendTimer;

    //判断是哪个EdittextStatus的标志
    private int ED_INIT = 0x0;
    /**
     * These status values are plain instance ints compared with == in showEdUi; any other value
     * makes showEdUi do nothing.
     */
    private int ED_SUCCESS = 0x1;
    private int ED_INCORRECT = 0x02;
    private int ED_CLICK_EMAIL = 0x03;

    //距离发送验证码有效期
    private long countSec = 1000 * 90;
    //resend
    private int RESEND_CAN_NOT_CLICK = 0x00;
    /**
     * Resend states for showResendUi; only RESEND_COUNT_DOWN leaves count untouched, so the timer
     * can keep incrementing it.
     */
    private int RESEND_CAN_CLICK = 0x01;
    private int RESEND_COUNT_DOWN = 0x02;
    /**
     * Number of one-second ticks elapsed in the current countdown; incremented by each timer tick
     * and reset to 0 when the resend button becomes clickable or unclickable.
     */
    private int count = 0x00;
    private EmailBean emailBean;
    /**
     * Set by a successful resend or restored from cache in getCountDownCache, then sent with the
     * typed code in signUp; stays empty until one of those assigns it.
     */
    private String sid = "";

    /**
     * Becomes true once signUp succeeds, so a later Done press only retries the user fetch instead
     * of registering the same account again.
     */
    private boolean isRegisterSuccess;

    @Override
    public int onInflateLayout() {
        return R.layout.frag_emailverify;
    }

    /**
     * initRes must run before initUi, because showEdUi and showResendUi read the colors and
     * resendStr that initRes loads.
     */
    @Override
    public void initViewFinish(View view) {
        super.initViewFinish(view);
        initRes();
        initFocus();
        initTextWatch();
        initUi();
        initEvent();
    }

    @Override
    public boolean isReloadData() {
        return false;
    }

    private void initRes() {
        cr_resend = getRootColor(R.color.color_privacy);
        cr_unResend = getRootColor(R.color.color_resend_num);
        bt_selector = getRootDrawable(R.drawable.bg_coner_bt_fill_selector);
        bt_default = getRootDrawable(R.drawable.bg_coner_bt_c4ddff_uncheck);
        cr_blue = getRootColor(R.color.color_privacy);
        cr_error = getRootColor(R.color.color_error);
        resendStr = getRootString(R.string.resend);
    }

    private void initFocus() {
        // Any focus gain resets the field to the neutral blue-underline state, clearing a previous
        // incorrect-code error.
        etVerifyCode.setOnFocusChangeListener((View v, boolean hasFocus) -> {
            if (hasFocus) {
                showEdUi(ED_CLICK_EMAIL);
            }
        });

        // The keyboard request is delayed by 500 ms, so it runs after initUi's synchronous
        // hideKeyBoard call and the keyboard ends up shown for the code field.
        new Handler(Looper.myLooper()).postDelayed(() -> showInput(etVerifyCode), 500);
    }

    //显示键盘
    public void showInput(final View v) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(v, 0);
    }

    private void initTextWatch() {
        etVerifyCode.addTextChangedListener(new EdWatcherHelper() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                showEdUi(ED_CLICK_EMAIL);
                // Only the background changes: 5 or 7 characters keep bt_default, exactly 6 gives
                // bt_selector. The Done click listener itself does not check the length.
                tvVerifyDone.setBackground(Ogg.getEd(etVerifyCode).length() == 6 ? bt_selector : bt_default);

            }
        });
    }

    private void initUi() {
        Ogg.hideKeyBoard(activity);
        showEdUi(ED_INIT);
        showResendUi(RESEND_CAN_NOT_CLICK, resendStr);
    }

    private void initEvent() {
        ivVerifyBack.setOnClickListener((View v) -> {
            onBackPresss();
        });

        tvVerifyResend.setOnClickListener((View v) -> {
            clickResend();
        });

        tvVerifyDone.setOnClickListener((View v) -> {
            clickDone();
        });
    }

    /**
     * ED_INIT and ED_SUCCESS hide the underline and error text; ED_SUCCESS also focuses the field.
     * ED_INCORRECT shows the error color and message, and ED_CLICK_EMAIL shows the blue underline
     * with no error.
     */
    private void showEdUi(int edStatu) {
        if (edStatu == ED_INIT) {
            vVerifyLineCheck.setBackgroundColor(cr_blue);
            vVerifyLineCheck.setVisibility(View.GONE);
            tvVerifyError.setText("");
            tvVerifyError.setVisibility(View.GONE);
        } else if (edStatu == ED_SUCCESS) {
            vVerifyLineCheck.setBackgroundColor(cr_blue);
            vVerifyLineCheck.setVisibility(View.GONE);
            tvVerifyError.setText("");
            tvVerifyError.setVisibility(View.GONE);
            Ogg.setEdFocus(etVerifyCode);
        } else if (edStatu == ED_INCORRECT) {
            vVerifyLineCheck.setBackgroundColor(cr_error);
            vVerifyLineCheck.setVisibility(View.VISIBLE);
            tvVerifyError.setText(getRootString(R.string.verify_code_incorrect));
            tvVerifyError.setVisibility(View.VISIBLE);
        } else if (edStatu == ED_CLICK_EMAIL) {
            vVerifyLineCheck.setBackgroundColor(cr_blue);
            vVerifyLineCheck.setVisibility(View.VISIBLE);
            tvVerifyError.setText("");
            tvVerifyError.setVisibility(View.GONE);
            Ogg.setEdFocus(etVerifyCode);
        }
    }

    /**
     * All three states set the text passed in. RESEND_COUNT_DOWN uses the dimmer cr_unResend color
     * and keeps count, so the running countdown is not restarted.
     */
    private void showResendUi(int resendStatu, String str) {
        if (resendStatu == RESEND_CAN_NOT_CLICK) {
            count = 0;
            tvVerifyResend.setTextColor(cr_resend);
            tvVerifyResend.setClickable(false);
            tvVerifyResend.setText(str);
        } else if (resendStatu == RESEND_CAN_CLICK) {
            count = 0;
            tvVerifyResend.setTextColor(cr_resend);
            tvVerifyResend.setClickable(true);
            tvVerifyResend.setText(str);
        } else if (resendStatu == RESEND_COUNT_DOWN) {
            tvVerifyResend.setTextColor(cr_unResend);
            tvVerifyResend.setClickable(false);
            tvVerifyResend.setText(str);
        }
    }

    private void clickDone() {
        //埋点代码
        FireBaseHelper fb = FireBaseHelper.getInstance();
        fb.setEventID(FireBaseHelper.id_tcl_app_protect_done_button);

        Ogg.hideKeyBoard(activity);
        // After a successful registration a repeat press skips signUp, e.g. when only the user
        // fetch failed.
        if (isRegisterSuccess) {
            //已注册成功 直接获取用户信息
            getUserInfo();
        } else {
            signUp();
        }
    }

    /**
     * The prepare and done listeners swap the Done label for a spinner and show the protect
     * overlay while the request runs. Of the outcomes, only an incorrect verification code changes
     * the input UI; other failures just toast.
     */
    private void signUp() {
        RegisterHelper registerHelper = new RegisterHelper();
        registerHelper.setOnPreparehelperListener(() -> {
            wdVerifyProtect.setVisibility(View.VISIBLE);
            tvVerifyDone.setText("");
            wdVerifyLoading.setVisiblity();
        });

        registerHelper.setOnDonehelperListener(() -> {
            wdVerifyProtect.setVisibility(View.GONE);
            tvVerifyDone.setText(getRootString(R.string.Done));
            wdVerifyLoading.setGone();
        });

        registerHelper.setOnSignUpSuccessListener(loginBean -> {
            isRegisterSuccess = true;
            Sgg.getInstance(activity).putBoolean("LOGIN_PRE_FLAG", true);
            // The old cached user info is cleared before the new login bean is stored, so
            // getUserInfo works against the fresh registration.
            CacheDbHelper.getUserDbModel().clearUserInfo();
            //注册成功存入loginBean
            CacheHelper.setLoginbeanCache(loginBean);
            //重新初始化一次Xhelp
            CacheHelper.setXhelpInitCache();
            getUserInfo();
        });

        registerHelper.setOnSignupErrorListener(() -> {
            toast(R.string.sign_up_fail, 2000);
        });

        registerHelper.setOnCantConnectServerListener(() -> {
            toast(R.string.sign_up_fail, 2000);
        });

        registerHelper.setOnVerificationCodeIncorrectListener(() -> {
            showEdUi(ED_INCORRECT);
        });

        // The typed text is passed as is, with the sid from the last resend or from the cache.
        registerHelper.signUp(emailBean.getEmail(), emailBean.getPassword(), sid, Ogg.getEd(etVerifyCode), emailBean.getCountry());
    }

    /**
     * The uid comes from CacheHelper rather than from a parameter, so this is called only after
     * the login cache has been filled: by signUp's success listener, or on a repeat Done press
     * after registration succeeded.
     */
    private void getUserInfo() {
        UserHelper userHelper = new UserHelper();
        userHelper.setOnNoServerListener(()-> {
            toast(R.string.can_not_connect_server, 2000);
        });
        userHelper.setOnGetUserErrorListener(()-> {
            toast(R.string.sign_up_fail, 2000);
        });

        // The next screen gets the email wrapped in a RegisterAccountBean, and the user bean is
        // cached before navigating.
        userHelper.setOnGetUserSuccessListener(userBean -> {
            toast(R.string.register_success, 2000);
            CacheHelper.setUserBeanCache(userBean);
            //跳转到下一页
            toFrag(getClass(), Frag_register_account.class, new RegisterAccountBean(emailBean.getEmail()), true);
        });

        userHelper.getUserBean(CacheHelper.getUidCache());
    }

    /**
     * The Resend label is hidden while the request runs. Every failure path makes it clickable
     * again so the user can retry, and only success starts a new countdown.
     */
    private void clickResend() {
        Ogg.hideKeyBoard(activity);
        RegisterHelper registerHelper = new RegisterHelper();
        registerHelper.setOnPreparehelperListener(()-> {
            tvVerifyResend.setVisibility(View.GONE);
            wdVerifyResendLoading.setVisiblity(R.color.color_privacy);
        });
        registerHelper.setOnDonehelperListener(()-> {
            tvVerifyResend.setVisibility(View.VISIBLE);
            wdVerifyResendLoading.setGone();
        });
        // The new sid replaces the old one; ED_SUCCESS clears any error and focuses the field for
        // the fresh code.
        registerHelper.setOnResendSuccessListener((sid)-> {
            this.sid = sid;
            resendSuccess(sid);
            showEdUi(ED_SUCCESS);
        });
        registerHelper.setOnSendVerifyCodeErrorListener(()-> {
            showResendUi(RESEND_CAN_CLICK, resendStr);
            toast(R.string.can_not_connect_server, 2000);
        });
        registerHelper.setOnCantConnectListener(()-> {
            showResendUi(RESEND_CAN_CLICK, resendStr);
            toast(R.string.can_not_connect_server, 2000);
        });
        registerHelper.setOnOperateFrequentListener(()-> {
            showResendUi(RESEND_CAN_CLICK, resendStr);
            toast(R.string.too_many_attempts, 2000);
        });

        registerHelper.resend(emailBean.getEmail());
    }

    /**
     * resend发送成功方法 缓存发送时间和sid并开始倒计时
     */
    private void resendSuccess(String sid) {
        // The send time and sid are cached per email, so reopening this screen for the same
        // address within countSec resumes the countdown instead of sending again.
        CacheHelper.setRegisterCountdownCache(emailBean.getEmail(), System.currentTimeMillis(), sid);
        startCountDown(countSec);
    }

    @Override
    public void onNexts(Object object, View view, String nextMark) {
        // The previous screen must pass an EmailBean; the cast fails for any other object.
        emailBean = (EmailBean) object;

        setEmailToDes(emailBean.getEmail());
        //初始进入获取缓存countSec时间
        getCountDownCache(emailBean);
    }

    /**
     * 获取最后一次发送的时间 如果已超过有效期就直接进行resend
     */
    private void getCountDownCache(EmailBean emailBean) {
        long CountDownTime = CacheHelper.getRegisterCountdownCache(emailBean.getEmail());
        // Example: a code sent 30 s ago gives differTime 30000, which is at most 90000, so the
        // cached sid is restored and the countdown resumes from 60000 ms. Anything older than 90 s
        // triggers a new send at once.
        long differTime = System.currentTimeMillis() - CountDownTime;

        if (differTime > countSec) {
            clickResend();
        } else {
            this.sid = CacheHelper.getRegisterSidCache(emailBean.getEmail());
            startCountDown(countSec - differTime);
        }
    }

    /**
     * 启动定时器倒计时
     */
    private void startCountDown(long millus) {
        //先关闭旧的
        if (resendTimer != null) {
            // The old timer is stopped first so that two timers never advance the shared count
            // field at the same time.
            resendTimer.stop();
            resendTimer = null;
        }

        resendTimer = new TimerHelper(activity) {
            @Override
            public void doSomething() {
                // Example: millus 60000 shows 60 down to 1 over 60 ticks; on the 61st tick count
                // equals 60, Resend becomes clickable and the timer stops. A millus below 1000
                // makes Resend clickable on the first tick.
                if (count >= (millus / 1000)) {
                    count = 0;
                    showResendUi(RESEND_CAN_CLICK, resendStr);
                    resendTimer.stop();
                } else {
                    // Integer division truncates the remaining time, so 59500 ms counts down from
                    // 59.
                    int countNum = (int) (millus / 1000) - count;
                    String value = String.format(getRootString(R.string.resend_number), countNum);
                    showResendUi(RESEND_COUNT_DOWN, value);
                    count++;
                }
            }
        };
        // The arguments 0 and 1000 match the one-second steps assumed by the millus / 1000
        // arithmetic.
        resendTimer.start(0, 1000);
    }

    private void setEmailToDes(String email) {
        tvVerifyHelpus.setText(String.format(getRootString(R.string.verification_email), email));
    }

    /**
     * Stops the countdown timer so it no longer updates this screen's views, cancels pending
     * Xhelper requests, and returns to Frag_register; returning true marks the back press as
     * handled.
     */
    @Override
    public boolean onBackPresss() {
        Ogg.hideKeyBoard(activity);

        //关闭定时器
        if (resendTimer != null) {
            resendTimer.stop();
            resendTimer = null;
        }
        Xhelper.xCancelAllRequest();
        toFrag(getClass(), Frag_register.class, null, false);

        return true;
    }
}
