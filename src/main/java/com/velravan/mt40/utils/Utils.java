/*
 * Gives code without a Context a static way to reach the running Application, by casting what
 * MelriLixApp.getApplication() returns.
 */
package com.velravan.mt40.utils;

import android.app.Application;

import com.ralsadex.velravan.app.MelriLixApp;

public class Utils {

    /**
     * The running application.
     */
    public static Application getApp() {
        return (Application) MelriLixApp.getApplication();
    }
}
