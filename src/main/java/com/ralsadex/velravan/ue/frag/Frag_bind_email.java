/*
 * Lets the user enter a new email address to bind, and gates the verify button on the field being
 * non-empty. When verify is clicked, the address must pass a format regex before CheckExistHelper
 * checks it. That check shows the loading widget before it starts and hides it when done. If the
 * address is not yet registered, it is written into the ChangeEmailBean received in onNexts and
 * passed on to Frag_input_verification_code. An address already in use reveals the inline error
 * text instead, and connection or rate-limit failures raise toasts.
 */
package com.ralsadex.velravan.ue.frag;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hiber.hiber.RootFrag;
import com.ralsadex.velravan.R;
import com.ralsadex.velravan.bean.ChangeEmailBean;
import com.ralsadex.velravan.helper.CheckExistHelper;
import com.ralsadex.velravan.helper.EdWatcherHelper;
import com.ralsadex.velravan.utils.Ogg;
import com.ralsadex.velravan.widget.LoadingWidget;
import com.melrilix.common.utils.LoggUtil;

public class Frag_bind_email extends RootFrag {

    @BindView(R.id.tv_current_email)
    TextView        mTvCurrentEmail;
    @BindView(R.id.et_email)
    EditText        mEdtEmail;
    @BindView(R.id.bt_verify_email)
    TextView        mTvVerifyEmail;
    @BindView(R.id.wd_device_loading)
    LoadingWidget   mLoadingWidget;
    @BindView(R.id.tv_verify_code_error)
    TextView mTvError;

    /**
     * Supplied by onNexts and later filled with the checked email. The cast in onNexts means any
     * argument other than a ChangeEmailBean or null throws.
     */
    private ChangeEmailBean changeEmailBean;
    /**
     * Background for the enabled verify button. The watcher swaps between this and bt_default.
     */
    private Drawable        bt_selector;
    private Drawable        bt_default;

    @Override
    public int onInflateLayout() {
        return R.layout.frag_bind_email;
    }

    @Override
    public void onNexts(Object object, View to, String key) {
        this.changeEmailBean = (ChangeEmailBean) object;
    }

    @Override
    public void initViewFinish(View view) {
        super.initViewFinish(view);
        // Drawables are loaded before the watcher is attached, so the first text change never
        // applies a null background.
        initRes();
        initTextWatch();
    }

    private void initRes() {
        bt_selector = getRootDrawable(R.drawable.bg_coner_bt_fill_selector);
        bt_default = getRootDrawable(R.drawable.bg_coner_bt_c4ddff_uncheck);
    }

    private void initTextWatch() {

        // The error line starts hidden. Only setError makes it visible.
        mTvError.setVisibility(View.GONE);

        mEdtEmail.addTextChangedListener(new EdWatcherHelper() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                LoggUtil.record("Frag_bind_email", s.toString());
                // The button is enabled for any non-empty text. The format check waits until the
                // click, in verifyEmail.
                boolean isEnabled = Ogg.getEd(mEdtEmail).length() > 0;
                mTvVerifyEmail.setEnabled(isEnabled);
                mTvVerifyEmail.setBackground(isEnabled ? bt_selector : bt_default);
            }
        });
    }

    @Override
    public boolean onBackPresss() {
        toFrag(getClass(), Frag_account.class, null, false);
        return true;
    }

    @OnClick({ R.id.bt_titlebar_back, R.id.bt_verify_email })
    public void onViewClicked(View view) {
        // The keyboard is hidden before either action runs.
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

    private void verifyEmail() {
        String newEmail = Ogg.getEd(mEdtEmail);
        boolean isEmail = newEmail.matches("^\\w[\\w\\.\\-_]*\\w@\\w[\\w\\.\\-_]*\\w\\.[a-zA-Z][a-zA-Z\\.]*[a-zA-Z]$");
        if (!isEmail) {
            toast(getRootString(R.string.inalid_email_address), 2000);
            return;
        }
        check(Ogg.getEd(mEdtEmail));
    }

    private void check(String email) {
        CheckExistHelper checkExistHelper = new CheckExistHelper();
        // Each listener maps one outcome of the existence check onto this screen. Prepare and done
        // bracket the request with the loading widget.
        checkExistHelper.setOnPreparehelperListener(() -> showLoading());
        checkExistHelper.setOnAccountNotExistListener(() -> {
            // The bean takes the address that was checked, not whatever text the field holds
            // when the callback runs.
            changeEmailBean.setEmail(email);
            toFrag(getClass(), Frag_input_verification_code.class, changeEmailBean, true);
        });
        checkExistHelper.setOnAlreadyExistsListener(() -> setError());
        checkExistHelper.setOnCantConnectServerListener(() -> toast(R.string.can_not_connect_server, 2000));
        checkExistHelper.setOnOperateFrequentListener(() -> toast(R.string.too_many_attempts, 2000));
        checkExistHelper.setOnDonehelperListener(() -> hideLoading());
        checkExistHelper.check(email);
    }

    private void setError() {
        mTvError.setText(R.string.ids_bound_email_tips);
        mTvError.setVisibility(View.VISIBLE);
    }

    private void showLoading() {
        // The isShown guard keeps repeated prepare callbacks from calling show on an already
        // visible widget.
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
