/*
 * Shows the account's current email, taken from a ForgetBean passed in through onNexts. The verify
 * button forwards that email, wrapped in a new ChangeEmailBean, to Frag_input_verification_code,
 * and back returns to Frag_account.
 */
package com.ralsadex.velravan.ue.frag;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hiber.hiber.RootFrag;
import com.ralsadex.velravan.R;
import com.ralsadex.velravan.bean.ChangeEmailBean;
import com.ralsadex.velravan.bean.ForgetBean;

public class Frag_change_email extends RootFrag {

    @BindView(R.id.tv_current_email)
    TextView       mTvCurrentEmail;

    /**
     * Remains null unless onNexts received a ForgetBean. The verify click passes it on either way.
     */
    private String mCurrentEmail;

    @Override
    public int onInflateLayout() {
        return R.layout.frag_change_email;
    }

    @Override
    public void onNexts(Object object, View to, String key) {
        // Arguments of any other type, including null, leave the current email and the label
        // untouched.
        if (!(object instanceof ForgetBean)) {
            return;
        }
        ForgetBean forgetBean = (ForgetBean) object;
        mCurrentEmail = forgetBean.getEmail();
        // An empty email keeps whatever text the label already had instead of blanking it.
        if (!TextUtils.isEmpty(mCurrentEmail)) {
            mTvCurrentEmail.setText(mCurrentEmail);
        }
    }

    @Override
    public boolean onBackPresss() {
        toFrag(getClass(), Frag_account.class, null, false);
        return true;
    }

    @OnClick({ R.id.bt_titlebar_back, R.id.bt_verify_email })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_titlebar_back:
                onBackPresss();
                break;
            case R.id.bt_verify_email:
                toFrag(getClass(), Frag_input_verification_code.class, new ChangeEmailBean(mCurrentEmail), true);
                break;
        }
    }

}
