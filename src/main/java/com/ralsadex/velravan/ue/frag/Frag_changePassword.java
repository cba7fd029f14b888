/*
 * Provides a change-password form with old, new and confirm fields. The title-bar save button is
 * enabled only while all three fields hold text. Pressing save runs local checks in a fixed order
 * and then sends the old and new passwords through UserHelper. On success the form is hidden and a
 * success panel shown, and its continue button returns to lastFrag. Save stays disabled while a
 * request is in flight and is re-enabled on a server error or when no server is reachable.
 */
package com.ralsadex.velravan.ue.frag;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.de.xutils.widge.ClearEditText;
import com.hiber.hiber.RootFrag;
import com.hiber.tools.layout.PercentLinearLayout;
import com.hiber.tools.layout.PercentRelativeLayout;
import com.melrilix.common.utils.ServerConn;
import com.ralsadex.velravan.R;
import com.ralsadex.velravan.helper.UserHelper;
import com.ralsadex.velravan.utils.Ogg;

public class Frag_changePassword extends RootFrag
{
    @BindView(R.id.tv_titlebar_save)
    TextView tvTitlebarSave;
    @BindView(R.id.et_old_pw)
    ClearEditText etOldPw;
    @BindView(R.id.et_new_pw)
    ClearEditText etNewPw;
    @BindView(R.id.et_retry_pw)
    ClearEditText etRetryPw;
    @BindView(R.id.ll_change_pw)
    PercentLinearLayout llChangePw;
    @BindView(R.id.ll_change_pw_success)
    PercentRelativeLayout llChangePwSuccess;

    @Override
    public int onInflateLayout()
    {
        return R.layout.frag_change_password;
    }

    @Override
    public void onNexts(Object o, View v, String tag)
    {
    }

    @Override
    public void initViewFinish(View itemView)
    {
        super.initViewFinish(itemView);
        initFocus();
        // The 16-word cap on each field matches the upper bound of the 8–16 length rule checked in
        // changePw.
        etOldPw.setMaxWords(16);
        etNewPw.setMaxWords(16);
        etRetryPw.setMaxWords(16);
    }

    private void initFocus()
    {
        // Every field's clear-status change re-evaluates the save button, so clearing any one
        // field disables it again.
        etOldPw.setClearStatusListener(s ->
        {
            showEdUi();
        });
        etNewPw.setClearStatusListener(s ->
        {
            showEdUi();
        });
        etRetryPw.setClearStatusListener(s ->
        {
            showEdUi();
        });
        Ogg.focus(etOldPw);
        // The old-password field gets focus at once, but the keyboard is requested 300 ms later on
        // a handler bound to the calling thread's looper.
        Handler handler = new Handler(Looper.myLooper());
        handler.postDelayed(() ->
        {
            Ogg.showKeyBoard(activity, etOldPw);
        }, 300);
    }

    public void showEdUi()
    {
        String str1 = Ogg.getEd(etOldPw);
        String str2 = Ogg.getEd(etNewPw);
        String str3 = Ogg.getEd(etRetryPw);
        // Save is enabled only when none of the three fields is empty. The content rules are
        // checked later, in changePw.
        if (TextUtils.isEmpty(str1) || TextUtils.isEmpty(str2) || TextUtils.isEmpty(str3))
        {
            tvTitlebarSave.setTextColor(getRootColor(R.color.color_save_empty));
            tvTitlebarSave.setEnabled(false);
        } else
        {
            tvTitlebarSave.setTextColor(getRootColor(R.color.color_white));
            tvTitlebarSave.setEnabled(true);
        }
    }

    @Override
    public boolean onBackPresss()
    {
        Ogg.hideKeyBoard(activity);
        // Goes back to whichever fragment opened this one, after hiding the keyboard.
        toFrag(getClass(), this.lastFrag, null, false);
        return true;
    }

    @OnClick({R.id.bt_titlebar_back, R.id.tv_continue, R.id.tv_titlebar_save})
    public void onViewClicked(View view)
    {
        switch (view.getId())
        {
            case R.id.bt_titlebar_back:
                onBackPresss();
                break;
            case R.id.tv_titlebar_save:
                changePw();
                break;
            case R.id.tv_continue:
                // Continue appears on the success panel and returns to the previous fragment, as
                // back does.
                toFrag(getClass(), this.lastFrag, null, false);
                break;
        }
    }

    private void changePw()
    {
        String oldPw = Ogg.getEd(etOldPw);
        String newPw = Ogg.getEd(etNewPw);
        String retryPw = Ogg.getEd(etRetryPw);
        // Checks run in order and stop at the first failure: confirm mismatch, symbol or space,
        // composition rule, and then same as old.
        if (!newPw.equals(retryPw))
        {
            toast(R.string.new_pwd_not_match, 2000);
        } else if (Ogg.isSymbolOrSpaceMatch(newPw))
        {
            toast(R.string.pwd_cant_contain_spaces, 2000);
        } else if (!newPw.matches("^(?=.*[a-z])(?=.*[A-Z])(?=.*[0-9])[A-Za-z0-9]{8,16}$"))
        {
            toast(R.string.must_digit_upper_lower, 2000);
        } else if (newPw.equals(oldPw))
        {
            toast(R.string.new_not_same_old_pwd, 2000);
        } else
        {
            // Disabling save before the request blocks a second submit while the first is pending.
            tvTitlebarSave.setEnabled(false);
            UserHelper userHelper = new UserHelper();
            userHelper.setOnUploadUserSuccessListener(() ->
            {
                Ogg.hideKeyBoard(activity);
                tvTitlebarSave.setEnabled(false);
                // Save is hidden, not just disabled, because the form it submits is replaced by
                // the success panel.
                tvTitlebarSave.setVisibility(View.GONE);
                llChangePw.setVisibility(View.GONE);
                llChangePwSuccess.setVisibility(View.VISIBLE);
            });
            userHelper.setOnUploadUserErrorListener(err ->
            {
                tvTitlebarSave.setEnabled(true);
                // INVALID_ERROR is reported as a wrong old password. Every other error code gets
                // the connection toast.
                if (err.error_id == ServerConn.INVALID_ERROR)
                {
                    toast(R.string.old_pwd_is_wrong, 2000);
                } else
                {
                    toast(R.string.can_not_connect_server, 2000);
                }

            });
            userHelper.setOnNoServerListener(() ->
            {
                tvTitlebarSave.setEnabled(true);
                toast(R.string.can_not_connect_server, 2000);
            });
            userHelper.chagePassword(oldPw, newPw);
        }
    }
}
