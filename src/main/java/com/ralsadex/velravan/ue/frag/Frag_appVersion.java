package com.ralsadex.velravan.ue.frag;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.hiber.hiber.RootFrag;
import com.hiber.tools.OtherUtil;
import com.hiber.tools.Sgg;
import com.ralsadex.velravan.R;
import com.ralsadex.velravan.helper.GooglePlayHelper;
import com.ralsadex.velravan.helper.WebHelper;
import com.ralsadex.velravan.utils.GlobalWidgetUtil;
import com.ralsadex.velravan.utils.Ogg;
import com.ralsadex.velravan.widget.AppVersionUpdateWidget;
import com.ralsadex.velravan.widget.CustomWebViewWidget;
import com.ralsadex.velravan.widget.LoadingWidget;
import com.ralsadex.velravan.widget.TermsAndPrivacyWidget;
import com.melrilix.common.helper.FireBaseHelper;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import net.lingala.zip4j.core.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.ZipParameters;

public class Frag_appVersion extends RootFrag {


    @BindView(R.id.tv_app_version)
    TextView tvAppVersion;
    @BindView(R.id.tv_red_dot)
    TextView tvRedDot;
    @BindView(R.id.copy_right)
    TextView tvCopyRight;
    @BindView(R.id.wv_terms_privacy)
    TermsAndPrivacyWidget tpw;
    @BindView(R.id.wv_register_privacy)
    CustomWebViewWidget webView;
    @BindView(R.id.webview_loading)
    LoadingWidget wdRegisterLoading;
    @BindView(R.id.tv_titlebar_title)
    TextView tvRegisterTitle;

    /**
     * Replaced with a new helper on every update-row tap that starts an upgrade.
     */
    private GooglePlayHelper googlePlayHelper;
    /**
     * Created in initView; onBackPresss calls it unguarded, so initViewFinish must have run before
     * any back press.
     */
    private WebHelper webHelper;
    /**
     * True from the start of the Play query until either callback runs; while it is true, the
     * update row only shows the toast.
     */
    private boolean isCheckingVersion;

    @Override
    public int onInflateLayout() {
        return R.layout.frag_app_version;
    }



    //================================================================================================================
    //    生命周期
    //================================================================================================================
    @Override
    public void initViewFinish(View root) {
        super.initViewFinish(root);
        initView();
    }

    private void initView() {
        webHelper = new WebHelper(wdRegisterLoading, webView);
        tvCopyRight.setText(getString(R.string.copyright, Calendar.getInstance().get(Calendar.YEAR) + ""));
        // terms_and_privacy1 is a format string that takes the terms label and the privacy label
        // in that order.
        tpw.updateData(String.format(
                getRootString(R.string.terms_and_privacy1),
                getRootString(R.string.terms_of_use),
                getRootString(R.string.privacy_notice)));
        // Each link loads its page (keyboard hidden first) and puts the matching label in the
        // title bar; back restores the about title.
        tpw.setOnCLickPrivacyNoticeListener(() -> {
            toPrivacyHtml(Ogg.getPrivacyOldUrl("https://www.vendor-help.example/help/Project/mt40/preo/privacy_policy/", activity));
            tvRegisterTitle.setText(R.string.privacy_notice);
        });
        tpw.setOnCLickTermsOfUseListener(() -> {
            toPrivacyHtml(Ogg.getTeamsOfUseUrl("https://www.vendor-help.example/help/Project/mt40/preo/terms_of_users/", activity));
            tvRegisterTitle.setText(R.string.terms_of_use);
        });
    }

    @Override
    public void onNexts(Object startConfig, View root, String aPageAllName) {
        String version = "1.0.5";
        // The shown version comes from the literal above, formatted as app name + " v" + version.
        tvAppVersion.setText(getRootString(R.string.app_name) + " v" + version);

        //Google Play
        isCheckingVersion = true;
        AppUpdateManager mAppUpdateManager = AppUpdateManagerFactory.create(getContext());
        Task<AppUpdateInfo> appUpdateInfoTask = mAppUpdateManager.getAppUpdateInfo();
        appUpdateInfoTask.addOnSuccessListener(appUpdateInfo -> {
            isCheckingVersion = false;
            // Null info or any availability other than UPDATE_AVAILABLE hides the dot.
            if (appUpdateInfo != null && appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                // 如果有新版本
                tvRedDot.setVisibility(View.VISIBLE);
            } else {
                tvRedDot.setVisibility(View.GONE);
            }
        });
        appUpdateInfoTask.addOnFailureListener(e -> {
            isCheckingVersion = false;
            // After a failure the dot is hidden, so the update row then shows the latest-version
            // toast.
            tvRedDot.setVisibility(View.GONE);
        });
    }

    @Override
    public boolean onBackPresss() {

        // Back works in two steps: the first press closes the web page and restores the about
        // title, the second destroys the helper and navigates away.
        if (webHelper.isWebViewShow()) {
            webHelper.hideWebView();
            tvRegisterTitle.setText(R.string.about);
        } else {
            webHelper.destory();
            toFrag(Frag_appVersion.this.getClass(), this.lastFrag, null, false);
        }
        return true;
    }



    //================================================================================================================
    //     用户发起的事件
    //================================================================================================================

    private int count=0;
    /**
     * count is a field that resets only when it reaches 10. Other clicks and time never clear it,
     * so any ten icon taps in total trigger the log export.
     */
    @OnClick({R.id.bt_titlebar_back, R.id.civ_about_icon, R.id.rl_version_update})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_titlebar_back:
                onBackPresss();
                break;
            case R.id.civ_about_icon:
                // 连续点击10次后打包日志并分享
                if(++count>=10){
                    count=0;
                    toast("start get log",2000);
                    zipFileLogAndShare(activity);
                }
                break;
            case R.id.rl_version_update:

                // The analytics event is logged on every tap, before the upgrade decision.
                FireBaseHelper.getInstance().setEventID(FireBaseHelper.id_tcl_app_menu_about_update_button);

                // The red dot's visibility acts as the update flag. An upgrade starts only once
                // the check has finished and the dot is not GONE; otherwise the latest-version
                // toast appears.
                if (!isCheckingVersion && tvRedDot.getVisibility() != View.GONE) {
                    // 有新版本，进行升级
                    googlePlayHelper = new GooglePlayHelper();
                    googlePlayHelper.upgradeApp(activity);
                } else {
                    // 正在检查版本或没有新版本，提示
                    toast(R.string.app_version_is_latest, 3000);
                }
                break;
        }
    }


    private void toPrivacyHtml(String url) {
        Ogg.hideKeyBoard(activity);
        webHelper.loadHtml(activity, url);
    }



    //================================================================================================================

    /**
     * 新版本更新相关
     */
    private void checkGooglePlay() {

        // If the helper reports a new version, a global update widget shows the Play version and
        // release notes. Cancel hides it; update hides it and starts the upgrade through this
        // local helper, which is separate from the googlePlayHelper field.
        GooglePlayHelper googlePlayHelper = new GooglePlayHelper();
        googlePlayHelper.setCheckVersionListener((hasNewVersion, googleVersion, releaseNotes) -> {
            if (hasNewVersion) {
                // The widget is registered under global_widget_update, the same id both hide calls
                // use.
                GlobalWidgetUtil.showGloabal(activity1 -> {

                    new Date();
                    Sgg.getInstance(activity1).getLong("last_show_regular_update", 0L);
                    AppVersionUpdateWidget appVersionUpdateWidget = new AppVersionUpdateWidget(activity1);
                    appVersionUpdateWidget.updateUI(googleVersion, releaseNotes);
                    appVersionUpdateWidget.setOnCancelListener(() -> {
                        // 关闭窗口
                        GlobalWidgetUtil.hideGlobal(R.id.global_widget_update);
                    });
                    appVersionUpdateWidget.setOnUpdateListener(() -> {
                        GlobalWidgetUtil.hideGlobal(R.id.global_widget_update);
                        googlePlayHelper.upgradeApp(activity1);
                    });

                    return appVersionUpdateWidget;
                }, R.id.global_widget_update);

            }
        });

        // The check starts only after the listener is attached.
        googlePlayHelper.checkNewVersion1();
    }

    /**
     * 压缩日志文件夹，并分享出去.
     *
     * @param context Context
     */
    public void zipFileLogAndShare(Context context) {
        // The name has second resolution: "log_" + 8-digit date + "_" + 6-digit time + ".zip". Two
        // exports in the same second get the same file name.
        String time = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String logName = "log_" + time + ".zip";

        try {
            // The zip is written at the storage base path, while the folder it zips is the
            // "applications/" subfolder of that same base.
            String zipPath = OtherUtil.get_android_Q_SD_Path(context, "") + logName;
            File zipFile = new File(zipPath);

            String fold = OtherUtil.get_android_Q_SD_Path(context, "applications/");

            ZipFile zip = new ZipFile(zipFile);
            ZipParameters zipParameters = new ZipParameters();

            // false with -1 asks zip4j for a single archive with no split parts.
            zip.createZipFileFromFolder(fold, zipParameters, false, -1);

            // The share runs only if zipping did not throw.
            Ogg.shareFile(activity, zipFile.getAbsolutePath());
        } catch (ZipException e) {
            e.printStackTrace();
            toast("get log failed", 2000);
        }
    }



}
