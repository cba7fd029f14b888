/*
 * Wraps Facebook login and profile lookup for third-party sign-in. The constructor sets up the SDK
 * and registers a login callback on a CallbackManager. The host must forward onActivityResult for
 * login results to reach it. A successful login stores the access token and emits a ThirdInfoBean
 * with user id, token and NAME. getUserInfo then runs a Graph "me" request with that token for
 * email and picture URL. updateFacebookInfo compares those values with the cached user and uploads
 * them when the email changed or the cached picture URL has expired.
 */
package com.ralsadex.velravan.helper;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.github.lorvolix.bean.user.UserBean;
import com.github.lorvolix.module.CacheDbHelper;
import com.velravan.mt40.utils.Utils;
import com.ralsadex.velravan.bean.ThirdInfoBean;
import com.melrilix.common.utils.SecretUtils;

import java.util.Arrays;
import java.util.Objects;

public class FbHelper extends BaseHelper {
    public final static String NAME = "facebook";
    private CallbackManager fbManager;
    /**
     * Set by a successful login here and reused by getUserInfo, which falls back to the SDK's
     * current token when this is null.
     */
    private AccessToken accessToken;
    private ThirdSuccessListener thirdSuccessListener;
    private ThirdErrorListener thirdErrorListener;
    private OnGetUserInfoListener onGetUserInfoListener;

    public FbHelper() {
        // The application id and client token are applied inside the initialization callback,
        // after the SDK reports it is ready.
        FacebookSdk.sdkInitialize(Utils.getApp(), new FacebookSdk.InitializeCallback() {
            @Override
            public void onInitialized() {
                FacebookSdk.setApplicationId(SecretUtils.getFbId());
                FacebookSdk.setClientToken(SecretUtils.getFbToken());
            }
        });
        initFaceBookLogin();
    }

    private void initFaceBookLogin() {
        fbManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(fbManager, new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        accessToken = loginResult.getAccessToken();
                        String userid = accessToken.getUserId();
                        String token = accessToken.getToken();
                        getThirdSuccessNext(new ThirdInfoBean(userid, token, NAME));
                    }

                    // A cancelled login reaches neither the success nor the error listener, so
                    // callers hear nothing.
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onError(FacebookException error) {
                        getThirdErrorNext(error.getMessage());
                    }
                }
        );
    }

    public void getUserInfo() {
        // Covers a session the SDK already holds when no login completed in this instance.
        if (accessToken == null) {
            accessToken = AccessToken.getCurrentAccessToken();
        }
        GraphRequest request = GraphRequest.newMeRequest(
                accessToken,
                (object, response) -> {
                    String email = "";
                    String img_url = "";
                    // A null object, as on a failed request, leaves email and picture URL as empty
                    // strings.
                    if (object != null) {
                        email = object.optString("email");
                        // Graph nests the picture URL as picture.data.url.
                        img_url = (object.optJSONObject("picture").optJSONObject("data")).optString("url");
                    }

                    ThirdInfoBean info = new ThirdInfoBean("",
                            "",
                            email,
                            img_url,
                            NAME);

                    // Without any token the user id and token stay blank; only email and picture
                    // are filled.
                    if (accessToken != null) {
                        info = new ThirdInfoBean(accessToken.getUserId(),
                                accessToken.getToken(),
                                email,
                                img_url,
                                NAME);
                    }

                    getUserInfoNext(info);
                }
        );
        Bundle parameters = new Bundle();
        // Requests the picture and email fields that the callback reads; email comes back only if
        // that permission was granted.
        parameters.putString("fields", "id,name,picture,email");
        request.setParameters(parameters);
        request.executeAsync();
    }

    public void login(Fragment fragment) {
        // Logging out first makes each call start a new authorization rather than reuse the
        // current session.
        LoginManager.getInstance().logOut();
        LoginManager.getInstance().logInWithReadPermissions(fragment, Arrays.asList("email", "public_profile"));
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Must be called from the host's onActivityResult, or the callback registered in
        // initFaceBookLogin never runs.
        fbManager.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Acts only for accounts whose username starts with "fb_". It uploads when the cached email
     * differs, the cached picture URL is missing, or its expiry has passed.
     */
    public void updateFacebookInfo(String fb_email, String fb_profile) {
        UserBean bean = CacheDbHelper.getUserDbModel().getUserBean();
        if (bean != null) {
            String username = bean.getUsername();
            if (username == null || !username.startsWith("fb_")) return;

            String cache_email = bean.getFb_email();
            String cache_profile = bean.getFb_profile();

            UserHelper userHelper = new UserHelper();
            // Objects.equals treats two nulls as equal, so a null email on both sides does not
            // trigger an upload.
            if (!Objects.equals(cache_email, fb_email) || cache_profile == null ||
                    !isValid(cache_profile)) {
                userHelper.uploadFbInfo(fb_email, fb_profile);
            }
        }
    }

    private static String handleProfile(String cache_profile) {
        // Turns literal escaped sequences for "&" and "=" in the stored URL into the real
        // characters, so the query can be searched.
        return cache_profile.replace("\\u0026", "&")
                .replace("\\u003d", "=");
    }

    private static boolean isValid(String cache_profile) {
        String fid = handleProfile(cache_profile);
        // Example: for "x?ext=1234&oh=y", "ext" is at 2 and the value starts at 6 after "ext=".
        // The last "&" is at 10, so 1234 is parsed. The end is the last "&" in the string, not the
        // first one after ext.
        int end = fid.lastIndexOf("&");
        int ext = fid.indexOf("ext");
        if (ext >= 0 && end > 0) {
            ext += 4;
            long ex = Long.valueOf(fid.substring(ext, end));
            // The parsed value is treated as epoch seconds, so the current time is divided by 1000
            // before comparing.
            return ex > (System.currentTimeMillis() / 1000);

        }
        return false;
    }

    private void getThirdSuccessNext(ThirdInfoBean bean) {
        // Unlike the other dispatchers this calls the listener directly, so
        // setThirdSuccessListener must be called before a login can complete.
        thirdSuccessListener.success(bean);
    }

    private void getThirdErrorNext(String error) {
        if (thirdErrorListener != null)
            thirdErrorListener.error(error);
    }

    private void getUserInfoNext(ThirdInfoBean info) {
        if (onGetUserInfoListener != null)
            onGetUserInfoListener.getUserInfo(info);
    }


    public void setOnGetUserInfoListener(OnGetUserInfoListener onGetUserInfoListener) {
        this.onGetUserInfoListener = onGetUserInfoListener;
    }

    public interface OnGetUserInfoListener {
        void getUserInfo(ThirdInfoBean info);
    }

    public void setThirdErrorListener(ThirdErrorListener thirdErrorListener) {
        this.thirdErrorListener = thirdErrorListener;
    }

    public interface ThirdErrorListener {
        void error(String error);
    }

    public void setThirdSuccessListener(ThirdSuccessListener thirdSuccessListener) {
        this.thirdSuccessListener = thirdSuccessListener;
    }

    public interface ThirdSuccessListener {
        void success(ThirdInfoBean bean);
    }
}
