/*
 * Lets the user type a device IMEI and has a server check it before opening the matching bind
 * screen. initViewFinish first sets up the edit field, which enables Done only while it holds
 * text. It then sets up the AddDeviceHelper, whose listeners turn each outcome of checkDeviceBind
 * into a loading indicator, a toast, an inline error or a jump into a product module via goToBind.
 * onDone validates the text locally before calling the helper, so the helper only receives
 * 15-digit input.
 */
package com.ralsadex.velravan.ue.frag;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.de.xutils.widge.ClearEditText;
import com.github.lorvolix.bean.user.UserBean;
import com.github.lorvolix.module.CacheDbHelper;
import com.hiber.hiber.RootFrag;
import com.ralsadex.velravan.R;
import com.ralsadex.velravan.helper.AddDeviceHelper;
import com.ralsadex.velravan.helper.PhoneAreaHelper;
import com.ralsadex.velravan.utils.Ogg;
import com.ralsadex.velravan.widget.LoadingWidget;
import com.melrilix.common.bean.EditDeviceBean;
import com.melrilix.common.utils.CommonConn;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Frag_device_imei extends RootFrag {
    private AddDeviceHelper addDeviceHelper;

    @BindView(R.id.et_imei)
    ClearEditText etContent;
    @BindView(R.id.tv_incorrect)
    TextView tvIncorrect;
    @BindView(R.id.bt_done)
    Button btDone;
    @BindView(R.id.wd_device_loading)
    LoadingWidget wdDeviceLoading;

    @Override
    public int onInflateLayout() {
        return R.layout.frag_device_imei;
    }

    @Override
    public void initViewFinish(View rootView) {
        super.initViewFinish(rootView);
        initView();
        initHelper();
    }

    @Override
    public void onNexts(Object o1, View v, String key) {
    }

    @Override
    public boolean onBackPresss() {
        onBack();
        return true;
    }

    private void initView() {
        Ogg.setEdFocus(etContent);
        // Clearing the field also hides any earlier error, so a stale message does not remain
        // while the user retypes.
        etContent.setClearStatusListener(hasContent -> {
            if (hasContent) {
                btDone.setBackgroundResource(R.drawable.bg_coner_login_selector);
                btDone.setEnabled(true);
            } else {
                tvIncorrect.setVisibility(View.GONE);
                btDone.setBackgroundResource(R.drawable.bg_coner_bt_c4ddff_uncheck);
                btDone.setEnabled(false);
            }
        });
        // The keyboard request is posted to the edit field so it runs after the current
        // initialization work rather than during it.
        etContent.post(() -> {
            Ogg.showKeyBoard(activity, etContent);
        });
    }

    @OnClick({R.id.iv_back})
    void onBack() {
        Ogg.hideKeyBoard(activity);
        toFrag(getClass(), Frag_device_add.class, null, true);
    }

    @OnClick({R.id.bt_done})
    void onDone() {
        // Empty text simply returns with no error shown; the disabled Done button normally
        // prevents reaching this case anyway.
        if (!Ogg.getEd(etContent).isEmpty()) {
            Ogg.hideKeyBoard(activity);
            if (isIMEIValid(Ogg.getEd(etContent))) {
                addDeviceHelper.checkDeviceBind(Ogg.getEd(etContent), "");
            } else {
                showDeviceTvError(R.string.imei_number_incorrect);
            }
        }
    }

    /**
     * Both rules must hold: "[0-9]*" requires the whole string to be digits, and the length must
     * be exactly 15. For example, "123456789012345" passes, while a 14-digit string or
     * "12345678901234A" fails.
     */
    private boolean isIMEIValid(String content) {
        Pattern p = Pattern.compile("[0-9]*");
        Matcher m = p.matcher(content);
        return m.matches() && content.length() == 15;
    }

    private void initHelper() {
        addDeviceHelper = new AddDeviceHelper();
        addDeviceHelper.setOnPreparehelperListener(() -> wdDeviceLoading.show());
        addDeviceHelper.setOnDonehelperListener(() -> wdDeviceLoading.hide());
        addDeviceHelper.setOnAppErrorListener(throwable -> toast(R.string.can_not_connect_server, 2000));
        addDeviceHelper.setOnServerErrorListener(serverError -> toast(R.string.can_not_connect_server, 2000));
        addDeviceHelper.setOnDeviceQRCodeInvalidListener(() -> showDeviceTvError(R.string.imei_number_incorrect));
        addDeviceHelper.setOnDeviceNotFoundListener(() -> showDeviceTvError(R.string.imei_number_incorrect));
        addDeviceHelper.setOnDevicebindSelfListener(() -> toast(R.string.device_has_bind_self, 2000));
        // The Mkn0, Mkn1 and MtXX cases bind the lockId supplied by the helper, while both MT42
        // cases below re-read the IMEI from the edit field.
        addDeviceHelper.setOnMkn0NotBindListener(lockId -> {
            goToBind(lockId, CommonConn.MKNO_PID, null,
                    "com.melrilix.mkn0.ue.activity.AddDeviceActivity", "com.melrilix.mkn0.ue.frag.Frag_AddScan");
        });
        addDeviceHelper.setOnMkn1NotBindListener(lockId -> {
            goToBind(lockId, CommonConn.MKN1_PID, null,
                    "com.melrilix.mkn1.ue.activity.AddDeviceActivity", "com.melrilix.mkn1.ue.frag.Frag_AddConfirm");
        });
        addDeviceHelper.setOnMtXXNotBindListener((lockId, pid) -> {
            goToBind(lockId, pid, null,
                    "com.velravan.mt40.ue.activity.AddDeviceActivity", "com.velravan.mt40.ue.frag.Frag_AddDeviceConfirm");
        });
        // Only the old MT42 path carries a sid, and it opens a code-entry fragment rather than the
        // confirm fragment the new MT42 path uses.
        addDeviceHelper.setOnOnMt42OldNotBindListener(sid -> {
            goToBind(Ogg.getEd(etContent), CommonConn.MT42_CHILD_PID, sid,
                    "com.velravan.mt40.ue.activity.AddDeviceActivity", "com.velravan.mt40.ue.frag.Frag_AddDevice_Code");
        });
        addDeviceHelper.setOnMt42NewNotBindListener(() -> {
            goToBind(Ogg.getEd(etContent), CommonConn.MT42_CHILD_PID, null,
                    "com.velravan.mt40.ue.activity.AddDeviceActivity", "com.velravan.mt40.ue.frag.Frag_AddDeviceConfirm");
        });
        addDeviceHelper.setOnMtXXBindListener(() -> showDeviceTvError(R.string.imei_has_bind));
        addDeviceHelper.setOnMkn0BindListener(() -> showDeviceTvError(R.string.imei_has_bind));
        addDeviceHelper.setOnMkn1BindListener(() -> showDeviceTvError(R.string.imei_has_bind));
    }

    /**
     * Packs the IMEI, pid and sid into an EditDeviceBean, adds the cached user's phone details
     * when present, and passes the bean to toFragModule along with the target activity and
     * fragment class names.
     */
    public void goToBind(String imei, int pid, String sid, String activityPath, String fragPath) {
        EditDeviceBean b = new EditDeviceBean();
        b.setDeviceId(imei);
        b.setPid(pid);
        b.setSid(sid);
        UserBean userBean = CacheDbHelper.getUserDbModel().getUserBean();
        // By precedence this reads userBean != null && (phone not empty & country not empty), so
        // the getters run only for a non-null user. Phone and country are set together or both
        // left unset.
        if (userBean != null && !TextUtils.isEmpty(userBean.getPhone()) & !TextUtils.isEmpty(userBean.getPhone_country())) {
            b.setPhone(PhoneAreaHelper.compatiblePhone(userBean.getPhone()));
            b.setPhone_country(PhoneAreaHelper.transToCode(userBean.getPhone_country()));
        }
        toFragModule(this.getClass(),
                activityPath, fragPath,
                b, true, getClass());
    }

    /**
     * The message stays visible until the field is cleared, which hides it through the listener
     * set in initView.
     */
    private void showDeviceTvError(int resId) {
        tvIncorrect.setText(resId);
        tvIncorrect.setVisibility(View.VISIBLE);
    }
}
