package com.ralsadex.media;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.alibaba.fastjson.JSON;
import com.github.lorvolix.bean.device.DeviceBean;
import com.github.lorvolix.bean.user.LoginBean;
import com.github.lorvolix.bean.user.UserBean;
import com.github.lorvolix.module.CacheDbHelper;
import com.hiber.hiber.RootMAActivity;
import com.ralsadex.standin.server.Accounts;
import com.ralsadex.velravan.AppRun;
import com.ralsadex.velravan.helper.CacheHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/** Set-up for the media, QR and router tests: an account signed in, a watch bound, screens opened by their pending intent. */
public class MediaRun {
    public static final String DID = "watch01";

    /** Creates the account, logs it in at the stand-in server and keeps the login and the user as the app does. */
    public static LoginBean signIn(AppRun run, String email) throws Exception {
        Accounts.create(email, "Passw0rd", "FR");
        LoginBean bean = JSON.parseObject(http(run, "POST", "account/login",
                "{\"username\":\"" + email + "\",\"password\":\"Passw0rd\"}", null), LoginBean.class);
        CacheDbHelper.getUserDbModel().setLoginBean(bean);
        CacheHelper.setXhelpInitCache(bean);
        CacheDbHelper.getUserDbModel().setUserBean(JSON.parseObject(
                http(run, "GET", "account/" + bean.getUid(), null, bean.getAccess_token()), UserBean.class));
        return bean;
    }

    /** Binds the watch DID (a child MT40, pid 515) to the signed-in account and selects it, as the device list does. */
    public static void bindWatch(AppRun run, LoginBean bean) throws Exception {
        bindWatch(run, bean, 515);
    }

    public static void bindWatch(AppRun run, LoginBean bean, int pid) throws Exception {
        http(run, "POST", "standin/device", "{\"device_id\":\"" + DID + "\",\"imei\":\"860000000000001\",\"pid\":" + pid + ",\"nickname\":\"Kid\"}", null);
        http(run, "POST", "device/" + DID + "/bindDevice", "{\"nickname\":\"Kid\"}", bean.getAccess_token());
        List<DeviceBean> devices = JSON.parseObject(http(run, "GET", "device/devices", null, bean.getAccess_token()))
                .getJSONArray("devices").toJavaList(DeviceBean.class);
        CacheDbHelper.getDeviceDbModel().setDeviceBean(devices);
        CacheDbHelper.getDeviceDbModel().setDeviceSelect(DID);
        CacheDbHelper.getDeviceDbModel().setSettingSelectDevice(DID);
    }

    /** Starts activity on screen with extra, as a notification or another module does, and lets the run follow it. */
    public static AppRun open(AppRun run, Class<? extends Activity> activity, Class<?> screen, Object extra) throws Exception {
        Intent intent = new Intent().setComponent(new ComponentName(run.app, activity));
        intent.putExtra(RootMAActivity.getPendingIntentKey(), RootMAActivity.getPendingIntentValue(
                activity.getName(), screen.getName(), extra));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        run.app.startActivity(intent);
        return run.pump(300);
    }

    /** Writes a 400 x 200 PNG to file: red on the left half, blue on the right. */
    public static File widePicture(File file) throws Exception {
        Bitmap wide = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888);
        wide.eraseColor(Color.RED);
        for (int x = 200; x < 400; x++) {
            for (int y = 0; y < 200; y++) {
                wide.setPixel(x, y, Color.BLUE);
            }
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            wide.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    public static String http(AppRun run, String method, String path, String body, String token) throws Exception {
        return AppRun.http(run.serverUrl + path, method, body, token);
    }
}
