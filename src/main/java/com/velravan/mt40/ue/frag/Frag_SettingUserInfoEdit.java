/*
 * Edits a device user's nickname, phone, birthday, gender and avatar, collecting every change in
 * one pending EditDeviceBean. onNexts first receives the DeviceBean, which records the device as
 * the setting-selected one, fills the views and seeds the pending bean. Later onNexts calls bring
 * back results from the name, phone, picture-chooser and clip screens and update that same bean.
 * Each change calls checkSave, which enables Save only when the required fields are filled. Saving
 * sends the bean, then refetches and caches the device before returning to settings. Every edit
 * handler returns early unless CacheHelper reports device-setting admin rights.
 */
package com.velravan.mt40.ue.frag;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.de.xutils.utils.clipimage.ClipImageUtil;
import com.github.lorvolix.bean.device.DeviceBean;
import com.github.lorvolix.bean.device.DeviceUserBean;
import com.github.lorvolix.module.CacheDbHelper;
import com.hiber.bean.PermissBean;
import com.hiber.bean.StringBean;
import com.hiber.hiber.RootFrag;
import com.hiber.tools.layout.PercentRelativeLayout;
import com.velravan.mt40.R;
import com.velravan.mt40.bean.BottomBarBean;
import com.velravan.mt40.bean.ClipImageBean;
import com.velravan.mt40.bean.KidProfileBean;
import com.velravan.mt40.bean.NameBean;
import com.velravan.mt40.bean.PhoneBean;
import com.velravan.mt40.helper.CacheHelper;
import com.velravan.mt40.helper.DeviceHelper;
import com.velravan.mt40.helper.EditDeviceHelper;
import com.velravan.mt40.helper.FileHelper;
import com.velravan.mt40.helper.PhoneAreaHelper;
import com.velravan.mt40.ue.activity.MainActivity;
import com.velravan.mt40.utils.FileUtil;
import com.velravan.mt40.utils.ImageLoaderUtils;
import com.velravan.mt40.utils.OggUtils;
import com.velravan.mt40.widget.LoadingWidget;
import com.velravan.mt40.widget.MarTitleWidget;
import com.velravan.mt40.widget.SelectDateWidget;
import com.velravan.mt40.widget.SelectSheetWidget;
import com.ralsadex.xiaokeluo.CircleImageView;
import com.melrilix.common.bean.EditDeviceBean;
import com.melrilix.common.utils.CommonConn;

import org.greenrobot.eventbus.EventBus;

public class Frag_SettingUserInfoEdit extends RootFrag {

    @BindView(R.id.ivHeadpic)
    CircleImageView ivHeadpic;
    @BindView(R.id.tvStarName)
    TextView tvStarName;
    @BindView(R.id.tvNameDetail)
    TextView tvNameDetail;
    @BindView(R.id.tvStarPhone)
    TextView tvStarPhone;
    @BindView(R.id.tvPhoneDetail)
    TextView tvPhoneDetail;
    @BindView(R.id.rlBirthday)
    PercentRelativeLayout rlBirthday;
    @BindView(R.id.tvBirthdayDetail)
    TextView tvBirthdayDetail;
    @BindView(R.id.ivBoy)
    ImageView ivBoy;
    @BindView(R.id.ivGirl)
    ImageView ivGirl;
    @BindView(R.id.marTitleWidget)
    MarTitleWidget marTitleWidget;
    @BindView(R.id.swwBirthday)
    SelectDateWidget swwBirthday;
    @BindView(R.id.spwPhoto)
    SelectSheetWidget spwPhoto;
    @BindView(R.id.wdDeviceLoading)
    LoadingWidget wdDeviceLoading;
    @BindView(R.id.tvCenter)
    TextView tvCenter;

    private DeviceBean deviceBean;
    /**
     * Created in initView. onActivityResult forwards to it, so results can only be handled after
     * the view has been initialised.
     */
    private ClipImageUtil clipImageUtil;
    /**
     * The pending edit, created with the fragment and not reassigned in this class. updateView
     * seeds it, the child screens' results update it, checkSave validates it and setKidInfo sends
     * it.
     */
    private EditDeviceBean editDeviceParam = new EditDeviceBean();

    @Override
    public int onInflateLayout() {
        return R.layout.mt40_frag_setting_user_info_edit;
    }

    @Override
    public void onNexts(Object obj, View view, String from) {
        ((MainActivity)activity).showBottomBar(false);
        if (obj instanceof DeviceBean) {
            deviceBean = (DeviceBean) obj;
            // Must run before updateView, because updateView ends in checkSave, which reads this
            // selected device back from the cache database to get its pid.
            CacheDbHelper.getDeviceDbModel().setSettingSelectDevice(deviceBean.getDevice_id());
            // Chooses a placeholder avatar by model family: pids in the old-model list get one
            // drawable, all others get another. updateView then loads the real profile over it.
            if (CommonConn.MT_OLD_LIST.contains(deviceBean.getPid())) {
                ivHeadpic.setImageResource(R.drawable.mt40_ic_photo_grandfather);
            } else {
                ivHeadpic.setImageResource(R.drawable.mt40_photo_boy);
            }
            updateView(deviceBean);
        }

        if (obj instanceof ClipImageBean) {
            ClipImageBean settingImageBean = (ClipImageBean) obj;
            // The upload is asynchronous, and the profile name is written to the pending bean only
            // in its success callback. checkSave here therefore sees the state from before the
            // upload.
            if (settingImageBean.clipFile != null) {
                // 上传头像图片
                uploadProfile(settingImageBean.clipFile.getAbsolutePath());
            }
            checkSave();
        } else if (obj instanceof NameBean) {
            NameBean nameBean = (NameBean) obj;
            tvNameDetail.setText(nameBean.getName());
            if (editDeviceParam != null) {
                editDeviceParam.setNickname(nameBean.getName());
            }
            checkSave();
        } else if (obj instanceof PhoneBean) {
            PhoneBean phoneBean = (PhoneBean) obj;
            String number = phoneBean.getNumber();
            String country_code = phoneBean.getNumber_country();
            // A null country is turned into an empty string so the label never shows null. The
            // label shows the raw country value, while the pending bean stores the three-argument
            // lookup with "none" as its last argument.
            if (country_code == null) {
                country_code = "";
            }
            tvPhoneDetail.setText(country_code + number);
            if (editDeviceParam != null) {
                editDeviceParam.setNumber(number);
                editDeviceParam.setNumber_country(PhoneAreaHelper.getCountryCode(activity, country_code, "none"));
            }
            checkSave();
        } else if (obj instanceof KidProfileBean) {
            KidProfileBean bean = (KidProfileBean) obj;
            // A picked picture is not used directly. It is sent to the clip screen with the
            // argument 10, as the camera path does, and the clipped result comes back here as a
            // ClipImageBean.
            toFrag(getClass(), Frag_ClipImage.class, new ClipImageBean(bean.getPath(), null), false, 10);
        }
    }

    @Override
    public void initViewFinish(View view) {
        super.initViewFinish(view);
        initView();
    }

    @Override
    public boolean onBackPresss() {
        // Hardware back reuses the title back button's handler, so both close an open picker or
        // sheet first. Returning true marks the key as consumed.
        marTitleWidget.getIvBack().performClick();
        return true;
    }

    @OnClick(R.id.ivBoy)
    void onBoyChoose() {
        if (!CacheHelper.isDeviceSettingAdmin()) {
            return;
        }
        // Switches the highlight, stores "male" in the pending bean and reloads the avatar,
        // because the image the loader picks depends on gender.
        ivBoy.setImageResource(R.drawable.mt40_ic_boy_selected);
        ivGirl.setImageResource(R.drawable.mt40_ic_girl_normal);
        if (editDeviceParam != null) {
            editDeviceParam.setGender("male");
        }
        checkGenderAvatar();
        checkSave();
    }

    @OnClick(R.id.ivGirl)
    void onGirlChoose() {
        if (!CacheHelper.isDeviceSettingAdmin()) {
            return;
        }
        // Mirror of the boy choice: stores "female" and reloads the avatar.
        ivBoy.setImageResource(R.drawable.mt40_ic_boy_normal);
        ivGirl.setImageResource(R.drawable.mt40_ic_girl_selected);
        if (editDeviceParam != null) {
            editDeviceParam.setGender("female");
        }
        checkGenderAvatar();
        checkSave();
    }

    @OnClick(R.id.ivHeadpic)
    void onHeadpicClick() {
        if (!CacheHelper.isDeviceSettingAdmin()) {
            return;
        }
        // Permissions are requested in a chain. The camera is requested first, below, with its own
        // warning text. Only when it is granted are the listener and warning replaced and the
        // storage permissions requested. The photo sheet opens only after both are granted. Each
        // listener is set before its clickPermissed call.
        setPermissedListener((isAllow, desc) -> {
            if (isAllow) {
                // 权限允许使用相机
                StringBean bean = new StringBean(
                        getRootString(R.string.Permission_warning),
                        getRootString(R.string.Unable_to_use_the_camera),
                        getRootString(R.string.cancel),
                        getRootString(R.string.ok_Ab));
                setPermissBean(new PermissBean(null, bean));
                setPermissedListener((isAllow1, desc1) -> {
                    if (isAllow1) {
                        spwPhoto.show();
                    }
                });
                // From Android 13 (TIRAMISU) on, media read permissions replace the external
                // storage permissions.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    clickPermissed(new String[]{"android.permission.READ_MEDIA_IMAGES",
                            "android.permission.READ_MEDIA_VIDEO"});
                } else {
                    clickPermissed(new String[]{"android.permission.READ_EXTERNAL_STORAGE",
                            "android.permission.WRITE_EXTERNAL_STORAGE"});
                }
            }
        });
        StringBean bean = new StringBean(
                getRootString(R.string.Permission_warning),
                getRootString(R.string.The_camera_cannot_be),
                getRootString(R.string.cancel),
                getRootString(R.string.ok_Ab));
        setPermissBean(new PermissBean(null, bean));
        clickPermissed(new String[]{"android.permission.CAMERA"});
    }

    @OnClick(R.id.rlNameContainer)
    void onNameClick() {
        if (!CacheHelper.isDeviceSettingAdmin()) {
            return;
        }
        lastFrag = getClass();
        // The name screen receives the pending bean, and its answer comes back through onNexts as
        // a NameBean.
        toFrag(getClass(), Frag_AddDeviceKidName.class, editDeviceParam, true);
    }

    @OnClick(R.id.rlBirthday)
    void onBirthdayClick() {
        if (!CacheHelper.isDeviceSettingAdmin()) {
            return;
        }
        // Preselects the picker with the shown date unless the label is empty or shows the Not set
        // text; in those cases the picker keeps its own initial date.
        String birthdayStr = OggUtils.getTx(tvBirthdayDetail);
        if (!TextUtils.isEmpty(birthdayStr) && !birthdayStr.equalsIgnoreCase(getRootString(R.string.Not_set))) {
            swwBirthday.initDate(OggUtils.getDefaultDateLong(birthdayStr));
        }
        swwBirthday.show();
    }

    @OnClick(R.id.rlPhoneContainer)
    void onPhoneClick() {
        if (!CacheHelper.isDeviceSettingAdmin()) {
            return;
        }
        lastFrag = getClass();
        toFrag(getClass(), Frag_AddDeviceKidPhone.class, editDeviceParam, true);
    }

    private void initTitle() {
        marTitleWidget.setTitle(R.string.watch_user_information);
        marTitleWidget.setBackClick((view) -> {
            // Back closes the birthday picker first, then the photo sheet, and only when neither
            // is shown returns to settings with bottom-bar flags.
            if (swwBirthday.isShown()) {
                swwBirthday.hide();
                return;
            }

            if (spwPhoto.isShown()) {
                spwPhoto.hide();
                return;
            }
            toFrag(Frag_SettingUserInfoEdit.class, Frag_Setting.class, new BottomBarBean(true, true), false, getClass());
        });
        // Only admins get a Save action. checkSave also returns early for non-admins, so the right
        // title is never set up for them.
        if (CacheHelper.isDeviceSettingAdmin()) {
            marTitleWidget.setRightTitle(R.string.Save);
            marTitleWidget.setRightClick(view -> setKidInfo());
        }
    }

    private void initView() {
        initTitle();
        int pid = CacheHelper.getSettingSelectDevicePid();
        // Models in the MT_42 list hide gender and birthday, and mark name and phone with an
        // asterisk. checkSave matches this by not requiring a birthday for those pids.
        if (CommonConn.MT_42_LIST.contains(pid)) {
            ivBoy.setVisibility(View.GONE);
            ivGirl.setVisibility(View.GONE);
            rlBirthday.setVisibility(View.GONE);
            tvCenter.setVisibility(View.GONE);
            tvStarName.setText("*");
            tvStarPhone.setText("*");
        }
        wdDeviceLoading.getTvLoading().setVisibility(View.GONE);
        clipImageUtil = new ClipImageUtil(getContext());
        // Both taken and clipped photos are written under the external storage path.
        clipImageUtil.setClipPhotoPath(FileUtil.getExternalStoragePath());
        clipImageUtil.setTakePhotoPath(FileUtil.getExternalStoragePath());

        spwPhoto.getTvChoosePhoto().setOnClickListener(view -> {
            spwPhoto.hide();
            lastFrag = getClass();
            toFrag(getClass(), Frag_KidChoosePic.class, null, true);

        });
        spwPhoto.getTvTakePhoto().setOnClickListener(view -> {
            spwPhoto.hide();
            // The camera result comes back through onActivityResult into clipImageUtil, which then
            // calls the clip listener registered below.
            clipImageUtil.openCamera(this);
        });

        spwPhoto.getTvCancel().setOnClickListener(view -> spwPhoto.hide());

        clipImageUtil.setOnClipListener((path) -> {
            Frag_ClipImage.lastFrag = getClass();
            toFrag(getClass(), Frag_ClipImage.class, new ClipImageBean(path, null), false, 10);
        });

        swwBirthday.setDoneListener(timeLong -> {
            // A future time is refused with a toast and the picker stays open. Otherwise the
            // millisecond value is stored in seconds, so 86400000 becomes 86400. checkSave runs in
            // both cases.
            if (timeLong > System.currentTimeMillis()) {
                toast(R.string.birthday_invalid, 2000);
            } else {
                swwBirthday.hide();
                tvBirthdayDetail.setText(OggUtils.getDefaultFormatDate(timeLong));
                editDeviceParam.setBirthday(timeLong / 1000);
            }
            checkSave();
        });

    }

    private void checkGenderAvatar() {
        if (editDeviceParam != null) {
            // A pid of 0 means the pending bean carries no pid, so the cached setting-selected
            // device's pid is used to pick the avatar.
            int pid = editDeviceParam.getPid();
            if (pid == 0) {
                pid = CacheHelper.getSettingSelectDevicePid();
            }
            ImageLoaderUtils.getInstance().loadImageWithGender(activity,
                    pid, editDeviceParam.getProfile(), ivHeadpic,
                    editDeviceParam.getGender());
        } else {
            ImageLoaderUtils.getInstance().loadImageWithGender(activity,
                    CacheHelper.getSettingSelectDevicePid(), editDeviceParam.getProfile(), ivHeadpic,
                    editDeviceParam.getGender());
        }
    }

    private void uploadProfile(String path) {
        // Every listener is registered before uploadProfile starts. Preparing shows the loading
        // widget and done hides it. Success stores the returned name as the profile and displays
        // the local file for that name. Both failure paths show the same connection toast.
        spwPhoto.hide();
        // 上传头像
        FileHelper helper = new FileHelper();
        helper.setOnPreparehelperListener(() -> {
            wdDeviceLoading.show();
            wdDeviceLoading.setLoadingText(R.string.uploading);
        });
        helper.setOnUploadImgFailListener(() -> toast(R.string.can_not_connect_server, 2000));
        helper.setUploadImgSuccess((name) -> {
            editDeviceParam.setProfile(name);
            ivHeadpic.setImageURI(Uri.fromFile(FileUtil.getImgFile(name)));
        });
        helper.setOnNoServerListener(() -> toast(R.string.can_not_connect_server, 2000));
        helper.setOnDonehelperListener(() -> wdDeviceLoading.hide());
        helper.uploadProfile(path);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding here lets camera captures reach clipImageUtil and so the clip screen.
        clipImageUtil.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Sends the whole pending bean, with loading shown and hidden around the request. A successful
     * edit goes on to refetch the device by the id that updateView copied in.
     */
    public void setKidInfo() {
        EditDeviceHelper editDeviceHelper = new EditDeviceHelper();
        editDeviceHelper.setOnPreparehelperListener(this::showLoading);
        editDeviceHelper.setOnDonehelperListener(this::hideLoading);
        editDeviceHelper.setOnEditSuccessListener(() -> getDeviceInfo(editDeviceParam.getDeviceId()));
        editDeviceHelper.setOnAppErrorListener(() -> toast(R.string.can_not_connect_server, 2000));
        editDeviceHelper.setOnServerErrorListener(() -> toast(R.string.can_not_connect_server, 2000));
        editDeviceHelper.editDevice(editDeviceParam);
    }

    public void getDeviceInfo(String deviceId) {
        DeviceHelper deviceHelper = new DeviceHelper();
        deviceHelper.setOnGetDeviceSuccessListener((deviceBean) -> {
            // The refreshed bean replaces the cached copy before leaving for settings, so settings
            // screens that read the cache see the saved values.
            CacheDbHelper.getDeviceDbModel().setDeviceBean(deviceBean);
            toFrag(Frag_SettingUserInfoEdit.class, Frag_Setting.class, new BottomBarBean(true, true), true, getClass());
        });
        deviceHelper.setOnGetDeviceErrorListener(() -> toast(R.string.can_not_connect_server, 2000));
        deviceHelper.setOnNoServerListener(() -> toast(R.string.can_not_connect_server, 2000));
        deviceHelper.getDevice(deviceId);
        // The post follows the getDevice call rather than its success callback, so the pending
        // bean is posted whatever the fetch's outcome.
        EventBus.getDefault().post(editDeviceParam);
    }


    private void updateView(DeviceBean deviceBean) {
        if (deviceBean != null) {
            DeviceUserBean userBean = deviceBean.getUser();
            if (userBean != null) {
                // As with the summary screen, a null nickname is shown as the text null.
                tvNameDetail.setText(String.valueOf(userBean.getNickname()));

                String number = TextUtils.isEmpty(userBean.getNumber()) ? "" : userBean.getNumber();
                String numberCountry = TextUtils.isEmpty(userBean.getNumber_country()) ? "" : userBean.getNumber_country();

                // An empty number shows Not set. Otherwise the label is the looked-up country code
                // followed by the number, for example +1 and 5551234 giving +15551234.
                if (TextUtils.isEmpty(number)) {
                    tvPhoneDetail.setText(getRootString(R.string.Not_set));
                } else {
                    tvPhoneDetail.setText(PhoneAreaHelper.getCountryCode(activity, numberCountry) + number);
                }

                // A birthday of 0 is treated as unset, which is the same value checkSave treats as
                // missing.
                tvBirthdayDetail.setText(userBean.getBirthday() == 0L ?
                        getRootString(R.string.Not_set) : OggUtils.getDefaultFormatDate(userBean.getBirthday()));

                FileHelper fileHelper = new FileHelper();
                fileHelper.setgetProfileSuccess((String filePath) -> {
                    ImageLoaderUtils.getInstance().loadImageWithGender(activity,
                            deviceBean.getPid(), filePath, ivHeadpic,
                            userBean.getGender());
                });
                fileHelper.setgetProfileFail(() -> {
                    ImageLoaderUtils.getInstance().loadImageWithGender(activity,
                            deviceBean.getPid(), null, ivHeadpic,
                            userBean.getGender());
                });
                fileHelper.getProfile(userBean.getProfile());
                // Copies every current user field into the pending bean, so a save without changes
                // resends the existing values.
                editDeviceParam.setBirthday(userBean.getBirthday());
                editDeviceParam.setNickname(userBean.getNickname());
                editDeviceParam.setDeviceId(deviceBean.getDevice_id());
                editDeviceParam.setNumber(userBean.getNumber());
                editDeviceParam.setNumber_country(userBean.getNumber_country());
                editDeviceParam.setGender(userBean.getGender());
                editDeviceParam.setProfile(userBean.getProfile());


                String gender = userBean.getGender();
                editDeviceParam.setGender(gender);
                // Runs after gender and profile are copied, so the loader sees the stored profile
                // name and gender.
                checkGenderAvatar();

                // Only "male" and "female" change the icons. Any other value, or an empty one,
                // leaves them as the layout set them.
                if (!TextUtils.isEmpty(gender) && gender.equals("male")) {
                    ivBoy.setImageResource(R.drawable.mt40_ic_boy_selected);
                    ivGirl.setImageResource(R.drawable.mt40_ic_girl_normal);

                } else if (!TextUtils.isEmpty(gender) && gender.equals("female")) {
                    ivBoy.setImageResource(R.drawable.mt40_ic_boy_normal);
                    ivGirl.setImageResource(R.drawable.mt40_ic_girl_selected);
                }
            }
            // Runs even when the device has no user, so Save stays disabled while the pending bean
            // is empty.
            checkSave();
        }
    }

    private void checkSave() {
        if (!CacheHelper.isDeviceSettingAdmin()) {
            return;
        }
        // Reads the device recorded by onNexts. Its pid decides which fields are required.
        DeviceBean deviceBean = CacheDbHelper.getDeviceDbModel().getSettingSelectedDevice();
        int pid = deviceBean.getPid();
        if (CommonConn.MT_42_LIST.contains(pid)) {
            // For MT_42 pids, Save needs a number and a nickname. A device with a nickname but an
            // empty number leaves Save disabled and shown in the dimmed colour.
            if (TextUtils.isEmpty(editDeviceParam.getNumber()) || TextUtils.isEmpty(editDeviceParam.getNickname())) {
                marTitleWidget.getTvRight().setEnabled(false);
                marTitleWidget.getTvRight().setTextColor(getRootColor(R.color.cr_B3FFFFFF));
            } else {
                marTitleWidget.getTvRight().setEnabled(true);
                marTitleWidget.getTvRight().setTextColor(getRootColor(R.color.cr_white));
            }
        } else {
            // For other pids, a non-zero birthday is also required, so a fully filled user with
            // birthday 0 cannot save.
            if (TextUtils.isEmpty(editDeviceParam.getNumber()) || TextUtils.isEmpty(editDeviceParam.getNickname())
                    || editDeviceParam.getBirthday() == 0) {
                marTitleWidget.getTvRight().setEnabled(false);
                marTitleWidget.getTvRight().setTextColor(getRootColor(R.color.cr_B3FFFFFF));
            } else {
                marTitleWidget.getTvRight().setEnabled(true);
                marTitleWidget.getTvRight().setTextColor(getRootColor(R.color.cr_white));
            }
        }
    }

    private void showLoading() {
        // Checking isShown keeps repeated prepare or done callbacks from showing or hiding the
        // widget twice.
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
