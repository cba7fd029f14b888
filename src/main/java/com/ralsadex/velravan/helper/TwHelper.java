/*
 * Wraps Twitter sign-in for the app's third-party login flow. The static init must run first,
 * because it sets up the Twitter SDK with the key and secret from SecretUtils. A helper built
 * around a TwitterLoginButton listens for the login result. On success it stores the token and
 * secret and reports them in a ThirdInfoBean tagged "twitter"; on failure it passes the error text
 * on. The host activity must forward onActivityResult to the helper so the button can finish.
 * getTwUserInfo then verifies credentials and reports the same token and secret plus the account's
 * email and profile image.
 */
package com.ralsadex.velravan.helper;

import android.app.Application;
import android.content.Intent;

import com.ralsadex.velravan.bean.ThirdInfoBean;
import com.melrilix.common.utils.SecretUtils;
import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.Twitter;
import com.twitter.sdk.android.core.TwitterApiClient;
import com.twitter.sdk.android.core.TwitterAuthConfig;
import com.twitter.sdk.android.core.TwitterAuthToken;
import com.twitter.sdk.android.core.TwitterConfig;
import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.identity.TwitterLoginButton;
import com.twitter.sdk.android.core.models.User;
import com.twitter.sdk.android.core.services.AccountService;

import retrofit2.Call;

public class TwHelper extends BaseHelper {

    /**
     * Tag stored in every ThirdInfoBean built here, identifying the provider.
     */
    public static final String NAME = "twitter";
    private TwitterLoginButton twBtn;
    /**
     * Filled by a successful login and reused by getTwUserInfo, so calling that before a login
     * reports a null token and secret.
     */
    private String token, secret;
    private ThirdSuccessListener thirdSuccessListener;
    private TwUserInfoSuccessListener twUserInfoSuccessListener;
    private ThirdErrorListener thirdErrorListener;

    public static void init(Application application) {
        TwitterAuthConfig authConfig = new TwitterAuthConfig(
                SecretUtils.getTwKey(),
                SecretUtils.getTwSecret()
        );

        Twitter.initialize(new TwitterConfig.Builder(application)
                .twitterAuthConfig(authConfig)
                .build());
    }

    /**
     * Registers the login callback at once, so the helper is ready as soon as the button is used.
     */
    public TwHelper(TwitterLoginButton btn) {
        twBtn = btn;
        initTwBtn(btn);
    }

    /**
     * Leaves the button unset, so onActivityResult needs an instance built with the button
     * constructor.
     */
    public TwHelper() {

    }

    private void initTwBtn(TwitterLoginButton btn) {
        btn.setCallback(new Callback<TwitterSession>() {
        @Override
        public void success(Result<TwitterSession> result) {
            TwitterSession session = result.data;
            TwitterAuthToken authToken = session.getAuthToken();
            token = authToken.token;
            secret = authToken.secret;
            ThirdInfoBean thirdInfoBean = new ThirdInfoBean(token, secret, NAME);
            getThirdSuccessNext(thirdInfoBean);
        }

        @Override
        public void failure(TwitterException e) {
            String localizedMessage = e.getLocalizedMessage();
            getThirdErrorNext(localizedMessage);
        }
        });
        // Clears any saved Twitter session while the button is set up, so a login starts fresh
        // rather than reusing an earlier account.
        TwitterCore.getInstance().getSessionManager().clearActiveSession();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        twBtn.onActivityResult(requestCode, resultCode, data);
    }

    public void getTwUserInfo() {
        TwitterApiClient twitterApiClient = TwitterCore.getInstance().getApiClient();
        AccountService accountService = twitterApiClient.getAccountService();
        // With no account service nothing is requested and no listener is called.
        if (accountService != null) {
            Call<User> verifyCredential = accountService.verifyCredentials(true, true, true);
            verifyCredential.enqueue(new Callback<User>() {
                @Override
                public void success(Result<User> result) {
                    User user = result.data;
                    String email = user.email;
                    String captureImage = user.profileImageUrl;
                    // Combines the stored login credentials with the account's email and profile
                    // image URL.
                    ThirdInfoBean bean = new ThirdInfoBean(token, secret, email, captureImage, NAME);
                    getTwUsersduccessNext(bean);
                }

                @Override
                public void failure(TwitterException e) {
                    // A failed lookup still goes to the user-info success listener, with empty
                    // email and image, so the caller can continue with the token alone.
                    ThirdInfoBean bean = new ThirdInfoBean(token, secret, "", "", NAME);
                    getTwUsersduccessNext(bean);
                }
            });
        }
    }

    /**
     * Unlike getThirdErrorNext, this and getThirdSuccessNext call their listener without a null
     * check, so the matching setter must be called before login or lookup.
     */
    private void getTwUsersduccessNext(ThirdInfoBean bean) {
        twUserInfoSuccessListener.success(bean);
    }

    private void getThirdSuccessNext(ThirdInfoBean bean) {
        thirdSuccessListener.success(bean);
    }

    private void getThirdErrorNext(String err_msg){
        if (thirdErrorListener != null) {
            thirdErrorListener.error(err_msg);
        }
    }

    public void setThirdErrorListener(ThirdErrorListener listener){
        thirdErrorListener = listener;
    }

    public interface ThirdErrorListener{
        void error(String err_msg);
    }

    public void setThirdSuccessListener(ThirdSuccessListener listener){
        thirdSuccessListener = listener;
    }

    public interface ThirdSuccessListener{
        void success(ThirdInfoBean bean);
    }

    public void setTwUserSuccessListener(TwUserInfoSuccessListener listener) {
        twUserInfoSuccessListener = listener;
    }

    public interface TwUserInfoSuccessListener{
        void success(ThirdInfoBean bean);
    }

}
