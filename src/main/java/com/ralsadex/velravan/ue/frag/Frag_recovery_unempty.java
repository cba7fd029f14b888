/*
 * Drives the second step of password recovery: the user enters the emailed verification code and a
 * new password, and can request a fresh code after a 90-second countdown. onNexts receives the
 * ForgetBean carrying the email, then either resumes a countdown from the cached send time or
 * requests a new code. A successful request stores the returned sid, which is sent back with the
 * code and password when Done is tapped. The fields sid, count and resendTimer are shared between
 * the network callbacks, the timer and the buttons. The underline and error widgets are redrawn
 * only through showEdUi, and the resend button only through showResendUi.
 */
package com.ralsadex.velravan.ue.frag;

import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.hiber.hiber.RootFrag;
import com.ralsadex.velravan.R;
import com.ralsadex.velravan.bean.ForgetBean;
import com.ralsadex.velravan.helper.CacheHelper;
import com.ralsadex.velravan.helper.EdWatcherHelper;
import com.ralsadex.velravan.helper.ForgotHelper;
import com.ralsadex.velravan.helper.TimerHelper;
import com.ralsadex.velravan.utils.Ogg;
import com.ralsadex.velravan.widget.LoadRotateWidget;
import com.ralsadex.velravan.widget.ProtectWidget;
import com.xnet.xnet2.core.Xhelper;

public class Frag_recovery_unempty extends RootFrag {
    @BindView(R.id.iv_recovery_back)                //返回键
    ImageView ivRecoveryBack;
    @BindView(R.id.tv_recovery_des)                 //说明文字
            TextView tvRecoveryDes;
    @BindView(R.id.et_recovery_verifycode)          //验证码输入框
            EditText etRecoveryVerifycode;
    @BindView(R.id.tv_verify_resend)                //重新编写按钮
            TextView tvVerifyResend;
    @BindView(R.id.wd_recovery_resend_load)         //重新编写等待时的加载圈
            LoadRotateWidget wdResendLoad;
    @BindView(R.id.v_recovery_verifiycode_lineCheck)     //输入验证码时下划线
            View vRecoveryVerifiycodeLineCheck;
    @BindView(R.id.tv_recovery_Verifycode_error)    //输入验证码时错误提示
            TextView tvRecoveryVerifycodeError;
    @BindView(R.id.et_recovery_password)            //设置新密码输入框
            EditText etRecoveryPassword;
    @BindView(R.id.iv_recovery_password_deleted)    //清空填写的密码
            ImageView ivPasswordDeleted;
    @BindView(R.id.v_recovery_password_lineCheck)   //设置新密码下划线
            View vRecoveryPasswordLineCheck;
    @BindView(R.id.tv_recovery_password_error)      //设置新密码错误显示
            TextView tvRecoveryPasswordError;
    @BindView(R.id.tv_recovery_done)                //设置完成按钮
            TextView tvRecoveryDone;
    @BindView(R.id.wd_recovery_loading)             //进行中加载圈
            LoadRotateWidget wdRecoveryLoading;
    @BindView(R.id.wd_recovery_protect)             //进行中的屏蔽
            ProtectWidget wdRecoveryProtect;
    @BindView(R.id.iv_login_eye)
    ImageView ivLoginEye;
    /**
     * States for showResendUi, compared with ==: INIT and COUNT_DOWN leave the button unclickable,
     * and only CAN_CLICK makes it tappable.
     */
    private int RESEND_INIT = 0;                    //"重新编写"按钮初始状态
    private int RESEND_CAN_CLICK = 1;               //"重新编写"按钮可点状态
    private int RESEND_COUNT_DOWN = 2;              //"重新编写"按钮计时状态

    /**
     * States for showEdUi; the two CLICK states are the ones passed by the focus listeners that
     * initEvent installs.
     */
    private int ED_INIT = 0;                        //输入框初始状态
    private int ED_SUCCESS = 1;                     //验证码输入可行的显示状态
    private int ED_VERIFY_INCORRECT = 2;            //验证码输入不可行的显示状态
    private int ED_PASSWORD_NOT_MATCH = 3;          //密码设置不可行的显示状态
    private int ED_PASSWORD_NOT_SYMBOL_MATCH = 4;   //密码设置不可行的显示状态,3/4 区分是两种提示信息
    private int ED_VERIFIFY_CLICK = 5;              //点击后的显示状态
    private int ED_PASSWORD_CLICK = 6;              //点击后的显示状态

    /**
     * showDoneUi assigns exactly one of these two instances as the Done background, and clickdone
     * compares that background with btCheck by reference, so the button is treated as enabled only
     * while btCheck is the instance set.
     */
    private Drawable btUncheck;                     //完成按钮状态
    private Drawable btCheck;

    /**
     * Colour ints are resolved once in initRes and reused whenever showEdUi or showResendUi
     * repaints.
     */
    private int cr_resend_num;                      //倒计时数字
    private int cr_resend;                          //"重新编写"正常字体
    private int cr_error;                           //报错的下划线显示
    private int cr_blue;                            //正常的下划线添加

    /**
     * The countdown length in milliseconds, 90000 ms = 90 s. It is used for a fresh countdown and
     * as the limit when getCountDownCache decides whether a cached send time has expired.
     */
    private long countSec = 90000;                //90秒的倒计时(注)


    private Drawable eyeCheck;                      //密码不显示的显示
    private Drawable eyeUnCheck;                    //密码显示的显示

    private TimerHelper resendTimer;              //计时器
    /**
     * Seconds already shown by the current countdown. The timer callback increments it, and the
     * end branch and the INIT and CAN_CLICK states of showResendUi set it back to 0.
     */
    private int count = 0;                          //倒计时已经过的秒数
    private ForgetBean forgetBean;                  //忘记密码请求后的实体类
    /**
     * Comes either from a successful resend or from the cache in getCountDownCache, and is sent
     * with the final request in clickdone.
     */
    private String sid;                             //获取验证码后返回的sid
    private String str_resend;                      //"重新编写"正常文字

    @Override
    public boolean isReloadData() {
        return false;
    }

    @Override
    public int onInflateLayout() {
        return R.layout.frag_recovery_unempty;
    }

    @Override
    public void initViewFinish(View view) {
        // initRes has to run before initUi, because initUi paints with cr_blue and the resend
        // colours and passes str_resend, all of which are null or 0 until initRes has loaded them.
        super.initViewFinish(view);
        initRes();
        initEvent();
        initUi();
    }

    private void initRes() {
        btUncheck = getRootDrawable(R.drawable.bg_coner_bt_c4ddff_uncheck);
        btCheck = getRootDrawable(R.drawable.bg_coner_login_selector);
        cr_resend_num = getRootColor(R.color.color_resend_num);
        cr_resend = getRootColor(R.color.colorPrimary);
        cr_error = getRootColor(R.color.color_error);
        cr_blue = getRootColor(R.color.color_privacy);
        eyeCheck = getRootDrawable(R.drawable.ic_display);
        eyeUnCheck = getRootDrawable(R.drawable.ic_hide);
        str_resend = getRootString(R.string.resend);
    }

    private void initEvent() {
        ivRecoveryBack.setOnClickListener(v -> onBackPresss());                                 //返回键
        tvVerifyResend.setOnClickListener(v -> clickResend());                                  //重新编写
        ivPasswordDeleted.setOnClickListener(v -> etRecoveryPassword.setText(""));              //清空密码
        tvRecoveryDone.setOnClickListener(v -> clickdone());                                    //完成按钮
        // Gaining focus on either field swaps the underline and error widgets into that field's
        // editing layout.
        setEdFocus(etRecoveryVerifycode, ED_VERIFIFY_CLICK);                              //验证码输入框点击后变色
        setEdFocus(etRecoveryPassword, ED_PASSWORD_CLICK);                                //密码输入框点击后变色
        // Both fields share one watcher setup, so any edit in either one re-evaluates whether Done
        // is enabled.
        setEdWatcher(etRecoveryVerifycode, etRecoveryPassword);                    //检测输入行为
        ivLoginEye.setOnClickListener((v) -> clickEye());                                       //眼睛图标点击
    }

    /**
     * The new input type is picked by exact comparison with TYPE_TEXT_VARIATION_VISIBLE_PASSWORD,
     * so any other current type switches to visible. The eye icon is toggled separately by
     * comparing the current drawable reference with eyeCheck, not by reading the input type.
     */
    private void clickEye() {
        //密码显示/隐藏变化
        etRecoveryPassword.setInputType(etRecoveryPassword.getInputType() == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD : InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        etRecoveryPassword.requestFocus();
        etRecoveryPassword.setSelection(etRecoveryPassword.getText().toString().length());      //切换后将EditText光标置于末尾
        //根据输入类别切换显示的image
        ivLoginEye.setImageDrawable(ivLoginEye.getDrawable() == eyeCheck ? eyeUnCheck : eyeCheck);
    }

    /**
     * The prepare and done callbacks swap the resend text for a loading spinner around the
     * request. On success the sid is saved and the countdown starts. Every failure callback puts
     * the button back into CAN_CLICK with the normal text so the user can retry, and shows a toast
     * that depends on the failure kind.
     */
    private void clickResend() {
        Ogg.hideKeyBoard(activity);                                                             //收起键盘
        //重新发送验证码请求
        ForgotHelper helper = new ForgotHelper();
        helper.setOnPreparehelperListener(() -> {                                               //准备网络请求
            tvVerifyResend.setVisibility(View.GONE);                                            //隐藏"重新编写"字样
            wdResendLoad.setVisiblity(R.color.color_privacy);                                   //显示加载
        });
        helper.setOnDonehelperListener(() -> {                                                  //网络请求完成
            tvVerifyResend.setVisibility(View.VISIBLE);                                         //显示"重新编写"字样
            wdResendLoad.setGone();                                                             //隐藏加载
        });
        helper.setOnResendSuccessListener(sid -> {                                              //验证码请求成功
            this.sid = sid;                                                                     //将成功请求的sid保存起来,在之后完成密码修改时使用
            resendSuccess(this.sid);                                                            //存储并开始倒计时
            showEdUi(ED_SUCCESS);                                                               //显示文本框下划线
        });
        helper.setOnAccountNotFoundListener(() -> {                                             //邮箱账户不存在
            showResendUi(RESEND_CAN_CLICK, str_resend);                                         //显示"重新编写"
            toast(R.string.inalid_email_address, 2000);                                         //显示toast
        });
        helper.setOnResendVerifyErrorListener(() -> {                                           //发送验证码错误
            showResendUi(RESEND_CAN_CLICK, str_resend);                                         //显示"重新编写"
            toast(R.string.can_not_connect_server, 2000);                                       //显示toast
        });
        helper.setOnResendCantConnectListener(() -> {                                           //无法连接服务器
            showResendUi(RESEND_CAN_CLICK, str_resend);                                         //显示"重新编写"
            toast(R.string.can_not_connect_server, 2000);                                       //显示toast
        });
        helper.setOnOperateFrequentListener(() -> {                                             //操作频繁
            showResendUi(RESEND_CAN_CLICK, str_resend);                                         //显示"重新编写"
            toast(R.string.too_many_attempts, 2000);                                            //显示
        });
        // forgetBean must already have been set by onNexts; clickResend is reached from there
        // through getCountDownCache or later from the button.
        helper.resend(forgetBean.getEmail());
    }

    /**
     * Caching the email, the current time and the sid lets getCountDownCache resume the remaining
     * countdown and reuse the sid if this screen is opened again within 90 s.
     */
    private void resendSuccess(String sid) {
        //将sid和获取验证码的时间进行存储
        CacheHelper.setForgotCountdownCache(forgetBean.getEmail(), System.currentTimeMillis(), sid);
        startCountDown(countSec);                                                               //启动计时器
    }


    /**
     * Does nothing unless showDoneUi has set btCheck as the background, which happens only for a
     * 6-character code and a non-empty password. The password is then checked locally, first for
     * symbols or spaces and then against the format pattern, before any request is sent.
     */
    private void clickdone() {
        Ogg.hideKeyBoard(activity);                         //收起键盘
        showEdUi(ED_INIT);                                  //重置下划线
        //检测完成按钮背景
        if (tvRecoveryDone.getBackground() == btCheck) {
            //提取验证码与新密码
            String verifyCode = Ogg.getEd(etRecoveryVerifycode);
            // The first failing check shows its own error state and returns, so at most one
            // password error is displayed.
            String password = Ogg.getEd(etRecoveryPassword);
            //密码检测步骤零：不可以存在空格与特殊符号
            if (Ogg.isSymbolOrSpaceMatch(password)){
                showEdUi(ED_PASSWORD_NOT_SYMBOL_MATCH);
                return;
            }
            //密码检测步骤一：判断格式是否正确
            if (!password.matches("^(?=.*[a-z])(?=.*[A-Z])(?=.*[0-9])[A-Za-z0-9]{8,16}$")) {
                // The pattern needs 8 to 16 characters, only ASCII letters and digits, with at
                // least one lowercase letter, one uppercase letter and one digit. For example,
                // "Abcdefg1" passes, "abcdefg1" fails for lacking an uppercase letter, and "Ab1"
                // fails on length.
                showEdUi(ED_PASSWORD_NOT_MATCH);
                return;
            }
            //发送最终请求
            ForgotHelper helper = new ForgotHelper();
            // While the request runs, the Done text is cleared and the loading and protect widgets
            // are shown. onBackPresss checks the visibility of those same widgets to decide
            // whether to cancel requests.
            helper.setOnPreparehelperListener(() -> {                                               //网络请求准备
                tvRecoveryDone.setText("");                                                         //隐藏"Done"文字
                wdRecoveryLoading.setVisiblity();                                                   //显示加载
                wdRecoveryProtect.setVisibility(View.VISIBLE);                                      //显示屏蔽
            });
            helper.setOnDonehelperListener(() -> {                                                  //网络连接完成
                wdRecoveryProtect.setVisibility(View.GONE);                                         //关闭屏蔽
                tvRecoveryDone.setText(R.string.Done);                                            //显示"Done"文字
                wdRecoveryLoading.setGone();                                                        //关闭加载
            });
            // The running countdown is stopped before leaving for the login screen, so its
            // callback no longer updates this page's resend button.
            helper.setOnDoneSuccessListener(() -> {                                                 //密码修改成功
                if (resendTimer != null) {                                                          //关闭管理的计时器
                    resendTimer.stop();
                    resendTimer = null;
                }
                toast(R.string.pwd_success_recovere, 2000);                   //跳转登录页面
                toFrag(this.getClass(), Frag_login.class, null, false, 1000);
            });
            helper.setOnDoneCantConnectListener(() -> {                                             //无法连接服务器
                toast(R.string.can_not_connect_server, 2000);                                       //显示toast
            });
            // A rejected code only switches to the red code underline and error text; the
            // password, the sid and the timer are left as they are.
            helper.setVerryIncorrectListener(() -> {                                                //验证码不正确
                showEdUi(ED_VERIFY_INCORRECT);                                                      //调用显示方法
            });
            // Stops the countdown and re-enables resend at once, instead of waiting for the timer
            // to reach zero.
            helper.setOnAccountNotFoundListener(() -> {                                             //邮箱账户不存在
                if (resendTimer != null) {                                                          //关闭管理的计时器
                    resendTimer.stop();
                    resendTimer = null;
                }
                showResendUi(RESEND_CAN_CLICK, str_resend);                                         //显示"重新编写"
                toast(R.string.inalid_email_address, 2000);                                         //显示toast
            });
            helper.sendDone(forgetBean.getEmail(), sid, password, verifyCode);                      //发送请求
        }
    }

    /**
     * 重置页面状态
     */
    private void initUi() {
        // Runs once from initViewFinish: both fields go back to blue underlines with no error, and
        // the resend button shows its text but cannot be clicked until a countdown finishes or a
        // resend fails.
        Ogg.hideKeyBoard(activity);                         //收起键盘
        showEdUi(ED_INIT);                                  //重置EditText
        showResendUi(RESEND_INIT, str_resend);       //调整"重新编写"
    }

    @Override
    public void onNexts(Object in_object, View v, String tag) {
        // in_object has to be a ForgetBean; the cast throws ClassCastException for any other type.
        // Storing it first is needed because clickResend and resendSuccess read the email from the
        // field.
        ForgetBean forgetBean = (ForgetBean) in_object;
        this.forgetBean = forgetBean;
        setEmailToDes(forgetBean.getEmail());
        getCountDownCache(forgetBean);
    }

    /**
     * Example with countSec 90000: if the code was cached as sent 30000 ms ago, cdMills is 30000,
     * not above 90000, so the cached sid is reused and a 60000 ms countdown starts. If it was sent
     * 120000 ms ago, a new code is requested right away.
     */
    private void getCountDownCache(ForgetBean forgetBean) {
        //用来获取当前时间与上次间隔,超过则直接认为是点击"重新编写",否则重新调用剩下时间
        //获取上次发送验证码的时间
        long mills = CacheHelper.getForgotCountdownCache(forgetBean.getEmail());
        //判断是否超过倒计时(注)
        long cdMills = System.currentTimeMillis() - mills;
        if (cdMills > countSec) { //超过,直接再重新发送一次验证码
            clickResend();
        } else { //没有超过，就在上一个倒计时上重新计时
            // The sid is reloaded only in this branch; in the other branch it is set when the
            // resend succeeds.
            sid = CacheHelper.getForgotSidCache(forgetBean.getEmail());//获取上次请求成功的sid(注)
            startCountDown(countSec - cdMills);
        }
    }

    /**
     * Any previous timer is stopped first, so only one callback updates the resend button. count
     * is not reset here, so the countdown starts from whatever showResendUi last left it at.
     */
    private void startCountDown(long millis) {
        if (resendTimer != null) {         //重置前停止之前的计时器
            resendTimer.stop();
            resendTimer = null;
        }

        resendTimer = new TimerHelper(activity) {//生成管理的计时器
            @Override
            public void doSomething() {
                // millis / 1000 is integer division, so 59500 ms counts 59 ticks. With 60000 ms
                // the button shows 60, 59 … 1 over ticks 0 to 59, and on tick 60 count reaches 60,
                // the button returns to CAN_CLICK and the timer stops.
                if (count >= millis / 1000) {   //到达计时结束
                    count = 0;
                    showResendUi(RESEND_CAN_CLICK, str_resend);//重新调整resend状态
                    resendTimer.stop();
                } else {                //结束前显示
                    // The cast to int comes before the subtraction, so countdown is the whole
                    // seconds left, for example 60 - 0 = 60 on the first tick.
                    int countdown = (int) (millis / 1000) - count;
                    String des = String.format(Frag_recovery_unempty.this.getRootString(R.string.resend_number), countdown);//显示
                    showResendUi(RESEND_COUNT_DOWN, des);
                    count++;
                }
            }
        };
        // The countdown advances by one step on each doSomething call, and each step is shown as
        // one second.
        resendTimer.start(0, 1000);
    }


    /**
     * R.string.a_verification_code_was is used as a format string, with the email filling its
     * placeholder.
     */
    private void setEmailToDes(String email) {
        //替换输入的邮箱更新文本
        tvRecoveryDes.setText(String.format(getRootString(R.string.a_verification_code_was), email));
    }

    /**
     * Always returns true, so the back action is handled here. The target screen is the login
     * fragment when that was the previous fragment, and the empty-recovery fragment otherwise.
     * When a Done request is in progress, which shows as the protect or loading widget being
     * visible, all requests are cancelled and both widgets are hidden before navigating.
     */
    @Override
    public boolean onBackPresss() {
        Ogg.hideKeyBoard(activity);                         //View: 收起键盘
        if (resendTimer != null) {             //关闭管理的计时器
            resendTimer.stop();
            resendTimer = null;
        }
        // Both visibility checks are evaluated with |, and either one being visible counts as a
        // request in progress.
        boolean isVisible = (wdRecoveryProtect.getVisibility() == View.VISIBLE)                 //Http： 取消
                | (wdRecoveryLoading.getVisibility() == View.VISIBLE);                 //请求
        if (isVisible) { //展示中：先停止所有请求，再隐藏屏幕与等待
            Xhelper.xCancelAllRequest();
            wdRecoveryProtect.setVisibility(View.GONE);
            wdRecoveryLoading.setVisibility(View.GONE);
            //最后判断是否返回上级瞄
            if (lastFrag != null && lastFrag.getName().equals(Frag_login.class.getName())) {
                // Both branches navigate the same way; the only extra step in the in-progress
                // branch is the cancellation above.
                toFrag(this.getClass(), Frag_login.class, null, false);
            } else {
                toFrag(this.getClass(), Frag_recovery_empty.class, null, false);
            }
        } else {         //不展示：直接退回上级瞄
            if (lastFrag != null && lastFrag.getName().equals(Frag_login.class.getName())) {
                toFrag(this.getClass(), Frag_login.class, null, false);
            } else {
                toFrag(this.getClass(), Frag_recovery_empty.class, null, false);
            }
        }
        return true;
    }

    /**
     * Each state sets the underline colour and visibility, error text and visibility, and eye icon
     * for both fields. Any other value leaves the views unchanged. ED_INIT differs from ED_SUCCESS
     * only in also hiding the clear-password icon. The error states do not move focus, so the user
     * stays in the current field.
     */
    public void showEdUi(int state) {
        if (state == ED_INIT) {
            //验证码框初始状态
            vRecoveryVerifiycodeLineCheck.setBackgroundColor(cr_blue);   //下划线蓝色
            vRecoveryVerifiycodeLineCheck.setVisibility(View.VISIBLE);     //显示
            tvRecoveryVerifycodeError.setText("");                       //没有错误文字显示
            tvRecoveryVerifycodeError.setVisibility(View.GONE);                     //隐藏
            //密码框初始状态
            vRecoveryPasswordLineCheck.setBackgroundColor(cr_blue);      //下划线蓝色
            vRecoveryPasswordLineCheck.setVisibility(View.GONE);                     //隐藏
            tvRecoveryPasswordError.setText("");                         //文字不显示
            tvRecoveryPasswordError.setVisibility(View.GONE);                         //隐藏
            ivPasswordDeleted.setVisibility(View.GONE);                             //隐藏
            ivLoginEye.setVisibility(View.GONE);

            Ogg.setEdFocus(etRecoveryVerifycode);                                        //获取焦点
        } else if (state == ED_SUCCESS) {
            //验证码框的状态
            vRecoveryVerifiycodeLineCheck.setBackgroundColor(cr_blue);   //下划线蓝色
            vRecoveryVerifiycodeLineCheck.setVisibility(View.VISIBLE);     //显示
            tvRecoveryVerifycodeError.setText("");                       //没有错误文字显示
            tvRecoveryVerifycodeError.setVisibility(View.GONE);                     //隐藏
            //密码框的状态
            vRecoveryPasswordLineCheck.setBackgroundColor(cr_blue);      //下划线蓝色
            vRecoveryPasswordLineCheck.setVisibility(View.GONE);                     //隐藏
            tvRecoveryPasswordError.setText("");                         //文字不显示
            tvRecoveryPasswordError.setVisibility(View.GONE);                         //隐藏
            ivLoginEye.setVisibility(View.GONE);
            Ogg.setEdFocus(etRecoveryVerifycode);                                        //获取焦点
        } else if (state == ED_VERIFY_INCORRECT) {
            //验证码框的状态
            vRecoveryVerifiycodeLineCheck.setBackgroundColor(cr_error);     //下划线红色
            vRecoveryVerifiycodeLineCheck.setVisibility(View.VISIBLE);                //显示
            tvRecoveryVerifycodeError.setText(R.string.verify_code_incorrect);   //错误文字显示
            tvRecoveryVerifycodeError.setVisibility(View.VISIBLE);                    //显示
            //密码框的状态
            vRecoveryPasswordLineCheck.setBackgroundColor(cr_blue);         //下划线蓝色
            vRecoveryPasswordLineCheck.setVisibility(View.GONE);                        //隐藏
            tvRecoveryPasswordError.setText("");                            //文字不显示
            tvRecoveryPasswordError.setVisibility(View.GONE);                            //隐藏
            ivLoginEye.setVisibility(View.GONE);
        } else if (state == ED_PASSWORD_NOT_MATCH) {
            //验证码框的状态
            vRecoveryVerifiycodeLineCheck.setBackgroundColor(cr_blue);    //下划线蓝色
            vRecoveryVerifiycodeLineCheck.setVisibility(View.GONE);                 //隐藏
            tvRecoveryVerifycodeError.setText("");                        //文字不显示
            tvRecoveryVerifycodeError.setVisibility(View.GONE);                      //隐藏
            //密码框的状态
            vRecoveryPasswordLineCheck.setBackgroundColor(cr_error);       //下划线红色
            vRecoveryPasswordLineCheck.setVisibility(View.VISIBLE);                  //显示
            tvRecoveryPasswordError.setText(R.string.must_digit_upper_lower);  //错误文字显示
            tvRecoveryPasswordError.setVisibility(View.VISIBLE);                     //显示
            ivLoginEye.setVisibility(View.VISIBLE);
        }
        else if (state == ED_PASSWORD_NOT_SYMBOL_MATCH) {
            //验证码框的状态
            vRecoveryVerifiycodeLineCheck.setBackgroundColor(cr_blue);    //下划线蓝色
            vRecoveryVerifiycodeLineCheck.setVisibility(View.GONE);                 //隐藏
            tvRecoveryVerifycodeError.setText("");                        //文字不显示
            tvRecoveryVerifycodeError.setVisibility(View.GONE);                      //隐藏
            //密码框的状态
            vRecoveryPasswordLineCheck.setBackgroundColor(cr_error);       //下划线红色
            vRecoveryPasswordLineCheck.setVisibility(View.VISIBLE);                  //显示
            tvRecoveryPasswordError.setText(R.string.pwd_cant_contain_spaces);  //错误文字显示
            tvRecoveryPasswordError.setVisibility(View.VISIBLE);                     //显示
            ivLoginEye.setVisibility(View.GONE);
        }else if (state == ED_VERIFIFY_CLICK) {
            //验证码框的状态
            vRecoveryVerifiycodeLineCheck.setBackgroundColor(cr_blue);   //下划线蓝色
            vRecoveryVerifiycodeLineCheck.setVisibility(View.VISIBLE);     //显示
            tvRecoveryVerifycodeError.setText("");                       //没有错误文字显示
            tvRecoveryVerifycodeError.setVisibility(View.GONE);                      //隐藏
            //密码框的状态
            vRecoveryPasswordLineCheck.setBackgroundColor(cr_blue);      //下划线蓝色
            vRecoveryPasswordLineCheck.setVisibility(View.GONE);                     //隐藏
            tvRecoveryPasswordError.setText("");                         //文字不显示
            tvRecoveryPasswordError.setVisibility(View.GONE);                         //隐藏
            ivPasswordDeleted.setVisibility(View.GONE);                               //隐藏
            Ogg.setEdFocus(etRecoveryVerifycode);                                        //获取焦点
            ivLoginEye.setVisibility(View.GONE);
        } else if (state == ED_PASSWORD_CLICK) {
            //验证码框的状态
            vRecoveryVerifiycodeLineCheck.setBackgroundColor(cr_blue);   //下划线蓝色
            vRecoveryVerifiycodeLineCheck.setVisibility(View.GONE);     //隐藏
            tvRecoveryVerifycodeError.setText("");                       //没有错误文字显示
            tvRecoveryVerifycodeError.setVisibility(View.GONE);                      //隐藏
            //密码框的状态
            vRecoveryPasswordLineCheck.setBackgroundColor(cr_blue);      //下划线蓝色
            vRecoveryPasswordLineCheck.setVisibility(View.VISIBLE);                  //显示
            tvRecoveryPasswordError.setText("");                         //文字不显示
            tvRecoveryPasswordError.setVisibility(View.GONE);                         //隐藏
            ivPasswordDeleted.setVisibility(View.VISIBLE);                               //显示
            Ogg.setEdFocus(etRecoveryPassword);                                          //获取焦点
            ivLoginEye.setVisibility(View.VISIBLE);

        }
    }


    /**
     * Only INIT and CAN_CLICK reset count to 0, which is what lets the next startCountDown begin
     * at full length. COUNT_DOWN shows the given text in the number colour and leaves count for
     * the timer to advance. Unknown states change nothing.
     */
    public void showResendUi(int state, String resend) {
        if (state == RESEND_INIT) {
            //重发按钮初始状态：未选中状态
            count = 0;                                 //将计数重置,否则再次进入的之后无法从0开始
            tvVerifyResend.setTextColor(cr_resend);             //颜色
            tvVerifyResend.setClickable(false);                 //不可点击
            tvVerifyResend.setText(resend);                     //文字显示
        } else if (state == RESEND_CAN_CLICK) {
            //重发按钮可选中：
            count = 0;
            tvVerifyResend.setTextColor(cr_resend);             //颜色
            tvVerifyResend.setClickable(true);                  //可点
            tvVerifyResend.setText(resend);                     //文字显示
        } else if (state == RESEND_COUNT_DOWN) {
            //重发按钮计时状态
            tvVerifyResend.setTextColor(cr_resend_num);         //颜色
            tvVerifyResend.setClickable(false);                 //不可点击
            tvVerifyResend.setText(resend);                     //文字显示
        }
    }


    /**
     * The listener reacts only when focus is gained, so leaving a field keeps the layout set by
     * the last focus or by the last showEdUi call.
     */
    public void setEdFocus(EditText ed, int type) {
        ed.setOnFocusChangeListener((v, hasFocus) -> {
            //文本框获取焦点时改变
            if (hasFocus) {
                showEdUi(type);
            }
        });
    }

    /**
     * Each field gets its own watcher instance, and all of them call the same showDoneUi, which
     * reads both fields every time.
     */
    public void setEdWatcher(EditText... eds) {
        //设置多个输入框，之后在每个中添加输入行为检测
        for (EditText ed : eds) {
            ed.addTextChangedListener(new EdWatcherHelper() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    super.onTextChanged(s, start, before, count);
                    showDoneUi();
                }
            });
        }
    }

    /**
     * Example: code "123456" with password "a" enables Done, while code "12345" or an empty
     * password disables it. Length is the only thing checked here, and the content is validated
     * later in clickdone.
     */
    private void showDoneUi() {
        //完成按钮background根据输入全部完成变化
        String latestCodeEd = Ogg.getEd(etRecoveryVerifycode);      //提取预览框内容
        String latestPwdEd = Ogg.getEd(etRecoveryPassword);      //提取预览框内容
        //判断验证码为6位且密码非空
        boolean enable = (latestCodeEd.length() == 6) & (latestPwdEd.length() != 0);
        tvRecoveryDone.setBackground(enable ? btCheck : btUncheck);   //true:可点状态／false：不可点状态
    }

}
