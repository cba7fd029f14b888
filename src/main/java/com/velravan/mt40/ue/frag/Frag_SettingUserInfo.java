/*
 * Shows a read-only summary of a device's user: nickname, phone number with its country code in
 * front, and avatar, all read from the DeviceBean given through setDeviceBean. initViewFinish
 * reads that bean once, so it must be set before the view is built; if it is still null then,
 * every field stays empty. Tapping the edit icon or the info container hides the main activity's
 * bottom bar and opens the edit screen with the same bean. Whether the current user owns the
 * device decides which of those two targets is active.
 */
package com.velravan.mt40.ue.frag;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.lorvolix.bean.device.DeviceBean;
import com.github.lorvolix.bean.device.DeviceUserBean;
import com.hiber.hiber.RootFrag;
import com.hiber.tools.layout.PercentRelativeLayout;
import com.velravan.mt40.R;
import com.velravan.mt40.helper.FileHelper;
import com.velravan.mt40.helper.PhoneAreaHelper;
import com.velravan.mt40.ue.activity.MainActivity;
import com.velravan.mt40.utils.ImageLoaderUtils;
import com.ralsadex.xiaokeluo.CircleImageView;
import com.melrilix.common.helper.CacheDataHelper;

public class Frag_SettingUserInfo extends RootFrag {

    @BindView(R.id.ivAvatar)
    CircleImageView ivAvatar;
    @BindView(R.id.tvNickname)
    TextView tvNickname;
    @BindView(R.id.tvNumber)
    TextView tvNumber;
    @BindView(R.id.prlContanner)
    PercentRelativeLayout prlContanner;
    @BindView(R.id.ivEdit)
    ImageView ivEdit;
    @BindView(R.id.ivType)
    ImageView ivType;
    private DeviceBean deviceBean;

    @Override
    public int onInflateLayout() {
        return R.layout.mt40_frag_setting_user_info;
    }

    @Override
    public void onNexts(Object obj, View view, String from) {

    }

    @Override
    public void initViewFinish(View view) {
        super.initViewFinish(view);
        initView();
    }

    @OnClick(R.id.ivEdit)
    void onClickEdit() {
        showBottomBar(false);
        toFrag(Frag_SettingUserInfo.class, Frag_SettingUserInfoEdit.class, deviceBean, true);
    }

    @OnClick(R.id.prlContanner)
    void onClickInfo() {
        showBottomBar(false);
        toFrag(Frag_SettingUserInfo.class, Frag_SettingUserInfoEdit.class, deviceBean, true);
    }

    /**
     * Returns without doing anything when there is no activity, or when it is destroyed or
     * finishing. It only toggles the bar on a MainActivity host, so the navigation that follows
     * still runs on other hosts.
     */
    private void showBottomBar(boolean b) {
        if (activity == null) {
            return;
        }
        if (activity.isDestroyed()) {
            return;
        }
        if (activity.isFinishing()) {
            return;
        }
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).showBottomBar(b);
        }
    }

    @Override
    public boolean onBackPresss() {
        return false;
    }

    private void initView() {
        if (deviceBean != null) {
            DeviceUserBean userBean = deviceBean.getUser();
            if (userBean != null) {
                // String.valueOf shows a null nickname as the text null rather than throwing.
                tvNickname.setText(String.valueOf(userBean.getNickname()));

                String number = TextUtils.isEmpty(userBean.getNumber()) ? "" : userBean.getNumber();
                // An empty lookup gives an empty prefix. If the lookup gives +1 and the number is
                // 5551234, the label reads +15551234; with no number, only the prefix is shown.
                String numberCountry = TextUtils.isEmpty(PhoneAreaHelper.getCountryCode(activity, userBean.getNumber_country())) ?
                        "" : PhoneAreaHelper.getCountryCode(activity, userBean.getNumber_country());

                tvNumber.setText(numberCountry + number);

                // Both callbacks are registered before getProfile starts. On success the loader
                // gets the fetched file path; on failure it gets a null path, leaving the image
                // choice to the loader, which works from the device pid and the user's gender.
                FileHelper fileHelper = new FileHelper();
                fileHelper.setgetProfileSuccess((String filePath) -> {
                    ImageLoaderUtils.getInstance().loadImageWithGender(activity,
                            deviceBean.getPid(), filePath, ivAvatar,
                            userBean.getGender());
                });
                fileHelper.setgetProfileFail(() -> {
                    ImageLoaderUtils.getInstance().loadImageWithGender(activity,
                            deviceBean.getPid(), null, ivAvatar,
                            userBean.getGender());
                });
                fileHelper.getProfile(userBean.getProfile());

                String owner = userBean.getOwner();
                String uid = CacheDataHelper.getInstance().getUid();

                // An owner gets the edit icon and a disabled container, so only the icon opens the
                // editor. Anyone else, including a user when no owner is set, gets no icon and a
                // tappable container that opens the same editor.
                if (!TextUtils.isEmpty(owner) && owner.equals(uid)) {
                    ivEdit.setVisibility(View.VISIBLE);
                    prlContanner.setEnabled(false);
                } else {
                    ivEdit.setVisibility(View.GONE);
                    prlContanner.setEnabled(true);
                }

            }
        }
    }

    public void setDeviceBean(DeviceBean deviceBean) {
        this.deviceBean = deviceBean;
    }

    public DeviceBean getDeviceBean() {
        return deviceBean;
    }
}
