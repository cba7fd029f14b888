/*
 * Android login screen that signs a user in with email and password or through Twitter, Facebook
 * or Google, then routes to the next screen. initViewFinish wires everything once: resources, the
 * country list, field focus and text watchers, click handlers, the three social helpers, the saved
 * username and the title. An email login builds a LoginHelper whose callbacks turn server outcomes
 * into showEdUi states, and may show a country list whose pick re-runs the login on that same
 * helper. Social helpers deliver a ThirdInfoBean to loginThird. Both success paths store the
 * result in loginBean and converge on startToHomePage, while onNexts handles beans sent in by
 * other screens.
 */
package com.ralsadex.velravan.ue.frag;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.github.lorvolix.bean.user.LoginBean;
import com.github.lorvolix.cipher.AES128;
import com.github.lorvolix.core.DbHelper;
import com.github.lorvolix.module.CacheDbHelper;
import com.hiber.hiber.RootFrag;
import com.hiber.impl.RootEventListener;
import com.hiber.tools.Sgg;
import com.hiber.tools.layout.PercentRelativeLayout;
import com.ralsadex.velravan.R;
import com.ralsadex.velravan.adapter.CountryNameAdapter;
import com.ralsadex.velravan.bean.ForgetBean;
import com.ralsadex.velravan.bean.KickOutBean;
import com.ralsadex.velravan.bean.LogoutBean;
import com.ralsadex.velravan.bean.RegisterBackBean;
import com.ralsadex.velravan.bean.ThirdBean;
import com.ralsadex.velravan.bean.ThirdInfoBean;
import com.ralsadex.velravan.bean.TimeStampBean;
import com.ralsadex.velravan.helper.CacheHelper;
import com.ralsadex.velravan.helper.EdWatcherHelper;
import com.ralsadex.velravan.helper.FbHelper;
import com.ralsadex.velravan.helper.GoogleLoginHelper;
import com.ralsadex.velravan.helper.LoginHelper;
import com.ralsadex.velravan.helper.MessageHelper;
import com.ralsadex.velravan.helper.TwHelper;
import com.ralsadex.velravan.utils.Ogg;
import com.ralsadex.velravan.widget.KickOffWidget;
import com.ralsadex.velravan.widget.LoadRotateWidget;
import com.ralsadex.velravan.widget.LongTimeWidget;
import com.ralsadex.velravan.widget.ProtectWidget;
import com.melrilix.common.helper.FireBaseHelper;
import com.twitter.sdk.android.core.identity.TwitterLoginButton;
import com.vellanor.xble.core.CoreManager;
import com.xnet.xnet2.core.Xhelper;

import org.greenrobot.eventbus.EventBus;

public class Frag_login extends RootFrag {
    /**
     * State codes passed to showEdUi: the negative ones come from focus changes and initial setup,
     * 0 to 3 from the outcome callbacks of a login attempt.
     */
    private int CLICK_ACCOUNT = -3;// 点击账号输入框
    private int CLICK_PASSWORD = -2;// 点击密码框
    private int INIT = -1;
    private int ACCOUNT_NOT_FOUND = 0;
    private int NOT_MATCH = 1;
    private int WRONG_MANY_TIMES = 2;
    private int CANT_CONNECT = 3;
    @BindView(R.id.tv_login_title)
    TextView tvLoginTitle;// 登录页的title
    @BindView(R.id.iv_login_facebook)
    ImageView ivLoginFacebook;// facebook登录按钮
    @BindView(R.id.iv_login_twitter)
    TwitterLoginButton ivLoginTwitter;// twitter登录按钮
    @BindView(R.id.iv_login_google)
    ImageView ivLoginGoogle;// google登录按钮
    @BindView(R.id.et_login_email)
    EditText etLoginEmail; // 输入账号
    /**
     * Underline under the email field; showEdUi shows or hides it and colours it with colorFocus
     * or colorError.
     */
    @BindView(R.id.v_loginEmail_lineCheck)
    View vEmailLineCheck;
    @BindView(R.id.iv_login_email_deleted)
    ImageView ivLoginEmailDeleted;// 右边删除账号按钮
    @BindView(R.id.tv_loginEmail_error)
    TextView tvLoginEmailError;// 错误提示
    @BindView(R.id.et_login_password)
    EditText etLoginPassword;// 输入密码
    @BindView(R.id.v_login_password_lineCheck)
    View vPasswordLineCheck;
    @BindView(R.id.v_login_password_lineUncheck)
    View vLoginPasswordLineUncheck;
    @BindView(R.id.iv_login_eye)
    ImageView ivLoginEye;// 右边眼睛
    @BindView(R.id.tv_loginPassword_error)
    TextView tvLoginPasswordError;// 密码错误提示
    @BindView(R.id.iv_login_pwd_deleted)
    ImageView ivLoginPwdDeleted;// 右边删除密码按钮
    @BindView(R.id.tv_login_forgotpassword)
    TextView tvLoginForgotpassword;// 忘记密码按钮
    @BindView(R.id.tv_login_click)
    TextView tvLoginClick;// 登录按钮
    @BindView(R.id.tv_login_signup)
    TextView tvLoginSignup;// 注册按钮
    /**
     * Overlay widgets; onBackPresss dismisses them in the order long-time, kick-off, then protect.
     */
    @BindView(R.id.wd_login_kickoff)
    KickOffWidget wdLoginKickoff;
    @BindView(R.id.wd_login_longtime)
    LongTimeWidget wdLoginLongtime;
    @BindView(R.id.wd_login_protect)
    ProtectWidget wdLoginProtect;
    @BindView(R.id.wd_login_loading)
    LoadRotateWidget wdLoginLoading;
    /**
     * Hidden server-switch panel, revealed only after ten taps on the title; its three entries
     * pass indexes 0, 1 and 2 to updateServer.
     */
    @BindView(R.id.pll_change_server)
    View changeServerGroup;
    @BindView(R.id.change_server_1)
    View changeServer1;

    @BindView(R.id.change_server_2)
    View changeServer2;
    @BindView(R.id.change_server_3)
    View changeServer3;
    @BindView(R.id.iv_login_coutry_bg)
    ImageView ivLoginCoutryBg;  //选择区域的背景
    @BindView(R.id.rl_login_coutry)
    PercentRelativeLayout rlLoginCoutry;    //选择区域的父类
    @BindView(R.id.rcv_login_country_list)
    RecyclerView rcvLoginCountryList;   //展示区域列表的rcv
    /**
     * Starts with a null list and is filled by the get-domain callback of an email login.
     */
    private CountryNameAdapter cAdapter;
    /**
     * Counts title taps toward revealing the server panel and is reset to 0 when it reaches 10.
     */
    private int serverSwitchCount;
    /**
     * clickEye compares the eye icon's current drawable against these two instances by identity,
     * so they must be the same objects set on the ImageView.
     */
    private Drawable eyeCheck;
    private Drawable eyeUnCheck;
    /**
     * These four hold resource ids rather than colour values, because they are only ever passed to
     * setBackgroundResource.
     */
    private int colorFocus;
    private int colorError;
    private int bgUnable;
    private int bgEnable;
    private TwHelper twHelper;
    private FbHelper fbHelper;
    private GoogleLoginHelper googleLoginHelper;
    /**
     * Set by the success callbacks just before startToHomePage reads it.
     */
    private LoginBean loginBean;
    /**
     * Holds the helper of the latest email login so a country picked from the list can continue
     * that same attempt; it stays null until the login button is first pressed, and social logins
     * use a local helper instead.
     */
    private LoginHelper loginHelper;

    @Override
    public void initViewFinish(View view) {
        // The order matters: initRes must run before initFocus because showEdUi(INIT) reads
        // colorFocus. initFocus adds the text watchers before initEtloginEmail fills the email, so
        // the prefill re-checks the button, which stays disabled while the password is empty.
        // setEventListener runs after initThirdLogin because its handler uses twHelper.
        super.initViewFinish(view);
        initRes();
        initAdapter();
        initFocus();
        initEvent();
        initThirdLogin();
        initEtloginEmail();
        initLoginTitle();

        // Clears the cached device list each time the login screen is built.
        CacheDbHelper.getDeviceDbModel().clearDeviceCacheList();
        setEventListener();
        FireBaseHelper.getInstance().setEventID(FireBaseHelper.id_tcl_app_login_page);
    }

    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        cAdapter = new CountryNameAdapter(activity, null);
        // A country pick hides the list, selects that domain on the current helper and retries the
        // login with whatever the two fields hold now; before any login click loginHelper is null
        // and the pick only hides the list.
        cAdapter.setOnClickItemNameListener(countryName -> {
            rlLoginCoutry.setVisibility(View.GONE);
            if (null != loginHelper) {
                loginHelper.selectDomain(activity, countryName);
                String email = Ogg.getEd(etLoginEmail);
                String password = Ogg.getEd(etLoginPassword);
                loginHelper.toLogin(email, password);
            }
        });
        rcvLoginCountryList.setLayoutManager(layoutManager);
        rcvLoginCountryList.setAdapter(cAdapter);
    }

    private void initLoginTitle() {
        // The test title may be a String or a string resource id; any other type leaves the
        // current text as it is. This is also called after a server switch to refresh the title.
        Object title = Ogg.getTestTitle(activity);
        if (title instanceof String) {
            tvLoginTitle.setText((String) title);
        } else if (title instanceof Integer) {
            tvLoginTitle.setText((Integer) title);
        }
    }

    @Override
    public void onNexts(Object object, View view, String webTag) {
        // Dispatches on the type of the bean sent in by another screen, and ignores types not
        // listed.
        if (object instanceof TimeStampBean) {
            wdLoginLongtime.setVisibility(View.VISIBLE);
        } else if (object instanceof KickOutBean) {
            KickOutBean kickOutBean = (KickOutBean) object;
            // A fresh local helper is used here, not the field, so a pending country pick for an
            // email login keeps its own helper.
            LoginHelper loginHelper = new LoginHelper();
            loginHelper.setOnGetKickOffInfoSuccessListener(bean -> {
                CacheHelper.clearXhelpCache();
                wdLoginKickoff.setKickOffInfo(activity, bean.getDeviceName(), bean.getDevicetime());
                wdLoginKickoff.setVisibility(View.VISIBLE);
            });
            loginHelper.setOnGetKickOffInfoErrorListener(() -> toast(R.string.can_not_connect_server, 2000));
            loginHelper.getKickOffInfo(kickOutBean.getUserName());
            // Runs right after the kick-off request is issued, without waiting for its callbacks.
            CoreManager.killAll();
        } else if (object instanceof LoginBean) {
            toFrag(getClass(), Frag_home.class, null, true);
        } else if (object instanceof RegisterBackBean) {
            RegisterBackBean backbean = (RegisterBackBean) object;
            etLoginEmail.setText(backbean.getUsername());
            etLoginEmail.setSelection(backbean.getUsername().length());
        } else if (object instanceof LogoutBean) {
            LogoutBean logoutBean = (LogoutBean) object;
            etLoginEmail.setText(logoutBean.getUsername());
            etLoginEmail.setSelection(logoutBean.getUsername().length());
        }
    }

    private void initRes() {
        eyeCheck = getRootDrawable(R.drawable.ic_display);
        eyeUnCheck = getRootDrawable(R.drawable.ic_hide);
        colorFocus = R.color.color_privacy;
        colorError = R.color.color_error;
        bgUnable = R.drawable.bg_coner_bt_c4ddff_uncheck;
        bgEnable = R.drawable.bg_coner_login_selector;
    }

    private void initFocus() {
        // Starts in the INIT layout with the login button disabled until both fields have text.
        showEdUi(INIT);
        tvLoginClick.setEnabled(false);
        tvLoginClick.setBackgroundResource(bgUnable);
        etFocusListener(etLoginEmail, CLICK_ACCOUNT);
        etFocusListener(etLoginPassword, CLICK_PASSWORD);
        etTextChangListener(etLoginEmail, etLoginPassword);
        // With state saving off the framework does not restore the typed text when the view is
        // recreated, so the email comes only from initEtloginEmail.
        etLoginPassword.setSaveEnabled(false);
        etLoginEmail.setSaveEnabled(false);
    }

    private void etFocusListener(EditText editText, int state) {
        // Only gaining focus changes the layout; losing focus does nothing, so the layout of the
        // last focused field stays.
        editText.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                showEdUi(state);
            }
        });
    }

    /**
     * Both fields get the same kind of watcher, so an edit in either one re-checks both.
     */
    private void etTextChangListener(EditText... editTexts) {
        for (EditText editt : editTexts) {
            editt.addTextChangedListener(new EdWatcherHelper() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    super.onTextChanged(s, start, before, count);
                    boolean b = Ogg.getEd(etLoginEmail).length() != 0 & Ogg.getEd(etLoginPassword).length() != 0;
                    tvLoginClick.setEnabled(b);
                    tvLoginClick.setBackgroundResource(b ? bgEnable : bgUnable);
                }
            });
        }
    }

    private void initEvent() {
        ivLoginPwdDeleted.setOnClickListener(v -> etLoginPassword.setText(""));
        ivLoginEmailDeleted.setOnClickListener(v -> etLoginEmail.setText(""));
        tvLoginClick.setOnClickListener(v -> login());
        tvLoginForgotpassword.setOnClickListener(view -> {
            FireBaseHelper.getInstance().setEventID(FireBaseHelper.id_tcl_app_login_to_forgot_text);
            Ogg.hideKeyBoard(activity);
            // Hands the current email text, possibly empty, to the recovery screen.
            ForgetBean forgetBean = new ForgetBean(Ogg.getEd(etLoginEmail));
            toFrag(getClass(), Frag_recovery_empty.class, forgetBean, true);
        });
        tvLoginSignup.setOnClickListener(view -> {
            FireBaseHelper.getInstance().setEventID(FireBaseHelper.id_tcl_app_login_to_register_text);
            Ogg.hideKeyBoard(activity);
            toFrag(getClass(), Frag_register.class, null, true);
        });
        ivLoginFacebook.setOnClickListener(view -> {
            FireBaseHelper.getInstance().setEventID(FireBaseHelper.id_tcl_app_login_facebook_button);
            fbHelper.login(this);
        });
        // This handler only records an analytics event; the button itself was handed to TwHelper
        // in initThirdLogin.
        ivLoginTwitter.setOnClickListener(view -> {
            FireBaseHelper.getInstance().setEventID(FireBaseHelper.id_tcl_app_login_twitter_button);
        });
        ivLoginGoogle.setOnClickListener(view -> googleLoginHelper.signIn(this));
        ivLoginEye.setOnClickListener(v -> clickEye());

        tvLoginTitle.setOnClickListener(v -> {
            changeServerUrl();
        });
        changeServer1.setOnClickListener(v -> {
            updateServer(0);
        });
        changeServer2.setOnClickListener(v -> {
            updateServer(1);
        });
        changeServer3.setOnClickListener(v -> {
            updateServer(2);
        });

        //点击隐藏选择区域列表
        ivLoginCoutryBg.setOnClickListener(view -> {
            // Tapping the dimmed background closes the country list without retrying the login.
            rlLoginCoutry.setVisibility(View.GONE);
        });
    }

    private void changeServerUrl() {
        // Taps 1 to 9 do nothing visible; the tenth shows the panel and resets the count, so the
        // next reveal again needs ten taps.
        serverSwitchCount++;
        if (serverSwitchCount >= 10) {
            serverSwitchCount = 0;
            changeServerGroup.setVisibility(View.VISIBLE);
        }
    }

    private void updateServer(int index) {
        toast("has change server", 2000);
        // The chosen index is stored first and then read back into the static Xhelper.BASE_URL, so
        // requests made after this point use the new base URL.
        Ogg.changeBaseUrl(activity, index);
        Xhelper.BASE_URL = Ogg.getXhelperBaseUrl(activity.getApplication());
        // Then every table of the shared DbHelper is deleted, the title is refreshed to match the
        // new server, and the panel is hidden.
        DbHelper.getInstance().deleteAllTable();
        initLoginTitle();
        changeServerGroup.setVisibility(View.GONE);
    }


    private void initThirdLogin() {
        // Strips the Twitter button's own drawables and text so it shows only the ic_twitter
        // background like the other two icons.
        ivLoginTwitter.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        ivLoginTwitter.setBackgroundResource(R.drawable.ic_twitter);
        ivLoginTwitter.setText("");
        twHelper = new TwHelper(ivLoginTwitter);

        // Each provider follows the same chain: a token success triggers a user-info fetch, whose
        // result goes to loginThird, and errors show the cannot-connect toast.
        twHelper.setThirdSuccessListener(tToken -> twHelper.getTwUserInfo());
        twHelper.setThirdErrorListener(msg -> toast(R.string.can_not_connect_server, 2000));
        twHelper.setTwUserSuccessListener(this::loginThird);

        fbHelper = new FbHelper();
        fbHelper.setThirdSuccessListener(token -> fbHelper.getUserInfo());
        fbHelper.setOnGetUserInfoListener(this::loginThird);
        fbHelper.setThirdErrorListener(msg -> toast(R.string.can_not_connect_server, 2000));

        googleLoginHelper = new GoogleLoginHelper();
        googleLoginHelper.init(activity);
        googleLoginHelper.setOnGetGoogleAccountErrorListener(() -> toast(R.string.can_not_connect_server, 2000));
        googleLoginHelper.setOnGetGoogleAccountSuccessListener(token -> googleLoginHelper.getGoogleUserInfo(activity));
        // Google alone also reports devices where its service is not supported, with a separate
        // message.
        googleLoginHelper.setOnGoogleNotSupportListener(() -> toast(R.string.google_service_not_support, 2000));
        googleLoginHelper.setOnGetGoogleUserInfoSuccessListener(this::loginThird);
    }

    private void initEtloginEmail() {
        // Reads the username that startToHomePage stored encrypted under "user_name", with "" as
        // the default.
        String encode_name = Sgg.getInstance(activity).getString("user_name", "");
        String user_name = AES128.getInstance().decryptByCBC(encode_name);
        etLoginEmail.setText(user_name);
        // A null or empty decrypted name puts the cursor at 0; otherwise it goes after the last
        // character.
        etLoginEmail.setSelection(TextUtils.isEmpty(user_name) ? 0 : user_name.length());
    }

    private void login() {
        FireBaseHelper.getInstance().setEventID(FireBaseHelper.id_tcl_app_login_button);
        Ogg.hideKeyBoard(activity);
        String email = Ogg.getEd(etLoginEmail);
        String password = Ogg.getEd(etLoginPassword);
        // A new helper is created on every press and replaces the field, so a later country pick
        // applies to this latest attempt.
        loginHelper = new LoginHelper();
        // Prepare and done bracket the request: the button text is cleared and the loading and
        // protect overlays are shown, then undone. A visible protect overlay is what makes back
        // cancel all requests.
        loginHelper.setOnPreparehelperListener(() -> {
            tvLoginClick.setText("");
            wdLoginLoading.setVisiblity();
            wdLoginProtect.setVisibility(View.VISIBLE);
        });
        loginHelper.setOnDonehelperListener(() -> {
            tvLoginClick.setText(getRootString(R.string.log_in));
            wdLoginLoading.setGone();
            wdLoginProtect.setVisibility(View.GONE);
        });
        loginHelper.setOnLoginSuccessListener(loginBean -> {
            // LOGIN_PRE_FLAG set here is what onBackPresss later reads to decide between closing
            // all activities and going to the device list.
            MessageHelper.getInstance().loginOut();
            Sgg.getInstance(activity).putBoolean("LOGIN_PRE_FLAG", true);
            this.loginBean = loginBean;
            startToHomePage();
        });
        // Each failure callback maps to one showEdUi state; a wrong-many-times result also toasts
        // the block message.
        loginHelper.setOnLoginAccountNotFoundListener(() -> showEdUi(ACCOUNT_NOT_FOUND));
        loginHelper.setOnLoginNotMatchListener(() -> showEdUi(NOT_MATCH));
        loginHelper.setOnLoginWrongManyTimesListener(() -> {
            showEdUi(WRONG_MANY_TIMES);
            toast(getRootString(R.string.account_block_15), 2000);
        });
        loginHelper.setOnLoginNoServerListener(() -> {
            FireBaseHelper.getInstance().setEventID(FireBaseHelper.id_tcl_app_login_server_not_connect_toast);
            showEdUi(CANT_CONNECT);
            toast(R.string.can_not_connect_server, 2000);
        });
        // When the server needs a region the country list opens with the returned domains, and the
        // login continues from the pick in initAdapter.
        loginHelper.setOnGetDomainListener(domain -> {
            rlLoginCoutry.setVisibility(View.VISIBLE);
            cAdapter.notifys(domain);
        });
        // Starts the flow; every callback above must be set before this call.
        loginHelper.choiceDomain(activity, email, password);
    }

    /*第三方登录*/
    private void loginThird(ThirdInfoBean thirdInfoBean) {
        // Same loading bracket and success path as login, but with no account-not-found or
        // mismatch handling, since there are no typed fields to mark.
        LoginHelper loginHelper = new LoginHelper();
        loginHelper.setOnPreparehelperListener(() -> {
            tvLoginClick.setText("");
            wdLoginLoading.setVisiblity();
            wdLoginProtect.setVisibility(View.VISIBLE);
        });
        loginHelper.setOnDonehelperListener(() -> {
            tvLoginClick.setText(getRootString(R.string.log_in));
            wdLoginLoading.setGone();
            wdLoginProtect.setVisibility(View.GONE);
        });
        loginHelper.setOnLoginSuccessListener(logbean -> {
            MessageHelper.getInstance().loginOut();
            Sgg.getInstance(activity).putBoolean("LOGIN_PRE_FLAG", true);
            // Copying the platform onto the bean makes startToHomePage blank the saved username
            // instead of storing the email field.
            logbean.setPlatform(thirdInfoBean.getPlatform());
            this.loginBean = logbean;
            startToHomePage();
        });

        loginHelper.setOnLoginWrongManyTimesListener(() -> toast(getRootString(R.string.account_block_15), 2000));
        loginHelper.setOnLoginNoServerListener(() -> toast(R.string.can_not_connect_server, 2000));
        // If the server needs a country, the social profile is passed on to Frag_protect instead
        // of logging in here.
        loginHelper.setOnOnThirdNeedCountryListener(countryBean -> {
            toFrag(getClass(), Frag_protect.class, thirdInfoBean, true);
        });
        loginHelper.choiceThirdDomain(activity, thirdInfoBean);
    }

    /**
     * Each state sets the email and password underlines, both error texts and the icon visibility
     * in one go, so the result does not depend on the previous state; an unknown code changes
     * nothing. The focus states leave the keyboard up, while INIT and the failure states hide it.
     */
    private void showEdUi(int state) {
        if (state == INIT) {
            vEmailLineCheck.setBackgroundResource(colorFocus);
            vEmailLineCheck.setVisibility(View.VISIBLE);
            tvLoginEmailError.setText("");
            tvLoginEmailError.setVisibility(View.GONE);

            vPasswordLineCheck.setBackgroundResource(colorFocus);
            vPasswordLineCheck.setVisibility(View.GONE);
            tvLoginPasswordError.setText("");
            tvLoginPasswordError.setVisibility(View.GONE);

            ivLoginEye.setVisibility(View.GONE);
            ivLoginPwdDeleted.setVisibility(View.GONE);
            ivLoginEmailDeleted.setVisibility(View.GONE);
            Ogg.hideKeyBoard(activity);
        } else if (state == CLICK_ACCOUNT) {
            vEmailLineCheck.setBackgroundResource(colorFocus);
            vEmailLineCheck.setVisibility(View.VISIBLE);
            tvLoginEmailError.setText("");
            tvLoginEmailError.setVisibility(View.GONE);

            vPasswordLineCheck.setBackgroundResource(colorFocus);
            vPasswordLineCheck.setVisibility(View.GONE);
            tvLoginPasswordError.setText("");
            tvLoginPasswordError.setVisibility(View.GONE);

            ivLoginEye.setVisibility(View.GONE);
            ivLoginEmailDeleted.setVisibility(View.VISIBLE);
            ivLoginPwdDeleted.setVisibility(View.GONE);
        } else if (state == CLICK_PASSWORD) {
            vEmailLineCheck.setBackgroundResource(colorFocus);
            vEmailLineCheck.setVisibility(View.GONE);
            tvLoginEmailError.setText("");
            tvLoginEmailError.setVisibility(View.GONE);

            vPasswordLineCheck.setBackgroundResource(colorFocus);
            vPasswordLineCheck.setVisibility(View.VISIBLE);
            tvLoginPasswordError.setText("");
            tvLoginPasswordError.setVisibility(View.GONE);

            ivLoginEye.setVisibility(View.VISIBLE);
            ivLoginEmailDeleted.setVisibility(View.GONE);
            ivLoginPwdDeleted.setVisibility(View.VISIBLE);
        } else if (state == ACCOUNT_NOT_FOUND) {
            vEmailLineCheck.setBackgroundResource(colorError);
            vEmailLineCheck.setVisibility(View.VISIBLE);
            tvLoginEmailError.setText(getRootString(R.string.account_not_found));
            tvLoginEmailError.setVisibility(View.VISIBLE);

            vPasswordLineCheck.setBackgroundResource(colorFocus);
            vPasswordLineCheck.setVisibility(View.GONE);
            tvLoginPasswordError.setText("");
            tvLoginPasswordError.setVisibility(View.GONE);

            ivLoginEye.setVisibility(View.GONE);
            ivLoginEmailDeleted.setVisibility(View.GONE);
            ivLoginPwdDeleted.setVisibility(View.GONE);
            Ogg.hideKeyBoard(activity);
        } else if (state == NOT_MATCH) {
            vEmailLineCheck.setBackgroundResource(colorFocus);
            vEmailLineCheck.setVisibility(View.GONE);
            tvLoginEmailError.setText("");
            tvLoginEmailError.setVisibility(View.GONE);

            vPasswordLineCheck.setBackgroundResource(colorError);
            vPasswordLineCheck.setVisibility(View.VISIBLE);
            tvLoginPasswordError.setText(getRootString(R.string.username_pwd_dont_match));
            tvLoginPasswordError.setVisibility(View.VISIBLE);

            ivLoginEye.setVisibility(View.VISIBLE);
            ivLoginEmailDeleted.setVisibility(View.GONE);
            ivLoginPwdDeleted.setVisibility(View.VISIBLE);
            Ogg.hideKeyBoard(activity);
        } else if (state == WRONG_MANY_TIMES) {
            vEmailLineCheck.setBackgroundResource(colorFocus);
            vEmailLineCheck.setVisibility(View.GONE);
            tvLoginEmailError.setText("");
            tvLoginEmailError.setVisibility(View.GONE);

            vPasswordLineCheck.setBackgroundResource(colorError);
            vPasswordLineCheck.setVisibility(View.VISIBLE);
            tvLoginPasswordError.setText(getRootString(R.string.account_block_15));
            tvLoginPasswordError.setVisibility(View.VISIBLE);

            ivLoginEye.setVisibility(View.VISIBLE);
            ivLoginEmailDeleted.setVisibility(View.VISIBLE);
            ivLoginPwdDeleted.setVisibility(View.VISIBLE);
            Ogg.hideKeyBoard(activity);
        } else if (state == CANT_CONNECT) {
            vEmailLineCheck.setBackgroundResource(colorFocus);
            vEmailLineCheck.setVisibility(View.GONE);
            tvLoginEmailError.setText("");
            tvLoginEmailError.setVisibility(View.GONE);

            vPasswordLineCheck.setBackgroundResource(colorFocus);
            vPasswordLineCheck.setVisibility(View.GONE);
            tvLoginPasswordError.setText("");
            tvLoginPasswordError.setVisibility(View.GONE);
            Ogg.hideKeyBoard(activity);

        }
    }

    @Override
    public boolean onBackPresss() {
        Ogg.hideKeyBoard(activity);
        // Each press closes only the topmost of these layers. A visible protect overlay means a
        // login is in flight, so all requests are cancelled and this screen is closed.
        if (wdLoginLongtime.getVisibility() == View.VISIBLE) {
            wdLoginLongtime.setVisibility(View.GONE);
        } else if (wdLoginKickoff.getVisibility() == View.VISIBLE) {
            wdLoginKickoff.setVisibility(View.GONE);
        } else if (wdLoginProtect.getVisibility() == View.VISIBLE) {
            Xhelper.xCancelAllRequest();
            kill();
        } else {
            // With no earlier successful login on record, back goes to the device list; otherwise
            // all activities are closed. Every path returns true.
            if (!Sgg.getInstance(activity).getBoolean("LOGIN_PRE_FLAG", false)) {
                toFrag(getClass(), Frag_DeviceList.class, null, false, 0, new Class[0]);
            } else {
                killAllActivitys();
            }
        }
        return true;
    }

    private void clickEye() {
        // Switches between the two input types. Any type other than the visible-password one,
        // including the layout's initial one, becomes it first. The cursor is moved back to the
        // end after the change.
        etLoginPassword.setInputType(etLoginPassword.getInputType() == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD : InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        // If the field did not have focus, requesting it fires the focus listener and switches to
        // the password layout.
        etLoginPassword.requestFocus();
        etLoginPassword.setSelection(etLoginPassword.getText().toString().length());
        // Any drawable other than eyeCheck, including the layout's initial one, is replaced by
        // eyeCheck, so the first tap always shows eyeCheck.
        ivLoginEye.setImageDrawable(ivLoginEye.getDrawable() == eyeCheck ? eyeUnCheck : eyeCheck);
    }

    @Override
    public int onInflateLayout() {
        return R.layout.frag_login;
    }

    public void setEventListener() {
        // The ThirdBean carries an activity result for the Twitter flow. It is removed from
        // EventBus's sticky store first so it is not delivered again, and then forwarded to
        // twHelper.
        setEventListener(ThirdBean.class, new RootEventListener<ThirdBean>() {
            @Override
            public void getData(ThirdBean thirdBean) {
                EventBus.getDefault().removeStickyEvent(thirdBean);
                twHelper.onActivityResult(thirdBean.requestCode, thirdBean.resultCode, thirdBean.data);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is offered to both the Facebook and Google helpers, each taking only its
        // own request; Twitter results arrive through the ThirdBean event instead.
        fbHelper.onActivityResult(requestCode, resultCode, data);
        googleLoginHelper.onActivityResult(requestCode, resultCode, data);
    }

    private void startToHomePage() {
        // Clears the stored user info, caches the new login bean and sets the Xhelp init cache
        // before choosing the next screen.
        CacheDbHelper.getUserDbModel().clearUserInfo();
        CacheHelper.setLoginbeanCache(loginBean);
        CacheHelper.setXhelpInitCache();
        /*同步记录用户名*/
        if (TextUtils.isEmpty(loginBean.getPlatform())) {
            String email = Ogg.getEd(etLoginEmail);
            Sgg.getInstance(activity).putString("user_name", AES128.getInstance().encrptByCBC(email));
        } else {
            Sgg.getInstance(activity).putString("user_name", "");
        }

        // A positive expiry time, for example any value above 0, sends the bean to the
        // account-recovery screen; 0 or less goes straight to home.
        if (loginBean.getAccount_expired_time() > 0) {
            toFrag(getClass(), Frag_DeleteAccount_Recover.class, loginBean, true);
        } else {
            toFrag(getClass(), Frag_home.class, null, true);
        }
    }

    @Override
    public boolean isReloadData() {
        return false;
    }
}
