/*
 * Lets the user edit their nickname. onNexts loads the cached user's nickname into the text field
 * and keeps it in oldNickName. The clear-status callback set up in initFocus enables the title-bar
 * save button only when the field has focus and holds a non-empty value that differs from that
 * nickname. Tapping save uploads the edited user record. On success the record is stored in the
 * local user database and the screen returns to the previous fragment. Each failure re-enables
 * save and shows a toast.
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
import com.github.lorvolix.bean.user.UserBean;
import com.github.lorvolix.module.CacheDbHelper;
import com.hiber.hiber.RootFrag;
import com.ralsadex.velravan.R;
import com.ralsadex.velravan.helper.CacheHelper;
import com.ralsadex.velravan.helper.UserHelper;
import com.ralsadex.velravan.utils.Ogg;

public class Frag_account_name extends RootFrag {

    @BindView(R.id.tv_titlebar_save)
    TextView tvTitlebarSave;
    @BindView(R.id.et_name)
    ClearEditText etName;

    /**
     * Set only when a cached user exists; if it stays null, val.equals(oldNickName) is false for
     * any text, so only the empty check can disable save.
     */
    private String oldNickName;

    @Override
    public int onInflateLayout() {
        return R.layout.frag_account_name;
    }



    //================================================================================================================
    //    生命周期
    //================================================================================================================
    @Override
    public boolean isReloadData() {
        return false;
    }

    @Override
    public void initViewFinish(View root) {
        super.initViewFinish(root);
        // The widget's max-words limit is set to 22 before the field is filled in onNexts.
        etName.setMaxWords(22);
        initFocus();
    }

    @Override
    public void onNexts(Object startConfig, View root, String aPageAllName) {
        UserBean userBean = CacheHelper.getUserBeanCache();
        if (userBean != null) {
            this.oldNickName = userBean.getNickname();
            // Pre-fills the field and puts the cursor after the last character, so a 5-character
            // nickname gets selection index 5.
            etName.setText(oldNickName);
            etName.setSelection(oldNickName.length());
        }
    }

    @Override
    public boolean onBackPresss() {
        // The keyboard is hidden before navigating so it does not stay open over the previous
        // screen; this exit passes false where the save-success path passes true.
        Ogg.hideKeyBoard(activity);
        toFrag(Frag_account_name.this.getClass(), lastFrag, null, false);
        return true;
    }

    /**
     * Ties save-button state to the field's focus-status callback, then focuses the field and
     * opens the keyboard.
     */
    private void initFocus() {

        etName.setClearStatusListener(hasFocus -> {

            if (hasFocus) {
                String val = Ogg.getEd(etName);
                // With the old nickname "abc": typing "abc" disables save, clearing to "" disables
                // it, and "abd" enables it in white. An empty old nickname with empty input hits
                // this first branch, which gives the same disabled result.
                if (val.equals(oldNickName)) {
                    tvTitlebarSave.setTextColor(getRootColor(R.color.color_save_empty));
                    tvTitlebarSave.setEnabled(false);
                } else if (TextUtils.isEmpty(val)) {
                    tvTitlebarSave.setTextColor(getRootColor(R.color.color_save_empty));
                    tvTitlebarSave.setEnabled(false);
                } else {
                    tvTitlebarSave.setTextColor(getRootColor(R.color.color_white));
                    tvTitlebarSave.setEnabled(true);
                }
            } else {
                tvTitlebarSave.setTextColor(getRootColor(R.color.color_save_empty));
                tvTitlebarSave.setEnabled(false);
            }
        });

        Ogg.focus(etName);
        // The keyboard is shown 200 ms after focus is requested, posted to the current thread's
        // looper rather than called directly.
        new Handler(Looper.myLooper()).postDelayed(() -> Ogg.showKeyBoard(activity, etName), 200);
    }



    //================================================================================================================
    //     用户发起的事件
    //================================================================================================================

    @OnClick({R.id.bt_titlebar_back, R.id.tv_titlebar_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_titlebar_back:
                // The title-bar back button goes through onBackPresss, so both exits hide the
                // keyboard the same way.
                onBackPresss();
                break;
            case R.id.tv_titlebar_save:
                changeName();
                break;
        }
    }
    //================================================================================================================
    //    用户操作GUI
    //================================================================================================================

    private void changeName() {

        // A disabled view takes no clicks, so a second tap cannot start another upload until one
        // of the four listeners below re-enables it.
        tvTitlebarSave.setEnabled(false);

        String nickName = Ogg.getEd(etName);

        UserBean userBean = CacheHelper.getUserBeanCache();
        // The edited nickname is set on the cached user record; that same object is uploaded and,
        // on success, written to the local database.
        userBean.setNickname(nickName);
        // 上传昵称
        UserHelper userHelper = new UserHelper();
        userHelper.setOnUploadUserSuccessListener(() -> {
            tvTitlebarSave.setEnabled(true);
            //本地修改
            CacheDbHelper.getUserDbModel().setUserBean(userBean);
            // 回到上一个界面
            Ogg.hideKeyBoard(activity);
            // Passes true here, where a plain back press passes false.
            toFrag(Frag_account_name.this.getClass(), lastFrag, null, true);
        });

        userHelper.setOnUploadUserErrorListener(error -> {
            tvTitlebarSave.setEnabled(true);
            // Server errors and a missing server both show the same cannot-connect message; only
            // an invalid nickname has its own text.
            toast(R.string.can_not_connect_server, 2000);
        });

        userHelper.setOnNoServerListener(() -> {
            tvTitlebarSave.setEnabled(true);
            toast(R.string.can_not_connect_server, 2000);
        });

        userHelper.setOnNicknameInvalidListener(() -> {
            tvTitlebarSave.setEnabled(true);
            toast(R.string.nickname_invalid, 2000);
        });

        // Called only after all four listeners are attached, so any callback it leads to finds
        // them set.
        userHelper.setUserBean(userBean);
    }


}
