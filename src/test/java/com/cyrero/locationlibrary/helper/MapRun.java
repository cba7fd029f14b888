package com.cyrero.locationlibrary.helper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.github.lorvolix.bean.device.DeviceBean;
import com.github.lorvolix.bean.user.LoginBean;
import com.github.lorvolix.module.CacheDbHelper;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;
import com.ralsadex.standin.server.Accounts;
import com.ralsadex.velravan.AppRun;
import com.ralsadex.velravan.helper.CacheHelper;

import androidx.fragment.app.Fragment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** Test helpers for the map jobs: a signed-in account with a bound watch whose position the stand-in holds. */
public class MapRun {
    public static final String DID = "watch07";

    /** Signs in mum@home.example, binds a child watch to her and sets its position on the stand-in. */
    public static String bindWatch(AppRun run, double lat, double lng) throws Exception {
        String uid = Accounts.create("mum@home.example", "Passw0rd", "FR").uid;
        LoginBean login = JSON.parseObject(http(run, "POST", "account/login",
                "{\"username\":\"mum@home.example\",\"password\":\"Passw0rd\"}", null), LoginBean.class);
        CacheDbHelper.getUserDbModel().setLoginBean(login);
        CacheHelper.setXhelpInitCache(login);
        addWatch(run, uid, lat, lng);
        List<DeviceBean> devices = JSON.parseObject(http(run, "GET", "device/devices", null, login.getAccess_token()))
                .getJSONArray("devices").toJavaList(DeviceBean.class);
        CacheDbHelper.getDeviceDbModel().setDeviceBean(devices);
        CacheDbHelper.getDeviceDbModel().setDeviceSelect(DID);
        return login.getAccess_token();
    }

    /** The child watch "Kid" as standin/device takes it, bound already to the account uid owner. */
    public static String watch(String owner) {
        return "{\"device_id\":\"" + DID + "\",\"imei\":\"860000000000007\",\"pid\":515,\"nickname\":\"Kid\",\"owner\":\"" + owner + "\"}";
    }

    /** Lets the stand-in hold the watch, bound to the account uid owner, at that position. */
    public static void addWatch(AppRun run, String owner, double lat, double lng) throws Exception {
        http(run, "POST", "standin/device", watch(owner), null);
        moveWatch(run, lat, lng);
    }

    public static void moveWatch(AppRun run, double lat, double lng) throws Exception {
        http(run, "POST", "standin/location", "{\"did\":\"" + DID + "\",\"lat\":" + lat + ",\"lng\":" + lng
                + ",\"accuracy\":30,\"online\":true,\"power\":80,\"mode\":1}", null);
    }

    public static JSONObject get(AppRun run, String path) throws Exception {
        return JSON.parseObject(http(run, "GET", path, null, CacheDbHelper.getUserDbModel().getToken()));
    }

    static String http(AppRun run, String method, String path, String body, String token) throws Exception {
        return AppRun.http(run.serverUrl + path, method, body, token);
    }

    /** The shapes (markers, circles, polygons) that the map of the screen's map fragment holds. */
    public static List<Object> shapes(Fragment screen) throws Exception {
        GoogleMap map = map(screen);
        if (map == null) {
            return new ArrayList<>();
        }
        Field s = GoogleMap.class.getDeclaredField("shapes");
        s.setAccessible(true);
        return new ArrayList<>((List<?>) s.get(map));
    }

    private static GoogleMap map(Fragment screen) throws Exception {
        GoogleMap map = null;
        for (Fragment f : screen.getChildFragmentManager().getFragments()) {
            if (f instanceof SupportMapFragment) {
                Field m = SupportMapFragment.class.getDeclaredField("map");
                m.setAccessible(true);
                map = (GoogleMap) m.get(f);
            }
        }
        return map;
    }

    /** Taps a marker as the user would: the map hands it to the screen's marker listener. */
    public static void tap(Fragment screen, Marker marker) throws Exception {
        Field l = GoogleMap.class.getDeclaredField("onMarkerClickListener");
        l.setAccessible(true);
        ((GoogleMap.OnMarkerClickListener) l.get(map(screen))).onMarkerClick(marker);
    }

    public static List<Marker> markers(Fragment screen) throws Exception {
        List<Marker> list = new ArrayList<>();
        for (Object o : shapes(screen)) {
            if (o instanceof Marker) {
                list.add((Marker) o);
            }
        }
        return list;
    }
}
