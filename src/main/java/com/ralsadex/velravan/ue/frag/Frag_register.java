/*
 * Runs a sign-up screen. It first fetches the list of unsupported regions and the EU status, which
 * set the default country and how the terms and privacy lines are laid out. It then watches the
 * email field, the password field and a consent checkbox to decide whether the sign-up button is
 * enabled. Tapping the button sends email, password and region through RegisterHelper, whose
 * callbacks either open Frag_emailVerify or pass one of the integer state codes to showEdUi, which
 * redraws every field decoration. Enabled and checked states are tested by identity against
 * Drawables cached in initRes, so initRes must run before anything that sets or reads them.
 */
package com.ralsadex.velravan.ue.frag;

import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.hiber.hiber.RootFrag;
import com.hiber.tools.Sgg;
import com.ralsadex.velravan.R;
import com.ralsadex.velravan.bean.CountryCodeBean;
import com.ralsadex.velravan.bean.EmailBean;
import com.ralsadex.velravan.bean.RegisterBackBean;
import com.ralsadex.velravan.helper.EdWatcherHelper;
import com.ralsadex.velravan.helper.EuHelper;
import com.ralsadex.velravan.helper.PhoneAreaHelper;
import com.ralsadex.velravan.helper.RegisterHelper;
import com.ralsadex.velravan.helper.WebHelper;
import com.ralsadex.velravan.utils.Ogg;
import com.ralsadex.velravan.widget.CustomWebViewWidget;
import com.ralsadex.velravan.widget.LoadRotateWidget;
import com.ralsadex.velravan.widget.LoadingWidget;
import com.ralsadex.velravan.widget.ProtectWidget;
import com.ralsadex.velravan.widget.TermsAndPrivacyWidget;
import com.melrilix.common.bean.PermissionBean;
import com.melrilix.common.helper.FireBaseHelper;
import com.melrilix.common.helper.PermissionUploadHelper;
import com.melrilix.common.utils.AppUtils;
import com.xnet.xnet2.core.Xhelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Overrides the RootFrag hooks initViewFinish, onNexts, onBackPresss and onInflateLayout; the
 * BindView fields are filled from the layout returned by onInflateLayout before initViewFinish
 * uses them.
 */
public class Frag_register extends RootFrag {
    @BindView(R.id.wd_register_Protect)
    ProtectWidget wdRegisterProtect;
    @BindView(R.id.iv_register_back)
    ImageView ivRegisterBack;
    @BindView(R.id.tv_register_title)
    TextView tvRegisterTitle;
    @BindView(R.id.rl_reigster_country_title)
    RelativeLayout rlReigsterCountryTitle;
    @BindView(R.id.v_register_email_lineCheck)
    View vRegisterEmailLineCheck;
    @BindView(R.id.iv_register_email_deleted)
    ImageView ivRegisterEmailDeleted;
    @BindView(R.id.et_reigster_email)
    EditText etReigsterEmail;
    @BindView(R.id.tv_RegisterEmail_error)
    TextView tvRegisterEmailError;
    @BindView(R.id.tv_RegisterEmail_login)
    TextView tvRegisterEmailLogin;
    @BindView(R.id.v_register_email_lineUncheck)
    View vRegisterEmailLineUncheck;
    @BindView(R.id.v_register_password_lineCheck)
    View vRegisterPasswordLineCheck;
    @BindView(R.id.iv_register_password_deleted)
    ImageView ivRegisterPasswordDeleted;
    @BindView(R.id.et_register_password)
    EditText etRegisterPassword;
    @BindView(R.id.tv_register_password_error)
    TextView tvRegisterPasswordError;
    @BindView(R.id.v_register_password_lineUncheck)
    View vRegisterPasswordLineUncheck;
    @BindView(R.id.tv_register_terms_text)
    TermsAndPrivacyWidget tvRegisterTermsText;
    @BindView(R.id.iv_register_privacy_checkbox)
    ImageView ivRegisterPrivacyCheckbox;
    @BindView(R.id.tv_register_privacy_text)
    TermsAndPrivacyWidget tvRegisterPrivacyText;
    @BindView(R.id.tv_register_signup)
    TextView tvRegisterSignup;
    @BindView(R.id.iv_login_eye)
    ImageView ivLoginEye;
    @BindView(R.id.wd_register_loading)
    LoadRotateWidget wdRegisterLoading;
    @BindView(R.id.tv_reigster_country)
    TextView tvReigsterCountry;
    @BindView(R.id.wv_register_privacy)
    CustomWebViewWidget wvRegister;
    @BindView(R.id.webview_loading)
    LoadingWidget webviewLoading;
    /**
     * INIT through PASSWORD_SYMBOL_MATCH are the state codes for showEdUi, with distinct values
     * from -1 to 6 compared with ==; a new state needs an unused value and its own branch there.
     */
    private int INIT = -1;
    private int INALID_EMAIL = 0;

    private int USER_EXISTS = 1;

    private int AT_LEAST_LETTER_NUM = 2;

    private int CLICK_EMAIL = 3;

    private int CLICK_PASSWORD = 4;

    private int CANT_CONNECT = 5;

    private int PASSWORD_SYMBOL_MATCH = 6;
    /**
     * These Drawables are loaded once and then compared by reference: the checkbox, eye icon and
     * sign-up background count as on only while they hold these exact instances.
     */
    private Drawable ic_checkbox_check;
    private Drawable ic_checkbox_uncheck;
    private Drawable cr_line_check;
    private Drawable cr_line_uncheck;
    private Drawable bt_default;
    private Drawable bt_selector;
    private Drawable eyeCheck;
    private Drawable eyeUnCheck;
    /**
     * Country abbreviation sent with the sign-up request and passed into EmailBean; it stays null
     * until initRegion or onNexts assigns it.
     */
    private String defaultRgion;
    /**
     * Starts empty; replaced by the lists from the unsupported-region and invalid-region
     * callbacks, and handed to Frag_register_country when the country row is tapped.
     */
    private List<String> unSupportCoutrys = new ArrayList<>();
    /**
     * Created in initRes over the page's web view and loading widget, so the privacy and terms
     * links and onBackPresss all depend on initRes having run first.
     */
    private WebHelper webHelper;

    @Override
    public void initViewFinish(View view) {
        // The order matters: initRes caches the Drawables and webHelper that the later steps
        // compare against or call, and setFocusEvent needs bt_default and cr_line_check already
        // loaded.
        super.initViewFinish(view);
        initRes();
        getRegion();
        clickEvent();
        setFocusEvent();
        FireBaseHelper.getInstance().setEventID(FireBaseHelper.id_tcl_app_register_page);
    }

    /**
     * Starts the setup chain: prepare shows webviewLoading, the region list feeds initRegion, and
     * done starts getEu, whose own done callback hides the loader again, so one spinner covers
     * both requests.
     */
    private void getRegion() {
        RegisterHelper registerHelper = new RegisterHelper();
        registerHelper.setOnUnSupportRegionListener(countrys -> {
            unSupportCoutrys = countrys;
            initRegion();
        });
        registerHelper.setOnPreparehelperListener(() -> {
            webviewLoading.show();
        });
        registerHelper.setOnDonehelperListener(() -> {
           getEu();
        });
        registerHelper.getUnsupportRegion();
    }

    /**
     * Uses the SIM or system country unless it is empty or unsupported, in which case it falls
     * back to the first entry of PhoneAreaHelper.getAbbrs(). For example, a detected code found in
     * unSupportCoutrys is swapped for that first entry before the country name is shown.
     */
    private void initRegion() {
        defaultRgion = Ogg.getSimOrSystemCountry(activity);
        if(TextUtils.isEmpty(defaultRgion) || unSupportCoutrys.contains(defaultRgion)) {
            defaultRgion = PhoneAreaHelper.getAbbrs().get(0);
        }
        int resId = PhoneAreaHelper.getCountrNameReId(defaultRgion);
        tvReigsterCountry.setText(resId);
    }

    /**
     * Runs only from the region helper's done callback, so the EU check follows the region
     * request, and its done callback ends the loading that getRegion started.
     */
    private void getEu() {
        EuHelper euHelper = new EuHelper();
        euHelper.setOnDonehelperListener(() -> { webviewLoading.hide();});
        euHelper.setOnIsEuCountryListener(isEu -> {
            initTermsAndPrivacyUI(isEu);
        });
        euHelper.checkPhoneArea(activity);
    }

    /**
     * Lays out the consent text by region: the EU case shows terms of use on the first line and
     * the privacy notice on its own second line, while any other case folds both links into the
     * first line and hides the second.
     */
    private void initTermsAndPrivacyUI(boolean isEu) {
        tvRegisterTermsText.setVisibility(View.VISIBLE);
        String termsOfUse = String.format(getRootString(R.string.agre_terms_of_use), getRootString(R.string.terms_of_use));
        String termsAndPrivacy = String.format(getRootString(R.string.read_terms_and_privacy1), getRootString(R.string.terms_of_use), getRootString(R.string.privacy_notice));
        if (isEu) {
            // EU shows the privacy notice in its own line below
            tvRegisterTermsText.updateData(termsOfUse);
        } else {
            tvRegisterTermsText.updateData(termsAndPrivacy);
        }
        // Each link opens its page in the embedded web view and changes the title; onBackPresss
        // restores the sign-up title when that page is closed.
        tvRegisterTermsText.setOnCLickTermsOfUseListener(() -> {
            // terms of use
            String url = Ogg.getTeamsOfUseUrl("https://help.example/help/Project/mt40/preo/terms_of_users/", activity);
            toPrivacyHtml(url);
            tvRegisterTitle.setText(R.string.terms_of_use);
        });
        tvRegisterTermsText.setOnCLickPrivacyNoticeListener(() -> {
            // privacy
            tvRegisterTitle.setText(getRootString(R.string.privacy_notice));
            String url = Ogg.getPrivacyOldUrl("https://help.example/help/Project/mt40/preo/privacy_policy/", activity);
            toPrivacyHtml(url);
        });

        // Visibility follows isEu, but the text and listener are set in both cases, so the line is
        // ready even while it is hidden.
        tvRegisterPrivacyText.setVisibility(isEu ? View.VISIBLE : View.GONE);
        tvRegisterPrivacyText.updateData(String.format(getRootString(R.string.about_details_privacy), getRootString(R.string.privacy_notice)));
        tvRegisterPrivacyText.setOnCLickPrivacyNoticeListener(() -> {
            // privacy
            tvRegisterTitle.setText(getRootString(R.string.privacy_notice));
            String url = Ogg.getPrivacyOldUrl("https://help.example/help/Project/mt40/preo/privacy_policy/", activity);
            toPrivacyHtml(url);
        });
    }

    /**
     * Caches every Drawable used in later identity checks and creates webHelper; all later UI
     * methods assume these fields are already non-null.
     */
    private void initRes() {
        ic_checkbox_check = getRootDrawable(R.drawable.ic_select);
        ic_checkbox_uncheck = getRootDrawable(R.drawable.ic_unselect);
        cr_line_check = getRootDrawable(R.color.color_privacy);
        cr_line_uncheck = getRootDrawable(R.color.color_error);
        bt_default = getRootDrawable(R.drawable.bg_coner_bt_c4ddff_uncheck);
        bt_selector = getRootDrawable(R.drawable.bg_coner_login_selector);
        eyeCheck =  getRootDrawable(R.drawable.ic_display);
        eyeUnCheck = getRootDrawable(R.drawable.ic_hide);
        // Underlines the log-in link using the text it already holds from the layout.
        Ogg.textUnderline(tvRegisterEmailLogin, tvRegisterEmailLogin.getText().toString());
        webHelper = new WebHelper(webviewLoading, wvRegister);
    }

    /**
     * Wires every tap handler once; the privacy checkbox and the first terms line share the same
     * toggle through clickbox.
     */
    private void clickEvent() {
        ivRegisterBack.setOnClickListener(v -> onBackPresss());
        rlReigsterCountryTitle.setOnClickListener(v -> {
            // lastFrag is set to this class before opening the country picker, and onNexts clears
            // it when the picker hands data back.
            lastFrag = getClass();
            Ogg.hideKeyBoard(activity);
            // Passes the current unsupported list to the picker; the chosen country returns
            // through onNexts as a CountryCodeBean.
            toFrag(getClass(), Frag_register_country.class, unSupportCoutrys, false);
        });
        ivRegisterEmailDeleted.setOnClickListener(v -> {
            etReigsterEmail.setText("");
        });
        ivRegisterPasswordDeleted.setOnClickListener(v -> {
            etRegisterPassword.setText("");
        });
        tvRegisterEmailLogin.setOnClickListener(v -> {
            // Carries the typed email to Frag_login inside a RegisterBackBean, so the user does
            // not retype it after a user-exists error.
            String email = Ogg.getEd(etReigsterEmail);
            toFrag(getClass(), Frag_login.class, new RegisterBackBean(email), false);
        });
        clickbox(ivRegisterPrivacyCheckbox, tvRegisterTermsText);
        tvRegisterSignup.setOnClickListener(v -> {
            clickSignup();
        });
        ivLoginEye.setOnClickListener(v -> {
            clickEye();
        });
    }

    /**
     * check the email format and show the error UI if it is invalid
     */
    private void checkEmailFormat() {
        // The name before the @ and the domain each need at least two characters that begin and
        // end with a word character, with dots, hyphens and underscores allowed between. The
        // ending must be a dot followed by at least two letters, so a one-letter name before the @
        // or a one-letter ending fails.
        String patternFormat = "^\\w[\\w\\.\\-_]*\\w@\\w[\\w\\.\\-_]*\\w\\.[a-zA-Z][a-zA-Z\\.]*[a-zA-Z]$";
        String email = Ogg.getEd(etReigsterEmail);
        if(!email.matches(patternFormat)) {
            showEdUi(INALID_EMAIL);
            // After showing the error, puts the caret at the end of the email so the user can edit
            // it straight away.
            etReigsterEmail.setSelection(email.length());
        }
    }

    /**
     * The eye icon flips by reference against eyeCheck on its own, apart from the input type, so
     * any icon that is not the eyeCheck instance becomes eyeCheck on the first tap.
     */
    private void clickEye() {
            // toggle between visible password and hidden password input types
            int inputType = etRegisterPassword.getInputType();
            // Toggles on exact equality with the visible-password type set here. So any other
            // type, including the one the layout starts with, switches to visible first, and only
            // a second tap gives the hidden password type.
            etRegisterPassword.setInputType(inputType == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD : InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            // Takes focus back and moves the caret to the end of the text after the input type
            // changes.
            etRegisterPassword.requestFocus();
            int length = etRegisterPassword.getText().toString().length();
            etRegisterPassword.setSelection(length);
            ivLoginEye.setImageDrawable(ivLoginEye.getDrawable() == eyeCheck ? eyeUnCheck : eyeCheck);
    }

    /**
     * Runs the request only when the background is bt_selector, which showSignupBtUi sets only
     * when both fields are non-empty and the box is checked; at any other time the tap just logs
     * the event and hides the keyboard.
     */
    private void clickSignup() {
        FireBaseHelper.getInstance().setEventID(FireBaseHelper.id_tcl_app_register_button);
        Ogg.hideKeyBoard(activity);
        if (tvRegisterSignup.getBackground() == bt_selector) {
            tvRegisterSignup.setClickable(true);
            String email = Ogg.getEd(etReigsterEmail);
            String password = Ogg.getEd(etRegisterPassword);
            // A new helper is made on each tap. Email and password are captured when the tap
            // happens, so edits made while the request runs do not reach the callbacks.
            RegisterHelper registerHelper = new RegisterHelper();
            // While the request runs, the button label is cleared, the spinner is shown and the
            // protect widget is made visible; onBackPresss reads that visibility to know a request
            // is in flight.
            registerHelper.setOnPreparehelperListener(() -> {
                tvRegisterSignup.setText("");
                wdRegisterLoading.setVisiblity();
                wdRegisterProtect.setVisibility(View.VISIBLE);
            });
            registerHelper.setOnDonehelperListener(() -> {
                tvRegisterSignup.setText(getRootString(R.string.sign_up));
                wdRegisterLoading.setGone();
                wdRegisterProtect.setVisibility(View.GONE);
            });
            registerHelper.setOnCantConnectListener(() -> {
                showEdUi(CANT_CONNECT);
                toast(R.string.can_not_connect_server, 2000);
            });
            // A free account moves on to email verification, passing email, password and the
            // region chosen when the tap happened.
            registerHelper.setOnAccountNotExistListener(() -> {
                EmailBean emailBean = new EmailBean(email, password, defaultRgion);
                FireBaseHelper.getInstance().setEventID(FireBaseHelper.id_tcl_app_protect_page);
                toFrag(getClass(), Frag_emailVerify.class, emailBean, true);
            });
            registerHelper.setOnAlreadyExistsListener(() -> {
                 showEdUi(USER_EXISTS);
            });
            registerHelper.setOnCantConnectServerListener(() -> {
                showEdUi(CANT_CONNECT);
                toast(R.string.can_not_connect_server, 2000);
            });
            registerHelper.setOnOperateFrequentListener(() -> {
                showEdUi(CANT_CONNECT);
                toast(R.string.too_many_attempts, 2000);
            });

            // A region the server rejects updates the unsupported list and runs initRegion again,
            // which moves the selection to a supported fallback.
            registerHelper.setOnInvalidRegionListener(countrys -> {
                unSupportCoutrys = countrys;
                initRegion();
            });
            registerHelper.setOnInvalidEmailListener(() -> {
                showEdUi(INALID_EMAIL);
            });
            registerHelper.setOnInvalidPwdListener(() -> {
                showEdUi(AT_LEAST_LETTER_NUM);
            });
            //password can't have ' '
            registerHelper.setOnPwdSymbolListener(() -> {
                showEdUi(PASSWORD_SYMBOL_MATCH);
            });
            // Starts the existence check; the permission upload below runs right after it,
            // whatever the result, reading the stored terms version with "1.0" as the default.
            registerHelper.checkExist(activity, email, password, defaultRgion);
            PermissionUploadHelper.getInstence().uploadPermission(PermissionBean.TYPE_USER_TERMS,
                    Sgg.getInstance(AppUtils.getApplication()).getString("terms_of_use","1.0"),
                    true,
                    null);
        }
    }

    /**
     * toggle the privacy checkbox and refresh the sign up button status
     */
    private void clickbox(View... views) {
        // Every view passed in toggles the same checkbox, so tapping either the box or the first
        // terms line flips consent.
        for (View box : views) {
            box.setOnClickListener(v -> {
                Ogg.hideKeyBoard(activity);
                // Checked means the box currently holds the ic_checkbox_check instance; the toggle
                // then refreshes the sign-up button, since consent is one of its three conditions.
                boolean isOnCheck = ivRegisterPrivacyCheckbox.getDrawable() == ic_checkbox_check;
                ivRegisterPrivacyCheckbox.setImageDrawable(isOnCheck ? ic_checkbox_uncheck : ic_checkbox_check);
                showSignupBtUi();
            });
        }
    }

    /**
     * Called after each text change and each checkbox toggle. Enabled needs a non-empty email, a
     * non-empty password and the checked Drawable; for example, filled fields with an unchecked
     * box keep bt_default and a disabled button.
     */
    private void showSignupBtUi() {
        boolean hasEmail = Ogg.getEd(etReigsterEmail).length() != 0;
        boolean hasPassword = Ogg.getEd(etRegisterPassword).length() != 0;
        boolean checked = ivRegisterPrivacyCheckbox.getDrawable() == ic_checkbox_check;
        boolean enable = hasEmail && hasPassword && checked;
        tvRegisterSignup.setEnabled(enable);
        tvRegisterSignup.setBackground(enable ? bt_selector : bt_default);
    }

    /**
     * Hides the keyboard first so it does not cover the page that webHelper loads.
     */
    private void toPrivacyHtml(String url) {
        Ogg.hideKeyBoard(activity);
        webHelper.loadHtml(activity,url);
    }

    /**
     * Starts with the email focused and the button disabled on bt_default, so clickSignup's
     * background check fails until showSignupBtUi enables it.
     */
    private void setFocusEvent() {
        showEdUi(INIT);
        tvRegisterSignup.setEnabled(false);
        tvRegisterSignup.setBackground(bt_default);
        etFocusListener(etReigsterEmail, CLICK_EMAIL);
        etFocusListener(etRegisterPassword, CLICK_PASSWORD);
        etTextChangListener(etReigsterEmail, etRegisterPassword);
    }

    /**
     * switch UI between email and password edittext UI
     */
    private void etFocusListener(EditText et, int CLICK_WHO) {
        // Only gaining focus is handled; losing focus changes nothing.
        et.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                showEdUi(CLICK_WHO);
                // The password state is drawn first and the email check runs after it, so an
                // invalid-email error can replace it; in the reverse order the error would be
                // wiped at once.
                if(CLICK_WHO == CLICK_PASSWORD) {
                    checkEmailFormat();
                }
            }
        });
    }

    /**
     * sign up button status when text changed
     */
    private void etTextChangListener(EditText... ets) {
        // The same watcher goes on both fields, so any edit to either one rechecks whether sign-up
        // is allowed.
        for (EditText et : ets)
            et.addTextChangedListener(new EdWatcherHelper() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    super.onTextChanged(s, start, before, count);
                    showSignupBtUi();
                }
            });

    }

    /**
     * Each branch sets the whole state of both underlines, both error texts, both delete icons and
     * the log-in link, so earlier states never leak through; a code with no matching branch leaves
     * the screen unchanged.
     */
    private void showEdUi(int CLICK_WHO) {
        if (CLICK_WHO == INIT) {
            vRegisterEmailLineCheck.setBackground(cr_line_check);
            vRegisterEmailLineCheck.setVisibility(View.VISIBLE);
            tvRegisterEmailError.setText("");
            tvRegisterEmailError.setVisibility(View.GONE);
            vRegisterPasswordLineCheck.setBackground(cr_line_check);
            vRegisterPasswordLineCheck.setVisibility(View.GONE);
            tvRegisterPasswordError.setText("");
            tvRegisterPasswordError.setVisibility(View.GONE);
            // INIT matches CLICK_EMAIL, but it also focuses the email field and opens the
            // keyboard.
            ivRegisterEmailDeleted.setVisibility(View.VISIBLE);
            tvRegisterEmailLogin.setVisibility(View.GONE);
            ivRegisterPasswordDeleted.setVisibility(View.GONE);
            Ogg.setEdFocus(etReigsterEmail);
            // The keyboard request is posted to the view so it runs after the focus change above
            // has been processed on the UI thread.
            etReigsterEmail.post(()->{
                Ogg.showKeyBoard(activity, etReigsterEmail);
            });
            ivLoginEye.setVisibility(View.GONE);
        } else if (CLICK_WHO == CLICK_EMAIL) {
            vRegisterEmailLineCheck.setBackground(cr_line_check);
            vRegisterEmailLineCheck.setVisibility(View.VISIBLE);
            tvRegisterEmailError.setText("");
            tvRegisterEmailError.setVisibility(View.GONE);
            vRegisterPasswordLineCheck.setBackground(cr_line_check);
            vRegisterPasswordLineCheck.setVisibility(View.GONE);
            tvRegisterPasswordError.setText("");
            tvRegisterPasswordError.setVisibility(View.GONE);
            ivRegisterEmailDeleted.setVisibility(View.VISIBLE);
            tvRegisterEmailLogin.setVisibility(View.GONE);
            ivRegisterPasswordDeleted.setVisibility(View.GONE);
            ivLoginEye.setVisibility(View.GONE);
        } else if (CLICK_WHO == CLICK_PASSWORD) {
            vRegisterEmailLineCheck.setBackground(cr_line_check);
            vRegisterEmailLineCheck.setVisibility(View.GONE);
            tvRegisterEmailError.setText("");
            tvRegisterEmailError.setVisibility(View.GONE);
            vRegisterPasswordLineCheck.setBackground(cr_line_check);
            vRegisterPasswordLineCheck.setVisibility(View.VISIBLE);
            tvRegisterPasswordError.setText("");
            tvRegisterPasswordError.setVisibility(View.GONE);
            ivRegisterEmailDeleted.setVisibility(View.GONE);
            tvRegisterEmailLogin.setVisibility(View.GONE);
            ivRegisterPasswordDeleted.setVisibility(View.VISIBLE);
            ivLoginEye.setVisibility(View.VISIBLE);
        } else if (CLICK_WHO == INALID_EMAIL) {
            vRegisterEmailLineCheck.setBackground(cr_line_uncheck);
            vRegisterEmailLineCheck.setVisibility(View.VISIBLE);
            tvRegisterEmailError.setText(getRootString(R.string.inalid_email_address));
            tvRegisterEmailError.setVisibility(View.VISIBLE);
            vRegisterPasswordLineCheck.setBackground(cr_line_check);
            vRegisterPasswordLineCheck.setVisibility(View.GONE);
            tvRegisterPasswordError.setText("");
            tvRegisterPasswordError.setVisibility(View.GONE);
            ivRegisterEmailDeleted.setVisibility(View.VISIBLE);
            tvRegisterEmailLogin.setVisibility(View.GONE);
            ivRegisterPasswordDeleted.setVisibility(View.GONE);
            Ogg.hideKeyBoard(activity);
            ivLoginEye.setVisibility(View.GONE);
        } else if (CLICK_WHO == USER_EXISTS) {
            vRegisterEmailLineCheck.setBackground(cr_line_uncheck);
            vRegisterEmailLineCheck.setVisibility(View.VISIBLE);
            tvRegisterEmailError.setText(getRootString(R.string.username_already_exists));
            tvRegisterEmailError.setVisibility(View.VISIBLE);
            vRegisterPasswordLineCheck.setBackground(cr_line_check);
            vRegisterPasswordLineCheck.setVisibility(View.GONE);
            tvRegisterPasswordError.setText("");
            tvRegisterPasswordError.setVisibility(View.GONE);
            ivRegisterEmailDeleted.setVisibility(View.VISIBLE);
            // Only the user-exists state shows the log-in link, which opens Frag_login with the
            // typed email.
            tvRegisterEmailLogin.setVisibility(View.VISIBLE);
            ivRegisterPasswordDeleted.setVisibility(View.GONE);
            Ogg.hideKeyBoard(activity);
            ivLoginEye.setVisibility(View.GONE);
        } else if (CLICK_WHO == AT_LEAST_LETTER_NUM) {
            vRegisterEmailLineCheck.setBackground(cr_line_check);
            vRegisterEmailLineCheck.setVisibility(View.GONE);
            tvRegisterEmailError.setText("");
            tvRegisterEmailError.setVisibility(View.GONE);
            vRegisterPasswordLineCheck.setBackground(cr_line_uncheck);
            vRegisterPasswordLineCheck.setVisibility(View.VISIBLE);
            tvRegisterPasswordError.setText(getRootString(R.string.must_digit_upper_lower));
            tvRegisterPasswordError.setVisibility(View.VISIBLE);
            ivRegisterEmailDeleted.setVisibility(View.GONE);
            ivRegisterPasswordDeleted.setVisibility(View.VISIBLE);
            tvRegisterEmailLogin.setVisibility(View.GONE);
            Ogg.hideKeyBoard(activity);
            ivLoginEye.setVisibility(View.VISIBLE);
        } else if (CLICK_WHO == PASSWORD_SYMBOL_MATCH) {
            vRegisterEmailLineCheck.setBackground(cr_line_check);
            vRegisterEmailLineCheck.setVisibility(View.GONE);
            tvRegisterEmailError.setText("");
            tvRegisterEmailError.setVisibility(View.GONE);
            vRegisterPasswordLineCheck.setBackground(cr_line_uncheck);
            vRegisterPasswordLineCheck.setVisibility(View.VISIBLE);
            tvRegisterPasswordError.setText(getRootString(R.string.pwd_cant_contain_spaces));
            tvRegisterPasswordError.setVisibility(View.VISIBLE);
            ivRegisterEmailDeleted.setVisibility(View.GONE);
            ivRegisterPasswordDeleted.setVisibility(View.VISIBLE);
            tvRegisterEmailLogin.setVisibility(View.GONE);
            Ogg.hideKeyBoard(activity);
            ivLoginEye.setVisibility(View.VISIBLE);
        } else if (CLICK_WHO == CANT_CONNECT) {
            vRegisterEmailLineCheck.setBackground(cr_line_check);
            vRegisterEmailLineCheck.setVisibility(View.GONE);
            tvRegisterEmailError.setText("");
            tvRegisterEmailError.setVisibility(View.GONE);
            vRegisterPasswordLineCheck.setBackground(cr_line_check);
            vRegisterPasswordLineCheck.setVisibility(View.GONE);
            tvRegisterPasswordError.setText("");
            tvRegisterPasswordError.setVisibility(View.GONE);
            ivRegisterEmailDeleted.setVisibility(View.GONE);
            ivRegisterPasswordDeleted.setVisibility(View.GONE);
            tvRegisterEmailLogin.setVisibility(View.GONE);
            Ogg.hideKeyBoard(activity);
        }

    }


    /**
     * Clears lastFrag. Only a CountryCodeBean changes anything: its abbreviation replaces
     * defaultRgion and the country label, so a later sign-up sends the picked country.
     */
    @Override
    public void onNexts(Object data, View next, String who) {
        lastFrag = null;
        if(data != null & data instanceof CountryCodeBean) {
            CountryCodeBean bean = (CountryCodeBean) data;
            defaultRgion = bean.getCountryAbbr();
            int resId = PhoneAreaHelper.getCountrNameReId(defaultRgion);
            tvReigsterCountry.setText(resId);
        }
    }

    /**
     * Back first closes an open web page and restores the sign-up title; only when no page is
     * shown does it leave for Frag_login, releasing webHelper before it goes.
     */
    @Override
    public boolean onBackPresss() {
        Ogg.hideKeyBoard(activity);
        if (webHelper.isWebViewShow()) {
           webHelper.hideWebView();
            wdRegisterLoading.setGone();
            tvRegisterTitle.setText(R.string.Sign_up);
        } else {
            // A visible protect widget means a sign-up request is in flight, so all pending
            // requests are cancelled before leaving and the overlay is hidden.
            if (wdRegisterProtect.getVisibility() == View.VISIBLE) {
                Xhelper.xCancelAllRequest();
                webHelper.destory();
                toFrag(getClass(), Frag_login.class, null, false);
                wdRegisterProtect.setVisibility(View.GONE);
            } else {
                webHelper.destory();
                toFrag(getClass(), Frag_login.class, null, false);
            }
        }
        // Every path returns true, so back presses are always handled here.
        return true;
    }

    /**
     * Supplies the layout that the BindView fields above are bound from.
     */
    @Override
    public int onInflateLayout() {
        return R.layout.frag_register;
    }


}
