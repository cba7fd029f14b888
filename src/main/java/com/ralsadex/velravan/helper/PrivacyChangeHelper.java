/*
 * Fetches a remote version file for the privacy policy, terms of use and kid privacy notice, and
 * shows a dialog for each document whose remote version VersionUtils.isUpgrade reports as newer
 * than the stored one. getPrivacyChange starts the request, and its success callback hands the
 * bean to comparisonVersion, which reads the three stored versions, seeds any empty one and opens
 * the dialogs. Each dialog is a global widget with its own id, and a document's new version is
 * stored only when the user confirms it. The clickable label in each dialog opens a fourth widget
 * that shows the document page.
 */
package com.ralsadex.velravan.helper;

import android.app.Activity;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.hiber.hiber.language.RootApp;
import com.hiber.tools.Sgg;
import com.ralsadex.velravan.R;
import com.ralsadex.velravan.bean.PrivacyChangeBean;
import com.ralsadex.velravan.utils.GlobalWidgetUtil;
import com.ralsadex.velravan.utils.Ogg;
import com.ralsadex.velravan.utils.VersionUtils;
import com.ralsadex.velravan.widget.NormalDialogWidget;
import com.ralsadex.velravan.widget.PrivacyNoticeDialogWidget;
import com.melrilix.common.helper.PermissionUploadHelper;
import com.melrilix.common.utils.AppUtils;
import com.melrilix.common.utils.CommonConn;
import com.melrilix.common.utils.LoggUtil;
import com.xnet.xnet2.core.ServerError;
import com.xnet.xnet2.core.Xhelper;
import com.xnet.xnet2.impl.XNormalCallback;

import org.xutils.common.Callback;

public class PrivacyChangeHelper {

    private static final String TAG = "PrivacyChangeHelper";
    /**
     * These are the keys under which the accepted version of each document is kept through Sgg.
     * comparisonVersion reads them, and the dialogs' confirm buttons write them.
     */
    public static final String PRIVACY_POLICY = "privacy_policy";
    public static final String TERMS_OF_USE = "terms_of_use";
    public static final String KID_PRIVACY_NOTICE = "kid_privacy_notice";
    /**
     * Used for string and color resources; the dialog widgets are built on the activity that
     * GlobalWidgetUtil passes to each lambda.
     */
    private Activity context;

    public PrivacyChangeHelper(Activity context) {
        this.context = context;
    }

    public void getPrivacyChange() {
        new Xhelper<PrivacyChangeBean>()
                .xSelfUrl(CommonConn.outsideHost("https://www.vendor-help.example/help/Project/mt40/generic/version.json"))
                .xGet(new XNormalCallback<PrivacyChangeBean>() {
                    @Override
                    public void successByValue(PrivacyChangeBean bean) {
                        LoggUtil.record(TAG, bean.toString());
                        comparisonVersion(bean);
                    }

                    @Override
                    public void successNoValue() {
                    }

                    @Override
                    public void cancel(Callback.CancelledException cex) {
                    }

                    @Override
                    public void finish() {
                    }

                    @Override
                    public void appError(Throwable ex) {
                    }

                    @Override
                    public void serverError(ServerError serverError) {
                    }
                });

    }

    private void comparisonVersion(PrivacyChangeBean bean) {
        if (bean == null) {
            return;
        }


        // Reads the versions the user last accepted, with an empty string when none is stored yet.
        String mPrivacyPolicyVersion = Sgg.getInstance(AppUtils.getApplication()).getString(PRIVACY_POLICY, "");
        String mTermUseVersion = Sgg.getInstance(AppUtils.getApplication()).getString(TERMS_OF_USE, "");
        String mKidPrivacyVersion = Sgg.getInstance(AppUtils.getApplication()).getString(KID_PRIVACY_NOTICE, "");


        recordLog(mPrivacyPolicyVersion, mTermUseVersion, mKidPrivacyVersion);

        //第一次启动赋版本号
        if (TextUtils.isEmpty(mPrivacyPolicyVersion)) {
            Sgg.getInstance(AppUtils.getApplication()).putString(PRIVACY_POLICY, bean.getPrivacy_policy());
        }
        if (TextUtils.isEmpty(mTermUseVersion)) {
            Sgg.getInstance(AppUtils.getApplication()).putString(TERMS_OF_USE, bean.getTerms_of_use());
        }
        if (TextUtils.isEmpty(mKidPrivacyVersion)) {
            Sgg.getInstance(AppUtils.getApplication()).putString(KID_PRIVACY_NOTICE, bean.getPrivacy_policy_kid());
        }


        // The kid notice is checked only when CacheHelper.isHaveMT42() is true, while terms and
        // privacy are always checked. The dialogs open in the order kid, terms, privacy under
        // widget ids 3, 2 and 1, so more than one can be pending at once.
        if (CacheHelper.isHaveMT42()) {
            if (VersionUtils.isUpgrade(mKidPrivacyVersion, bean.getPrivacy_policy_kid())) {
                LoggUtil.record(TAG, "showKidPrivacyNoticeDialog");
                showKidPrivacyNoticeDialog(bean);
            }
        }

        if (VersionUtils.isUpgrade(mTermUseVersion, bean.getTerms_of_use())) {
            LoggUtil.record(TAG, "showTermsOfUseDialog");
            showTermsOfUseDialog(bean);
        }
        if (VersionUtils.isUpgrade(mPrivacyPolicyVersion, bean.getPrivacy_policy())) {
            LoggUtil.record(TAG, "showPrivacyDialog");
            showPrivacyDialog(bean);
        }

    }


    private void recordLog(String mPrivacyPolicyVersion, String mTermUseVersion, String mKidPrivacyVersion) {
        LoggUtil.record(TAG, "本地版本号 mPrivacyPolicyVersion:" + mPrivacyPolicyVersion
                + ",mTermUseVersion:" + mTermUseVersion + ",mKidPrivacyVersion" + mKidPrivacyVersion);
    }


    /**
     * @param content    :需要显示的文本，包括点击部分
     * @param clickable  ：可点击部分
     * @param onClickLis ：点击回调
     */
    private CharSequence getSpannableString(String content, String clickable, View.OnClickListener onClickLis) {

        SpannableStringBuilder builder = new SpannableStringBuilder();
        SpannableString spannableString = new SpannableString(content);
        // The wrapper checks onClickLis for null, so a null listener gives colored text that does
        // nothing when tapped.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (onClickLis != null) {
                    onClickLis.onClick(widget);
                }
            }
        };
        // clickable must occur in content, because lastIndexOf returns -1 otherwise and setSpan
        // rejects a negative start. Only the last occurrence is marked: for "Read the Privacy
        // Notice" with clickable "Privacy Notice", the span covers 9 to 23.
        spannableString.setSpan(clickableSpan, content.lastIndexOf(clickable), content.lastIndexOf(clickable) + clickable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The color uses the same range as the click span, but its inclusive flags let it extend
        // over text inserted at either edge, and the click span does not.
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_privacy)),
                content.lastIndexOf(clickable), content.lastIndexOf(clickable) + clickable.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        builder.append(spannableString);
        return builder;
    }

    /**
     * 隐私声明更新
     */
    private void showPrivacyDialog(PrivacyChangeBean bean) {
        String privacyTip = context.getString(R.string.privacy_notice_change_tips);
        String clickAbleTxt = context.getString(R.string.privacy_notice);
        // The tip resource is a format string that takes the link label as its argument, which is
        // how getSpannableString later finds the label inside content.
        String content = String.format(privacyTip, clickAbleTxt);

        // Tapping the label opens the details widget (id 4) on top of this dialog without closing
        // it.
        CharSequence spannableString = getSpannableString(content, clickAbleTxt, v -> showPrivacyDetailsDialog(R.string.privacy_notice, Ogg.getPrivacyOldUrl("https://www.vendor-help.example/help/Project/mt40/preo/privacy_policy/", context)));
        GlobalWidgetUtil.showGloabal(activity -> {
            NormalDialogWidget normalDialogWidget = new NormalDialogWidget(activity);
            normalDialogWidget.setTvContent(spannableString).setTvTitle(R.string.privacy_notice_change).setTvOk(R.string.ok_Ab).setSingleChoice();
            normalDialogWidget.getTvOk().setOnClickListener(view -> {
                // The version is saved on OK rather than when the dialog opens, so the dialog
                // comes back on later checks until the user confirms.
                Sgg.getInstance(AppUtils.getApplication()).putString(PRIVACY_POLICY, bean.getPrivacy_policy());
                LoggUtil.record(TAG, "save mPrivacyPolicyVersion:" + Sgg.getInstance(AppUtils.getApplication()).getString(PRIVACY_POLICY, ""));
                GlobalWidgetUtil.hideGlobal(R.id.global_widget_1);

            });
            return normalDialogWidget.setDefault();
        }, R.id.global_widget_1);
    }

    /**
     * 使用条款更新
     */
    private void showTermsOfUseDialog(PrivacyChangeBean bean) {
        String privacyTip = context.getString(R.string.terms_of_use_change_tips);
        String clickAbleTxt = context.getString(R.string.terms_of_use);
        String content = String.format(privacyTip, clickAbleTxt);

        // The terms dialog has both agree and decline buttons, unlike the single-choice privacy
        // and kid dialogs.
        CharSequence spannableString = getSpannableString(content, clickAbleTxt, v -> showPrivacyDetailsDialog(R.string.terms_of_use, Ogg.getTeamsOfUseUrl("https://www.vendor-help.example/help/Project/mt40/preo/terms_of_users/", context)));

        GlobalWidgetUtil.showGloabal(activity -> {
            NormalDialogWidget normalDialogWidget = new NormalDialogWidget(activity);
            normalDialogWidget.setTvContent(spannableString).setTvTitle(R.string.terms_of_use_change).setTvOk(R.string.agree).setTvCancel(R.string.dont_agree);
            normalDialogWidget.getTvOk().setOnClickListener(view -> {
                Sgg.getInstance(AppUtils.getApplication()).putString(TERMS_OF_USE, bean.getTerms_of_use());
                // Agreeing also reports consent for this terms version through
                // PermissionUploadHelper before the widget is hidden.
                PermissionUploadHelper.getInstence().uploadPermission(1, bean.getTerms_of_use(), true, null);
                GlobalWidgetUtil.hideGlobal(R.id.global_widget_2);
                LoggUtil.record(TAG, "save mTermUseVersion:" + Sgg.getInstance(AppUtils.getApplication()).getString(TERMS_OF_USE, ""));
            });
            // Declining stores nothing, so the terms dialog appears again on the next check, and
            // then closes the app through killAPP.
            normalDialogWidget.getTvCancel().setOnClickListener(view -> {
                GlobalWidgetUtil.hideGlobal(R.id.global_widget_2);
                killAPP();
            });
            return normalDialogWidget.setDefault();
        }, R.id.global_widget_2);
    }

    private void killAPP() {
        // Finishes each activity held in RootApp.activities, and clears the list only after the
        // loop so it is not changed while being iterated.
        for (Activity activity : RootApp.activities) {
            activity.finish();
        }
        RootApp.activities.clear();
    }

    /**
     * kid隐私政策更新
     */
    private void showKidPrivacyNoticeDialog(PrivacyChangeBean bean) {
        // Reuses the privacy tip text with the kid notice label, so only the label, title and link
        // target set it apart from the privacy dialog.
        String privacyTip = context.getString(R.string.privacy_notice_change_tips);
        String clickAbleTxt = context.getString(R.string.kid_privacy_notice_b);
        String content = String.format(privacyTip, clickAbleTxt);

        CharSequence spannableString = getSpannableString(content, clickAbleTxt, v -> showPrivacyDetailsDialog(R.string.kid_privacy_notice_b, Ogg.getPrivacyKidUrl("https://www.vendor-help.example/help/Project/mt40/generic/privacy_policy_kid/")));
        GlobalWidgetUtil.showGloabal(activity -> {
            NormalDialogWidget normalDialogWidget = new NormalDialogWidget(activity);
            normalDialogWidget.setTvContent(spannableString).setTvTitle(R.string.kid_privacy_notice_change).setTvOk(R.string.ok_Ab).setSingleChoice();
            normalDialogWidget.getTvOk().setOnClickListener(view -> {
                // Stores the kid notice version only on OK, so an unconfirmed kid dialog is shown
                // again on later checks while CacheHelper.isHaveMT42() stays true.
                Sgg.getInstance(AppUtils.getApplication()).putString(KID_PRIVACY_NOTICE, bean.getPrivacy_policy_kid());
                GlobalWidgetUtil.hideGlobal(R.id.global_widget_3);
                LoggUtil.record(TAG, "save mKidPrivacyVersion:" + Sgg.getInstance(AppUtils.getApplication()).getString(KID_PRIVACY_NOTICE, ""));

            });
            return normalDialogWidget.setDefault();
        }, R.id.global_widget_3);

    }

    /**
     * All three dialogs share this widget to show a document page for url under id 4. The back
     * button hides the widget's own view and then removes the global widget.
     */
    private void showPrivacyDetailsDialog(int titleResId, String url) {
        GlobalWidgetUtil.showGloabal(activity -> {
            PrivacyNoticeDialogWidget privacyNoticeDialogWidget = new PrivacyNoticeDialogWidget(activity);
            privacyNoticeDialogWidget.setTitle(titleResId).toPrivacyHtml(url);
            privacyNoticeDialogWidget.getmBtnBack().setOnClickListener(view -> {
                privacyNoticeDialogWidget.hide();
                GlobalWidgetUtil.hideGlobal(R.id.global_widget_4);
            });
            return privacyNoticeDialogWidget.setDefault();
        }, R.id.global_widget_4);
    }


}
