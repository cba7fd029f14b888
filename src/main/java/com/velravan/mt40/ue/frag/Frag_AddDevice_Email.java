/*
 * Runs the parent email verification step of adding a device. onNexts receives the EditDeviceBean
 * and at once asks AddDeviceHelper to email a code, while a six-character entry enables Done,
 * which checks the code together with the sid returned by the last successful send. A TimerHelper
 * ticks once a second to count down the resend label, sharing the count field with showResendUi.
 * resendTimer is stopped before leaving the screen or starting a new countdown, and both button
 * handlers need onNexts to have set editDeviceBean first.
 */
package com.velravan.mt40.ue.frag;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.hiber.hiber.RootFrag;
import com.velravan.mt40.R;
import com.velravan.mt40.helper.AddDeviceHelper;
import com.velravan.mt40.helper.EdWatcherHelper;
import com.velravan.mt40.helper.TimerHelper;
import com.velravan.mt40.utils.OggUtils;
import com.velravan.mt40.widget.LoadRotateWidget;
import com.velravan.mt40.widget.ProtectWidget;
import com.melrilix.common.bean.EditDeviceBean;

public class Frag_AddDevice_Email extends RootFrag {

    @BindView(R.id.iv_verify_back)                   ImageView        ivVerifyBack;
    @BindView(R.id.tv_verify_helpus)                 TextView         tvVerifyHelpus;
    @BindView(R.id.et_verify_code)                   EditText         etVerifyCode;
    @BindView(R.id.wd_verify_resend_loading)         LoadRotateWidget wdVerifyResendLoading;
    @BindView(R.id.tv_verify_resend)                 TextView         tvVerifyResend;
    @BindView(R.id.v_verify_line_check)              View             vVerifyLineCheck;
    @BindView(R.id.tv_verify_error)                  TextView         tvVerifyError;
    @BindView(R.id.tv_verify_done)                   TextView         tvVerifyDone;
    @BindView(R.id.wd_Verify_loading)                LoadRotateWidget wdVerifyLoading;
    @BindView(R.id.wd_verify_protect)                ProtectWidget    wdVerifyProtect;

    /**
     * ED_ values are read only by showEdUi and RESEND_ values only by showResendUi; their numbers
     * overlap (ED_INIT and RESEND_CAN_NOT_CLICK are both 0), so each value means something only to
     * the method it is passed to.
     */
    private final int ED_INIT          = 0x00;
    private final int ED_SUCCESS       = 0x01;
    private final int ED_CLICK_EMAIL   = 0x03;
    private final int RESEND_CAN_NOT_CLICK = 0x00;
    private final int RESEND_CAN_CLICK = 0x01;
    private final int RESEND_COUNT_DOWN = 0x02;



    private       Drawable  bt_selector;
    private       Drawable  bt_default;

    private       int       cr_resend;
    private       int       cr_unResend;
    private       int       cr_blue;
    private       int       cr_error;
    private       String    resendStr;

    /**
     * Seconds already shown in the current countdown; the timer increments it, and the clickable
     * and non-clickable resend states reset it to 0.
     */
    private int count = 0;

    /**
     * Stays empty until a send succeeds; checkVcode receives whatever value the latest successful
     * send stored here.
     */
    private String sid = "";
    /**
     * Set only in onNexts; clickDone, clickResend and the success callback all dereference it.
     */
    private EditDeviceBean editDeviceBean;

    private TimerHelper resendTimer;

    /**
     * 90 000 ms, which startCountDown turns into 90 one-second ticks.
     */
    private final long countSec = 90*1000;

    @Override
    public int onInflateLayout() {
        return R.layout.mt40_frag_adddeive_email;
    }

    @Override
    public void initViewFinish(View inflateView) {
        super.initViewFinish(inflateView);
        initRes();
        initFocus();
        initTextWatch();
        initUi();
        initEvent();
    }


    private void initRes() {
        cr_resend = getRootColor(R.color.cr_title_bg);
        cr_unResend = getRootColor(R.color.cr_61398EFF);
        bt_selector = getRootDrawable(R.drawable.mt40_bg_coner_bt_cccccc);
        bt_default = getRootDrawable(R.drawable.mt40_bg_ffc4ddff_r1000);
        cr_blue = getRootColor(R.color.cr_title_bg);
        cr_error = getRootColor(R.color.cr_FFF44F4E);
        resendStr = getRootString(R.string.resend);
    }

    private void initFocus() {
        etVerifyCode.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) showEdUi(ED_CLICK_EMAIL);
        });
        // initUi, called next, hides the keyboard straight away; this delayed post then shows it
        // again 500 ms later.
        new Handler(Looper.myLooper()).postDelayed(() -> OggUtils.showKeyBoard(activity),500);
    }

    private void initTextWatch() {
        etVerifyCode.addTextChangedListener(new EdWatcherHelper() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                showEdUi(ED_CLICK_EMAIL);
                // Done is styled and enabled only at exactly six characters: five or seven leave
                // it on bt_default and disabled.
                tvVerifyDone.setBackground(OggUtils.getEd(etVerifyCode).length() == 6 ? bt_selector : bt_default);
                tvVerifyDone.setEnabled(OggUtils.getEd(etVerifyCode).length() == 6);
            }
        });
    }

    private void initUi() {
        OggUtils.hideKeyBoard(activity);
        showEdUi(ED_INIT);
        // Resend starts non-clickable because onNexts sends the first code itself.
        showResendUi(RESEND_CAN_NOT_CLICK,resendStr);
    }

    private void initEvent(){
        ivVerifyBack.setOnClickListener(v -> onBackPresss());
        tvVerifyResend.setOnClickListener(v -> clickResend());
        tvVerifyDone.setOnClickListener(v -> clickDone());
    }


    /**
     * ED_INIT and ED_SUCCESS hide the underline and the error text, and ED_SUCCESS also focuses
     * the field. ED_CLICK_EMAIL shows the blue underline. A value of 2 shows a red underline with
     * the incorrect-code message.
     */
    private void showEdUi(int type){
        if (type == ED_INIT){
            vVerifyLineCheck.setBackgroundColor(cr_blue);
            vVerifyLineCheck.setVisibility(View.GONE);
            tvVerifyError.setText("");
            tvVerifyError.setVisibility(View.GONE);
        }else  if (type == ED_SUCCESS){
            vVerifyLineCheck.setBackgroundColor(cr_blue);
            vVerifyLineCheck.setVisibility(View.GONE);
            tvVerifyError.setText("");
            tvVerifyError.setVisibility(View.GONE);
            OggUtils.setEdFocus(etVerifyCode);
        }else if (type == RESEND_COUNT_DOWN){
            vVerifyLineCheck.setBackgroundColor(cr_error);
            vVerifyLineCheck.setVisibility(View.VISIBLE);
            tvVerifyError.setText(getRootString(R.string.verify_code_incorrect));
            tvVerifyError.setVisibility(View.VISIBLE);
        }else if (type == ED_CLICK_EMAIL){
            vVerifyLineCheck.setBackgroundColor(cr_blue);
            vVerifyLineCheck.setVisibility(View.VISIBLE);
            tvVerifyError.setText("");
            tvVerifyError.setVisibility(View.GONE);
            OggUtils.setEdFocus(etVerifyCode);
        }
    }

    /**
     * The clickable and non-clickable states reset count and use the normal color, while the
     * countdown state dims the text and leaves count to the timer.
     */
    private void showResendUi(int type, String str){
        if (type == RESEND_CAN_NOT_CLICK) {
            count = 0;
            tvVerifyResend.setTextColor(cr_resend);
            tvVerifyResend.setClickable(false);
            tvVerifyResend.setText(str);
        }else if(type == RESEND_CAN_CLICK) {
            count = 0;
            tvVerifyResend.setTextColor(cr_resend);
            tvVerifyResend.setClickable(true);
            tvVerifyResend.setText(str);
        }else if (type == RESEND_COUNT_DOWN){
            tvVerifyResend.setTextColor(cr_unResend);
            tvVerifyResend.setClickable(false);
            tvVerifyResend.setText(str);
        }
    }


    /**
     * The prepare listener covers the screen with the protect widget and a spinner, and the done
     * listener restores the Done label. A successful check moves on, while a failed one only shows
     * a toast.
     */
    private void clickDone(){
        OggUtils.hideKeyBoard(activity);
        AddDeviceHelper addDeviceHelper = new AddDeviceHelper();
        addDeviceHelper.setOnPreparehelperListener(() -> {
            wdVerifyProtect.setVisibility(View.VISIBLE);
            tvVerifyDone.setText("");
            wdVerifyLoading.setVisiblity();
        });
        addDeviceHelper.setOnDonehelperListener(() -> {
            wdVerifyProtect.setVisibility(View.GONE);
            tvVerifyDone.setText(getRootString(R.string.Done));
            wdVerifyLoading.setGone();
        });
        addDeviceHelper.setOnCheckVerifySucListener(() -> {
                    // Stopped before navigating so later ticks no longer write to this fragment's
                    // resend label.
                    if (resendTimer != null) {
                        resendTimer.stop();
                        resendTimer = null;
                    }
                    // Coming from Frag_Location returns there without data; otherwise the bean
                    // goes forward to Frag_AddDevicePhone.
                    if (editDeviceBean.getLastFrag() == Frag_Location.class) {
                        toFrag(getClass(), Frag_Location.class, null, false);
                    }else {
                        toFrag(getClass(), Frag_AddDevicePhone.class, editDeviceBean, true);
                    }
        });
        addDeviceHelper.setOnCheckVerifyFaListener(()-> toast(R.string.verify_code_incorrect, 2000));
        addDeviceHelper.checkVcode(OggUtils.getEd(etVerifyCode),sid,editDeviceBean.getParentEmail()
                ,editDeviceBean.getParentFullName());
    }


    /**
     * Swaps the resend label for a spinner while the request runs. Success stores the new sid and
     * starts the countdown, while an error makes resend clickable again so the user can retry.
     */
    private void clickResend(){
        OggUtils.hideKeyBoard(activity);
        AddDeviceHelper addDeviceHelper = new AddDeviceHelper();
        addDeviceHelper.setOnPreparehelperListener(() -> {
            tvVerifyResend.setVisibility(View.GONE);
            wdVerifyResendLoading.setVisiblity(R.color.cr_title_bg);
        });
        addDeviceHelper.setOnDonehelperListener(() -> {
            tvVerifyResend.setVisibility(View.VISIBLE);
            wdVerifyResendLoading.setGone();
        });
        addDeviceHelper.setOnResendSuccessListener(sid -> {
            // The lambda parameter shadows the field, so this.sid is needed to store it.
            this.sid = sid;
            startCountDown(countSec);
            showEdUi(ED_SUCCESS);
        });
        addDeviceHelper.setOnSendVerifyCodeErrorListener(() -> {
            showResendUi(RESEND_CAN_CLICK, resendStr);
            toast(R.string.can_not_connect_server, 2000);
        });
        addDeviceHelper.sendVcode(editDeviceBean.getParentEmail(), editDeviceBean.getParentFullName()
                , editDeviceBean.getChildFullName());
    }

    @Override
    public void onNexts(Object o, View view, String event) {
        // An unchecked cast, so anything other than an EditDeviceBean throws ClassCastException
        // here.
        editDeviceBean = (EditDeviceBean) o;
        setEmailToDes(editDeviceBean.getParentEmail());
        // Sends the first code as soon as the data arrives.
        clickResend();
    }


    // resend count down
    private void startCountDown(long countSec){
        // Stops any running timer first, so two timers never increment count together.
        if (resendTimer != null) {
            resendTimer.stop();
            resendTimer = null;
        }
        (resendTimer = new TimerHelper(activity) {
            @Override
            public void doSomething() {
                // With countSec 90000 the limit is 90. Tick 1 shows 90 with count 0 and then sets
                // count to 1, tick 90 shows 1, and the next tick finds count 90 and makes resend
                // clickable.
                if (count >= countSec/1000) {
                    count = 0;
                    showResendUi(RESEND_CAN_CLICK, resendStr);
                    resendTimer.stop();
                } else {
                    int keepCount = ((int) (countSec/1000)) - count;
                    String str = String.format(getRootString(R.string.resend_number), keepCount);
                    showResendUi(RESEND_COUNT_DOWN, str);
                    count++;
                }
            }

            @Override
            protected void finish() {

            }
        }).start(0, 1000);
    }


    private void setEmailToDes(String str){
        tvVerifyHelpus.setText(String.format(getRootString(R.string.almost_done_verify_code), str));
    }


    @Override
    public boolean onBackPresss() {
        OggUtils.hideKeyBoard(activity);
        if (resendTimer != null) {
            resendTimer.stop();
            resendTimer = null;
        }
        toFrag(getClass(),Frag_AddDevice_FillName.class,null,false);
        return true;
    }


    @Override
    public boolean isReloadData() {
        return false;
    }
}
