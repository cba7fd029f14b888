/*
 * Shows the signed-in user's account details (avatar, name, email, gender, birthday, region) and
 * lets the user edit them, log out, or open sub-screens. Setup wires the photo sheet and the
 * ClipImageUtil camera callback, then fills the text views from the cached UserBean through
 * AccountHelper listeners. Gender and birthday edits go to updateServerUserInfo, which merges them
 * into the cached UserBean, sends it through UserHelper and, on success, stores it and reloads the
 * screen. A new avatar goes from picker or camera to Frag_clip_image, comes back as a
 * ClipImageBean in onNexts, is uploaded by uploadProfile, and its returned profile string then
 * takes the same update path.
 */
package com.ralsadex.velravan.ue.frag;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.de.xutils.utils.clipimage.ClipImageUtil;
import com.github.lorvolix.bean.user.LoginBean;
import com.github.lorvolix.bean.user.UserBean;
import com.github.lorvolix.module.CacheDbHelper;
import com.hiber.bean.PermissBean;
import com.hiber.bean.StringBean;
import com.hiber.hiber.RootFrag;
import com.hiber.tools.layout.PercentRelativeLayout;
import com.ralsadex.velravan.R;
import com.ralsadex.velravan.bean.ClipImageBean;
import com.ralsadex.velravan.bean.CountryCodeBean;
import com.ralsadex.velravan.bean.ForgetBean;
import com.ralsadex.velravan.bean.ProfileBean;
import com.ralsadex.velravan.bean.RegisterFromBean;
import com.ralsadex.velravan.helper.AccountHelper;
import com.ralsadex.velravan.helper.AllInOneServiceHelper;
import com.ralsadex.velravan.helper.CacheHelper;
import com.ralsadex.velravan.helper.FileHelper;
import com.ralsadex.velravan.helper.LogoutHelper;
import com.ralsadex.velravan.helper.MessageHelper;
import com.ralsadex.velravan.helper.UserHelper;
import com.ralsadex.velravan.utils.FileUtil;
import com.ralsadex.velravan.utils.ImageLoaderUtils;
import com.ralsadex.velravan.widget.LoadingWidget;
import com.ralsadex.velravan.widget.LogoutWidget;
import com.ralsadex.velravan.widget.SelectDateWidget;
import com.ralsadex.velravan.widget.SelectGenderWidget;
import com.ralsadex.velravan.widget.SelectSheetWidget;
import com.ralsadex.xiaokeluo.CircleImageView;
import com.melrilix.common.helper.FireBaseHelper;
import com.xnet.xnet2.core.Xhelper;

import org.greenrobot.eventbus.EventBus;

/**
 * Fields annotated with BindView are assigned by Frag_account_ViewBinding when the layout is
 * bound, so they are usable from initViewFinish onward.
 */
public class Frag_account extends RootFrag {
    @BindView(R.id.civ_head_pic)
    CircleImageView civHeadPic;
    @BindView(R.id.tv_name_detail)
    TextView tvNameDetail;
    @BindView(R.id.tv_gender_detail)
    TextView tvGenderDetail;
    @BindView(R.id.tv_birthday_detail)
    TextView tvBirthdayDetail;
    @BindView(R.id.spw_photo_select)
    SelectSheetWidget vPhotoSelect;
    @BindView(R.id.sgw_gender_select)
    SelectGenderWidget vGenderSelect;
    @BindView(R.id.sdw_birthday_select)
    SelectDateWidget vBirthdaySelect;
    @BindView(R.id.lgw_logout_select)
    LogoutWidget vLogoutSelect;
    @BindView(R.id.wd_device_loading)
    LoadingWidget wdDeviceLoading;
    @BindView(R.id.rl_change_pw)
    PercentRelativeLayout changePwdRl;
    @BindView(R.id.tv_email_detail)
    TextView tvEmailDetail;
    @BindView(R.id.rl_email)
    PercentRelativeLayout emailRl;
    @BindView(R.id.tv_region_detail)
    TextView tvRegionDetail;

    /**
     * Created in initView; onActivityResult forwards to it, so it has to exist before any camera
     * result arrives.
     */
    private ClipImageUtil clipImageUtil;

    @Override
    public int onInflateLayout() {
        return R.layout.frag_account;
    }

    @Override
    public void initViewFinish(View view) {
        super.initViewFinish(view);
        // initView runs first so the photo sheet buttons and the clip callback are wired before
        // initUserInfo starts loading data.
        initView();
        initUserInfo();
    }

    /**
     * Receives values handed back by other screens and routes each bean type to its own step.
     */
    @Override
    public void onNexts(Object bean, View toView, String tag) {
        if (bean instanceof ClipImageBean) {
            EventBus.getDefault().unregister(ClipImageBean.class);
            ClipImageBean imageBean = (ClipImageBean) bean;
            // A ClipImageBean with no clipFile triggers no upload.
            if (imageBean.clipFile != null) {
                uploadProfile(imageBean.clipFile.getAbsolutePath());
            }
        } else if (bean instanceof ProfileBean) {
            ProfileBean profileBean = (ProfileBean) bean;
            lastFrag = getClass();
            // A path picked from the gallery goes through the same clip screen, with request code
            // 10, as a camera photo does in initView.
            toFrag(getClass(), Frag_clip_image.class, new ClipImageBean(profileBean.getPath(), null), true, 10);
        } else if (bean instanceof ForgetBean) {
            // The email and region texts are updated locally from the returned bean; no server
            // update is sent from here.
            tvEmailDetail.setText(((ForgetBean) bean).getEmail());
        } else if (bean instanceof CountryCodeBean) {
            tvRegionDetail.setText(((CountryCodeBean) bean).getTitle());
        }
    }


    @Override
    public boolean isReloadData() {
        return false;
    }

    @Override
    public boolean onBackPresss() {
        // Each press closes only the first open sheet, checked in this order: gender, photo,
        // birthday, logout. Home is opened only when none is showing, and true is returned in
        // every case.
        if (vGenderSelect.isShown()) {
            vGenderSelect.hide();
        } else if (vPhotoSelect.isShown()) {
            vPhotoSelect.hide();
        } else if (vBirthdaySelect.isShown()) {
            vBirthdaySelect.hide();
        } else if (vLogoutSelect.isShown()) {
            vLogoutSelect.hide();
        } else {
            toFrag(getClass(), Frag_home.class, null, false);
        }
        return true;
    }


    @OnClick({R.id.bt_logout, R.id.bt_titlebar_back, R.id.iv_head_pic, R.id.rl_name, R.id.rl_gender, R.id.rl_birthday, R.id.rl_change_pw, R.id.rl_region, R.id.rl_email, R.id.tv_choose_from_photo, R.id.tv_take_photo, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_logout:
                FireBaseHelper.getInstance().setEventID(FireBaseHelper.id_tcl_app_menu_account_logout_button);
                vLogoutSelect.show();
                // The confirm callback is set each time the dialog opens and runs logout() only
                // after the user confirms.
                vLogoutSelect.setOnLogoutConfirm(() -> {
                    logout();
                });
                break;
            case R.id.bt_titlebar_back:
                toFrag(getClass(), Frag_home.class, null, false);
                break;
            case R.id.rl_region:
                lastFrag = getClass();
                // Passing true to RegisterFromBean opens the country list for this screen; the
                // chosen country comes back as a CountryCodeBean in onNexts.
                toFrag(getClass(), Frag_register_country.class, new RegisterFromBean(true), false);
                break;
            case R.id.iv_head_pic:
                FireBaseHelper.getInstance().setEventID(FireBaseHelper.id_tcl_app_menu_account_photo_image);

                showPicView();
                break;
            case R.id.rl_birthday:
                showBirthdayView();
                break;
            case R.id.rl_gender:
                // The picker is seeded with the label currently displayed. The label it returns is
                // mapped back to an API value in updateServerUserInfo.
                vGenderSelect.setInitGender(tvGenderDetail.getText().toString());
                vGenderSelect.show();
                vGenderSelect.setOnSelectGenderListener(gender -> {
                    // Null profile and birthday 0 leave those cached values unchanged, so only
                    // gender is sent as new.
                    updateServerUserInfo(null, gender, 0);
                });
                break;
            case R.id.rl_name:
                lastFrag = getClass();
                toFrag(getClass(), Frag_account_name.class, null, true);
                break;
            case R.id.rl_change_pw:
                lastFrag = getClass();
                toFrag(getClass(), Frag_changePassword.class, null, true);
                break;
            case R.id.rl_email:
                // The current email goes along in a ForgetBean; a changed email returns as a
                // ForgetBean through onNexts.
                toFrag(getClass(), Frag_change_email.class, new ForgetBean(tvEmailDetail.getText().toString()), true);
                break;
        }
    }

    /**
     * Asks for permissions in two stages. The camera request goes first (at the end of this
     * method). Once it is granted, the callback swaps in a storage warning and a new listener and
     * asks for media or storage access. The photo sheet opens only when both are granted.
     */
    private void showPicView() {
        setPermissedListener((permission, errContent) -> {
            if (permission) {
                StringBean storageBean = new StringBean(getRootString(R.string.Permission_warning), getRootString(R.string.Unable_to_use_the_camera), getRootString(R.string.cancel), getRootString(R.string.ok_AB));
                setPermissBean(new PermissBean(null, storageBean));
                setPermissedListener((isPermission, errMsg) -> {
                    if (isPermission) {
                        vPhotoSelect.show();
                    }
                });
                // From Android 13 (TIRAMISU), READ_EXTERNAL_STORAGE is replaced by the
                // per-media-type permissions, so the set requested depends on SDK level.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    clickPermissed(new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO});
                } else {
                    clickPermissed(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE});
                }
            }
        });
        // The listener and warning text are set before the camera request so that request uses
        // them.
        StringBean stringBean = new StringBean(getRootString(R.string.Permission_warning), getRootString(R.string.The_camera_cannot_be), getRootString(R.string.cancel), getRootString(R.string.ok_AB));
        setPermissBean(new PermissBean(null, stringBean));
        clickPermissed(new String[]{Manifest.permission.CAMERA});
    }

    private void showBirthdayView() {
        UserBean userBean = CacheHelper.getUserBeanCache();
        // The picker is preset only when a birthday is cached; 0 means none is set.
        if (userBean != null && userBean.getBirthday() != 0) {
            vBirthdaySelect.initDate(userBean.getBirthday());
        }
        vBirthdaySelect.setDoneListener(time -> {
            // The picked time is in milliseconds and is checked against now; a future date shows a
            // toast and sends no update.
            if (time > System.currentTimeMillis()) {
                toast(R.string.birthday_invalid, 2000);
                return;
            }
            // Converts to seconds for the server, e.g. 946684800000 ms becomes 946684800. A result
            // of 0 would be read downstream as "keep the old birthday".
            updateServerUserInfo(null, null, time / 1000);
        });
        vBirthdaySelect.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Camera results are passed to ClipImageUtil, which reports the photo path to the clip
        // listener set in initView.
        clipImageUtil.onActivityResult(requestCode, resultCode, data);
    }

    private void initView() {
        clipImageUtil = new ClipImageUtil(getContext());
        // Both the clipped output and the raw camera photo are written under the external storage
        // path.
        clipImageUtil.setClipPhotoPath(FileUtil.getExternalStoragePath());
        clipImageUtil.setTakePhotoPath(FileUtil.getExternalStoragePath());
        //图片选择
        vPhotoSelect.getTvChoosePhoto().setOnClickListener((v) -> {
            vPhotoSelect.hide();
            lastFrag = getClass();
            toFrag(getClass(), Frag_UserChoosePic.class, null, true);
        });
        vPhotoSelect.getTvTakePhoto().setOnClickListener((v) -> {
            vPhotoSelect.hide();
            clipImageUtil.openCamera(this);
        });
        vPhotoSelect.getTvCancel().setOnClickListener((v) -> {
            vPhotoSelect.hide();
        });

        // Only a non-empty path opens the clip screen; null or "" is ignored.
        clipImageUtil.setOnClipListener(path -> {
            if (path != null && !path.isEmpty()) {
                lastFrag = getClass();
                toFrag(getClass(), Frag_clip_image.class, new ClipImageBean(path, null), true, 10);
            }
        });
        // Third-party logins have no password to change
        LoginBean loginBean = CacheHelper.getLoginBeanCache();
        if (loginBean != null && !TextUtils.isEmpty(loginBean.getPlatform())) {
            // The row is only hidden here; its visible state comes from the layout.
            changePwdRl.setVisibility(View.GONE);
        }
    }

    private void initUserInfo() {
        UserBean userBean = CacheHelper.getUserBeanCache();
        // With no cached user, nothing is requested and the views keep their layout text.
        if (userBean != null) {
            AccountHelper accountHelper = new AccountHelper();
            accountHelper.setOnGetUserProfileListener(profile -> {
                // The default head image is used both while loading and when loading fails.
                ImageLoaderUtils.getInstance().loadImageWithDefault(activity, profile, civHeadPic, R.drawable.ic_head_custom, R.drawable.ic_head_custom);
            });
            accountHelper.setOnGetUserInfoListener((name, email, gender, birthday, region, isShowRegion) -> {
                tvNameDetail.setText(name);
                tvEmailDetail.setText(email);
                tvGenderDetail.setText(gender);
                tvBirthdayDetail.setText(birthday);
                tvRegionDetail.setText(region);
            });
            // Both listeners are attached before these two requests so their results reach the
            // views.
            accountHelper.getUserInfo(activity, userBean);
            accountHelper.getUserProfile(userBean);
        }
    }

    /**
     * Null or empty profile and gender, and birthday 0, mean "keep the cached value", so one call
     * can change a single field.
     */
    private void updateServerUserInfo(String profile, String gender, long birthday) {
        if (gender != null) {
            // Turns the localized label into a fixed value; e.g. if the label equals R.string.male
            // ignoring case, "male" is sent. A label that matches none of the three is sent
            // unchanged.
            if (gender.equalsIgnoreCase(getRootString(R.string.male))) {
                gender = "male";
            } else if (gender.equalsIgnoreCase(getRootString(R.string.female))) {
                gender = "female";
            } else if (gender.equalsIgnoreCase(getRootString(R.string.secrecy))) {
                gender = "secrecy";
            }
        }
        UserBean userBean = CacheHelper.getUserBeanCache();
        if (userBean == null) {
            // With no cached user, the open sheets are closed and no request is made.
            hideAllSelectDialog();
            return;
        }
        userBean.setProfile(TextUtils.isEmpty(profile) ? userBean.getProfile() : profile);
        userBean.setGender(TextUtils.isEmpty(gender) ? userBean.getGender() : gender);
        userBean.setBirthday(birthday == 0 ? userBean.getBirthday() : birthday);
        UserHelper userHelper = new UserHelper();
        userHelper.setOnPreparehelperListener(() -> showLoading());
        userHelper.setOnUploadUserSuccessListener(() -> {
            toast(R.string.modify_success, 2000);
            // Only after the server accepts the change is the merged bean saved to the user DB;
            // initUserInfo then redraws from the cache.
            CacheDbHelper.getUserDbModel().setUserBean(userBean);
            initUserInfo();
        });
        userHelper.setOnUploadUserErrorListener(errorCode -> {
            toast(R.string.can_not_connect_server, 2000);
        });
        userHelper.setOnNoServerListener(() -> {
            toast(R.string.can_not_connect_server, 2000);
        });
        userHelper.setOnDonehelperListener(() -> {
            hideLoading();
            // Runs after success or failure, so loading and every sheet close either way.
            hideAllSelectDialog();
        });
        // Called after all listeners are set, so each callback is in place when UserHelper handles
        // the bean.
        userHelper.setUserBean(userBean);
    }

    /**
     * Closes the sheets, then signs out through LogoutHelper.
     */
    public void logout() {
        hideAllSelectDialog();
        LogoutHelper logoutHelper = new LogoutHelper();
        logoutHelper.setOnPreparehelperListener(() -> {
            // Shows the loading widget directly, without the isShown check that showLoading does.
            wdDeviceLoading.show();
        });
        logoutHelper.setOnLogoutSuccessListener(() -> {
            // On success, messaging is signed out, the stored user is cleared, pending Xhelper
            // requests are cancelled, the login screen opens, cached data is cleared and all
            // services are stopped.
            MessageHelper.getInstance().loginOut();
            CacheDbHelper.getUserDbModel().clearUserInfo();
            Xhelper.xCancelAllRequest();
            toFrag(getClass(), Frag_login.class, null, true);
            CacheHelper.clearXhelpCache();
            AllInOneServiceHelper.getInstance().killAllService(activity.getApplication(), activity);
        });
        logoutHelper.setOnLogoutFailListener(() -> {
            toast(R.string.can_not_connect_server, 2000);
        });
        logoutHelper.setOnNoServerListener(() -> {
            toast(R.string.can_not_connect_server, 2000);
        });
        logoutHelper.setOnDonehelperListener(() -> {
            hideLoading();
            hideAllSelectDialog();
        });
        logoutHelper.logout();
    }

    private void hideAllSelectDialog() {
        // Unlike a back press, this closes every open sheet at once.
        if (vGenderSelect.isShown()) {
            vGenderSelect.hide();
        }
        if (vLogoutSelect.isShown()) {
            vLogoutSelect.hide();
        }
        if (vBirthdaySelect.isShown()) {
            vBirthdaySelect.hide();
        }
        if (vPhotoSelect.isShown()) {
            vPhotoSelect.hide();
        }
    }

    private void uploadProfile(String path) {
        // The photo sheet is closed before the upload starts.
        vPhotoSelect.hide();
        FileHelper uploadProfileHelper = new FileHelper();
        uploadProfileHelper.setOnPreparehelperListener(this::showLoading);
        uploadProfileHelper.setOnDonehelperListener(this::hideLoading);
        uploadProfileHelper.setOnUploadImgFailListener(() -> {
            toast(R.string.can_not_connect_server, 2000);
            // Loading is hidden here as well as in the done listener; hideLoading checks isShown,
            // so a second call does nothing.
            hideLoading();
        });
        uploadProfileHelper.setUploadImgSuccess(profile -> {
            // The server's profile value is merged with gender null and birthday 0, so only the
            // avatar changes in the user record.
            updateServerUserInfo(profile, null, 0);
        });
        uploadProfileHelper.setOnNoServerListener(() -> {
            toast(R.string.can_not_connect_server, 2000);
            hideLoading();
        });
        uploadProfileHelper.uploadProfile(path);
    }

    private void showLoading() {
        // The isShown checks let several helpers call show and hide without showing twice or
        // hiding a closed widget.
        if (!wdDeviceLoading.isShown()) {
            wdDeviceLoading.show();
        }
    }

    private void hideLoading() {
        if (wdDeviceLoading.isShown()) {
            wdDeviceLoading.hide();
        }
    }
}
