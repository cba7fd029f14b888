/*
 * Wraps Google Sign-In for a Fragment host. init must run first to build the GoogleSignInClient,
 * which asks for email and an ID token for the client id stored in resources. signIn checks Google
 * Play services, signs out any current account and then starts the sign-in intent with
 * REQUEST_CODE. The host fragment must forward its onActivityResult here, where the returned
 * account becomes a ThirdInfoBean tagged with NAME. getGoogleUserInfo separately reads the last
 * signed-in account for email and photo, and outcomes go to optional listeners set through
 * setters.
 */
package com.ralsadex.velravan.helper;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.ralsadex.velravan.R;
import com.ralsadex.velravan.bean.ThirdInfoBean;

/**
 * google账号登录<br>
 * fragment中使用，重写onActivityResult，调用{@link #onActivityResult(int, int, Intent)}
 */
public class GoogleLoginHelper {

    /**
     * Provider tag placed in every ThirdInfoBean built here.
     */
    public static final String NAME = "google";

    /**
     * onActivityResult ignores every other request code, so this value must not clash with other
     * startActivityForResult codes used by the same fragment.
     */
    private static final int REQUEST_CODE = 1234;

    /**
     * Gets the fuller bean from getGoogleUserInfo, which carries email and photo. The account
     * listener below gets only id, token and NAME.
     */
    public interface OnGetGoogleUserInfoSuccessListener {
        void success(ThirdInfoBean thirdInfoBean);
    }

    public interface OnGetGoogleAccountSuccessListener {
        void success(ThirdInfoBean thirdInfoBean);
    }

    public interface OnGetGoogleAccountErrorListener {
        void fail();
    }

    public interface OnGoogleNotSupportListener {
        void notSupport();
    }

    private OnGetGoogleAccountErrorListener onGetGoogleAccountErrorListener;
    private OnGetGoogleAccountSuccessListener onGetGoogleAccountSuccessListener;
    private OnGetGoogleUserInfoSuccessListener onGetGoogleUserInfoSuccessListener;
    private OnGoogleNotSupportListener onGoogleNotSupportListener;


    /**
     * Stays null until init runs, and signIn dereferences it.
     */
    private GoogleSignInClient mGoogleSignClient;

    public void init(Context context) {
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail()
                .requestIdToken(context.getString(R.string.google_login_client_id)).build();

        mGoogleSignClient = GoogleSignIn.getClient(context, gso);
    }

    public void signIn(Fragment fragment) {
        if (isGoogleSupport(fragment.getActivity())) {
            // Signing out first clears the previously chosen account, so the intent asks for an
            // account again. addOnCompleteListener runs whether or not sign-out succeeded.
            mGoogleSignClient.signOut().addOnCompleteListener(task -> {
                Intent signInIntent = mGoogleSignClient.getSignInIntent();
                fragment.startActivityForResult(signInIntent, REQUEST_CODE);
            });
        } else {
            // Without Play services no intent is started, and only the not-supported listener is
            // told.
            getNoSupportNext();
        }
    }

    /**
     * Any result other than ConnectionResult.SUCCESS, for example one saying an update is
     * required, counts as unsupported.
     */
    private boolean isGoogleSupport(Context context) {
        GoogleApiAvailability instance = GoogleApiAvailability.getInstance();
        int i = instance.isGooglePlayServicesAvailable(context);
        if (i == ConnectionResult.SUCCESS) {
            return true;
        }
        return false;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode is not checked. A cancelled or failed sign-in shows up as an ApiException
        // from the task and ends in the fail listener.
        if (requestCode == REQUEST_CODE) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            handleSignInResult(task);
        }
    }

    private void handleSignInResult(Task<GoogleSignInAccount> task) {
        try {
            // getResult(ApiException.class) rethrows a failed sign-in as ApiException, which the
            // catch below handles.
            GoogleSignInAccount account = task.getResult(ApiException.class);
            if (account != null) {
                String id = account.getId();
                String idToken = account.getIdToken();
                getGoogleSuccessNext(new ThirdInfoBean(id, idToken, NAME));
            } else {
                getGoogleFailNext();
            }
        } catch (ApiException e) {
            getGoogleFailNext();
        }
    }

    public void getGoogleUserInfo(Context context) {
        // Reads the cached last account instead of starting a sign-in. If none is cached, no
        // listener is called at all.
        GoogleSignInAccount acct = GoogleSignIn.getLastSignedInAccount(context);
        if (acct != null) {
            String personEmail = acct.getEmail();
            Uri personPhoto = acct.getPhotoUrl();
            // A missing photo URI becomes an empty string, so the bean never holds a null photo
            // from this path.
            ThirdInfoBean bean = new ThirdInfoBean(acct.getId(), acct.getIdToken(), personEmail, personPhoto != null ? personPhoto.toString() : "", NAME);
            getGoogleUserInfoNext(bean);
        }
    }

    private void getGoogleUserInfoNext(ThirdInfoBean bean) {
        if (onGetGoogleUserInfoSuccessListener != null) {
            onGetGoogleUserInfoSuccessListener.success(bean);
        }
    }

    private void getGoogleSuccessNext(ThirdInfoBean bean) {
        if (onGetGoogleAccountSuccessListener != null) {
            onGetGoogleAccountSuccessListener.success(bean);
        }
    }

    private void getGoogleFailNext() {
        if (onGetGoogleAccountErrorListener != null) {
            onGetGoogleAccountErrorListener.fail();
        }
    }

    private void getNoSupportNext() {
        if (onGoogleNotSupportListener != null) {
            onGoogleNotSupportListener.notSupport();
        }
    }

    public void setOnGetGoogleAccountErrorListener(OnGetGoogleAccountErrorListener onGetGoogleAccountErrorListener) {
        this.onGetGoogleAccountErrorListener = onGetGoogleAccountErrorListener;
    }

    public void setOnGetGoogleAccountSuccessListener(OnGetGoogleAccountSuccessListener onGetGoogleAccountSuccessListener) {
        this.onGetGoogleAccountSuccessListener = onGetGoogleAccountSuccessListener;
    }

    public void setOnGetGoogleUserInfoSuccessListener(OnGetGoogleUserInfoSuccessListener onGetGoogleUserInfoSuccessListener) {
        this.onGetGoogleUserInfoSuccessListener = onGetGoogleUserInfoSuccessListener;
    }

    public void setOnGoogleNotSupportListener(OnGoogleNotSupportListener onGoogleNotSupportListener) {
        this.onGoogleNotSupportListener = onGoogleNotSupportListener;
    }
}
