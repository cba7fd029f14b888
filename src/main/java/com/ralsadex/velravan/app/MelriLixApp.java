package com.ralsadex.velravan.app;

import android.content.Context;

import com.github.lorvolix.core.DbHelper;
import com.hiber.hiber.language.RootApp;
import com.melrilix.common.helper.FireBaseHelper;
import com.melrilix.common.utils.AppUtils;
import com.ralsadex.media.MediaManager;
import com.ralsadex.velravan.helper.JCInitHelper;
import com.ralsadex.velravan.helper.TwHelper;
import com.ralsadex.velravan.utils.Ogg;
import com.google.firebase.FirebaseApp;
import com.xnet.xnet2.core.Xhelper;

import org.xutils.x;

/**
 * The app: sets up, once per process, what the helpers read before any screen opens (the
 * foreground tracking, analytics, social sign-in, the database, the server's base URL and the media
 * module that plays chat videos).
 */
public class MelriLixApp extends RootApp {

    private static MelriLixApp application;

    public static Context getApplication() {
        return application;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        AppUtils.application = this;
        AppUtils.getInstance().registerLifecycle(this);
        JCInitHelper.myApplication = this;
        x.Ext.init(this);
        DbHelper.init(this);
        // The stored server choice gives the base URL; region switches change it later.
        Xhelper.BASE_URL = Ogg.getXhelperBaseUrl(this);
        // What the push library's init provider does in a merged manifest: the app from the
        // google-services values (push then asks Google Play services and fails where they are absent).
        FirebaseApp.initializeApp(this);
        FireBaseHelper.init(this);
        TwHelper.init(this);
        MediaManager.getInstance().init(this);
    }
}
