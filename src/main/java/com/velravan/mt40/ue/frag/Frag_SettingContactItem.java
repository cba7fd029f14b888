/*
 * Shows the details of one contact on a read-only screen, filled either from a ContactFraBean or
 * from a ContactDBEntity chat user. onNexts picks the source by the type of the incoming object
 * and clears contactInfo first, so a non-null contactInfo later means the screen was opened for a
 * chat user; onClickBack relies on that to choose where to return. The edit button is shown only
 * for ContactFraBean entries that the current user may change, and it passes a deep copy of the
 * bean to the edit screen.
 */
package com.velravan.mt40.ue.frag;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.lorvolix.bean.contact.ContactDBEntity;
import com.hiber.hiber.RootFrag;
import com.velravan.mt40.R;
import com.velravan.mt40.R2;
import com.velravan.mt40.adapter.ContactsAdapter;
import com.velravan.mt40.bean.ContactBean;
import com.velravan.mt40.bean.ContactFraBean;
import com.velravan.mt40.bean.ContactItemBean;
import com.velravan.mt40.helper.CacheHelper;
import com.velravan.mt40.helper.ContactsHelper;
import com.velravan.mt40.helper.FileHelper;
import com.velravan.mt40.helper.PhoneAreaHelper;
import com.velravan.mt40.utils.ImageLoaderUtils;
import com.velravan.mt40.utils.OggUtils;
import com.ralsadex.xiaokeluo.CircleImageView;

public class Frag_SettingContactItem extends RootFrag {
    @BindView(3676)
    CircleImageView ivAvatar;
    @BindView(R2.id.tv_relate)
    TextView tvRelate;
    @BindView(R2.id.tv_number)
    TextView tvNumber;
    @BindView(R2.id.tv_titlebar_edit)
    TextView tvEdit;
    @BindView(R2.id.tv_titlebar_title)
    TextView tvTitle;
    @BindView(R2.id.tv_left_photo)
    TextView tvLeftPhoto;
    @BindView(R2.id.tv_left_title)
    TextView tvLeftTitle;
    @BindView(R2.id.tv_left_phone)
    TextView tvLeftPhone;

    /**
     * Holds the last ContactFraBean passed in; it survives a later ContactDBEntity call, because
     * onNexts resets only contactInfo.
     */
    private ContactFraBean contactFraBean;
    /**
     * Non-null only when the latest onNexts object was a ContactDBEntity; it decides where back
     * navigation goes.
     */
    private ContactDBEntity contactInfo;

    @Override
    public int onInflateLayout() {
        return R.layout.mt40_frag_setting_contact_item;
    }

    @Override
    public void onNexts(Object object, View sourceFrageView, String markedWords) {
        // Reset first, so an object of any other type leaves the screen in ContactFraBean mode as
        // far as onClickBack is concerned.
        contactInfo = null;
        if (object instanceof ContactFraBean) {
            contactFraBean = (ContactFraBean) object;
            updateView();
        } else if (object instanceof ContactDBEntity) {
            contactInfo = (ContactDBEntity) object;
            showChatUserInfo();
        }
    }

    @Override
    public void initViewFinish(View rootView) {
        super.initViewFinish(rootView);
        initView();
    }

    /**
     * Returning true consumes the system back press, so the navigation in onClickBack is the only
     * one taken.
     */
    @Override
    public boolean onBackPresss() {
        onClickBack();
        return true;
    }

    @OnClick(3440)
    void onClickBack() {
        // A chat-user screen returns to whichever fragment is stored in lastFrag; a contact screen
        // always returns to Frag_SettingContact.
        if (contactInfo != null) {
            toFrag(getClass(), lastFrag, null, false, new Class[]{getClass()});
        } else {
            toFrag(getClass(), Frag_SettingContact.class, null, false, new Class[]{getClass()});
        }
    }

    @OnClick(R2.id.tv_titlebar_edit)
    void onClickEdit() {
        // A deep clone is passed so that edits made on the edit screen do not change the bean this
        // screen is still showing.
        toFrag(getClass(), Frag_SettingContactEdit.class, contactFraBean.deepClone(), true);
    }

    private void initView() {
        // Appends a colon to each label's layout text, so a label reading Phone becomes Phone:;
        // running initView twice on the same views would add a second colon.
        tvLeftPhoto.setText(tvLeftPhoto.getText().toString() + ":");
        tvLeftTitle.setText(tvLeftTitle.getText().toString() + ":");
        tvLeftPhone.setText(tvLeftPhone.getText().toString() + ":");
    }

    private void updateView() {
        if (contactFraBean != null) {
            ContactItemBean contactItemBean = contactFraBean.getContactItemBean();
            if (contactItemBean != null) {
                ContactBean contactBean = contactItemBean.getContactBean();
                if (contactBean != null) {
                    int contactType = contactItemBean.getContactType();
                    // The title follows the contact type; any type other than the three listed
                    // leaves the title text unchanged.
                    if (contactType == ContactsAdapter.CONTACT_WATCH) {
                        tvTitle.setText(R.string.watch_friend);
                    } else if (contactType == ContactsAdapter.CONTACT_FRIEND) {
                        tvTitle.setText(R.string.phone_contacts);
                    } else if (contactType == ContactsAdapter.CONTACT_FAMILY) {
                        tvTitle.setText(R.string.family);
                    }
                     //不是被添加好友
                    if (contactType != ContactsAdapter.CONTACT_WATCH && CacheHelper.isDeviceSettingAdmin()) {
                        //自己是管理员 充许修改
                        tvEdit.setVisibility(View.VISIBLE);
                    } else {
                        //自己不是管理员 看是不是自己 是自己 充许修改
                        // 不是管理员  也不是自己 不充许修改
                        if (ContactsHelper.isSelf(contactBean)) {
                            // Reached both for a watch friend and for a non-admin; in either case
                            // editing is allowed only when the contact is the current user.
                            tvEdit.setVisibility(View.VISIBLE);
                        } else {
                            tvEdit.setVisibility(View.GONE);
                        }
                    }
                    String nickname = contactBean.getNickname();
                    String idType = OggUtils.getIdentityString(activity,contactBean.getIdentity());
                    // Falls back to the identity label when there is no nickname; the appended
                    // empty string turns a null label into the text null rather than passing null
                    // to setText.
                    nickname=(nickname==null?idType:nickname)+"";
                    tvRelate.setText(nickname);
                    // The number is shown as the country code string followed directly by the
                    // phone number, with no separator.
                    tvNumber.setText(PhoneAreaHelper.getCountryCode(activity, contactBean.getPhone_country()) + contactBean.getPhone());
                    // The avatar loads asynchronously: on success the image path is loaded with an
                    // identity-based fallback, and on failure the identity's default picture is
                    // set. Both callbacks are registered before getProfile so that neither outcome
                    // is missed.
                    FileHelper fileHelper = new FileHelper();
                    fileHelper.setgetProfileSuccess(imgPath -> ImageLoaderUtils.getInstance().loadImageWithIdentity(activity, imgPath, ivAvatar, contactBean.getIdentity())
                    );
                    fileHelper.setgetProfileFail(() -> ivAvatar.setImageResource(OggUtils.getIdentityHeapic(contactBean.getIdentity())));
                    fileHelper.getProfile(contactBean.getProfile());
                }
            }
        }
    }

    private void showChatUserInfo() {
        if (contactInfo == null) {
            return;
        }
        // A chat user can never be edited from this screen, so the edit button is hidden.
        tvEdit.setVisibility(View.GONE);
        String phone_country = contactInfo.getPhone_country();
        // A missing country prefix becomes an empty string, so the concatenation below does not
        // produce the text null in front of the number.
        phone_country = TextUtils.isEmpty(phone_country) ? "" : phone_country;
        String identityString = OggUtils.getIdentityString(activity,contactInfo);
        tvRelate.setText(identityString);
        String phone = contactInfo.getPhone();
        phone = phone_country + phone;
        // Relabels the title row with the localized Name text plus the same colon that initView
        // adds to the other labels.
        tvLeftTitle.setText(getRootString(R.string.Name) + ":");
        tvNumber.setText(phone);
        ImageLoaderUtils.getInstance().loadImageGroupMember(activity, contactInfo, ivAvatar);
    }
}
