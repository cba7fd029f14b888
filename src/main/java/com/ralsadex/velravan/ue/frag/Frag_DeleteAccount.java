/*
 * First step of account deletion: Delete advances to the password step, while title bar back,
 * Cancel and system back all return to the home screen instead of a previous page.
 */
package com.ralsadex.velravan.ue.frag;

import android.view.View;

import butterknife.OnClick;

import com.hiber.hiber.RootFrag;
import com.ralsadex.velravan.R;

public class Frag_DeleteAccount extends RootFrag {
    @Override
    public int onInflateLayout() {
        return R.layout.frag__delete_account;
    }

    @Override
    public void onNexts(Object datas, View viewWidget, String tag) {
    }

    @OnClick({R.id.bt_titlebar_back, R.id.tv_cancel, R.id.tv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_titlebar_back:
                onBackPresss();
                break;
            case R.id.tv_cancel:
                onBackPresss();
                break;
            case R.id.tv_delete:
                toFrag(getClass(), Frag_DeleteAccount_Password.class, null, true);
                break;
        }
    }

    /**
     * Returns true so the host does not also handle the back press.
     */
    @Override
    public boolean onBackPresss() {
        toFrag(getClass(), Frag_home.class, null, false);
        return true;
    }
}
