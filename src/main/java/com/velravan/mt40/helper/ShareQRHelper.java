/*
 * Shares a snapshot of a view to Facebook, to Twitter or through the system share sheet, and
 * builds the QR code image shown for the selected device. The constructor sets up both SDKs and
 * binds a Facebook ShareDialog to a CallbackManager. Share results reach the success, cancel and
 * failure listeners only when the host activity forwards onActivityResult here. Each outcome,
 * including a missing Facebook or Twitter app, goes to its own optional listener. The QR bitmap is
 * kept in a field and handed back together with the device user's nickname, profile and gender.
 */
package com.velravan.mt40.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.FileProvider;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.share.Sharer;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;
import com.facebook.share.widget.ShareDialog;
import com.github.lorvolix.bean.device.DeviceSettingsBean;
import com.github.lorvolix.bean.device.DeviceUserBean;
import com.github.lorvolix.module.CacheDbHelper;
import com.drarenex.qrcode.zxing.QRCodeEncoder;
import com.velravan.mt40.bean.QrCodeBean;
import com.velravan.mt40.utils.FileUtil;
import com.velravan.mt40.utils.ShareUtils;
import com.velravan.mt40.utils.Utils;
import com.melrilix.common.utils.AsyncUtils;
import com.melrilix.common.utils.SecretUtils;
import com.twitter.sdk.android.core.Twitter;
import com.twitter.sdk.android.tweetcomposer.TweetComposer;

import java.io.File;
import java.util.List;

public class ShareQRHelper extends DeviceSettingBaseHelper {

    /**
     * Package name that must be among the installed apps before a tweet is composed.
     */
    private final static String TWITTER_PACKAGE = "com.twitter.android";

    /**
     * Created once per helper and shared with the ShareDialog; onActivityResult feeds it so the
     * registered Facebook callback can run.
     */
    private CallbackManager callbackManager;
    private ShareDialog shareDialog;

    private OnAppErrorListener onAppErrorListener;
    private OnServerErrorListener onServerErrorListener;
    private OnSetViewListener onSetViewListener;
    private OnNoFacebookListener onNoFacebookListener;
    private OnShareFBSuccessListener onShareFBSuccessListener;
    private OnShareFBFailedListener onShareFBFailedListener;
    private OnShareFBCancelListener onShareFBCancelListener;
    private OnNoTwitterListener onNoTwitterListener;

    /**
     * The last QR code built by setView. It is written in a background task and read by the
     * UI-thread callback.
     */
    private Bitmap bitmap = null;

    public interface OnSetViewListener {
        void onSetView(Bitmap bitmap, String nickname, String mProfile, String gender);
    }
    public interface OnNoFacebookListener {
        void onNoFacebook();
    }
    public interface OnShareFBSuccessListener {
        void onShareFBSuccess();
    }
    public interface OnShareFBFailedListener {
        void onShareFBFailed(FacebookException facebookException);
    }
    public interface OnShareFBCancelListener{
        void onShareFBCancel();
    }

    public interface OnNoTwitterListener {
        void onNoTwitter();
    }

    public interface OnAppErrorListener{
        void AppError();
    }
    public interface OnServerErrorListener {
        void ServerError();
    }

    /**
     * Must be given the Activity that will host the share dialog, because the dialog is created
     * for it. The app id and client token from SecretUtils are applied once the Facebook SDK
     * reports that it is initialized.
     */
    public ShareQRHelper(Activity activity){
        Twitter.initialize(activity.getApplicationContext());
        FacebookSdk.sdkInitialize(Utils.getApp(), new FacebookSdk.InitializeCallback() {
            @Override
            public void onInitialized() {
                FacebookSdk.setApplicationId(SecretUtils.getFbId());
                FacebookSdk.setClientToken(SecretUtils.getFbToken());
            }
        });
        callbackManager = CallbackManager.Factory.create();
        shareDialog = new ShareDialog(activity);
        // Sends each Facebook share outcome to its listener; when no listener is set, the outcome
        // is dropped.
        shareDialog.registerCallback(callbackManager, new FacebookCallback<Sharer.Result>() {
            @Override
            public void onSuccess(Sharer.Result result) {
                shareFBSuccessNext();
            }
            @Override
            public void onCancel() {
                shareFBCancelNext();
            }
            @Override
            public void onError(FacebookException e) {
                shareFBFailedNext(e);
            }
        });
    }

    /**
     * When the dialog cannot show photo content, nothing is captured and onNoFacebook is raised
     * instead.
     */
    public void shareToFacebook(View snapView) {
        if (ShareDialog.canShow(SharePhotoContent.class)) {
            Bitmap bitmapsnap = ShareUtils.getBitmapFromView(snapView);
            SharePhoto photo = new SharePhoto.Builder()
                    .setBitmap(bitmapsnap)
                    .build();
            SharePhotoContent content = new SharePhotoContent.Builder()
                    .addPhoto(photo)
                    .build();
            shareDialog.show(content);
            if(bitmapsnap!=null && !bitmapsnap.isRecycled()) {
                bitmapsnap.recycle();
            }
        } else {
            noFacebookNext();
        }
    }

    /**
     * Checks that the Twitter app is installed, writes the snapshot to shotcut.png under the
     * external storage path, and passes it to TweetComposer as a content Uri.
     */
    public void shareToTwitter(Context context, View snapView){
        if(!checkAppInstalled(context,TWITTER_PACKAGE)) {
            noTwitterNext();
        } else {
            Bitmap bitmapsnap = ShareUtils.getBitmapFromView(snapView);
            // The file name is fixed, so each share replaces the previous snapshot file;
            // shareToSystem uses the same path.
            File file = ShareUtils.saveBitmap(bitmapsnap,
                    FileUtil.getExternalStoragePath() + "/shotcut.png");
            // The authority is the app's package name plus .fileProvider. It must match a
            // FileProvider declared for this app, or getUriForFile fails.
            Uri imageUri = FileProvider.getUriForFile(context,
                    context.getPackageName() + ".fileProvider",
                    file);
            final TweetComposer.Builder builder = new TweetComposer.Builder(context).image(imageUri);
            builder.show();
            if(bitmapsnap!=null && !bitmapsnap.isRecycled()) {
                bitmapsnap.recycle();
            }
        }
    }

    /**
     * Leaves capture, saving and sharing to ShareUtils and uses the same shotcut.png path as the
     * Twitter path.
     */
    public void shareToSystem(Context context, View snapView, String title){
        ShareUtils.shareViewShot(context, snapView,
                FileUtil.getExternalStoragePath() + "/shotcut.png",
                title);
    }

    /**
     * Posting to the ImageView first means getWidth is read after the view is laid out, and that
     * width sets the size of the QR image. Encoding then runs off the main thread.
     */
    public void setView(ImageView imageView){
        imageView.post(() -> {
            AsyncUtils.getInstance().executeAsyncTask(() -> {
                        // With no selected device, nothing is built and no listener is called.
                        if (getSelectDeviceBean() != null) {
                            String deviceid = getSelectDeviceBean().getDevice_id();
                            // QR code expires one hour from now (seconds)
                            long createdTime = System.currentTimeMillis() / 1000 + 3600L;
                            String token = CacheDbHelper.getUserDbModel().getToken();
                            int pid = getSelectDeviceBean().getPid();
                            // Example: a clock of 1,000,000 s gives a createdTime of 1,003,600.
                            // That value goes into the code along with the pid, the device id and
                            // the user token from CacheDbHelper.
                            QrCodeBean qrCodeBean = new QrCodeBean(pid, deviceid, createdTime, token);
                            int imageWidth = imageView.getWidth();
                            bitmap = QRCodeEncoder.syncEncodeQRCode(qrCodeBean.toUrl(),imageWidth);
                            DeviceUserBean user = getSelectDeviceBean().getUser();
                            AsyncUtils.getInstance().runUiThread(() -> {
                                        // For a device without a user, the bitmap is still stored
                                        // in the field, but the listener is not called.
                                        if(user!=null)
                                            setViewNext(bitmap,
                                                    user.getNickname(),
                                                    user.getProfile(),
                                                    user.getGender());
                                    }
                            );
                        }
                    }
            );
        });
    }

    /**
     * Must be called from the host activity's onActivityResult, or the Facebook share callbacks
     * never fire.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Scans every installed package for an exact name match. A null or empty name, or an empty
     * package list, returns false.
     */
    private boolean checkAppInstalled(Context context, String pkgName) {
        if (pkgName == null || pkgName.isEmpty()) {
            return false;
        }
        final PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
        if (packageInfos == null || packageInfos.isEmpty()) {
            return false;
        }
        for (int i = 0; i < packageInfos.size(); i++) {
            if (pkgName.equals(packageInfos.get(i).packageName)) {
                return true;
            }
        }
        return false;
    }

    private void setViewNext(Bitmap qrbit, String nickname, String profile, String gender){
        if(onSetViewListener!=null){
            onSetViewListener.onSetView(qrbit, nickname, profile, gender);
        }
    }

    private void noFacebookNext(){
        if(onNoFacebookListener!=null){
            onNoFacebookListener.onNoFacebook();
        }
    }

    private void shareFBSuccessNext(){
        if(onShareFBSuccessListener!=null){
            onShareFBSuccessListener.onShareFBSuccess();
        }
    }

    private void shareFBFailedNext(FacebookException facebookException){
        if(onShareFBFailedListener!=null){
            onShareFBFailedListener.onShareFBFailed(facebookException);
        }
    }

    private void shareFBCancelNext(){
        if(onShareFBCancelListener!=null){
            onShareFBCancelListener.onShareFBCancel();
        }
    }

    private void noTwitterNext(){
        if(onNoTwitterListener!=null){
            onNoTwitterListener.onNoTwitter();
        }
    }

    public void appErrorNext(){
        if(onAppErrorListener!=null){
            onAppErrorListener.AppError();
        }
    }

    public void serverErrorNext(){
        if(onServerErrorListener!=null){
            onServerErrorListener.ServerError();
        }
    }

    public void setOnAppErrorListener(OnAppErrorListener onAppErrorListener) {
        this.onAppErrorListener = onAppErrorListener;
    }

    public void setOnNoFacebookListener(OnNoFacebookListener onNoFacebookListener) {
        this.onNoFacebookListener = onNoFacebookListener;
    }

    public void setOnNoTwitterListener(OnNoTwitterListener onNoTwitterListener) {
        this.onNoTwitterListener = onNoTwitterListener;
    }

    public void setOnServerErrorListener(OnServerErrorListener onServerErrorListener) {
        this.onServerErrorListener = onServerErrorListener;
    }

    public void setOnSetViewListener(OnSetViewListener onSetViewListener) {
        this.onSetViewListener = onSetViewListener;
    }

    public void setOnShareFBCancelListener(ShareQRHelper.OnShareFBCancelListener onShareFBCancelListener) {
        this.onShareFBCancelListener = onShareFBCancelListener;
    }

    public void setOnShareFBFailedListener(OnShareFBFailedListener onShareFBFailedListener) {
        this.onShareFBFailedListener = onShareFBFailedListener;
    }

    public void setOnShareFBSuccessListener(OnShareFBSuccessListener onShareFBSuccessListener) {
        this.onShareFBSuccessListener = onShareFBSuccessListener;
    }

    /**
     * Settings refreshes from the base helper are ignored here; the QR view is rebuilt only
     * through setView.
     */
    @Override
    public void updateSettingsNext(DeviceSettingsBean db) {

    }
}
