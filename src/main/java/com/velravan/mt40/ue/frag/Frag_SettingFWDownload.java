/*
 * Tracks a firmware download and install on the selected watch and shows its progress.
 * initViewFinish creates an FWUpdateHelper, has it notify the download and start its timeout
 * check, then subscribes to MessageDBEntity events. onNexts later passes the FWUpdateBean whose
 * new version and owner avatar are shown. Progress, restart, success and failure notices from the
 * event stream update the helper, the progress field and a single-button dialog. Back navigation
 * depends on isSuccess: after success it goes to Frag_Setting, otherwise back to
 * Frag_SettingFWUpdate with the same bean.
 */
package com.velravan.mt40.ue.frag;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.lorvolix.bean.msg.MessageDBEntity;
import com.hiber.hiber.RootFrag;
import com.hiber.impl.RootEventListener;
import com.velravan.mt40.R;
import com.velravan.mt40.bean.BottomBarBean;
import com.velravan.mt40.helper.CacheHelper;
import com.velravan.mt40.helper.FWUpdateHelper;
import com.velravan.mt40.helper.FileHelper;
import com.velravan.mt40.utils.ImageLoaderUtils;
import com.velravan.mt40.widget.NormalDialogWidget;
import com.ralsadex.xiaokeluo.CircleImageView;
import com.melrilix.common.bean.FWUpdateBean;
import com.melrilix.common.bean.IMsgNoticeTypeBean;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Frag_SettingFWDownload extends RootFrag {
    @BindView(R.id.tv_firmwareupdate_ok)
    TextView tvOk;
    @BindView(R.id.tv_firmwareupdate_finish)
    TextView tvProgress;
    @BindView(R.id.iv_firmwareupdate_icon)
    CircleImageView ivHeadpic;
    @BindView(R.id.tv_firmwareupdate_nversion)
    TextView tvNewVersion;
    @BindView(R.id.tv_firmwareupdate_auto)
    TextView tvDownloadFinish;
    @BindView(R.id.ndw_tips)
    NormalDialogWidget normalDialogWidget;
    private FWUpdateHelper fwUpdateHelper;
    private FWUpdateBean fwUpdateBean;
    /**
     * Holds the highest download percentage seen so far. It only grows, so out-of-order progress
     * notices cannot move the display backwards.
     */
    private int progress = 0;
    /**
     * Set only by the UPDATE_SUCCESS notice; it decides where back navigation leads.
     */
    private boolean isSuccess = false;

    @Override
    public int onInflateLayout() {
        return R.layout.mt40_frag_setting_firmwareupdate_download;
    }

    @Override
    public void initViewFinish(View view) {
        super.initViewFinish(view);
        initView();
        initHelper();
        setEventBus();
    }

    @Override
    public void onNexts(Object obj, View clickView, String TAG) {
        if (obj instanceof FWUpdateBean) {
            fwUpdateBean = (FWUpdateBean) obj;
            String newVersion = fwUpdateBean.getNew_version();

            // updateView dereferences fwUpdateHelper, so this relies on initViewFinish having
            // already created the helper.
            updateView(newVersion);

        }
    }

    @OnClick(R.id.bt_titlebar_back)
    void onClickBack() {

        // Before success the bean is handed back, so Frag_SettingFWUpdate can show it without a
        // new check as long as it still reports an update.
        if (isSuccess) {
            toFrag(Frag_SettingFWDownload.class, Frag_Setting.class, new BottomBarBean(true, true), false, getClass());
        } else {
            toFrag(Frag_SettingFWDownload.class, Frag_SettingFWUpdate.class, fwUpdateBean, true, getClass());
        }


    }

    @OnClick(R.id.tv_firmwareupdate_ok)
    void onFinish() {
        toFrag(Frag_SettingFWDownload.class, Frag_Setting.class, new BottomBarBean(true, true), false, getClass());
    }

    @Override
    public boolean onBackPresss() {
        onClickBack();
        return true;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding the page calls removeHandle on the helper, the same call made on the success and
        // failure notices.
        if (hidden) {
            fwUpdateHelper.removeHandle();
        }
    }

    private void setEventBus() {
        setEventListener(MessageDBEntity.class, new RootEventListener<MessageDBEntity>() {
            @Override
            public boolean isCurrentPageEffectOnly() {
                return true;
            }

            @Override
            public void getData(MessageDBEntity messageDBBean) {
                String message = messageDBBean.getContent();
                // A progress notice needs non-empty content. An empty notice of that type matches
                // none of the later branches and does nothing.
                if (!TextUtils.isEmpty(message) && messageDBBean.getNotice() == IMsgNoticeTypeBean.FIRMWARE_DOWNLOAD_PROGRESS) {

                    fwUpdateHelper.startCheckTimeout();
                    // 正则表达式规则
                    String regEx = "[0-9]*";
                    Pattern p = Pattern.compile(regEx);
                    Matcher m = p.matcher(message);
                    boolean b = m.matches();
                    // [0-9]* with matches() accepts only all-digit text, so content such as 45% is
                    // dropped. Example: with progress at 30, "45" raises it to 45 and passes "45"
                    // to setProgress, and a later "40" is ignored.
                    if (b) {
                        int curProgress = Integer.valueOf(message);
                        if (curProgress > progress) {
                            progress = curProgress;
                            fwUpdateHelper.setProgress(message);
                        }
                    }


                } else if (messageDBBean.getNotice() == IMsgNoticeTypeBean.DEVICE_RESTART_UPDATE) {
                    // Pinning progress at 100 makes every later progress notice smaller or equal,
                    // so none can change the shown value.
                    progress = 100;
                    fwUpdateHelper.startCheckTimeout();
                    fwUpdateHelper.setProgress(String.valueOf(100));
                } else if (messageDBBean.getNotice() == IMsgNoticeTypeBean.UPDATE_SUCCESS) {
                    isSuccess = true;
                    fwUpdateHelper.removeHandle();
                    fwUpdateHelper.finishUpdate();
                } else if (messageDBBean.getNotice() == IMsgNoticeTypeBean.FIRMWARE_DOWNLOAD_FAIL) {
                    fwUpdateHelper.removeHandle();
                    String mMessage = getRootString(R.string.download_fail);
                    if (!TextUtils.isEmpty(message)) {
                        // Content "0" to "3" maps to a localized reason: generic, low power, low
                        // space or busy. Any other non-empty content is shown as it is, and empty
                        // content keeps the generic download-failure text.
                        if (message.equals("0")) {
                            mMessage = getRootString(R.string.download_fail);
                        } else if (message.equals("1")) {
                            mMessage = getRootString(R.string.fota_download_low_power);
                        } else if (message.equals("2")) {
                            mMessage = getRootString(R.string.fota_download_low_space);
                        } else if (message.equals("3")) {
                            mMessage = getRootString(R.string.watch_busy_now);
                        } else {
                            mMessage = message;
                        }

                    }
                    normalDialogWidget.setTvContent(mMessage);
                    normalDialogWidget.show();
                } else if (messageDBBean.getNotice() == IMsgNoticeTypeBean.DEVICE_UPDATE_FAIL) {
                    fwUpdateHelper.removeHandle();
                    String mMessage = getRootString(R.string.update_fail_please_try);
                    if (!TextUtils.isEmpty(message)) {
                        // Uses the same mapping as the download failure, with update-specific
                        // texts: "1" gives the low-battery text and "2" the upgrade low-space
                        // text.
                        if (message.equals("0")) {
                            mMessage = getRootString(R.string.update_fail_please_try);
                        } else if (message.equals("1")) {
                            mMessage = getRootString(R.string.battery_too_low);
                        } else if (message.equals("2")) {
                            mMessage = getRootString(R.string.fota_upgrade_low_space);
                        } else if (message.equals("3")) {
                            mMessage = getRootString(R.string.watch_busy_now);
                        } else {
                            mMessage = message;
                        }

                    }
                    normalDialogWidget.setTvContent(mMessage);
                    normalDialogWidget.show();
                }
            }
        });
    }


    private void initView() {

        normalDialogWidget.setSingleChoice();
        // The dialog's only button runs onClickBack, so closing an error or timeout dialog also
        // leaves this page.
        normalDialogWidget.getTvOk().setOnClickListener(v -> onClickBack());

        tvOk.setBackgroundResource(R.drawable.mt40_bg_ffe6e6fa_r1000);
        // OK starts disabled with the grey background and is enabled only by the download-view
        // callback after a successful update.
        tvOk.setEnabled(false);
    }

    private void updateView(String newVersion) {

        String gender = fwUpdateHelper.getSelectDeviceBean().getUser().getGender();
        String profileURL = fwUpdateHelper.getSelectDeviceBean().getUser().getProfile();

        tvNewVersion.setText(activity.getString(R.string.new_fw_version_format, newVersion));

        FileHelper fileHelper = new FileHelper();
        fileHelper.setgetProfileSuccess(path -> ImageLoaderUtils.getInstance().loadImage(activity, path, ivHeadpic));
        fileHelper.setgetProfileSuccess(path -> ImageLoaderUtils.getInstance().loadImageWithGender(activity, CacheHelper.getSettingSelectDevicePid(), path, ivHeadpic, gender));
        // On failure the avatar falls back to a gender-based image loaded with a null path.
        fileHelper.setgetProfileFail(() -> ImageLoaderUtils.getInstance().loadImageWithGender(activity, CacheHelper.getSettingSelectDevicePid(), null, ivHeadpic, gender));

        fileHelper.getProfile(profileURL);

    }


    private void initHelper() {
        fwUpdateHelper = new FWUpdateHelper();
        fwUpdateHelper.setOnAppErrorListener(() -> toast(R.string.can_not_connect_server, 2000));
        fwUpdateHelper.setOnServerErrorListener(() -> toast(R.string.can_not_connect_server, 2000));
        fwUpdateHelper.setOnUpdateDownloadViewListener((showProgress, successful) -> {
            // When showProgress is false, OK is hidden. When it is true, the completion state is
            // shown: a successful update enables OK for leaving, and an unsuccessful one keeps it
            // disabled with the auto-update wording.
            if (!showProgress) {
                tvOk.setVisibility(View.GONE);
            } else {
                tvOk.setVisibility(View.VISIBLE);
                tvProgress.setText(R.string.download_complete);
                if (successful) {
                    tvDownloadFinish.setText(R.string.watch_upgrade_comlete);
                    tvOk.setText(R.string.ok_Ab);
                    tvOk.setBackgroundResource(R.drawable.mt40_bg_title_r1000);
                    tvOk.setEnabled(true);
                } else {
                    tvDownloadFinish.setText(R.string.watch_update_auto);
                    tvOk.setText(R.string.download_finish);
                    tvOk.setBackgroundResource(R.drawable.mt40_bg_ffe6e6fa_r1000);
                    tvOk.setEnabled(false);
                }
            }
        });
        //下载进度监听
        fwUpdateHelper.setOnDownloadProgressListener(tip -> tvProgress.setText(String.valueOf(getRootString(R.string.dowloaded) + ": " + tip)));
        //更新时间过长监听
        fwUpdateHelper.setOnDownloadTimeoutListener(() -> {
            normalDialogWidget.setTvContent(getRootString(R.string.no_response_from_watch));
            normalDialogWidget.show();
        });
        // The timeout check starts right after the download request, and each progress or restart
        // notice calls startCheckTimeout again.
        fwUpdateHelper.notifyFWDownload();
        fwUpdateHelper.startCheckTimeout();
    }
}
