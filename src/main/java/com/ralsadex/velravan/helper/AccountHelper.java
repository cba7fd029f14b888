/*
 * Gathers account data for display and reports results through three optional listeners, one per
 * flow. getThirdEmailAndProfile reads the cached login, picks a platform helper by the stored
 * platform name, saves the returned email and profile into the cached user bean, and then signals
 * success. getUserProfile asks FileHelper for a profile and uses a stored value when that fails.
 * getUserInfo turns a UserBean into display strings synchronously. Set each listener before
 * starting its flow, because a result whose listener is null is dropped.
 */
package com.ralsadex.velravan.helper;

import android.content.Context;
import android.text.TextUtils;

import com.github.lorvolix.bean.user.LoginBean;
import com.github.lorvolix.bean.user.UserBean;
import com.github.lorvolix.module.CacheDbHelper;
import com.ralsadex.velravan.R;
import com.ralsadex.velravan.utils.Ogg;

public class AccountHelper {
    private OnGetThirdInfoSuccessListener onGetThirdInfoSuccessListener;
    private OnGetUserInfoListener onGetUserInfoListener;
    private OnGetUserProfileListener onGetUserProfileListener;


    /**
     * Does nothing when no login is cached, when its platform is empty, or when the platform
     * matches none of the three exact, case-sensitive names below. In each of those cases the
     * success listener is never called.
     */
    public void getThirdEmailAndProfile(Context context) {
        LoginBean loginBean = CacheDbHelper.getUserDbModel().getLoginBean();
        if (loginBean != null && !TextUtils.isEmpty(loginBean.getPlatform())) {
            String platform = loginBean.getPlatform();
            if (platform.equals("facebook")) {
                FbHelper fbHelper = new FbHelper();
                // The cache is updated before getThirdInfoSuccessNext, so a success listener that
                // reads the cached user already sees the new email and profile. Only this branch
                // also passes the values back through its helper.
                fbHelper.setOnGetUserInfoListener(userBean -> {
                    String localEmail = userBean.getEmail();
                    String localProfile = userBean.getProfile();
                    updateUserDb(localEmail, localProfile);
                    fbHelper.updateFacebookInfo(localEmail, localProfile);
                    getThirdInfoSuccessNext();
                });
                fbHelper.getUserInfo();
            } else if (platform.equals("google")) {
                GoogleLoginHelper googleLoginHelper = new GoogleLoginHelper();
                googleLoginHelper.setOnGetGoogleUserInfoSuccessListener(bean -> {
                    String localEmail = bean.getEmail();
                    String localProfile = bean.getProfile();
                    updateUserDb(localEmail, localProfile);
                    getThirdInfoSuccessNext();
                });
                googleLoginHelper.getGoogleUserInfo(context);
            } else if (platform.equals("twitter")) {
                TwHelper twHelper = new TwHelper();
                twHelper.setTwUserSuccessListener(bean -> {
                    String localEmail = bean.getEmail();
                    String localProfile = bean.getProfile();
                    updateUserDb(localEmail, localProfile);
                    getThirdInfoSuccessNext();
                });
                twHelper.getTwUserInfo();
            }
        }
    }


    /**
     * Saves the fetched values into the third-party fields of the cached user bean and stores the
     * bean again. When no user is cached, the values are discarded, and null values are written as
     * given.
     */
    private void updateUserDb(String localEmail, String localProfile) {
        UserBean userBean = CacheDbHelper.getUserDbModel().getUserBean();
        if (userBean != null) {
            userBean.setThird_localEmail(localEmail);
            userBean.setThird_localProfile(localProfile);
            CacheDbHelper.getUserDbModel().setUserBean(userBean);
        }
    }

    /**
     * The result always reaches getProfileNext: with FileHelper's value on success, or with a
     * stored value on failure. userBean must be non-null, and the failure path also needs a
     * non-null username.
     */
    public void getUserProfile(UserBean userBean) {
        FileHelper fileHelper = new FileHelper();
        fileHelper.setgetProfileSuccess(profile -> {
            getProfileNext(profile);
        });
        fileHelper.setgetProfileFail(()->{
            // Third-party accounts fall back to the profile fetched from their platform
            if ((userBean.username.startsWith("fb_")
                    || userBean.username.startsWith("tw_")
                    || userBean.username.startsWith("g_"))
                    && !TextUtils.isEmpty(userBean.third_localProfile)) {
                // For example, username fb_1 with a non-empty third_localProfile sends that stored
                // value. A username without one of the three prefixes, or an empty stored value,
                // falls through to userBean.profile.
                getProfileNext(userBean.third_localProfile);
            } else {
                getProfileNext(userBean.profile);
            }
        });
        fileHelper.getProfile(userBean.profile);
    }

    /**
     * Builds display text for each field and hands it all to the user-info listener in one call. A
     * null bean produces no callback.
     */
    public void getUserInfo(Context context, UserBean userBean) {
        if (userBean != null) {
            String nickname = userBean.getNickname();
            String nicknameText =
                    TextUtils.isEmpty(nickname) ?
                            context.getString(R.string.Not_set) : nickname;
            String email = userBean.getEmail();
            // Unlike the other fields, email never shows Not_set; an empty account email falls
            // back to the third-party email as stored.
            String emailText =
                    TextUtils.isEmpty(email) ? userBean.getThird_localEmail() : email;
            String genderText = userBean.getGender();
            // Gender codes are compared ignoring case, so m, M, male and MALE all map to the
            // localized male text. Any other non-empty value is shown as stored, and an empty one
            // becomes Not_set below.
            if (!TextUtils.isEmpty(genderText) && (genderText.equalsIgnoreCase("m") || genderText.equalsIgnoreCase("male"))) {
                genderText = context.getString(R.string.male);
            } else if (!TextUtils.isEmpty(genderText) && (genderText.equalsIgnoreCase("f") || genderText.equalsIgnoreCase("female"))) {
                genderText = context.getString(R.string.female);
            } else if (!TextUtils.isEmpty(genderText) && (genderText.equalsIgnoreCase("secrecy"))) {
                genderText = context.getString(R.string.secrecy);
            }
            genderText =
                    TextUtils.isEmpty(genderText) ?
                            context.getString(R.string.Not_set) : genderText;
            long birthday = userBean.getBirthday();
            String birthdayText = Ogg.getDefaultFormatDate(birthday);
            birthdayText =
                    TextUtils.isEmpty(birthdayText) ?
                            context.getString(R.string.Not_set) : birthdayText;
            String country = userBean.getCountry();
            String countryText =
                    TextUtils.isEmpty(country) || country.equals("null") ?
                            context.getString(R.string.Not_set) : context.getString(PhoneAreaHelper.getCountrNameReId(country));
            String region_status = userBean.getRegion_status();
            // Region is shown for any non-empty status except exactly off, so a value such as OFF
            // still shows it.
            boolean isShowRegion = !TextUtils.isEmpty(region_status) && !region_status.equals("off");
            getGetUserInfoNext(nicknameText, emailText, genderText, birthdayText, countryText, isShowRegion);
        }
    }

    /**
     * These forwarders check their listener at the moment they are called, so setting a listener
     * later does not replay an earlier result.
     */
    private void getGetUserInfoNext(String nickname, String email, String gender, String birthday, String country, boolean isShowRegion) {
        if (onGetUserInfoListener != null) {
            onGetUserInfoListener.getInfoSuccess(nickname, email, gender, birthday, country, isShowRegion);
        }
    }

    private void getProfileNext(String profile) {
        if (onGetUserProfileListener != null) {
            onGetUserProfileListener.getProfileSuccess(profile);
        }
    }

    private void getThirdInfoSuccessNext() {
        if (onGetThirdInfoSuccessListener != null) {
            onGetThirdInfoSuccessListener.success();
        }
    }


    public interface OnGetThirdInfoSuccessListener {
        void success();
    }

    public void setOnGetThirdInfoListener(OnGetThirdInfoSuccessListener onGetThirdInfoListener) {
        this.onGetThirdInfoSuccessListener = onGetThirdInfoListener;
    }

    public interface OnGetUserInfoListener {
        void getInfoSuccess(String nickname, String email, String gender, String birthday, String country, boolean isShowRegion);
    }

    public void setOnGetUserInfoListener(OnGetUserInfoListener onGetUserInfoListener) {
        this.onGetUserInfoListener = onGetUserInfoListener;
    }

    public interface OnGetUserProfileListener {
        void getProfileSuccess(String profile);
    }

    public void setOnGetUserProfileListener(OnGetUserProfileListener onGetUserProfileListener) {
        this.onGetUserProfileListener = onGetUserProfileListener;
    }
}
