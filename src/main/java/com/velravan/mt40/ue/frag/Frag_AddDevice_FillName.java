/*
 * Collects the parent's name, the child's name and the parent's email before binding a device.
 * Focus changes on the fields update the underline selection and whether Done is enabled. Done
 * checks the email pattern and opens a confirmation dialog, whose links open pages in an embedded
 * web view. Confirming writes the three values into the EditDeviceBean from onNexts, uploads the
 * dialog text as consent and moves to Frag_AddDevice_Email. Back closes the web view if it is
 * open, otherwise it notifies the device that binding was quit and returns to the home screen.
 */
package com.velravan.mt40.ue.frag;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.de.xutils.widge.ClearEditText;
import com.github.lorvolix.bean.user.UserBean;
import com.github.lorvolix.module.CacheDbHelper;
import com.hiber.hiber.RootFrag;
import com.velravan.mt40.R;
import com.velravan.mt40.helper.DeviceNotifyHelper;
import com.velravan.mt40.helper.WebHelper;
import com.velravan.mt40.utils.OggUtils;
import com.velravan.mt40.widget.CustomWebViewWidget;
import com.velravan.mt40.widget.FillNameDialogWidget;
import com.velravan.mt40.widget.LoadingWidget;
import com.velravan.mt40.widget.MarqueeTextViewWidget;
import com.melrilix.common.bean.EditDeviceBean;
import com.melrilix.common.helper.PermissionUploadHelper;

public class Frag_AddDevice_FillName extends RootFrag {

    @BindView(R.id.et_you_full_name) ClearEditText etFullName;
    @BindView(R.id.et_child_full_name) ClearEditText etChildFullName;
    @BindView(R.id.et_email_name) ClearEditText etEmail;
    @BindView(R.id.view_you_full_line) View lineFullName;
    @BindView(R.id.view_child_full_line) View lineChildFullName;
    @BindView(R.id.view_email_line) View lineEmail;
    @BindView(R.id.bt_done) Button btDone;
    @BindView(R.id.ndw_dialog) FillNameDialogWidget dialogWidget;
    @BindView(R.id.cww_webivew) CustomWebViewWidget webViewWidget;
    @BindView(R.id.loading_webview) LoadingWidget loadingWidget;
    @BindView(R.id.tv_titlebar_title) MarqueeTextViewWidget tvTitle;
    @BindView(R.id.bt_titlebar_back) ImageView ivBack;



    @Override
    public int onInflateLayout() {
        return R.layout.mt40_frag_add_device_fill_name;
    }

    @Override
    public boolean isReloadData() {
        return false;
    }

    @Override
    public void initViewFinish(View inflateView) {
        super.initViewFinish(inflateView);
        initView();
    }

    /**
     * Created in initView; onBackPresss calls it, so back cannot be handled before the view is
     * initialised.
     */
    WebHelper webHelper;
    private void initView(){
        OggUtils.setEdFocus(etFullName);
        // Posted so the keyboard opens after the field is attached and focused.
        etFullName.post(()-> OggUtils.showKeyBoard(activity));
        etFullName.setClearStatusListener(foucus -> {updateUI(lineFullName,foucus);});
        etChildFullName.setClearStatusListener(focus -> {updateUI(lineChildFullName,focus);});
        etEmail.setClearStatusListener(focus -> {updateUI(lineEmail,focus);});
        ivBack.setOnClickListener(v -> {
            onBackPresss();
        });
        webHelper = new WebHelper(loadingWidget, webViewWidget);
        UserBean userBean = CacheDbHelper.getUserDbModel().getUserBean();
        // Prefills the email from the cached user only when it is non-empty.
        if (userBean != null) {
            if (!TextUtils.isEmpty(userBean.getEmail())) {
                etEmail.setText(userBean.getEmail());

            }
        }
    }

    /**
     * Done needs every field to pass isEdLengthAbove, and this is rechecked on each field's
     * clear-status callback.
     */
    public void updateUI(View backgroundView,boolean focus){
        backgroundView.setSelected(focus);
        btDone.setEnabled(OggUtils.isEdLengthAbove(etFullName)
                && OggUtils.isEdLengthAbove(etChildFullName) && OggUtils.isEdLengthAbove(etEmail));
    }

    EditDeviceBean editDeviceBean;
    @Override
    public void onNexts(Object o, View v, String event) {
        // Any other object is ignored, and editDeviceBean stays null.
        if (o instanceof EditDeviceBean)  {
            editDeviceBean = (EditDeviceBean) o;
            // Arriving back from Frag_Location only changes the title; only other arrivals send
            // the start-bind notice.
            if (editDeviceBean.getLastFrag() == Frag_Location.class) {
                tvTitle.setText(R.string.parent_identity_verfication);
            } else {
                startBind();
            }
        }
    }

    @Override
    public boolean onBackPresss() {
        OggUtils.hideKeyBoard(activity);
        // An open web view closes first and the title is reset; only a second back leaves the
        // flow.
        if (webHelper.isWebViewShow()) {
            webHelper.hideWebView();
            tvTitle.setText(R.string.bind_watch);
        } else {
            quitBind();
            toFragModule(getClass(), "com.ralsadex.velravan.ue.activity.MainActivity",
                    "com.ralsadex.velravan.ue.frag.Frag_home", null, true, true, 0);
        }
        return true;
    }


    @OnClick(R.id.bt_done)
    void onDone(){
        OggUtils.hideKeyBoard(activity);
        String emailStr = OggUtils.getEd(etEmail);
        if (!emailStr.matches("^\\w[\\w\\.\\-_]*\\w@\\w[\\w\\.\\-_]*\\w\\.[a-zA-Z][a-zA-Z\\.]*[a-zA-Z]$")){
            toast(R.string.inalid_email_address, 2000);
        }else{
            showConfirmDialog();
        }
    }

    private void showConfirmDialog(){
        String url = OggUtils.getPrivacyNoticeUrl("https://www.watchmaker.example/help/Project/mt40/generic/privacy_policy_kid/");
        dialogWidget.updateContent(OggUtils.getEd(etFullName), OggUtils.getEd(etChildFullName),"https://www.watchmaker.example/allinone/index.html#/phone");
        dialogWidget.setOnClickOkListener(() -> {
            // The bean receives the values still in the fields when OK is tapped.
            editDeviceBean.setParentFullName(OggUtils.getEd(etFullName));
            editDeviceBean.setChildFullName(OggUtils.getEd(etChildFullName));
            editDeviceBean.setParentEmail(OggUtils.getEd(etEmail));
            dialogWidget.hide();
            // The consent upload sends the dialog's text exactly as it is shown.
            String content = dialogWidget.getTvContent().getText().toString();;
            PermissionUploadHelper.getInstence().uploadPermission(3,"1.0",true,content, editDeviceBean.getDeviceId());
            toFrag(getClass(),Frag_AddDevice_Email.class,editDeviceBean,true);
        });

        dialogWidget.setOnClickPhoneUrlListener(() -> {
            webHelper.loadHtml(activity, "https://www.watchmaker.example/allinone/index.html#/phone");
            tvTitle.setText(R.string.contact_us);
        });

        dialogWidget.setOnClickPrivacyListener(() -> {
            webHelper.loadHtml(activity, url);
            tvTitle.setText(R.string.kid_privacy_notice_b);
        });

        // Cancelling behaves exactly like back.
        dialogWidget.setOnCancelListener(() -> {
            onBackPresss();
        });

    }

    private void startBind() {
        // Both notices use the device id from the bean, so they need onNexts to have stored it.
        new DeviceNotifyHelper().sendWarn(DeviceNotifyHelper.NOTIFY_START_BIND, null, editDeviceBean.getDeviceId());
    }

    private void quitBind() {
        new DeviceNotifyHelper().sendWarn(DeviceNotifyHelper.NOTIFY_QUIT_UNBIND, null, editDeviceBean.getDeviceId());
    }

}
