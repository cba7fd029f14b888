/*
 * Wraps the device's fence and location REST calls and hands each result to the caller's
 * Mt40XNormalCallbackHelper. Each method builds a relative path and sends it through an Xhelper
 * chain, whose last call picks the verb. The four fence operations share the path fence/{id}, so
 * only the verb tells them apart. getAddressWithGoogle is separate: it sends a GET straight
 * through xUtils to the Google geocoding endpoint.
 */
package com.velravan.mt40.helper;

import android.os.Build;

import com.google.android.gms.maps.model.LatLng;
import com.velravan.mt40.bean.BaseBean;
import com.velravan.mt40.bean.GeofenceAddParam;
import com.velravan.mt40.bean.GeofenceAddParamBean;
import com.velravan.mt40.bean.GeofenceLocationBean;
import com.velravan.mt40.bean.GetGeofenceBean;
import com.velravan.mt40.bean.LocationNewPointBean;
import com.xnet.xnet2.core.Xhelper;

import org.xutils.common.Callback;
import org.xutils.http.HttpMethod;
import org.xutils.http.RequestParams;
import org.xutils.http.request.UriRequest;
import org.xutils.x;

public class GeofenceHelper {

    private static GeofenceHelper instance;

    private GeofenceHelper() {
    }

    /**
     * Lazy singleton with double-checked locking, so only the first callers who race past the
     * outer null test enter the class lock. Later calls return the cached instance without
     * locking.
     */
    public static GeofenceHelper getInstance() {
        if (instance == null) {
            synchronized (GeofenceHelper.class) {
                if (instance == null) {
                    instance = new GeofenceHelper();
                }
            }
        }
        return instance;
    }

    /**
     * 新增围栏
     *
     * @param uid
     * @param bean
     * @param xNormalCallback
     */
    public void addGeofence(String uid, GeofenceAddParamBean bean, Mt40XNormalCallbackHelper<BaseBean> xNormalCallback) {
        // The service expects the fence nested under a fence field, so the bean is wrapped in
        // GeofenceAddParam before it is posted to fence/{uid}.
        GeofenceAddParam param = new GeofenceAddParam();
        param.fence = bean;
        new Xhelper<BaseBean>().
                xUrl(String.format("fence/%s", uid)).
                xParam(param).
                xPost(xNormalCallback);
    }

    /**
     * 编辑围栏
     *
     * @param xNormalCallback
     */
    public void modifyGeofence(GeofenceAddParamBean params, Mt40XNormalCallbackHelper<BaseBean> xNormalCallback) {
        // The path id comes from the bean itself (params.id) rather than from a separate argument.
        // The bean must already carry the server id of the fence being edited.
        GeofenceAddParam param = new GeofenceAddParam();
        param.fence = params;
        new Xhelper<BaseBean>().
                xUrl(String.format("fence/%s", params.id)).
                xParam(param).
                xPut(xNormalCallback);
    }

    /**
     * 获取围栏列表
     *
     * @param uid
     * @param xNormalCallback
     */
    public void getGeofences(String uid, Mt40XNormalCallbackHelper<GetGeofenceBean> xNormalCallback) {
        // Same path as add and delete; this GET is told apart from them only by its verb.
        new Xhelper<GetGeofenceBean>().
                xUrl(String.format("fence/%s", uid)).
                xGet(xNormalCallback);
    }

    /**
     * 删除围栏
     *
     * @param uid
     * @param xNormalCallback
     */
    public void deleteGeofence(String uid, Mt40XNormalCallbackHelper<BaseBean> xNormalCallback) {
        // The argument fills the same fence/%s slot as in the other fence calls, and the request
        // is sent as DELETE.
        new Xhelper<BaseBean>().
                xUrl(String.format("fence/%s", uid)).
                xDelete(xNormalCallback);
    }

    /**
     * 根据经纬度获取地址
     *
     * @param lat
     * @param lng
     * @param xNormalCallback
     */
    public void getAddressWithLatLng(double lat, double lng, Mt40XNormalCallbackHelper<LocationNewPointBean.LocationBean> xNormalCallback) {
        // %s formats the doubles with Double.toString, so 22.5 and 114.0 give lat=22.5&lng=114.0
        // in the query.
        new Xhelper<LocationNewPointBean.LocationBean>().
                xUrl(String.format("lbs/location/regeo/?lat=%s&lng=%s", lat, lng)).
                xGet(xNormalCallback);
    }

    /**
     * 获取定位信息
     *
     * @param uid
     * @param xNormalCallback
     */
    public void getLocationInfo(String uid, Mt40XNormalCallbackHelper<GeofenceLocationBean> xNormalCallback) {
        new Xhelper<GeofenceLocationBean>().
                xUrl(String.format("lbs/%s/location", uid)).
                xGet(xNormalCallback);
    }

    /**
     * google地址解析
     */
    public void getAddressWithGoogle(LatLng latLngNew, String key) {
        // The LatLng is concatenated through its toString(), and the key is appended as the last
        // query parameter.
        String url = "https://maps.googleapis.com/maps/api/geocode/json?latlng=" + latLngNew + "&key=" + key;
        RequestParams requestParams = new RequestParams(url);
        // Connect timeout is in milliseconds, here 30 seconds. Accept-Language reuses the same
        // language value that Xhelper requests send.
        requestParams.setConnectTimeout(30000);
        requestParams.addHeader("Content-Type", "application/json");
        requestParams.addHeader("Accept-Language", Xhelper.LANGUAGE);
        // User-Agent is the device maker and model joined by a hyphen.
        String user_Agent = Build.MANUFACTURER + "-" + Build.MODEL;
        requestParams.addHeader("User-Agent", user_Agent);
        requestParams.setAsJsonContent(true);
        x.http().request(HttpMethod.GET, requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }

            public void responseBody(UriRequest request) {

            }
        });
    }
}
