/*
 * Runs the main app as one activity whose screens are fragments. initProperty hands the base
 * activity its layout, its container and the fragment classes it may show. onCreate then
 * subscribes to EventBus and to router network changes, and onDestroy undoes both. From outside
 * the fragments, two paths reach Frag_login: onKickOff, fed by EventBus, and onActivityResult,
 * which republishes each result as a sticky event. isKickedOff is the one field that changes at
 * runtime.
 */
package com.ralsadex.velravan.ue.activity;

import android.content.Intent;
import android.os.Bundle;

import com.github.lorvolix.bean.user.UserBean;
import com.hiber.bean.RootProperty;
import com.hiber.hiber.RootMAActivity;
import com.ralsadex.velravan.R;
import com.ralsadex.velravan.bean.KickOutBean;
import com.ralsadex.velravan.bean.ThirdBean;
import com.ralsadex.velravan.helper.CacheHelper;
import com.ralsadex.velravan.helper.RouterStatusHelper;
import com.ralsadex.velravan.ue.frag.Frag_Contact;
import com.ralsadex.velravan.ue.frag.Frag_DeleteAccount;
import com.ralsadex.velravan.ue.frag.Frag_DeleteAccount_Final;
import com.ralsadex.velravan.ue.frag.Frag_DeleteAccount_Four;
import com.ralsadex.velravan.ue.frag.Frag_DeleteAccount_Password;
import com.ralsadex.velravan.ue.frag.Frag_DeleteAccount_Recover;
import com.ralsadex.velravan.ue.frag.Frag_DeleteAccount_Tips;
import com.ralsadex.velravan.ue.frag.Frag_DeleteAccount_verify;
import com.ralsadex.velravan.ue.frag.Frag_DeviceList;
import com.ralsadex.velravan.ue.frag.Frag_EbadgeHelper;
import com.ralsadex.velravan.ue.frag.Frag_FeedbackChoosePic;
import com.ralsadex.velravan.ue.frag.Frag_Guide;
import com.ralsadex.velravan.ue.frag.Frag_Region;
import com.ralsadex.velravan.ue.frag.Frag_SurveyWeb;
import com.ralsadex.velravan.ue.frag.Frag_UserChoosePic;
import com.ralsadex.velravan.ue.frag.Frag_account;
import com.ralsadex.velravan.ue.frag.Frag_account_name;
import com.ralsadex.velravan.ue.frag.Frag_appVersion;
import com.ralsadex.velravan.ue.frag.Frag_astart;
import com.ralsadex.velravan.ue.frag.Frag_bind_email;
import com.ralsadex.velravan.ue.frag.Frag_changePassword;
import com.ralsadex.velravan.ue.frag.Frag_change_email;
import com.ralsadex.velravan.ue.frag.Frag_clip_image;
import com.ralsadex.velravan.ue.frag.Frag_device_add;
import com.ralsadex.velravan.ue.frag.Frag_device_help;
import com.ralsadex.velravan.ue.frag.Frag_device_imei;
import com.ralsadex.velravan.ue.frag.Frag_device_scan;
import com.ralsadex.velravan.ue.frag.Frag_emailVerify;
import com.ralsadex.velravan.ue.frag.Frag_home;
import com.ralsadex.velravan.ue.frag.Frag_hotline;
import com.ralsadex.velravan.ue.frag.Frag_input_verification_code;
import com.ralsadex.velravan.ue.frag.Frag_location;
import com.ralsadex.velravan.ue.frag.Frag_login;
import com.ralsadex.velravan.ue.frag.Frag_pairing_list;
import com.ralsadex.velravan.ue.frag.Frag_privacy;
import com.ralsadex.velravan.ue.frag.Frag_protect;
import com.ralsadex.velravan.ue.frag.Frag_protect_verify;
import com.ralsadex.velravan.ue.frag.Frag_recovery_empty;
import com.ralsadex.velravan.ue.frag.Frag_recovery_unempty;
import com.ralsadex.velravan.ue.frag.Frag_register;
import com.ralsadex.velravan.ue.frag.Frag_register_account;
import com.ralsadex.velravan.ue.frag.Frag_register_country;
import com.ralsadex.velravan.ue.frag.Frag_setup_earphone;
import com.ralsadex.velravan.ue.frag.Frag_splash;
import com.xnet.xnet2.bean.KickOffBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The launcher: hosts the main app's screens in fl_container, Frag_splash first. It hands
 * activity results on to Frag_login, sends a signed-in user whose session was taken by another
 * login back to Frag_login, and listens for network changes while it lives.
 */
public class MainActivity extends RootMAActivity {

    /**
     * This activity's own class name, given to toFragModule as the target activity, the way the
     * router listener names another module's activity.
     */
    private static final String ACTION = "com.ralsadex.velravan.ue.activity.MainActivity";

    /**
     * Only onKickOff sets this, and nothing here clears it, so once one kick-off has been acted
     * on, every later KickOffBean reaching this activity instance is ignored.
     */
    private boolean isKickedOff;

    @Override
    public RootProperty initProperty() {
        // The configuration the base activity reads: activity_main as layout, fl_container as the
        // fragment container and the frags array as its screens.
        RootProperty p = new RootProperty();

        p.setColorStatusBar(R.color.colorPrimary);
        p.setContainId(R.id.fl_container);
        p.setFragmentClazzs(frags);
        p.setFullScreen(true);
        p.setLayoutId(R.layout.activity_main);
        p.setSaveInstanceState(false);
        p.setPackageName("com.ralsadex.velravan");

        return p;
    }

    /**
     * The screen classes handed to the base activity through setFragmentClazzs; the entries are
     * class objects, not instances.
     */
    private Class[] frags = {Frag_splash.class,
            Frag_Guide.class,
            Frag_DeviceList.class,
            Frag_pairing_list.class,
            Frag_setup_earphone.class,
            Frag_hotline.class,
            Frag_login.class,
            Frag_register.class,
            Frag_register_country.class,
            Frag_emailVerify.class,
            Frag_register_account.class,
            Frag_account.class,
            Frag_account_name.class,
            Frag_changePassword.class,
            Frag_change_email.class,
            Frag_bind_email.class,
            Frag_input_verification_code.class,
            Frag_recovery_empty.class,
            Frag_recovery_unempty.class,
            Frag_protect.class,
            Frag_protect_verify.class,
            Frag_home.class,
            Frag_location.class,
            Frag_device_add.class,
            Frag_device_scan.class,
            Frag_device_imei.class,
            Frag_device_help.class,
            Frag_EbadgeHelper.class,
            Frag_Contact.class,
            Frag_FeedbackChoosePic.class,
            Frag_UserChoosePic.class,
            Frag_clip_image.class,
            Frag_appVersion.class,
            Frag_SurveyWeb.class,
            Frag_DeleteAccount.class,
            Frag_DeleteAccount_Password.class,
            Frag_DeleteAccount_verify.class,
            Frag_DeleteAccount_Tips.class,
            Frag_DeleteAccount_Four.class,
            Frag_DeleteAccount_Final.class,
            Frag_DeleteAccount_Recover.class,
            Frag_privacy.class,
            Frag_astart.class,
            Frag_Region.class};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first so the base activity is built before anything is subscribed.
        super.onCreate(savedInstanceState);
        // Required for onKickOff to receive KickOffBean events; EventBus holds a reference to
        // every registered subscriber until it is unregistered in onDestroy.
        EventBus.getDefault().register(this);
        // Registers this activity with the shared RouterStatusHelper singleton for network-change
        // callbacks; the matching unregister in onDestroy removes it.
        RouterStatusHelper.getInstance().registerNetChangeListener(this);
        // The found-router tip's bind button leads to the router module's guide.
        RouterStatusHelper.getInstance().setOnGoToBindWIfiListener(routerName ->
                toFragModule(getClass(), "com.melrilix.cpe5g.ue.activity.MainActivity",
                        "com.melrilix.cpe5g.ue.frag.Frag_AddDevice_Guide", routerName, true, false, 0));
    }

    @Override
    public void onNexts() {

    }

    @Override
    public boolean onBackClick() {
        return false;
    }

    /**
     * The server refused the token because the account signed in elsewhere: a signed-in user goes
     * to Frag_login, which shows where and when. Only the first of the refused requests acts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onKickOff(KickOffBean kickOffBean) {
        // Returns early when a kick-off was already handled or CacheHelper reports no signed-in
        // user, for example a refused request that arrives after sign-out.
        if (isKickedOff || !CacheHelper.isLogin()) {
            return;
        }
        // Set before navigating, so further KickOffBean events delivered on the main thread while
        // the login screen opens stop at the check above.
        isKickedOff = true;
        UserBean userBean = CacheHelper.getUserBeanCache();
        // Falls back to an empty string when the cache holds no user or the user has no name, so
        // KickOutBean never receives null.
        String username = userBean != null && userBean.getUsername() != null ? userBean.getUsername() : "";
        // Opens Frag_login inside this same activity and passes it the signed-in name in a
        // KickOutBean.
        toFragModule(getClass(), ACTION, Frag_login.class.getName(), new KickOutBean(username), true, true, 0);
    }

    /**
     * Social sign-in results reach the activity; Frag_login takes them as a sticky ThirdBean.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each result is posted whatever its requestCode. postSticky keeps the latest ThirdBean in
        // EventBus, so a subscriber that registers after this call still receives it.
        EventBus.getDefault().postSticky(new ThirdBean(requestCode, resultCode, data));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this, the bus would keep holding and delivering to a destroyed activity.
        EventBus.getDefault().unregister(this);
        RouterStatusHelper.getInstance().unregisterNetChangeListener(this);
    }
}
