/*
 * Shows a page from which the user shares a QR card held in the llShare layout. After the views
 * are bound, initViewFinish shows an extra contact row for some devices. It then creates a
 * ShareQRHelper, whose callback fills in the QR bitmap, nickname and avatar, and subscribes to
 * ShareBean events that pass activity results back to that helper. Each share button first
 * requests media or storage permission and, only on agreement, gives llShare to the helper for
 * Facebook, Twitter or the system share sheet. Back, from the key or the title bar, goes to
 * lastFrag.
 */
package com.velravan.mt40.ue.frag;

import android.Manifest;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hiber.bean.PermissBean;
import com.hiber.bean.StringBean;
import com.hiber.hiber.RootFrag;
import com.hiber.impl.PermissedListener;
import com.hiber.impl.RootEventListener;
import com.hiber.tools.layout.PercentLinearLayout;
import com.velravan.mt40.R;
import com.velravan.mt40.bean.BottomBarBean;
import com.velravan.mt40.bean.ShareBean;
import com.velravan.mt40.helper.CacheHelper;
import com.velravan.mt40.helper.FileHelper;
import com.velravan.mt40.helper.ShareQRHelper;
import com.velravan.mt40.utils.ImageLoaderUtils;
import com.ralsadex.xiaokeluo.CircleImageView;
import com.melrilix.common.utils.CommonConn;

import org.greenrobot.eventbus.EventBus;

//分享二维码
public class Frag_SettingShareQR extends RootFrag {

    @BindView(R.id.ll_share)
    PercentLinearLayout llShare;
    @BindView(R.id.iv_avatar)
    CircleImageView ivAvatar;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_des)
    TextView tvDes;
    @BindView(R.id.iv_qr_code)
    AppCompatImageView ivQrCode;
    @BindView(R.id.mt43_scan_code_contact_ll)
    PercentLinearLayout mt43ScanCodeContactLl;

    /**
     * Created in initHelper. The click handlers and the ShareBean listener use it without a null
     * check, so they depend on initViewFinish having already run.
     */
    private ShareQRHelper shareQRHelper;

    @Override
    public int onInflateLayout() {
        return R.layout.mt40_frag_share_qr;
    }

    @Override
    public void onNexts(Object object, View view, String text) {

    }

    @Override
    public void initViewFinish(View view) {
        super.initViewFinish(view);
        // initHelper must run before setEventBus, because the ShareBean listener calls
        // shareQRHelper as soon as an event is delivered.
        initView();
        initHelper();
        setEventBus();
    }

    @Override
    public boolean onBackPresss() {
        onClickBack();
        return true;
    }

    @OnClick(R.id.bt_titlebar_back)
    void onClickBack() {
        // Returns to lastFrag, the previous page held by RootFrag, and passes a
        // BottomBarBean(true, false) for the bottom bar.
        toFrag(Frag_SettingShareQR.class,
                lastFrag,
                new BottomBarBean(true, false),
                false,
                Frag_SettingShareQR.class);
    }

    @OnClick(R.id.pfl_facebook)
    void onClickShareFacebook() {
        // Only isAgreed is checked; isChecked is ignored, and a refusal simply shares nothing.
        getPermissionToShare((isAgreed, isChecked) -> {
            if (isAgreed) {
                shareQRHelper.shareToFacebook(llShare);
            }
        });
    }

    @OnClick(R.id.pfl_twitter)
    void onClickShareTwitter() {
        getPermissionToShare((isAgreed, isChecked) -> {
            if (isAgreed) {
                shareQRHelper.shareToTwitter(activity, llShare);
            }
        });
    }

    @OnClick(R.id.pfl_more)
    void onClickShareMore() {
        getPermissionToShare((isAgreed, isChecked) -> {
            if (isAgreed) {
                shareQRHelper.shareToSystem(activity,
                        llShare,
                        getRootString(R.string.share_with));
            }
        });
    }

    /**
     * The listener and the dialog text are set before clickPermissed starts the request, so the
     * result and any warning dialog use them. The StringBean supplies the title, message, cancel
     * label and confirm label, in that order.
     */
    private void getPermissionToShare(PermissedListener permissedListener) {
        setPermissedListener(permissedListener);
        StringBean stringBean = new StringBean(
                getRootString(R.string.Permission_warning),
                getRootString(R.string.Please_grant_the_app_storage),
                getRootString(R.string.cancel),
                getRootString(R.string.ok_Ab));
        setPermissBean(new PermissBean(null, stringBean));
        // From Android 13 (API 33, TIRAMISU) the broad storage permissions give way to
        // READ_MEDIA_IMAGES and READ_MEDIA_VIDEO. Older versions still ask for read and write
        // external storage.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            clickPermissed(new String[]{
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO,
            });
        } else {
            clickPermissed(new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            });
        }
    }

    private void setEventBus() {
        //分享二维码
        setEventListener(ShareBean.class, new RootEventListener<ShareBean>() {
            @Override
            public void getData(ShareBean object) {
                // The result comes as a sticky event; removing it first stops the same result from
                // reaching the helper again when a listener is registered later.
                EventBus.getDefault().removeStickyEvent(object);

                shareQRHelper.onActivityResult(object.requestCode,
                        object.resultCode,
                        object.data);
            }

            @Override
            public boolean isCurrentPageEffectOnly() {
                return true;
            }

        });

    }

    private void initView() {
        /**设备判断*/
        if(CommonConn.MT_43_LIST.contains(CacheHelper.getSettingSelectDevicePid())){
            mt43ScanCodeContactLl.setVisibility(View.VISIBLE);
        }

    }

    private void initHelper() {

        shareQRHelper = new ShareQRHelper(activity);
        // A null or empty nickname is shown as an empty string. A new FileHelper fetches the
        // profile from profileUrl. On success the returned avatarUrl is loaded into ivAvatar; on
        // failure the same loader is called with a null URL, both with the given placeholder.
        shareQRHelper.setOnSetViewListener((bitmap, nickName, profileUrl, placeholder) -> {
            ivQrCode.setImageBitmap(bitmap);
            tvNickname.setText(TextUtils.isEmpty(nickName) ? "" : nickName);
            FileHelper fileHelper = new FileHelper();//获取服务器头像
            fileHelper.setgetProfileSuccess(avatarUrl -> ImageLoaderUtils.getInstance()
                    .loadImageWithGender(activity,
                            CacheHelper.getSettingSelectDevicePid(),
                            avatarUrl,
                            ivAvatar,
                            placeholder));
            fileHelper.setgetProfileFail(() -> ImageLoaderUtils.getInstance()
                    .loadImageWithGender(activity,
                            CacheHelper.getSettingSelectDevicePid(),
                            null,
                            ivAvatar,
                            placeholder));
            fileHelper.getProfile(profileUrl);
        });
        // Missing Facebook and missing Twitter both show the install_app_first message. Facebook
        // success, cancel and failure each get their own toast, and the failure's exception
        // argument is not used.
        shareQRHelper.setOnNoFacebookListener(() -> {
            toast(getRootString(R.string.install_app_first), 2000);
        });
        shareQRHelper.setOnShareFBSuccessListener(() -> {
            toast(getRootString(R.string.sharing_successful), 2000);
        });
        shareQRHelper.setOnShareFBCancelListener(() -> {
            toast(getRootString(R.string.sharing_cancel), 2000);
        });
        shareQRHelper.setOnShareFBFailedListener(e -> {
            toast(getRootString(R.string.sharing_fail), 2000);
        });
        shareQRHelper.setOnNoTwitterListener(() -> {
            toast(getRootString(R.string.install_app_first), 2000);
        });

        //设置分享二维码的view
        shareQRHelper.setView(ivQrCode);
    }
}
