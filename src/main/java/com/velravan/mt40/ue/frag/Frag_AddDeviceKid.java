/*
 * Collects a child's profile (avatar, name, birthday, phone and gender) for a watch being bound,
 * then binds the device. Results from other screens arrive through onNexts: the EditDeviceBean, a
 * name, a phone, a chosen picture or a cropped image. Each value is written into the shared
 * editDeviceParam, and the next button is then re-evaluated with checkDoneEnable. Pressing next
 * runs bindDevice; when binding succeeds or the device is already bound, it uploads the user's
 * phone, fetches the device, caches it and opens the success screen. Watches whose pid is in
 * MT_42_LIST hide gender and birthday and need only a name and a phone.
 */
package com.velravan.mt40.ue.frag;

import android.Manifest;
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
import com.github.lorvolix.bean.user.UserBean;
import com.github.lorvolix.module.CacheDbHelper;
import com.hiber.bean.PermissBean;
import com.hiber.bean.StringBean;
import com.hiber.hiber.RootFrag;
import com.hiber.tools.layout.PercentRelativeLayout;
import com.velravan.mt40.R;
import com.velravan.mt40.R2;
import com.velravan.mt40.bean.ClipImageBean;
import com.velravan.mt40.bean.KidProfileBean;
import com.velravan.mt40.bean.NameBean;
import com.velravan.mt40.bean.PhoneBean;
import com.velravan.mt40.bean.UserPhoneParam;
import com.velravan.mt40.helper.AddDeviceHelper;
import com.velravan.mt40.helper.DeviceHelper;
import com.velravan.mt40.helper.FileHelper;
import com.velravan.mt40.helper.UserHelper;
import com.velravan.mt40.utils.FileUtil;
import com.velravan.mt40.utils.ImageLoaderUtils;
import com.velravan.mt40.utils.OggUtils;
import com.velravan.mt40.widget.LoadingWidget;
import com.velravan.mt40.widget.SelectDateWidget;
import com.velravan.mt40.widget.SelectSheetWidget;
import com.ralsadex.xiaokeluo.CircleImageView;
import com.melrilix.common.bean.EditDeviceBean;
import com.melrilix.common.helper.FireBaseHelper;
import com.melrilix.common.utils.CommonConn;

/**
 * 绑定手表-设置孩子信息
 *
 */
public class Frag_AddDeviceKid extends RootFrag {

    @BindView(R2.id.iv_headpic)
    CircleImageView ivHeadpic;
    @BindView(R2.id.tv_name_detail)
    TextView tvNameDetail;
    @BindView(R2.id.tv_birthday_detail)
    TextView tvBirthdayDetail;
    @BindView(R2.id.tv_phone_detail)
    TextView tvPhoneDetail;
    @BindView(R2.id.tv_starName)
    TextView tvStarName;
    @BindView(R2.id.iv_boy)
    ImageView ivBoy;
    @BindView(R2.id.iv_girl)
    ImageView ivGirl;
    @BindView(R2.id.tv_center)
    TextView tvCenter;
    @BindView(R2.id.wd_device_loading)
    LoadingWidget wdDeviceLoading;
    @BindView(R2.id.spw_photo)
    SelectSheetWidget spwPhoto;
    @BindView(R2.id.sww_birthday)
    SelectDateWidget swwBirthday;
    @BindView(R2.id.tv_next)
    TextView tvNext;
    @BindView(R2.id.tv_starPhone)
    TextView tvStarPhone;
    @BindView(R2.id.rl_birthday)
    PercentRelativeLayout rlBirthday;

    /**
     * Handles camera capture and cropping; it only learns of the camera result because
     * onActivityResult forwards every result to it.
     */
    private ClipImageUtil clipImageUtil;
    /**
     * Binding request shared by all handlers; it stays null until onNexts receives an
     * EditDeviceBean, which is why several setters test it first.
     */
    private EditDeviceBean editDeviceParam;

    @Override
    public int onInflateLayout() {
        return R.layout.mt40_frag_adddevice_kid;
    }

    @Override
    public void initViewFinish(View view) {
        super.initViewFinish(view);
        initView();
    }

    private void initView() {

        // The loading widget starts without its text line; uploadProfile sets a text when it shows
        // the widget.
        wdDeviceLoading.getTvLoading().setVisibility(View.GONE);

        clipImageUtil = new ClipImageUtil(getContext());
        clipImageUtil.setClipPhotoPath(FileUtil.getExternalStoragePath());
        clipImageUtil.setTakePhotoPath(FileUtil.getExternalStoragePath());

        spwPhoto.getTvChoosePhoto().setOnClickListener(v -> {
            spwPhoto.hide();
            // lastFrag tells the picture chooser where to return; its KidProfileBean result comes
            // back to onNexts and goes on to cropping.
            lastFrag = getClass();
            toFrag(getClass(), Frag_KidChoosePic.class, null, true);
        });
        spwPhoto.getTvTakePhoto().setOnClickListener(v -> {
            spwPhoto.hide();
            // The camera result reaches clipImageUtil through onActivityResult, and its clip
            // listener below then opens the crop screen.
            clipImageUtil.openCamera(this);
        });
        spwPhoto.getTvCancel().setOnClickListener(v -> {
            spwPhoto.hide();
        });
        clipImageUtil.setOnClipListener(imgPath -> {
            Frag_ClipImage.lastFrag = getClass();
            // The crop screen answers with a ClipImageBean, which onNexts uploads through
            // uploadProfile when it carries a clipFile.
            toFrag(getClass(), Frag_ClipImage.class, new ClipImageBean(imgPath, null), false, 10);
        });

        swwBirthday.setDoneListener(time -> {
            // A future date only shows a toast and leaves the picker open. A valid date is stored
            // in seconds, e.g. 1500000000000 ms becomes 1500000000.
            if (time > System.currentTimeMillis()) {
                toast(R.string.birthday_invalid,2000);
            } else {
                swwBirthday.hide();
                tvBirthdayDetail.setText(OggUtils.getDefaultFormatDate(time));
                editDeviceParam.setBirthday(time / 1000);
            }
           // Runs for both outcomes, so the next button always reflects the current birthday text.
           checkDoneEnable();
        });
    }

    @Override
    public void onNexts(Object object, View view, String tag) {
        // Dispatches on the payload type; whatever arrives, the avatar and next button are
        // refreshed at the end.
        if (object instanceof ClipImageBean) {
            ClipImageBean clipImageParam = (ClipImageBean) object;
            // A crop result without a file uploads nothing.
            if (clipImageParam.clipFile != null) {
                uploadProfile(clipImageParam.clipFile.getAbsolutePath());
            }
        } else if (object instanceof NameBean) {
            NameBean name = (NameBean) object;
            tvNameDetail.setText(name.getName());
            if (null != editDeviceParam) {
                editDeviceParam.setNickname(name.getName());
            }
        } else if (object instanceof EditDeviceBean){
            editDeviceParam = (EditDeviceBean) object;
            //设置42手表相关属性
            if (CommonConn.MT_42_LIST.contains(editDeviceParam.getPid())) {
                ivBoy.setVisibility(View.GONE);
                ivGirl.setVisibility(View.GONE);
                rlBirthday.setVisibility(View.GONE);
                tvCenter.setVisibility(View.GONE);
                tvStarName.setText("*");
                tvStarPhone.setText("*");
                // When the name view already has text, it is replaced by the family-watch string
                // and that string becomes the nickname, so the name read back below is that
                // string.
                if (!TextUtils.isEmpty(tvNameDetail.getText())){
                    tvNameDetail.setText(R.string.family_watch);
                    editDeviceParam.setNickname(tvNameDetail.getText().toString());
                }
            }

            String name = editDeviceParam.getNickname();
            long birthday = editDeviceParam.getBirthday();
            String phone = editDeviceParam.getNumber();
            String phoneCode = editDeviceParam.getNumber_country();
            String gender = editDeviceParam.getGender();
            if (!TextUtils.isEmpty(name)) {
                tvNameDetail.setText(name);
            }
            if (birthday != 0) {
                // The bean keeps seconds, so it is multiplied back to milliseconds for formatting.
                tvBirthdayDetail.setText(OggUtils.getDefaultFormatDate(birthday * 1000));
            }
            updatePhoneUI(phone,phoneCode);
            //设置42手表相关属性
            if (!CommonConn.MT_42_LIST.contains(editDeviceParam.getPid()) && (TextUtils.isEmpty(gender))){
                editDeviceParam.setGender("male");
            }

        } else if (object instanceof PhoneBean){
            PhoneBean phoneBean = (PhoneBean) object;
            updatePhoneUI(phoneBean.getNumber(),phoneBean.getNumber_country());
        } else if (object instanceof KidProfileBean){
            KidProfileBean kidProfileBean = (KidProfileBean) object;
            // A picked picture skips upload and goes straight to cropping; the crop result comes
            // back as a ClipImageBean.
            toFrag(getClass(), Frag_ClipImage.class, new ClipImageBean(kidProfileBean.getPath(), null), false, 10);
        }
        checkGenderAvatar();
        checkDoneEnable();
    }

    /**
     * Shows the country code prefixed to the number, e.g. "+44" and "7700" display as "+447700",
     * and copies both into the bean. It returns unchanged when both are empty; a null code is
     * treated as empty.
     */
    public void updatePhoneUI(String phoneNumber,String phoneCountry){
        if (TextUtils.isEmpty(phoneCountry) && TextUtils.isEmpty(phoneNumber)){
            return;
        }
        if (phoneCountry == null) {
            phoneCountry = "";
        }
        tvPhoneDetail.setText(phoneCountry + phoneNumber);
        if (null != editDeviceParam) {
            editDeviceParam.setNumber(phoneNumber);
            editDeviceParam.setNumber_country(phoneCountry);
        }
    }

    @Override
    public boolean onBackPresss() {
        onBack();
        return true;
    }

    @OnClick(R2.id.iv_boy)
    void onBoyChoose() {
        ivBoy.setImageResource(R.drawable.mt40_ic_boy_selected);
        ivGirl.setImageResource(R.drawable.mt40_ic_girl_normal);

        if (null != editDeviceParam) {
            editDeviceParam.setGender("male");
        }
        checkGenderAvatar();
    }

    @OnClick(R2.id.iv_girl)
    void onGirlChoose() {
        ivBoy.setImageResource(R.drawable.mt40_ic_boy_normal);
        ivGirl.setImageResource(R.drawable.mt40_ic_girl_selected);

        if (null != editDeviceParam) {
            editDeviceParam.setGender("female");
        }
        checkGenderAvatar();
    }

    /**
     * Avatar depends on pid, uploaded profile and gender; nothing is loaded before the bean
     * arrives.
     */
    private void checkGenderAvatar(){
        if (null != editDeviceParam){
            ImageLoaderUtils.getInstance().loadImageWithGender(activity,editDeviceParam.getPid(),editDeviceParam.getProfile(),ivHeadpic, editDeviceParam.getGender());
        }
    }

    @OnClick(R2.id.iv_headpic)
    void onHeadpicClick() {

        // Two permission steps run in order. The camera request comes first; once granted, this
        // listener swaps in a second listener and the media or storage request. The photo sheet
        // opens only when both are granted, and each warning text is set just before its own
        // request.
        setPermissedListener((isSuccess, e) -> {
            if (isSuccess) {
                StringBean stringBean = new StringBean(getRootString(R.string.Permission_warning), getRootString(R.string.Unable_to_use_the_camera), getRootString(R.string.cancel), getRootString(R.string.ok_Ab));
                setPermissBean(new PermissBean(null, stringBean));

                setPermissedListener((isSuccess1, e1) -> {
                    if (isSuccess1) {
                        spwPhoto.show();
                    }
                });

                // Android 13 and later use the media read permissions; older versions use external
                // storage read and write.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    clickPermissed(new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO});
                } else {
                    clickPermissed(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE});
                }
            }
        });
        StringBean stringBean = new StringBean(getRootString(R.string.Permission_warning), getRootString(R.string.The_camera_cannot_be), getRootString(R.string.cancel), getRootString(R.string.ok_Ab));
        setPermissBean(new PermissBean(null, stringBean));
        clickPermissed(new String[]{Manifest.permission.CAMERA});
    }

    @OnClick(R2.id.fl_name)
    void onNameClick() {
        lastFrag = getClass();
        toFrag(getClass(), Frag_AddDeviceKidName.class, editDeviceParam, true);
    }

    @OnClick(R2.id.rl_birthday)
    void onBirthdayClick() {
        // Presets the picker to the displayed date unless it still reads "Not set".
        String time = OggUtils.getTx(tvBirthdayDetail);
        if (!TextUtils.isEmpty(time) && !time.equalsIgnoreCase(getRootString(R.string.Not_set))) {
            long timeLong = OggUtils.getDefaultDateLong(time);
            swwBirthday.initDate(timeLong);
        }
        swwBirthday.show();
    }

    @OnClick(R2.id.fl_phone)
    void onPhoneClick() {
        lastFrag = getClass();
        toFrag(getClass(), Frag_AddDeviceKidPhone.class, editDeviceParam,true);
    }

    @OnClick(R2.id.bt_titlebar_back)
    void onBack() {
        // Open overlays close first. Otherwise it returns to the title screen matching the pid's
        // list; a pid in neither list does nothing.
        if (swwBirthday.isShown()) {
            swwBirthday.hide();
        } else if (spwPhoto.isShown()) {
            spwPhoto.hide();
        } else {
            if (CommonConn.MT_CHILD_LIST.contains(editDeviceParam.getPid())) {
                toFrag(getClass(), Frag_AddDeviceTitle_Child.class, editDeviceParam,false);
            } else if (CommonConn.MT_OLD_LIST.contains(editDeviceParam.getPid())) {
                toFrag(getClass(), Frag_AddDeviceTitle_Old.class, editDeviceParam, false);
            }
        }
    }

    @OnClick(R2.id.tv_next)
    void onDone() {
        bindDevice();
    }


    /**
     * Success and already-bound run the same follow-up. Server, app and expired-QR errors each
     * toast and hide the loading widget.
     */
    private void bindDevice() {
        AddDeviceHelper addDeviceHelper = new AddDeviceHelper();

        addDeviceHelper.setOnPreparehelperListener(() -> showLoading());
        addDeviceHelper.setOnBindDeviceSuccessListener(() -> {
            // Sends the bean's phone fields, not the child's number/number_country that this
            // screen fills in.
            uploadUserPhone(editDeviceParam.getPhone(),editDeviceParam.getPhone_country());
            getDeviceList(editDeviceParam.getDeviceId());
        });
        addDeviceHelper.setOnDeviceHasBindListener(() -> {//设备已被绑定：先上传用户手机号，再获取设备列表
            uploadUserPhone(editDeviceParam.getPhone(),editDeviceParam.getPhone_country());
            getDeviceList(editDeviceParam.getDeviceId());
        });
        addDeviceHelper.setOnServerErrorListener(() -> {
                toast(R.string.can_not_connect_server,2000);
                hideLoading();
        });
        addDeviceHelper.setOnAppErrorListener(() -> {
            toast(R.string.can_not_connect_server,2000);
            hideLoading();
        });
        addDeviceHelper.setOnDeviceQRCodeInvalidListener(() -> {
            toast(R.string.code_expire_rescan_device,2000);
            hideLoading();
        });
        addDeviceHelper.bindDevice(editDeviceParam);
    }

    /**
     * Runs independently of getDeviceList. On success the cached user's phone is updated and the
     * user bean is written back to the cache.
     */
    public void uploadUserPhone(String phone,String phoneCode) {
        UserPhoneParam upp = new UserPhoneParam(phone, phoneCode);
        UserHelper userHelper = new UserHelper();
        userHelper.setOnUploadUserSuccessListener(() -> {
            UserBean userBean = CacheDbHelper.getUserDbModel().getUserBean();
            if (null != userBean) {
                userBean.setPhone(phone);
                userBean.setPhone_country(phoneCode);
            }
            CacheDbHelper.getUserDbModel().setUserBean(userBean);
        });
        userHelper.uploadUserInfo(upp);
    }

    /**
     * Loads the bound device. On success it caches it, marks deviceId as selected and opens the
     * success screen. The done callback hides loading and records the pid in FireBaseHelper; both
     * error paths log the bind-failed event and toast.
     */
    public void getDeviceList(String deviceId) {
        DeviceHelper deviceHelper = new DeviceHelper();
        deviceHelper.setOnPreparehelperListener(() -> showLoading());
        deviceHelper.setOnDonehelperListener(() -> {
                hideLoading();
                FireBaseHelper.pid = editDeviceParam.getPid();
        });

        deviceHelper.setOnGetDeviceSuccessListener(deviceBean -> {
            CacheDbHelper.getDeviceDbModel().setDeviceBean(deviceBean);
            CacheDbHelper.getDeviceDbModel().setDeviceSelect(deviceId);
            toFrag(getClass(), Frag_AddDeviceSuccess.class, null,true);
        });
        deviceHelper.setOnGetDeviceErrorListener(() -> {
            FireBaseHelper.getInstance().setEventID(FireBaseHelper.id_mtXx_app_device_bind_failed);
            toast(R.string.can_not_connect_server,2000);
        });
        deviceHelper.setOnNoServerListener(() -> {
            FireBaseHelper.getInstance().setEventID(FireBaseHelper.id_mtXx_app_device_bind_failed);
            toast(R.string.can_not_connect_server,2000);
        });

        deviceHelper.getDevice(deviceId);
    }

    /**
     * Uploads the cropped image under the loading widget. The returned value becomes the bean's
     * profile and is shown from the local file FileUtil.getImgFile maps it to.
     */
    private void uploadProfile(String imgpath) {
        spwPhoto.hide();

        FileHelper fileHelper = new FileHelper();
        fileHelper.setOnPreparehelperListener(() -> {
            wdDeviceLoading.show();
            wdDeviceLoading.setLoadingText(R.string.uploading);
        });
        fileHelper.setOnUploadImgFailListener(() -> toast(R.string.can_not_connect_server,2000));
        fileHelper.setUploadImgSuccess(bean -> {
            editDeviceParam.setProfile(bean);
            ivHeadpic.setImageURI(Uri.fromFile(FileUtil.getImgFile(bean)));
        });
        fileHelper.setOnNoServerListener(() -> toast(R.string.can_not_connect_server,2000));
        fileHelper.setOnDonehelperListener(() -> wdDeviceLoading.hide());

        fileHelper.uploadProfile(imgpath);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards camera results so clipImageUtil can start its crop flow.
        clipImageUtil.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Enables next only when the required rows no longer show the "Not set" text. 42 watches need
     * name and phone; others also need a birthday. The disabled state uses the pale background.
     */
    private void checkDoneEnable(){
        //设置42手表相关属性
        if (CommonConn.MT_42_LIST.contains(editDeviceParam.getPid())) {
            if (!OggUtils.getTx(tvNameDetail).equals(getRootString(R.string.Not_set)) &&
                    !OggUtils.getTx(tvPhoneDetail).equals(getRootString(R.string.Not_set))) {
                tvNext.setBackgroundResource(R.drawable.mt40_bg_title_r1000);
                tvNext.setEnabled(true);
            } else {
                tvNext.setBackgroundResource(R.drawable.mt40_bg_ffc4ddff_r1000);
                tvNext.setEnabled(false);
            }
        } else {
            if (!OggUtils.getTx(tvNameDetail).equals(getRootString(R.string.Not_set)) &&
                    !OggUtils.getTx(tvBirthdayDetail).equals(getRootString(R.string.Not_set)) &&
                    !OggUtils.getTx(tvPhoneDetail).equals(getRootString(R.string.Not_set))) {
                tvNext.setBackgroundResource(R.drawable.mt40_bg_title_r1000);
                tvNext.setEnabled(true);
            } else {
                tvNext.setBackgroundResource(R.drawable.mt40_bg_ffc4ddff_r1000);
                tvNext.setEnabled(false);
            }
        }

    }

    /**
     * Checked because bind, device-fetch and error callbacks may all request show or hide.
     */
    private void showLoading(){
        if (!wdDeviceLoading.isShown()){
            wdDeviceLoading.show();
        }
    }
    private void hideLoading(){
        if (wdDeviceLoading.isShown())
            wdDeviceLoading.hide();
    }

}
