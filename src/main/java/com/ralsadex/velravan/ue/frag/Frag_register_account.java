/*
 * Shows and edits the signed-in user's profile: avatar, name, email, gender, birthday and region.
 * On setup it wires the photo sheet and the camera clipper, builds the tips text, then fills the
 * rows from the cached user through AccountHelper. Gender, birthday and avatar edits are written
 * into the cached UserBean and sent with UserHelper. When the upload succeeds, the bean is saved
 * to the local user store and the rows are reloaded. A new avatar comes back as a ClipImageBean
 * from the clip fragment and is uploaded with FileHelper; the returned URL is then saved as the
 * profile field.
 */
package com.ralsadex.velravan.ue.frag;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.de.xutils.utils.clipimage.ClipImageUtil;
import com.github.lorvolix.bean.user.UserBean;
import com.github.lorvolix.module.CacheDbHelper;
import com.hiber.bean.PermissBean;
import com.hiber.bean.StringBean;
import com.hiber.hiber.RootFrag;
import com.hiber.tools.layout.PercentRelativeLayout;
import com.ralsadex.velravan.R;
import com.ralsadex.velravan.bean.ClipImageBean;
import com.ralsadex.velravan.bean.ProfileBean;
import com.ralsadex.velravan.bean.RegisterAccountBean;
import com.ralsadex.velravan.helper.AccountHelper;
import com.ralsadex.velravan.helper.CacheHelper;
import com.ralsadex.velravan.helper.FileHelper;
import com.ralsadex.velravan.helper.UserHelper;
import com.ralsadex.velravan.utils.FileUtil;
import com.ralsadex.velravan.utils.ImageLoaderUtils;
import com.ralsadex.velravan.widget.LoadingWidget;
import com.ralsadex.velravan.widget.SelectDateWidget;
import com.ralsadex.velravan.widget.SelectGenderWidget;
import com.ralsadex.velravan.widget.SelectSheetWidget;
import com.ralsadex.xiaokeluo.CircleImageView;
import com.melrilix.common.helper.FireBaseHelper;

import org.greenrobot.eventbus.EventBus;

/**
 * 用户信息界面
 */
public class Frag_register_account extends RootFrag {

    @BindView(R.id.civ_head_pic)
    CircleImageView civHeadPic;

    @BindView(R.id.tv_name_detail)
    TextView tvNameDetail;

    @BindView(R.id.tv_email_detail)
    TextView tvEmailDetail;

    @BindView(R.id.tv_gender_detail)
    TextView tvGenderDetail;

    @BindView(R.id.tv_birthday_detail)
    TextView tvBirthdayDetail;

    @BindView(R.id.tv_region_detail)
    TextView tvRegionDetail;

    @BindView(R.id.bt_done)
    TextView tvDone;

    @BindView(R.id.tv_tips)
    TextView tvTips;

    @BindView(R.id.sgw_gender_select)
    SelectGenderWidget vGenderSelect;

    @BindView(R.id.sdw_birthday_select)
    SelectDateWidget vBirthdaySelect;

    @BindView(R.id.spw_photo_select)
    SelectSheetWidget vPhotoSelect;

    @BindView(R.id.wd_device_loading)
    LoadingWidget wdDeviceLoading;

    /**
     * Created in initView; it opens the camera, receives the activity result forwarded from
     * onActivityResult and reports the captured photo path to its clip listener.
     */
    private ClipImageUtil clipImageUtil;

    /**
     * Backgrounds for the done button; initView loads them and initUserInfo picks between them.
     */
    private Drawable bgUnable, bgEnable;

    @BindView(R.id.rl_email)
    PercentRelativeLayout emailRl;

    @Override
    public boolean isReloadData() {
        return false;
    }

    @Override
    public int onInflateLayout() {
        return R.layout.frag_register_account;
    }

    @Override
    public void initViewFinish(View view) {
        super.initViewFinish(view);
        // Order matters: initView loads the button backgrounds that initUserInfo applies.
        initView();
        initUserInfo();
    }

    @Override
    public void onNexts(Object bean, View view, String action) {
        if (bean instanceof ClipImageBean) {
            EventBus.getDefault().unregister(ClipImageBean.class);
            ClipImageBean clipImageBean = (ClipImageBean) bean;
            // A clipped avatar returning from the clip fragment; a null clipFile means nothing was
            // produced, so no upload starts.
            if (clipImageBean.clipFile != null) {
                uploadProfile(clipImageBean.clipFile.getAbsolutePath());
            }
        } else if (bean instanceof ProfileBean) {
            // A photo picked from the gallery is first sent to the clip fragment; the upload only
            // happens when that fragment answers with a ClipImageBean.
            ProfileBean profileBean = (ProfileBean) bean;
            lastFrag = getClass();
            toFrag(getClass(), Frag_clip_image.class,
                    new ClipImageBean(profileBean.getPath(), null), true, 10);
        } else if (bean instanceof RegisterAccountBean) {
            RegisterAccountBean registerAccountBean = (RegisterAccountBean) bean;
            // Only the email row is refreshed from this bean; the other rows keep the values
            // loaded by initUserInfo.
            tvEmailDetail.setText(registerAccountBean.getEmail());
        }
    }

    @Override
    public boolean onBackPresss() {
        // Each press hides only the first visible picker, checked in the order gender, photo,
        // birthday, and true is returned even when none was shown.
        if (vGenderSelect.isShown()) {
            vGenderSelect.hide();
        }else if (vPhotoSelect.isShown()) {
            vPhotoSelect.hide();
        }else if (vBirthdaySelect.isShown()) {
            vBirthdaySelect.hide();
        }
        return true;
    }

    @OnClick({2131296743, 2131297275, 2131297258, 2131297243, 2131296371, 2131297646, 2131297938, 2131297637,
            2131296387})
    public void onViewClicked(View view) {
        // Only five ids have a case; a click on any other id in the list falls through the switch
        // and does nothing.
        switch (view.getId()) {
            case R.id.rl_name:
                lastFrag = getClass();
                toFrag(getClass(), Frag_account_name.class, null, true);
                break;
            case R.id.rl_gender:
                vGenderSelect.setInitGender(tvGenderDetail.getText().toString());
                vGenderSelect.show();
                vGenderSelect.setOnSelectGenderListener(gender -> {
                    // The chosen label is localized text; updateServerUserInfo maps it to a fixed
                    // token and leaves profile and birthday unchanged because it receives null and
                    // 0.
                    updateServerUserInfo(null, gender, 0);
                });
                break;
            case R.id.rl_birthday:
                showBirthdayView();
                break;
            case R.id.bt_done:
                // Done can only be clicked after initUserInfo found a real name, so reaching the
                // home fragment this way needs a name to be set.
                toFrag(getClass(), Frag_home.class, null, true);
                break;
            case R.id.iv_head_pic:
                FireBaseHelper.getInstance().setEventID(FireBaseHelper.id_tcl_app_menu_account_photo_image);
                showPicView();
                break;
        }
    }

    /**
     * 弹出选择相册或者照相机
     */
    private void showPicView() {
        // Two permission steps run in sequence. This listener fires for the camera request made at
        // the end of the method. Only if the camera is granted does it swap in a new listener and
        // message and ask for storage access, and the photo sheet opens only when that is granted
        // too.
        setPermissedListener((b, ss) -> {
            if (b) {
                StringBean stringBean1 = new StringBean(getRootString(R.string.Permission_warning), getRootString(R.string.Unable_to_use_the_camera), getRootString(R.string.cancel), getRootString(R.string.ok_AB));
                setPermissBean(new PermissBean(null, stringBean1));
                setPermissedListener((b1, ss1) -> {
                    if (b1)
                        vPhotoSelect.show();
                });
                // API 33 and above asks for the media read permissions; older devices ask for
                // external storage read and write.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    clickPermissed(new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO});
                } else {
                    clickPermissed(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE});
                }
            }
        });
        StringBean stringBean = new StringBean(getRootString(R.string.Permission_warning), getRootString(R.string.The_camera_cannot_be), getRootString(R.string.cancel), getRootString(R.string.ok_AB));
        // The camera message and listener must both be in place before clickPermissed starts the
        // first request.
        setPermissBean(new PermissBean(null, stringBean));
        clickPermissed(new String[]{Manifest.permission.CAMERA});
    }

    private void showBirthdayView() {
        UserBean userBean_cache = CacheHelper.getUserBeanCache();
        // A cached birthday of 0 counts as unset, so the picker keeps its own default date.
        if (userBean_cache != null && userBean_cache.getBirthday() != 0) {
            vBirthdaySelect.initDate(userBean_cache.getBirthday());
        }
        vBirthdaySelect.setDoneListener(birthday -> {
            // The picker reports milliseconds, so the value is compared with currentTimeMillis and
            // divided by 1000 before saving; for example, 1500000000000 becomes 1500000000. A
            // future date only shows a toast and saves nothing.
            if (birthday > System.currentTimeMillis()) { //超过当前时间
                toast(R.string.birthday_invalid, 2000);
            } else {
                updateServerUserInfo(null, null, birthday / 1000);
            }
        });
        vBirthdaySelect.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the camera result so ClipImageUtil can pass the photo path to the clip listener
        // set in initView.
        clipImageUtil.onActivityResult(requestCode, resultCode, data);
    }

    private void initView() {
        clipImageUtil = new ClipImageUtil(getContext());
        clipImageUtil.setClipPhotoPath(FileUtil.getExternalStoragePath());
        clipImageUtil.setTakePhotoPath(FileUtil.getExternalStoragePath());
        vPhotoSelect.getTvChoosePhoto().setOnClickListener(v -> {  //展示相册
            vPhotoSelect.hide();
            lastFrag = getClass();
            toFrag(getClass(), Frag_UserChoosePic.class, null, true);
        });
        vPhotoSelect.getTvTakePhoto().setOnClickListener(v -> { //拍照
            vPhotoSelect.hide();
            clipImageUtil.openCamera(this);
        });
        vPhotoSelect.getTvCancel().setOnClickListener(v -> vPhotoSelect.hide()); //取消
        clipImageUtil.setOnClipListener(result -> {
            // The camera route (this listener) and the gallery route (ProfileBean in onNexts) both
            // lead to the same clip fragment; a null or empty path is ignored.
            if (result != null && !result.isEmpty()) {
                lastFrag = getClass();
                toFrag(getClass(), Frag_clip_image.class,
                        new ClipImageBean(result, null), true, 10);
            }
        });
        bgUnable = getRootDrawable(R.drawable.bg_coner_bt_c4ddff_uncheck);
        bgEnable = getRootDrawable(R.drawable.bg_coner_bt_398eff_check);
        String goToHomepage = getString(R.string.go_to_homepage);
        String avatar = getString(R.string.avatar);
        String modifyRegionEmail = getString(R.string.modify_region_email);
        // the img src is a drawable resource id, resolved by the image getter below
        String tips = goToHomepage + "<img src='" + R.drawable.ic_register_tips_step + "'> -> " + avatar + modifyRegionEmail;

        Html.ImageGetter imageGetter = source -> {
            int id = Integer.parseInt(source);
            Drawable drawable = getResources().getDrawable(id, null);
            // Html draws an inline image using the drawable's bounds, so setting them to the
            // intrinsic size shows the step icon at its natural size inside the tips text.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            return drawable;
        };
        tvTips.setText(Html.fromHtml(tips, imageGetter, null));
    }

    private void initUserInfo() {
        UserBean userBean_cache = CacheHelper.getUserBeanCache();
        if (userBean_cache != null) {
            AccountHelper accountHelper = new AccountHelper();
            // Both listeners are registered before the two get calls below so the results reach
            // the rows; the default head drawable is used as both placeholder and error image.
            accountHelper.setOnGetUserProfileListener(profileUrl -> ImageLoaderUtils.getInstance().loadImageWithDefault(activity,
                    profileUrl, civHeadPic, R.drawable.ic_head_custom, R.drawable.ic_head_custom));
            accountHelper.setOnGetUserInfoListener((name, email, gender, birthday, region, isShowRegion) -> {
                tvNameDetail.setText(name); //姓名
                tvEmailDetail.setText(email); //邮箱
                tvGenderDetail.setText(gender); //性别
                tvBirthdayDetail.setText(birthday); //生日
                tvRegionDetail.setText(region);//地区
                // The done button is enabled only when the name is non-empty and differs from the
                // localized Not_set text; an empty name, or exactly that text, keeps it disabled
                // with the pale background.
                tvDone.setBackground((!TextUtils.isEmpty(name) && !name.equals(getRootString(R.string.Not_set))) ? bgEnable : bgUnable);
                tvDone.setEnabled((!TextUtils.isEmpty(name) && !name.equals(getRootString(R.string.Not_set))));
            });
            accountHelper.getUserInfo(activity, userBean_cache);
            accountHelper.getUserProfile(userBean_cache);
        } else {
            // Without a cached user, the same rule is applied to whatever the name row already
            // shows.
            tvDone.setBackground((!TextUtils.isEmpty(tvNameDetail.getText()) && !tvNameDetail.getText().equals(getRootString(R.string.Not_set))) ? bgEnable : bgUnable);
            tvDone.setEnabled((!TextUtils.isEmpty(tvNameDetail.getText()) && !tvNameDetail.getText().equals(getRootString(R.string.Not_set))));
        }
    }

    private void updateServerUserInfo(String profile, String gender, long birthday) {
        // Maps the localized label to a fixed token; a label that matches none of the three is
        // sent unchanged.
        if (gender != null) {
            if (gender.equalsIgnoreCase(getRootString(R.string.male))) {
                gender = "male";
            } else if (gender.equalsIgnoreCase(getRootString(R.string.female))) {
                gender = "female";
            } else if (gender.equalsIgnoreCase(getRootString(R.string.secrecy))) {
                gender = "secrecy";
            }
        }
        UserBean userBean_cache = CacheHelper.getUserBeanCache();
        // An empty profile, a null or empty gender and a birthday of 0 all keep the cached value,
        // which is how each caller changes only its own field.
        userBean_cache.setProfile(TextUtils.isEmpty(profile) ? userBean_cache.getProfile() : profile);
        userBean_cache.setGender(TextUtils.isEmpty(gender) ? userBean_cache.getGender() : gender);
        userBean_cache.setBirthday(birthday == 0 ? userBean_cache.getBirthday() : birthday);
        UserHelper userHelper = new UserHelper();
        userHelper.setOnPreparehelperListener(this::showLoading);
        userHelper.setOnUploadUserSuccessListener(() -> {
            toast(R.string.modify_success, 2000);
            // The changed bean is stored locally only in the success callback, and initUserInfo
            // then redraws the rows from the cache.
            CacheDbHelper.getUserDbModel().setUserBean(userBean_cache);
            initUserInfo();
        });
        userHelper.setOnUploadUserErrorListener(result -> toast(R.string.can_not_connect_server, 2000));
        userHelper.setOnNoServerListener(() -> toast(R.string.can_not_connect_server, 2000));
        userHelper.setOnDonehelperListener(() -> {
            // The done callback hides the loading view and closes whichever picker is still open.
            hideLoading();
            hideAllSelectDialog();
        });
        // All listeners are attached before the bean is handed over.
        userHelper.setUserBean(userBean_cache);
    }

    private void hideAllSelectDialog() {
        if (vGenderSelect.isShown()) {
            vGenderSelect.hide();
        }
        if (vBirthdaySelect.isShown())
            vBirthdaySelect.hide();
        if (vPhotoSelect.isShown())
            vPhotoSelect.hide();
    }

    private void uploadProfile(String profilePath) {
        vPhotoSelect.hide();
        FileHelper fileHelper = new FileHelper();
        fileHelper.setOnPreparehelperListener(this::showLoading);
        fileHelper.setOnDonehelperListener(this::hideLoading);
        // The failure and no-server callbacks hide the loading view themselves as well as showing
        // the toast.
        fileHelper.setOnUploadImgFailListener(() -> {
            toast(R.string.can_not_connect_server, 2000);
            hideLoading();
        });
        // The uploaded image URL becomes the profile value; null gender and 0 birthday leave the
        // other fields as cached.
        fileHelper.setUploadImgSuccess(profileUrl -> updateServerUserInfo(profileUrl, null, 0));
        fileHelper.setOnNoServerListener(() -> {
            toast(R.string.can_not_connect_server, 2000);
            hideLoading();
        });
        fileHelper.uploadProfile(profilePath);
    }

    private void showLoading() {
        // The isShown checks turn repeated show or hide calls from the several callbacks into
        // no-ops.
        if (!wdDeviceLoading.isShown())
            wdDeviceLoading.show();
    }

    private void hideLoading() {
        if (wdDeviceLoading.isShown())
            wdDeviceLoading.hide();
    }
}
