/*
 * Runs the step where the user types a six-character verification code that was emailed to them,
 * with a resend link that counts down before it can be used again. When onNexts receives a
 * ThirdInfoBean, it shows the email and checks the cached time of the last send. If that send is
 * older than 90 s it sends a new code at once; otherwise it restores the cached sid and resumes
 * the countdown. Typing in the code field enables Done, and clickdone sends the bean with sid and
 * code through ProtectHelper. On success the login is cached and the user moves to the home screen
 * or the account-recovery screen. The sid, thirdInfoBean, resendTimer and count fields are shared
 * by these paths.
 */
package com.ralsadex.velravan.ue.frag;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.github.lorvolix.bean.user.LoginBean;
import com.github.lorvolix.module.CacheDbHelper;
import com.hiber.hiber.RootFrag;
import com.hiber.tools.Sgg;
import com.ralsadex.velravan.R;
import com.ralsadex.velravan.bean.ThirdInfoBean;
import com.ralsadex.velravan.helper.CacheHelper;
import com.ralsadex.velravan.helper.EdWatcherHelper;
import com.ralsadex.velravan.helper.ProtectHelper;
import com.ralsadex.velravan.helper.TimerHelper;
import com.ralsadex.velravan.utils.Ogg;
import com.ralsadex.velravan.widget.LoadRotateWidget;
import com.ralsadex.velravan.widget.ProtectWidget;
import com.xnet.xnet2.core.Xhelper;

public class Frag_protect_verify  extends RootFrag {

    @BindView(R.id.iv_recovery_back)
    ImageView ivRecoveryBack;
    @BindView(R.id.tv_recovery_des)
    TextView tvRecoveryDes;
    @BindView(R.id.et_recovery_verifycode)
    EditText etRecoveryVerifycode;
    @BindView(R.id.tv_verify_resend)
    TextView tvVerifyResend;
    @BindView(R.id.wd_recovery_resend_load)
    LoadRotateWidget wdResendLoad;
    @BindView(R.id.v_recovery_verifiycode_lineCheck)
    View vRecoveryVerifiycodeLineCheck;
    @BindView(R.id.tv_recovery_Verifycode_error)
    TextView tvRecoveryVerifycodeError;

    @BindView(R.id.tv_recovery_done)
    TextView tvRecoveryDone;
    @BindView(R.id.wd_recovery_loading)
    LoadRotateWidget wdRecoveryLoading;
    @BindView(R.id.wd_recovery_protect)
    ProtectWidget wdRecoveryProtect;

    /**
     * clickdone compares the Done button's background by reference against btCheck, so this
     * drawable's identity is what marks Done as enabled; showDoneUi is what sets it.
     */
    private Drawable btUncheck;
    private Drawable btCheck;

    /**
     * Mode selectors passed to showResendUi.
     */
    private int RESEND_INIT=0;
    private int RESEND_CAN_CLICK=1;
    private int RESEND_COUNT_DOWN=2;

    /**
     * Mode selectors passed to showEdUi; setEdFocus also stores one of these in a focus listener.
     */
    private int ED_INIT=0;
    private int ED_SUCCESS=1;
    private int ED_VERIFY_INCORRECT=2;
    private int ED_PASSWORD_NOT_MATCH=3;
    private int ED_PASSWORD_NOT_SYMBOL_MATCH=4;
    private int ED_VERIFIFY_CLICK=5;
    private int ED_PASSWORD_CLICK=6;

    /**
     * Filled by a successful resend or restored from the countdown cache, then copied onto
     * thirdInfoBean when Done is pressed.
     */
    private String sid;
    private ThirdInfoBean thirdInfoBean;

    @Override
    public void initViewFinish(View bindView) {
        super.initViewFinish(bindView);
        // initRes must run first because initUi passes str_resend to showResendUi and the show
        // methods read the colours loaded there.
        initRes();
        initEvent();
        initUi();
    }

    @Override
    public boolean isReloadData() {
        return false;
    }
    private int cr_resend_num;
    private int cr_resend;
    private int cr_error;
    private int cr_blue;
    private String str_resend;

    private void initRes() {
        btUncheck = getRootDrawable(R.drawable.bg_coner_bt_c4ddff_uncheck);
        btCheck = getRootDrawable(R.drawable.bg_coner_login_selector);
        cr_resend_num=getRootColor(R.color.color_resend_num);
        cr_resend=getRootColor(R.color.colorPrimary);
        cr_error=getRootColor(R.color.color_error);
        cr_blue=getRootColor(R.color.color_privacy);
        str_resend=getRootString(R.string.resend);

    }

    private void initEvent() {
        ivRecoveryBack.setOnClickListener(v->onBackPresss());
        tvVerifyResend.setOnClickListener(v->clickResend());
        tvRecoveryDone.setOnClickListener(v->clickdone());

        setEdFocus(etRecoveryVerifycode,ED_VERIFIFY_CLICK);
        setEdWatcher(etRecoveryVerifycode);
    }

    /**
     * Builds a fresh ProtectHelper on each call, registers every callback, then requests a new
     * code for thirdInfoBean's email, so thirdInfoBean must already be set. On each failure path
     * the link becomes clickable again with its plain label and a toast explains the failure.
     */
    private void clickResend() {
        Ogg.hideKeyBoard(activity);
        ProtectHelper protectHelper=new ProtectHelper();
        // While the request runs, the link is swapped for a small spinner; the done callback swaps
        // them back.
        protectHelper.setOnPreparehelperListener(()-> {
                tvVerifyResend.setVisibility(View.GONE);
                wdResendLoad.setVisiblity(R.color.color_privacy);
        });

        protectHelper.setOnDonehelperListener(()-> {
            tvVerifyResend.setVisibility(View.VISIBLE);
            wdResendLoad.setGone();
        });

        // The returned sid is kept so that a later clickdone submits the code together with the
        // session that sent it.
        protectHelper.setOnresendSuccessListener(_sid->{
            sid=_sid;
            resendSuccess(_sid);
            showEdUi(ED_SUCCESS);
        });

        protectHelper.setOngetAccountNotFoundListener(()->{
            showResendUi(RESEND_CAN_CLICK,str_resend);
            toast(R.string.inalid_email_address,2000);
        });

        protectHelper.setOnresendVerifyErrorListener(()->{
            showResendUi(RESEND_CAN_CLICK,str_resend);
            toast(R.string.can_not_connect_server,2000);
        });

        protectHelper.setOnresendCantConnectListener(()->{
            showResendUi(RESEND_CAN_CLICK,str_resend);
            toast(R.string.can_not_connect_server,2000);
        });

        protectHelper.setOngetOperaFrequentListener(()->{
            showResendUi(RESEND_CAN_CLICK,str_resend);
            toast(R.string.too_many_attempts,2000);
        });

        protectHelper.reSendVeryfy(thirdInfoBean.getEmail());

    }

    private void resendSuccess(String sid) {
        // Stores the send time and sid under the email, which lets getCountDownCache resume the
        // same countdown and sid if this screen is opened again within countSec.
        CacheHelper.setForgotCountdownCache(thirdInfoBean.getEmail(),System.currentTimeMillis(),sid);
        startCountDown(countSec);
    }

    /**
     * Clears any earlier error first, then submits only when showDoneUi has set btCheck, that is
     * when the field holds exactly six characters.
     */
    private void clickdone() {
        Ogg.hideKeyBoard(activity);
        showEdUi(ED_INIT);
        if (tvRecoveryDone.getBackground()==btCheck){
            String code=Ogg.getEd(etRecoveryVerifycode);
            ProtectHelper protectHelper=new ProtectHelper();
            // The loading widgets shown here are what onBackPresss checks to decide whether back
            // should cancel requests instead of leaving.
            protectHelper.setOnPreparehelperListener(()-> {
                    tvRecoveryDone.setText("");
                    wdRecoveryLoading.setVisiblity();
                    wdRecoveryProtect.setVisibility(View.VISIBLE);
            });

            protectHelper.setOnDonehelperListener(()-> {
                    wdRecoveryProtect.setVisibility(View.GONE);
                    tvRecoveryDone.setText(R.string.Done);
                    wdRecoveryLoading.setGone();
            });

            protectHelper.setOndoneSuccessListener(loginbean->{
                // The platform from the incoming bean is copied onto the returned login before it
                // is cached.
                loginbean.setPlatform(thirdInfoBean.getPlatform());
                startToHomePage(loginbean);
            });

            protectHelper.setOndoneCantConnectListener(()->toast(R.string.can_not_connect_server,2000));

            protectHelper.setOnverryIncorrectListener(()->{
                showEdUi(ED_VERIFY_INCORRECT);
            });

            // Stops any running countdown so the resend link becomes usable right away after the
            // account is reported missing.
            protectHelper.setOngetAccountNotFoundListener(()->{
                if (resendTimer!=null){
                    resendTimer.stop();
                    resendTimer=null;
                }
                showResendUi(RESEND_CAN_CLICK,str_resend);
                toast(R.string.inalid_email_address,2000);
            });

            // The sid and code are written onto the shared bean just before submission, so the
            // latest resend's sid is the one that gets sent.
            thirdInfoBean.setSid(sid);
            thirdInfoBean.setCode(code);

            protectHelper.done(thirdInfoBean);

        }
    }

    /**
     * Sets the login flag, clears stored user info, caches the new login and blanks the saved user
     * name. A positive account expiry time routes to Frag_DeleteAccount_Recover with the login
     * bean; otherwise it goes to Frag_home.
     */
    private void startToHomePage(LoginBean loginBean) {
        Sgg.getInstance(activity).putBoolean("LOGIN_PRE_FLAG",true);
        CacheDbHelper.getUserDbModel().clearUserInfo();
        CacheHelper.setLoginbeanCache(loginBean);
        CacheHelper.setXhelpInitCache();

        Sgg.getInstance(activity).putString("user_name","");

        if (loginBean.getAccount_expired_time()>0){
            toFrag(getClass(),Frag_DeleteAccount_Recover.class,loginBean,true);
        }else {
            toFrag(getClass(),Frag_home.class,null,true);
        }

    }

    private void initUi() {
        Ogg.hideKeyBoard(activity);
        showEdUi(ED_INIT);
        showResendUi(RESEND_INIT,str_resend);
    }

    @Override
    public void onNexts(Object from, View bindView,String tag) {
        // Only a ThirdInfoBean payload is used; any other object leaves the screen without an
        // email or countdown.
        if (from!=null&from instanceof ThirdInfoBean ){
            thirdInfoBean= (ThirdInfoBean) from;
            setEmailToDes(thirdInfoBean.getEmail());
            getCountDownCache(thirdInfoBean);
        }
    }

    /**
     * The countdown length in milliseconds: 90000 ms is 90 s.
     */
    private long countSec=90000L;

    /**
     * Example: if the last send was 30000 ms ago, diff is 30000, which is not above 90000, so the
     * cached sid is restored and a 60000 ms countdown starts. A diff above 90000 sends a new code
     * immediately.
     */
    private void getCountDownCache(ThirdInfoBean bean) {
        long click_timer=CacheHelper.getForgotCountdownCache(bean.getEmail());
        long diff=System.currentTimeMillis()-click_timer;
        if (diff>countSec){
            clickResend();
        }else {
            sid=CacheHelper.getForgotSidCache(bean.getEmail());
            startCountDown(countSec-diff);
        }

    }

    private TimerHelper resendTimer;
    /**
     * Number of timer ticks taken in the current countdown; showResendUi resets it to 0 for the
     * INIT and CAN_CLICK modes.
     */
    private int  count=0;
    /**
     * Stops any earlier timer first so that only one countdown updates the link. Each doSomething
     * call counts as one second. Example: with millus 60000 the label shows 60 down to 1, and the
     * 61st call restores the clickable link and stops the timer. Integer division drops a partial
     * second, so 59500 counts from 59.
     */
    private void startCountDown(long millus){
        if (resendTimer!=null){
            resendTimer.stop();
            resendTimer=null;
        }

        resendTimer=new TimerHelper(activity) {
            @Override
            public void doSomething() {
                if (count>=millus/1000){
                    count=0;
                    showResendUi(RESEND_CAN_CLICK,str_resend);
                    resendTimer.stop();
                }else {
                    int timer_t= (int) (millus/1000)-count;
                    String tip= String.format(getRootString(R.string.resend_number),timer_t);
                    showResendUi(RESEND_COUNT_DOWN,tip);
                    count++;
                }
            }
        };
        resendTimer.start(0,1000);

    }


    private void setEmailToDes(String email) {
        // Inserts the email into the localized sentence that tells the user where the code was
        // sent.
        tvRecoveryDes.setText(String.format(getRootString(R.string.a_verification_code_was),email));
    }


    @Override
    public int onInflateLayout() {
        return R.layout.frag_protect_verify;
    }

    /**
     * While the Done request's widgets are visible, back cancels all requests, hides them and
     * stays on this screen. Otherwise it stops the countdown and returns to Frag_protect. Either
     * way it returns true. The resend spinner is not part of the loading check.
     */
    @Override
    public boolean onBackPresss() {
        Ogg.hideKeyBoard(activity);

        boolean isLoading=wdRecoveryProtect.getVisibility()==View.VISIBLE|wdRecoveryLoading.getVisibility()==View.VISIBLE;
        if (isLoading){
            Xhelper.xCancelAllRequest();
            wdRecoveryProtect.setVisibility(View.GONE);
            wdRecoveryLoading.setVisibility(View.GONE);
        }else {
            // The countdown stops only when back leaves this screen.
            if (resendTimer!=null){
                resendTimer.stop();
                resendTimer=null;
            }
            toFrag(getClass(),Frag_protect.class,null,false);
        }
        return true;
    }

    //show ed ui
    public void showEdUi(int from){
        if (from==ED_INIT){

            vRecoveryVerifiycodeLineCheck.setBackgroundColor(cr_blue);
            vRecoveryVerifiycodeLineCheck.setVisibility(View.VISIBLE);
            tvRecoveryVerifycodeError.setText("");
            tvRecoveryVerifycodeError.setVisibility(View.GONE);
            Ogg.setEdFocus(etRecoveryVerifycode);

        }else if (from==ED_SUCCESS){

            vRecoveryVerifiycodeLineCheck.setBackgroundColor(cr_blue);
            vRecoveryVerifiycodeLineCheck.setVisibility(View.VISIBLE);
            tvRecoveryVerifycodeError.setText("");
            tvRecoveryVerifycodeError.setVisibility(View.GONE);
            Ogg.setEdFocus(etRecoveryVerifycode);

        }else if (from==ED_VERIFY_INCORRECT){

            vRecoveryVerifiycodeLineCheck.setBackgroundColor(cr_error);
            vRecoveryVerifiycodeLineCheck.setVisibility(View.VISIBLE);
            tvRecoveryVerifycodeError.setText(R.string.verify_code_incorrect);
            tvRecoveryVerifycodeError.setVisibility(View.VISIBLE);


        }else  if (from==ED_PASSWORD_NOT_MATCH) {

            vRecoveryVerifiycodeLineCheck.setBackgroundColor(cr_blue);
            vRecoveryVerifiycodeLineCheck.setVisibility(View.GONE);
            tvRecoveryVerifycodeError.setText("");
            tvRecoveryVerifycodeError.setVisibility(View.GONE);

        }else if (from==ED_PASSWORD_NOT_SYMBOL_MATCH){

            vRecoveryVerifiycodeLineCheck.setBackgroundColor(cr_blue);
            vRecoveryVerifiycodeLineCheck.setVisibility(View.GONE);
            tvRecoveryVerifycodeError.setText("");
            tvRecoveryVerifycodeError.setVisibility(View.GONE);

        }else if (from==ED_VERIFIFY_CLICK){

            vRecoveryVerifiycodeLineCheck.setBackgroundColor(cr_blue);
            vRecoveryVerifiycodeLineCheck.setVisibility(View.VISIBLE);
            tvRecoveryVerifycodeError.setText("");
            tvRecoveryVerifycodeError.setVisibility(View.GONE);
            Ogg.setEdFocus(etRecoveryVerifycode);

        } else if (from==ED_PASSWORD_CLICK) {

            vRecoveryVerifiycodeLineCheck.setBackgroundColor(cr_blue);
            vRecoveryVerifiycodeLineCheck.setVisibility(View.GONE);
            tvRecoveryVerifycodeError.setText("");
            tvRecoveryVerifycodeError.setVisibility(View.GONE);

        }
    }
    /**
     * INIT and CAN_CLICK show the text in the primary colour, and only CAN_CLICK makes it
     * clickable; both reset count. COUNT_DOWN uses the number colour, blocks clicks and leaves
     * count running.
     */
    public void showResendUi(int from,String text){
        if (from==RESEND_INIT){

            count=0;
            tvVerifyResend.setTextColor(cr_resend);
            tvVerifyResend.setClickable(false);
            tvVerifyResend.setText(text);

        }else if (from==RESEND_CAN_CLICK){

            count=0;
            tvVerifyResend.setTextColor(cr_resend);
            tvVerifyResend.setClickable(true);
            tvVerifyResend.setText(text);

        }else if (from==RESEND_COUNT_DOWN){

            tvVerifyResend.setTextColor(cr_resend_num);
            tvVerifyResend.setClickable(false);
            tvVerifyResend.setText(text);

        }
    }

    /**
     * The mode is applied only when the field gains focus; losing focus leaves the current look.
     */
    public void setEdFocus(EditText editText,int mode){
        editText.setOnFocusChangeListener((V,hasFocus)->{
            if (hasFocus){
                showEdUi(mode);
            }
        });
    }

    /**
     * Every text change re-evaluates whether Done is enabled.
     */
    public void setEdWatcher(EditText ... editText){
        for (EditText ed:editText){
            ed.addTextChangedListener(new EdWatcherHelper(){
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    super.onTextChanged(s, start, before, count);
                    showDoneUi();
                }
            });
        }
    }

    /**
     * Example: "12345" gives length 5 and the unchecked background; "123456" gives length 6 and
     * btCheck, which clickdone requires.
     */
    private void showDoneUi() {
        boolean ok=true;
        ok= ok & Ogg.getEd(etRecoveryVerifycode).length()==6;
        tvRecoveryDone.setBackground(ok?btCheck:btUncheck);
    }

}
