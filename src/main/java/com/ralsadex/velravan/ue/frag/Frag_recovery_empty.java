/*
 * Drives an account-recovery screen where the user types an address and asks for a verification
 * step. Focus and text listeners on the input show an underline and swap the send button between
 * two drawables. A send click is accepted only while the filled drawable is showing and the text
 * matches the pattern; it then hands a ForgetBean to a ForgotChooseAddrHelper. The helper's
 * callbacks either toast, move straight to Frag_recovery_unempty, or reveal a list whose chosen
 * entry goes back to the helper before that same move. Back always returns to Frag_login, first
 * cancelling pending requests when a loading or protect widget is up.
 */
package com.ralsadex.velravan.ue.frag;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hiber.hiber.RootFrag;
import com.hiber.tools.layout.PercentRelativeLayout;
import com.ralsadex.velravan.R;
import com.ralsadex.velravan.adapter.CountryNameAdapter;
import com.ralsadex.velravan.bean.ForgetBean;
import com.ralsadex.velravan.helper.EdWatcherHelper;
import com.ralsadex.velravan.helper.ForgotChooseAddrHelper;
import com.ralsadex.velravan.utils.Ogg;
import com.ralsadex.velravan.widget.LoadRotateWidget;
import com.ralsadex.velravan.widget.ProtectWidget;
import com.xnet.xnet2.core.Xhelper;

public class Frag_recovery_empty extends RootFrag {

    @BindView(R.id.iv_recovery_back)
    ImageView ivBack;
    @BindView(R.id.et_recovery_email)
    EditText etEmail;
    @BindView(R.id.v_recovery_lineCheck)
    View vLineCheck;
    @BindView(R.id.tv_recovery_sendVerification)
    TextView tvSendVerification;
    @BindView(R.id.wd_recovery_loading)
    LoadRotateWidget wdLoading;
    @BindView(R.id.wd_recovery_protect)
    ProtectWidget wdProtect;
    @BindView(R.id.rl_forgot_coutry)
    PercentRelativeLayout rlForgotCoutry;
    @BindView(R.id.rcv_forgot_country_list)
    RecyclerView rcvForgotCountryList;

    /**
     * Mode codes passed to showEdUi; only ED_CLICK makes the underline visible.
     */
    private int ED_INIT = 0;
    private int ED_SUCCESS = 1;
    private int ED_CLICK = 2;

    private int cr_high;

    /**
     * Compared by reference in the send click handler: the button counts as enabled only while its
     * background is this exact object.
     */
    private Drawable bt_selector;

    private Drawable bt_default;

    private CountryNameAdapter cAdapter;
    /**
     * Null until the first accepted send click, so a list item tapped before then only hides the
     * list.
     */
    private ForgotChooseAddrHelper forgotChooseAddrHelper;
    /**
     * Last bean sent through forgotAddr, forwarded when a list entry is chosen.
     */
    private ForgetBean forgetBean;

    @Override
    public int onInflateLayout() {
        return R.layout.frag_recovery_empty;
    }

    @Override
    public boolean isReloadData() {
        return false;
    }

    @Override
    public void initViewFinish(View rootView) {
        super.initViewFinish(rootView);
        // Resources load first because the listeners installed next read cr_high, bt_selector and
        // bt_default.
        initRes();
        initFocus();
        initTextWatch();
        initEvent();
        initStatu();
        initAdapter();
    }

    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        cAdapter = new CountryNameAdapter(activity, null);
        // The chosen name goes to the helper through selectDomain before moving on with the stored
        // forgetBean.
        cAdapter.setOnClickItemNameListener(name -> {
            rlForgotCoutry.setVisibility(View.GONE);
            if (forgotChooseAddrHelper != null) {
                forgotChooseAddrHelper.selectDomain(activity, name);
                lastFrag = getClass();
                toFrag(getClass(), Frag_recovery_unempty.class, forgetBean, true);
            }
        });
        rcvForgotCountryList.setLayoutManager(layoutManager);
        rcvForgotCountryList.setAdapter(cAdapter);
    }

    private void initRes() {
        cr_high = getRootColor(R.color.color_privacy);
        bt_selector = getRootDrawable(R.drawable.bg_coner_bt_fill_selector);
        bt_default = getRootDrawable(R.drawable.bg_coner_bt_c4ddff_uncheck);
    }

    private void initFocus() {
        etEmail.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                showEdUi(ED_CLICK);
            }
        });
    }

    private void initTextWatch() {
        etEmail.addTextChangedListener(new EdWatcherHelper() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                showEdUi(ED_CLICK);
                // Empty text gives bt_default, so a send click then does nothing beyond hiding the
                // keyboard.
                tvSendVerification.setBackground(Ogg.getEd(etEmail).length() > 0 ? bt_selector : bt_default);
            }
        });
    }

    private void initEvent() {
        tvSendVerification.setOnClickListener(v -> {
            Ogg.hideKeyBoard(activity);
            if (tvSendVerification.getBackground() == bt_selector) {
                String pattern = "^\\w[\\w\\.\\-_]*\\w@\\w[\\w\\.\\-_]*\\w\\.[a-zA-Z][a-zA-Z\\.]*[a-zA-Z]$";
                if (!Ogg.getEd(etEmail).matches(pattern)) {
                    toast(getRootString(R.string.inalid_email_address), 2000);
                    return;
                }
                ForgetBean forgetBean = new ForgetBean(Ogg.getEd(etEmail));
                forgotAddr(forgetBean);
            }
        });
        ivBack.setOnClickListener(v -> onBackPresss());
    }

    private void forgotAddr(ForgetBean forgetBean) {
        this.forgetBean = forgetBean;
        forgotChooseAddrHelper = new ForgotChooseAddrHelper();
        forgotChooseAddrHelper.setForgotChooseAddrNoServerListener(() -> toast(R.string.can_not_connect_server, 2000));
        forgotChooseAddrHelper.setOnFrogotNoAddrListener(() -> toast(R.string.inalid_email_address, 2000));
        forgotChooseAddrHelper.setOnGetOneAddrListener(() -> {
            lastFrag = getClass();
            toFrag(getClass(), Frag_recovery_unempty.class, forgetBean, true);
        });
        // Several candidates: the list is shown and filled, and the user's pick continues through
        // the item listener set in initAdapter.
        forgotChooseAddrHelper.setOnGetAddrListener(list -> {
            rlForgotCoutry.setVisibility(View.VISIBLE);
            cAdapter.notifys(list);
        });
        forgotChooseAddrHelper.toDomain(getActivity(), forgetBean.getEmail());
    }

    private void initStatu() {
        showEdUi(ED_INIT);
    }

    @Override
    public void onNexts(Object obj, View nextView, String where) {
        if (obj instanceof ForgetBean) {
            ForgetBean forgetBean = (ForgetBean) obj;
            String email = forgetBean.getEmail();
            if (!TextUtils.isEmpty(email)) {
                etEmail.setText(email);
                // The cursor goes after the prefilled text; setText also fires the text watcher,
                // so the send button switches to its filled drawable.
                etEmail.setSelection(email.length());
            }
        }
    }

    @Override
    public boolean onBackPresss() {
        Ogg.hideKeyBoard(activity);
        // The non-short-circuit OR reads both widgets; if either is visible, pending requests are
        // cancelled and both are hidden before the move to Frag_login, which happens in both
        // branches.
        boolean b = wdProtect.getVisibility() == View.VISIBLE | wdLoading.getVisibility() == View.VISIBLE;
        if (b) {
            Xhelper.xCancelAllRequest();
            wdProtect.setVisibility(View.GONE);
            wdLoading.setGone();

            toFrag(getClass(), Frag_login.class, null, false);
        } else {
            toFrag(getClass(), Frag_login.class, null, false);
        }
        return true;
    }

    private void showEdUi(int showType) {
        // The colour is the same in every mode; the modes differ only in whether the underline is
        // shown.
        if (showType == ED_INIT) {
            vLineCheck.setBackgroundColor(cr_high);
            vLineCheck.setVisibility(View.GONE);
        } else if (showType == ED_SUCCESS) {
            vLineCheck.setBackgroundColor(cr_high);
            vLineCheck.setVisibility(View.GONE);
        } else if (showType == ED_CLICK) {
            vLineCheck.setBackgroundColor(cr_high);
            vLineCheck.setVisibility(View.VISIBLE);
        }
    }
}
