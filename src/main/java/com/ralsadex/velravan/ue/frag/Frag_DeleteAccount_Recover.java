/*
 * Offers recovery for an account with a pending delete. onNexts stores an incoming LoginBean, and
 * the Recover button sends its uid to DeleteAccountHelper.cancelDelete; on success, Frag_home
 * opens with the same bean. Back clears the cached user info and returns to Frag_login, while
 * Cancel clears it and calls killAllActivitys.
 */
package com.ralsadex.velravan.ue.frag;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.lorvolix.bean.user.LoginBean;
import com.github.lorvolix.module.CacheDbHelper;
import com.hiber.hiber.RootFrag;
import com.ralsadex.velravan.R;
import com.ralsadex.velravan.helper.DeleteAccountHelper;
import com.ralsadex.velravan.widget.LoadRotateWidget;

public class Frag_DeleteAccount_Recover extends RootFrag {
    @BindView(R.id.tv_next)
    TextView tvRecover;
    @BindView(R.id.wd_loading)
    LoadRotateWidget loadRotateWidget;
    /**
     * Null until onNexts receives a LoginBean; while it is null, the Recover button does nothing.
     */
    private LoginBean loginBean;

    @Override
    public int onInflateLayout() {
        return R.layout.frag_delete_account_recover;
    }

    @Override
    public void onNexts(Object object, View hostView, String name) {
        // Objects of any other type are ignored, and loginBean keeps its previous value.
        if (object instanceof LoginBean){
            loginBean = (LoginBean) object;
        }
    }

    @Override
    public boolean onBackPresss() {
        CacheDbHelper.getUserDbModel().clearUserInfo();
        toFrag(getClass(),Frag_login.class,null,false);
        return true;
    }

    @OnClick({R.id.bt_titlebar_back, R.id.tv_cancel, R.id.tv_next})
    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id; the three ids here are the ones the binding class
        // attaches listeners to.
        switch (view.getId()) {
            case R.id.bt_titlebar_back:
                onBackPresss();
                break;
            case R.id.tv_cancel:
                CacheDbHelper.getUserDbModel().clearUserInfo();
                killAllActivitys();
                break;
            case R.id.tv_next:
                recoverAccount();
                break;
        }
    }

    private void recoverAccount() {
        if(loginBean !=null){
            DeleteAccountHelper dah = new DeleteAccountHelper();
            dah.setOnPreparehelperListener(() -> {
                loadRotateWidget.setVisiblity();
                tvRecover.setText("");
            });
            /*Done cancel delete*/
            dah.setOnDonehelperListener(() -> {
                loadRotateWidget.setGone();
                tvRecover.setText(R.string.Done);
            });
            /*Cancel delete successful*/
            dah.setOnDeleteCancelSuccessListener(() -> {
                toFrag(getClass(), Frag_home.class,loginBean,true);
            });
            dah.setOnAppErrorListener(appError -> {
                toast(R.string.can_not_connect_server, 2000);
            });
            dah.setOnServerErrorListener(serverError -> {
                toast(R.string.can_not_connect_server, 2000);
            });

            // Sends only the uid; the rest of loginBean is kept for the success navigation.
            dah.cancelDelete(loginBean.getUid());
        }
    }
}
