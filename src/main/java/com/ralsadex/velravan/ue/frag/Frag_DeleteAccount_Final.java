/*
 * Last step of account deletion: it keeps the DeleteAccountBean handed over by the previous step
 * and, when Next is tapped, asks the server to confirm deletion with its sid, code and email.
 * While the request runs, the spinner replaces the button label. A confirmed deletion leads
 * straight into logout, which clears local user data, cancels pending requests, opens login and
 * stops services. A wrong code sends the user back to the verify step, and any other failure only
 * shows a toast.
 */
package com.ralsadex.velravan.ue.frag;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.lorvolix.module.CacheDbHelper;
import com.hiber.hiber.RootFrag;
import com.ralsadex.velravan.R;
import com.ralsadex.velravan.bean.DeleteAccountBean;
import com.ralsadex.velravan.bean.LogoutBean;
import com.ralsadex.velravan.helper.AllInOneServiceHelper;
import com.ralsadex.velravan.helper.CacheHelper;
import com.ralsadex.velravan.helper.DeleteAccountHelper;
import com.ralsadex.velravan.helper.LogoutHelper;
import com.ralsadex.velravan.widget.LoadRotateWidget;
import com.xnet.xnet2.core.Xhelper;

public class Frag_DeleteAccount_Final extends RootFrag {
    @BindView(R.id.wd_loading)
    LoadRotateWidget loadRotateWidget;
    @BindView(R.id.tv_next)
    TextView tvNext;
    /**
     * Set by onNexts; deleteAccount reads sid, code and email from it.
     */
    private DeleteAccountBean bean;

    @Override
    public int onInflateLayout() {
        return R.layout.frag__delete_account__final;
    }

    @Override
    public void onNexts(Object datas, View viewWidget, String tag) {
        // Other data types are ignored, leaving any earlier bean in place.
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
                deleteAccount();
                break;
            case R.id.tv_cancel:
                onBackPresss();
                break;
        }
    }

    private void deleteAccount() {
        DeleteAccountHelper deleteAccountHelper = new DeleteAccountHelper();
        // The label is blanked while the spinner shows and set to Done when the request finishes.
        deleteAccountHelper.setOnPreparehelperListener(() -> {
            loadRotateWidget.setVisiblity();
            tvNext.setText("");
        });
        deleteAccountHelper.setOnDonehelperListener(() -> {
            loadRotateWidget.setGone();
            tvNext.setText(R.string.Done);
        });
        // Local logout starts only after the server confirms the deletion.
        deleteAccountHelper.setOnDeleteConfirmSuccessListener(() -> {
            logout();
        });
        deleteAccountHelper.setOnAppErrorListener(appError -> toast(R.string.can_not_connect_server, 2000));
        deleteAccountHelper.setOnServerErrorListener(serverError -> toast(R.string.can_not_connect_server, 2000));
        // A rejected code returns to the verify step so it can be entered again, not to home.
        deleteAccountHelper.setOnVerfiyCodeErrorListener(() -> {
            toast(R.string.verify_code_incorrect, 2000);
            toFrag(getClass(), Frag_DeleteAccount_verify.class, null, false);
        });
        deleteAccountHelper.confirmDelete(bean.getSid(), bean.getCode(), bean.getEmail());
    }


    /**
     * logout login exit account
     */
    public void logout() {
        LogoutHelper logoutHelper = new LogoutHelper();
        logoutHelper.setOnPreparehelperListener(() -> {
            /*show loading*/
            loadRotateWidget.setVisiblity();
        });
        logoutHelper.setOnDonehelperListener(() -> {
            /*hide loading*/
            loadRotateWidget.setGone();
        });

        logoutHelper.setOnLogoutSuccessListener(() -> {
            // Username and platform are read before clearUserInfo and clearXhelpCache run.
            String username = CacheHelper.getUserBeanCache().getUsername();
            String platform = CacheHelper.getLoginBeanCache().getPlatform();
            CacheDbHelper.getUserDbModel().clearUserInfo();
            Xhelper.xCancelAllRequest();
            // The username travels to login in a LogoutBean only when platform is empty; otherwise
            // login opens with no data.
            if (TextUtils.isEmpty(platform)) {
                toFrag(getClass(), Frag_login.class, new LogoutBean(username), true);
            } else {
                toFrag(getClass(), Frag_login.class, null, true);
            }
            // Cache clearing and stopping all services run after the navigation to login has been
            // requested.
            CacheHelper.clearXhelpCache();
            AllInOneServiceHelper.getInstance().killAllService(activity.getApplication(), activity);
        });
        logoutHelper.setOnLogoutFailListener(() -> toast(R.string.can_not_connect_server, 2000));
        logoutHelper.setOnNoServerListener(() -> {
            toast(R.string.can_not_connect_server, 2000);
        });
        logoutHelper.logout();
    }
}
