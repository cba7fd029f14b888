/*
 * Middle step of account deletion that carries the DeleteAccountBean from the previous step on to
 * the final step when Next is tapped; title bar back, Cancel and system back all return to home.
 */
package com.ralsadex.velravan.ue.frag;

import android.view.View;

import butterknife.OnClick;

import com.hiber.hiber.RootFrag;
import com.ralsadex.velravan.R;
import com.ralsadex.velravan.bean.DeleteAccountBean;

public class Frag_DeleteAccount_Four extends RootFrag {

    private DeleteAccountBean bean;

    @Override
    public int onInflateLayout() {
        return R.layout.frag__delete_account__four;
    }

    @Override
    public void onNexts(Object datas, View viewWidget, String tag) {
        // Only a DeleteAccountBean is kept; otherwise bean stays as it was, possibly null, and is
        // forwarded as is.
        if (datas instanceof DeleteAccountBean) {
            bean = (DeleteAccountBean) datas;
        }
    }

    @Override
    public boolean onBackPresss() {
        toFrag(getClass(), Frag_home.class, null, false);
        return true;
    }

    @OnClick({R.id.bt_titlebar_back, R.id.tv_next, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_titlebar_back:
                onBackPresss();
                break;
            case R.id.tv_next:
                toFrag(getClass(), Frag_DeleteAccount_Final.class, bean, true);
                break;
            case R.id.tv_cancel:
                onBackPresss();
                break;

        }

    }
}
