/*
 * Runs the first delete-account screen, where the signed-in user enters the account email and,
 * unless the login came from a third-party platform, the password. initViewFinish loads resources,
 * wires clicks and sets up focus handling, in that order. Text watchers on both fields keep Next
 * enabled only while the required fields are non-empty. Focus changes and verification results
 * restyle the underlines, error texts and clear icons through showEdUi. Next passes username,
 * password, email and platform to DeleteAccountHelper.verify, and on success a token goes forward
 * with those values to Frag_DeleteAccount_verify, while Back and Cancel return to Frag_home.
 */
package com.ralsadex.velravan.ue.frag;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.github.lorvolix.bean.user.LoginBean;
import com.github.lorvolix.module.CacheDbHelper;
import com.github.lorvolix.module.UserDbModel;
import com.hiber.hiber.RootFrag;
import com.hiber.tools.layout.PercentRelativeLayout;
import com.ralsadex.velravan.R;
import com.ralsadex.velravan.bean.DeleteAccountBean;
import com.ralsadex.velravan.helper.CacheHelper;
import com.ralsadex.velravan.helper.DeleteAccountHelper;
import com.ralsadex.velravan.helper.EdWatcherHelper;
import com.ralsadex.velravan.utils.Ogg;
import com.ralsadex.velravan.widget.LoadRotateWidget;

public class Frag_DeleteAccount_Password extends RootFrag {
    /**
     * Underline backgrounds: the check drawable comes from color_privacy for the normal look, the
     * uncheck one from color_error for an error. Both stay null until initRes runs.
     */
    private Drawable cr_line_check,cr_line_uncheck;
    /**
     * Next button backgrounds, chosen in showNextBtUI: bt_selector while the button is enabled and
     * bt_default while it is disabled.
     */
    private Drawable bt_selector,bt_default;
    /**
     * State codes passed to showEdUi, where each value picks one branch; a value with no branch
     * there changes nothing.
     */
    private int INIT =-1,INALID_EMAIL =0,USER_EXISTS=1,AT_LEAST_LETTER_NUM =2, CLICK_EMAIL =3, CLICK_PASSWORD =4,CANT_CONNECT =5 ;
    @BindView(R.id.bt_titlebar_back)
    Button btTitlebarBack;
    @BindView(R.id.iv_password_deleted)
    ImageView ivPwDelete;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.v_password_lineCheck)
    View vPasswordLineCheck;
    @BindView(R.id.tv_Password_error)
    TextView tvPasswordError;
    @BindView(R.id.iv_email_deleted)
    ImageView ivEmailDeleted;
    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.v_Email_lineCheck)
    View vEmailLineCheck;
    @BindView(R.id.tv_Email_error)
    TextView tvEmailError;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_next)
    TextView tvNext;
    /**
     * Shown while verification runs, while tvNext's label is blanked; the done callback hides it
     * again.
     */
    @BindView(R.id.wd_loading)
    LoadRotateWidget loadRotateWidget;
    /**
     * Its visibility also acts as the third-party flag: initRes hides it for such logins, and
     * showNextBtUI then checks only the email length.
     */
    @BindView(R.id.rl_password)
    PercentRelativeLayout rlPassword;

    @Override
    public void onNexts(Object o, View v, String name) {

    }

    @Override
    public int onInflateLayout( ) {
        return R.layout.frag__delete_account_password;
    }

    @Override
    public void initViewFinish(View view) {
        super.initViewFinish(view);
        // initRes must run before setFocusEvent, because showEdUi(INIT) and the Next background
        // there use the drawables initRes loads.
        initRes();
        clickEvent();
        setFocusEvent();
    }

    private void initRes() {
        cr_line_check = getRootDrawable(com.ralsadex.velravan.R.color.color_privacy);
        cr_line_uncheck = getRootDrawable(com.ralsadex.velravan.R.color.color_error);
        bt_default = getRootDrawable(com.ralsadex.velravan.R.drawable.bg_coner_bt_c4ddff_uncheck);
        bt_selector = getRootDrawable(com.ralsadex.velravan.R.drawable.bg_coner_login_selector);

        // third-party login account: no password field
        if (isThridPlatform()){
            rlPassword.setVisibility(View.GONE);
            tvPasswordError.setVisibility(View.GONE);
        }

    }

    private void clickEvent() {
        // Title-bar back and Cancel both go through onBackPresss, so they leave the screen the
        // same way.
        btTitlebarBack.setOnClickListener(view -> onBackPresss());

        tvCancel.setOnClickListener(view -> {
            onBackPresss();
        });

        // The clear icons only empty the text, which fires the text watchers, so showNextBtUI runs
        // again and disables Next.
        ivEmailDeleted.setOnClickListener(view -> {
            etEmail.setText("");
        });

        ivPwDelete.setOnClickListener(view -> {
            etPassword.setText("");
        });

        tvNext.setOnClickListener(view -> {
            clickNext();
        });
    }

    /**
     * Does nothing when CacheDbHelper has no user model. Otherwise platform and username come from
     * the cached model, email and password come from the fields, and every callback is registered
     * before verify is called.
     */
    private void clickNext() {
        UserDbModel ud = CacheDbHelper.getUserDbModel();
        if (ud !=null) {
            String platform = ud.getLoginBean().getPlatform();
            String username = ud.getUserBean().getUsername();
            String email = Ogg.getEd(etEmail);
            // Read even when the password row is hidden; the value is passed on unchanged either
            // way.
            String password = Ogg.getEd(etPassword);

            DeleteAccountHelper dah = new DeleteAccountHelper();
            // Prepare and done bracket the request: the spinner takes the place of the Next label,
            // and done puts the label back.
            dah.setOnPreparehelperListener(() -> {/*start verifying*/
                loadRotateWidget.setVisiblity();
                tvNext.setText("");
            });
            dah.setOnDonehelperListener(() -> {/*Done verifying*/
                loadRotateWidget.setGone();
                tvNext.setText(R.string.Next);
            });

            dah.setOnEmailErorListener(() -> {/*email invalid*/
                showEdUi(INALID_EMAIL);
            });

            // Both the invalid-email and the email-or-password callbacks show the same
            // INALID_EMAIL layout; its message depends on whether the login is third-party.
            dah.setOnEmailOrPwdErrorListener(() -> {/*email or pwd error*/
                showEdUi(INALID_EMAIL);
            });
            // App and server errors show the same connection toast and leave the field styling as
            // it is.
            dah.setOnAppErrorListener(appError -> {
                toast(R.string.can_not_connect_server, 2000);
            });
            dah.setOnServerErrorListener(serverError -> {
                toast(R.string.can_not_connect_server, 2000);
            });

            dah.setOnPwdOrEmailSuccessListener(token -> {
                // The bean combines the values captured before verify with the token from the
                // callback.
                DeleteAccountBean deleteAccountBean= new DeleteAccountBean(username, password, email, platform, token);
                toFrag(getClass(),Frag_DeleteAccount_verify.class,deleteAccountBean,true);
            });

            dah.setOnOperateFrequentListener(() -> {
                toast(R.string.too_many_attempts, 2000);
            });
            // Strings are captured before this call, so edits made while the request runs do not
            // change what is sent.
            dah.verify(username, password, email, platform);
        }
    }

    /**
     * Puts the form in its starting state: INIT styling, and Next disabled with the default
     * background until the first text change. The focus and text listeners are attached only after
     * that.
     */
    private void setFocusEvent() {
        showEdUi(INIT);
        tvNext.setEnabled(false);
        tvNext.setBackground(bt_default);
        etFocusListener(etEmail, CLICK_EMAIL);
        etFocusListener(etPassword, CLICK_PASSWORD);
        etTextChangListener(etEmail, etPassword);


    }

    private void etFocusListener(EditText editText, int from){
        // A field applies its layout only when it gains focus; losing focus changes nothing, so
        // the field that gains focus next decides the look.
        editText.setOnFocusChangeListener((v,hasFocus)-> {
            if (hasFocus){
                showEdUi(from);
            }
        });
    }

    /**
     * Attaches one watcher per field, each calling showNextBtUI, so an edit in either field
     * re-checks both lengths.
     */
    private void etTextChangListener(EditText...editText){
        for (EditText ed : editText){
            ed.addTextChangedListener(new EdWatcherHelper(){
                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count){
                    super.onTextChanged(charSequence, start, before, count);
                    showNextBtUI();
                }
            });
        }
    }

    /**
     * Example: email "a@b" with an empty password gives len1 3 and len2 0. Next stays disabled for
     * a normal account but is enabled when the password row is hidden.
     */
    private void showNextBtUI() {
        boolean isEnable = false;
        int len1 = Ogg.getEd(etEmail).length();
        int len2 = Ogg.getEd(etPassword).length();

        //from thrid party , donnot view password
        if (rlPassword.getVisibility() == View.GONE){
            isEnable = len1 !=0;
        }else{
            isEnable = len1 !=0 & len2 != 0;
        }

        tvNext.setEnabled(isEnable);

        tvNext.setBackground(isEnable ? bt_selector: bt_default);

    }

    /**
     * Each branch sets all six views (both underlines, both error texts, both clear icons), so one
     * state fully replaces the previous look. INIT, INALID_EMAIL and CANT_CONNECT also hide the
     * keyboard.
     */
    private void showEdUi(int state) {
        if (state ==INIT){
            vPasswordLineCheck.setBackground(cr_line_check);
            vPasswordLineCheck.setVisibility(View.VISIBLE);

            tvPasswordError.setText("");
            tvPasswordError.setVisibility(View.GONE);

            vEmailLineCheck.setBackground(cr_line_check);
            vEmailLineCheck.setVisibility(View.GONE);

            tvEmailError.setText("");
            tvEmailError.setVisibility(View.GONE);

            ivEmailDeleted.setVisibility(View.VISIBLE);
            ivPwDelete.setVisibility(View.GONE);

            // Runs inside setFocusEvent before the focus listeners exist, so this focus change
            // does not trigger the CLICK_PASSWORD layout.
            Ogg.setEdFocus(etPassword);
            Ogg.hideKeyBoard(activity);
        }
        else if (state == CLICK_EMAIL){
            vEmailLineCheck.setBackground(cr_line_check);
            vEmailLineCheck.setVisibility(View.VISIBLE);

            tvEmailError.setText("");
            tvEmailError.setVisibility(View.GONE);

            vPasswordLineCheck.setBackground(cr_line_check);
            vPasswordLineCheck.setVisibility(View.GONE);

            tvPasswordError.setText("");
            tvPasswordError.setVisibility(View.GONE);

            ivEmailDeleted.setVisibility(View.VISIBLE);
            ivPwDelete.setVisibility(View.GONE);
        }
        else if (state == CLICK_PASSWORD){
            vEmailLineCheck.setBackground(cr_line_check);
            vEmailLineCheck.setVisibility(View.GONE);

            tvEmailError.setText("");
            tvEmailError.setVisibility(View.GONE);

            vPasswordLineCheck.setBackground(cr_line_check);
            vPasswordLineCheck.setVisibility(View.VISIBLE);

            tvPasswordError.setText("");
            tvPasswordError.setVisibility(View.GONE);

            ivEmailDeleted.setVisibility(View.GONE);
            ivPwDelete.setVisibility(View.VISIBLE);
        }
        else if (state ==INALID_EMAIL){
            vEmailLineCheck.setBackground(cr_line_uncheck);
            vEmailLineCheck.setVisibility(View.VISIBLE);

            if (isThridPlatform()){
                tvEmailError.setText(getRootString(R.string.email_wrong_check));
            }else {
                tvEmailError.setText(getRootString(R.string.email_pwd_wrong_check));
            }

            tvEmailError.setVisibility(View.VISIBLE);

            vPasswordLineCheck.setBackground(cr_line_check);
            vPasswordLineCheck.setVisibility(View.GONE);

            tvPasswordError.setText("");
            tvPasswordError.setVisibility(View.GONE);

            ivEmailDeleted.setVisibility(View.VISIBLE);
            ivPwDelete.setVisibility(View.GONE);

            Ogg.hideKeyBoard(activity);
        }
        else if (state == CANT_CONNECT){
            vEmailLineCheck.setBackground(cr_line_check);
            vEmailLineCheck.setVisibility(View.GONE);

            tvEmailError.setText("");
            tvEmailError.setVisibility(View.GONE);

            vPasswordLineCheck.setBackground(cr_line_check);
            vPasswordLineCheck.setVisibility(View.GONE);

            tvPasswordError.setText("");
            tvPasswordError.setVisibility(View.GONE);

            ivEmailDeleted.setVisibility(View.GONE);
            ivPwDelete.setVisibility(View.GONE);

            Ogg.hideKeyBoard(activity);
        }
    }

    @Override
    public boolean onBackPresss() {
        Ogg.hideKeyBoard(activity);
        toFrag(getClass(), Frag_home.class,null,false);
        return true;
    }

    /**
     * A login counts as third-party when the CacheHelper LoginBean has a non-empty platform; a
     * missing bean or an empty platform counts as a normal account. clickNext takes its platform
     * from CacheDbHelper's model instead.
     */
    private boolean isThridPlatform() {
        LoginBean loginBean = CacheHelper.getLoginBeanCache();
        if (loginBean !=null){
            return !TextUtils.isEmpty(loginBean.getPlatform());
        }
        return false;
    }
}
