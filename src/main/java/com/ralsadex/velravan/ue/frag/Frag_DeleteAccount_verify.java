/*
 * Second step of account deletion: it collects a six-character verification code, runs a 60-second
 * resend countdown and can request a new code. The DeleteAccountBean received in onNexts is the
 * shared state. clickResend reads its credentials and stores a fresh sid in it, and Next writes
 * the entered code into it before handing it to Frag_DeleteAccount_Four. initViewFinish wires
 * everything in a fixed order and ends by starting the countdown. Next and back (cancel goes
 * through back too) both stop the timer.
 */
package com.ralsadex.velravan.ue.frag;

import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.hiber.hiber.RootFrag;
import com.ralsadex.velravan.R;
import com.ralsadex.velravan.bean.DeleteAccountBean;
import com.ralsadex.velravan.helper.DeleteAccountHelper;
import com.ralsadex.velravan.helper.EdWatcherHelper;
import com.ralsadex.velravan.utils.Ogg;
import com.ralsadex.velravan.widget.LoadRotateWidget;

public class Frag_DeleteAccount_verify extends RootFrag{
    /**
     * Display states chosen in showEdUi, compared as plain int values.
     */
    private int ED_INIT=0,ED_SUCCESS=1,ED_INCORRECT=2,ED_CLICK_EMAIL=3;
    /**
     * Display states chosen in showResendUi; only RESEND_COUNT_DOWN switches the label to the
     * cr_unResend color.
     */
    private int RESEND_CAN_NOT_CLICK=0,RESEND_CAN_CLICK=1,RESEND_COUNT_DOWN=2;
    @BindView(R.id.bt_titlebar_back)
    Button btTitlebarBack;
    @BindView(R.id.bt_titlebar_verify)
    ImageView btVerifyDoubt;

    @BindView(R.id.tv_tips_5)
    TextView tvTips5;
    @BindView(R.id.et_verify_code)
    EditText etVerifyCode;
    @BindView(R.id.tv_verify_resend)
    TextView tvVerifyResend;
    @BindView(R.id.wd_verify_resend_loading)
    LoadRotateWidget wdVerifyResendLoading;
    @BindView(R.id.v_verify_line_uncheck)
    View vVerifyLineUncheck;
    @BindView(R.id.v_verify_line_check)
    View vVerifyLineCheck;

    @BindView(R.id.tv_verify_tips)
    TextView tvVerifyTips;

    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_next)
    TextView tvNext;

    private int cr_resend,cr_unResend;
    private Drawable bt_selector,bt_default;
    private int cr_blue, cr_error;
    private String resendStr;
    /**
     * Set by onNexts. It holds the username, password, email and platform used for resending, and
     * it receives the new sid and the entered code. It stays null if onNexts never got a
     * DeleteAccountBean, which is why clickResend checks it.
     */
    private DeleteAccountBean bean;
    @Override
    public int onInflateLayout() {
        return R.layout.frag__delete_account_verify;
    }

    @Override
    public void onNexts(Object o, View view, String s) {
        // Any other payload type is ignored, so an earlier bean stays in place.
        if(o instanceof DeleteAccountBean){
            bean=(DeleteAccountBean)o;
        }
    }

    @Override
    public void initViewFinish(View rootView) {
        super.initViewFinish(rootView);
        // initRes must run first because showEdUi and showResendUi read the colors and resendStr
        // it loads. startCountDown runs last so the countdown replaces the clickable resend label
        // that initUi just set.
        initRes();
        initFocus();
        initTextWatch();
        initUi();
        initEvent();
        startCountDown();
    }

    private void startCountDown() {
        timer.start();
    }

    private void stopCountDown() {
        timer.cancel();
        // Cancelling alone would leave the last tick's text on screen, so the label is reset to
        // the clickable resend string.
        showResendUi(RESEND_CAN_CLICK,resendStr);
    }

    /**
     * Created once with the fragment, so each start restarts the same 60-second run from the
     * beginning, ticking every 1000 ms.
     */
    private CountDownTimer timer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Whole seconds left, truncated: 59400 ms gives 59, which is formatted into the
            // resend_number string.
            int secode = (int) (millisUntilFinished / 1000);
            String tip = String.format(getRootString(R.string.resend_number),secode) ;
            showResendUi(RESEND_COUNT_DOWN,tip);
        }
        @Override
        public void onFinish() {
            // When the full minute has run out, resend becomes clickable again with the plain
            // resend text.
            showResendUi(RESEND_CAN_CLICK,resendStr);
        }
    };

    private void initRes() {
        cr_resend = getRootColor(R.color.color_privacy);
        cr_unResend = getRootColor(R.color.color_resend_num);

        bt_selector = getRootDrawable(R.drawable.bg_coner_login_selector);
        bt_default = getRootDrawable(R.drawable.bg_coner_bt_c4ddff_uncheck);
        cr_blue = getRootColor(R.color.color_privacy);
        cr_error = getRootColor(R.color.color_error);

        resendStr= getRootString(R.string.resend);
    }

    private void initFocus(){
        // Gaining focus shows the check line and refocuses the field; losing focus changes
        // nothing.
        etVerifyCode.setOnFocusChangeListener((v, hasFocus) -> {
            if(hasFocus){
                showEdUi(ED_CLICK_EMAIL);
            }
        });
        // Next starts disabled and only the text watcher enables it.
        tvNext.setEnabled(false);
    }

    private void initTextWatch() {
        etVerifyCode.addTextChangedListener( new EdWatcherHelper(){
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                showEdUi(ED_CLICK_EMAIL);

                // The length must be exactly 6. With 5 or 7 characters the button gets the default
                // background and stays disabled.
                tvNext.setBackground(Ogg.getEd(etVerifyCode).length()==6?
                        bt_selector:bt_default);
                tvNext.setEnabled(Ogg.getEd(etVerifyCode).length()==6);
            }
        });
    }

    private void initUi() {
        //隐藏键盘
        Ogg.hideKeyBoard(activity);

        //初始化界面
        showEdUi(ED_INIT);
        showResendUi(RESEND_CAN_CLICK,resendStr);
    }

    private void initEvent(){
        btTitlebarBack.setOnClickListener(v->{
            onBackPresss();
        });
        tvCancel.setOnClickListener(v->{
            onBackPresss();
        });

        tvVerifyResend.setOnClickListener(v->{
            clickResend();
        });
        tvNext.setOnClickListener(v->{
            Ogg.hideKeyBoard(activity);

            String verifyCode = Ogg.getEd(etVerifyCode);
            // The code goes into the same bean that is then passed to Frag_DeleteAccount_Four.
            bean.setCode(verifyCode);
            toFrag(this.getClass(), Frag_DeleteAccount_Four.class, bean,true);
            // Cancelling here stops the ticks from updating this label and leaves resend clickable
            // if the user returns.
            stopCountDown();
        });

        btVerifyDoubt.setOnClickListener(v->{
            Ogg.hideKeyBoard(activity);
            toFrag(this.getClass(), Frag_DeleteAccount_Tips.class, null,false);
        });
        tvVerifyTips.setOnClickListener(v->{
            Ogg.hideKeyBoard(activity);
            toFrag(this.getClass(), Frag_DeleteAccount_Tips.class, null,false);
        });
    }

    private void clickResend() {
        // Without a bean there are no credentials to resend with, so the click does nothing.
        if(bean!=null){
            DeleteAccountHelper helper = new DeleteAccountHelper();
            // While the request runs, the resend label is swapped for the loading widget; the done
            // listener swaps them back.
            helper.setOnPreparehelperListener(()->{
                tvVerifyResend.setVisibility(View.GONE);
                wdVerifyResendLoading.setVisiblity(R.color.color_privacy);
            });
            helper.setOnDonehelperListener(()->{
                wdVerifyResendLoading.setGone();
                tvVerifyResend.setVisibility(View.VISIBLE);
            });
            // App and server errors show the same connection toast for 2000 ms. The countdown is
            // not restarted, so resend stays clickable.
            helper.setOnAppErrorListener(e->{
                toast(R.string.can_not_connect_server,2000);
            });

            helper.setOnServerErrorListener(e -> toast(R.string.can_not_connect_server,2000));

            // A successful resend replaces the sid in the bean and restarts the 60-second
            // countdown.
            helper.setOnPwdOrEmailSuccessListener(sid->{
                bean.setSid(sid);
                startCountDown();
            });
            helper.setOnOperateFrequentListener(() -> toast(R.string.too_many_attempts,2000));
            helper.verify(bean.getUsername(),bean.getPassword(),bean.getEmail(),bean.getPlatform());
        }
    }

    /**
     * ED_INIT and ED_SUCCESS hide the check line, ED_INCORRECT shows it in cr_error, and
     * ED_CLICK_EMAIL shows it in cr_blue and refocuses the field. Any other value changes nothing.
     */
    private void showEdUi(int type) {
        if (type == ED_INIT) {
            vVerifyLineCheck.setBackgroundColor(cr_blue);
            vVerifyLineCheck.setVisibility(View.GONE);

        } else if (type==ED_SUCCESS) {
            vVerifyLineCheck.setBackgroundColor(cr_blue);
            vVerifyLineCheck.setVisibility(View.GONE);
            Ogg.setEdFocus(etVerifyCode);
        }else if(type==ED_INCORRECT){
            vVerifyLineCheck.setBackgroundColor(cr_error);
            vVerifyLineCheck.setVisibility(View.VISIBLE);
        }else if(type==ED_CLICK_EMAIL){
            vVerifyLineCheck.setBackgroundColor(cr_blue);
            vVerifyLineCheck.setVisibility(View.VISIBLE);
            Ogg.setEdFocus(etVerifyCode);
        }

    }

    /**
     * Every state sets the text to value. Only RESEND_CAN_CLICK makes the label clickable.
     */
    private void showResendUi(int type,String value) {
        if (type == RESEND_CAN_NOT_CLICK) {
            tvVerifyResend.setTextColor(cr_resend);
            tvVerifyResend.setClickable(false);
            tvVerifyResend.setText(value);
        } else if (type == RESEND_CAN_CLICK) {
            tvVerifyResend.setTextColor(cr_resend);
            tvVerifyResend.setClickable(true);
            tvVerifyResend.setText(value);
        } else if (type == RESEND_COUNT_DOWN) {
            tvVerifyResend.setTextColor(cr_unResend);
            tvVerifyResend.setClickable(false);
            tvVerifyResend.setText(value);
        }
    }

    @Override
    public boolean onBackPresss() {
        Ogg.hideKeyBoard(activity);
        // Cancelling the timer keeps it from updating this fragment's views after it leaves for
        // Frag_home.
        stopCountDown();
        toFrag(this.getClass(), Frag_home.class, null,false);
        return true;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }
}
